/*
 * Butter Knife view binding for NotifyMSGFragment. The constructor finds five required views by id
 * in the given root view and assigns them to the fragment's fields. unbind nulls those fields and
 * drops the fragment reference.
 */
package com.talrezo.activity.main.fragment.msg;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.inpull.PullRecycleView;

public class NotifyMSGFragment_ViewBinding implements Unbinder {
  private NotifyMSGFragment target;

  public NotifyMSGFragment_ViewBinding(NotifyMSGFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tv_shared_by_friend = Utils.findRequiredViewAsType(source, R.id.tv_shared_by_friend, "field 'tv_shared_by_friend'", AppCompatTextView.class);
    target.tv_official_notice = Utils.findRequiredViewAsType(source, R.id.tv_official_notice, "field 'tv_official_notice'", AppCompatTextView.class);
    target.tv_service_tips = Utils.findRequiredViewAsType(source, R.id.tv_service_tips, "field 'tv_service_tips'", AppCompatTextView.class);
    target.pullRecycleView = Utils.findRequiredViewAsType(source, R.id.pr_all_notify_message, "field 'pullRecycleView'", PullRecycleView.class);
    target.tv_msg_clear = Utils.findRequiredViewAsType(source, R.id.tv_msg_clear, "field 'tv_msg_clear'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NotifyMSGFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shared_by_friend = null;
    target.tv_official_notice = null;
    target.tv_service_tips = null;
    target.pullRecycleView = null;
    target.tv_msg_clear = null;
  }
}
