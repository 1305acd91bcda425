/*
 * Wires the viewer activity to its layout. The constructor looks up each required view by id,
 * casts it into the matching activity field, and routes both button clicks to the activity's
 * onClick through debouncing listeners. unbind clears those fields and detaches the listeners. It
 * works once per binding; a second call throws IllegalStateException.
 */
package com.talrezo.activity.album;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.NoScrollViewPagerextend;

public class JVImageViewActivity_ViewBinding implements Unbinder {
  private JVImageViewActivity target;

  /**
   * Button views are kept so unbind can remove their click listeners.
   */
  private View viewShare;
  private View viewDelete;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole screen.
   */
  public JVImageViewActivity_ViewBinding(JVImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JVImageViewActivity_ViewBinding(final JVImageViewActivity target, View source) {
    this.target = target;
    // A required lookup fails when the id is absent from the layout or the view is of another
    // type.
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", RelativeLayout.class);
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.vp_photo_imagepager, "field 'imagePager'", NoScrollViewPagerextend.class);
    target.rl_bottom_operate = Utils.findRequiredViewAsType(source, R.id.bottom_operate, "field 'rl_bottom_operate'", LinearLayout.class);
    View view;

    view = Utils.findRequiredView(source, R.id.btn_iv_share, "field 'btn_image_share' and method 'onClick'");// 注入view
    target.btn_image_share = Utils.castView(view, R.id.btn_iv_share, "field 'btn_image_share'",Button.class);// 强转
    viewShare = view;// 赋值
    // Both buttons go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {// 设置点击事件
      @Override
      public void doClick(View p0) {
        target.onClick(p0);// 调用target的点击事件方法，即当前activity
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_iv_delete, "field 'btn_image_delete' and method 'onClick'");
    target.btn_image_delete = Utils.castView(view, R.id.btn_iv_delete, "field 'btn_image_delete'",Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JVImageViewActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching null views.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.ll_image = null;
    target.imagePager = null;
    target.rl_bottom_operate = null;
    target.btn_image_share = null;
    target.btn_image_delete = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
