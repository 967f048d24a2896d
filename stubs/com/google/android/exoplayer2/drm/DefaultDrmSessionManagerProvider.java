// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (plain stand-in: no DRM).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public class DefaultDrmSessionManagerProvider {
    public DrmSessionManager get(MediaItem mediaItem) {
        // Returns a new empty manager on every call and ignores the item's DRM configuration.
        return new DrmSessionManager() {};
    }
}
