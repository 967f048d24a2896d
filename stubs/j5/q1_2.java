// Stand-in for ExoPlayer's PlaybackParameters.
package j5;

public class q1_2 {}
