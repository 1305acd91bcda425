/*
 * Connects the six annotated view fields of the double-camera activity to views in its layout, and
 * clears them again. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one searches any given root. Each lookup fails with an exception when the id is
 * absent or the view has another type, so the layout must hold all six ids.
 */
package com.talrezo.activity.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;

public class IPCameraDoubleActivity_ViewBinding implements Unbinder {
  private IPCameraDoubleActivity target;

  public IPCameraDoubleActivity_ViewBinding(IPCameraDoubleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IPCameraDoubleActivity_ViewBinding(IPCameraDoubleActivity target, View source) {
    this.target = target;

    target.rl_play_double_main = Utils.findRequiredViewAsType(source, R.id.rl_play_double_main, "field 'rl_play_double_main'", RelativeLayout.class);
    target.zt_play_double_textureview = Utils.findRequiredViewAsType(source, R.id.zt_play_double_textureview, "field 'zt_play_double_textureview'", ZoomableTextureView.class);
    target.rl_play_double_main_two = Utils.findRequiredViewAsType(source, R.id.rl_play_double_main_two, "field 'rl_play_double_main_two'", RelativeLayout.class);
    target.zt_play_double_textureview_two = Utils.findRequiredViewAsType(source, R.id.zt_play_double_textureview_two, "field 'zt_play_double_textureview_two'", ZoomableTextureView.class);
    target.play_double_record = Utils.findRequiredViewAsType(source, R.id.play_double_record, "field 'play_double_record'", FrameLayout.class);
    // By this point every field is assigned, so the activity can use its views as soon as the
    // constructor returns.
    target.play_double_eventcard = Utils.findRequiredViewAsType(source, R.id.play_double_eventcard, "field 'play_double_eventcard'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IPCameraDoubleActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_play_double_main = null;
    target.zt_play_double_textureview = null;
    target.rl_play_double_main_two = null;
    target.zt_play_double_textureview_two = null;
    target.play_double_record = null;
    target.play_double_eventcard = null;
  }
}
