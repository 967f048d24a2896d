// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package j5;

import android.content.Context;

public interface p extends r1_2 {
    final class b_2 {
        public boolean r;

        public b_2(Context context) {}
    }
}
