// Stand-in for ExoPlayer's DataSource.Factory.
package h7;

public interface k_2 {}
