/*
 * Finds the fragment's views by id and stores them in its fields. The two text views and the add
 * button all route their clicks to onViewClicked. unbind clears every field and listener, and may
 * run only once. The constructor must run before the fragment uses any of these fields.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class PTZPointFragment_ViewBinding implements Unbinder {
  private PTZPointFragment target;

  /**
   * These three views are kept only so that unbind can remove their listeners.
   */
  private View tvPtzPresentSetView;

  private View tvPtzPresentStartView;

  private View btnPtzPointAddView;

  public PTZPointFragment_ViewBinding(final PTZPointFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id, so a missing view shows up at
    // bind time.
    view = Utils.findRequiredView(source, R.id.tv_ptz_present_set, "field 'tv_ptz_present_set' and method 'onViewClicked'");
    target.tv_ptz_present_set = Utils.castView(view, R.id.tv_ptz_present_set, "field 'tv_ptz_present_set'", AppCompatTextView.class);
    tvPtzPresentSetView = view;
    // ButterKnife's debouncing listener filters repeat clicks, on top of the fragment's own 500 ms
    // lock.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ptz_present_start, "field 'tv_ptz_present_start' and method 'onViewClicked'");
    target.tv_ptz_present_start = Utils.castView(view, R.id.tv_ptz_present_start, "field 'tv_ptz_present_start'", AppCompatTextView.class);
    tvPtzPresentStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid, refresh layout and loading overlay are bound as fields only, with no click
    // handling.
    target.ptz_swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptz_swipeRefreshLayout, "field 'ptz_swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.gv_ptz_point = Utils.findRequiredViewAsType(source, R.id.gv_ptz_point, "field 'gv_ptz_point'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ptz_point_add, "field 'btn_ptz_point_add' and method 'onViewClicked'");
    target.btn_ptz_point_add = Utils.castView(view, R.id.btn_ptz_point_add, "field 'btn_ptz_point_add'", Button.class);
    btnPtzPointAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_ptz_loading = Utils.findRequiredViewAsType(source, R.id.layout_ptz_loading, "field 'layout_ptz_loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PTZPointFragment target = this.target;
    // A second call fails here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ptz_present_set = null;
    target.tv_ptz_present_start = null;
    target.ptz_swipeRefreshLayout = null;
    target.gv_ptz_point = null;
    target.btn_ptz_point_add = null;
    target.layout_ptz_loading = null;

    // Removing the listeners drops the last references from these views back to the fragment.
    tvPtzPresentSetView.setOnClickListener(null);
    tvPtzPresentSetView = null;
    tvPtzPresentStartView.setOnClickListener(null);
    tvPtzPresentStartView = null;
    btnPtzPointAddView.setOnClickListener(null);
    btnPtzPointAddView = null;
  }
}
