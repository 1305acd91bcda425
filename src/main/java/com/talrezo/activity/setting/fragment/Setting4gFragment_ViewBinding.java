/*
 * Binds Setting4gFragment's four row fields to the views with matching IDs in its root view, and
 * clears them again on unbind. One binder instance serves one binding, and unbind works once.
 */
package com.talrezo.activity.setting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class Setting4gFragment_ViewBinding implements Unbinder {
    private Setting4gFragment target;

    public Setting4gFragment_ViewBinding(Setting4gFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view is not a UserItemView,
        // with the quoted field name in the message.
        target.iv_setting_4g_name = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_name, "field 'iv_setting_4g_name'", UserItemView.class);
        target.iv_setting_4g_iccid = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_iccid, "field 'iv_setting_4g_iccid'", UserItemView.class);
        target.iv_setting_4g_mode = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_mode, "field 'iv_setting_4g_mode'", UserItemView.class);
        target.iv_setting_4g_signal = Utils.findRequiredViewAsType(source, R.id.iv_setting_4g_signal, "field 'iv_setting_4g_signal'", UserItemView.class);
    }

    @Override
    public void unbind() {
        Setting4gFragment target = this.target;
        // A second unbind reaches this with target already null and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binder no longer holds the fragment.
        this.target = null;

        target.iv_setting_4g_name = null;
        target.iv_setting_4g_iccid = null;
        target.iv_setting_4g_mode = null;
        target.iv_setting_4g_signal = null;
    }
}
