// Stand-in for ExoPlayer's TracksInfo.
package com.google.android.exoplayer2;

public class TracksInfo {}
