// Stand-in for AnchorFree VPN SDK's server entry (d.b.f.c.i.c_2): m the server's country, o its address.
package com.anchorfree.sdk;

public class SessionServer {
    public final String country;
    public final String address;

    public SessionServer(String country, String address) {
        this.country = country;
        this.address = address;
    }
}
