/*
 * Connects SettingBaseActivity's three UserItemView fields to views found by id under a root view.
 * Clicks on each go to onViewClicked through a DebouncingOnClickListener, which ignores a click
 * that comes too soon after another. findRequiredView fails if an id is absent from the layout,
 * and castView fails if the view is not a UserItemView. unbind undoes this by clearing the
 * target's fields and the listeners.
 */
package com.talrezo.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class SettingBaseActivity_ViewBinding implements Unbinder {
  private SettingBaseActivity target;

  /**
   * The three views are kept so unbind can remove the click listeners it set.
   */
  private View timeView;

  private View netView;

  private View voiceView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public SettingBaseActivity_ViewBinding(SettingBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingBaseActivity_ViewBinding(final SettingBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting_time, "field 'iv_setting_time' and method 'onViewClicked'");
    target.iv_setting_time = Utils.castView(view, R.id.iv_setting_time, "field 'iv_setting_time'", UserItemView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_net, "field 'iv_setting_net' and method 'onViewClicked'");
    target.iv_setting_net = Utils.castView(view, R.id.iv_setting_net, "field 'iv_setting_net'", UserItemView.class);
    netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_device_voice, "field 'iv_setting_device_voice' and method 'onViewClicked'");
    target.iv_setting_device_voice = Utils.castView(view, R.id.iv_setting_device_voice, "field 'iv_setting_device_voice'", UserItemView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so each binding can be cleared only once.
    SettingBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_setting_time = null;
    target.iv_setting_net = null;
    target.iv_setting_device_voice = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold a reference
    // back to the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    netView.setOnClickListener(null);
    netView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
