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
        // Context "7" hands spareTextM to an external viewer as a URI. Anything else opens it
        // inside ShowWebViewContentActivity with four extras.
        if (parent.activity.context.equals("7")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parent.activity.spareTextM));
        } else {
            intent = new Intent(parent.activity.spareTextY, ShowWebViewContentActivity.class);
            intent.putExtra("contentTitle", parent.activity.contentTitle);
            intent.putExtra("contentCached", parent.activity.mobile);
            intent.putExtra("contentUrl", parent.activity.spareTextM);
            intent.putExtra("contentOrientation", parent.activity.spareTextV);
        }
        // If no app handles the VIEW intent, this throws ActivityNotFoundException.
        parent.activity.startActivity(intent);
    }
}
