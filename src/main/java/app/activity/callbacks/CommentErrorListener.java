package app.activity.callbacks;

import android.util.Log;
import android.view.View;

import com.galbebex.angeles.activities.ShowComment;

public class CommentErrorListener implements f2.q_2.a_2
{
    public final ShowComment comment;
    public CommentErrorListener(ShowComment comment)
    {
        this.comment = comment;
    }

    //Error handling
  @Override public void a(f2.u_2 error)
  {
      comment.progressBar.setVisibility(View.GONE);
      comment.loadCompleted = true;
      Log.i("Acme Volley Error: ", "" + error);
  }
}
