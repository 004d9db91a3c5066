// Stand-in for AnchorFree VPN SDK's VPN interface, returned by UnifiedSDK.getInstance().getVPN().
package com.anchorfree.sdk;

public interface VPN {
}
