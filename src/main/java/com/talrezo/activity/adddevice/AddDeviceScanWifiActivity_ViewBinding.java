/*
 * Connects the AddDeviceScanWifiActivity fields to views from a root view: the decor view by
 * default, or any given view. It installs a debounced listener that forwards taps on the add
 * button to the activity. It keeps the button view so unbind can detach that listener and null
 * every field. Bind and unbind are expected to pair once.
 */
package com.talrezo.activity.adddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;

/**
 * Binds the views of AddDeviceScanWifiActivity to its fields and routes clicks on btn_add_device
 * to onViewClicked(). Written by hand in the form ButterKnife generates, since the build runs no
 * annotation processor; unbind may run only once.
 */
public class AddDeviceScanWifiActivity_ViewBinding implements Unbinder {
  private AddDeviceScanWifiActivity target;

  private View btnAddDeviceView;

  public AddDeviceScanWifiActivity_ViewBinding(AddDeviceScanWifiActivity target) {
    // The window's decor view is the root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceScanWifiActivity_ViewBinding(final AddDeviceScanWifiActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time with the quoted field name when an id is missing or
    // has another type.
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_device, "field 'btn_add_device' and method 'onViewClicked'");
    target.btn_add_device = Utils.castView(view, R.id.btn_add_device, "field 'btn_add_device'", XXFCompatButton.class);
    // Kept only so unbind can remove the listener.
    btnAddDeviceView = view;
    // The debounced listener ignores taps that repeat before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceScanWifiActivity target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_product = null;
    target.tv_product_name = null;
    target.btn_add_device = null;

    // Removing the listener also drops its reference to the activity.
    btnAddDeviceView.setOnClickListener(null);
    btnAddDeviceView = null;
  }
}
