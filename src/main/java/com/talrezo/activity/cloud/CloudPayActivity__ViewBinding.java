/*
 * The constructor binds three grids, two check boxes, a total label and the terms text to the
 * activity's fields. It gives six views a debouncing listener that calls onViewClicked, which must
 * tell them apart by the view it receives. Each view with a listener is also held privately, so
 * unbind can detach every listener after nulling the fields. The constructor and unbind have to
 * list the same views.
 */
package com.talrezo.activity.cloud;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

/**
 * Binds the views of CloudPayActivity_ to its fields and routes clicks on cb_cloud_pay,
 * zfb_cloud_pay, rl_pay_zfb, rl_pay_wx, tv_cloud_pay, tv_cloud_storage to onViewClicked(). Written
 * by hand in the form ButterKnife generates, since the build runs no annotation processor; unbind
 * may run only once.
 */
public class CloudPayActivity__ViewBinding implements Unbinder {
  /**
   * Non-null from construction to unbind; unbind uses null to reject a second call.
   */
  private CloudPayActivity_ target;

  /**
   * Kept for unbind, which removes this view's listener after the matching activity field has been
   * cleared.
   */
  private View cbCloudPayView;

  private View zfbCloudPayView;

  private View tvCloudStorageView;

  /**
   * rl_pay_zfb, rl_pay_wx and tv_cloud_pay have no activity field, so these private fields are the
   * only references to them.
   */
  private View rlPayZfbView;

  private View rlPayWxView;

  private View tvCloudPayView;

  public CloudPayActivity__ViewBinding(CloudPayActivity_ target) {
    // Binds against the window's decor view, which holds these views only once the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudPayActivity__ViewBinding(final CloudPayActivity_ target, View source) {
    this.target = target;

    View view;
    // The three grids are plain fields; this binder attaches nothing to them.
    target.gv_cloud_months = Utils.findRequiredViewAsType(source, R.id.gv_cloud_months, "field 'gv_cloud_months'", GridView.class);
    target.gv_cloud_recordType = Utils.findRequiredViewAsType(source, R.id.gv_cloud_recordType, "field 'gv_cloud_recordType'", GridView.class);
    target.gv_cloud_cycleDays = Utils.findRequiredViewAsType(source, R.id.gv_cloud_cycleDays, "field 'gv_cloud_cycleDays'", GridView.class);
    // One lookup serves both the field and the listener; castView rejects a view that is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_cloud_pay, "field 'cb_cloud_pay' and method 'onViewClicked'");
    target.cb_cloud_pay = Utils.castView(view, R.id.cb_cloud_pay, "field 'cb_cloud_pay'", CheckBox.class);
    cbCloudPayView = view;
    // A CheckBox toggles itself before its click listener runs, so onViewClicked sees the new
    // checked state; a quick second tap may be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_cloud_pay, "field 'zfb_cloud_pay' and method 'onViewClicked'");
    target.zfb_cloud_pay = Utils.castView(view, R.id.zfb_cloud_pay, "field 'zfb_cloud_pay'", CheckBox.class);
    zfbCloudPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pay_all = Utils.findRequiredViewAsType(source, R.id.tv_pay_all, "field 'tv_pay_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_storage, "field 'tv_cloud_storage' and method 'onViewClicked'");
    target.tv_cloud_storage = Utils.castView(view, R.id.tv_cloud_storage, "field 'tv_cloud_storage'", TextView.class);
    tvCloudStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cloud_recordType = Utils.findRequiredViewAsType(source, R.id.tv_cloud_recordType, "field 'tv_cloud_recordType'", TextView.class);
    // A click-only row: the activity reaches it only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "method 'onViewClicked'");
    rlPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "method 'onViewClicked'");
    rlPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_pay, "method 'onViewClicked'");
    tvCloudPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloudPayActivity_ target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first is fine, since the private view references survive for the
    // listener cleanup below.
    target.gv_cloud_months = null;
    target.gv_cloud_recordType = null;
    target.gv_cloud_cycleDays = null;
    target.cb_cloud_pay = null;
    target.zfb_cloud_pay = null;
    target.tv_pay_all = null;
    target.tv_cloud_storage = null;
    target.tv_cloud_recordType = null;

    // Each listener is removed before its reference is dropped; skipping one would leave that view
    // holding the activity through its listener.
    cbCloudPayView.setOnClickListener(null);
    cbCloudPayView = null;
    zfbCloudPayView.setOnClickListener(null);
    zfbCloudPayView = null;
    tvCloudStorageView.setOnClickListener(null);
    tvCloudStorageView = null;
    rlPayZfbView.setOnClickListener(null);
    rlPayZfbView = null;
    rlPayWxView.setOnClickListener(null);
    rlPayWxView = null;
    tvCloudPayView.setOnClickListener(null);
    tvCloudPayView = null;
  }
}
