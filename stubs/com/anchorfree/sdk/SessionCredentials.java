// Stand-in for AnchorFree VPN SDK's session credentials: the country asked for and the servers.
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
