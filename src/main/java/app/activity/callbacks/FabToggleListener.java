/*
 * Toggles the image gallery's floating action menu. Each click flips the activity's fabOpen flag
 * to rotate the main button. The menuOpen flag decides whether the three child buttons fan upward
 * with their labels shown or slide back to rest. The rest of the closing step runs in a
 * GalleryDelayedAction posted 200 ms later.
 */
package app.activity.callbacks;

import android.os.Handler;
import android.view.View;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.ImgGalleryActivity;

public final class FabToggleListener implements View.OnClickListener {
    public final ImgGalleryActivity activity;

    public FabToggleListener(ImgGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.fabOpen = !activity.fabOpen;

        // The angle follows the new fabOpen value: 135 degrees when it is now true, 0 when it is
        // false.
        v.animate().rotation(activity.fabOpen ? 135 : 0);

        if (!activity.menuOpen) {
            activity.menuOpen = true;
            // Offsets grow from standard_55 to standard_155, so the three buttons stack at
            // different heights, and a negative Y moves them up.
            activity.fabOne.animate().translationY(-activity.getResources().getDimension(R.dimen.standard_55));
            activity.fabTwo.animate().translationY(-activity.getResources().getDimension(R.dimen.standard_105));
            activity.fabThree.animate().translationY(-activity.getResources().getDimension(R.dimen.standard_155));
            activity.labelOne.setVisibility(View.VISIBLE);
            activity.labelThree.setVisibility(View.VISIBLE);
            activity.labelTwo.setVisibility(View.VISIBLE);
        } else {
            activity.menuOpen = false;
            activity.fabOne.animate().translationY(0);
            activity.fabTwo.animate().translationY(0);
            activity.fabThree.animate().translationY(0);
            // new Handler() binds to the looper of the calling thread, which here is the UI thread
            // that delivered the click.
            new Handler().postDelayed(new GalleryDelayedAction(activity, 0), 200);
        }
    }
}
