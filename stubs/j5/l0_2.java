// Stand-in for ExoPlayer's ExoPlayerImpl (plain stand-in: keeps items, play state and position, plays nothing).
package j5;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class l0_2 {
    public static int H;
    public final r1_2.b_2 B = new r1_2.b_2();
    public final List<MediaItem> items = new ArrayList<>();
    public final List<r1_2.c_2> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public boolean prepared;
    public int state = 1;
    public int windowIndex;
    public long position;

    public void q0(List<? extends com.google.android.exoplayer2.source.MediaSource> sources, boolean resetPosition) {
        List<MediaItem> list = new ArrayList<>();
        for (com.google.android.exoplayer2.source.MediaSource source : sources) list.add(source.item);
        setItems(list, resetPosition);
    }

    public void setItems(List<MediaItem> list, boolean resetPosition) {
        items.clear();
        items.addAll(list);
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
    }

    public long K() {
        return position;
    }

    public void d0(r1_2.c_2 listener) {
        listeners.add(listener);
    }

    public void prepare() {
        prepared = true;
        setState(items.isEmpty() ? 4 : 3);
    }

    public void stop() {
        prepared = false;
        setState(1);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    public void seekTo(int window, long positionMs) {
        windowIndex = window;
        position = positionMs;
    }

    public boolean isPlaying() {
        return prepared && playWhenReady && state == 3 && !items.isEmpty();
    }

    public void setState(int newState) {
        if (newState == state) return;
        state = newState;
        for (r1_2.c_2 listener : new ArrayList<>(listeners)) listener.K(newState);
    }
}
