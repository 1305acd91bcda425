/*
 * Binds the PullRecycleView with id pr_card_order_message into the activity's rv_alarm_message
 * field, searching the window decor view by default, and sets that field back to null on unbind.
 */
package com.talrezo.activity.cloud;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.inpull.PullRecycleView;

public class CloudPayOrderListActivity_ViewBinding implements Unbinder {
  private CloudPayOrderListActivity target;

  public CloudPayOrderListActivity_ViewBinding(CloudPayOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudPayOrderListActivity_ViewBinding(CloudPayOrderListActivity target, View source) {
    this.target = target;

    target.rv_alarm_message = Utils.findRequiredViewAsType(source, R.id.pr_card_order_message, "field 'rv_alarm_message'", PullRecycleView.class);
  }

  @Override
  public void unbind() {
    CloudPayOrderListActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_alarm_message = null;
  }
}
