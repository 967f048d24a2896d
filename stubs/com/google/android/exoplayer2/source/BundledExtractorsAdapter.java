// Stand-in for ExoPlayer's BundledExtractorsAdapter.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    /**
     * Ignores the factory, which ExoPlayer keeps to create extractors.
     */
    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {}
}
