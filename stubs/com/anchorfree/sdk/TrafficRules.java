// Stand-in for AnchorFree VPN SDK's traffic rule holder; DomainRule applies an action such as "bypass" to domains.
package com.anchorfree.sdk;

import java.util.List;
import java.util.Map;

public class TrafficRules {
    public static class DomainRule {
        public final String action;
        public final Map<String, Object> options;
        public final List<String> domains;

        public DomainRule(String action, Map<String, Object> options, List<String> domains) {
            this.action = action;
            this.options = options;
            this.domains = domains;
        }
    }
}
