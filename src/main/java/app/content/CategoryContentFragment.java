/*
 * Shows a category list under a title from the arguments and fills it page by page from the
 * category address. Pages are fetched one after another. Each answer goes to a
 * CategoryResponseListener built around this fragment, and the next page is asked for only when
 * noMoreData is still false afterwards. Without arguments, the parent id is "0".
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import app.adapter.CategoryAdapter;
import app.model.CategoryItem;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Lists the categories under the one given in the arguments ("id", "theMainCategoryTitle"); without
 * arguments, the main categories.
 */
public class CategoryContentFragment extends Fragment {

    /**
     * Checked after each page; true stops the page chain.
     */
    public boolean noMoreData;
    /**
     * Created before the adapter, which receives it.
     */
    public List<CategoryItem> categoryList;
    public CategoryAdapter categoryAdapter;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        loadingView = view.findViewById(R.id.loading_view);
        String parentId = "0";
        Bundle arguments = getArguments();
        if (arguments != null) {
            parentId = arguments.getString("id");
            ((TextView) view.findViewById(R.id.txt_category_title)).setText(arguments.getString("theMainCategoryTitle"));
        }
        categoryList = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(getActivity(), categoryList);
        ((RecyclerView) view.findViewById(R.id.rv_category)).setAdapter(categoryAdapter);
        // Page numbers start at 1.
        loadPage(parentId, 1);
        return view;
    }

    // The listener adds each page to the list; the next page is asked for until it sets noMoreData.
    void loadPage(final String parentId, final int page) {
        final CategoryResponseListener listener = new CategoryResponseListener(this);
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(
                ApiConfig.categoryUrl + "?parent=" + parentId + "&page=" + page + "&api_key=" + "YOUR_API_KEY", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                listener.onResponse(response);
                // Requests are chained, never parallel: page 2 is queued only after page 1's
                // answer was handled. If noMoreData is true after page 3, page 4 is never asked
                // for.
                if (!noMoreData) loadPage(parentId, page + 1);
            }
        }, null));
    }
}
