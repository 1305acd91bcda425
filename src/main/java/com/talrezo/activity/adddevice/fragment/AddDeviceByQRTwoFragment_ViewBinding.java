/*
 * Butter Knife binding for AddDeviceByQRTwoFragment. It assigns the start button and the QR image
 * view to the fragment's fields and routes button clicks to onViewClicked through a debouncing
 * listener. unbind clears both fields and the listener.
 */
package com.talrezo.activity.adddevice.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;

public class AddDeviceByQRTwoFragment_ViewBinding implements Unbinder {
    private AddDeviceByQRTwoFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View target2;

    public AddDeviceByQRTwoFragment_ViewBinding(final AddDeviceByQRTwoFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener, so a missing id fails for both.
        view = Utils.findRequiredView(source, R.id.xxf_start_config_for_qr, "field 'xxf_start_config_for_qr' and method 'onViewClicked'");
        target.xxf_start_config_for_qr = Utils.castView(view, R.id.xxf_start_config_for_qr, "field 'xxf_start_config_for_qr'", XXFCompatButton.class);
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.add_create_encode = Utils.findRequiredViewAsType(source, R.id.add_create_encode, "field 'add_create_encode'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        AddDeviceByQRTwoFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xxf_start_config_for_qr = null;
        target.add_create_encode = null;

        // Removing the listener releases its reference to the fragment.
        target2.setOnClickListener(null);
        target2 = null;
    }
}
