/*
 * Runs the launch screen. It checks Google Play for an app update, requests an ad configuration
 * from a server, copies the returned IDs into AdConfig, starts native ad loads, and picks the next
 * step from the "mod" value. In onCreate, the update check leads either to an update flow, whose
 * result with request code 101 reaches onActivityResult and then fetchAdsList, or straight to
 * fetchAdsList. Four static NativeAd fields are the shared state: the loadNative* methods fill
 * them and the static populate* methods bind them into views without needing an instance. The
 * stored language, or "en" when it is empty, is applied to the resources at startup.
 */
package com.belsalor.videodownloaders.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.belsalor.videodownloaders.MyApplication;
import com.belsalor.videodownloaders.R;
import com.belsalor.videodownloaders.ads.NewAppOpenAdManager;
import app.ads.AdConfig;
import app.listeners.SplashVpnLoginCallback;
import app.listeners.SplashAppOpenAdRunnable;
import app.listeners.SplashToFirstRunnable;
import app.util.AdLoadFailedListener;
import app.util.LanguagePrefs;
import app.util.NativeAdHolder;
import app.util.NativeAdListener;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.util.AdsLogger;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestDataBuilder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.VideoOptionsParcel;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.RemoteAdLoaderBuilder;
import com.google.android.gms.internal.ads.CreateAdLoaderBuilderTask;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.AdsSdkSingletons;
import com.google.android.gms.internal.ads.FallbackAdLoader;
import com.google.android.gms.internal.ads.FallbackAdLoaderBuilder;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateInfoImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerImpl;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {

    /**
     * Points at this activity. It is set before languagePrefs is built and is the activity handed
     * to every startUpdateFlowForResult call.
     */
    public SplashScreen splashScreen;
    public Context appContext;
    public LanguagePrefs languagePrefs;
    /**
     * Always built as an AppUpdateManagerImpl in onCreate, which is why both lifecycle methods can
     * cast it back.
     */
    public AppUpdateManager updateManager;
    /**
     * Set only by loadNativeAd, on the activity passed to it, so it stays null on every other
     * path.
     */
    public NewAppOpenAdManager appOpenAdManager;
    /**
     * Static so a loaded ad is kept after this activity goes. Each field is null until its first
     * load succeeds, and every later success overwrites it with the newer ad.
     */
    public static NativeAd nativeBigAd;
    public static NativeAd nativeSmallAd;
    public static NativeAd nativeBigAd2;
    public static NativeAd nativeSmallAd2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        splashScreen = this;
        appContext = this;
        // Built outside the try block so that onResume always finds it set. Both lifecycle methods
        // cast it to AppUpdateManagerImpl.
        updateManager = new AppUpdateManagerImpl(new AppUpdateService(this), this);
        // Must come after splashScreen is assigned, because this constructor receives that field
        // and would get null if the two lines were swapped.
        languagePrefs = new LanguagePrefs(splashScreen);

        // Any exception here, including a failing cast, falls through to the catch below. There
        // fetchAdsList runs synchronously, so startup is not left waiting on the update check.
        try {
            AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) updateManager;

            // When the check succeeds, startUpdateIfAvailable chooses between the update flow and
            // fetchAdsList. When it fails, the ad list is fetched directly, so the splash goes on
            // either way.
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            // Listeners run on the main thread, so the update flow and the Handlers created later
            // in fetchAdsList are set up on the main looper.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::startUpdateIfAvailable);

            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, exception -> {
                exception.printStackTrace();
                fetchAdsList();
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions thrown while the check is being set up land here. A check that fails
            // later is handled by the failure listener above instead.
            fetchAdsList();
        }


        // An empty stored language falls back to "en". For example, a stored "fr" gives new
        // Locale("fr"), which the next lines apply to this activity's Resources.
        String languageToLoad = languagePrefs.getLanguage();
        if (languageToLoad.equals("")) languageToLoad = "en";
        Locale locale = new Locale(languageToLoad);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // setContentView has already run above, so text in the splash layout was looked up before
        // this change. Resources read after this call use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());


    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on a first launch two update checks are
        // made. This one acts only on an update already in progress.
        super.onResume();
        // Reassigned on every resume because the update flow started from resumeUpdateInProgress uses
        // this field as its activity.
        splashScreen = this;

        languagePrefs = new LanguagePrefs(this);
        AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) updateManager;
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Only a successful check is handled here. A failed check has no listener and nothing more
        // happens on resume.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::resumeUpdateInProgress);
    }

    /**
     * Called with the result of the onCreate check. Type 1 is both tested with isUpdateTypeAllowed
     * and passed to startUpdateFlowForResult, so the flow started is the same one that was
     * checked.
     */
    public void startUpdateIfAvailable(AppUpdateInfo appUpdateInfo) {
        // Availability 2 with update type 1 starts the update flow, anything else continues to the ads
        if (((AppUpdateInfoImpl) appUpdateInfo).updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) updateManager;
                // When the flow starts, fetchAdsList is not called here. It is called later by
                // onActivityResult once request code 101 comes back.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, splashScreen, 101);
            } catch (IntentSender.SendIntentException e) {
                // A flow that cannot start brings no result, so the config is fetched at once.
                e.printStackTrace();
                fetchAdsList();
            }
        } else {
            fetchAdsList();
        }
    }

    /**
     * Called from onResume. It restarts the flow only when availability is 3, and it reuses
     * request code 101, so a result from this path also reaches fetchAdsList through
     * onActivityResult.
     */
    public void resumeUpdateInProgress(AppUpdateInfo appUpdateInfo) {
        // Resume an update that is already in progress
        if (((AppUpdateInfoImpl) appUpdateInfo).updateAvailability == 3) {
            try {
                AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) updateManager;
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, splashScreen, 101);
            } catch (IntentSender.SendIntentException e) {
                // Unlike startUpdateIfAvailable, a flow that fails to start here only logs and
                // does not fetch the config.
                e.printStackTrace();
            }
        }
    }


    /**
     * Binds nativeBigAd into a new admob_native_big view and makes it the only child of container.
     * Nothing happens when the ad is still null, so callers can invoke it before any load has
     * finished.
     */
    public static void populateNativeBigAd(Context context, ViewGroup container) {
        if (nativeBigAd == null) return;
        // With a null parent, the root layout params from the XML are dropped, and addView at the
        // end gives the view the container's default params.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.admob_native_big, null);
        // Each asset view is registered on the NativeAdView before setNativeAd is called near the
        // end, so the ad object is attached to views that are already registered.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeBigAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeBigAd.getMediaContent());


        // A missing body is made INVISIBLE, which keeps its space in the layout, while a missing
        // icon further down is made GONE and collapses.
        if (nativeBigAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeBigAd.getBody());
        }


        if (nativeBigAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeBigAd.getCallToAction());
        }

        // The icon is read through the NativeAdImpl field instead of getIcon(), so this cast needs
        // the stored ad to be that class.
        if (((NativeAdImpl) nativeBigAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdImpl) nativeBigAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeBigAd);
        // Clearing first means repeated calls replace the old ad view rather than stacking views
        // inside the container.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Uses admob_native_small, which has no media or body view, so only headline, call to action
     * and icon are bound. Nothing happens when nativeSmallAd is null.
     */
    public static void populateNativeSmallAd(Context context, ViewGroup container) {
        if (nativeSmallAd == null) return;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.admob_native_small, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeSmallAd.getHeadline());

        if (nativeSmallAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeSmallAd.getCallToAction().split(" ")[0]);
        }

        if (((NativeAdImpl) nativeSmallAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdImpl) nativeSmallAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeSmallAd);
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Same binding as populateNativeBigAd, but for nativeBigAd2, which is filled from
     * AdConfig.nativeId1 rather than nativeId.
     */
    public static void populateNativeBigAd2(Context context, ViewGroup container) {
        if (nativeBigAd2 == null) return;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.admob_native_big, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeBigAd2.getHeadline());
        adView.getMediaView().setMediaContent(nativeBigAd2.getMediaContent());

        if (nativeBigAd2.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeBigAd2.getBody());
        }


        if (nativeBigAd2.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeBigAd2.getCallToAction());
        }

        if (((NativeAdImpl) nativeBigAd2).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdImpl) nativeBigAd2).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeBigAd2);
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Same binding as populateNativeSmallAd, including the first-word call to action, but for
     * nativeSmallAd2.
     */
    public static void populateNativeSmallAd2(Context context, ViewGroup container) {
        if (nativeSmallAd2 == null) return;
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.admob_native_small, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeSmallAd2.getHeadline());

        if (nativeSmallAd2.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeSmallAd2.getCallToAction().split(" ")[0]);
        }

        if (((NativeAdImpl) nativeSmallAd2).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdImpl) nativeSmallAd2).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeSmallAd2);
        container.removeAllViews();
        // The clear-then-add order is the same as in the other populate methods, so the container
        // holds one ad view at a time.
        container.addView(adView);
    }

    /**
     * Runs after the VPN SDK's anonymous login succeeds and goes on as the path without VPN does.
     */
    public static void proceed(SplashScreen splashScreen) {
        loadNativeAd(splashScreen);
    }

    /**
     * Taken when mod is "1" and openId2 is empty. It creates the app-open ad manager and starts a
     * single native load whose results go to the shared NativeAdHolder. After a fixed 2000 ms it
     * hands off to SplashAppOpenAdRunnable, whether or not the ad has arrived.
     */
    public static void loadNativeAd(SplashScreen splashScreen) {
        // Created before the native load starts and before the 2000 ms timer, so it exists by the
        // time SplashAppOpenAdRunnable runs.
        splashScreen.appOpenAdManager = new NewAppOpenAdManager(splashScreen);
        // Lazily creates the shared holder once. Later calls reuse the same instance, so both
        // listeners below report into it.
        if (NativeAdHolder.instance == null) {
            NativeAdHolder.instance = new NativeAdHolder();
        }
        NativeAdHolder holder = NativeAdHolder.instance;
        Log.d("showNativeBigNoFixOne12", "Loading Native");
        String nativeId = AdConfig.nativeId;
        // Throws NullPointerException with this message when the activity is null, before any ad
        // SDK work begins.
        Preconditions.checkNotNull(splashScreen, "context cannot be null");
        ClientApiBroker clientApi = AdsSdkSingletons.INSTANCE.clientApiBroker;
        // Uses AdConfig.nativeId, so fetchAdsList must have stored it first. The builder is
        // created against the passed activity.
        RemoteAdLoaderBuilder loaderBuilder = new CreateAdLoaderBuilderTask(clientApi, splashScreen, nativeId, new MediationAdapterCreator()).createBuilder(splashScreen, false);
        NativeAdListener nativeAdListener = new NativeAdListener(holder, splashScreen);
        try {
            // Each builder setter sits in its own try, so a RemoteException from one only logs and
            // the remaining setup still happens.
            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        // Video ads start muted
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // The video options built just above are wrapped here, which carries the muted start
            // into the native ad options. The other arguments are passed as they stand.
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to specify native ad options", e);
        }
        // Load failures go to the shared holder through AdLoadFailedListener, and loaded ads go
        // through the NativeAdListener registered above.
        AdLoadFailedListener adListener = new AdLoadFailedListener(holder);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If build() fails, a FallbackAdLoader is used, so adLoader is never null when loadAd
            // is reached below.
            adLoader = new AdLoader(splashScreen, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(splashScreen, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestParcelFactory.INSTANCE);
        }
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // Registers one fixed device ID as a test device in the request.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);
        try {
            // The request goes straight to the loader. A RemoteException here only logs, and the
            // timer below still fires.
            adLoader.loader.loadAd(adLoader.requestParcelFactory.createParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
        // The delay starts when the request is sent, not when it finishes, so the next step runs
        // after 2000 ms whether the ad has loaded, failed or is still pending.
        new Handler().postDelayed(new SplashAppOpenAdRunnable(splashScreen), 2000L);
    }

    /**
     * Taken when mod is "1" and openId2 is set. It initialises the VPN SDK through MyApplication,
     * then signs in with an auth method named "anonymous". SplashVpnLoginCallback receives the outcome.
     */
    public static void loginRomVpn(SplashScreen splashScreen) {
        // Assumes the application object is a MyApplication. Any other class makes this cast
        // throw.
        MyApplication myApplication = ((MyApplication) splashScreen.getApplication());
        final String url = "https://vpn-backend.example";
        // Initialisation runs before UnifiedSDK.getInstance() is used on the next lines, and it is
        // given the backend URL and the name string.
        myApplication.initVpnSdk(url, "Rom_vpnapps");

        AuthMethod authMethod = new AuthMethod("anonymous");
        UnifiedSDK.getInstance().getBackend().login(authMethod, new SplashVpnLoginCallback(splashScreen));
    }

    /**
     * Loads one ad for AdConfig.nativeId into the static nativeBigAd. The listener starts a new
     * load both on failure and on each impression, so after the current ad is shown the field is
     * refilled with a fresh one.
     */
    public void loadNativeBigAd() {
        String nativeId = AdConfig.nativeId;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApiBroker clientApi = AdsSdkSingletons.INSTANCE.clientApiBroker;
        RemoteAdLoaderBuilder loaderBuilder = new CreateAdLoaderBuilderTask(clientApi, this, nativeId, new MediationAdapterCreator()).createBuilder(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Overwrites any earlier ad. populateNativeBigAd reads whatever is stored at the
                // moment it is called.
                nativeBigAd = nativeAd;
            }
        };
        try {
            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SplashScreen", "onAdFailedToLoad: " + loadAdError.message);
                // The retry has no delay and no counter in this code, so repeated failures keep
                // issuing requests one after another.
                loadNativeBigAd();
            }

            @Override
            public void onAdImpression() {
                Log.d("SplashScreen", "Impression.....");
                // Each impression asks for a replacement. The shown ad stays in the field until
                // the new one arrives.
                loadNativeBigAd();
            }


        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // Falls back to a FallbackAdLoader when build fails, so the loadAd call below always
            // has a loader to use.
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestParcelFactory.INSTANCE);
        }

        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // Uses the same single test device ID as the other loaders.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);

        try {
            adLoader.loader.loadAd(adLoader.requestParcelFactory.createParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * The same refill pattern as loadNativeBigAd, but for nativeSmallAd. The extra onAdLoaded
     * callback only logs.
     */
    public void loadNativeSmallAd() {
        String nativeId = AdConfig.nativeId;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApiBroker clientApi = AdsSdkSingletons.INSTANCE.clientApiBroker;
        RemoteAdLoaderBuilder loaderBuilder = new CreateAdLoaderBuilderTask(clientApi, this, nativeId, new MediationAdapterCreator()).createBuilder(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Overwrites the previous small ad, and populateNativeSmallAd binds whatever is
                // stored at call time.
                nativeSmallAd = nativeAd;
            }
        };
        try {
            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SplashScreen", "onAdFailedToLoad: " + loadAdError.message);
                // Retries at once on failure, in the same way as loadNativeBigAd.
                loadNativeSmallAd();
            }


            @Override
            public void onAdImpression() {
                Log.d("SplashScreen", "Native Small Impression.....");
                // An impression triggers a refill, so the next populateNativeSmallAd call can show
                // a newer ad.
                loadNativeSmallAd();
            }

            @Override
            public void onAdLoaded() {
                Log.d("SplashScreen", "Native Small Loaded.....");
            }

        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestParcelFactory.INSTANCE);
        }

        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);

        try {
            adLoader.loader.loadAd(adLoader.requestParcelFactory.createParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * The same refill pattern as loadNativeBigAd, but it reads AdConfig.nativeId1 and fills
     * nativeBigAd2.
     */
    public void loadNativeBigAd2() {
        String nativeId1 = AdConfig.nativeId1;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApiBroker clientApi = AdsSdkSingletons.INSTANCE.clientApiBroker;
        RemoteAdLoaderBuilder loaderBuilder = new CreateAdLoaderBuilderTask(clientApi, this, nativeId1, new MediationAdapterCreator()).createBuilder(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                nativeBigAd2 = nativeAd;
            }
        };
        try {
            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SplashScreen", "onAdFailedToLoad: " + loadAdError.message);
                // Retries at once on failure, with no delay, as the other loaders do.
                loadNativeBigAd2();
            }

            @Override
            public void onAdImpression() {
                Log.d("SplashScreen", "Impression.....");
                loadNativeBigAd2();
            }


        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestParcelFactory.INSTANCE);
        }

        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);

        try {
            adLoader.loader.loadAd(adLoader.requestParcelFactory.createParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * The same refill pattern as loadNativeSmallAd, but it reads AdConfig.nativeId1 and fills
     * nativeSmallAd2. Its onAdLoaded callback also only logs.
     */
    public void loadNativeSmallAd2() {
        String nativeId1 = AdConfig.nativeId1;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApiBroker clientApi = AdsSdkSingletons.INSTANCE.clientApiBroker;
        RemoteAdLoaderBuilder loaderBuilder = new CreateAdLoaderBuilderTask(clientApi, this, nativeId1, new MediationAdapterCreator()).createBuilder(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                nativeSmallAd2 = nativeAd;
            }
        };
        try {
            loaderBuilder.setNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SplashScreen", "onAdFailedToLoad: " + loadAdError.message);
                // Retries at once on failure, as the other loaders do.
                loadNativeSmallAd2();
            }


            @Override
            public void onAdImpression() {
                Log.d("SplashScreen", "Native Small Impression.....");
                // An impression starts the next load, so nativeSmallAd2 is replaced once the new
                // ad arrives.
                loadNativeSmallAd2();
            }

            @Override
            public void onAdLoaded() {
                Log.d("SplashScreen", "Native Small Loaded.....");
            }

        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLogger.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FallbackAdLoader(new FallbackAdLoaderBuilder()), AdRequestParcelFactory.INSTANCE);
        }

        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData adRequest = new AdRequestData(requestBuilder);

        try {
            adLoader.loader.loadAd(adLoader.requestParcelFactory.createParcel(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Requests the ad list for this package, copies the IDs into AdConfig, starts the native
     * loaders and schedules the next step. The outcome depends on the response; a malformed
     * response or a request error opens FirstActivity after 3000 ms, as status false does.
     */
    public void fetchAdsList() {
        // Sent as a POST whose form body comes from getParams below. Volley delivers both
        // callbacks on the main thread, which is where the Handlers created in them post.
        StringRequest request = new StringRequest(Request.Method.POST, "https://records.example/apprecords/api/adslist",
                response -> {
                    Log.e("TAG", "onResponse: " + response.toString());
                    try {
                        JSONObject mainResObj = new JSONObject(response);
                        // getBoolean throws when "status" is missing or is not a boolean, and that
                        // sends control to the JSONException branch.
                        if (mainResObj.getBoolean("status")) {
                            // Every getString throws when its key is missing, including the calls
                            // whose value is discarded. So any absent key stops parsing before the
                            // native loads start, while the AdConfig fields set before that key
                            // keep their new values.
                            JSONObject resObj = mainResObj.getJSONObject("data");
                            AdConfig.mod = resObj.getString("mod");
                            AdConfig.openId = resObj.getString("m_open_id");
                            resObj.getString("m_open_id1");
                            AdConfig.openId2 = resObj.getString("m_open_id2");
                            AdConfig.bannerId = resObj.getString("m_banner_id");
                            resObj.getString("m_banner_id1");
                            AdConfig.nativeId = resObj.getString("m_native");
                            AdConfig.nativeId1 = resObj.getString("m_native1");
                            AdConfig.interstitialId = resObj.getString("m_interstitial_id");
                            AdConfig.interstitialId1 = resObj.getString("m_interstitial_id1");
                            AdConfig.interstitialId2 = resObj.getString("m_interstitial_id2");
                            AdConfig.rewardedId = resObj.getString("m_rewarded_id");
                            resObj.getString("f_banner");
                            resObj.getString("f_interstitial");
                            resObj.getString("f_native");
                            resObj.getString("f_native_banner");
                            resObj.getString("mod");
                            AdConfig.qUrl = resObj.getString("q_url");

                            // An empty ID skips both loads for that ID. The four loads that are
                            // started run at the same time as the branch chosen below.
                            if (!AdConfig.nativeId.equals("")) {
                                loadNativeBigAd();
                                loadNativeSmallAd();
                            }
                            if (!AdConfig.nativeId1.equals("")) {
                                loadNativeSmallAd2();
                                loadNativeBigAd2();
                            }

                            if (AdConfig.mod != null) {
                                // For example, mod "1" with a non-empty openId2 goes to
                                // loginRomVpn, mod "1" with an empty openId2 goes to loadNativeAd,
                                // mod "3" moves on after 1000 ms, and any other value, such as
                                // "2", moves on after 3000 ms.
                                if (AdConfig.mod.equals("1")) {
                                    if (!AdConfig.openId2.equals("")) {
                                        loginRomVpn(SplashScreen.this);
                                    } else {
                                        loadNativeAd(SplashScreen.this);
                                    }
                                } else if (AdConfig.mod.equals("3")) {
                                    // Inside these lambdas "this" is the enclosing SplashScreen,
                                    // not the request, so the runnable receives the activity.
                                    new Handler().postDelayed(new SplashToFirstRunnable(this), 1000);
                                } else
                                    new Handler().postDelayed(new SplashToFirstRunnable(this), 3000L);

                            } else
                                new Handler().postDelayed(new SplashToFirstRunnable(this), 3000L);

                        } else {
                            // A false status still moves on after 3000 ms, so the splash does not
                            // stop when the server declines.
                            new Handler().postDelayed(new SplashToFirstRunnable(this), 3000L);
                            Log.e("TAG", "onResponse: error" + response);
                        }
                    } catch (JSONException e) {
                        // A malformed or incomplete response still moves on, as status false does.
                        e.printStackTrace();
                        new Handler().postDelayed(new SplashToFirstRunnable(this), 3000L);
                    }

                }, error -> {
                    Log.e("TAG", "onErrorResponse: " + error.getMessage());
                    // Any network or server error moves on after the same 3000 ms delay. If the
                    // error has no message, the log shows "null".
                    new Handler().postDelayed(new SplashToFirstRunnable(this), 3000L);
                }) {
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                // getPackageName resolves to the activity's method, so the server is sent this
                // app's own package name as "packagename".
                map.put("packagename", getPackageName());
                return map;
            }
        };
        // A new request queue is created on each call, with this activity as its context.
        Volley.newRequestQueue(SplashScreen.this).add(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101)
            fetchAdsList();
    }
}
