// Stand-in for Glide: with(Context) / with(Activity) give a request manager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
