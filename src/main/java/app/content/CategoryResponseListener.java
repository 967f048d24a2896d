/*
 * Turns a JSON array of categories into CategoryItem entries on the fragment's shared list,
 * refreshing its adapter and hiding its loading view; an empty array instead marks the fragment as
 * having no more data.
 */
package app.content;

import android.view.View;
import app.model.CategoryItem;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseListener implements Response.Listener<JSONArray> {
    public final CategoryContentFragment fragment;

    public CategoryResponseListener(CategoryContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray result) {
        int size = result.length();
        // an empty page means there is nothing more to load
        if(size==0) {
            fragment.noMoreData = true;
            fragment.loadingView.setVisibility(View.GONE);
        }

        for (int i = 0; i < result.length(); i++) {
            // An entry that fails to parse is still added, holding only the fields read before the
            // failing key.
            CategoryItem Item = new CategoryItem();
            JSONObject json = null;
            try {
                json = result.getJSONObject(i);
                Item.id = json.getString("category_id");
                Item.image = json.getString("category_image");
                Item.title = json.getString("category_title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fragment.categoryList.add(Item);
            // The adapter is notified once for each appended entry.
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }
}
