// Stand-in for AnchorFree VPN SDK's User: the result of a login.
package com.anchorfree.partner.api.response;

public class User {
    public final String authMethod;

    public User(String authMethod) {
        this.authMethod = authMethod;
    }
}
