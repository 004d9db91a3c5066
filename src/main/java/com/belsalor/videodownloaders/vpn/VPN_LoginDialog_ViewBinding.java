/*
 * Butter Knife binding for VPN_LoginDialog. The constructor finds the host and carrier-id fields
 * and the login button in the inflated view. It stores the two fields on the dialog and keeps the
 * button here. unbind undoes this only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.belsalor.videodownloaders.vpn;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsalor.videodownloaders.R;

/**
 * Binds dialog_login's two fields and its login button, whose click runs onLoginBtnClick.
 */
public class VPN_LoginDialog_ViewBinding implements Unbinder {
  public VPN_LoginDialog target;

  public View loginButtonView;

  public VPN_LoginDialog_ViewBinding(final VPN_LoginDialog target, View source) {
    this.target = target;

    View view;
    target.hostUrlEditText = Utils.findRequiredViewAsType(source, R.id.host_url_ed, "field 'hostUrlEditText'", EditText.class);
    target.carrierIdEditText = Utils.findRequiredViewAsType(source, R.id.carrier_id_ed, "field 'carrierIdEditText'", EditText.class);
    // Required lookups throw if the id is missing from the layout, and the description string
    // names the member in that error.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginBtnClick'");
    loginButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs onLoginBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    VPN_LoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostUrlEditText = null;
    target.carrierIdEditText = null;

    // The listener holds the dialog, so it is detached before the view reference is dropped.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
