/*
 * Connects AddDeviceScanActivity's annotated view fields to views found by id under a root view,
 * and routes taps on tv_scan_no_qr to onViewClicked. The tapped view is kept so that unbind can
 * detach its listener after clearing every bound field.
 */
package com.talrezo.activity.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class AddDeviceScanActivity_ViewBinding implements Unbinder {
    private AddDeviceScanActivity target;
    private View view2131298329;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public AddDeviceScanActivity_ViewBinding(AddDeviceScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDeviceScanActivity_ViewBinding(final AddDeviceScanActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail here, naming the field in the message, when the id is not in the
        // layout or the view has another class.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'frameLayout'", FrameLayout.class);
        target.capture_container = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'capture_container'", ConstraintLayout.class);
        target.capture_crop_view = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'capture_crop_view'", RelativeLayout.class);
        target.capture_scan_line = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'capture_scan_line'", ImageView.class);
        target.scan_image = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'scan_image'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_no_qr, "field 'tv_scan_no_qr' and method 'onViewClicked'");
        target.tv_scan_no_qr = Utils.castView(view, R.id.tv_scan_no_qr, "field 'tv_scan_no_qr'", TextView.class);
        view2131298329 = view;
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second unbind throws, because target is cleared on the first call; nulling the fields
     * stops the activity from holding its views.
     */
    @Override
    public void unbind() {
        AddDeviceScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.capture_container = null;
        target.capture_crop_view = null;
        target.capture_scan_line = null;
        target.scan_image = null;
        target.tv_scan_no_qr = null;

        view2131298329.setOnClickListener(null);
        view2131298329 = null;
    }
}
