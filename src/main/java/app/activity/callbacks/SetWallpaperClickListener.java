/*
 * Handles the set-wallpaper button in ImgGalleryActivity. It looks up the image shown on the
 * pager, builds its full URL and passes it to the activity's image action handler with the
 * "setwall" action. Below Android 13 the action runs only when checkStoragePermission returns
 * true.
 */
package app.activity.callbacks;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.galbebex.angeles.activities.ImgGalleryActivity;

import config.ApiConfig;

import org.json.JSONObject;

public class SetWallpaperClickListener implements View.OnClickListener {
    // click to set the image in the wallpaper
    private final ImgGalleryActivity activity;

  public SetWallpaperClickListener(ImgGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The pager index is also the index into images, so the third page reads
        // images.getJSONObject(2); an index past the end throws JSONException, which is logged.
        int position = activity.viewPager.getCurrentItem();
        try {
            JSONObject selectedId = activity.images.getJSONObject(position);

            // below Android 13 the storage permission has to be granted first
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                boolean val = activity.checkStoragePermission();
                if (val) {
                    // The full address is imageBaseUrl with url_image appended, and image_id goes
                    // along as the third argument.
                    activity.imageActionHandler.performAction(
                            "setwall",
                            ApiConfig.imageBaseUrl
                                    + selectedId.getString("url_image"),
                            selectedId.getString("image_id"));
                }
            } else {
                // android 13
                activity.imageActionHandler.performAction(
                        "setwall",
                        ApiConfig.imageBaseUrl
                                + selectedId.getString("url_image"),
                        selectedId.getString("image_id"));
            }
        } catch (Exception e) {
            // Any lookup failure is only logged, and the tap then has no visible effect.
            Log.d("IMGS_ERROR_SET", e.getMessage());
        }
    }
}
