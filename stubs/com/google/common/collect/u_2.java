// Stand-in for Guava's ImmutableList.
package com.google.common.collect;

public abstract class u_2<E> {}
