// Stand-in for ExoPlayer's PlayerView (plain stand-in: an empty frame that keeps its player).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        // Only stores the player, while ExoPlayer's PlayerView also attaches the player's video
        // output and listeners.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
