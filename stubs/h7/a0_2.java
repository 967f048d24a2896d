// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.
package h7;

public interface a0_2 {}
