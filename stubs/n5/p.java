// Stand-in for ExoPlayer's DrmSessionManager.
package n5;

public interface p {}
