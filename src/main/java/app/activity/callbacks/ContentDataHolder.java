/*
 * Copies the first item of a JSON array answer into the link screen's fields, shows its page, and
 * wires the show-content and share buttons. Both listeners get this holder, whose public activity
 * field exposes the stored values. The fields are therefore set before the listeners are wired.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the link screen from the content answer and wires its show-content and share buttons.
 */
public class ContentDataHolder implements Response.Listener {
    public final OneContentLinkActivity activity;

    public ContentDataHolder(OneContentLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject content = ((JSONArray) response).getJSONObject(0);
            activity.contentTitle = content.getString("content_title");
            activity.contentType = content.getString("content_type_id");
            activity.contentUrl = content.getString("content_url");
            // A missing key throws at the line where it is read and skips every later field and
            // both button listeners.
            activity.contentCached = content.getString("content_cached");
            activity.contentOrientation = content.getString("content_orientation");
            ContentByIdSuccessListener.showPage(activity.webView, activity.contentTitle, content.getString("content_description"));
            activity.showContentButton.setText(activity.buttonText);
            activity.showContentButton.setOnClickListener(new WebViewOpenClickListener(this));
            activity.findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener2(this, activity.contentUrl));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wheel is hidden even when parsing failed part way.
        activity.progressWheel.setVisibility(View.GONE);
    }
}
