/*
 * Collects the home screen's tiles and controls from one root view into final fields, so the main
 * screen can attach its click handlers without searching the hierarchy again.
 */
package app.databinding;

import android.view.View;

import com.belsalor.videodownloaders.R;

/**
 * Binding of layout activity_main: each field is the view whose id is the field's name.
 */
public class MainActivityBinding {
    public final View rvMoreApp, rvShareApp, rvAbout, rvRateApp, rvInsta, rvLikee, rvWhatsApp, rvTikTok,
            rvGallery, rvFB, rvTwitter, rvShareChat, rvRoposo, rvSnack, daySelect;

    /**
     * A view whose id is absent from the inflated layout leaves its field null. All fields are
     * plain View, so only click and visibility calls are available without a cast.
     */
    public MainActivityBinding(View root) {
        rvMoreApp = root.findViewById(R.id.rvMoreApp);
        rvShareApp = root.findViewById(R.id.rvShareApp);
        rvAbout = root.findViewById(R.id.rvAbout);
        rvRateApp = root.findViewById(R.id.rvRateApp);
        rvInsta = root.findViewById(R.id.rvInsta);
        rvLikee = root.findViewById(R.id.rvLikee);
        rvWhatsApp = root.findViewById(R.id.rvWhatsApp);
        rvTikTok = root.findViewById(R.id.rvTikTok);
        rvGallery = root.findViewById(R.id.rvGallery);
        rvFB = root.findViewById(R.id.rvFB);
        rvTwitter = root.findViewById(R.id.rvTwitter);
        rvShareChat = root.findViewById(R.id.rvShareChat);
        rvRoposo = root.findViewById(R.id.rvRoposo);
        rvSnack = root.findViewById(R.id.rvSnack);
        daySelect = root.findViewById(R.id.daySelect);
    }
}
