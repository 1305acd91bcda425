/*
 * Binds both UserItemView rows of AddDeviceChangeActivity by id and casts them into the activity's
 * fields. It routes clicks on either row to onViewClicked through debouncing listeners. unbind
 * nulls the fields and detaches both listeners, and may run only once.
 */
package com.talrezo.activity.adddevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class AddDeviceChangeActivity_ViewBinding implements Unbinder {
    private AddDeviceChangeActivity target;

    /**
     * These hold the two clickable rows so unbind can clear their listeners directly.
     */
    private View view2131296946;
    private View view2131296945;

    public AddDeviceChangeActivity_ViewBinding(AddDeviceChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The Wi-Fi row is bound before the 4G row. Either lookup throws IllegalStateException if its
     * id is missing from source or is not a UserItemView.
     */
    public AddDeviceChangeActivity_ViewBinding(final AddDeviceChangeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icv_add_change_wifi, "field 'icv_add_change_wifi' and method 'onViewClicked'");
        target.icv_add_change_wifi = Utils.castView(view, R.id.icv_add_change_wifi, "field 'icv_add_change_wifi'", UserItemView.class);
        view2131296946 = view;
        // Debouncing stops a fast double tap from starting the chosen add-device screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_add_change_4g, "field 'icv_add_change_4g' and method 'onViewClicked'");
        target.icv_add_change_4g = Utils.castView(view, R.id.icv_add_change_4g, "field 'icv_add_change_4g'", UserItemView.class);
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because target is already null. Detaching the listeners lets the rows
     * release the activity.
     */
    @Override
    public void unbind() {
        final AddDeviceChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.icv_add_change_wifi = null;
        target.icv_add_change_4g = null;
        view2131296946.setOnClickListener(null);
        view2131296946=null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
    }
}
