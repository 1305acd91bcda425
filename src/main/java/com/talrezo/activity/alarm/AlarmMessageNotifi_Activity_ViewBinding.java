/*
 * Connects AlarmMessageNotifi_Activity to its layout through ButterKnife. Five display views are
 * found by id and stored on the activity's fields, and the video and back buttons get debounced
 * click listeners that call onViewClicked. The two buttons are kept only in this class so unbind
 * can remove their listeners after clearing the fields.
 */
package com.talrezo.activity.alarm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.NiceImageView;

public class AlarmMessageNotifi_Activity_ViewBinding implements Unbinder {
  private AlarmMessageNotifi_Activity target;

  private View tvAlarmItemVideoView;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so every id in the activity's content can be found.
   */
  public AlarmMessageNotifi_Activity_ViewBinding(AlarmMessageNotifi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmMessageNotifi_Activity_ViewBinding(final AlarmMessageNotifi_Activity target,
      View source) {
    this.target = target;

    target.iv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.iv_alarm_item_message, "field 'iv_alarm_item_message'", NiceImageView.class);
    target.tv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_message, "field 'tv_alarm_item_message'", AppCompatTextView.class);
    target.tv_alarm_item_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tv_alarm_item_time'", AppCompatTextView.class);
    target.tv_alarm_group = Utils.findRequiredViewAsType(source, R.id.tv_alarm_group, "field 'tv_alarm_group'", AppCompatTextView.class);
    target.tv_alarm_device = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device, "field 'tv_alarm_device'", AppCompatTextView.class);
    View view;
    // Found without a cast because no field of the activity holds these buttons; a missing id
    // still throws, with the method named in the message.
    view = Utils.findRequiredView(source, R.id.tv_alarm_item_video, "method 'onViewClicked'");
    tvAlarmItemVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmMessageNotifi_Activity target = this.target;
    // Clearing target before resetting the fields means a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alarm_item_message = null;
    target.tv_alarm_item_message = null;
    target.tv_alarm_item_time = null;
    target.tv_alarm_group = null;
    target.tv_alarm_device = null;

    // Removing the listeners drops their reference to the activity, which they hold through the
    // final target parameter.
    tvAlarmItemVideoView.setOnClickListener(null);
    tvAlarmItemVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
