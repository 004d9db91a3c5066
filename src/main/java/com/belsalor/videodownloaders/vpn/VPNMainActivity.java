package com.belsalor.videodownloaders.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.belsalor.videodownloaders.MyApplication;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;

import app.vpn.VpnConnectListener;

/**
 * The VPN screen. It connects through the SDK, takes the location chosen in VPN_ServerActivity,
 * and asks for the backend host and carrier id with VPN_LoginDialog while none is stored.
 */
public class VPNMainActivity extends UIActivity implements VPN_LoginDialog.LoginListener {
    // The location the session asks for; empty lets the backend choose.
    public String selectedCountry = "";
    public String serverCountry;
    public LottieAnimationView downloading_state_animation;
    public LottieAnimationView uploading_state_animation;

    @Override
    public void initViews() {
        if (!((MyApplication) getApplication()).getPrefs().contains("com.northghost.afvclient.STORED_HOST_KEY")) {
            new VPN_LoginDialog().show(getFragmentManager(), "login");
        }
    }

    @Override
    public void startVpn() {
        UnifiedSDK.getInstance().getBackend().isLoggedIn(new VpnConnectListener(this));
    }

    @Override
    public void checkVpnPermission(Callback<Boolean> callback) {
        // The platform answers null once the user has allowed this app's VPN.
        callback.success(VpnService.prepare(this) == null);
    }

    @Override
    public void onClick(View view) {
        if (view == selectedServerTextView) onServerChooserClick(view);
        else onConnectBtnClick(view);
    }

    public void handleError(VpnException error) {
        showToast(error.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            selectedCountry = data.getStringExtra(VPN_ServerActivity.EXTRA_COUNTRY);
            selectedServerTextView.setText(selectedCountry);
            startVpn();
        }
    }

    @Override
    public void saveCredentials(String host, String carrierId) {
        MyApplication application = (MyApplication) getApplication();
        application.getPrefs().edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host)
                .putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        application.initVpnSdk(host, carrierId);
    }

    @Override
    public void startConnection() {
        startVpn();
    }
}
