/*
 * Turns a layout id and its inflated root into the matching binding object. It returns Object, so
 * the caller must cast it to the binding class of the layout it passed.
 */
package com.belsalor.videodownloaders;

import android.view.View;

import app.databinding.MainActivityBinding;
import app.media.core.databinding.ActivityWhatsappBinding;
import video.downloader.app.databinding.FacebookActivityBinding;
import video.downloader.app.databinding.FullViewActivityBinding;

/** Maps each data-binding layout to its binding class, as the data-binding compiler would. */
public class DataBinderMapperImpl {
    public static Object getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new MainActivityBinding(root);
            case R.layout.activity_whatsapp:
                return new ActivityWhatsappBinding(root);
            case R.layout.activity_facebook:
                return new FacebookActivityBinding(root);
            case R.layout.activity_full_view:
                return new FullViewActivityBinding(root);
            // Any layout not listed above gets null, so the result must be checked before use.
            default:
                return null;
        }
    }
}
