/*
 * Looks up MsgFragment's five view fields in its layout and clears them again in unbind. None of
 * these views gets a listener here, because MsgFragment sets the group and pager listeners itself
 * in initView. Each lookup throws IllegalStateException if the id is missing or the view has
 * another type, and unbind throws if the bindings were already cleared.
 */
package com.talrezo.activity.main.fragment.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class MsgFragment_ViewBinding implements Unbinder {
    private MsgFragment target;

    public MsgFragment_ViewBinding(MsgFragment target, View source) {
        this.target = target;

        target.rg_msg_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_msg_tab_bar, "field 'rg_msg_tab_bar'", RadioGroup.class);
        target.rb_msg_alarm = Utils.findRequiredViewAsType(source, R.id.rb_msg_alarm, "field 'rb_msg_alarm'", RadioButton.class);
        target.rb_msg_notice = Utils.findRequiredViewAsType(source, R.id.rb_msg_notice, "field 'rb_msg_notice'", RadioButton.class);
        target.vp_msg_main = Utils.findRequiredViewAsType(source, R.id.vp_msg_main, "field 'vp_msg_main'", ViewPager.class);
        target.ll_list_main_layout = Utils.findRequiredViewAsType(source, R.id.ll_list_main_layout, "field 'll_list_main_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first is what makes a second unbind fail; with no listeners to detach,
        // unbind only has to null the fields.
        MsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_msg_tab_bar = null;
        target.rb_msg_alarm = null;
        target.rb_msg_notice = null;
        target.vp_msg_main = null;
        target.ll_list_main_layout = null;
    }
}
