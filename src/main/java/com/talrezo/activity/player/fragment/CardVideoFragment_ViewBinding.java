/*
 * Wires a CardVideoFragment to its inflated layout. The constructor looks up each required view in
 * source by resource id, casts it to the field's declared type and stores it on the target. Seven
 * of those views also get a debouncing click listener that forwards to target.onViewClicked. Those
 * seven views are kept in this object's own fields, so unbind can detach their listeners after it
 * has nulled the fragment's fields. The constructor runs once the layout exists, and unbind may be
 * called at most once after that.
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

public class CardVideoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind reads a null value here as a second call and
     * throws.
     */
    private CardVideoFragment target;

    /**
     * Each of these fields holds one view that got a click listener, so unbind can still reach it
     * after the matching fragment field has been set to null.
     */
    private View view7f09010c;
    private View view7f0903fe;
    private View view7f090338;
    private View view7f0908af;
    private View view7f090835;
    private View view7f0908b0;
    private View view7f0902fb;

    /**
     * If an id is absent from source, findRequiredView throws IllegalStateException with the
     * quoted description, so the whole binding fails instead of leaving some fields null. A view
     * of the wrong class makes castView throw in the same way.
     */
    public CardVideoFragment_ViewBinding(final CardVideoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
        // listener.
        target.calendarLl = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'calendarLl'", LinearLayout.class);
        target.selectTimeLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_select_time_label, "field 'selectTimeLabelTv'", TextView.class);
        target.timeRuleView = Utils.findRequiredViewAsType(source, R.id.time_rule_view_, "field 'timeRuleView'", NewScaleView.class);
        target.scroll_recycler_view = Utils.findRequiredViewAsType(source, R.id.scroll_recycler_view, "field 'scroll_recycler_view'", ScrollRecyclerView.class);
        target.titleDateTv = Utils.findRequiredViewAsType(source, R.id.tv_title_date, "field 'titleDateTv'", TextView.class);
        // For views that also take clicks, lookup and cast are split, because the plain View is
        // needed for three things: the typed field, the listener and the reference that unbind
        // keeps.
        view = Utils.findRequiredView(source, R.id.btn_event_ok, "field 'btn_event_ok' and method 'onViewClicked'");
        target.btn_event_ok = Utils.castView(view, R.id.btn_event_ok, "field 'btn_event_ok'", XXFCompatButton.class);
        view7f09010c = view;
        // The debouncing listener ignores a repeat click that comes before the main thread's next
        // cycle. It passes the clicked view on as p0, so the fragment's single handler can tell
        // the seven views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", AppCompatTextView.class);
        // The layout view ll_data serves as both the field linearLayoutCompat and a click target.
        view = Utils.findRequiredView(source, R.id.ll_data, "field 'linearLayoutCompat' and method 'onViewClicked'");
        target.linearLayoutCompat = Utils.castView(view, R.id.ll_data, "field 'linearLayoutCompat'", LinearLayoutCompat.class);
        view7f0903fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarFl = Utils.findRequiredViewAsType(source, R.id.fl_calendar, "field 'calendarFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_data_close, "field 'iv_data_close' and method 'onViewClicked'");
        target.iv_data_close = Utils.castView(view, R.id.iv_data_close, "field 'iv_data_close'", AppCompatImageView.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xxbtn_back_live, "field 'xxbtn_back_live' and method 'onViewClicked'");
        target.xxbtn_back_live = Utils.castView(view, R.id.xxbtn_back_live, "field 'xxbtn_back_live'", XXFCompatButton.class);
        view7f0908af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tfcard_change, "field 'tv_tfcard_change' and method 'onViewClicked'");
        target.tv_tfcard_change = Utils.castView(view, R.id.tv_tfcard_change, "field 'tv_tfcard_change'", TextView.class);
        view7f090835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_cloud = Utils.findRequiredViewAsType(source, R.id.ll_no_cloud, "field 'll_no_cloud'", LinearLayout.class);
        target.ll_alarm_time = Utils.findRequiredViewAsType(source, R.id.ll_alarm_time, "field 'll_alarm_time'", LinearLayout.class);
        target.rl_contel_main = Utils.findRequiredViewAsType(source, R.id.rl_contel_main, "field 'rl_contel_main'", RelativeLayout.class);
        target.time_rule_main_view = Utils.findRequiredViewAsType(source, R.id.time_rule_main_view, "field 'time_rule_main_view'", RelativeLayout.class);
        target.tv_no_cloud = Utils.findRequiredViewAsType(source, R.id.tv_no_cloud, "field 'tv_no_cloud'", TextView.class);
        // Like the views above, this button is stored on the fragment and also kept in
        // view7f0908b0 for unbind.
        view = Utils.findRequiredView(source, R.id.xxbtn_event_open_cloud, "field 'xxbtn_event_open_cloud' and method 'onViewClicked'");
        target.xxbtn_event_open_cloud = Utils.castView(view, R.id.xxbtn_event_open_cloud, "field 'xxbtn_event_open_cloud'", XXFCompatButton.class);
        view7f0908b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_alarm_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_1, "field 'tv_alarm_time_1'", AppCompatTextView.class);
        target.tv_alarm_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time_2, "field 'tv_alarm_time_2'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.img_un_open_cloud, "field 'img_un_open_cloud' and method 'onViewClicked'");
        target.img_un_open_cloud = Utils.castView(view, R.id.img_un_open_cloud, "field 'img_un_open_cloud'", ImageView.class);
        view7f0902fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Copies target to a local and clears this.target first. A second call therefore throws
     * IllegalStateException instead of reaching the view fields below, which are null by then.
     */
    @Override
    public void unbind() {
        CardVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Dropping the fragment's references to its views means any fragment code that runs after
        // unbind sees null in these fields.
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
        target.tv_tfcard_change = null;
        target.ll_no_cloud = null;
        target.ll_alarm_time = null;
        target.rl_contel_main = null;
        target.time_rule_main_view = null;
        target.tv_no_cloud = null;
        target.xxbtn_event_open_cloud = null;
        target.tv_alarm_time_1 = null;
        target.tv_alarm_time_2 = null;
        target.img_un_open_cloud = null;

        // Listeners are removed through the stored view references because the fragment fields are
        // already null. Removing them also drops each anonymous listener's hold on target.
        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f0908af.setOnClickListener(null);
        view7f0908af = null;
        view7f090835.setOnClickListener(null);
        view7f090835 = null;
        view7f0908b0.setOnClickListener(null);
        view7f0908b0 = null;
        view7f0902fb.setOnClickListener(null);
        view7f0902fb = null;
    }
}
