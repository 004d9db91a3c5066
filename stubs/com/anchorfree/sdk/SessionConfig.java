// Stand-in for AnchorFree VPN SDK's SessionConfig and its Builder; virtualLocation is the country asked for.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason;
    public final List<String> transportFallback;
    public final String virtualLocation;
    public final String transport;
    public final List<Object> trafficRules;

    SessionConfig(Builder builder) {
        reason = builder.reason;
        transportFallback = new ArrayList<>(builder.transportFallback);
        virtualLocation = builder.virtualLocation;
        transport = builder.transport;
        trafficRules = new ArrayList<>(builder.trafficRules);
    }

    /**
     * Unlike the SDK's Builder, which is set through chained with… methods such as
     * withVirtualLocation, this stub has plain public fields.
     */
    public static class Builder {
        public String reason;
        public final List<String> transportFallback = new ArrayList<>();
        public String virtualLocation;
        public String transport;
        public final List<Object> trafficRules = new ArrayList<>();

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
