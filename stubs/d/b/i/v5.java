// Stand-in for AnchorFree VPN SDK's session info (d.b.i.v5), the answer of c6.b: d_4 the session's credentials.
package d.b.i;

import d.b.f.c.i.b_2;

public class v5 {
    public final b_2 d_4;

    public v5(b_2 credentials) {
        this.d_4 = credentials;
    }
}
