package app.activity.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Map;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.ump.ConsentInformation;

public final class TransportContextHelper implements ConsentInformation.OnConsentInfoUpdateFailureListener, SQLiteEventStore.Function, i7.p.a_2, j5.h_2.a_2, o5.l_2 {
    public static final TransportContextHelper INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper SECOND_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper THIRD_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper FOURTH_INSTANCE = new TransportContextHelper();
    public static final TransportContextHelper FIFTH_INSTANCE = new TransportContextHelper();

    public o5.h_2[] a() {
        return new o5.h_2[]{new y5.w_2()};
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
    public void d(Object paramObject) {
        j5.r1_2.c_2 listener = (j5.r1_2.c_2)paramObject;
        int ignoredValue = j5.l0_2.H;
        listener.w(j5.o_2.d(new j5.q0_2(1), 1003));
    }

    @Override
    public j5.h_2 e(Bundle paramBundle) {
        Bundle bundle = paramBundle.getBundle(j5.i2_2.c_2.e(1));
        j5.z0_2 item = bundle != null ? (j5.z0_2) ((j5.y0_2) j5.z0_2.z).e(bundle) : null;
        long l = -9223372036854775807L;
        long l1 = paramBundle.getLong(j5.i2_2.c_2.e(2), l);
        long l2 = paramBundle.getLong(j5.i2_2.c_2.e(3), l);
        long l3 = paramBundle.getLong(j5.i2_2.c_2.e(4), l);
        boolean bl1 = paramBundle.getBoolean(j5.i2_2.c_2.e(5), false);
        boolean bl2 = paramBundle.getBoolean(j5.i2_2.c_2.e(6), false);
        Bundle bundle2 = paramBundle.getBundle(j5.i2_2.c_2.e(7));
        j5.z0_2.g_2 itemConfig = bundle2 != null ? (j5.z0_2.g_2) ((j5.b1_2) j5.z0_2.g_2.z).e(bundle2) : null;
        boolean bool = paramBundle.getBoolean(j5.i2_2.c_2.e(8), false);
        long l4 = paramBundle.getLong(j5.i2_2.c_2.e(9), 0L);
        l = paramBundle.getLong(j5.i2_2.c_2.e(10), l);
        int n = paramBundle.getInt(j5.i2_2.c_2.e(11), 0);
        int n1 = paramBundle.getInt(j5.i2_2.c_2.e(12), 0);
        long l5 = paramBundle.getLong(j5.i2_2.c_2.e(13), 0L);
        j5.i2_2.c_2 result = new j5.i2_2.c_2();
        result.f(j5.i2_2.c_2.L, item, null, l1, l2, l3, bl1, bl2, itemConfig, l4, l, n, n1, l5);
        result.E = bool;
        return result;
    }

    @Override
    public o5.h_2[] f(Uri paramUri, Map paramMap) {
        return a();
    }
}
