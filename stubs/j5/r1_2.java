// Stand-in for ExoPlayer's Player interface, its Listener and the nested value types.
package j5;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;

public interface r1_2 {
    final class b_2 {}

    final class d_2 {}

    final class f_2 {}

    interface c_2 {
        default void A(Timeline timeline, int reason) {}
        default void D(MediaMetadata mediaMetadata) {}
        default void E(r1_2 player, d_2 events) {}
        default void H(MediaItem mediaItem, int reason) {}
        default void K(int playbackState) {}
        default void L(boolean playWhenReady, int playbackState) {}
        default void M(b_2 availableCommands) {}
        default void R(boolean value) {}
        default void W(o1_2 error) {}
        default void b0(f_2 oldPosition, f_2 newPosition, int reason) {}
        default void g0(k2_2 tracksInfo) {}
        default void h(int value) {}
        default void j0(boolean value) {}
        default void k0(q1_2 playbackParameters) {}
        default void p(boolean playWhenReady, int reason) {}
        default void q(boolean value) {}
        default void r(int repeatMode) {}
        default void u(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
                com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {}
        default void v(int value) {}
        default void w(o1_2 error) {}
        default void x(boolean value) {}
        default void z() {}
    }
}
