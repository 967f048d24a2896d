// Stand-in for ExoPlayer's DefaultHttpDataSource and its Factory.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSource {
    public static final class Factory implements DataSource.Factory {}
}
