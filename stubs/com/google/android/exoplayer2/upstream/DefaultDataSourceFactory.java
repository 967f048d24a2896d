// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Ignores both arguments; ExoPlayer's version builds an HTTP source factory with the user
     * agent.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {}
}
