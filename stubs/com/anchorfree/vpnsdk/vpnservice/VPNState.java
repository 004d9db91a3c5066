// Stand-in for AnchorFree VPN SDK's VPNState. The order gives the ordinals UIActivity.refreshState
// switches on: CONNECTED 1, IDLE 2, PAUSED 3, the connecting states 4 to 6.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    UNKNOWN, CONNECTED, IDLE, PAUSED, CONNECTING_VPN, CONNECTING_CREDENTIALS, CONNECTING_PERMISSIONS
}
