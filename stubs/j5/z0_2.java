// Stand-in for ExoPlayer's MediaItem: keeps what it was built with.
package j5;

import android.net.Uri;

import java.util.List;
import java.util.UUID;

public class z0_2 implements h_2 {
    public static final String KEY_MEDIA_ID = "mediaId";
    public static final h_2.a_2<z0_2> z = new y0_2();
    public final String mediaId;
    public final d_2 clipping;
    public final i localConfiguration;
    public final g_2 liveConfiguration;
    public final d1_2 mediaMetadata;

    public z0_2(String mediaId, d_2 clipping, i localConfiguration, g_2 liveConfiguration,
            d1_2 mediaMetadata, Object unused) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    public static class d_2 {
        public static final class a_2 {
            public d_2 a() {
                return new d_2();
            }
        }
    }

    public static final class f_2 {
        public f_2(a_2 builder, Object unused) {}

        public static final class a_2 {
            public UUID a;
            public Uri b;

            public a_2(Object unused) {}
        }
    }

    public static final class g_2 implements h_2 {
        public static final h_2.a_2<g_2> z = new b1_2();

        public static final class a_2 {
            public g_2 a() {
                return new g_2();
            }
        }
    }

    public static final class i {
        public final Uri uri;

        public i(Uri uri, String mimeType, f_2 drmConfiguration, Object adsConfiguration, List streamKeys,
                String customCacheKey, com.google.common.collect.ImmutableList<?> subtitles, Object tag, Object unused) {
            this.uri = uri;
        }
    }
}
