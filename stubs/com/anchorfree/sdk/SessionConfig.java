// Stand-in for AnchorFree VPN SDK's SessionConfig (+ Builder b_2): reason, transports, country, transport, rules.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String d_4;
    public final List<String> n;
    public final String e;
    public final String h;
    public final List<Object> b;

    SessionConfig(b_2 builder) {
        d_4 = builder.d_4;
        n = new ArrayList<>(builder.n);
        e = builder.e;
        h = builder.h;
        b = new ArrayList<>(builder.b);
    }

    public static class b_2 {
        public String d_4;
        public final List<String> n = new ArrayList<>();
        public String e;
        public String h;
        public final List<Object> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}
