/*
 * Opens the current content when clicked. It reads the content's type, url, title, cache flag and
 * orientation from the activity held by the ContentHolder and picks the target screen by content
 * type.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbebex.angeles.activities.ShowWebViewContentActivity;

public class ContentOpenClickListener implements View.OnClickListener {
    public final ContentHolder parent;

    public ContentOpenClickListener(ContentHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Content type "7" hands contentUrl to an external viewer as a URI. Anything else opens it
        // inside ShowWebViewContentActivity with four extras.
        if (parent.activity.contentType.equals("7")) {
            // Uri.parse accepts any string, so whichever app resolves ACTION_VIEW for that URI
            // receives it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parent.activity.contentUrl));
        } else {
            intent = new Intent(parent.activity.context, ShowWebViewContentActivity.class);
            intent.putExtra("contentTitle", parent.activity.contentTitle);
            // ShowWebViewContentActivity reads these values under the same key names, so renaming
            // a key here must be matched there.
            intent.putExtra("contentCached", parent.activity.contentCached);
            intent.putExtra("contentUrl", parent.activity.contentUrl);
            intent.putExtra("contentOrientation", parent.activity.contentOrientation);
        }
        // Both branches end here, so the activity starts whichever intent was built.
        parent.activity.startActivity(intent);
    }
}
