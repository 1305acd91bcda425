/*
 * Finds the WebView and ProgressBar by id under a root view and stores them in
 * CardPayOrderListActivity's fields. The one-argument constructor searches the window's decor
 * view, and a missing id makes Utils throw. unbind clears both fields and may run only once.
 */
package com.talrezo.activity.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class CardPayOrderListActivity_ViewBinding implements Unbinder {
  private CardPayOrderListActivity target;

  public CardPayOrderListActivity_ViewBinding(CardPayOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardPayOrderListActivity_ViewBinding(CardPayOrderListActivity target, View source) {
    this.target = target;

    target.web_buy_4g = Utils.findRequiredViewAsType(source, R.id.web_buy_4g, "field 'web_buy_4g'", WebView.class);
    target.web_progress_bar = Utils.findRequiredViewAsType(source, R.id.web_progress_bar, "field 'web_progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CardPayOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of acting
    // twice.
    this.target = null;

    target.web_buy_4g = null;
    target.web_progress_bar = null;
  }
}
