// Stand-in for ExoPlayer's TrackGroupArray.
package k6;

public class v0_2 {}
