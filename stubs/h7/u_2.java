// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy.
package h7;

public class u_2 implements a0_2 {}
