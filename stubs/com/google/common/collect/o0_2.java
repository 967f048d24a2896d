// Stand-in for Guava's RegularImmutableList (only its empty list is used).
package com.google.common.collect;

public final class o0_2<E> extends u_2<E> {
    public static final u_2<Object> x = new o0_2<>();
}
