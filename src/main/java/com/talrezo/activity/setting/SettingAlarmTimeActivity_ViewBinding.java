/*
 * ButterKnife binder that sets the activity's two annotated view fields from a view tree and
 * clears them again when the activity unbinds.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class SettingAlarmTimeActivity_ViewBinding implements Unbinder {
  private SettingAlarmTimeActivity target;

  public SettingAlarmTimeActivity_ViewBinding(SettingAlarmTimeActivity target) {
    // Without a source view, the lookup runs against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAlarmTimeActivity_ViewBinding(SettingAlarmTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time rather than later.
    target.ll_alarm_time_record_plan_ = Utils.findRequiredViewAsType(source, R.id.ll_alarm_time_record_plan_, "field 'll_alarm_time_record_plan_'", ListView.class);
    target.sb_alarm_time_message_setting = Utils.findRequiredViewAsType(source, R.id.sb_alarm_time_message_setting, "field 'sb_alarm_time_message_setting'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SettingAlarmTimeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target reference is
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_alarm_time_record_plan_ = null;
    target.sb_alarm_time_message_setting = null;
  }
}
