// Stand-in for ExoPlayer's BasePlayer.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract boolean isPlaying();
}
