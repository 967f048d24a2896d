/*
 * Receives the result of the storage permission request that the video coin dialog makes on
 * versions below Android 13. A grant starts the download under the same AppState.downloadEnabled
 * rule the dialog applies directly on newer versions. A denial shows the
 * cannot_use_save_permission message through the activity's download helper.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import helpers.AppState;

public class VideoDownloadPermissionListener implements PermissionListener {
  private final  OneContentVideoActivity activity;

  @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // check if downloadable
        if(AppState.downloadEnabled) {
            // The fixed "Portrait" and "false" arguments match the call in
            // VideoCoinDialogClickListener, so both paths request the same download with the
            // activity's current content and user.
            activity.downloadHelper.startDownload(
                            activity.contentId,
                            activity.contentTypeId,
                            "Portrait",
                            "false",
                            activity.contentTitle,
                    activity.userId
                    );

        } else {
            // cannot use this
            Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.download_later),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

  @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        response.isPermanentlyDenied();
        activity.downloadHelper.showMessage(
                activity.getResources().getString(R.string.cannot_use_save_permission));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing without showing a rationale lets the system permission prompt appear at once.
        token.continuePermissionRequest();
    }

    public VideoDownloadPermissionListener(OneContentVideoActivity activity) {
        this.activity = activity;
    }
}
