/*
 * Binds PTZMainFragment's ten view fields from its layout and forwards debounced clicks on the
 * close icon to onViewClicked. unbind reverses this and is allowed only once per binding.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class PTZMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call throw.
   */
  private PTZMainFragment target;

  /**
   * Close icon kept separately so unbind can detach its listener after the fragment's field is
   * cleared.
   */
  private View ptzCloseImgView;

  /**
   * Each lookup throws IllegalStateException when the id is missing or has a different widget
   * type, so the layout must supply all ten.
   */
  public PTZMainFragment_ViewBinding(final PTZMainFragment target, View source) {
    this.target = target;

    View view;
    target.rg_ptz_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_ptz_tab_bar, "field 'rg_ptz_tab_bar'", RadioGroup.class);
    target.rb_ptz_view = Utils.findRequiredViewAsType(source, R.id.rb_ptz_view, "field 'rb_ptz_view'", RadioButton.class);
    target.rb_ptz_point = Utils.findRequiredViewAsType(source, R.id.rb_ptz_point, "field 'rb_ptz_point'", RadioButton.class);
    target.rb_ptz_scan = Utils.findRequiredViewAsType(source, R.id.rb_ptz_scan, "field 'rb_ptz_scan'", RadioButton.class);
    target.vp_ptz_main = Utils.findRequiredViewAsType(source, R.id.vp_ptz_main, "field 'vp_ptz_main'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ptz_close_img, "field 'ptz_close_img' and method 'onViewClicked'");
    target.ptz_close_img = Utils.castView(view, R.id.ptz_close_img, "field 'ptz_close_img'", AppCompatImageView.class);
    ptzCloseImgView = view;
    // The debounced listener sends a tap on the close icon to onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_ptz_mask = Utils.findRequiredViewAsType(source, R.id.iv_ptz_mask, "field 'iv_ptz_mask'", ImageView.class);
    target.layout_ptz_loading = Utils.findRequiredViewAsType(source, R.id.layout_ptz_loading, "field 'layout_ptz_loading'", FrameLayout.class);
    target.rl_no_ptz_permission = Utils.findRequiredViewAsType(source, R.id.rl_no_ptz_permission, "field 'rl_no_ptz_permission'", RelativeLayout.class);
    target.tv_no_ptz_permission = Utils.findRequiredViewAsType(source, R.id.tv_no_ptz_permission, "field 'tv_no_ptz_permission'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so any repeated unbind sees
    // null.
    PTZMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_ptz_tab_bar = null;
    target.rb_ptz_view = null;
    target.rb_ptz_point = null;
    target.rb_ptz_scan = null;
    target.vp_ptz_main = null;
    target.ptz_close_img = null;
    target.iv_ptz_mask = null;
    target.layout_ptz_loading = null;
    target.rl_no_ptz_permission = null;
    target.tv_no_ptz_permission = null;

    // Removing the listener releases the captured fragment from the close icon.
    ptzCloseImgView.setOnClickListener(null);
    ptzCloseImgView = null;
  }
}
