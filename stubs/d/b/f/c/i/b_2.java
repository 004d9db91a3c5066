// Stand-in for AnchorFree VPN SDK's session credentials (d.b.f.c.i.b_2): r the country asked for, a() the servers.
package d.b.f.c.i;

import java.util.List;

public class b_2 {
    public final String r;
    private final List<c_2> servers;

    public b_2(String country, List<c_2> servers) {
        this.r = country;
        this.servers = servers;
    }

    public List<c_2> a() {
        return servers;
    }
}
