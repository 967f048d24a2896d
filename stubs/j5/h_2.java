// Stand-in for ExoPlayer's Bundleable and its Creator.
package j5;

import android.os.Bundle;

public interface h_2 {
    interface a_2<T extends h_2> {
        T e(Bundle bundle);
    }
}
