/*
 * Binds the AP setup fragment's views to its fields and sends clicks on four controls to the
 * fragment's onViewClicked: the list button, the help button and the two start buttons. The two
 * start buttons are bound only for their clicks and have no field. The fragment passes its
 * inflated root as the source, and unbind clears every field and listener once.
 */
package com.talrezo.activity.adddevice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;

public class AddDeviceByApOneFragment__ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AddDeviceByApOneFragment_ target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297623;

  private View view2131297031;

  private View view2131297473;

  private View view2131297030;

  /**
   * There is no single-argument form here: the caller must supply the inflated root, since the
   * lookups search only that view tree.
   */
  public AddDeviceByApOneFragment__ViewBinding(final AddDeviceByApOneFragment_ target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, and castView throws if the view is
    // not of the field's type.
    view = Utils.findRequiredView(source, R.id.wifi_list_btn, "field 'wifiListIB' and method 'onViewClicked'");
    target.wifiListIB = Utils.castView(view, R.id.wifi_list_btn, "field 'wifiListIB'", ImageButton.class);
    view2131297623 = view;
    // The debouncing listener drops a click that follows another too closely; the fragment also
    // disables the clicked view for 500 ms on its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditTextSSID = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'mEditTextSSID'", EditText.class);
    target.mEditTextWifiPwd = Utils.findRequiredViewAsType(source, R.id.et_ssid_pwd, "field 'mEditTextWifiPwd'", EditText.class);
    target.ll_add_device_main = Utils.findRequiredViewAsType(source, R.id.ll_add_device_main, "field 'll_add_device_main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xxf_start_config_help, "field 'xxf_start_config_help' and method 'onViewClicked'");
    target.xxf_start_config_help = Utils.castView(view, R.id.xxf_start_config_help, "field 'xxf_start_config_help'", XXFCompatButton.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_device_one = Utils.findRequiredViewAsType(source, R.id.ll_add_device_one, "field 'll_add_device_one'", RelativeLayout.class);
    target.cl_add_device_ap_two = Utils.findRequiredViewAsType(source, R.id.cl_add_device_ap_two, "field 'cl_add_device_ap_two'", ConstraintLayout.class);
    // Only the click is bound for this button, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.xxf_start_config_two, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxf_ap_start_connect, "method 'onViewClicked'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceByApOneFragment_ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiListIB = null;
    target.mEditTextSSID = null;
    target.mEditTextWifiPwd = null;
    target.ll_add_device_main = null;
    target.xxf_start_config_help = null;
    target.ll_add_device_one = null;
    target.cl_add_device_ap_two = null;

    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
  }
}
