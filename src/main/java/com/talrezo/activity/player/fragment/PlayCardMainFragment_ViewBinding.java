/*
 * Binds the main card fragment's switch, two video frames and label by id, throwing when any is
 * missing from the layout. None gets a listener, so unbind only nulls the fragment's fields.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duma.ld.mylibrary.SwitchView;
import com.jalrebex.android.R;

public class PlayCardMainFragment_ViewBinding implements Unbinder {
  private PlayCardMainFragment target;

  public PlayCardMainFragment_ViewBinding(PlayCardMainFragment target, View source) {
    this.target = target;

    target.switchView = Utils.findRequiredViewAsType(source, R.id.sw_playcard, "field 'switchView'", SwitchView.class);
    target.fl_cardvideo = Utils.findRequiredViewAsType(source, R.id.fl_cardvideo, "field 'fl_cardvideo'", FrameLayout.class);
    target.tv_playcard = Utils.findRequiredViewAsType(source, R.id.tv_playcard, "field 'tv_playcard'", TextView.class);
    target.fl_eventvideo = Utils.findRequiredViewAsType(source, R.id.fl_eventvideo, "field 'fl_eventvideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayCardMainFragment target = this.target;
    // target is null after the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.fl_cardvideo = null;
    target.tv_playcard = null;
    target.fl_eventvideo = null;
  }
}
