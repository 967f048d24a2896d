// Stand-in for ExoPlayer's Format.
package media;

public class TrackFormat {}
