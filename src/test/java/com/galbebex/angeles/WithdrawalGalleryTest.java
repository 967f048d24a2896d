/*
 * Tests the withdrawal screen and the image gallery against the test server. The withdrawal tests
 * set user, coin value and minimum on the shared application object and open the screen. They wait
 * for the progress wheel to hide before reading the balance and after sending a request. The
 * gallery tests open the viewer with a JSON list of images and drive its floating menu to set the
 * wallpaper and share the current image through MediaStore.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galbebex.angeles.activities.ImgGalleryActivity;
import com.galbebex.angeles.activities.MainActivity;
import com.galbebex.angeles.activities.WithdrawalActivity;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class WithdrawalGalleryTest extends AppTest {

    /**
     * Two images, in the JSON shape passed as the gallery's images extra.
     */
    static final String IMAGES = "[{\"image_id\":\"1\",\"url_image\":\"g1.png\"},{\"image_id\":\"2\",\"url_image\":\"g2.png\"}]";

    AppController app() {
        return (AppController) RuntimeEnvironment.getApplication();
    }

    WithdrawalActivity withdrawal(String userId) {
        app().userId = userId;
        // Coin value and minimum are strings on the application object; at 0.01 per coin, a
        // 1500-coin balance shows as USD 15.00.
        app().coinValue = "0.01";
        app().minimumCoinRequired = "1000";
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // Waiting for the wheel to hide lets the balance answer arrive before callers read it; the
        // balance error test relies on the same wait.
        await(() -> activity.progressWheel.getVisibility() == View.GONE);
        return activity;
    }

    void send(WithdrawalActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.edt_account_type)).setText("PayPal");
        ((EditText) activity.findViewById(R.id.edt_account_name)).setText(name);
        activity.withdrawalButton.performClick();
        // The request shows the wheel, so waiting for it to hide waits for the server's answer.
        await(() -> activity.progressWheel.getVisibility() == View.GONE);
    }

    ImgGalleryActivity gallery() {
        return Robolectric.buildActivity(ImgGalleryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ImgGalleryActivity.class).putExtra("images", IMAGES)).setup().get();
    }

    @Test
    public void withdrawalFromTheSettingsSheetShowsTheBalanceAndAnswersNotEnoughCoin() {
        login("2", "5", "0822222222");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen's load has filled minimumCoinRequired on the application
        // object before opening the settings sheet.
        await(() -> app().minimumCoinRequired != null);
        main.findViewById(R.id.btn_settings).performClick();
        main.settingsSheet.findViewById(R.id.txt_withdrawal).performClick();
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> activity.txtBalance.getText().length() > 0);
        // User 2 holds 20 coins, shown with their money value: 20 × 0.01 = 0.20.
        assertEquals("Your balance: 20 coins = USD 0.20", activity.txtBalance.getText().toString());

        send(activity, "Bob");
        // Below the 1000-coin minimum, the answer is this message, and the button becomes a
        // disabled Done.
        assertEquals("You have not enough coins to withdraw. Minimum coins required: 1000", activity.txtMessage.getText().toString());
        assertEquals("Done", activity.withdrawalButton.getText().toString());
        assertFalse(activity.withdrawalButton.isEnabled());
    }

    @Test
    public void withdrawalSuccessEndsTheRequestAndOtherAnswersAreToasted() {
        WithdrawalActivity rich = withdrawal("1");
        assertEquals("Your balance: 1500 coins = USD 15.00", rich.txtBalance.getText().toString());
        send(rich, "Alice");
        assertEquals("Withdrawal request sent successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Your request was sent, please wait for the payment", rich.txtMessage.getText().toString());
        assertFalse(rich.withdrawalButton.isEnabled());
        // The successful request empties user 1's balance, so a freshly opened screen starts at 0
        // coins.
        assertTrue(withdrawal("1").txtBalance.getText().toString().startsWith("Your balance: 0 coins"));

        WithdrawalActivity noName = withdrawal("2");
        // An empty account name gets InvalidRequest after the error text, and the button stays
        // enabled for another try.
        send(noName, "");
        assertEquals(noName.getString(R.string.txt_error) + ": InvalidRequest", ShadowToast.getTextOfLatestToast());
        assertTrue(noName.withdrawalButton.isEnabled());
    }

    @Test
    public void withdrawalBalanceErrorIsToasted() {
        String url = ApiConfig.userCoinUrl;
        ApiConfig.userCoinUrl = ApiConfig.SERVER_URL + "api/missing/";
        try {
            withdrawal("2");
        } finally {
            // The URL is restored before asserting, which is safe because withdrawal() already
            // waited for the failed balance request.
            ApiConfig.userCoinUrl = url;
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ClientError"));
    }

    @Test
    public void galleryFromTheGalleryCardSetsTheWallpaperAndSharesTheCurrentImage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.rv_category);
        await(() -> categories.getChildCount() >= 4);
        // The fourth category card, at index 3, is the one showing the gallery view.
        View card = categories.getChildAt(3).findViewById(R.id.galleryView);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // The gallery button may not exist yet, so the wait checks for null before visibility.
        await(() -> main.findViewById(R.id.btn_gallery) != null && main.findViewById(R.id.btn_gallery).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_gallery).performClick();
        ImgGalleryActivity gallery = Robolectric.buildActivity(ImgGalleryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(3, gallery.viewPager.getChildCount());

        gallery.findViewById(R.id.fab_main).performClick();
        assertEquals(View.VISIBLE, gallery.labelOne.getVisibility());
        gallery.fabOne.performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(gallery);
        await(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        gallery.viewPager.setCurrentItem(1);
        // The share's first insert is expected at ID 1. Registering an output stream at that URI
        // catches the PNG bytes the gallery writes.
        Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(gallery.getContentResolver()).registerOutputStream(stored, png);
        // Earlier started intents are cleared so the peek below sees only the share chooser.
        shadowOf(gallery).clearNextStartedActivities();
        gallery.fabTwo.performClick();
        await(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(png.size() > 0);
        ContentValues image = shadowOf(gallery.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // Page 1 holds the second image, whose image_id "2" gives the stored title image_2.
        assertEquals("image_2", image.getAsString(MediaStore.Images.Media.TITLE));
    }

    @Test
    public void galleryMenuOpensTheButtonsAndClosingHidesTheLabelsAfterTheDelay() {
        ImgGalleryActivity gallery = gallery();
        View fab = gallery.findViewById(R.id.fab_main);
        fab.performClick();
        // One second of looper time lets the opening animation finish: fabThree ends raised by the
        // standard_155 dimension, and its label shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-gallery.getResources().getDimension(R.dimen.standard_155), gallery.fabThree.getTranslationY(), 0.1f);
        assertEquals(View.VISIBLE, gallery.labelThree.getVisibility());

        fab.performClick();
        // Closing hides the labels only after a delay, so right after the tap they are still
        // visible. A second later the buttons are back at 0 and all three labels are gone.
        assertEquals(View.VISIBLE, gallery.labelThree.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, gallery.fabThree.getTranslationY(), 0.1f);
        assertEquals(View.GONE, gallery.labelOne.getVisibility());
        assertEquals(View.GONE, gallery.labelTwo.getVisibility());
        assertEquals(View.GONE, gallery.labelThree.getVisibility());
    }

    @Test
    public void belowAndroid13TheStoragePermissionIsAskedFirst() {
        ImgGalleryActivity gallery = gallery();
        WallpaperManager wallpaper = WallpaperManager.getInstance(gallery);
        // At level 32 the first tap must request WRITE_EXTERNAL_STORAGE and set no wallpaper;
        // after the grant, a second tap sets it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            gallery.fabOne.performClick();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
            assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));

            shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            gallery.fabOne.performClick();
            await(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
