/*
 * Extends the UIActivity bindings for VPNMainActivity. The parent constructor binds and wires the
 * shared views first, then the two graph views are looked up as required LottieAnimationView
 * fields on the same root.
 */
package com.belsalor.videodownloaders.vpn;

import android.view.View;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belsalor.videodownloaders.R;

public class VPNMainActivity_ViewBinding extends UIActivity_ViewBinding {
  public VPNMainActivity mainActivity;

  public VPNMainActivity_ViewBinding(VPNMainActivity mainActivity, View view) {
    super(mainActivity, view);

    this.mainActivity = mainActivity;

    mainActivity.downloading_state_animation = Utils.findRequiredViewAsType(view, R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
    mainActivity.uploading_state_animation = Utils.findRequiredViewAsType(view, R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);
  }

}
