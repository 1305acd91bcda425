/*
 * Connects the storage-settings activity to its layout. The constructor resolves ten fields, three
 * of which are also click targets that forward to onViewClicked. References to those three views
 * are kept so that unbind can detach their listeners after nulling every field. The target is
 * cleared first, so unbind may run only once, and a later call throws.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.progress.NumberProgressBar;
import com.talrezo.common.view.UserItemView;

/**
 * Binds the views of SettingSaveActivity to its fields and routes clicks on
 * btn_setting_formatting, icv_setting_cloud, icv_setting_video_format to onViewClicked(). Written
 * by hand in the form ButterKnife generates, since the build runs no annotation processor; unbind
 * may run only once.
 */
public class SettingSaveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private SettingSaveActivity target;

  /**
   * This field and the next two are held only so unbind can remove the click listener from the
   * same view objects.
   */
  private View icvSettingVideoFormatView;

  private View icvSettingCloudView;

  private View btnSettingFormattingView;

  /**
   * For an activity, the window's decor view is the root, so every id is looked up in the whole
   * window.
   */
  public SettingSaveActivity_ViewBinding(SettingSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingSaveActivity_ViewBinding(final SettingSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.iv_setting_save_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_save_name, "field 'iv_setting_save_name'", TextView.class);
    target.iv_setting_undev = Utils.findRequiredViewAsType(source, R.id.iv_setting_undev, "field 'iv_setting_undev'", ImageView.class);
    // A view that is both a field and a click target is found once, then cast separately. This
    // keeps the raw View for the listener, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.icv_setting_video_format, "field 'icv_setting_video_format' and method 'onViewClicked'");
    target.icv_setting_video_format = Utils.castView(view, R.id.icv_setting_video_format, "field 'icv_setting_video_format'", UserItemView.class);
    icvSettingVideoFormatView = view;
    // The same debouncing listener form is used for all three click targets, so every one of them
    // ends up in the target's single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_cloud, "field 'icv_setting_cloud' and method 'onViewClicked'");
    target.icv_setting_cloud = Utils.castView(view, R.id.icv_setting_cloud, "field 'icv_setting_cloud'", UserItemView.class);
    icvSettingCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_setting_cloud_undev = Utils.findRequiredViewAsType(source, R.id.iv_setting_cloud_undev, "field 'iv_setting_cloud_undev'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_formatting, "field 'btn_setting_formatting' and method 'onViewClicked'");
    target.btn_setting_formatting = Utils.castView(view, R.id.btn_setting_formatting, "field 'btn_setting_formatting'", Button.class);
    btnSettingFormattingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_setting_save_time = Utils.findRequiredViewAsType(source, R.id.layout_setting_save_time, "field 'layout_setting_save_time'", RelativeLayout.class);
    target.rl_setting_save_layout = Utils.findRequiredViewAsType(source, R.id.rl_setting_save_layout, "field 'rl_setting_save_layout'", RelativeLayout.class);
    target.pb_setting_save = Utils.findRequiredViewAsType(source, R.id.pb_setting_save, "field 'pb_setting_save'", NumberProgressBar.class);
    target.iv_setting_save_defend = Utils.findRequiredViewAsType(source, R.id.iv_setting_save_defend, "field 'iv_setting_save_defend'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SettingSaveActivity target = this.target;
    // Guards against a second call. Without it, the listener views below would already be null and
    // the call would fail with a less helpful error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no view
    // references once unbound.
    target.iv_setting_save_name = null;
    target.iv_setting_undev = null;
    target.icv_setting_video_format = null;
    target.icv_setting_cloud = null;
    target.iv_setting_cloud_undev = null;
    target.btn_setting_formatting = null;
    target.layout_setting_save_time = null;
    target.rl_setting_save_layout = null;
    target.pb_setting_save = null;
    target.iv_setting_save_defend = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the target.
    icvSettingVideoFormatView.setOnClickListener(null);
    icvSettingVideoFormatView = null;
    icvSettingCloudView.setOnClickListener(null);
    icvSettingCloudView = null;
    btnSettingFormattingView.setOnClickListener(null);
    btnSettingFormattingView = null;
  }
}
