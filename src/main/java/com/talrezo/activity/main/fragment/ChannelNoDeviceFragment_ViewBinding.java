/*
 * Finds the large add-device image in the fragment's view, stores it on the fragment and forwards
 * debounced clicks on it to onViewClicked with the clicked view. There is no one-argument
 * constructor, so the caller must pass the fragment's inflated root as the source.
 */
package com.talrezo.activity.main.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

/**
 * Binds the views of ChannelNoDeviceFragment to its fields and routes clicks on
 * ilop_main_add_big_btn to onViewClicked(). Written by hand in the form ButterKnife generates,
 * since the build runs no annotation processor; unbind may run only once.
 */
public class ChannelNoDeviceFragment_ViewBinding implements Unbinder {
  private ChannelNoDeviceFragment target;

  private View ilopMainAddBigBtnView;

  /**
   * The source must already contain ilop_main_add_big_btn as an AppCompatImageView; otherwise the
   * required lookup throws.
   */
  public ChannelNoDeviceFragment_ViewBinding(final ChannelNoDeviceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ilop_main_add_big_btn, "field 'addDeviceImage' and method 'onViewClicked'");
    target.addDeviceImage = Utils.castView(view, R.id.ilop_main_add_big_btn, "field 'addDeviceImage'", AppCompatImageView.class);
    // Kept here so that unbind can remove the listener after the fragment's field is nulled.
    ilopMainAddBigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelNoDeviceFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDeviceImage = null;

    ilopMainAddBigBtnView.setOnClickListener(null);
    ilopMainAddBigBtnView = null;
  }
}
