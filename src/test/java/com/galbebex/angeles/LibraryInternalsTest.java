/*
 * Exercises the app's custom views and callback classes directly, outside any activity.
 * TemplateView must fill a native ad's views and register them with the ad view. StatusBarView
 * must size itself to the top inset, and CustomViewPager must ignore swipes while locked.
 * TransportContextHelper must read transport contexts from a database, rebuild a Timeline.Window
 * from a Bundle, supply extractors and deliver a player error. MainActivityCallback must pass its
 * held value to the listener event chosen by its index, and FutureCanceller must cancel its
 * future.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import app.activity.callbacks.FutureCanceller;
import app.activity.callbacks.MainActivityCallback;
import app.activity.callbacks.TransportContextHelper;
import com.galbebex.angeles.utils.CustomViewPager;
import com.galbebex.angeles.utils.StatusBarView;
import com.galbebex.angeles.utils.TemplateView;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class LibraryInternalsTest extends AppTest {

    /**
     * Overrides only the getters read here; headline, body and call to action are fixed, so the
     * cases differ only in store, advertiser, icon and rating.
     */
    static NativeAd ad(String store, String advertiser, NativeAd.Image icon, Double rating) {
        return new NativeAd() {
            public String getStore() { return store; }
            public String getAdvertiser() { return advertiser; }
            public String getHeadline() { return "Head"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public Double getStarRating() { return rating; }
            public Image getIcon() { return icon; }
        };
    }

    @Test
    public void templateViewFillsTheAdWithStoreOrAdvertiserIconAndRating() {
        // Inflated from the coins dialog layout so the template gets that layout's attributes,
        // which select the medium template.
        View dialog = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_coins, null);
        TemplateView template = dialog.findViewById(R.id.native_template);
        assertEquals("medium_template", template.getTemplateTypeName());
        // Any drawable would do: the check is that this same instance reaches the icon view.
        ColorDrawable drawable = new ColorDrawable(0xFF00FF00);
        NativeAd storeAd = ad("Store", "", new NativeAd.Image() {
            public Drawable getDrawable() { return drawable; }
        }, null);
        template.setNativeAd(storeAd);
        // With an empty advertiser, the secondary line shows the store name.
        assertEquals("Head|Install|Store|Body", template.headlineView.getText() + "|" + template.ctaButton.getText()
                + "|" + template.secondaryView.getText() + "|" + template.bodyView.getText());
        assertSame(drawable, template.iconView.getDrawable());
        // The ad and its views are registered on the NativeAdView and read back here by
        // reflection.
        assertSame(storeAd, ReflectionHelpers.getField(template.nativeAdView, "nativeAd"));
        assertSame(template.secondaryView, ReflectionHelpers.getField(template.nativeAdView, "storeView"));

        // A non-empty advertiser takes over the secondary line from the store, and a null icon
        // hides the icon view.
        template.setNativeAd(ad("Store", "Maker", null, null));
        assertEquals("Maker", template.secondaryView.getText().toString());
        assertSame(template.secondaryView, ReflectionHelpers.getField(template.nativeAdView, "advertiserView"));
        assertEquals(View.GONE, template.iconView.getVisibility());

        // A star rating, here 4.0, appears in the rating bar, which is registered as the star
        // rating view.
        template.setNativeAd(ad("Store", "Maker", null, 4.0));
        assertEquals(4f, template.ratingBar.getRating(), 0);
        assertSame(template.ratingBar, ReflectionHelpers.getField(template.nativeAdView, "starRatingView"));
    }

    @Test
    public void statusBarTakesTheTopInsetAndTheLockedPagerIgnoresSwipes() {
        StatusBarView bar = new StatusBarView(RuntimeEnvironment.getApplication(), null);
        // Only the top system window inset is non-zero, at 48 px.
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build());
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // The height comes from the inset and the width from the exact 300 px spec.
        assertEquals(48, bar.getMeasuredHeight());
        assertEquals(300, bar.getMeasuredWidth());

        CustomViewPager pager = new CustomViewPager(RuntimeEnvironment.getApplication(), null);
        pager.addView(new View(pager.getContext()));
        pager.addView(new View(pager.getContext()));
        // While locked, the same swipe leaves the first page selected; unlocked, it moves to the
        // second.
        pager.setLockedSlide(true);
        swipe(pager);
        assertEquals(0, pager.getCurrentItem());
        pager.setLockedSlide(false);
        swipe(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * A fast leftward drag from x 250 to 50 in 20 ms, all at y 100, which moves an unlocked pager
     * forward one page.
     */
    static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void transportContextsWithEventsAreReadFromTheDatabase() {
        // An in-memory database, since create is given no path.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Only the columns the reader needs, in the shape it expects.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 has two bytes of base64 extras and priority 2, context 2 has no extras and
        // priority 0, and context 3 has priority 1.
        Object[][] contexts = {{1, "cct", 2, Base64.encodeToString(new byte[]{7, 8}, 0)}, {2, "fl", 0, null}, {3, "none", 1, null}};
        for (Object[] c : contexts) db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", c);
        // Two events for context 1 and one for context 2; context 3 gets none.
        for (int context : new int[]{1, 1, 2}) {
            ContentValues event = new ContentValues();
            event.put("context_id", context);
            db.insert("events", null, event);
        }
        List<AutoValue_TransportContext> read = (List<AutoValue_TransportContext>) TransportContextHelper.INSTANCE.apply(db);
        // Sorted by backend name, because the reader's order is not part of the check.
        read.sort((a, b) -> a.backendName.compareTo(b.backendName));
        // Context 3 is left out because no event points to it; stored priority 2 comes back as
        // HIGHEST and 0 as DEFAULT.
        assertEquals(2, read.size());
        assertEquals("cct|HIGHEST|fl|DEFAULT", read.get(0).backendName + "|" + read.get(0).priority + "|"
                + read.get(1).backendName + "|" + read.get(1).priority);
        // The base64 text is decoded back to its bytes; a null column stays null.
        assertArrayEquals(new byte[]{7, 8}, read.get(0).extras);
        assertNull(read.get(1).extras);
        db.close();
    }

    @Test
    public void windowIsRebuiltFromItsBundleWithDefaultsForMissingKeys() {
        // Each key that is set fills one Window field checked below, and the nested Bundle under
        // "1" becomes the media item.
        Bundle item = new Bundle();
        item.putString("mediaId", "clip");
        Bundle in = new Bundle();
        in.putBundle("1", item);
        in.putLong("2", 5L);
        in.putBoolean("5", true);
        in.putBundle("7", new Bundle());
        in.putBoolean("8", true);
        in.putLong("a", 9000L);
        in.putInt("c", 3);
        Timeline.Window window = (Timeline.Window) TransportContextHelper.INSTANCE.fromBundle(in);
        assertEquals("clip", window.mediaItem.mediaId);
        assertEquals(5L, window.presentationStartTimeMs);
        // windowStartTimeMs has no value in this Bundle, so it takes the default shown here.
        assertEquals(-9223372036854775807L, window.windowStartTimeMs);
        // Covers the two booleans and the empty nested Bundle, which still yields a live
        // configuration object.
        assertTrue(window.isSeekable && window.isPlaceholder && window.liveConfiguration != null);
        assertEquals(9000L, window.durationUs);
        assertEquals(3, window.lastPeriodIndex);

        // An empty Bundle gives a Window with neither a media item nor a live configuration.
        window = (Timeline.Window) TransportContextHelper.INSTANCE.fromBundle(new Bundle());
        assertNull(window.mediaItem);
        assertNull(window.liveConfiguration);
    }

    @Test
    public void libraryCallbacksDeliverTheirEvents() {
        // The no-argument form returns a PsExtractor first; the two-argument form returns exactly
        // one extractor.
        assertTrue(TransportContextHelper.INSTANCE.createExtractors()[0] instanceof PsExtractor);
        assertEquals(1, TransportContextHelper.INSTANCE.createExtractors(null, null).length);

        // Slots for the error, the commands and the event time, each filled by a listener method.
        Object[] got = new Object[3];
        Player.Listener listener = new Player.Listener() {
            public void onPlayerError(PlaybackException error) { got[0] = error; }
            public void onAvailableCommandsChanged(Player.Commands commands) { got[1] = commands; }
        };
        // Delivers a PlaybackException with code 1003, whose cause is an ExoTimeoutException with
        // operation 1.
        TransportContextHelper.INSTANCE.invoke(listener);
        assertEquals(1003, ((PlaybackException) got[0]).errorCode);
        assertEquals(1, ((ExoTimeoutException) ((PlaybackException) got[0]).getCause()).timeoutOperation);

        ExoPlayerImpl player = new ExoPlayerImpl();
        // Index 1 sends the held player's availableCommands to onAvailableCommandsChanged; index 0
        // with an EventTime goes to onSeekStarted.
        new MainActivityCallback(player, 1).invoke(listener);
        assertSame(player.availableCommands, got[1]);
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime();
        new MainActivityCallback(eventTime, 0).invoke(new AnalyticsListener() {
            public void onSeekStarted(AnalyticsListener.EventTime time) { got[2] = time; }
        });
        assertSame(eventTime, got[2]);
    }

    @Test
    public void futureCancellerCancelsItsFuture() {
        // The task is an hour away, so the future is still pending when it is cancelled.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        // Called with null, it still cancels the future.
        new FutureCanceller(future).onComplete(null);
        assertTrue(future.isCancelled());
        // shutdownNow stops the executor's thread so it does not outlive the test.
        executor.shutdownNow();
    }
}
