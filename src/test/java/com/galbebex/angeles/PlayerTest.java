/*
 * Drives the app's video and web player screens under Robolectric against the server at
 * ApiConfig.SERVER_URL. Each test opens a player with the extras a content screen would send,
 * checks what it plays or loads, and steps its lifecycle. It then advances the main looper's clock
 * to see whether coin rewards are requested at thirty seconds. Server-side effects are read over
 * HTTP as the user's coin count before and after. The static user ID and the ApiConfig URLs are
 * shared by all tests, so every test starts from the guest state set in settings, and a test that
 * swaps a URL puts it back in a finally block.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.android.volley.RequestQueue;
import com.galbebex.angeles.activities.ExoPlayerActivity;
import com.galbebex.angeles.activities.HLSExoPlayerActivity;
import com.galbebex.angeles.activities.JzPlayerActivity;
import com.galbebex.angeles.activities.MainActivity;
import com.galbebex.angeles.activities.NativeVideoPlayerActivity;
import com.galbebex.angeles.activities.ShowWebViewContentActivity;
import com.galbebex.angeles.activities.WebViewPlayerActivity;
import com.galbebex.angeles.utils.AppController;
import com.google.android.exoplayer2.SimpleExoPlayer;

import config.ApiConfig;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PlayerTest extends AppTest {

    /**
     * Absolute URLs of a video file and a web page on the test server, rebuilt before every test.
     */
    String clip, page;

    @Before
    public void settings() {
        clip = ApiConfig.SERVER_URL + "media/clip1.mp4";
        page = ApiConfig.SERVER_URL + "privacy_policy/";
        // what MainActivity would load from the server; a guest unless a test logs in
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // MainActivity.userId is static, so resetting it here keeps a login made by one test from
        // leaking into the next.
        app.websiteUrl = ApiConfig.SERVER_URL;
        app.appToken = "token-1";
        MainActivity.userId = "Not Login";
    }

    // A player opened with the extras the Video screen puts.
    static <T extends Activity> ActivityController<T> open(Class<T> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("contentId", "2")
                .putExtra("userId", MainActivity.userId).putExtra("contentTitle", "Short Clip")
                .putExtra("contentImage", "p2.png").putExtra("contentUrl", url).putExtra("contentTypeId", "1");
        // setup() takes the activity through create, start and resume, so the screen is resumed
        // and visible when this returns.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every delayed task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // The user's coins as the server holds them.
    static int coins(String userId) {
        // Any failure, from the connection to a missing user_coin field in the first array
        // element, becomes an AssertionError so the calling test fails right here.
        try (InputStream in = new URL(ApiConfig.userCoinUrl + "?user_id=" + userId).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject(0).getInt("user_coin");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // URLs of the requests the app has queued and not yet delivered.
    static List<String> queued() {
        List<String> urls = new ArrayList<>();
        RequestQueue queue = AppController.getInstance().requestQueue;
        // cancelAll is used only to visit each pending request: the filter records the URL and
        // returns false, so nothing is cancelled. With no queue created yet, the list stays empty.
        if (queue != null) queue.cancelAll(request -> {
            urls.add(request.getUrl());
            return false;
        });
        return urls;
    }

    @Test
    public void exoPlaysContentUrlFollowsPauseResumeAndBackStops() {
        ActivityController<ExoPlayerActivity> controller = open(ExoPlayerActivity.class, clip);
        ExoPlayerActivity exo = controller.get();
        // The first media item's URI must be exactly the contentUrl extra, and since setup() left
        // the screen resumed, playback has already begun.
        assertEquals(clip, exo.player.player.items.get(0).localConfiguration.uri.toString());
        assertTrue(exo.player.isPlaying());
        controller.pause();
        assertFalse(exo.player.isPlaying());
        controller.resume();
        assertTrue(exo.player.isPlaying());
        // Back must stop the player, leaving playback state 1, and finish the screen.
        exo.onBackPressed();
        assertEquals(1, exo.player.getPlaybackState());
        assertTrue(exo.isFinishing());
    }

    @Test
    public void exoBannerIsSetUpFromAdUnitIdAndSkippedWhenNull() {
        // adUnitId lives on the application object, so each value applies to the screen opened
        // after it. A non-null ID gives the banner container one child view; null leaves it empty.
        AppController.getInstance().adUnitId = "unit-1";
        assertEquals(1, ((ViewGroup) open(ExoPlayerActivity.class, clip).get().findViewById(R.id.adMobBannerView)).getChildCount());
        AppController.getInstance().adUnitId = null;
        assertEquals(0, ((ViewGroup) open(ExoPlayerActivity.class, clip).get().findViewById(R.id.adMobBannerView)).getChildCount());
    }

    @Test
    public void hlsPlaysContentUrlThroughHlsMediaSource() {
        String stream = ApiConfig.SERVER_URL + "media/stream1.m3u8";
        ActivityController<HLSExoPlayerActivity> controller = open(HLSExoPlayerActivity.class, stream);
        SimpleExoPlayer player = (SimpleExoPlayer) controller.get().player;
        assertEquals(stream, player.player.items.get(0).localConfiguration.uri.toString());
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        controller.get().onBackPressed();
        assertFalse(player.isPlaying());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void leavingWithoutBackOrBackWhilePausedReleasesThePlayer() {
        // Neither screen is left through back while playing. The first is paused, stopped and
        // destroyed directly; the second has back pressed while already paused. Both must end with
        // the player no longer prepared.
        ActivityController<ExoPlayerActivity> exo = open(ExoPlayerActivity.class, clip);
        exo.pause().stop().destroy();
        assertFalse(exo.get().player.player.prepared);
        ActivityController<HLSExoPlayerActivity> hls = open(HLSExoPlayerActivity.class, ApiConfig.SERVER_URL + "media/stream1.m3u8");
        hls.pause().get().onBackPressed();
        hls.stop().destroy();
        assertFalse(((SimpleExoPlayer) hls.get().player).player.prepared);
    }

    @Test
    public void loggedInUserEarnsCoinsThirtySecondsAfterOpening() {
        MainActivity.userId = "3";
        int before = coins("3");
        open(ExoPlayerActivity.class, clip);
        open(HLSExoPlayerActivity.class, ApiConfig.SERVER_URL + "media/stream1.m3u8");
        // At 29 seconds nothing may be queued yet; one more second reaches 30 and both screens'
        // requests fire.
        idle(29);
        assertTrue(queued().isEmpty());
        idle(1);
        await(() -> "You earned 10 coins".equals(ShadowToast.getTextOfLatestToast()));
        // Two screens at 10 coins each, so the server count must rise by 20 from the value read
        // before opening.
        await(() -> coins("3") == before + 20);
    }

    @Test
    public void coinRequestErrorIsToasted() {
        MainActivity.userId = "3";
        // BASE_URL is static and shared, so it is kept and restored in finally even if the wait
        // fails. Pointing it at a path the server lacks makes the coin request fail.
        String coinUrl = ApiConfig.BASE_URL;
        ApiConfig.BASE_URL = ApiConfig.SERVER_URL + "api/no_such_path/";
        try {
            open(ExoPlayerActivity.class, clip);
            idle(30);
            await(() -> "Error: null".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiConfig.BASE_URL = coinUrl;
        }
    }

    @Test
    public void guestAndEarlyLeaveQueueNoCoinRequest() {
        // Three cases that must queue nothing: a guest screen, a logged-in screen left with back
        // at once, and a JzPlayer screen torn down before 30 seconds pass.
        open(ExoPlayerActivity.class, clip);
        MainActivity.userId = "3";
        open(ExoPlayerActivity.class, clip).get().onBackPressed();
        open(JzPlayerActivity.class, clip).pause().stop().destroy();
        idle(30);
        // Comparing against an empty list rather than calling isEmpty makes a failure print the
        // stray URLs.
        assertEquals(new ArrayList<String>(), queued());
    }

    @Test
    public void otherPlayersPlayContentUrlAndEarnCoins() {
        MainActivity.userId = "3";
        int before = coins("3");
        JzPlayerActivity jz = open(JzPlayerActivity.class, clip).get();
        // JzPlayer and the native player hand the clip URL to a VideoView that must be playing;
        // the web player loads the page URL in its WebView.
        assertEquals(clip, shadowOf(jz.videoView).getVideoURIString());
        assertTrue(jz.videoView.isPlaying());
        NativeVideoPlayerActivity video = open(NativeVideoPlayerActivity.class, clip).get();
        assertEquals(clip, shadowOf(video.videoView).getVideoURIString());
        assertTrue(video.videoView.isPlaying());
        assertEquals(page, shadowOf(open(WebViewPlayerActivity.class, page).get().webView).getLastLoadedUrl());
        idle(30);
        // Three screens at 10 coins each: the count rises by 30 and three toasts appear, each
        // reading the same amount.
        await(() -> coins("3") == before + 30 && ShadowToast.shownToastCount() == 3);
        assertEquals("You earned 10 coins", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewContentLoadsUrlInItsOrientationAndEarnsCoins() {
        MainActivity.userId = "3";
        int before = coins("3");
        // Landscape with contentCached "true" must give landscape orientation, the contentTitle as
        // title, the page URL and a cache-first WebView. Portrait with "false" must give portrait
        // and some other cache mode.
        ShowWebViewContentActivity landscape = show("Landscape", "true");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertEquals("News Site", landscape.getTitle().toString());
        assertEquals(page, shadowOf(landscape.webView).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, landscape.webView.getSettings().getCacheMode());
        ShowWebViewContentActivity portrait = show("Portrait", "false");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
        assertNotEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, portrait.webView.getSettings().getCacheMode());
        idle(30);
        // These screens pay 5 coins each, so two of them raise the count by 10.
        await(() -> "You earned 5 coins".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> coins("3") == before + 10);
    }

    // The screen as the Link screen's show button opens it.
    ShowWebViewContentActivity show(String orientation, String cached) {
        // Both flags travel as strings: orientation as a word, caching as "true" or "false". No
        // contentId or userId extra is put.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWebViewContentActivity.class)
                .putExtra("contentTitle", "News Site").putExtra("contentCached", cached)
                .putExtra("contentUrl", page).putExtra("contentOrientation", orientation);
        return Robolectric.buildActivity(ShowWebViewContentActivity.class, intent).setup().get();
    }
}
