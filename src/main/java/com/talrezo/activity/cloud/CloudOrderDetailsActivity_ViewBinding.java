/*
 * The constructor looks up the order's text views and three clickable views under source, and
 * assigns each one to its activity field. It makes the three clickable views forward their clicks
 * to onViewClicked. unbind clears the fields and then the listeners, using private references kept
 * for that purpose.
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

/**
 * Binds the views of CloudOrderDetailsActivity to its fields and routes clicks on orderCancel,
 * orderPayType_wx, orderPayType_zfb to onViewClicked(). Written by hand in the form ButterKnife
 * generates, since the build runs no annotation processor; unbind may run only once.
 */
public class CloudOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private CloudOrderDetailsActivity target;

  /**
   * The three clickable views are kept here as well as in the activity's fields, because unbind
   * nulls those fields before it removes the listeners.
   */
  private View orderCancelView;

  private View orderPayTypeZfbView;

  private View orderPayTypeWxView;

  public CloudOrderDetailsActivity_ViewBinding(CloudOrderDetailsActivity target) {
    // Searches the window's decor view, so call this after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public CloudOrderDetailsActivity_ViewBinding(final CloudOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.orderTotalPrice, "field 'orderTotalPrice'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
    // A missing id throws at once, and the quoted text names the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.orderCancel, "field 'orderCancel' and method 'onViewClicked'");
    target.orderCancel = Utils.castView(view, R.id.orderCancel, "field 'orderCancel'", TextView.class);
    orderCancelView = view;
    // Debouncing drops a repeat click that comes before the previous one is handled, so a double
    // tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks that the found view is a LinearLayout; a different type in the layout throws
    // here rather than at first use.
    view = Utils.findRequiredView(source, R.id.orderPayType_zfb, "field 'orderPayType_zfb' and method 'onViewClicked'");
    target.orderPayType_zfb = Utils.castView(view, R.id.orderPayType_zfb, "field 'orderPayType_zfb'", LinearLayout.class);
    orderPayTypeZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follows the same pattern as orderPayType_zfb.
    view = Utils.findRequiredView(source, R.id.orderPayType_wx, "field 'orderPayType_wx' and method 'onViewClicked'");
    target.orderPayType_wx = Utils.castView(view, R.id.orderPayType_wx, "field 'orderPayType_wx'", LinearLayout.class);
    orderPayTypeWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, bound without listeners.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.orderCreateTime, "field 'orderCreateTime'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", AppCompatTextView.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.orderContent, "field 'orderContent'", TextView.class);
    target.tv_order_need_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_need_pay, "field 'tv_order_need_pay'", TextView.class);
    target.ll_order_need_pay = Utils.findRequiredViewAsType(source, R.id.ll_order_need_pay, "field 'll_order_need_pay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CloudOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; this works only because the views were
    // also saved in this binder.
    target.deviceName = null;
    target.orderTotalPrice = null;
    target.orderPrice = null;
    target.orderCancel = null;
    target.orderPayType_zfb = null;
    target.orderPayType_wx = null;
    target.orderId = null;
    target.orderCreateTime = null;
    target.orderTime = null;
    target.tv_order_name = null;
    target.orderContent = null;
    target.tv_order_need_pay = null;
    target.ll_order_need_pay = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    orderPayTypeZfbView.setOnClickListener(null);
    orderPayTypeZfbView = null;
    orderPayTypeWxView.setOnClickListener(null);
    orderPayTypeWxView = null;
  }
}
