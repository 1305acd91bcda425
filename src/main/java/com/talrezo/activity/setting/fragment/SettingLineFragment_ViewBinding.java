/*
 * Connects SettingLineFragment to its layout: each required view is looked up by id, cast and
 * stored in the fragment's field. The ip, mask, gateway and dns rows and the save button also get
 * a debouncing click listener that forwards to onViewClicked. The five clickable views are kept so
 * that unbind can detach their listeners and clear the fragment's fields, which it does only once.
 */
package com.talrezo.activity.setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class SettingLineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which marks the bindings as cleared.
     */
    private SettingLineFragment target;

    /**
     * This field and the four after it hold the clickable views only so unbind can remove their
     * listeners.
     */
    private View view2131297130;

    private View view2131297131;

    private View view2131297127;

    private View view2131297126;

    private View view2131296554;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
     * layout must contain all ten views.
     */
    public SettingLineFragment_ViewBinding(final SettingLineFragment target, View source) {
        this.target = target;

        View view;
        target.sb_setting_getip = Utils.findRequiredViewAsType(source, R.id.sb_setting_getip, "field 'sb_setting_getip'", SwitchButton.class);
        target.iv_setting_net_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_name, "field 'iv_setting_net_name'", UserItemView.class);
        target.ll_setting_ip = Utils.findRequiredViewAsType(source, R.id.ll_setting_ip, "field 'll_setting_ip'", LinearLayout.class);
        target.iv_setting_net_uncheck = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_uncheck, "field 'iv_setting_net_uncheck'", ImageView.class);
        // The description names both the field and the click method, and appears in the exception
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_setting_ip, "field 'iv_setting_ip' and method 'onViewClicked'");
        target.iv_setting_ip = Utils.castView(view, R.id.iv_setting_ip, "field 'iv_setting_ip'", UserItemView.class);
        view2131297130 = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before its re-enable post
        // runs, so one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_mask, "field 'iv_setting_mask' and method 'onViewClicked'");
        target.iv_setting_mask = Utils.castView(view, R.id.iv_setting_mask, "field 'iv_setting_mask'", UserItemView.class);
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_gateway, "field 'iv_setting_gateway' and method 'onViewClicked'");
        target.iv_setting_gateway = Utils.castView(view, R.id.iv_setting_gateway, "field 'iv_setting_gateway'", UserItemView.class);
        view2131297127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_dns, "field 'iv_setting_dns' and method 'onViewClicked'");
        target.iv_setting_dns = Utils.castView(view, R.id.iv_setting_dns, "field 'iv_setting_dns'", UserItemView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address row is bound as a field only; it has no click handler.
        target.iv_setting_net_address = Utils.findRequiredViewAsType(source, R.id.iv_setting_net_address, "field 'iv_setting_net_address'", UserItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_save_ip, "field 'btn_save_ip' and method 'onViewClicked'");
        target.btn_save_ip = Utils.castView(view, R.id.btn_save_ip, "field 'btn_save_ip'", XXFCompatButton.class);
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sb_setting_getip = null;
        target.iv_setting_net_name = null;
        target.ll_setting_ip = null;
        target.iv_setting_net_uncheck = null;
        target.iv_setting_ip = null;
        target.iv_setting_mask = null;
        target.iv_setting_gateway = null;
        target.iv_setting_dns = null;
        target.iv_setting_net_address = null;
        target.btn_save_ip = null;

        // Each listener captures target, so removing them drops the views' references back to the
        // fragment.
        view2131297130.setOnClickListener(null);
        view2131297130 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
    }
}
