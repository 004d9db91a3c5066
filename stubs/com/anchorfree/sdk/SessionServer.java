// Stand-in for AnchorFree VPN SDK's server entry: the server's country and address.
package com.anchorfree.sdk;

public class SessionServer {
    public final String country;
    public final String address;

    public SessionServer(String country, String address) {
        this.country = country;
        this.address = address;
    }
}
