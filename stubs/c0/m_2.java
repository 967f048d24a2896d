// Stand-in for NotificationCompat.Builder: builds a real android.app.Notification.
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class m_2 {
    private final Context context;
    private CharSequence title;
    private CharSequence text;
    public String s;
    public final Notification u = new Notification();
    public PendingIntent g;
    public RemoteViews q;
    public RemoteViews r;

    public m_2(Context context, String channelId) {
        this.context = context;
        s = channelId;
    }

    public m_2 c(CharSequence text) {
        this.text = text;
        return this;
    }

    public m_2 d(CharSequence title) {
        this.title = title;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, s).setSmallIcon(u.icon).setContentTitle(title)
                .setContentText(text).setContentIntent(g).setCustomContentView(q).setCustomBigContentView(r).build();
    }
}
