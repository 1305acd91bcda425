/*
 * Connects SettingNetActivity's annotated fields to the views in its layout and sends clicks on
 * four rows to onViewClicked. The one-argument constructor binds against the activity's window
 * decor view. The two-argument one looks up every view and fails if any required id is missing or
 * has the wrong type. unbind clears every field and listener, and it refuses a second call.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class SettingNetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private SettingNetActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View ipView;
  private View maskView;
  private View gatewayView;
  private View dnsView;

  public SettingNetActivity_ViewBinding(SettingNetActivity target) {
    // The decor view holds the whole window content, so this constructor only finds the views
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNetActivity_ViewBinding(final SettingNetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // is of another type.
    target.sb_setting_getip = Utils.findRequiredViewAsType(source, R.id.sb_setting_getip, "field 'sb_setting_getip'", SwitchButton.class);
    target.iv_setting_net_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_name, "field 'iv_setting_net_name'", UserItemView.class);
    target.ll_setting_ip = Utils.findRequiredViewAsType(source, R.id.ll_setting_ip, "field 'll_setting_ip'", LinearLayout.class);
    View view;
    // The view is first looked up without a type, so the same View can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_setting_ip, "field 'iv_setting_ip' and method 'onViewClicked'");
    target.iv_setting_ip = Utils.castView(view, R.id.iv_setting_ip, "field 'iv_setting_ip'", UserItemView.class);
    ipView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_mask, "field 'iv_setting_mask' and method 'onViewClicked'");
    target.iv_setting_mask = Utils.castView(view, R.id.iv_setting_mask, "field 'iv_setting_mask'", UserItemView.class);
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_gateway, "field 'iv_setting_gateway' and method 'onViewClicked'");
    target.iv_setting_gateway = Utils.castView(view, R.id.iv_setting_gateway, "field 'iv_setting_gateway'", UserItemView.class);
    gatewayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_dns, "field 'iv_setting_dns' and method 'onViewClicked'");
    target.iv_setting_dns = Utils.castView(view, R.id.iv_setting_dns, "field 'iv_setting_dns'", UserItemView.class);
    dnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows are display only, so they are bound without listeners.
    target.iv_setting_net_address = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_address, "field 'iv_setting_net_address'", UserItemView.class);
    target.iv_setting_wifi_ssid = Utils.findRequiredViewAsType(source, R.id.iv_setting_wifi_ssid, "field 'iv_setting_wifi_ssid'", UserItemView.class);
    target.iv_setting_wifi_passwd = Utils.findRequiredViewAsType(source, R.id.iv_setting_wifi_passwd, "field 'iv_setting_wifi_passwd'", UserItemView.class);
    target.iv_setting_4g_iccid = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_iccid, "field 'iv_setting_4g_iccid'", UserItemView.class);
    target.iv_setting_4g_mode = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_mode, "field 'iv_setting_4g_mode'", UserItemView.class);
    target.iv_setting_4g_signal = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_signal, "field 'iv_setting_4g_signal'", UserItemView.class);
    target.ll_main_wifi = Utils.findRequiredViewAsType(source, R.id.ll_main_wifi, "field 'll_main_wifi'", LinearLayout.class);
    target.ll_main_4g = Utils.findRequiredViewAsType(source, R.id.ll_main_4g, "field 'll_main_4g'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingNetActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call fails at the check above.
    this.target = null;

    target.sb_setting_getip = null;
    target.iv_setting_net_name = null;
    target.ll_setting_ip = null;
    target.iv_setting_ip = null;
    target.iv_setting_mask = null;
    target.iv_setting_gateway = null;
    target.iv_setting_dns = null;
    target.iv_setting_net_address = null;
    target.iv_setting_wifi_ssid = null;
    target.iv_setting_wifi_passwd = null;
    target.iv_setting_4g_iccid = null;
    target.iv_setting_4g_mode = null;
    target.iv_setting_4g_signal = null;
    target.ll_main_wifi = null;
    target.ll_main_4g = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners, which call target.onViewClicked.
    ipView.setOnClickListener(null);
    ipView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    gatewayView.setOnClickListener(null);
    gatewayView = null;
    dnsView.setOnClickListener(null);
    dnsView = null;
  }
}
