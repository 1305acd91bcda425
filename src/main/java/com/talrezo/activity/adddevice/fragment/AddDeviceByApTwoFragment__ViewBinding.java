/*
 * Butter Knife binding for AddDeviceByApTwoFragment_. It binds no fields; it only routes
 * xxf_start_config_three clicks to onViewClicked through a debouncing listener, and unbind
 * detaches that listener.
 */
package com.talrezo.activity.adddevice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class AddDeviceByApTwoFragment__ViewBinding implements Unbinder {
    private AddDeviceByApTwoFragment_ target;

    /**
     * Held only so unbind can remove the listener.
     */
    private View target3;

    public AddDeviceByApTwoFragment__ViewBinding(final AddDeviceByApTwoFragment_ target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.xxf_start_config_three, "method 'onViewClicked'");
        target3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        target3.setOnClickListener(null);
        target3 = null;
    }
}
