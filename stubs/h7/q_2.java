// Stand-in for ExoPlayer's DefaultDataSourceFactory.
package h7;

import android.content.Context;

public class q_2 implements k_2 {
    public q_2(Context context, String userAgent) {}
}
