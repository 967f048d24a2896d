// Stand-in for ExoPlayer's ExoTrackSelection.
package selection;

public interface ChosenTracks {}
