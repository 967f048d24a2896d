/*
 * Opens a confirmation dialog on OneContentVideoActivity that shows how many coins a video
 * download costs, then starts the download if the user accepts. The message is a format string
 * filled with AppController.discountCoinsByVideo. Accepting first checks connectivity. On Android
 * 13 and later it downloads at once. Earlier versions first ask for the storage permission through
 * Dexter, whose result goes to VideoDownloadPermissionListener, which applies the same download
 * rule. The dialog is dismissed after every accept outcome, and any failure while building it is
 * only logged.
 */
package app.activity.callbacks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;
import com.galbebex.angeles.utils.AppController;
import com.galbebex.angeles.utils.TemplateView;
import com.google.android.gms.ads.nativead.MediaView;
import com.karumi.dexter.Dexter;

import helpers.AppState;

public class VideoCoinDialogClickListener implements View.OnClickListener {
    private final OneContentVideoActivity activity;

  public VideoCoinDialogClickListener(OneContentVideoActivity activity) {
    this.activity = activity;
  }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onClick(View v) {


        // Built before the try, so the coin count is read once per tap and fills the format
        // placeholder in discount_coins_by_video.
        String discountCoinPerDownload = String.format(activity.getApplicationContext().getString(R.string.discount_coins_by_video), ((AppController) activity.getApplication()).discountCoinsByVideo);
        try {
            final Dialog dialog;
            dialog = new Dialog(activity.context);
            // get the view of the dialog box
            LayoutInflater inflater = LayoutInflater.from(activity.context);
            // Inflated with a null parent, so the root's layout parameters are not applied; the
            // window width is set explicitly below instead.
            final View dialogView = inflater.inflate(R.layout.dialog_coins, null);
            final Button btnAccept = dialogView.findViewById(R.id.btn_accept);
            // The second button, found as btn_coins, is relabelled Cancel below and only closes
            // the dialog.
            final Button btnClose = dialogView.findViewById(R.id.btn_coins);

            // ad views
            TemplateView templateView = dialogView.findViewById(R.id.native_template);
            MediaView mediaView = dialogView.findViewById(R.id.media_view);

            // dialog item
            TextView txtMessage = dialogView.findViewById(R.id.txt_message);
            txtMessage.setText(discountCoinPerDownload);
            ImageView imgDiaog = dialogView.findViewById(R.id.image_dialog);
            imgDiaog.setImageDrawable(activity.getResources().getDrawable(R.drawable.coins));

            // replace text coin
            btnClose.setText(R.string.cancel);

            dialog.setContentView(dialogView);
            // The width is the full screen width in pixels minus 50, so a 1080 px screen gives
            // 1030 px; the height wraps the content.
            dialog.getWindow().setLayout(Resources.getSystem().getDisplayMetrics().widthPixels - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so the back key and taps outside do not close it; only the two
            // buttons dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            // button Accept operation
            btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ConnectivityManager cm = (ConnectivityManager)
                            activity.networkCheck.context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);

                    // getActiveNetworkInfo returns null when no network is active, which counts as
                    // offline; a network that exists but is not yet connected also counts as
                    // offline, since isConnected is false.
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    boolean onNetwork = netInfo != null && netInfo.isConnected();

                    if (onNetwork) {
                        // the storage permission is only requested below Android 13
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // AppState.downloadEnabled gates the download on both paths: here
                            // directly, and in VideoDownloadPermissionListener after the
                            // permission is granted. When it is false, the user only sees the
                            // download_later toast.
                            if(AppState.downloadEnabled) {
                                // check if downloadable
                                activity.downloadHelper.startDownload(
                                                activity.contentId,
                                                        activity.contentTypeId, "Portrait", "false",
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
                        } else {
                            // request permission dialog
                            Dexter.withContext(activity)
                                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .withListener(new VideoDownloadPermissionListener(activity))
                                    .check();
                        }
                    } else {
                        // no connection message
                        activity.downloadHelper
                                .showMessage(activity.getResources().getString(R.string.txt_no_internet));

                    }
                    // Dismissed on every branch, including offline and before any permission
                    // answer, so the permission listener always runs after the dialog is gone.
                    dialog.dismiss();
                }
            });

            // close dialog
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog: no download, permission request or network
                    // check takes place.
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            // errors
            Log.d(
                    "OneContentVideoActivity",
                    e.getMessage());
        }
    }
}
