/*
 * Binds the PTZFragment layout into that fragment's fields and wires three click targets, then
 * undoes both on unbind. The constructor finds each id under source and casts it to the field's
 * widget type. For auto_img, rl_auto_img and btn_ptz_point_add_main it also keeps the raw view and
 * sets a debounced listener that forwards to target.onViewClicked. unbind nulls every field the
 * constructor set, detaches those three listeners and drops the target, so one binding can be
 * unbound only once.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class PTZFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; set to null by unbind, which is how a second unbind call
   * is detected and rejected.
   */
  private PTZFragment target;

  /**
   * The three listener-bearing views are held here as well as in the fragment's fields, because
   * unbind nulls the fragment's fields before it removes the listeners.
   */
  private View autoImgView;

  private View rlAutoImgView;

  private View btnPtzPointAddMainView;

  /**
   * If any id is missing from source, or the view has a different type, Butterknife throws
   * IllegalStateException with the quoted description, so the inflated layout must contain every
   * id below with a matching class.
   */
  public PTZFragment_ViewBinding(final PTZFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and a separate castView are used because the uncast View is reused below
    // for the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.auto_img, "field 'autoImg' and method 'onViewClicked'");
    target.autoImg = Utils.castView(view, R.id.auto_img, "field 'autoImg'", ImageView.class);
    autoImgView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap reaches onViewClicked once; the clicked view is passed on
    // so a single handler can serve all three targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.zoom_reduce = Utils.findRequiredViewAsType(source, R.id.zoom_reduce, "field 'zoom_reduce'", ImageView.class);
    target.zoom_add = Utils.findRequiredViewAsType(source, R.id.zoom_add, "field 'zoom_add'", ImageView.class);
    target.zoom_out_btn = Utils.findRequiredViewAsType(source, R.id.zoom_out_btn, "field 'zoom_out_btn'", ImageView.class);
    target.zoom_in_btn = Utils.findRequiredViewAsType(source, R.id.zoom_in_btn, "field 'zoom_in_btn'", ImageView.class);
    target.rl_zoom_reduce = Utils.findRequiredViewAsType(source, R.id.rl_zoom_reduce, "field 'rl_zoom_reduce'", RelativeLayout.class);
    target.rl_zoom_add = Utils.findRequiredViewAsType(source, R.id.rl_zoom_add, "field 'rl_zoom_add'", RelativeLayout.class);
    target.rl_zoom_out_btn = Utils.findRequiredViewAsType(source, R.id.rl_zoom_out_btn, "field 'rl_zoom_out_btn'", RelativeLayout.class);
    target.rl_zoom_in_btn = Utils.findRequiredViewAsType(source, R.id.rl_zoom_in_btn, "field 'rl_zoom_in_btn'", RelativeLayout.class);
    // The rl_auto_img container routes to the same onViewClicked as auto_img, so a tap on either
    // the container or the icon reaches one handler.
    view = Utils.findRequiredView(source, R.id.rl_auto_img, "field 'rl_auto_img' and method 'onViewClicked'");
    target.rl_auto_img = Utils.castView(view, R.id.rl_auto_img, "field 'rl_auto_img'", RelativeLayout.class);
    rlAutoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zoom_layout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoom_layout'", RelativeLayout.class);
    target.focus_layout = Utils.findRequiredViewAsType(source, R.id.focus_layout, "field 'focus_layout'", RelativeLayout.class);
    target.ll_ptz_pdetect = Utils.findRequiredViewAsType(source, R.id.ll_ptz_pdetect, "field 'll_ptz_pdetect'", RelativeLayout.class);
    target.tv_ptz_man = Utils.findRequiredViewAsType(source, R.id.tv_ptz_man, "field 'tv_ptz_man'", TextView.class);
    // The add-point button is the third and last view given a click listener; every other binding
    // here is a plain field assignment.
    view = Utils.findRequiredView(source, R.id.btn_ptz_point_add_main, "field 'btn_ptz_point_add_main' and method 'onViewClicked'");
    target.btn_ptz_point_add_main = Utils.castView(view, R.id.btn_ptz_point_add_main, "field 'btn_ptz_point_add_main'", Button.class);
    btnPtzPointAddMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptzSpeedStrTV = Utils.findRequiredViewAsType(source, R.id.ptz_speed_tv, "field 'ptzSpeedStrTV'", TextView.class);
    target.ptzSeekBar = Utils.findRequiredViewAsType(source, R.id.ptz_seekbar, "field 'ptzSeekBar'", SeekBar.class);
    target.ptzSpeedTV = Utils.findRequiredViewAsType(source, R.id.ptz_speed, "field 'ptzSpeedTV'", TextView.class);
    target.layout_ptz_loading = Utils.findRequiredViewAsType(source, R.id.layout_ptz_loading, "field 'layout_ptz_loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method works on the
    // local while any later unbind sees null and throws.
    PTZFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoImg = null;
    target.upImg = null;
    target.downImg = null;
    target.leftImg = null;
    target.rightImg = null;
    target.zoom_reduce = null;
    target.zoom_add = null;
    target.zoom_out_btn = null;
    target.zoom_in_btn = null;
    target.rl_zoom_reduce = null;
    target.rl_zoom_add = null;
    target.rl_zoom_out_btn = null;
    target.rl_zoom_in_btn = null;
    target.rl_auto_img = null;
    target.zoom_layout = null;
    target.focus_layout = null;
    target.ll_ptz_pdetect = null;
    target.tv_ptz_man = null;
    target.btn_ptz_point_add_main = null;
    target.ptzSpeedStrTV = null;
    target.ptzSeekBar = null;
    target.ptzSpeedTV = null;
    target.layout_ptz_loading = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // fragment after unbind; the order is fixed because the kept views are nulled only after their
    // listeners are cleared.
    autoImgView.setOnClickListener(null);
    autoImgView = null;
    rlAutoImgView.setOnClickListener(null);
    rlAutoImgView = null;
    btnPtzPointAddMainView.setOnClickListener(null);
    btnPtzPointAddMainView = null;
  }
}
