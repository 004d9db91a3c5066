// Stand-in for Glide's DrawableTransitionOptions.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.TransitionOptions;

public class DrawableTransitionOptions extends TransitionOptions {
}
