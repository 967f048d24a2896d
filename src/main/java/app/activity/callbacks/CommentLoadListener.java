/*
 * Turns a JSON array of comments into CommentItem entries on the ShowComment screen's list. After
 * each item it refreshes the adapter and hides the progress bar.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.ShowComment;

import models.CommentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLoadListener implements Response.Listener
{
    public final ShowComment comment;

    public CommentLoadListener(ShowComment comment)
    {
        this.comment = comment;
    }

  @Override public void onResponse(Object response)
  {
      JSONArray comments = (JSONArray) response;
      // Loading is marked done before parsing, whether or not any comments came back.
      comment.loadCompleted = true;
      // An empty array shows a no-result toast and hides the progress bar here, because the loop
      // below never runs to do it.
      if (comments.length() == 0) {
          Toast.makeText(comment, R.string.txt_no_result, Toast.LENGTH_SHORT).show();
          comment.progressBar.setVisibility(View.GONE);
      }
      for (int i = 0; i < comments.length(); i++) {

          // Get current json object
          CommentItem commentMessages = new CommentItem();
          try {
              JSONObject posts = comments.getJSONObject(i);

              // lastCommentId is overwritten for every item, so it ends up holding the id of the
              // last comment in the array; for example, ids 7, 8 and 9 leave 9.
              comment.lastCommentId = posts.getString("comment_id");
              commentMessages.username = posts.getString("user_username");
              commentMessages.userId = posts.getString("comment_user_id");
              commentMessages.text = posts.getString("comment_text");
              commentMessages.time = posts.getString("comment_time");
              commentMessages.rate = posts.getString("comment_rate");
              commentMessages.userImage = posts.getString("user_image");

          } catch (JSONException e) {
              e.printStackTrace();
          }

          // add the comment to the list
          comment.commentList.add(commentMessages);
          // refresh the list and hide the progress bar
            comment.commentAdapter.notifyDataSetChanged();
            comment.progressBar.setVisibility(View.GONE);
      }
  }
}
