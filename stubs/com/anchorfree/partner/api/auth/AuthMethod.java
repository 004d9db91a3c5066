// Stand-in for AnchorFree VPN SDK's AuthMethod: the kind of login, e.g. "anonymous".
package com.anchorfree.partner.api.auth;

public class AuthMethod {
    public final String type;

    public AuthMethod(String type) {
        this.type = type;
    }
}
