// Stand-in for ExoPlayer's DashManifest.
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifest {}
