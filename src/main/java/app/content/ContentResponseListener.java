/*
 * Parses a JSON array of content entries into ContentItem objects on the fragment's shared
 * contentList, then rebuilds the RecyclerView adapter over that list and hides the loading view.
 * Because the list is appended to and never cleared here, each response adds to the earlier
 * results.
 */
package app.content;

import android.view.View;
import app.adapter.ContentAdapter;
import app.model.ContentItem;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends each complete entry of a content response to the fragment's shared list, then binds a new adapter
 * over the whole list.
 */
public class ContentResponseListener implements Response.Listener<JSONArray> {
    public final ContentFragment fragment;

    public ContentResponseListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray result) {
        int size = result.length();
        for (int i = 0; i < result.length(); i++) {
            ContentItem Item = new ContentItem();
            JSONObject json = null;
            try {
                // An entry that is not an object or lacks a key is skipped.
                json = result.getJSONObject(i);
                Item.id = json.getString("content_id");
                Item.title = json.getString("content_title");
                Item.image = json.getString("content_image");
                Item.publishDate = json.getString("content_publish_date");
                Item.categoryTitle = json.getString("category_title");
                Item.duration = json.getString("content_duration");
                Item.viewed = json.getString("content_viewed");
                Item.url = json.getString("content_url");
                Item.typeTitle = json.getString("content_type_title");
                Item.typeId = json.getString("content_type_id");
                Item.userRoleId = json.getString("content_user_role_id");
                Item.orientation = json.getString("content_orientation");
                Item.userRoleTitle = json.getString("user_role_title");
                // Adding only after every key is read keeps partly filled items out of the list.
                fragment.contentList.add(Item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A fresh adapter is built over the whole list each time; for example, 10 earlier items
        // plus 5 newly parsed ones give an adapter of 15.
        fragment.contentAdapter = new ContentAdapter(fragment.getContext(), fragment.contentList);
        fragment.recyclerView.setAdapter(fragment.contentAdapter);
        // Runs even for an empty or fully skipped array, so loading ends in every case.
        fragment.loadingView.setVisibility(View.GONE);
    }
}
