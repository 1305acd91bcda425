/*
 * Connects a CloudMessageActivity_ to its inflated views with Butterknife: the constructor looks
 * up each required view by resource id, casts it and stores it in the target's fields, and
 * installs debounced click listeners. Every listener forwards to the target's single
 * onViewClicked, which must tell the clicks apart by the view it receives. unbind reverses this by
 * clearing the target's fields and detaching the listeners, and it may run only once.
 */
package com.talrezo.activity.cloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.common.view.XXFCompatButton;

public class CloudMessageActivity__ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared, so a second unbind throws.
   */
  private CloudMessageActivity_ target;

  /**
   * These view fields exist only so unbind can remove the click listeners installed on them.
   */
  private View tvCloudMsgPayView;

  private View tvCloudStorageView;

  private View tvChangeCloudView;

  private View btnCloudRecordView;

  private View btnCloudSpaceView;

  private View btnAlarmVideoView;

  private View btnAiDetectionView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CloudMessageActivity__ViewBinding(CloudMessageActivity_ target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudMessageActivity__ViewBinding(final CloudMessageActivity_ target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string goes into
    // that exception so the mismatch is reported by field and method name.
    view = Utils.findRequiredView(source, R.id.tv_cloud_msg_pay, "field 'tv_cloud_msg_pay' and method 'onViewClicked'");
    // castView checks that the found view is an XXFCompatButton, so a different class in the
    // layout fails here at bind time rather than at first use.
    target.tv_cloud_msg_pay = Utils.castView(view, R.id.tv_cloud_msg_pay, "field 'tv_cloud_msg_pay'", XXFCompatButton.class);
    tvCloudMsgPayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no listener, so findRequiredViewAsType does the lookup and cast in one call.
    target.iv_cloud_device_img = Utils.findRequiredViewAsType(source, R.id.iv_cloud_device_img, "field 'iv_cloud_device_img'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_storage, "field 'tv_cloud_storage' and method 'onViewClicked'");
    target.tv_cloud_storage = Utils.castView(view, R.id.tv_cloud_storage, "field 'tv_cloud_storage'", TextView.class);
    tvCloudStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cloud_open_type = Utils.findRequiredViewAsType(source, R.id.tv_cloud_open_type, "field 'tv_cloud_open_type'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_item_avalable_name = Utils.findRequiredViewAsType(source, R.id.tv_item_avalable_name, "field 'tv_item_avalable_name'", TextView.class);
    target.tv_item_avalable_time = Utils.findRequiredViewAsType(source, R.id.tv_item_avalable_time, "field 'tv_item_avalable_time'", TextView.class);
    target.ll_item_avalable = Utils.findRequiredViewAsType(source, R.id.ll_item_avalable, "field 'll_item_avalable'", LinearLayout.class);
    target.tv_cloud_item_wait_name = Utils.findRequiredViewAsType(source, R.id.tv_cloud_item_wait_name, "field 'tv_cloud_item_wait_name'", TextView.class);
    target.tv_cloud_item_wait_time = Utils.findRequiredViewAsType(source, R.id.tv_cloud_item_wait_time, "field 'tv_cloud_item_wait_time'", TextView.class);
    target.ll_item_wait = Utils.findRequiredViewAsType(source, R.id.ll_item_wait, "field 'll_item_wait'", LinearLayout.class);
    target.ll_cloud_main = Utils.findRequiredViewAsType(source, R.id.ll_cloud_main, "field 'll_cloud_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_cloud, "field 'tv_change_cloud' and method 'onViewClicked'");
    target.tv_change_cloud = Utils.castView(view, R.id.tv_change_cloud, "field 'tv_change_cloud'", TextView.class);
    tvChangeCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four buttons from here on have no field on the target; each is looked up only to attach
    // the listener, so the description names just the method.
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
    view = Utils.findRequiredView(source, R.id.btn_alarm_video, "method 'onViewClicked'");
    btnAlarmVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ai_detection, "method 'onViewClicked'");
    btnAiDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudMessageActivity_ target = this.target;
    // Rejects a repeated unbind instead of silently clearing a target that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the target no longer keeps the layout reachable, and any
    // later access to these fields through the target sees null.
    target.tv_cloud_msg_pay = null;
    target.iv_cloud_device_img = null;
    target.tv_cloud_storage = null;
    target.tv_cloud_open_type = null;
    target.tv_group_name = null;
    target.tv_item_avalable_name = null;
    target.tv_item_avalable_time = null;
    target.ll_item_avalable = null;
    target.tv_cloud_item_wait_name = null;
    target.tv_cloud_item_wait_time = null;
    target.ll_item_wait = null;
    target.ll_cloud_main = null;
    target.tv_change_cloud = null;

    // Each listener captures target, so removing it breaks the link from the still-existing views
    // back to the activity.
    tvCloudMsgPayView.setOnClickListener(null);
    tvCloudMsgPayView = null;
    tvCloudStorageView.setOnClickListener(null);
    tvCloudStorageView = null;
    tvChangeCloudView.setOnClickListener(null);
    tvChangeCloudView = null;
    btnCloudRecordView.setOnClickListener(null);
    btnCloudRecordView = null;
    btnCloudSpaceView.setOnClickListener(null);
    btnCloudSpaceView = null;
    btnAlarmVideoView.setOnClickListener(null);
    btnAlarmVideoView = null;
    btnAiDetectionView.setOnClickListener(null);
    btnAiDetectionView = null;
  }
}
