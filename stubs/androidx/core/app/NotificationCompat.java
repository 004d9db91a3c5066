// Stand-in for AndroidX NotificationCompat.Builder: collects what MainActivity sets and
// builds a real android.app.Notification on the channel it was created with.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static class Builder {
        /** mNotification: callers set its small icon; flags from setFlag are kept in it. */
        public Notification mNotification = new Notification();
        public int mColor;
        public int mPriority;
        public String mChannelId;
        public PendingIntent mContentIntent;
        private final Context context;
        private Bitmap largeIcon;
        private int defaults;
        private CharSequence title, text;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.mChannelId = channelId;
        }

        public Builder setFlag(int mask, boolean value) {
            mNotification.flags = value ? (mNotification.flags | mask) : (mNotification.flags & ~mask);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setDefaults(int defaults) {
            this.defaults = defaults;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Notification build() {
            // Uses the two-argument Notification.Builder, which exists only from API 26, whereas
            // AndroidX NotificationCompat also builds on earlier levels.
            Notification n = new Notification.Builder(context, mChannelId).setSmallIcon(mNotification.icon).setColor(mColor)
                    .setLargeIcon(largeIcon).setDefaults(defaults).setPriority(mPriority)
                    .setContentTitle(title).setContentText(text).setContentIntent(mContentIntent).build();
            n.flags |= mNotification.flags;
            return n;
        }
    }
}
