package app.listeners;

import com.belsalor.videodownloaders.activity.InstagramActivity;

import app.model.InstagramItem;
import d.f.e.w.a_2;

/**
 * Subclass of a_2 bound to InstagramItem; it adds no members of its own.
 */
public class InstagramItemHolder extends a_2<InstagramItem> {

    // The parameter is the instance of the class that creates this object.
    public InstagramItemHolder(InstagramActivity.ItemParser parser) {}
}
