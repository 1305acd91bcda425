/*
 * Binds the three option rows of AddDeviceMainActivity to its fields and sends their clicks to
 * onViewClicked. The constructor looks up each row by id in the source view, casts it to
 * UserItemView, stores it on the target and here, and attaches a debouncing click listener. unbind
 * undoes all of this and may run only once per binding.
 */
package com.talrezo.activity.adddevice;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class AddDeviceMainActivity_ViewBinding implements Unbinder {
    private AddDeviceMainActivity target;

    /**
     * These references are held so unbind can detach the listeners; the target's fields are
     * cleared separately.
     */
    private View apView;
    private View qrView;
    private View smartView;

    @UiThread
    public AddDeviceMainActivity_ViewBinding(AddDeviceMainActivity target) {
        // Binds against the window's decor view, so all three ids are searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceMainActivity_ViewBinding(final AddDeviceMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The message names both the field
        // and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.icv_add_device_ap, "field 'icv_add_device_ap' and method 'onViewClicked'");
        target.icv_add_device_ap = Utils.castView(view, R.id.icv_add_device_ap, "field 'icv_add_device_ap'", UserItemView.class);
        apView = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, so a fast double tap does not launch the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_add_device_qr, "field 'icv_add_device_qr' and method 'onViewClicked'");
        target.icv_add_device_qr = Utils.castView(view, R.id.icv_add_device_qr, "field 'icv_add_device_qr'", UserItemView.class);
        qrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_add_device_smart, "field 'icv_add_device_smart' and method 'onViewClicked'");
        target.icv_add_device_smart = Utils.castView(view, R.id.icv_add_device_smart, "field 'icv_add_device_smart'", UserItemView.class);
        smartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDeviceMainActivity target = this.target;
        // A second call to unbind hits this check and throws, because the target was already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icv_add_device_ap = null;
        target.icv_add_device_qr = null;
        target.icv_add_device_smart = null;

        apView.setOnClickListener(null);
        apView = null;
        qrView.setOnClickListener(null);
        qrView = null;
        smartView.setOnClickListener(null);
        smartView = null;
    }
}
