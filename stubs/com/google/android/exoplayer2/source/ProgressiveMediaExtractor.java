// Stand-in for ExoPlayer's ProgressiveMediaExtractor and its Factory.
package com.google.android.exoplayer2.source;

public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor();
    }
}
