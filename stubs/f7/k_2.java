// Stand-in for ExoPlayer's TrackSelectionArray.
package f7;

public class k_2 {}
