// Stand-in for ExoPlayer's MediaMetadata.
package j5;

public class d1_2 {
    public static final d1_2 a0 = new d1_2();
}
