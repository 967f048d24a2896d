// Stand-in for ExoPlayer's SimpleExoPlayer (plain stand-in: hands on to l0_2, plays nothing).
package j5;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

public class b2_2 extends e_2 implements p {
    public final l0_2 d;
    public long duration = -9223372036854775807L;

    public b2_2(p.b_2 builder) {
        d = new l0_2();
    }

    public void q0() {}

    public void b() {
        d.prepare();
    }

    public void i(boolean playWhenReady) {
        d.playWhenReady = playWhenReady;
    }

    public int r() {
        return d.state;
    }

    public boolean t() {
        return d.isPlaying();
    }

    public void o0() {
        d.stop();
    }

    public void i0() {
        d.release();
    }

    public long V() {
        return duration;
    }

    public void n(int windowIndex, long positionMs) {
        d.seekTo(windowIndex, positionMs);
    }

    public int A() {
        return d.windowIndex;
    }

    public void l0(List<MediaItem> items, boolean resetPosition) {
        d.setItems(items, resetPosition);
    }
}
