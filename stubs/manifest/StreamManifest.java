// Stand-in for ExoPlayer's DashManifest.
package manifest;

public class StreamManifest {}
