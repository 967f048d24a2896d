/*
 * A stateless helper that implements five unrelated callback interfaces. It lists transport
 * contexts that have stored events in an SQLite event store, reports a release timeout to a player
 * listener, rebuilds a Timeline.Window from a Bundle, and supplies an extractor list holding only
 * a PsExtractor. It keeps no fields, so its five shared instances all behave the same and each
 * call site can simply take one.
 */
package app.activity.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.Map;

public final class TransportContextHelper implements ConsentInformation.OnConsentInfoUpdateFailureListener, SQLiteEventStore.Function, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory {
    public static final TransportContextHelper INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper SECOND_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper THIRD_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper FOURTH_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper FIFTH_INSTANCE = new TransportContextHelper();

    /**
     * Returns a fresh array holding one new PsExtractor on every call, so callers never share
     * extractor state.
     */
    public Extractor[] createExtractors() {
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase)db;
        // read the transport contexts that have stored events
        String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        // An empty argument array is passed because the query has no placeholders.
        Cursor cursor = database.rawQuery(query, new String[0]);
        ArrayList contexts;
        try {
            contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Column 0, the row id, is selected but not put into the context; columns 1 to 3
                // fill the backend name, priority and extras.
                TransportContext.Builder builder = TransportContext.builder();
                String columnText = cursor.getString(1);
                builder.setBackendName(columnText);
                // The stored integer priority is turned back into its enum through
                // PriorityMapping.
                builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                columnText = cursor.getString(3);
                // Extras are stored as Base64 text; a null column stays null instead of being
                // decoded to an empty array.
                byte[] extras = columnText == null ? null : Base64.decode(columnText, Base64.DEFAULT);
                builder.setExtras(extras);
                contexts.add(builder.build());
            }
        } finally {
            // Closing in finally releases the cursor even if building a context throws.
            cursor.close();
        }
        // When no rows match, the result is an empty list, never null.
        return contexts;
    }

    @Override
    public void invoke(Object listenerObject) {
        Player.Listener listener = (Player.Listener)listenerObject;
        // Every listener gets an unexpected-error playback exception that wraps a release timeout
        // and carries the timeout error code.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Each field is looked up by its numbered key, so keys 1 to 13 must match the ones used
        // when the window was written to the bundle.
        Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.keyForField(1));
        // A missing nested bundle leaves the media item null rather than failing.
        MediaItem item = mediaItemBundle != null ? MediaItem.CREATOR.fromBundle(mediaItemBundle) : null;
        // Missing times default to C.TIME_UNSET, missing flags to false, and missing positions and
        // indexes to 0.
        long presentationStartTimeMs = bundle.getLong(Timeline.Window.keyForField(2), C.TIME_UNSET);
        long windowStartTimeMs = bundle.getLong(Timeline.Window.keyForField(3), C.TIME_UNSET);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.keyForField(4), C.TIME_UNSET);
        boolean isSeekable = bundle.getBoolean(Timeline.Window.keyForField(5), false);
        boolean isDynamic = bundle.getBoolean(Timeline.Window.keyForField(6), false);
        Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.keyForField(7));
        MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? MediaItem.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) : null;
        boolean isPlaceholder = bundle.getBoolean(Timeline.Window.keyForField(8), false);
        long defaultPositionUs = bundle.getLong(Timeline.Window.keyForField(9), 0L);
        long durationUs = bundle.getLong(Timeline.Window.keyForField(10), C.TIME_UNSET);
        int firstPeriodIndex = bundle.getInt(Timeline.Window.keyForField(11), 0);
        int lastPeriodIndex = bundle.getInt(Timeline.Window.keyForField(12), 0);
        long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.keyForField(13), 0L);
        Timeline.Window result = new Timeline.Window();
        // The uid is always FAKE_WINDOW_UID and the manifest argument is null, since neither is
        // read from the bundle.
        result.set(Timeline.Window.FAKE_WINDOW_UID, item, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        // isPlaceholder is assigned after set(), because set() does not take it as an argument.
        result.isPlaceholder = isPlaceholder;
        return result;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI and response headers are ignored, so the result is the same as the no-argument
        // form.
        return createExtractors();
    }
}
