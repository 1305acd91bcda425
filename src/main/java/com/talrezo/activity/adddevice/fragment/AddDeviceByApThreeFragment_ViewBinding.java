/*
 * Butter Knife binding for AddDeviceByApThreeFragment. The constructor finds the four views by id
 * in the inflated layout, assigns them to the fragment's fields, and routes start-button clicks to
 * onViewClicked through a debouncing listener. unbind reverses all of this.
 */
package com.talrezo.activity.adddevice.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.round.RoundProgressBar;

public class AddDeviceByApThreeFragment_ViewBinding implements Unbinder {
    private AddDeviceByApThreeFragment target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View target6;

    public AddDeviceByApThreeFragment_ViewBinding(final AddDeviceByApThreeFragment target, View source) {
        this.target = target;

        View view;
        // findRequired lookups throw with the quoted field description if the id is missing or the
        // view has the wrong type.
        target.rv_ap_device_progress = Utils.findRequiredViewAsType(source, R.id.rv_ap_device_progress, "field 'rv_ap_device_progress'", RoundProgressBar.class);
        view = Utils.findRequiredView(source, R.id.xxf_start_config_for_ap, "field 'xxf_start_config_for_ap' and method 'onViewClicked'");
        target.xxf_start_config_for_ap = Utils.castView(view, R.id.xxf_start_config_for_ap, "field 'xxf_start_config_for_ap'", XXFCompatButton.class);
        target6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_scan_msg_ = Utils.findRequiredViewAsType(source, R.id.tv_scan_msg_, "field 'tv_scan_msg_'", TextView.class);
        target.tv_scan_msg = Utils.findRequiredViewAsType(source, R.id.tv_scan_msg, "field 'tv_scan_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        AddDeviceByApThreeFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_ap_device_progress = null;
        target.xxf_start_config_for_ap = null;
        target.tv_scan_msg_ = null;
        target.tv_scan_msg = null;

        // Detaching the listener drops its reference to the fragment.
        target6.setOnClickListener(null);
        target6 = null;
    }
}
