/*
 * Connects a playback-list fragment to its inflated layout. The constructor resolves both views
 * from the source view and attaches a click listener. unbind later clears that same field and
 * listener, and it nulls its own target first, so a second unbind call fails fast instead of
 * touching views again.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.inpull.PullRecycleView;

/**
 * Binds the views of PlayBackListFragment to its fields and routes clicks on xxbtn_back_live to
 * onViewClicked(). Written by hand in the form ButterKnife generates, since the build runs no
 * annotation processor; unbind may run only once.
 */
public class PlayBackListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are already gone.
   */
  private PlayBackListFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was attached to.
   */
  private View xxbtnBackLiveView;

  public PlayBackListFragment_ViewBinding(final PlayBackListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a PullRecycleView, so a
    // layout change fails at bind time rather than at first use.
    target.lv_play_back_list = Utils.findRequiredViewAsType(source, R.id.lv_play_back_list, "field 'lv_play_back_list'", PullRecycleView.class);
    view = Utils.findRequiredView(source, R.id.xxbtn_back_live, "method 'onViewClicked'");
    xxbtnBackLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayBackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_play_back_list = null;

    xxbtnBackLiveView.setOnClickListener(null);
    xxbtnBackLiveView = null;
  }
}
