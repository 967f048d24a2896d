package com.google.android.exoplayer2.source.dash;

import baseurl.UrlExclusions;

import chunk.ChunkProvider;

import java.util.List;

import loading.LoadErrorThrower;
import loading.TransferObserver;

import manifest.StreamManifest;

import media.TrackFormat;

import selection.ChosenTracks;

/**
 * Chunk provider for DASH content whose manifest and track selection can be replaced after
 * creation.
 */
public interface DashChunkSource extends ChunkProvider {

  interface Factory {
    /**
     * Builds a source for the adaptation sets at adaptationSetIndices within period periodIndex.
     */
    DashChunkSource createDashChunkSource(
        LoadErrorThrower loaderErrorThrower,
        StreamManifest manifest,
        UrlExclusions baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        ChosenTracks trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<TrackFormat> closedCaptionFormats,
        d_2.c_2 playerEmsgCallback,
        TransferObserver transferListener);
  }

  void updateTrackSelection(ChosenTracks trackSelection);

  /**
   * periodIndex selects the period in newManifest that this source now serves.
   */
  void updateManifest(StreamManifest newManifest, int periodIndex);
}
