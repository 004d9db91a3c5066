package app.listeners;

import com.belsalor.videodownloaders.activity.InstagramActivity;

import app.model.InstagramItem;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for InstagramItem; it adds no members of its own.
 */
public class InstagramItemTypeToken extends TypeToken<InstagramItem> {

    // The parameter is the instance of the class that creates this object.
    public InstagramItemTypeToken(InstagramActivity.ItemParser parser) {}
}
