// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {
    final class Builder {
        public boolean buildCalled;

        public Builder(Context context) {}
    }
}
