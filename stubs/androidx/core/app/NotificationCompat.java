// Stand-in for AndroidX's NotificationCompat and its Builder: builds a real android.app.Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence text;
        public String mChannelId;
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public RemoteViews mContentView;
        public RemoteViews mBigContentView;

        public Builder(Context context, String channelId) {
            this.context = context;
            mChannelId = channelId;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Notification build() {
            // This builds through the Notification.Builder that takes a channel id, which needs
            // API 26, while NotificationCompat also works on older releases.
            return new Notification.Builder(context, mChannelId).setSmallIcon(mNotification.icon).setContentTitle(title)
                    .setContentText(text).setContentIntent(mContentIntent).setCustomContentView(mContentView)
                    .setCustomBigContentView(mBigContentView).build();
        }
    }
}
