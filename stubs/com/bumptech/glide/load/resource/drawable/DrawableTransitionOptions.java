// Stand-in for Glide's DrawableTransitionOptions (d.d.a.m.w.e.c_2).
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

public class DrawableTransitionOptions extends TransitionOptions {
}
