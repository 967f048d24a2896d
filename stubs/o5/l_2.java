// Stand-in for ExoPlayer's ExtractorsFactory.
package o5;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface l_2 {
    h_2[] a();

    default h_2[] f(Uri uri, Map<String, List<String>> responseHeaders) {
        return a();
    }
}
