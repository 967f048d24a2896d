/*
 * Copies the first item of a JSON array answer into the product screen's fields, including
 * coordinates and phone number kept as strings. It shows the item's page and wires the open, map
 * and call buttons. Each button listener gets this holder and reaches the activity through it. The
 * progress wheel is hidden whether or not parsing succeeded.
 */
package app.activity.callbacks;

import android.view.View;
import android.webkit.WebView;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentProductActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the product screen from the content answer and wires its open, map and call buttons.
 */
public class ContentHolder implements Response.Listener {
    public final OneContentProductActivity activity;

    public ContentHolder(OneContentProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject content = ((JSONArray) response).getJSONObject(0);
            activity.contentTitle = content.getString("content_title");
            activity.contentType = content.getString("content_type_id");
            activity.contentUrl = content.getString("content_url");
            activity.contentOrientation = content.getString("content_orientation");
            activity.contentCached = content.getString("content_cached");
            // Latitude and longitude stay strings; no number check happens here.
            activity.latitude = content.getString("content_latitude");
            activity.longitude = content.getString("content_longitude");
            activity.phoneNumber = content.getString("content_phone");
            // Views are looked up by id on each answer rather than taken from activity fields.
            ContentByIdSuccessListener.showPage((WebView) activity.findViewById(R.id.wv_one_content), activity.contentTitle,
                    content.getString("content_description"));
            activity.findViewById(R.id.btn_show_content).setOnClickListener(new ContentOpenClickListener(this));
            activity.findViewById(R.id.btn_map).setOnClickListener(new ContentMapClickListener(this));
            activity.findViewById(R.id.btn_call).setOnClickListener(new DialClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.progressWheel.setVisibility(View.GONE);
    }
}
