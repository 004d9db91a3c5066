// Stand-in for AnchorFree VPN SDK's server entry (d.b.f.c.i.c_2): m the server's country, o its address.
package d.b.f.c.i;

public class c_2 {
    public final String m;
    public final String o;

    public c_2(String country, String address) {
        this.m = country;
        this.o = address;
    }
}
