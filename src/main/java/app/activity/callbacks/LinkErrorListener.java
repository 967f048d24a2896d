package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;

import f2.q_2;
import f2.u_2;

/**
 * Any error gives a generic long toast and hides the wheel. Unlike a success, the screen is not
 * reloaded.
 */
public class LinkErrorListener implements q_2.a_2 {
    public final OneContentLinkActivity activity;
    public LinkErrorListener(OneContentLinkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(u_2 error) {
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
    }
}
