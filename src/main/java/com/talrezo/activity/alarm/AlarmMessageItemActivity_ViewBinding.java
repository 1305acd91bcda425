/*
 * Connects the AlarmMessageItemActivity fields to views under a root view, the decor view by
 * default. Three of those views, the video, delete and download buttons, get debounced listeners
 * that all call onViewClicked with the tapped view. The activity tells them apart by id. Those
 * three views are kept privately so unbind can detach their listeners. Unbind then nulls every
 * field once; a second call throws.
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

/**
 * Binds the views of AlarmMessageItemActivity to its fields and routes clicks on
 * tv_alarm_item_video, tv_delete_event, tv_download_event to onViewClicked(). Written by hand in
 * the form ButterKnife generates, since the build runs no annotation processor; unbind may run
 * only once.
 */
public class AlarmMessageItemActivity_ViewBinding implements Unbinder {
  private AlarmMessageItemActivity target;

  private View tvAlarmItemVideoView;

  private View tvDeleteEventView;

  private View tvDownloadEventView;

  public AlarmMessageItemActivity_ViewBinding(AlarmMessageItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmMessageItemActivity_ViewBinding(final AlarmMessageItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with the quoted field name if the id is absent or
    // has an incompatible type.
    target.iv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.iv_alarm_item_message, "field 'iv_alarm_item_message'", NiceImageView.class);
    target.tv_alarm_item_message = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_message, "field 'tv_alarm_item_message'", AppCompatTextView.class);
    target.tv_alarm_item_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tv_alarm_item_time'", AppCompatTextView.class);
    target.tv_alarm_device = Utils.findRequiredViewAsType(source, R.id.tv_alarm_device, "field 'tv_alarm_device'", AppCompatTextView.class);
    target.tv_alarm_group = Utils.findRequiredViewAsType(source, R.id.tv_alarm_group, "field 'tv_alarm_group'", AppCompatTextView.class);
    // findRequiredView plus castView, instead of one typed lookup, keeps the raw view for the
    // listener and still type-checks the field.
    view = Utils.findRequiredView(source, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video' and method 'onViewClicked'");
    target.tv_alarm_item_video = Utils.castView(view, R.id.tv_alarm_item_video, "field 'tv_alarm_item_video'", XXFCompatButton.class);
    tvAlarmItemVideoView = view;
    // A debounced listener ignores a tap that repeats before the previous one is handled, so one
    // press never starts two playbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete and download use the same pattern and the same callback, so onViewClicked must check
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_delete_event, "field 'tv_delete_event' and method 'onViewClicked'");
    target.tv_delete_event = Utils.castView(view, R.id.tv_delete_event, "field 'tv_delete_event'", TextView.class);
    tvDeleteEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_event, "field 'tv_download_event' and method 'onViewClicked'");
    target.tv_download_event = Utils.castView(view, R.id.tv_download_event, "field 'tv_download_event'", TextView.class);
    tvDownloadEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The download progress views are bound without listeners and are only shown and updated by
    // the activity.
    target.circle_event_download = Utils.findRequiredViewAsType(source, R.id.circle_event_download, "field 'circle_event_download'", CircleProgress.class);
    // The field name and the id differ (the id adds "_event"); renaming either must keep this
    // pairing.
    target.ll_record_download_circle = Utils.findRequiredViewAsType(source, R.id.ll_record_download_circle_event, "field 'll_record_download_circle'", LinearLayout.class);
    target.tv_record_download_event_msg = Utils.findRequiredViewAsType(source, R.id.tv_record_download_event_msg, "field 'tv_record_download_event_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmMessageItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into an error rather than a second cleanup.
    this.target = null;

    // Nulling every field lets the activity's views be released even if the binding object lives
    // on.
    target.iv_alarm_item_message = null;
    target.tv_alarm_item_message = null;
    target.tv_alarm_item_time = null;
    target.tv_alarm_device = null;
    target.tv_alarm_group = null;
    target.tv_alarm_item_video = null;
    target.tv_delete_event = null;
    target.tv_download_event = null;
    target.circle_event_download = null;
    target.ll_record_download_circle = null;
    target.tv_record_download_event_msg = null;

    // Each kept view loses its listener, which drops the listener's reference to the activity.
    tvAlarmItemVideoView.setOnClickListener(null);
    tvAlarmItemVideoView = null;
    tvDeleteEventView.setOnClickListener(null);
    tvDeleteEventView = null;
    tvDownloadEventView.setOnClickListener(null);
    tvDownloadEventView = null;
  }
}
