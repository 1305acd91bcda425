/*
 * Connects the fields of a SettingAlarmMsgActivity to views in its layout using ButterKnife
 * helpers, and routes clicks on six item views to the activity's onViewClicked. The constructor
 * looks up every view by id and fails at once if one is missing or has the wrong type. This class
 * also keeps the six clickable views so unbind can detach their listeners. Construct it once after
 * the layout is in place, then call unbind exactly once; a second call throws.
 */
package com.talrezo.activity.setting.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class SettingAlarmMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private SettingAlarmMsgActivity target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can remove its listener.
   */
  private View view7f0902c1;

  private View view7f0902c0;

  private View view7f0902c2;

  private View view7f0902bf;

  private View view7f0902c3;

  private View view7f0902be;

  public SettingAlarmMsgActivity_ViewBinding(SettingAlarmMsgActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so views can be bound from any view tree that contains these ids, not
   * only from the activity window.
   */
  public SettingAlarmMsgActivity_ViewBinding(final SettingAlarmMsgActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the found view between the field cast and the
    // listener setup.
    View view;
    // A missing id or a wrong type makes the lookup throw, with the quoted field description in
    // the message, so the layout must contain each of these ids.
    target.ll_setting_alarm_msg = Utils.findRequiredViewAsType(source, R.id.ll_setting_alarm_msg, "field 'll_setting_alarm_msg'", LinearLayoutCompat.class);
    target.sb_setting_alarm_msg_type = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_type, "field 'sb_setting_alarm_msg_type'", SwitchButton.class);
    target.sb_setting_alarm_msg_sound = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_sound, "field 'sb_setting_alarm_msg_sound'", SwitchButton.class);
    target.sb_setting_alarm_msg_whitlight = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_whitlight, "field 'sb_setting_alarm_msg_whitlight'", SwitchButton.class);
    target.sb_setting_alarm_msg_alarmlight = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_alarmlight, "field 'sb_setting_alarm_msg_alarmlight'", SwitchButton.class);
    target.sb_setting_alarm_msg_ptz = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_msg_ptz, "field 'sb_setting_alarm_msg_ptz'", SwitchButton.class);
    target.rl_setting_alarm_msg_ptz = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_ptz, "field 'rl_setting_alarm_msg_ptz'", RelativeLayout.class);
    target.rl_setting_alarm_independent_ptz = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_independent_ptz, "field 'rl_setting_alarm_independent_ptz'", RelativeLayout.class);
    target.sb_setting_alarm_independent_ptz = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm_independent_ptz, "field 'sb_setting_alarm_independent_ptz'", SwitchButton.class);
    // Clickable views are first found as plain Views and cast afterwards, because the same object
    // is also stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_sound, "field 'icv_setting_alarm_msg_sound' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_sound = Utils.castView(view, R.id.icv_setting_alarm_msg_sound, "field 'icv_setting_alarm_msg_sound'", UserItemView.class);
    view7f0902c1 = view;
    // The debouncing listener ignores a click that comes too soon after a previous one. All six
    // views share onViewClicked, so it must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_sensibility, "field 'icv_setting_alarm_msg_sensibility' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_sensibility = Utils.castView(view, R.id.icv_setting_alarm_msg_sensibility, "field 'icv_setting_alarm_msg_sensibility'", UserItemView.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_timequantum, "field 'icv_setting_alarm_msg_timequantum' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_timequantum = Utils.castView(view, R.id.icv_setting_alarm_msg_timequantum, "field 'icv_setting_alarm_msg_timequantum'", UserItemView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_area, "field 'icv_setting_alarm_msg_area' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_area = Utils.castView(view, R.id.icv_setting_alarm_msg_area, "field 'icv_setting_alarm_msg_area'", UserItemView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_whitlight_strength, "field 'icv_setting_alarm_msg_whitlight_strength' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_whitlight_strength = Utils.castView(view, R.id.icv_setting_alarm_msg_whitlight_strength, "field 'icv_setting_alarm_msg_whitlight_strength'", UserItemView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icv_setting_alarm_msg_alarmlight_strength, "field 'icv_setting_alarm_msg_alarmlight_strength' and method 'onViewClicked'");
    target.icv_setting_alarm_msg_alarmlight_strength = Utils.castView(view, R.id.icv_setting_alarm_msg_alarmlight_strength, "field 'icv_setting_alarm_msg_alarmlight_strength'", UserItemView.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three lookups bind fields only and set no click handling.
    target.tv_setting_alarm_msg_type = Utils.findRequiredViewAsType(source, R.id.tv_setting_alarm_msg_type, "field 'tv_setting_alarm_msg_type'", TextView.class);
    target.rl_setting_alarm_msg_whitlight = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_whitlight, "field 'rl_setting_alarm_msg_whitlight'", RelativeLayout.class);
    target.rl_setting_alarm_msg_alarmlight = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm_msg_alarmlight, "field 'rl_setting_alarm_msg_alarmlight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local, checked, then cleared, so a repeated unbind throws instead of running
    // twice.
    SettingAlarmMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every bound reference is dropped, the activity must not touch these fields, or it gets
    // a NullPointerException.
    target.ll_setting_alarm_msg = null;
    target.sb_setting_alarm_msg_type = null;
    target.sb_setting_alarm_msg_sound = null;
    target.sb_setting_alarm_msg_whitlight = null;
    target.sb_setting_alarm_msg_alarmlight = null;
    target.sb_setting_alarm_msg_ptz = null;
    target.rl_setting_alarm_msg_ptz = null;
    target.rl_setting_alarm_independent_ptz = null;
    target.sb_setting_alarm_independent_ptz = null;
    target.icv_setting_alarm_msg_sound = null;
    target.icv_setting_alarm_msg_sensibility = null;
    target.icv_setting_alarm_msg_timequantum = null;
    target.icv_setting_alarm_msg_area = null;
    target.icv_setting_alarm_msg_whitlight_strength = null;
    target.icv_setting_alarm_msg_alarmlight_strength = null;
    target.tv_setting_alarm_msg_type = null;
    target.rl_setting_alarm_msg_whitlight = null;
    target.rl_setting_alarm_msg_alarmlight = null;

    // Listeners are removed so the views no longer call into the activity once it is unbound.
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
  }
}
