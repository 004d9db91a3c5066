// Stand-in for AndroidX NotificationCompat.Builder (b.i.e.i_2): collects what MainActivity sets and
// builds a real android.app.Notification on the channel it was created with.
package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class i_2 {
    /** mNotification: callers set its small icon; flags from f() are kept in it. */
    public Notification w = new Notification();
    /** mColor */
    public int p;
    /** mPriority */
    public int k;
    /** mChannelId */
    public String s;
    /** mContentIntent */
    public PendingIntent h;
    private final Context context;
    private Bitmap largeIcon;
    private int defaults;
    private CharSequence title, text;

    public i_2(Context context, String channelId) {
        this.context = context;
        this.s = channelId;
    }

    /** setFlag */
    public i_2 f(int mask, boolean value) {
        w.flags = value ? (w.flags | mask) : (w.flags & ~mask);
        return this;
    }

    /** setLargeIcon */
    public i_2 g(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    /** setDefaults */
    public i_2 e(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /** setContentTitle */
    public i_2 d(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText */
    public i_2 c(CharSequence text) {
        this.text = text;
        return this;
    }

    /** build */
    public Notification a() {
        Notification n = new Notification.Builder(context, s).setSmallIcon(w.icon).setColor(p)
                .setLargeIcon(largeIcon).setDefaults(defaults).setPriority(k)
                .setContentTitle(title).setContentText(text).setContentIntent(h).build();
        n.flags |= w.flags;
        return n;
    }
}
