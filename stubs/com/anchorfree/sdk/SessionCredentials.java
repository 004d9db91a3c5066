// Stand-in for AnchorFree VPN SDK's session credentials (d.b.f.c.i.b_2): r the country asked for, a() the servers.
package com.anchorfree.sdk;

import java.util.List;

public class SessionCredentials {
    public final String country;
    private final List<SessionServer> servers;

    public SessionCredentials(String country, List<SessionServer> servers) {
        this.country = country;
        this.servers = servers;
    }

    public List<SessionServer> getServers() {
        return servers;
    }
}
