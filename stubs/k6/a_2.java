// Stand-in for ExoPlayer's MediaSource (plain stand-in: holds its media item).
package k6;

public abstract class a_2 {
    public final j5.z0_2 item;

    protected a_2(j5.z0_2 item) {
        this.item = item;
    }
}
