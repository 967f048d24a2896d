/*
 * Opens the map screen for the current content when it has a location. The click reads the title,
 * latitude and longitude from the activity held by the ContentHolder and passes them as extras to
 * MapsActivity.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.MapsActivity;

public class ContentMapClickListener implements View.OnClickListener {
    public final ContentHolder parent;

    public ContentMapClickListener(ContentHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "0" counts as no location. Any other text, such as "0.0", goes on
        // to the map screen.
        if (parent.activity.latitude.equals("0")) {
            Toast.makeText(parent.activity.getApplicationContext(), R.string.txt_location_is_not_set, Toast.LENGTH_LONG).show();
        } else {
            // Longitude is passed through without any check.
            Intent intent = new Intent(parent.activity.context, MapsActivity.class);
            intent.putExtra("contentTitle", parent.activity.contentTitle);
            intent.putExtra("contentLatitude", parent.activity.latitude);
            intent.putExtra("contentLongitude", parent.activity.longitude);
            parent.activity.startActivity(intent);
        }
    }
}
