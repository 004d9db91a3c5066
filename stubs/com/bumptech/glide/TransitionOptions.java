// Stand-in for Glide's TransitionOptions (d.d.a.j_2): holds the transition factory.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class TransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
