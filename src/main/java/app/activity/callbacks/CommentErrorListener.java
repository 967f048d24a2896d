/*
 * On a failed comment request, hides the ShowComment screen's progress bar, marks loading as done
 * and logs the error, so the screen leaves its loading state even when nothing arrives.
 */
package app.activity.callbacks;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.ShowComment;

public class CommentErrorListener implements Response.ErrorListener
{
    public final ShowComment comment;
    public CommentErrorListener(ShowComment comment)
    {
        this.comment = comment;
    }

    //Error handling
  @Override public void onErrorResponse(VolleyError error)
  {
      comment.progressBar.setVisibility(View.GONE);
      comment.loadCompleted = true;
      Log.i("Acme Volley Error: ", "" + error);
  }
}
