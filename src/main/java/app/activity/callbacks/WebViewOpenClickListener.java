/*
 * Opens the host activity's content either in an outside app or in the app's own web view screen,
 * depending on the content type.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbebex.angeles.activities.ShowWebViewContentActivity;

public class WebViewOpenClickListener implements View.OnClickListener
{
    public final ContentDataHolder host;
    public WebViewOpenClickListener(ContentDataHolder host)
    {
        this.host = host;
    }

    @Override public void onClick(View view)
    {
      Intent i;
        // Types "5" and "6" go to whatever app handles the URL through ACTION_VIEW. Any other type
        // opens ShowWebViewContentActivity with the title, contentCached, the URL and the
        // orientation as extras.
        if (host.activity.contentType.equals("5") || host.activity.contentType.equals("6")) {
          i = new Intent(Intent.ACTION_VIEW, Uri.parse(host.activity.contentUrl));
        } else {
          i = new Intent(host.activity.context, ShowWebViewContentActivity.class);
          // create intent
          i.putExtra("contentTitle", host.activity.contentTitle);
          i.putExtra("contentCached", host.activity.contentCached);
          i.putExtra("contentUrl", host.activity.contentUrl);
          i.putExtra("contentOrientation", host.activity.contentOrientation);
         }
         host.activity.startActivity(i);
    }
}
