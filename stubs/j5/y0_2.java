// Stand-in for ExoPlayer's MediaItem creator: rebuilds an item from its bundle (media id only).
package j5;

import android.os.Bundle;

public final class y0_2 implements h_2.a_2<z0_2> {
    public z0_2 e(Bundle bundle) {
        return new z0_2(bundle.getString(z0_2.KEY_MEDIA_ID, ""), new z0_2.d_2.a_2().a(), null,
                new z0_2.g_2.a_2().a(), d1_2.a0, null);
    }
}
