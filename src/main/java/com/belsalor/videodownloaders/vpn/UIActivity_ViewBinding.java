/*
 * Binds views from a UIActivity layout to that activity's fields and wires two of them to its
 * click handlers. The constructor finds each required view in the given root and casts it to the
 * field's type. unbind later clears the same fields and detaches both listeners, so it must follow
 * construction and may run only once.
 */
package com.belsalor.videodownloaders.vpn;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsalor.videodownloaders.R;

public class UIActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses that null to detect a second
   * call.
   */
  public UIActivity target;

  /**
   * Kept so unbind can remove the click listener set on the connect image.
   */
  public View connectButtonView;

  public View serverChooserView;

  /**
   * Every lookup is required, so a layout lacking any of these ids or holding the wrong view type
   * fails here instead of leaving a field null.
   */
  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;

    View view;
    target.btnnext = Utils.findRequiredViewAsType(source, R.id.btnnext, "field 'btnnext'", Button.class);
    target.connectionStateImageView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateImageView'", ImageView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.currentServerBtn = Utils.findRequiredViewAsType(source, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
    // One lookup serves both the img_connect field and the click target, hence the separate find
    // and cast steps.
    view = Utils.findRequiredView(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
    target.img_connect = Utils.castView(view, R.id.img_connect, "field 'img_connect'", ImageView.class);
    connectButtonView = view;
    // A DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled, then forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectBtnClick(v);
      }
    });
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", LinearLayout.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    // Same pattern as the connect view: one lookup serves both the text field and the server
    // chooser click.
    view = Utils.findRequiredView(source, R.id.selected_server, "field 'selectedServerTextView' and method 'onServerChooserClick'");
    target.selectedServerTextView = Utils.castView(view, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    serverChooserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChooserClick(v);
      }
    });
    target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    UIActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnnext = null;
    target.connectionStateImageView = null;
    target.country_flag = null;
    target.currentServerBtn = null;
    target.downloading_speed_textview = null;
    target.img_connect = null;
    target.lv1 = null;
    target.premium = null;
    target.selectedServerTextView = null;
    target.uploading_speed_textview = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer reference it.
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    serverChooserView.setOnClickListener(null);
    serverChooserView = null;
  }
}
