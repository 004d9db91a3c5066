/*
 * Binds VPN_ServerActivity's region progress bar and region list to its fields, finding each as a
 * required view of the given type. unbind clears both fields and the stored target, and it throws
 * if called a second time.
 */
package com.belsalor.videodownloaders.vpn;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belsalor.videodownloaders.R;

public class VPN_ServerActivity_ViewBinding implements Unbinder {
  public VPN_ServerActivity target;

  public VPN_ServerActivity_ViewBinding(VPN_ServerActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here instead of leaving the field null.
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VPN_ServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionsProgressBar = null;
    target.regionsRecyclerView = null;
  }
}
