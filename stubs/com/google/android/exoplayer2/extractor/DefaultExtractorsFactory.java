// Stand-in for ExoPlayer's DefaultExtractorsFactory (plain stand-in: makes no extractors).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
    public Extractor[] createExtractors() {
        // Returns no extractors, while ExoPlayer's returns its full default set.
        return new Extractor[0];
    }
}
