package app.listeners;

import com.belsalor.videodownloaders.activity.InstagramActivity;

import app.model.InstagramItem;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass of a_2 bound to InstagramItem; it adds no members of its own.
 */
public class InstagramItemHolder extends TypeToken<InstagramItem> {

    // The parameter is the instance of the class that creates this object.
    public InstagramItemHolder(InstagramActivity.ItemParser parser) {}
}
