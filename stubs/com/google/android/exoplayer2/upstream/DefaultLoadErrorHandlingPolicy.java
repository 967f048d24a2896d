// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {}
