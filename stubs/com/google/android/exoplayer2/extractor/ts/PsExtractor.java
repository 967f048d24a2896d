// Stand-in for ExoPlayer's PsExtractor.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class PsExtractor implements Extractor {}
