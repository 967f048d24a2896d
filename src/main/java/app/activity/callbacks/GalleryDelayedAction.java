/*
 * A Runnable that carries the gallery activity and a code. run acts only on code 0, by hiding the
 * three menu labels, and does nothing for any other code.
 */
package app.activity.callbacks;

import android.view.View;

import com.galbebex.angeles.activities.ImgGalleryActivity;

/**
 * Runs after the gallery menu has closed; code 0 hides the menu's labels.
 */
public class GalleryDelayedAction implements Runnable {
    public final ImgGalleryActivity activity;
    public final int code;

    public GalleryDelayedAction(ImgGalleryActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 0) {
            activity.labelOne.setVisibility(View.GONE);
            activity.labelTwo.setVisibility(View.GONE);
            activity.labelThree.setVisibility(View.GONE);
        }
    }
}
