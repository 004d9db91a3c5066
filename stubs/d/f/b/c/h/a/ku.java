// Stand-in for the Google Mobile Ads video options parcel (d.f.b.c.h.a.ku).
package d.f.b.c.h.a;

import d.f.b.c.a.s;

public class ku {
    public ku(s options) {
    }
}
