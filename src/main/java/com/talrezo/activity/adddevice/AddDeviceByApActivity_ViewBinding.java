/*
 * Binds the three FrameLayouts of AddDeviceByApActivity, fl_ap_one, fl_ap_two and fl_ap_three,
 * found by id under the decor view or a given root. It sets up no click handling. unbind nulls the
 * fields and may run only once.
 */
package com.talrezo.activity.adddevice;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class AddDeviceByApActivity_ViewBinding implements Unbinder {
    private AddDeviceByApActivity target;


    public AddDeviceByApActivity_ViewBinding(AddDeviceByApActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view that is not a FrameLayout makes findRequiredViewAsType throw, naming
     * the field.
     */
    public AddDeviceByApActivity_ViewBinding(AddDeviceByApActivity target, View source) {
        this.target = target;

        target.fl_ap_one = Utils.findRequiredViewAsType(source, R.id.fl_ap_one, "field 'fl_ap_one'", FrameLayout.class);
        target.fl_ap_two = Utils.findRequiredViewAsType(source, R.id.fl_ap_two, "field 'fl_ap_two'", FrameLayout.class);
        target.fl_ap_three = Utils.findRequiredViewAsType(source, R.id.fl_ap_three, "field 'fl_ap_three'", FrameLayout.class);
    }

    /**
     * Nulling target before the fields means any later unbind hits the IllegalStateException.
     */
    @Override
    public void unbind() {
        final AddDeviceByApActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fl_ap_one=null;
        target.fl_ap_two = null;
        target.fl_ap_three = null;
    }
}
