// Stand-in for AnchorFree VPN SDK's AuthMethod (d.b.f.c.d.a_2): the kind of login, e.g. "anonymous".
package d.b.f.c.d;

public class a_2 {
    public final String type;

    public a_2(String type) {
        this.type = type;
    }
}
