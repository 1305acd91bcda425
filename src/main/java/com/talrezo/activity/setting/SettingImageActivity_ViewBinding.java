/*
 * Binds the image settings screen's two item rows to the activity. Each row is found by id under a
 * root view, cast to UserItemView and stored in the activity's field, and its clicks go through a
 * debouncing listener to onViewClicked. unbind clears both fields and both listeners and may be
 * called only once.
 */
package com.talrezo.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class SettingImageActivity_ViewBinding implements Unbinder {
    private SettingImageActivity target;

    /**
     * Kept so unbind can detach the click listeners from the same views it attached them to.
     */
    private View view7f0902cd;
    private View view7f0902ce;

    public SettingImageActivity_ViewBinding(SettingImageActivity target) {
        // The decor view is the root, so the layout must be set before this constructor runs, or
        // the required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public SettingImageActivity_ViewBinding(final SettingImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icv_setting_installation, "field 'icv_setting_installation' and method 'onViewClicked'");
        target.icv_setting_installation = Utils.castView(view, R.id.icv_setting_installation, "field 'icv_setting_installation'", UserItemView.class);
        view7f0902cd = view;
        // Repeat clicks arriving before the first is handled are dropped, so the popup opens once
        // per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_ods, "field 'icv_setting_ods' and method 'onViewClicked'");
        target.icv_setting_ods = Utils.castView(view, R.id.icv_setting_ods, "field 'icv_setting_ods'", UserItemView.class);
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingImageActivity target = this.target;
        // Throws on a second call rather than clearing bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icv_setting_installation = null;
        target.icv_setting_ods = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
    }
}
