/*
 * Fills DevShareMainActivity's view fields from the layout by id and sends clicks on the QR and
 * share-user buttons to onViewClicked. unbind clears those fields, removes the two click listeners
 * and drops the activity reference. A second unbind call throws, because the target is already
 * null.
 */
package com.talrezo.activity.device;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class DevShareMainActivity_ViewBinding implements Unbinder {
  private DevShareMainActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f090356;

  private View view7f090385;

  public DevShareMainActivity_ViewBinding(DevShareMainActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DevShareMainActivity_ViewBinding(final DevShareMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swpShare = Utils.findRequiredViewAsType(source, R.id.swp_share, "field 'swpShare'", SwipeRefreshLayout.class);
    target.shareUserRecycleView = Utils.findRequiredViewAsType(source, R.id.share_user_recyclerView, "field 'shareUserRecycleView'", RecyclerView.class);
    target.iv_share_type_tv = Utils.findRequiredViewAsType(source, R.id.iv_share_type_tv, "field 'iv_share_type_tv'", TextView.class);
    target.iv_share_iotId = Utils.findRequiredViewAsType(source, R.id.iv_share_iotId, "field 'iv_share_iotId'", TextView.class);
    target.gv_share_user_view = Utils.findRequiredViewAsType(source, R.id.gv_share_user_view, "field 'gv_share_user_view'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onViewClicked'");
    view7f090356 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive right after one is handled, so a
    // quick double tap sends one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_user, "method 'onViewClicked'");
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevShareMainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swpShare = null;
    target.shareUserRecycleView = null;
    target.iv_share_type_tv = null;
    target.iv_share_iotId = null;
    target.gv_share_user_view = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
  }
}
