/*
 * Wires AlarmMSGFragment's layout to its seven view fields and sends clicks on three of them (the
 * check text, the move row and the empty-state button) to the fragment's onViewClicked. Views are
 * fetched from the source view passed to the constructor. The three clickable views are also kept
 * here so that unbind can remove their listeners after nulling the fragment fields, and unbind
 * throws if it is called a second time.
 */
package com.talrezo.activity.main.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.inpull.PullRecycleView;

public class AlarmMSGFragment_ViewBinding implements Unbinder {
    private AlarmMSGFragment target;

    /**
     * References to the three views that carry a listener, held only so that unbind can detach
     * them.
     */
    private View view2131296572;
    private View view2131296590;
    private View view2131297241;

    /**
     * Every id must exist in source with the named type, otherwise ButterKnife throws
     * IllegalStateException naming the field. Lookups run in order, so views bound before a
     * failure already have their listeners.
     */
    public AlarmMSGFragment_ViewBinding(final AlarmMSGFragment target, View source) {
        this.target = target;

        View view;
        // tv_alarm_move is bound as a field only and never gets a click listener, unlike
        // tv_alarm_check below.
        target.tv_alarm_move = Utils.findRequiredViewAsType(source, R.id.tv_alarm_move, "field 'tv_alarm_move'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_alarm_check, "field 'tv_alarm_check' and method 'onViewClicked'");
        target.tv_alarm_check = Utils.castView(view, R.id.tv_alarm_check, "field 'tv_alarm_check'", AppCompatTextView.class);
        view2131296572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alarm_move, "field 'rl_alarm_move' and method 'onViewClicked'");
        target.rl_alarm_move = Utils.castView(view, R.id.rl_alarm_move, "field 'rl_alarm_move'", LinearLayout.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, the content layout and the no-file layout are field-only bindings with no
        // listener.
        target.pr_all_alarm_message = Utils.findRequiredViewAsType(source, R.id.pr_all_alarm_message, "field 'pr_all_alarm_message'", PullRecycleView.class);
        target.ll_alarm_msg = Utils.findRequiredViewAsType(source, R.id.ll_alarm_msg, "field 'll_alarm_msg'", LinearLayout.class);
        target.ll_alarm_nofilelayout = Utils.findRequiredViewAsType(source, R.id.ll_alarm_nofilelayout, "field 'll_alarm_nofilelayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.xxf_empty_alarm, "field 'xxf_empty_alarm' and method 'onViewClicked'");
        target.xxf_empty_alarm = Utils.castView(view, R.id.xxf_empty_alarm, "field 'xxf_empty_alarm'", XXFCompatButton.class);
        view2131297241 = view;
        // Like the other two listeners, this one forwards to onViewClicked, so the fragment tells
        // the three sources apart by the clicked View.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a repeated unbind throw
        // IllegalStateException.
        AlarmMSGFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_alarm_move = null;
        target.tv_alarm_check = null;
        target.rl_alarm_move = null;
        target.pr_all_alarm_message = null;
        target.ll_alarm_msg = null;
        target.ll_alarm_nofilelayout = null;
        target.xxf_empty_alarm = null;

        // Each listener captures target, so it is detached from its view before the view reference
        // is dropped.
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131297241.setOnClickListener(null);
        view2131297241 = null;
    }
}
