/*
 * Exercises the single-content screens for text, product and video items against the test server,
 * signed in as user 3. Each test opens a screen with the extras the list would pass and waits for
 * its server data to arrive. It then taps buttons and checks the resulting toast, restarted screen
 * or outgoing intent. A bookmark finishes the screen and starts it again, so the bookmark helper
 * follows that restart and returns the new instance. Static ApiConfig URLs and
 * Build.VERSION.SDK_INT are swapped in some tests and put back in finally blocks.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galbebex.angeles.activities.ExoPlayerActivity;
import com.galbebex.angeles.activities.HLSExoPlayerActivity;
import com.galbebex.angeles.activities.JzPlayerActivity;
import com.galbebex.angeles.activities.MapsActivity;
import com.galbebex.angeles.activities.NativeVideoPlayerActivity;
import com.galbebex.angeles.activities.OneContentProductActivity;
import com.galbebex.angeles.activities.OneContentTextActivity;
import com.galbebex.angeles.activities.OneContentVideoActivity;
import com.galbebex.angeles.activities.WebViewPlayerActivity;
import com.galbebex.angeles.utils.AppController;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.Scanner;

import config.ApiConfig;
import helpers.AppState;

public class TextProductVideoTest extends AppTest {

    // Opens a screen with the extras ContentAdapter puts that it reads, as the logged-in user "3".
    private static <T extends Activity> T open(Class<T> screen, String contentId, String typeId) {
        login("3", "6", "0833333333");
        ((AppController) RuntimeEnvironment.getApplication()).userId = "3";
        // The user ID goes both through login and straight onto the application object. The
        // contentUrl extra "u" is not an http URL; acceptDownload waits until the screen's own
        // contentUrl becomes one.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("buttonText", "Go").putExtra("contentId", contentId).putExtra("contentTitle", "T" + contentId)
                .putExtra("contentImage", "p.png").putExtra("contentUrl", "u").putExtra("contentTypeId", typeId)).setup().get();
    }

    // Taps the view once its listener is wired, and waits for the answer's toast.
    private static void tapUntilToast(View view, String toast) {
        // A click made before a listener is set does nothing, so the wait comes first.
        await(view::hasOnClickListeners);
        view.performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    // Taps the bookmark, expects the toast and the reload, and returns the reloaded screen.
    private static <T extends Activity> T bookmark(T screen, String toast) {
        tapUntilToast(screen.findViewById(R.id.fab_bookmark), toast);
        // A successful bookmark finishes the screen and starts it again. The started intent is
        // built into a fresh, fully set-up instance so the next step sees the updated state. The
        // cast is unchecked because getClass() is not typed as T.
        assertTrue(screen.isFinishing());
        Intent reload = shadowOf(screen).getNextStartedActivity();
        return (T) Robolectric.buildActivity(screen.getClass(), reload).setup().get();
    }

    @Test
    public void textLikeAndUnlikeGoToTheServerAndReload() {
        OneContentTextActivity text = open(OneContentTextActivity.class, "5", "4");
        WebView page = text.findViewById(R.id.wv_one_content);
        // The page arrives asynchronously through loadDataWithBaseURL, so the test waits for it
        // before checking that its HTML holds the story text.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Short Story"));
        OneContentTextActivity liked = bookmark(text, "Content added to your bookmarks");
        await(liked.favoriteImage::hasOnClickListeners);
        // On the reloaded screen the heart uses the filled favorite drawable. Unliking again
        // leaves the bookmark as it was before the test.
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(liked.favoriteImage.getDrawable()).getCreatedFromResId());
        bookmark(liked, "Content removed from your bookmarks");
    }

    @Test
    public void textLikeErrorAnswerToastsAndHidesTheWheel() {
        String likeUrl = ApiConfig.contentLikeUrl;
        // contentLikeUrl is static, so it is restored in finally. A path the server lacks makes
        // the like request fail.
        ApiConfig.contentLikeUrl = ApiConfig.SERVER_URL + "missing/";
        try {
            OneContentTextActivity text = open(OneContentTextActivity.class, "5", "4");
            tapUntilToast(text.favoriteImage, text.getString(R.string.txt_error));
            // The error path must hide the progress wheel and keep the screen open rather than
            // restarting it.
            assertEquals(View.GONE, text.progressWheel.getVisibility());
            assertFalse(text.isFinishing());
        } finally {
            ApiConfig.contentLikeUrl = likeUrl;
        }
    }

    // The content's view count, as the server holds it.
    private static int viewed(String contentId) {
        try (Scanner in = new Scanner(new URL(ApiConfig.contentByIdUrl + contentId + "/").openStream())) {
            // The \A delimiter makes next() return the whole response body as one token.
            return new JSONArray(in.useDelimiter("\\A").next()).getJSONObject(0).getInt("content_viewed");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void productLoadsRatesBookmarksAndWiresOpenMapAndCall() {
        // Opening the screen must raise the server's view count, so the count is read first and
        // the wait compares against it.
        int viewed = viewed("8");
        OneContentProductActivity product = open(OneContentProductActivity.class, "8", "7");
        await(() -> viewed("8") > viewed);
        TextView rows = product.findViewById(R.id.txt_row_rate);
        await(() -> rows.getText().length() > 0 && product.findViewById(R.id.btn_map).hasOnClickListeners());
        assertEquals("0", rows.getText().toString());
        product.findViewById(R.id.btn_map).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees exactly the
        // intent its click started: the map screen with coordinates as strings, a tel: URI for the
        // call, and ACTION_VIEW for the content link.
        Intent map = shadowOf(product).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("48.8566", map.getStringExtra("contentLatitude"));
        assertEquals("2.3522", map.getStringExtra("contentLongitude"));
        product.findViewById(R.id.btn_call).performClick();
        assertEquals("tel:0812345678", shadowOf(product).getNextStartedActivity().getData().toString());
        product.findViewById(R.id.btn_show_content).performClick();
        Intent open = shadowOf(product).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("shop/coffee/"));
        // Bookmark, then unbookmark, each through the restarted screen.
        bookmark(bookmark(product, "Content added to your bookmarks"), "Content removed from your bookmarks");
    }

    @Test
    public void productWithoutLocationOnlyToastsOnMap() {
        OneContentProductActivity product = open(OneContentProductActivity.class, "3", "7");
        tapUntilToast(product.findViewById(R.id.btn_map), product.getString(R.string.txt_location_is_not_set));
        // Without a location, the map tap must only toast; no intent may be started.
        assertEquals(null, shadowOf(product).getNextStartedActivity());
    }

    @Test
    public void videoLoadsRatesAndBookmarks() {
        OneContentVideoActivity video = open(OneContentVideoActivity.class, "1", "1");
        TextView average = video.findViewById(R.id.txt_rate_average);
        // Waiting also for playerTypeId means the content's details have arrived along with the
        // rating average.
        await(() -> average.getText().length() > 0 && video.playerTypeId != null);
        assertEquals("3.0", average.getText().toString());
        assertEquals("1", ((TextView) video.findViewById(R.id.txt_row_rate)).getText().toString());
        // A count of 1 with average 3.0 means a single three-star rating, so the three-star bar
        // must read 100.
        assertEquals(100, video.threeStarProgressBar.getProgress());
        bookmark(bookmark(video, "Content added to your bookmarks"), "Content removed from your bookmarks");
    }

    @Test
    public void videoPlayOpensThePlayerOfItsTypeEvenAfterTheRating() {
        // players[i] is the screen expected for content ids[i], so the two arrays must stay in the
        // same order.
        Class<?>[] players = {ExoPlayerActivity.class, HLSExoPlayerActivity.class, JzPlayerActivity.class,
                NativeVideoPlayerActivity.class, WebViewPlayerActivity.class};
        String[] ids = {"2", "1", "11", "12", "13"};
        for (int i = 0; i < ids.length; i++) {
            OneContentVideoActivity video = open(OneContentVideoActivity.class, ids[i], "1");
            View play = video.findViewById(R.id.btn_show_content);
            // rowRate being set means the rating has loaded, so the tap comes after it. The
            // started intent must still name the player for the content's type and carry its id,
            // user 3 and the screen's current contentUrl.
            await(() -> play.hasOnClickListeners() && video.rowRate != null);
            play.performClick();
            Intent player = shadowOf(video).getNextStartedActivity();
            assertEquals(players[i].getName(), player.getComponent().getClassName());
            assertEquals(ids[i], player.getStringExtra("contentId"));
            assertEquals("3", player.getStringExtra("userId"));
            assertEquals(video.contentUrl, player.getStringExtra("contentUrl"));
        }
    }

    // Opens the coin dialog and accepts it.
    private static void acceptDownload(OneContentVideoActivity video) {
        // Waits until the screen holds an http contentUrl. It then taps download, which opens a
        // coin dialog, and accepts that dialog.
        await(() -> video.contentUrl.startsWith("http"));
        video.findViewById(R.id.btn_download).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void videoDownloadAcceptedEnqueuesTheFileWhenEnabled() {
        OneContentVideoActivity video = open(OneContentVideoActivity.class, "2", "1");
        acceptDownload(video);
        Cursor cursor = downloads().query(new DownloadManager.Query());
        assertTrue(cursor.moveToFirst());
        // The enqueued entry must point at the clip file and take the content's title.
        assertTrue(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)).endsWith("media/clip1.mp4"));
        assertEquals("Short Clip", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));
    }

    @Test
    public void videoDownloadDisabledOfflineAndBelowAndroid13() {
        OneContentVideoActivity video = open(OneContentVideoActivity.class, "2", "1");
        boolean enabled = AppState.downloadEnabled;
        // With downloads switched off, accepting only toasts download_later.
        AppState.downloadEnabled = false;
        acceptDownload(video);
        assertEquals(video.getString(R.string.download_later), ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) video.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the download reports no internet; the original network info is
        // put back afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        acceptDownload(video);
        assertEquals(video.getString(R.string.txt_no_internet), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        int sdk = Build.VERSION.SDK_INT;
        // Level 32 is below Android 13. There the screen depends on WRITE_EXTERNAL_STORAGE:
        // without the grant only a toast appears, and with it the download is enqueued.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            AppState.downloadEnabled = enabled;
            acceptDownload(video);
            assertEquals(video.getString(R.string.cannot_use_save_permission), ShadowToast.getTextOfLatestToast());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            acceptDownload(video);
            assertTrue(downloads().query(new DownloadManager.Query()).moveToFirst());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
