/*
 * Binds JVVideoPlayActivity's views from a root view into the activity's fields, and sends clicks
 * from eight views to the activity's onClick through debouncing listeners. Each required view is
 * looked up by id. A missing id makes Utils throw, and the views bound before it stay bound. The
 * eight clickable views are also kept in this object so unbind can detach their listeners. unbind
 * may run once: it clears the activity's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.talrezo.activity.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.LazyViewPager;

public class JVVideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released.
   */
  private JVVideoPlayActivity target;

  /**
   * Each view-numbered field holds a view that got a click listener, so unbind can remove it.
   * Views bound only into the activity's fields need no reference here.
   */
  private View view2131297577;

  private View view2131297105;

  private View view2131297082;

  private View view2131297104;

  private View view2131296532;

  private View view2131296530;

  private View view2131297083;

  private View view2131296531;

  /**
   * Searches the activity's decor view, so the content view must already be set before this runs.
   */
  public JVVideoPlayActivity_ViewBinding(JVVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, in the order written below. The first id that is
   * missing throws, and no later view is bound.
   */
  public JVVideoPlayActivity_ViewBinding(final JVVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.playVideo_layout, "field 'playVideo_layout' and method 'onClick'");
    target.playVideo_layout = Utils.castView(view, R.id.playVideo_layout, "field 'playVideo_layout'", RelativeLayout.class);
    view2131297577 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares target.onClick, which receives the tapped view and must tell
        // the views apart, for example by id.
        target.onClick(p0);
      }
    });
    target.rl_bottom_operate = Utils.findRequiredViewAsType(source, R.id.rl_bottom_operate, "field 'rl_bottom_operate'", LinearLayout.class);
    target.progressBarVer = Utils.findRequiredViewAsType(source, R.id.playback_seekback_ver_new, "field 'progressBarVer'", SeekBar.class);
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.text_left_time, "field 'tv_left_time'", TextView.class);
    target.tv_right_time = Utils.findRequiredViewAsType(source, R.id.text_right_time, "field 'tv_right_time'", TextView.class);
    target.playbackbar_ver_new = Utils.findRequiredViewAsType(source, R.id.playbackbar_ver_new, "field 'playbackbar_ver_new'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_stop_video, "field 'play_stop_img' and method 'onClick'");
    target.play_stop_img = Utils.castView(view, R.id.iv_play_stop_video, "field 'play_stop_img'", ImageView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_video, "field 'delete_img' and method 'onClick'");
    target.delete_img = Utils.castView(view, R.id.iv_delete_video, "field 'delete_img'", ImageView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_share_video, "field 'iv_play_share_video' and method 'onClick'");
    target.iv_play_share_video = Utils.castView(view, R.id.iv_play_share_video, "field 'iv_play_share_video'", ImageView.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.play_video_viewpager, "field 'mViewPager'", LazyViewPager.class);
    target.ll_bottom_alarm = Utils.findRequiredViewAsType(source, R.id.ll_bottom_alarm, "field 'll_bottom_alarm'", LinearLayout.class);
    // From here the views get only a click handler and no field in the activity, so just the
    // listener reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_iv_share, "method 'onClick'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_delete, "method 'onClick'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iv_download, "method 'onClick'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing this.target first makes a repeated unbind throw instead of
    // working on stale fields.
    JVVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideo_layout = null;
    target.rl_bottom_operate = null;
    target.progressBarVer = null;
    target.tv_left_time = null;
    target.tv_right_time = null;
    target.playbackbar_ver_new = null;
    target.play_stop_img = null;
    target.delete_img = null;
    target.iv_play_share_video = null;
    target.mViewPager = null;
    target.ll_bottom_alarm = null;

    // Removing the listeners drops the anonymous classes' reference to the activity they captured.
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
