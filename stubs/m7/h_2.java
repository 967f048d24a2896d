// Stand-in for Google Mobile Ads' AdView (plain stand-in: shows no ad).
package m7;

import android.content.Context;

public class h_2 extends j_2 {

    public h_2(Context context) {
        super(context);
    }
}
