/*
 * Shows a list of ContentItem rows and, on a tap, routes the tapped item to a detail screen chosen
 * by its type id, after a role check. onBindViewHolder fills the text fields and the Glide image
 * and stores the item as the row's tag. The row listener, wired once per holder, wraps the routing
 * in a ContentCallback and hands it to the activity's callbackRunner, so the detail screen is
 * started only from onContinue. VIP content (role "6") is gated on the static
 * MainActivity.userRoleId: users who pass start the detail screen, and others get a dialog
 * offering an upgrade.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.AccountUpgrade;
import com.galbebex.angeles.activities.MainActivity;
import com.galbebex.angeles.activities.OneContentDownloadActivity;
import com.galbebex.angeles.activities.OneContentLinkActivity;
import com.galbebex.angeles.activities.OneContentMusicActivity;
import com.galbebex.angeles.activities.OneContentProductActivity;
import com.galbebex.angeles.activities.OneContentTextActivity;
import com.galbebex.angeles.activities.OneContentVideoActivity;
import com.galbebex.angeles.utils.TemplateView;
import com.google.android.gms.ads.nativead.MediaView;

import app.callback.ContentCallback;
import config.ApiConfig;
import app.model.ContentItem;

import java.util.List;

/**
 * Raw adapter type, so holders are typed RecyclerView.ViewHolder and are cast to ContentViewHolder
 * on bind.
 */
public class ContentAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ContentItem> items;
    /**
     * One field for the whole adapter, reassigned in every onContinue before it is read, so no tap
     * depends on the intent an earlier tap built.
     */
    public Intent detailIntent;

    public ContentAdapter(Context context, List<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row to its parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_content_list, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * Holds the row's view references, looked up once per holder so that each bind only sets
     * values and does no findViewById calls.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public TextView categoryView;
        public TextView durationView;
        public TextView dateView;
        public TextView totalViewedView;
        public TextView typeView;
        public TextView roleView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_content_list_title);
            imageView = itemView.findViewById(R.id.iv_content_list_image);
            categoryView = itemView.findViewById(R.id.tv_content_list_category);
            durationView = itemView.findViewById(R.id.tv_content_list_duration);
            dateView = itemView.findViewById(R.id.tv_content_list_date_time);
            totalViewedView = itemView.findViewById(R.id.tv_content_list_total_viewed);
            typeView = itemView.findViewById(R.id.tv_content_list_type_title);
            roleView = itemView.findViewById(R.id.tv_user_role_title);

            // ADMOB AD VIEWS
            TemplateView admobNativeTemplate = itemView.findViewById(R.id.native_template);
            MediaView admobMediaAdView = itemView.findViewById(R.id.media_view);
            CardView admobNativeBackView = itemView.findViewById(R.id.admob_native_template_back);

            // Registered once per holder. The item to open is fetched from the tag when the tap
            // happens, so a holder recycled for another position needs no new listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The MainActivity cast and the callback handoff sit inside this try, so a
                    // ClassCastException from a context of another type is caught here and not
                    // thrown to the framework.
                    try {
                        // The context has to be the MainActivity, because the tap is routed
                        // through its callbackRunner field below.
                        MainActivity mainActivity = ((MainActivity) context);
                        // All routing lives in onContinue; nothing is started until the runner
                        // calls it, and the tag is read at that moment, not when the row was
                        // tapped.
                        ContentCallback contentCallback = new ContentCallback() {

                            @Override
                            public void onContinue() {
                                // The item comes from the view tag set in onBindViewHolder(), so it matches
                                // whatever was last bound to this row.
                                ContentItem contentItem = (ContentItem) v.getTag();

                                // Get the content values of the clicked item
                                String contentId = contentItem.id;
                                String contentTitle = contentItem.title;
                                String categoryTitle = contentItem.categoryTitle;
                                String contentImage = contentItem.image;
                                String contentUrl = contentItem.url;
                                String contentDuration = contentItem.duration;
                                String contentTotalViewed = contentItem.viewed;
                                String contentDate = contentItem.publishDate;
                                String contentTypeId = contentItem.typeId;
                                String contentTypeTitle = contentItem.typeTitle;
                                String contentUserRoleId = contentItem.userRoleId;
                                String contentOrientation = contentItem.orientation;

                                // Type ids are compared as strings: "1" video, "2" music, "4"
                                // text, "5" download and "7" product. "3", "6" and any other id
                                // open the link screen and differ only in button text; for
                                // example, "6" gives OneContentLinkActivity with txt_button_open.
                                // A null typeId throws at this first equals.
                                if (contentTypeId.equals("1")) {  // General Type = Video
                                    detailIntent = new Intent(context, OneContentVideoActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_play_video));
                                } else if (contentTypeId.equals("2")) { // General Type = Music
                                    detailIntent = new Intent(context, OneContentMusicActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_play_music));
                                } else if (contentTypeId.equals("3")) { // General Type = Link
                                    detailIntent = new Intent(context, OneContentLinkActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_play_game));
                                } else if (contentTypeId.equals("4")) { // General Type = Text
                                    detailIntent = new Intent(context, OneContentTextActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_open));
                                } else if (contentTypeId.equals("5")) { // General Type = Download
                                    detailIntent = new Intent(context, OneContentDownloadActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_download));
                                } else if (contentTypeId.equals("6")) { // General Type = Link
                                    detailIntent = new Intent(context, OneContentLinkActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_open));
                                } else if(contentTypeId.equals("7")){ // General Type = Product Page
                                    detailIntent = new Intent(context, OneContentProductActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_show));
                                } else { // Other Types = Link
                                    detailIntent = new Intent(context, OneContentLinkActivity.class);
                                    detailIntent.putExtra("buttonText", context.getString(R.string.txt_button_open));
                                }

                                // Pass the values to the Content Detail Page
                                detailIntent.putExtra("contentId", contentId);
                                // Every field goes in as a string extra, null values included, so
                                // the detail activity gets the same set of keys whichever type
                                // branch ran.
                                detailIntent.putExtra("contentTitle", contentTitle);
                                detailIntent.putExtra("categoryTitle", categoryTitle);
                                detailIntent.putExtra("contentImage", contentImage);
                                detailIntent.putExtra("contentUrl", contentUrl);
                                detailIntent.putExtra("contentDuration", contentDuration);
                                detailIntent.putExtra("contentViewed", contentTotalViewed);
                                detailIntent.putExtra("contentPublishDate", contentDate);
                                detailIntent.putExtra("contentTypeId", contentTypeId);
                                detailIntent.putExtra("contentTypeTitle", contentTypeTitle);
                                detailIntent.putExtra("contentUserRoleId", contentUserRoleId);
                                detailIntent.putExtra("contentOrientation", contentOrientation);

                                // A userRoleId of "Not Login" marks a guest. A null userRoleId throws
                                // here before any role check.
                                if (MainActivity.userRoleId.equals("Not Login")) { // If Not Login
                                    // Check if the Content User Role Is FREE  or  VIP
                                    if (contentUserRoleId.equals("6")) { // For VIP
                                        // Let's Start With The Build Alert Dialog
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        // A guest never opens role "6" content; the guest sees
                                        // this dialog, whose positive button opens AccountUpgrade
                                        // and whose negative button only closes it.
                                        builder.setTitle(R.string.txt_access_permission); // Alert Dialog Title
                                        builder.setMessage(R.string.txt_this_content_is_for_vip_user_role); // Alert Dialog Message
                                        builder.setCancelable(false); // Tidak Dapat Di Cancel Oleh User

                                        // Tombol Untuk Upgrade Ke VIP
                                        builder.setPositiveButton(R.string.txt_upgrade_role, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The upgrade screen is started with no extras, so
                                                // it is not told which content was tapped.
                                                Intent intent = new Intent(context, AccountUpgrade.class);
                                                context.startActivity(intent);
                                            }
                                        });

                                        // Tombol Untuk Cancel
                                        builder.setNegativeButton(R.string.txt_cancel, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Closing with cancel leaves detailIntent built but
                                                // never started, and the user stays on the list.
                                                dialog.cancel();
                                            }
                                        });

                                        // The dialog is built against the same context as the
                                        // intents, so it appears over the activity that holds this
                                        // list.
                                        AlertDialog alert = builder.create();
                                        alert.show(); // Time to show our Built Alert Dialog!!!
                                    } else { // Not VIP
                                        // For a guest, any content role id other than "6" opens at
                                        // once; a null content role id throws at the check above
                                        // instead.
                                        context.startActivity(detailIntent); // Kick Off
                                    }

                                } else { // If Logged in
                                    // For role "6" content, a logged-in user passes only when
                                    // userRoleId equals "1", "2", "3", "4" or "6". Any other value
                                    // gets the same dialog a guest sees.
                                    if (contentUserRoleId.equals("6")) {  // If User VIP Content...
                                        // Check If User Role = VIP or Upper
                                        if (MainActivity.userRoleId.equals("6") || MainActivity.userRoleId.equals("1") ||
                                                MainActivity.userRoleId.equals("2") || MainActivity.userRoleId.equals("3") ||
                            					MainActivity.userRoleId.equals("4")) {
                                            // Kick Off
                                            context.startActivity(detailIntent);
                                        } else {

                                            // Let's Start With The Build Alert Dialog
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            // Same dialog as in the guest branch, shown to a
                                            // logged-in user whose role is outside the allowed
                                            // set; for example, a userRoleId of "5" on role "6"
                                            // content lands here.
                                            builder.setTitle(R.string.txt_access_permission); // Alert Dialog Title
                                            builder.setMessage(R.string.txt_this_content_is_for_vip_user_role); // Alert Dialog Message
                                            builder.setCancelable(false); // Tidak Dapat Di Cancel Oleh User

                                            // Tombol Untuk Upgrade Ke VIP
                                            builder.setPositiveButton(R.string.txt_upgrade_role, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The upgrade screen gets no details of the content,
                                                    // as in the guest branch.
                                                    Intent intent = new Intent(context, AccountUpgrade.class);
                                                    context.startActivity(intent);
                                                }
                                            });

                                            // Tombol Untuk Cancel
                                            builder.setNegativeButton(R.string.txt_cancel, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // cancel() closes the dialog; no cancel listener is
                                                    // set, so nothing else runs.
                                                    dialog.cancel();
                                                }
                                            });

                                            AlertDialog alert = builder.create();
                                            // Nothing is started on this path; the content opens
                                            // only if the user taps it again after the role check
                                            // would pass.
                                            alert.show(); // Time to show our Built Alert Dialog!!!
                                        }
                                    } else { // If User Free Content & General Content Types
                                        // Content whose role id is not "6" opens for every
                                        // logged-in role with no further check.
                                        context.startActivity(detailIntent); // Kick Off
                                    }
                                }
                            }
                        };
                        // Control passes to the activity here; whether onContinue runs, and when,
                        // is decided by callbackRunner, not by this adapter.
                        mainActivity.callbackRunner.run(contentCallback);
                    } catch (Exception e) {
                        // Failures are only printed to the log, and the user sees no message.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter creates only ContentViewHolder
        // instances.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // The tag is what onContinue reads back, so it is reset on every bind; a recycled row then
        // opens its current item and not the one it showed before.
        contentViewHolder.itemView.setTag(items.get(position));
        ContentItem tempItem = items.get(position);
        contentViewHolder.titleView.setText(tempItem.title);
        // The image path from the item is appended to CONTENT_IMAGE_URL. The placeholder shows
        // until the load finishes, results are cached on disk, and dontAnimate turns off the
        // transition when the image arrives.
        Glide.with(context).load(ApiConfig.CONTENT_IMAGE_URL + tempItem.image)
                .apply(new RequestOptions().placeholder(R.drawable.pre_loading).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                .into(contentViewHolder.imageView);
        // Duration and view count are shown as the strings they arrive as, with no formatting.
        contentViewHolder.durationView.setText(tempItem.duration);
        contentViewHolder.totalViewedView.setText(tempItem.viewed);
        contentViewHolder.categoryView.setText(tempItem.categoryTitle);
        // The publish date goes through ApiConfig.formatDate, while the raw publishDate string is
        // what the detail intent receives.
        contentViewHolder.dateView.setText(ApiConfig.formatDate(tempItem.publishDate));
        contentViewHolder.typeView.setText(tempItem.typeTitle);
        // Shows the human-readable role title; the access check on tap uses userRoleId instead.
        contentViewHolder.roleView.setText(tempItem.userRoleTitle);
    }
}
