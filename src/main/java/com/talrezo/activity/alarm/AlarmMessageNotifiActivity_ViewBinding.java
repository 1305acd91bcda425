/*
 * Binds the views of the AlarmMessageNotifiActivity layout to that activity's fields with
 * ButterKnife, and sends clicks on three of them to its onViewClicked method. The constructor
 * finds each view by id under a root view, casts it to the field's type and stores it on the
 * target. unbind later nulls those fields and removes the listeners. Construction must come first,
 * and unbind may run only once.
 */
package com.talrezo.activity.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.progress.CircleProgress;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.common.view.XXFCompatButton;

public class AlarmMessageNotifiActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call fails at once.
   */
  private AlarmMessageNotifiActivity target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View tvAlarmItemVideoView;

  private View tvDeleteEventView;

  private View tvDownloadEventView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * content.
   */
  public AlarmMessageNotifiActivity_ViewBinding(AlarmMessageNotifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmMessageNotifiActivity_ViewBinding(final AlarmMessageNotifiActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view has another type; the quoted
    // text names the field in that error.
    target.iv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.iv_alarm_item_message, "field 'iv_alarm_item_message'", NiceImageView.class);
    target.tv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_message, "field 'tv_alarm_item_message'", AppCompatTextView.class);
    target.tv_alarm_item_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tv_alarm_item_time'", AppCompatTextView.class);
    target.tv_alarm_group = Utils.findRequiredViewAsType(source, R.id.tv_alarm_group, "field 'tv_alarm_group'", AppCompatTextView.class);
    target.tv_alarm_device = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device, "field 'tv_alarm_device'", AppCompatTextView.class);
    target.circle_event_download = Utils.findRequiredViewAsType(source, R.id.circle_event_download, "field 'circle_event_download'", CircleProgress.class);
    View view;
    // The video button is both a field and a click source, so it is found once as a plain View,
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video' and method 'onViewClicked'");
    target.tv_alarm_item_video = Utils.castView(view, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video'", XXFCompatButton.class);
    tvAlarmItemVideoView = view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled.
    // It then passes the clicked view to onViewClicked, which tells the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_event, "field 'tv_delete_event' and method 'onViewClicked'");
    target.tv_delete_event = Utils.castView(view, R.id.tv_delete_event, "field 'tv_delete_event'", TextView.class);
    tvDeleteEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_record_download_event_msg = Utils.findRequiredViewAsType(source, R.id.tv_record_download_event_msg, "field 'tv_record_download_event_msg'", AppCompatTextView.class);
    target.ll_record_download_circle_event = Utils.findRequiredViewAsType(source, R.id.ll_record_download_circle_event, "field 'll_record_download_circle_event'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_event, "field 'tv_download_event' and method 'onViewClicked'");
    target.tv_download_event = Utils.castView(view, R.id.tv_download_event, "field 'tv_download_event'", TextView.class);
    tvDownloadEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmMessageNotifiActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_alarm_item_message = null;
    target.tv_alarm_item_message = null;
    target.tv_alarm_item_time = null;
    target.tv_alarm_group = null;
    target.tv_alarm_device = null;
    target.circle_event_download = null;
    target.tv_alarm_item_video = null;
    target.tv_delete_event = null;
    target.tv_record_download_event_msg = null;
    target.ll_record_download_circle_event = null;
    target.tv_download_event = null;

    // Removing the listeners lets these views drop the anonymous listeners, and with them the
    // listeners' reference to the activity.
    tvAlarmItemVideoView.setOnClickListener(null);
    tvAlarmItemVideoView = null;
    tvDeleteEventView.setOnClickListener(null);
    tvDeleteEventView = null;
    tvDownloadEventView.setOnClickListener(null);
    tvDownloadEventView = null;
  }
}
