/*
 * Connects PlayBackFragment's fields and clicks to its layout. The constructor finds each view by
 * id in the given root, casts it to the field's type and stores it on the fragment. The six
 * buttons also get a debouncing click listener that forwards to onViewClicked. unbind reverses
 * this once: it nulls the fragment's fields, then detaches each listener through a separately kept
 * view reference, and a second call throws.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.progress.CircleProgress;

public class PlayBackFragment_ViewBinding implements Unbinder {
  private PlayBackFragment target;

  /**
   * Each button is also kept here, apart from the fragment's field, so unbind can still reach it
   * to remove its listener after those fields are nulled.
   */
  private View view7f0905f2;

  private View view7f0905f7;

  private View view7f0905f0;

  private View view7f0905f4;

  private View view7f0905f9;

  private View view7f0905f3;

  /**
   * target is final because the anonymous listeners capture it. A missing id or a wrong view type
   * throws during construction, and the quoted description names the field and method in the error
   * message.
   */
  public PlayBackFragment_ViewBinding(final PlayBackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.record_capture_btn, "field 'record_capture_btn' and method 'onViewClicked'");
    target.record_capture_btn = Utils.castView(view, R.id.record_capture_btn, "field 'record_capture_btn'", Button.class);
    view7f0905f2 = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked adds its own 500 ms
    // block on the tapped button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_record_btn, "field 'record_record_btn' and method 'onViewClicked'");
    target.record_record_btn = Utils.castView(view, R.id.record_record_btn, "field 'record_record_btn'", Button.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_back_live, "field 'record_back_live' and method 'onViewClicked'");
    target.record_back_live = Utils.castView(view, R.id.record_back_live, "field 'record_back_live'", Button.class);
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_fast_btn, "field 'record_fast_btn' and method 'onViewClicked'");
    target.record_fast_btn = Utils.castView(view, R.id.record_fast_btn, "field 'record_fast_btn'", Button.class);
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_stop, "field 'record_stop' and method 'onViewClicked'");
    target.record_stop = Utils.castView(view, R.id.record_stop, "field 'record_stop'", Button.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_download, "field 'record_download' and method 'onViewClicked'");
    target.record_download = Utils.castView(view, R.id.record_download, "field 'record_download'", Button.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are display-only, so they are bound without listeners and get no cached
    // view fields.
    target.ll_record_download_circle = Utils.findRequiredViewAsType(source, R.id.ll_record_download_circle, "field 'll_record_download_circle'", LinearLayout.class);
    target.tv_record_download_msg = Utils.findRequiredViewAsType(source, R.id.tv_record_download_msg, "field 'tv_record_download_msg'", TextView.class);
    target.ll_record_download = Utils.findRequiredViewAsType(source, R.id.ll_record_download, "field 'll_record_download'", RelativeLayout.class);
    target.circle_record_download = Utils.findRequiredViewAsType(source, R.id.circle_record_download, "field 'circle_record_download'", CircleProgress.class);
  }

  @Override
  public void unbind() {
    PlayBackFragment target = this.target;
    // Clearing target right after this check makes a repeated unbind fail at once instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_capture_btn = null;
    target.record_record_btn = null;
    target.record_back_live = null;
    target.record_fast_btn = null;
    target.record_stop = null;
    target.record_download = null;
    target.ll_record_download_circle = null;
    target.tv_record_download_msg = null;
    target.ll_record_download = null;
    target.circle_record_download = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment. This relies
    // on the constructor having finished, because each cached view is used without a null check.
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
