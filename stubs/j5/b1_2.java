// Stand-in for ExoPlayer's MediaItem.LiveConfiguration creator.
package j5;

import android.os.Bundle;

public final class b1_2 implements h_2.a_2<z0_2.g_2> {
    public z0_2.g_2 e(Bundle bundle) {
        return new z0_2.g_2();
    }
}
