/*
 * Connects an EventVideoFragment to the views of its inflated layout: the constructor looks up
 * each view by resource id inside the given source view, stores it in the matching fragment field,
 * and attaches a listener to seven of them that forwards every click to the fragment's single
 * onViewClicked method. The ButterKnife lookup helpers throw if a required id is absent or the
 * view is not of the requested class, so binding fails at once instead of leaving null fields.
 * unbind undoes all of this and may be called only once per binding.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvirio.recyclerview.scroll.ScrollRecyclerView;
import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.timeruler.NewScaleView;

public class EventVideoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is cleared to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private EventVideoFragment target;

  /**
   * Each of these seven fields keeps the raw View that received a click listener, so unbind can
   * detach that listener after the fragment's own field has already been set to null.
   */
  private View btnEventOkView;

  private View llDataView;

  private View ivDataCloseView;

  private View backLiveView;

  private View openCloudView;

  private View tfcardChangeView;

  private View unOpenCloudView;

  /**
   * The source must be the root of the fragment's layout, since every id below is searched for
   * inside it.
   */
  public EventVideoFragment_ViewBinding(final EventVideoFragment target, View source) {
    this.target = target;

    target.calendarLl = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'calendarLl'", LinearLayout.class);
    target.selectTimeLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_select_time_label, "field 'selectTimeLabelTv'", TextView.class);
    target.timeRuleView = Utils.findRequiredViewAsType(source, R.id.time_rule_view_, "field 'timeRuleView'", NewScaleView.class);
    target.scroll_recycler_view = Utils.findRequiredViewAsType(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'", ScrollRecyclerView.class);
    target.titleDateTv = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'titleDateTv'", TextView.class);
    // Scratch variable reused for each clickable view: it is found once, kept here, then cast for
    // the fragment field and also saved in this binding's own field.
    View view;
    // The quoted description is used only to build the error message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.btn_event_ok, "field 'btn_event_ok' and method 'onViewClicked'");
    target.btn_event_ok = Utils.castView(view, R.id.btn_event_ok, "field 'btn_event_ok'", XXFCompatButton.class);
    btnEventOkView = view;
    // The debouncing listener passes a click on only if no other debounced click was just handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, which receives the clicked view and can tell
        // the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_data, "field 'linearLayoutCompat' and method 'onViewClicked'");
    target.linearLayoutCompat = Utils.castView(view, R.id.ll_data, "field 'linearLayoutCompat'", LinearLayoutCompat.class);
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarFl = Utils.findRequiredViewAsType(source, R.id.fl_calendar, "field 'calendarFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_data_close, "field 'iv_data_close' and method 'onViewClicked'");
    target.iv_data_close = Utils.castView(view, R.id.iv_data_close, "field 'iv_data_close'", AppCompatImageView.class);
    ivDataCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xxbtn_back_live, "field 'xxbtn_back_live' and method 'onViewClicked'");
    target.xxbtn_back_live = Utils.castView(view, R.id.xxbtn_back_live, "field 'xxbtn_back_live'", XXFCompatButton.class);
    backLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_no_cloud = Utils.findRequiredViewAsType(source, R.id.ll_no_cloud, "field 'll_no_cloud'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xxbtn_event_open_cloud, "field 'xxbtn_event_open_cloud' and method 'onViewClicked'");
    target.xxbtn_event_open_cloud = Utils.castView(view, R.id.xxbtn_event_open_cloud, "field 'xxbtn_event_open_cloud'", XXFCompatButton.class);
    openCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are bound directly by their id and class, with no extra field in this
    // binding.
    target.ll_alarm_time = Utils.findRequiredViewAsType(source, R.id.ll_alarm_time, "field 'll_alarm_time'", LinearLayout.class);
    target.time_rule_main_view = Utils.findRequiredViewAsType(source, R.id.time_rule_main_view, "field 'time_rule_main_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tfcard_change, "field 'tv_tfcard_change' and method 'onViewClicked'");
    target.tv_tfcard_change = Utils.castView(view, R.id.tv_tfcard_change, "field 'tv_tfcard_change'", TextView.class);
    tfcardChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_cloud = Utils.findRequiredViewAsType(source, R.id.tv_no_cloud, "field 'tv_no_cloud'", TextView.class);
    target.rl_contel_main = Utils.findRequiredViewAsType(source, R.id.rl_contel_main, "field 'rl_contel_main'", RelativeLayout.class);
    // The last of the seven clickable views; together with the six above, it is matched by a
    // listener reset in unbind.
    view = Utils.findRequiredView(source, R.id.img_un_open_cloud, "field 'img_un_open_cloud' and method 'onViewClicked'");
    target.img_un_open_cloud = Utils.castView(view, R.id.img_un_open_cloud, "field 'img_un_open_cloud'", ImageView.class);
    unOpenCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_alarm_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_1, "field 'tv_alarm_time_1'", AppCompatTextView.class);
    target.tv_alarm_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_2, "field 'tv_alarm_time_2'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first and the fragment's fields can still be
    // cleared through the copy.
    EventVideoFragment target = this.target;
    // Guards against double unbinding: once the target is null, the listener fields are null too,
    // and reaching them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the fragment drop its view references while the fragment
    // object itself stays alive.
    target.calendarLl = null;
    target.selectTimeLabelTv = null;
    target.timeRuleView = null;
    target.scroll_recycler_view = null;
    target.titleDateTv = null;
    target.btn_event_ok = null;
    target.dateTv = null;
    target.linearLayoutCompat = null;
    target.calendarFl = null;
    target.iv_data_close = null;
    target.xxbtn_back_live = null;
    target.ll_no_cloud = null;
    target.xxbtn_event_open_cloud = null;
    target.ll_alarm_time = null;
    target.time_rule_main_view = null;
    target.tv_tfcard_change = null;
    target.tv_no_cloud = null;
    target.rl_contel_main = null;
    target.img_un_open_cloud = null;
    target.tv_alarm_time_1 = null;
    target.tv_alarm_time_2 = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment; the saved View field is nulled right after, so the pair is handled together
    // for each clickable view.
    btnEventOkView.setOnClickListener(null);
    btnEventOkView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    ivDataCloseView.setOnClickListener(null);
    ivDataCloseView = null;
    backLiveView.setOnClickListener(null);
    backLiveView = null;
    openCloudView.setOnClickListener(null);
    openCloudView = null;
    tfcardChangeView.setOnClickListener(null);
    tfcardChangeView = null;
    unOpenCloudView.setOnClickListener(null);
    unOpenCloudView = null;
  }
}
