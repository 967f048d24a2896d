// Stand-in for ExoPlayer's Extractor.
package o5;

public interface h_2 {}
