/*
 * Reads the first object of a JSON array answer and shows its title and description in the
 * download screen's web view. It makes the button open content_url in whatever app handles
 * ACTION_VIEW. The title is also kept on the activity, and the progress wheel is hidden whether
 * parsing worked or not.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

import config.ApiConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the download screen from the content answer; its button opens the file's address.
 */
public class ContentByIdSuccessListener implements Response.Listener {
    public final OneContentDownloadActivity activity;

    public ContentByIdSuccessListener(OneContentDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject content = ((JSONArray) response).getJSONObject(0);
            activity.contentTitle = content.getString("content_title");
            // The address is captured as a final local, so the click opens the address from this
            // answer.
            final String url = content.getString("content_url");
            showPage(activity.webView, activity.contentTitle, content.getString("content_description"));
            activity.showContentButton.setText(activity.buttonText);
            activity.showContentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the catch too, so a missing key still clears the wheel; fields set
        // before the failure stay in place.
        activity.progressWheel.setVisibility(View.GONE);
    }

    // Shows the content page, written in the app's text direction.
    public static void showPage(WebView webView, String title, String description) {
        // The title and description go into the markup as given, and the direction value fills the
        // page's dir attribute.
        webView.loadDataWithBaseURL(null, "<html dir='" + ApiConfig.textDirection + "'><body><h3>" + title + "</h3>" + description
                + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }
}
