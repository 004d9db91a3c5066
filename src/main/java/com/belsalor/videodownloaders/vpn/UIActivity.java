/*
 * Base screen for the VPN UI. Subclasses supply startVpn, checkVpnPermission and initViews, while
 * this class binds the views with ButterKnife and turns the SDK's VPN state into what the screen
 * shows. While the activity is resumed and permission is prepared, updateRunnable polls every 10
 * seconds: it refreshes the state and asks the backend for remaining traffic, and onPause stops
 * the loop. refreshState, the runnable and the click handlers cast this to VPNMainActivity, so the
 * class works only when the concrete subclass is that type.
 */
package com.belsalor.videodownloaders.vpn;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.activity.SecondActivity;
import com.belsalor.videodownloaders.activity.SplashScreen;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import app.ads.AdConfig;
import app.ads.AdManager;

import app.vpn.AnimationEndListener;
import app.vpn.ResetCountryTask;
import app.vpn.VpnConnectListener;
import app.vpn.RemainingTrafficListener;
import app.vpn.VpnLoginListener;
import app.vpn.VpnStatusListener;

public abstract class UIActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These are one-element arrays, so animateIcon receives an icon list and always uses index 0.
     */
    public int[] onIconIds= new int[]{R.drawable.ic_on};
    public int[] offIconIds = new int[]{R.drawable.ic_off};
    /**
     * Remembers whether the connected icon is shown, so the on/off fade runs only when the
     * displayed state changes, not on every 10-second poll.
     */
    public boolean isConnected = false;
    @BindView(R.id.img_connect)
    public ImageView img_connect;
    @BindView(R.id.selected_server_textview)
    public TextView selectedServerTextView;

    @BindView(R.id.connection_state_textview)
    public ImageView connectionStateImageView;

    @BindView(R.id.country_flag)
    public ImageView country_flag;
    @BindView(R.id.uploading_textview)
    public TextView uploading_speed_textview;
    @BindView(R.id.uploading_size_textview)
    public TextView downloading_speed_textview;
    @BindView(R.id.btn_next)
    public Button btnnext;

    @BindView(R.id.lv1)
    public LinearLayout lv1;

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread and can touch views
     * directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public abstract void startVpn();

    @BindView(R.id.current_server_tv)
    public LinearLayout currentServerBtn;
    @BindView(R.id.show_details)
    public ImageView premium;

    public static void ensureActivity(UIActivity activity) {
    }

    public abstract void checkVpnPermission(Callback<Boolean> callback);

    public abstract void initViews();


    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removing pending posts first leaves a single polling chain; refreshState then runs once
     * without scheduling another round.
     */
    public void resetStatusUpdates() {
        handler.removeCallbacks(updateRunnable);
        refreshState();
    }


    /**
     * Hook run each time the connected state is shown; it is empty here so subclasses can override
     * it.
     */
    public void onVpnPrepared() {


    }

    /**
     * Hook run at the end of the ordinal-2 branch; empty here for subclasses.
     */
    public void onStatusReset() {

    }


    /**
     * Makes two state requests. The first updates the panel, flag, texts and button according to
     * the state. The second passes a VpnStatusListener, built from the activity and a
     * ServerResetCallback, which receives the same state query.
     */
    public void refreshState() {
        Callback<VPNState> stateCallback = new Callback<VPNState>() {
            @Override
            public void success(VPNState state) {
                // Branches are chosen by the state's ordinal in the SDK enum.
                switch (state.ordinal()) {
                    // Logged as IDLE. Hides lv1 and shows the disconnected image. Fades to the off
                    // icon only if isConnected was true. Resets the flag, the server text, both
                    // speed texts and the next button.
                    case 2:
                        lv1.setVisibility(View.GONE);
                        Log.e("VPNMainActivity","success: IDLE");
                        connectionStateImageView.setImageResource(R.drawable.disc);
                        if(isConnected){
                            isConnected = false;
                            animateIcon(UIActivity.this, img_connect, offIconIds, 0, false);
                        }
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        ensureActivity(UIActivity.this);
                        btnnext.setVisibility(View.GONE);
                        uploading_speed_textview.setText("");
                        downloading_speed_textview.setText("");
                        onStatusReset();
                        break;
                    case 1:
                        Log.e("VPNMainActivity","success: CONNECTED");
                        showConnectedState();
                        break;
                    case 3:
                        Log.e("VPNMainActivity","success: PAUSED");

                        ensureActivity(UIActivity.this);
                        btnnext.setVisibility(View.GONE);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        break;
                    // Ordinals 4, 5 and 6 share one branch that shows lv1 and the connecting image
                    // and hides the next button. Any ordinal without a case, such as 0, leaves the
                    // screen unchanged.
                    case 6:
                    case 4:
                    case 5:
                        lv1.setVisibility(View.VISIBLE);
                        connectionStateImageView.setImageResource(R.drawable.connecting);
                        ensureActivity(UIActivity.this);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerTextView.setText(R.string.select_country);
                        ensureActivity(UIActivity.this);
                        btnnext.setVisibility(View.GONE);
                        break;

                }
            }


            // On an SDK error only the flag and the server label are reset; the connection image
            // and the button keep their last state.
            @Override
            public void failure(VpnException e) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerTextView.setText(R.string.select_country);
            }
        };
        UnifiedSDK.getVpnState(stateCallback);

        Callback<String> countryCallback = new ServerResetCallback();

        VPNMainActivity activity;
        // The cast throws ClassCastException if the runtime subclass is not VPNMainActivity.
        activity = (VPNMainActivity) this;
        UnifiedSDK.getVpnState(new VpnStatusListener(activity,countryCallback));

    }

    /**
     * Runs from the ordinal-1 branch on every poll; the isConnected check keeps the fade-in from
     * replaying while already connected.
     */
    public void showConnectedState() {
        lv1.setVisibility(View.GONE);

        if(!isConnected){
            isConnected = true;
            animateIcon(UIActivity.this, img_connect, onIconIds, 0, false);
        }
        btnnext.setVisibility(View.VISIBLE);
        connectionStateImageView.setImageResource(R.drawable.conne);
        onVpnPrepared();
    }

    /**
     * Receives the country result through VpnStatusListener; on success ResetCountryTask is posted
     * with runOnUiThread, so it runs on the UI thread whatever thread delivers the callback.
     */
    public class ServerResetCallback implements Callback<String> {
        /**
         * Exposes the outer activity to code that is handed this callback, such as
         * ResetCountryTask.
         */
        public final UIActivity activity = UIActivity.this;

        @Override
        public void success(String country) {
            runOnUiThread(new ResetCountryTask(this));
        }

        @Override
        public void failure(VpnException error) {
            country_flag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
            selectedServerTextView.setText(R.string.select_country);
        }

    }

    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            refreshState();
            VPNMainActivity vpnMainActivity = (VPNMainActivity) UIActivity.this;
            UnifiedSDK.getInstance().getBackend().remainingTraffic(new RemainingTrafficListener(vpnMainActivity));
            // Reposting itself makes a 10-second loop; only removeCallbacks in resetStatusUpdates
            // stops it.
            handler.postDelayed(UIActivity.this.updateRunnable, 10000L);
        }
    };

    /**
     * If permission is already prepared the VPN starts; otherwise a VpnConnectListener goes to the
     * backend's logged-in check. Failures are ignored.
     */
    @OnClick(R.id.btn_next)
    public void onConnectBtnClick(View view) {
        checkVpnPermission(new Callback<Boolean>() {

            @Override
            public void success(Boolean isPrepared) {
                if (isPrepared)startVpn();
                else {

                    VPNMainActivity activity;
                    activity = (VPNMainActivity) UIActivity.this;

                    VpnConnectListener vpnConnectListener = new VpnConnectListener(activity);
                    UnifiedSDK.getInstance().getBackend().isLoggedIn(vpnConnectListener);
                }
            }

            @Override
            public void failure(VpnException error) {
            }
        });
    }

    /**
     * Choosing a server goes through the backend's logged-in check, with a VpnLoginListener
     * handling the answer.
     */
    @OnClick(R.id.current_server_tv)
    public void onServerChooserClick(View view) {

        VPNMainActivity activity;
        activity = (VPNMainActivity)this;

        VpnLoginListener vpnLoginListener = new VpnLoginListener(activity);
        UnifiedSDK.getInstance().getBackend().isLoggedIn(vpnLoginListener);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_vpnmain);
        // bind must run before initViews and before any bound field is used, since the fields are
        // null until then.
        ButterKnife.bind(this);
        initViews();
        // Half a second after creation the connect flow runs once as if the button were pressed;
        // the View argument is unused, so null is accepted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onConnectBtnClick(null);
            }
        },500);
        ImageView rate_btn = findViewById(R.id.imgrate);
        SplashScreen.populateNativeBigAd(this, (ViewGroup) findViewById(R.id.Admob_Native_Frame));
        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app through the market scheme; if no app handles it, the
                // ActivityNotFoundException path opens the web page for the same package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // This replaces the click listener ButterKnife set on btn_next during bind, so a tap shows
        // the start ad and then opens SecondActivity; onConnectBtnClick is reached only from the
        // delayed post above.
        btnnext.setOnClickListener(view -> AdManager.getInstance().showAd(UIActivity.this, AdConfig.startAdId, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
                Intent intent = new Intent(UIActivity.this, SecondActivity.class);
                startActivity(intent);
            }
        }));

        ImageView imgmenu = findViewById(R.id.imgmenu);
        // The menu click handler has no action.
        imgmenu.setOnClickListener(v->{

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        startVpn();
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void setTitle(CharSequence title) {
        getDelegate().setTitle(title);
    }


    /**
     * Stops polling while the screen is not in front; resetStatusUpdates still refreshes the state
     * once.
     */
    @Override
    public void onPause() {
        super.onPause();
        resetStatusUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling restarts only when permission is already prepared; resetting first keeps a
        // resume from starting a second chain beside one already posted.
        checkVpnPermission(new Callback<Boolean>() {
            @Override
            public void success(Boolean isPrepared) {
                if (isPrepared) {
                    resetStatusUpdates();
                    handler.post(updateRunnable);
                }
            }

            @Override
            public void failure(VpnException e) {
            }
        });
    }
    /**
     * Makes the view visible, shows iconIds[iconIndex] and fades it in over 500 ms on a
     * decelerating curve. The set gets a repeat count of 1 and an AnimationEndListener that
     * carries the icons, the index and the autoRepeat flag. iconIndex must lie within iconIds, so
     * it is 0 for the one-element arrays above.
     */
    public static void animateIcon(final UIActivity activity, final ImageView imageView, final int[] iconIds, final int iconIndex, boolean autoRepeat) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(iconIds[iconIndex]);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500L);

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(3500L);

        fadeOut.setDuration(1000L);
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.setRepeatCount(1);

        imageView.setAnimation(animation);
        animation.setAnimationListener(new AnimationEndListener(activity, iconIds, iconIndex, imageView, autoRepeat));
    }

}
