// Stand-in for ExoPlayer's MediaItem: keeps what it was built with.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

public class MediaItem implements Bundleable {
    public static final String KEY_MEDIA_ID = "mediaId";
    /**
     * Restores only the media id and uses defaults for the rest, while ExoPlayer's CREATOR also
     * reads the clipping, live and metadata entries.
     */
    public static final Bundleable.Creator<MediaItem> CREATOR = bundle -> new MediaItem(
            bundle.getString(KEY_MEDIA_ID, ""), new ClippingConfiguration.Builder().build(), null,
            new LiveConfiguration.Builder().build(), MediaMetadata.EMPTY, null);
    public final String mediaId;
    public final ClippingConfiguration clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;

    public MediaItem(String mediaId, ClippingConfiguration clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, Object unused) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static class ClippingConfiguration {
        public static final class Builder {
            public ClippingConfiguration build() {
                return new ClippingConfiguration();
            }
        }
    }

    public static final class DrmConfiguration {
        public DrmConfiguration(Builder builder, Object unused) {}

        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;

            public Builder(Object unused) {}
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public static final Bundleable.Creator<LiveConfiguration> CREATOR = bundle -> new LiveConfiguration();

        public static final class Builder {
            public LiveConfiguration build() {
                return new LiveConfiguration();
            }
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration,
                List streamKeys, String customCacheKey, com.google.common.collect.ImmutableList<?> subtitles, Object tag,
                Object unused) {
            // Keeps only the uri and drops the other arguments, whereas ExoPlayer's
            // LocalConfiguration stores each one.
            this.uri = uri;
        }
    }
}
