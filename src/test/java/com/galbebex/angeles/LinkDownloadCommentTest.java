/*
 * Drives the link, download, comment and login screens end to end against the backend, building
 * each screen from the intent the previous screen started. sent swaps in a new Volley queue that
 * records the class and body of every finished request, so tests can check what the screens
 * posted. await then waits for the answers. Bookmark taps reload the screen: tapHeart follows the
 * finishing screen to the intent it started and waits until the new screen is ready. The content
 * ids carry different data: 3 has three rated comments, 6 and 7 have none, and 10 has eleven.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.galbebex.angeles.activities.AddCommentActivity;
import com.galbebex.angeles.activities.LoginActivity;
import com.galbebex.angeles.activities.MainActivity;
import com.galbebex.angeles.activities.OneContentDownloadActivity;
import com.galbebex.angeles.activities.OneContentLinkActivity;
import com.galbebex.angeles.activities.ShowComment;
import com.galbebex.angeles.activities.ShowWebViewContentActivity;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LinkDownloadCommentTest extends AppTest {

    // The screen opened as ContentAdapter opens it (content ids and titles from the seed).
    private static <T extends Activity> T open(Class<T> screen, String id, String title, int button) {
        // button is a string resource id, resolved here into the text for the action button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("contentId", id)
                .putExtra("contentTitle", title).putExtra("buttonText", RuntimeEnvironment.getApplication().getString(button));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void loginAs(String userId) {
        // The role and number are simply stored; the id also goes into AppController, which the
        // download request reads for its user_id.
        login(userId, "6", "0833333333");
        AppController.getInstance().userId = userId;
    }

    // The body of each request the server answers from now on (the queue made before the screen opens).
    private static List<String> sent() {
        // Must run before any screen opens: addToRequestQueue makes a queue only when the field is
        // null, so every later request goes through this one and its listener.
        List<String> bodies = new ArrayList<>();
        AppController app = AppController.getInstance();
        app.requestQueue = Volley.newRequestQueue(app);
        // Runs for each request once it has finished, whether it succeeded or failed.
        app.requestQueue.addRequestFinishedListener((Request<Object> r) -> {
            try {
                byte[] body = r.getBody();
                // Volley ends every form pair with "&", so content 7's body is recorded as
                // "ContentLinkRequest content_id=7&"; a request with no body records only its
                // class name and a space.
                bodies.add(r.getClass().getSimpleName() + " " + (body == null ? "" : new String(body)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return bodies;
    }

    private static Intent next(Activity activity) {
        // The intent of the oldest start not yet read, which Robolectric removes from its record
        // as it returns it.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int heart(Activity screen) {
        // The resource id the heart drawable was made from, which tells the filled heart from the
        // outline.
        return shadowOf(((ImageView) screen.findViewById(R.id.fab_bookmark)).getDrawable()).getCreatedFromResId();
    }

    // Waits for the bookmark state, taps the heart and opens the screen again as the answer asks.
    private static Activity tapHeart(Activity screen, String toast) {
        View fab = screen.findViewById(R.id.fab_bookmark);
        // The heart gets its click listener only after the bookmark state has arrived.
        await(() -> shadowOf(fab).getOnClickListener() != null);
        fab.performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Each bookmark answer finishes the screen and starts it again, so the started intent is
        // built into a new activity.
        assertTrue(screen.isFinishing());
        Activity reloaded = Robolectric.buildActivity(screen.getClass(), next(screen)).setup().get();
        await(() -> shadowOf((View) reloaded.findViewById(R.id.fab_bookmark)).getOnClickListener() != null);
        return reloaded;
    }

    private static void addAndRemoveBookmark(Activity screen) {
        // The first tap adds the bookmark and shows the filled heart; the second removes it and
        // shows the outline, each time on a reloaded screen.
        screen = tapHeart(screen, "Content added to your bookmarks");
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(screen));
        screen = tapHeart(screen, "Content removed from your bookmarks");
        assertEquals(R.drawable.ic_baseline_favorite_border_24, heart(screen));
    }

    // Taps the snackbar's login action in the screen.
    private static void tapLogin(View root) {
        // A depth-first search for any TextView reading "Login", which is the snackbar action;
        // every match is clicked.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals("Login")) root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) tapLogin(((ViewGroup) root).getChildAt(i));
    }

    @Test
    public void linkScreenShowsTheContentOpensItsAddressSharesItAndSendsTheDetails() {
        List<String> sent = sent();
        OneContentLinkActivity link = open(OneContentLinkActivity.class, "7", "News Site", R.string.txt_button_open);
        TextView average = link.findViewById(R.id.txt_rate_average);
        // Waits for three things: the details, the rating text, and the request body sent for
        // content 7.
        await(() -> link.contentTitle != null && average.getText().length() > 0 && sent.contains("ContentLinkRequest content_id=7&"));
        // The description is loaded into the WebView as data with a base URL; the title appearing
        // there shows the details were filled in.
        assertTrue(shadowOf(link.webView).getLastLoadDataWithBaseURL().data.contains("News Site"));
        // Content 7 has no rates, so both the average and the count read 0.
        assertEquals("0 0", average.getText() + " " + ((TextView) link.findViewById(R.id.txt_row_rate)).getText());
        assertEquals(View.GONE, link.progressWheel.getVisibility());

        assertEquals("Open", link.showContentButton.getText().toString());
        // For a plain link, the button starts a view intent with the content's address.
        link.showContentButton.performClick();
        Intent browser = next(link);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ApiConfig.SERVER_URL + "privacy_policy/", browser.getDataString());

        link.findViewById(R.id.btn_share).performClick();
        // Sharing starts a chooser whose wrapped intent carries the text: the title, a blank line,
        // the address, a blank line and a closing line.
        String shared = next(link).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("News Site\n\n" + ApiConfig.SERVER_URL + "privacy_policy/\n\nShared from Angeles", shared);
    }

    @Test
    public void aGameLinkOpensInTheWebViewScreen() {
        OneContentLinkActivity link = open(OneContentLinkActivity.class, "3", "Puzzle Game", R.string.txt_button_play_game);
        await(() -> link.contentTitle != null);
        // Game content opens the web content screen instead of the browser, passing its address,
        // cache flag and orientation.
        link.showContentButton.performClick();
        Intent web = next(link);
        assertEquals(ShowWebViewContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Puzzle Game", web.getStringExtra("contentTitle"));
        assertEquals(ApiConfig.SERVER_URL + "games/puzzle/", web.getStringExtra("contentUrl"));
        assertEquals("true", web.getStringExtra("contentCached"));
        assertEquals("Portrait", web.getStringExtra("contentOrientation"));
    }

    @Test
    public void downloadScreenShowsTheContentAndSendsTheDownloadRequestWithTheUser() {
        // Set before the screen opens, because the recorded body "user_id=3&content_id=6&" shows
        // the download request takes its user from AppController.
        AppController.getInstance().userId = "3";
        List<String> sent = sent();
        OneContentDownloadActivity download = open(OneContentDownloadActivity.class, "6", "Wallpaper Pack", R.string.txt_button_download);
        TextView average = download.findViewById(R.id.txt_rate_average);
        await(() -> download.contentTitle != null && average.getText().length() > 0
                && sent.contains("DownloadContentRequest user_id=3&content_id=6&"));
        assertTrue(shadowOf(download.webView).getLastLoadDataWithBaseURL().data.contains("Ten wallpapers."));
        assertEquals("0 0", average.getText() + " " + ((TextView) download.findViewById(R.id.txt_row_rate)).getText());

        assertEquals("Download", download.showContentButton.getText().toString());
        download.showContentButton.performClick();
        // The download button opens the file's address with a view intent.
        assertEquals(ApiConfig.SERVER_URL + "files/pack.zip", next(download).getDataString());
    }

    @Test
    public void bookmarkTapsAddAndRemoveOnTheServerAndReloadTheScreen() {
        loginAs("3");
        // Runs the same add and remove cycle on the download screen and then on the link screen.
        addAndRemoveBookmark(open(OneContentDownloadActivity.class, "6", "Wallpaper Pack", R.string.txt_button_download));
        addAndRemoveBookmark(open(OneContentLinkActivity.class, "7", "News Site", R.string.txt_button_open));
    }

    @Test
    public void loggedOutBookmarkAndAddCommentOfferTheLogin() {
        OneContentDownloadActivity download = open(OneContentDownloadActivity.class, "6", "Wallpaper Pack", R.string.txt_button_download);
        // When logged out, a heart tap only shows the login snackbar.
        download.bookmarkFab.performClick();
        assertTrue(texts(download.coordinatorLayout).contains("Please log in first"));
        tapLogin(download.coordinatorLayout);
        assertEquals(LoginActivity.class.getName(), next(download).getComponent().getClassName());

        OneContentLinkActivity link = open(OneContentLinkActivity.class, "7", "News Site", R.string.txt_button_open);
        link.addCommentFab.performClick();
        assertTrue(texts(link.coordinatorLayout).contains("Please log in first"));
        tapLogin(link.coordinatorLayout);
        assertEquals(LoginActivity.class.getName(), next(link).getComponent().getClassName());
        // back on the screen after logging in
        loginAs("3");
        // Resuming makes the screen read the login again, after which the comment button opens the
        // add comment screen instead of the snackbar.
        new Instrumentation().callActivityOnResume(download);
        download.addCommentFab.performClick();
        assertEquals(AddCommentActivity.class.getName(), next(download).getComponent().getClassName());
    }

    @Test
    public void aGuestLogsInFromTheSnackbarAndThenBookmarksAndComments() {
        OneContentLinkActivity guest = open(OneContentLinkActivity.class, "7", "News Site", R.string.txt_button_open);
        guest.bookmarkFab.performClick();
        tapLogin(guest.coordinatorLayout);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(guest)).setup().get();
        EditText mobile = login.findViewById(R.id.edt_mobile);
        // The first number fails, with the failure toast and no stored mobile; the second one
        // succeeds.
        mobile.setText("0899999999");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getString(R.string.txt_login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, login.getSharedPreferences("USER_LOGIN", 0).getString("mobile", null));
        mobile.setText("0811111111");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
        // A successful login sets user 1 with role 2 in MainActivity's static fields and finishes
        // the login screen.
        assertEquals("1 2", MainActivity.userId + " " + MainActivity.userRoleId);

        // back on the screen that offered the login, the heart asks the server
        View.OnClickListener prompt = shadowOf(guest.bookmarkFab).getOnClickListener();
        new Instrumentation().callActivityOnResume(guest);
        // The wait compares against the listener taken before resuming, and ends once the bookmark
        // action has replaced it.
        await(() -> shadowOf(guest.bookmarkFab).getOnClickListener() != prompt);
        // tapHeart returns the reloaded screen as an Activity; here it is the link screen again.
        OneContentLinkActivity link = (OneContentLinkActivity) tapHeart(guest, "Content added to your bookmarks");
        link.addCommentFab.performClick();
        Intent add = next(link);
        // The add comment intent carries the content id and the id of the user who just logged in.
        assertEquals("7 1", add.getStringExtra("contentId") + " " + add.getStringExtra("userId"));
    }

    @Test
    public void anAddedCommentListsAndMovesTheRatingAndAnEmptyOneIsRefused() {
        Intent intent = new Intent().putExtra("contentId", "14").putExtra("contentTitle", "Recipes").putExtra("userId", "2");
        AddCommentActivity empty = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        // An empty comment only brings a toast, so a second screen is built for the real comment.
        empty.findViewById(R.id.btn_send_comment).performClick();
        await(() -> "Please write a comment".equals(ShadowToast.getTextOfLatestToast()));
        AddCommentActivity add = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        ((RatingBar) add.findViewById(R.id.rating_comment)).setRating(4);
        ((EditText) add.findViewById(R.id.edt_comment)).setText("Tasty");
        // Four stars with text are accepted: the screen finishes with a confirmation toast.
        add.findViewById(R.id.btn_send_comment).performClick();
        await(add::isFinishing);
        assertEquals("Your comment was added", ShadowToast.getTextOfLatestToast());

        ShowComment show = Robolectric.buildActivity(ShowComment.class, intent).setup().get();
        // The added comment is the only one for content 14, so the list has one entry with its
        // text and its rate.
        await(() -> show.commentList.size() == 1);
        assertTrue(texts(show.findViewById(R.id.rv_comment)).startsWith("bob\n"));
        assertEquals("Tasty 4", show.commentList.get(0).text + " " + show.commentList.get(0).rate);
        OneContentLinkActivity link = open(OneContentLinkActivity.class, "14", "Recipes", R.string.txt_button_open);
        TextView average = link.findViewById(R.id.txt_rate_average);
        await(() -> average.getText().length() > 0);
        // The link screen's rating now shows an average of 4.0 from one rate.
        assertEquals("4.0 1", average.getText() + " " + ((TextView) link.findViewById(R.id.txt_row_rate)).getText());
    }

    @Test
    public void commentButtonsOpenTheCommentsAndAddCommentOpensItsScreen() {
        loginAs("3");
        OneContentLinkActivity link = open(OneContentLinkActivity.class, "3", "Puzzle Game", R.string.txt_button_play_game);
        await(() -> link.contentTitle != null);
        Intent comments = null;
        // The arrow beside the rating and the comments button both start the comments screen with
        // the same extras.
        for (View button : new View[] {link.findViewById(R.id.btn_arrow_rating), link.showCommentFab}) {
            button.performClick();
            comments = next(link);
            assertEquals("3 Puzzle Game", comments.getStringExtra("contentId") + " " + comments.getStringExtra("contentTitle"));
        }

        ShowComment show = Robolectric.buildActivity(ShowComment.class, comments).setup().get();
        await(() -> show.commentList.size() == 3);
        assertEquals("Puzzle Game", show.getTitle().toString());
        // After the first page, lastCommentId holds "3", the value the next page request would
        // send as last_id.
        assertEquals("3", show.lastCommentId);
        assertEquals(View.GONE, show.progressBar.getVisibility());
        // Rows read from top to bottom: name, formatted time and text, then the next row's name.
        assertTrue(texts(show.findViewById(R.id.rv_comment)).startsWith("alice\n08 Mar 2024\nGreat game!\nbob\n"));

        link.addCommentFab.performClick();
        Intent add = next(link);
        assertEquals(AddCommentActivity.class.getName(), add.getComponent().getClassName());
        // The add comment intent carries the content id, the title and the logged-in user's id, 3.
        assertEquals("3 Puzzle Game 3", add.getStringExtra("contentId") + " " + add.getStringExtra("contentTitle") + " " + add.getStringExtra("userId"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextCommentPage() {
        Intent intent = new Intent().putExtra("contentId", "10").putExtra("contentTitle", "Evening Song");
        ShowComment show = Robolectric.buildActivity(ShowComment.class, intent).setup().get();
        // Content 10 has eleven comments, and the first answer holds ten of them.
        await(() -> show.commentList.size() == 10);
        ScrollView scroll = show.findViewById(R.id.comment_scroll);
        // Scrolling to the bottom fires the listener with no room left below while loadCompleted
        // is true, so the page after comment ten is requested.
        scroll.fullScroll(View.FOCUS_DOWN);
        await(() -> show.commentList.size() == 11);
        assertEquals("Last one.", show.commentList.get(10).text);
        scroll.fullScroll(View.FOCUS_DOWN);
        // A third request, after the eleventh comment, comes back empty: the "No result" toast
        // appears and the list stays at eleven.
        await(() -> "No result".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, show.commentList.size());
    }

    @Test
    public void emptyCommentsToastNoResult() {
        OneContentDownloadActivity download = open(OneContentDownloadActivity.class, "6", "Wallpaper Pack", R.string.txt_button_download);
        await(() -> download.contentTitle != null);
        download.showCommentFab.performClick();
        ShowComment show = Robolectric.buildActivity(ShowComment.class, next(download)).setup().get();
        // loadCompleted turns true even when the answer is empty, which this wait relies on.
        await(() -> show.loadCompleted);
        assertEquals("No result", ShadowToast.getTextOfLatestToast());
        assertEquals(0, show.commentList.size());
        assertEquals(View.GONE, show.progressBar.getVisibility());
    }

    @Test
    public void failingRequestsToastAnErrorOrHideTheProgress() {
        String contentByIdUrl = ApiConfig.contentByIdUrl, commentUrl = ApiConfig.commentUrl;
        // Both the details and the comments are pointed at an address whose requests fail here;
        // the original values are saved first.
        ApiConfig.contentByIdUrl = ApiConfig.commentUrl = ApiConfig.SERVER_URL + "nothing/";
        try {
            OneContentLinkActivity link = open(OneContentLinkActivity.class, "3", "Puzzle Game", R.string.txt_button_play_game);
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The failed details request shows the error string.
            assertEquals(link.getString(R.string.txt_error), ShadowToast.getTextOfLatestToast());

            Intent comments = new Intent(link, ShowComment.class).putExtra("contentId", "3").putExtra("contentTitle", "Puzzle Game");
            ShowComment show = Robolectric.buildActivity(ShowComment.class, comments).setup().get();
            await(() -> show.loadCompleted);
            // A failed comment request still hides the progress and sets loadCompleted, leaving
            // the list empty.
            assertEquals(View.GONE, show.progressBar.getVisibility());
            assertEquals(0, show.commentList.size());
        } finally {
            // Restored in finally because the fields are static, and later tests would otherwise
            // keep the failing address.
            ApiConfig.contentByIdUrl = contentByIdUrl;
            ApiConfig.commentUrl = commentUrl;
        }
    }
}
