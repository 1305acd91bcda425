/*
 * Attaches CloudMessageSettingActivity's switch and plan list to their views with Butterknife and
 * clears both fields again on unbind. No listeners are set here, because the activity installs its
 * own in initView.
 */
package com.talrezo.activity.cloud;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class CloudMessageSettingActivity_ViewBinding implements Unbinder {
  private CloudMessageSettingActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public CloudMessageSettingActivity_ViewBinding(CloudMessageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudMessageSettingActivity_ViewBinding(CloudMessageSettingActivity target, View source) {
    this.target = target;

    target.sb_cloud_message_setting = Utils.findRequiredViewAsType(source, R.id.sb_cloud_message_setting, "field 'sb_cloud_message_setting'", SwitchButton.class);
    target.ll_cloud_record_plan = Utils.findRequiredViewAsType(source, R.id.ll_cloud_record_plan, "field 'll_cloud_record_plan'", ListView.class);
  }

  @Override
  public void unbind() {
    CloudMessageSettingActivity target = this.target;
    // A second unbind throws because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sb_cloud_message_setting = null;
    target.ll_cloud_record_plan = null;
  }
}
