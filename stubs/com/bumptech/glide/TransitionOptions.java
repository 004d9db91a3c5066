// Stand-in for Glide's TransitionOptions: holds the transition factory.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
