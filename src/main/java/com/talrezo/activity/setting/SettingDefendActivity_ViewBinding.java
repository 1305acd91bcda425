/*
 * Binds the defend settings screen's views to the activity. It finds each view by id under a root
 * view, casts it and stores it in the activity's fields, and sends clicks on the two item rows and
 * the two update buttons to the activity's single onViewClicked. The constructor must run before
 * the activity reads those fields. unbind undoes it and may be called only once.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.progress.NumberProgressBar;
import com.talrezo.common.view.UserItemView;

public class SettingDefendActivity_ViewBinding implements Unbinder {
    private SettingDefendActivity target;

    /**
     * These hold the four clickable views so unbind can detach their listeners later, including
     * the cancel button, which has no field on the activity.
     */
    private View view7f090362;
    private View view7f090363;
    private View view7f0908b1;
    private View view7f0908b2;

    public SettingDefendActivity_ViewBinding(SettingDefendActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    public SettingDefendActivity_ViewBinding(final SettingDefendActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_setting_defend_reboot, "field 'iv_setting_defend_reboot' and method 'onViewClicked'");
        target.iv_setting_defend_reboot = Utils.castView(view, R.id.iv_setting_defend_reboot, "field 'iv_setting_defend_reboot'", UserItemView.class);
        view7f090362 = view;
        // Butter Knife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_defend_recovery, "field 'iv_setting_defend_recovery' and method 'onViewClicked'");
        target.iv_setting_defend_recovery = Utils.castView(view, R.id.iv_setting_defend_recovery, "field 'iv_setting_defend_recovery'", UserItemView.class);
        view7f090363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xxbtn_ota_update, "field 'xxbtn_ota_update' and method 'onViewClicked'");
        target.xxbtn_ota_update = Utils.castView(view, R.id.xxbtn_ota_update, "field 'xxbtn_ota_update'", Button.class);
        view7f0908b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The progress bar and message text are only looked up and cast, with no click handler, so
        // no view reference is kept for them.
        target.tv_ota_main_progress = Utils.findRequiredViewAsType(source, R.id.tv_ota_main_progress, "field 'tv_ota_main_progress'", NumberProgressBar.class);
        target.tv_ota_msg = Utils.findRequiredViewAsType(source, R.id.tv_ota_msg, "field 'tv_ota_msg'", TextView.class);
        // The cancel button is bound for its click only, so onViewClicked must tell it apart by
        // id.
        view = Utils.findRequiredView(source, R.id.xxbtn_ota_update_cannel, "method 'onViewClicked'");
        view7f0908b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingDefendActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_setting_defend_reboot = null;
        target.iv_setting_defend_recovery = null;
        target.xxbtn_ota_update = null;
        target.tv_ota_main_progress = null;
        target.tv_ota_msg = null;

        // Listeners are removed as well as fields cleared, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f0908b1.setOnClickListener(null);
        view7f0908b1 = null;
        view7f0908b2.setOnClickListener(null);
        view7f0908b2 = null;
    }
}
