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
        // The value sent as contentLatitude equal to "0" means no location, so only a toast
        // appears and no map opens.
        if (parent.activity.spareTextQ.equals("0")) {
            Toast.makeText(parent.activity.getApplicationContext(), R.string.txt_location_is_not_set, Toast.LENGTH_LONG).show();
        } else {
            // spareTextY is the Context for the intent. Longitude is passed through without any
            // check.
            Intent intent = new Intent(parent.activity.spareTextY, MapsActivity.class);
            intent.putExtra("contentTitle", parent.activity.contentTitle);
            intent.putExtra("contentLatitude", parent.activity.spareTextQ);
            intent.putExtra("contentLongitude", parent.activity.longitude);
            parent.activity.startActivity(intent);
        }
    }
}
