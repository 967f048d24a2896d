/*
 * Exercises the main screen end to end in Robolectric: launching MainActivity, walking the
 * category fragments, opening the content list from the gallery card and checking which screen and
 * extras each content tap produces. The helpers share the field main, which launch() sets, and
 * then read rows out of whatever fragment currently fills R.id.frmMain. Each scenario first waits
 * for the category or content rows to finish loading, so later clicks find views that are already
 * bound. The remaining tests cover VIP gating through a dialog, the settings sheet and privacy
 * page, the side screens, and the permission and consent handling done at launch.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.content.CategoryContentFragment;
import app.content.ContentFragment;
import app.content.PrivacyFragment;
import com.galbebex.angeles.activities.*;
import config.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    /**
     * Activity under test; launch() replaces it, so helpers always act on the most recently
     * launched instance.
     */
    MainActivity main;

    /**
     * Looks the id up inside the R.id.frmMain container, so it returns the list of the fragment
     * currently shown there, or null while that fragment has no view yet.
     */
    ViewGroup rows(int listId) {
        return main.findViewById(R.id.frmMain).findViewById(listId);
    }

    Fragment shown() {
        return main.getFragmentManager().findFragmentById(R.id.frmMain);
    }

    /**
     * Waits until four category rows exist before returning, then clears the activities recorded
     * during startup so that getNextStartedActivity later returns only what the test's own clicks
     * start.
     */
    ViewGroup launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> rows(R.id.rv_category).getChildCount() == 4);
        shadowOf(main).clearNextStartedActivities();
        return rows(R.id.rv_category);
    }

    // Opens the content list from the gallery card and waits for every page.
    ViewGroup contentList(int count) {
        // The fourth category row (index 3) carries the gallery card that opens ContentFragment.
        launch().getChildAt(3).findViewById(R.id.galleryView).performClick();
        await(() -> shown() instanceof ContentFragment && rows(R.id.rv_content) != null
                && rows(R.id.rv_content).getChildCount() == count);
        return rows(R.id.rv_content);
    }

    /**
     * Clicks every row whose tag is a ContentItem with this id, then returns the next started
     * activity; that is null when the tap opened a dialog instead or when no row matched.
     */
    Intent tap(String contentId) {
        ViewGroup list = rows(R.id.rv_content);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((app.model.ContentItem) list.getChildAt(i).getTag()).id.equals(contentId)) list.getChildAt(i).performClick();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheMainScreenWithTheCategoryList() {
        ViewGroup list = launch();
        assertTrue(shown() instanceof CategoryContentFragment);
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.txt_recommended)));
        assertEquals("Videos\nMusic\nGames and Links\nReading and Shop\n" + main.getString(R.string.txt_gallery) + "\n", texts(list));
    }

    @Test
    public void categoryRowOpensItsSubcategoriesAndAnEmptyPageSetsNoMoreData() {
        // The list is kept from launch(), so clicking its second row below still reaches the
        // top-level Music category after other fragments have been shown.
        ViewGroup list = launch();
        list.getChildAt(0).performClick();
        await(() -> shown() != null && shown().getArguments() != null);
        CategoryContentFragment videos = (CategoryContentFragment) shown();
        assertEquals("1", videos.getArguments().getString("id"));
        await(() -> rows(R.id.rv_category).getChildCount() == 2);
        assertEquals("Videos\nMovies\nClips\n", texts(videos.getView()));
        // eleven categories under Movies: the second page lists the last, the third comes empty
        rows(R.id.rv_category).getChildAt(0).performClick();
        // Waiting on noMoreData as well as the row count ensures the empty third page has been
        // requested and handled, not just the first two pages.
        await(() -> shown() != videos && rows(R.id.rv_category).getChildCount() == 11 && ((CategoryContentFragment) shown()).noMoreData);
        assertTrue(texts(shown().getView()).endsWith("Musicals\nClassics\n"));

        // Music has no subcategories, so its first page is empty: noMoreData is set and the
        // loading view must be hidden rather than left spinning.
        list.getChildAt(1).performClick();
        await(() -> shown() != videos && ((CategoryContentFragment) shown()).noMoreData);
        assertEquals("Music", shown().getArguments().getString("theMainCategoryTitle"));
        assertEquals(0, rows(R.id.rv_category).getChildCount());
        assertEquals(View.GONE, shown().getView().findViewById(R.id.loading_view).getVisibility());
    }

    @Test
    public void galleryCardOpensTheContentList() {
        ViewGroup list = contentList(14);
        assertEquals(View.GONE, shown().getView().findViewById(R.id.loading_view).getVisibility());
        assertTrue(texts(list.getChildAt(0)).startsWith("Live Stream\nMovies\n"));
        await(() -> shown().getView().findViewById(R.id.btn_gallery).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedContentLoadHidesTheLoadingView() {
        // contentUrl is a shared static field, so the original value is restored in finally;
        // otherwise every later test would keep loading from the failing path.
        String url = ApiConfig.contentUrl;
        ApiConfig.contentUrl = ApiConfig.SERVER_URL + "api/none/";
        try {
            launch().getChildAt(3).findViewById(R.id.galleryView).performClick();
            await(() -> shown() instanceof ContentFragment && shown().getView() != null
                    && shown().getView().findViewById(R.id.loading_view).getVisibility() == View.GONE);
            assertEquals(0, rows(R.id.rv_content).getChildCount());
        } finally {
            ApiConfig.contentUrl = url;
        }
    }

    @Test
    public void tappingContentOpensItsScreenWithTheAdaptersExtras() {
        contentList(14);
        int[] runs = {0};
        // Replaces the activity's callback runner with one that counts calls and continues at
        // once, so the test can check that exactly one callback runs per tap before the screen
        // opens.
        main.callbackRunner = callback -> {
            runs[0]++;
            callback.onContinue();
        };
        Intent text = tap("5");
        assertEquals(1, runs[0]);
        assertEquals(OneContentTextActivity.class.getName(), text.getComponent().getClassName());
        Bundle extras = text.getExtras();
        assertEquals(main.getString(R.string.txt_button_open), extras.getString("buttonText"));
        assertEquals("Short Story|Reading and Shop|4|1|Portrait", String.join("|", extras.getString("contentTitle"),
                extras.getString("categoryTitle"), extras.getString("contentTypeId"), extras.getString("contentUserRoleId"),
                extras.getString("contentOrientation")));
        // Thirteen extras in total; only the five joined above plus buttonText are checked by
        // value.
        assertEquals(13, extras.size());
    }

    @Test
    public void eachTypeIdOpensItsScreen() {
        contentList(14);
        // Pairs of contentTypeId and the expected screen; ids 3 and 7 both open the link screen.
        String[][] cases = {{"2", "OneContentVideoActivity"}, {"4", "OneContentMusicActivity"}, {"3", "OneContentLinkActivity"},
                {"5", "OneContentTextActivity"}, {"6", "OneContentDownloadActivity"}, {"7", "OneContentLinkActivity"},
                {"8", "OneContentProductActivity"}};
        for (String[] c : cases) {
            Intent intent = tap(c[0]);
            // The regex drops everything up to the last dot, leaving the bare class name, e.g.
            // OneContentTextActivity.
            assertEquals(c[1], intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(c[0], intent.getStringExtra("contentId"));
        }
    }

    @Test
    public void vipContentAsksAGuestToUpgrade() {
        contentList(14);
        // For a guest no activity is started; the VIP dialog appears instead.
        assertNull(tap("9"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.txt_this_content_is_for_vip_user_role), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's work is posted to the main looper, so the looper is drained before reading
        // the started activity or the dialog state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountUpgrade.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap("9");
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void vipContentOpensForAVipRoleOnly() {
        login("1", "6", "0811111111");
        contentList(14);
        assertEquals(OneContentTextActivity.class.getName(), tap("9").getComponent().getClassName());
        // contentList relaunches MainActivity, so the second login is read by a fresh activity
        // rather than by the one that already loaded content.
        login("2", "5", "0822222222");
        contentList(14);
        assertNull(tap("9"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void settingsSheetShowsThePrivacyPageAndRecommendedOpensItsScreen() {
        launch();
        main.findViewById(R.id.btn_settings).performClick();
        assertTrue(main.settingsSheet.isShowing());
        main.settingsSheet.findViewById(R.id.txt_privacy_policy).performClick();
        assertFalse(main.settingsSheet.isShowing());
        await(() -> shown() instanceof PrivacyFragment && shown().getView() != null);
        String title = main.getString(R.string.sub_about_app_privacy_policy);
        // The privacy title appears twice in the fragment's text, once per view that shows it.
        assertEquals(title + "\n" + title + "\n", texts(shown().getView()));
        assertEquals(ApiConfig.privacyPolicyUrl + "?api_key=YOUR_API_KEY",
                shadowOf((WebView) shown().getView().findViewById(R.id.wv_privacy)).getLastLoadedUrl());

        main.findViewById(R.id.btn_recommended).performClick();
        assertEquals(RecomendedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapUpgradeAndRecommendedScreensShowWhatTheyStandFor() {
        // Map, upgrade and recommended screens are built directly from intents, without going
        // through the main screen.
        Intent place = new Intent().putExtra("contentTitle", "Coffee Shop").putExtra("contentLatitude", "48.8566")
                .putExtra("contentLongitude", "2.3522");
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, place).setup().get();
        assertEquals("Coffee Shop\nLatitude 48.8566, longitude 2.3522\n", texts(map.findViewById(R.id.txt_screen_message)));
        AccountUpgrade upgrade = Robolectric.buildActivity(AccountUpgrade.class).setup().get();
        assertEquals(upgrade.getString(R.string.txt_upgrade_not_available) + "\n", texts(upgrade.findViewById(R.id.txt_screen_message)));
        RecomendedActivity recommended = Robolectric.buildActivity(RecomendedActivity.class).setup().get();
        await(() -> recommended.findViewById(R.id.rv_content) != null
                && ((ViewGroup) recommended.findViewById(R.id.rv_content)).getChildCount() == 14);
    }

    @Test
    public void permissionResultShowsItsToastAndConsentIsAskedWhileRequired() {
        // A stored consent_status of 2 must become 3 after launch, showing that the consent step
        // runs while the status still needs consent.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_information", 0).edit().putInt("consent_status", 2).commit();
        launch();
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("consent_information", 0).getInt("consent_status", 0));
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // Request code 1 with a granted result sets notificationPermissionGranted and shows the
        // allow toast; the denied result below reverses both.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.toast_allow), ShadowToast.getTextOfLatestToast());
        assertTrue(main.notificationPermissionGranted);
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.toast_no_allow), ShadowToast.getTextOfLatestToast());
        assertFalse(main.notificationPermissionGranted);
    }
}
