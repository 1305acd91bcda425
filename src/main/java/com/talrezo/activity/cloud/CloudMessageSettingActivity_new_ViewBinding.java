/*
 * Finds a switch button and a list by id in the activity's window and assigns them to the
 * activity's fields; unbind sets both back to null. No listener is attached here.
 */
package com.talrezo.activity.cloud;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.swithcbutton.SwitchButton;

/**
 * Binds the views of CloudMessageSettingActivity_new to its fields. Written by hand in the form
 * ButterKnife generates, since the build runs no annotation processor; unbind may run only once.
 */
public class CloudMessageSettingActivity_new_ViewBinding implements Unbinder {
  private CloudMessageSettingActivity_new target;

  public CloudMessageSettingActivity_new_ViewBinding(CloudMessageSettingActivity_new target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudMessageSettingActivity_new_ViewBinding(final CloudMessageSettingActivity_new target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type, naming the field in the
    // message.
    target.sb_cloud_message_setting = Utils.findRequiredViewAsType(source, R.id.sb_cloud_message_setting, "field 'sb_cloud_message_setting'", SwitchButton.class);
    target.ll_cloud_record_plan_ = Utils.findRequiredViewAsType(source, R.id.ll_cloud_record_plan_, "field 'll_cloud_record_plan_'", ListView.class);
  }

  @Override
  public void unbind() {
    CloudMessageSettingActivity_new target = this.target;
    // Throws on a second call, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_cloud_message_setting = null;
    target.ll_cloud_record_plan_ = null;
  }
}
