// Stand-in for ExoPlayer's BaseUrlExclusionList.
package com.google.android.exoplayer2.source.dash;

public class BaseUrlExclusionList {}
