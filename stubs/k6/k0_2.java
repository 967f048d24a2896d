// Stand-in for ExoPlayer's ProgressiveMediaSource (plain stand-in: holds its media item).
package k6;

public class k0_2 extends a_2 {
    public k0_2(j5.z0_2 item, h7.k_2 dataSourceFactory, g0_2 extractorFactory, n5.p drmSessionManager,
            h7.a0_2 loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        super(item);
    }
}
