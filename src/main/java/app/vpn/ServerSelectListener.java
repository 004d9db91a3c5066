package app.vpn;

import android.text.TextUtils;

import d.b.i.v5;
import d.b.l.o.n;

public class ServerSelectListener implements d.b.l.m.a_2 {

    public final VpnStatusListener parent;

    public ServerSelectListener(VpnStatusListener vpnStatusListener) {
        this.parent = vpnStatusListener;
    }

    /**
     * On error the selected country is passed on instead.
     */
    public void a(n error) {
        this.parent.next.b(this.parent.activity.selectedCountry);
    }

    public void b(Object obj) {
        v5 result = (v5) obj;
        // Only a non-empty list gives the server's country.
        if (result.d_4 != null && result.d_4.a() != null && result.d_4.a().size() > 0) {
            this.parent.activity.serverCountry = ((d.b.f.c.i.c_2) result.d_4.a().get(0)).m;
        }
        d.b.l.m.a_2 callback = this.parent.next;
        d.b.f.c.i.b_2 info = result.d_4;
        // Prefers info.r, then the first entry's o, else an empty string, so next always receives
        // a non-null string.
        String str = "";
        if (info != null) {
            if (!TextUtils.isEmpty(info.r)) {
                str = info.r;
                if (str == null) {
                    str = "";
                }
            } else if (!(info.a() == null || info.a().size() <= 0)) {
                str = ((d.b.f.c.i.c_2) info.a().get(0)).o;
                if (str == null) {
                    str = "";
                }
            }
        }
        callback.b(str);
    }
}
