/*
 * Binds the card fragment's controls from an inflated layout: each view is looked up by id, cast
 * to its declared type and assigned to the fragment. Five of them get click listeners that all
 * forward to the fragment's single onViewClicked, and those five are also kept here so unbind can
 * detach their listeners after clearing the fragment's fields.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class PlayCardFragment_ViewBinding implements Unbinder {
  private PlayCardFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other four view
   * fields below.
   */
  private View captureBtnView;

  private View recordBtnView;

  private View speakBtnView;

  private View definitionBtnView;

  private View ptzBtnView;

  public PlayCardFragment_ViewBinding(final PlayCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from source, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.capture_btn, "field 'captureBtn' and method 'onViewClicked'");
    target.captureBtn = Utils.castView(view, R.id.capture_btn, "field 'captureBtn'", Button.class);
    captureBtnView = view;
    // A second click arriving before the main thread re-enables clicking is dropped, so a fast
    // double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as argument, so onViewClicked has to tell
        // the buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'recordBtn' and method 'onViewClicked'");
    target.recordBtn = Utils.castView(view, R.id.record_btn, "field 'recordBtn'", Button.class);
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaker_btn, "field 'speakBtn' and method 'onViewClicked'");
    target.speakBtn = Utils.castView(view, R.id.speaker_btn, "field 'speakBtn'", Button.class);
    speakBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.definition_btn, "field 'definition_btn' and method 'onViewClicked'");
    target.definition_btn = Utils.castView(view, R.id.definition_btn, "field 'definition_btn'", LinearLayout.class);
    definitionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener need no field here; unbind only nulls them on the fragment.
    target.tv_definition_icon = Utils.findRequiredViewAsType(source, R.id.tv_definition_icon, "field 'tv_definition_icon'", TextView.class);
    target.tv_definition_msg = Utils.findRequiredViewAsType(source, R.id.tv_definition_msg, "field 'tv_definition_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ptz_btn, "field 'ptzBtn' and method 'onViewClicked'");
    target.ptzBtn = Utils.castView(view, R.id.ptz_btn, "field 'ptzBtn'", Button.class);
    ptzBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_record_offline = Utils.findRequiredViewAsType(source, R.id.iv_record_offline, "field 'iv_record_offline'", ImageView.class);
    target.record_rl = Utils.findRequiredViewAsType(source, R.id.record_rl, "field 'record_rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlayCardFragment target = this.target;
    // A second unbind fails here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureBtn = null;
    target.recordBtn = null;
    target.speakBtn = null;
    target.definition_btn = null;
    target.tv_definition_icon = null;
    target.tv_definition_msg = null;
    target.ptzBtn = null;
    target.iv_record_offline = null;
    target.record_rl = null;

    // Detaching drops the listeners' captured reference to the fragment.
    captureBtnView.setOnClickListener(null);
    captureBtnView = null;
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    speakBtnView.setOnClickListener(null);
    speakBtnView = null;
    definitionBtnView.setOnClickListener(null);
    definitionBtnView = null;
    ptzBtnView.setOnClickListener(null);
    ptzBtnView = null;
  }
}
