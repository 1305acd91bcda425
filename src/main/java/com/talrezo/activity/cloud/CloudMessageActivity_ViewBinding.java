/*
 * Binds everything in the two-argument constructor. Each view is found by id under source, cast to
 * its field's type and assigned, and each clickable one gets a debouncing listener that forwards
 * to onViewClicked. Every clickable view is also kept in a private field, so unbind can detach its
 * listener after nulling the activity's fields. The constructor and unbind must list the same
 * views.
 */
package com.talrezo.activity.cloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.aliyun.iot.ilop.demo.view.CircleImageView;
import com.pelvirio.recyclerview.scroll.ScrollRecyclerView;
import com.talrezo.common.view.XXFCompatButton;

/**
 * Binds the views of CloudMessageActivity to its fields and routes clicks on btn_ai_detection,
 * btn_alarm_video, btn_cloud_record, btn_cloud_space, tv_cloud_msg_pay, tv_cloud_storage to
 * onViewClicked(). Written by hand in the form ButterKnife generates, since the build runs no
 * annotation processor; unbind may run only once.
 */
public class CloudMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binder that is already used up.
   */
  private CloudMessageActivity target;

  /**
   * These private copies of the clickable views exist only for unbind; the four buttons have no
   * activity field at all.
   */
  private View tvCloudStorageView;

  private View tvCloudMsgPayView;

  private View btnAiDetectionView;

  private View btnAlarmVideoView;

  private View btnCloudRecordView;

  private View btnCloudSpaceView;

  /**
   * Uses the whole window's decor view as the search root, so the content layout must be set
   * before this runs or the lookups fail.
   */
  public CloudMessageActivity_ViewBinding(CloudMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudMessageActivity_ViewBinding(final CloudMessageActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.scroll_device_view = Utils.findRequiredViewAsType(source, R.id.scroll_device_view, "field 'scroll_device_view'", ScrollRecyclerView.class);
    // Found as a plain View first because the same view also gets the listener; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cloud_storage, "field 'tv_cloud_storage' and method 'onViewClicked'");
    target.tv_cloud_storage = Utils.castView(view, R.id.tv_cloud_storage, "field 'tv_cloud_storage'", TextView.class);
    tvCloudStorageView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views are display targets only: bound to fields, with no listener.
    target.tv_cloud_package = Utils.findRequiredViewAsType(source, R.id.tv_cloud_package, "field 'tv_cloud_package'", AppCompatTextView.class);
    target.tv_cloud_type = Utils.findRequiredViewAsType(source, R.id.tv_cloud_type, "field 'tv_cloud_type'", AppCompatTextView.class);
    target.tv_cloud_starttime = Utils.findRequiredViewAsType(source, R.id.tv_cloud_starttime, "field 'tv_cloud_starttime'", AppCompatTextView.class);
    target.tv_cloud_endtime = Utils.findRequiredViewAsType(source, R.id.tv_cloud_endtime, "field 'tv_cloud_endtime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_msg_pay, "field 'tv_cloud_msg_pay' and method 'onViewClicked'");
    target.tv_cloud_msg_pay = Utils.castView(view, R.id.tv_cloud_msg_pay, "field 'tv_cloud_msg_pay'", XXFCompatButton.class);
    tvCloudMsgPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_cloud_storage = Utils.findRequiredViewAsType(source, R.id.lv_cloud_storage, "field 'lv_cloud_storage'", LinearLayout.class);
    target.ll_cloud_list_message = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_message, "field 'll_cloud_list_message'", LinearLayout.class);
    target.ll_cloud_list_no_device = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_no_device, "field 'll_cloud_list_no_device'", LinearLayout.class);
    target.ll_cloud_message = Utils.findRequiredViewAsType(source, R.id.ll_cloud_message, "field 'll_cloud_message'", LinearLayout.class);
    target.iv_cloud_device_img = Utils.findRequiredViewAsType(source, R.id.iv_cloud_device_img, "field 'iv_cloud_device_img'", CircleImageView.class);
    target.tv_cloud_nkname = Utils.findRequiredViewAsType(source, R.id.tv_cloud_nkname, "field 'tv_cloud_nkname'", AppCompatTextView.class);
    // A click-only binding: the activity gets no reference to the view, which is only remembered
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ai_detection, "method 'onViewClicked'");
    btnAiDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alarm_video, "method 'onViewClicked'");
    btnAlarmVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cloud_record, "method 'onViewClicked'");
    btnCloudRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cloud_space, "method 'onViewClicked'");
    btnCloudSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudMessageActivity target = this.target;
    // A second unbind fails at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first so the activity no longer holds the views.
    target.scroll_device_view = null;
    target.tv_cloud_storage = null;
    target.tv_cloud_package = null;
    target.tv_cloud_type = null;
    target.tv_cloud_starttime = null;
    target.tv_cloud_endtime = null;
    target.tv_cloud_msg_pay = null;
    target.lv_cloud_storage = null;
    target.ll_cloud_list_message = null;
    target.ll_cloud_list_no_device = null;
    target.ll_cloud_message = null;
    target.iv_cloud_device_img = null;
    target.tv_cloud_nkname = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    tvCloudStorageView.setOnClickListener(null);
    tvCloudStorageView = null;
    tvCloudMsgPayView.setOnClickListener(null);
    tvCloudMsgPayView = null;
    btnAiDetectionView.setOnClickListener(null);
    btnAiDetectionView = null;
    btnAlarmVideoView.setOnClickListener(null);
    btnAlarmVideoView = null;
    btnCloudRecordView.setOnClickListener(null);
    btnCloudRecordView = null;
    btnCloudSpaceView.setOnClickListener(null);
    btnCloudSpaceView = null;
  }
}
