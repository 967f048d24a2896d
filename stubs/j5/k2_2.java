// Stand-in for ExoPlayer's TracksInfo.
package j5;

public class k2_2 {}
