// Stand-in for ExoPlayer's ProgressiveMediaExtractor.Factory.
package k6;

public interface g0_2 {}
