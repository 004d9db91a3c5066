// Stand-in for Play Core AppUpdateManager (d.f.b.e.a.a.d_2), an app-store stand-in: it answers that no update is
// available; b() (start the update flow) opens the store page for a result.
package d.f.b.e.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import d.f.b.e.a.h.o;

public class d_2 implements b_2 {
    final h_2 service;

    public d_2(h_2 service, Context context) {
        this.service = service;
    }

    public o<a_2> a() {
        return new o<>(new i_2(1));
    }

    public void b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + service.packageName)), requestCode);
    }
}
