// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (plain stand-in: no DRM).
package n5;

public class f_2 {
    public p e(j5.z0_2 mediaItem) {
        return new p() {};
    }
}
