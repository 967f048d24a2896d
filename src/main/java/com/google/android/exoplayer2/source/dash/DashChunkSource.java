/*
 * The contract for a DASH chunk source that serves one period of a manifest. The source is built
 * by a Factory for chosen adaptation sets and a track selection. Its manifest and track selection
 * can be swapped afterwards without building a new source.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

/**
 * Chunk source for DASH content whose manifest and track selection can be replaced after
 * creation.
 */
public interface DashChunkSource extends ChunkSource {

  interface Factory {
    /**
     * Creates a source bound to the period at periodIndex. It reads from the adaptation sets
     * listed in adaptationSetIndices of that period.
     */
    DashChunkSource createDashChunkSource(
        LoaderErrorThrower loaderErrorThrower,
        DashManifest manifest,
        BaseUrlExclusionList baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        ExoTrackSelection trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<Format> closedCaptionFormats,
        PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
        TransferListener transferListener);
  }

  void updateTrackSelection(ExoTrackSelection trackSelection);

  /**
   * Along with the new manifest, periodIndex says which period of that manifest this source now
   * serves.
   */
  void updateManifest(DashManifest newManifest, int periodIndex);
}
