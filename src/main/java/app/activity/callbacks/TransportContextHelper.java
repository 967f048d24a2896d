package app.activity.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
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

    public Extractor[] createExtractors() {
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public Object apply(Object paramObject) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)paramObject;
        Encoding storeConstant = SQLiteEventStore.PROTOBUF_ENCODING;
            // read the transport contexts that have stored events
            String str = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
            Cursor cursor = sQLiteDatabase.rawQuery(str, new String[0]);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                String columnText = cursor.getString(1);
                builder.setBackendName(columnText);
                builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                columnText = cursor.getString(3);
                byte[] extras = columnText == null ? null : Base64.decode(columnText, 0);
                builder.setExtras(extras);
                arrayList.add(builder.build());
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public void invoke(Object paramObject) {
        Player.Listener listener = (Player.Listener)paramObject;
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
    }

    @Override
    public Bundleable fromBundle(Bundle paramBundle) {
        Bundle bundle = paramBundle.getBundle(Timeline.Window.keyForField(1));
        MediaItem item = bundle != null ? MediaItem.CREATOR.fromBundle(bundle) : null;
        long l = C.TIME_UNSET;
        long l1 = paramBundle.getLong(Timeline.Window.keyForField(2), l);
        long l2 = paramBundle.getLong(Timeline.Window.keyForField(3), l);
        long l3 = paramBundle.getLong(Timeline.Window.keyForField(4), l);
        boolean bl1 = paramBundle.getBoolean(Timeline.Window.keyForField(5), false);
        boolean bl2 = paramBundle.getBoolean(Timeline.Window.keyForField(6), false);
        Bundle bundle2 = paramBundle.getBundle(Timeline.Window.keyForField(7));
        MediaItem.LiveConfiguration itemConfig = bundle2 != null ? MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2) : null;
        boolean bool = paramBundle.getBoolean(Timeline.Window.keyForField(8), false);
        long l4 = paramBundle.getLong(Timeline.Window.keyForField(9), 0L);
        l = paramBundle.getLong(Timeline.Window.keyForField(10), l);
        int n = paramBundle.getInt(Timeline.Window.keyForField(11), 0);
        int n1 = paramBundle.getInt(Timeline.Window.keyForField(12), 0);
        long l5 = paramBundle.getLong(Timeline.Window.keyForField(13), 0L);
        Timeline.Window result = new Timeline.Window();
        result.set(Timeline.Window.FAKE_WINDOW_UID, item, null, l1, l2, l3, bl1, bl2, itemConfig, l4, l, n, n1, l5);
        result.isPlaceholder = bool;
        return result;
    }

    @Override
    public Extractor[] createExtractors(Uri paramUri, Map paramMap) {
        return createExtractors();
    }
}
