// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (plain stand-in: no DRM).
package com.google.android.exoplayer2.drm;

public class DefaultDrmSessionManagerProvider {
    public DrmSessionManager get(j5.z0_2 mediaItem) {
        return new DrmSessionManager() {};
    }
}
