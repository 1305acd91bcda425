/*
 * Connects the detail screen's five rows to its fields and click handler: each row is found by id
 * in the given root view, cast to UserItemView, stored in the activity, and given a debouncing
 * click listener that forwards to onViewClicked. The views are also kept in fields here so that
 * unbind can detach the listeners and null out both sides.
 */
package com.talrezo.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class SettingInformationActivity_ViewBinding implements Unbinder {
  private SettingInformationActivity target;

  private View nickView;
  private View groupView;
  private View numberView;
  private View devNoView;
  private View versionView;

  public SettingInformationActivity_ViewBinding(SettingInformationActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingInformationActivity_ViewBinding(final SettingInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.icv_device_nick, "field 'deviceNick' and method 'onViewClicked'");
    target.deviceNick = Utils.castView(view, R.id.icv_device_nick, "field 'deviceNick'", UserItemView.class);
    nickView = view;
    // The debouncing listener drops taps that follow too closely on one another, which bears on
    // the five-tap count in continuousClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_device_group, "field 'deviceGroup' and method 'onViewClicked'");
    target.deviceGroup = Utils.castView(view, R.id.icv_device_group, "field 'deviceGroup'", UserItemView.class);
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_device_number, "field 'deviceNum' and method 'onViewClicked'");
    target.deviceNum = Utils.castView(view, R.id.icv_device_number, "field 'deviceNum'", UserItemView.class);
    numberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_device_devNo, "field 'deviceDev' and method 'onViewClicked'");
    target.deviceDev = Utils.castView(view, R.id.icv_device_devNo, "field 'deviceDev'", UserItemView.class);
    devNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_device_version, "field 'deviceVersion' and method 'onViewClicked'");
    target.deviceVersion = Utils.castView(view, R.id.icv_device_version, "field 'deviceVersion'", UserItemView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingInformationActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released with the layout; a later access to
    // them in the activity then throws a NullPointerException.
    target.deviceNick = null;
    target.deviceGroup = null;
    target.deviceNum = null;
    target.deviceDev = null;
    target.deviceVersion = null;

    // Removing each listener breaks the link from view back to the activity before the stored view
    // is dropped.
    nickView.setOnClickListener(null);
    nickView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    devNoView.setOnClickListener(null);
    devNoView = null;
    versionView.setOnClickListener(null);
    versionView = null;
  }
}
