// Stand-in for datatransport's SQLiteEventStore (only its encoding constant and Function type are used).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;

public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding();

    public interface Function<T, U> {
        U apply(T t);
    }
}
