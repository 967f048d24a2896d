// Stand-in for ExoPlayer's PlayerView (plain stand-in: an empty frame that keeps its player).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private j5.r1_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(j5.r1_2 player) {
        this.player = player;
    }

    public j5.r1_2 getPlayer() {
        return player;
    }
}
