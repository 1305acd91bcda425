/*
 * ButterKnife binding for MyDevcieShareFragment. The constructor looks up pr_share_message in the
 * source view and stores it on the fragment, and unbind sets that field back to null. A second
 * unbind throws, because target is already cleared.
 */
package com.talrezo.activity.share.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.inpull.PullRecycleView;

public class MyDevcieShareFragment_ViewBinding implements Unbinder {
  private MyDevcieShareFragment target;

  public MyDevcieShareFragment_ViewBinding(MyDevcieShareFragment target, View source) {
    this.target = target;

    target.pr_share_message = Utils.findRequiredViewAsType(source, R.id.pr_share_message, "field 'pr_share_message'", PullRecycleView.class);
  }

  @Override
  public void unbind() {
    MyDevcieShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pr_share_message = null;
  }
}
