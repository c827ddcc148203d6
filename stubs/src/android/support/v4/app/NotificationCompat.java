// Stand-in for the support library's NotificationCompat.Builder:
// mContentView is the custom content view, build() builds the notification on a channel of its own.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        public final Context context;
        public final String channel;
        public int icon;
        public RemoteViews mContentView;

        public Builder(Context context, String channel) {
            this.context = context;
            this.channel = channel;
        }

        public Builder setSmallIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /** build */
        public Notification build() {
            context.getSystemService(NotificationManager.class)
                    .createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_LOW));
            return new Notification.Builder(context, channel).setSmallIcon(icon).setCustomContentView(mContentView).build();
        }
    }
}
