/*
 * Finds the package list and the pay button in the activity's view tree when the binder is
 * constructed. It assigns the list to the activity's field and wires the button so each click
 * reaches the activity. unbind later reverses both: it nulls the field and detaches the listener.
 */
package com.talrezo.activity.card;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

/**
 * Binds the views of CardPayActivity to its fields and routes clicks on tv_cloud_pay to
 * onViewClicked(). Written by hand in the form ButterKnife generates, since the build runs no
 * annotation processor; unbind may run only once.
 */
public class CardPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CardPayActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvCloudPayView;

  public CardPayActivity_ViewBinding(CardPayActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CardPayActivity_ViewBinding(final CardPayActivity target, View source) {
    this.target = target;

    View view;
    target.ll_cloud_paylist = Utils.findRequiredViewAsType(source, R.id.ll_cloud_paylist, "field 'll_cloud_paylist'", ListView.class);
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
    CardPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cloud_paylist = null;

    tvCloudPayView.setOnClickListener(null);
    tvCloudPayView = null;
  }
}
