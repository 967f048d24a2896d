// Stand-in for ExoPlayer's Timeline and its Window.
package j5;

public abstract class i2_2 {
    public static final class c_2 implements h_2 {
        public static final Object L = new Object();
        public Object uid;
        public z0_2 mediaItem;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public z0_2.g_2 liveConfiguration;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
        public boolean E;

        public static String e(int field) {
            return Integer.toString(field, 36);
        }

        public c_2 f(Object uid, z0_2 mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                z0_2.g_2 liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
                int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }
}
