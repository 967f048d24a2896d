// Stand-in for one of ExoPlayer's Extractor implementations.
package y5;

public class w_2 implements o5.h_2 {}
