/*
 * Loads the content list page by page and, alongside the first page, asks for the gallery. Pages
 * are chained: each answer goes to a ContentResponseListener built around this fragment, then the
 * next page is queued only if the answer had items. A non-empty gallery answer shows the gallery
 * button and makes it open ImgGalleryActivity with the images as a JSON string.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.ImgGalleryActivity;
import com.galbebex.angeles.utils.AppController;

import app.adapter.ContentAdapter;
import app.model.ContentItem;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The content list, opened from the gallery card. It also asks for the gallery, whose button opens
 * the images.
 */
public class ContentFragment extends Fragment {

    public List<ContentItem> contentList;
    public ContentAdapter contentAdapter;
    public RecyclerView recyclerView;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        loadingView = view.findViewById(R.id.loading_view);
        recyclerView = view.findViewById(R.id.rv_content);
        contentList = new ArrayList<>();
        final View galleryButton = view.findViewById(R.id.btn_gallery);
        // The first page and the gallery request are queued together and may answer in either
        // order.
        loadPage(1);
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(
                ApiConfig.galleryUrl + "?api_key=" + "YOUR_API_KEY", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray images) {
                // An empty gallery leaves the button as the layout set it.
                if (images.length() > 0) {
                    galleryButton.setVisibility(View.VISIBLE);
                    galleryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole array travels as text in the "images" extra, and the
                            // gallery screen parses it back.
                            startActivity(new Intent(getActivity(), ImgGalleryActivity.class).putExtra("images", images.toString()));
                        }
                    });
                }
            }
        }, new GalleryErrorListener(this)));
        return view;
    }

    // The listener adds each page to the list; the next page is asked for until one comes empty.
    void loadPage(final int page) {
        final ContentResponseListener listener = new ContentResponseListener(this);
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(
                ApiConfig.contentUrl + "?page=" + page + "&api_key=" + "YOUR_API_KEY", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                listener.onResponse(response);
                // An empty page ends the chain: with items on pages 1 to 3, page 4 comes back
                // empty and no page 5 is asked for.
                if (response.length() > 0) loadPage(page + 1);
            }
        }, new VolleyErrorListener(this)));
    }
}
