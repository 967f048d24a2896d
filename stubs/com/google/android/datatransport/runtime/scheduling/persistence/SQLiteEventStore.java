// Stand-in for datatransport's SQLiteEventStore (only its Function type is used).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T t);
    }
}
