package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentTextActivity;

import f2.q_2;
import f2.u_2;

/**
 * Hides the progress wheel, then shows the generic error toast. The error object itself is never
 * read.
 */
public class ContentErrorListener implements q_2.a_2 {

    public final OneContentTextActivity activity;

    public ContentErrorListener(OneContentTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u_2 error) {
        activity.progressWheel.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
    }
}
