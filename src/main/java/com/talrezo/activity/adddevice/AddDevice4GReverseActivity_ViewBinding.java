/*
 * Connects AddDevice4GReverseActivity to its layout. It looks up the start screen, the QR screen,
 * the fragment container and the QR image by id, and casts them into the activity's fields. It
 * routes both buttons to onViewClicked through debouncing listeners. unbind undoes all of this, so
 * the binding object owns the listeners from construction until unbind.
 */
package com.talrezo.activity.adddevice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.XXFCompatButton;

/**
 * Holds the activity only between construction and unbind; unbind clears target, which makes a
 * second unbind fail.
 */
public class AddDevice4GReverseActivity_ViewBinding implements Unbinder {
    private AddDevice4GReverseActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners without looking
     * the ids up again.
     */
    private View view2131298488;
    private View view2131298491;

    /**
     * Uses the window's decor view as the root, so every id must be in the activity's content
     * tree.
     */
    public AddDevice4GReverseActivity_ViewBinding(AddDevice4GReverseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
     * when an id is missing or has the wrong type, so a layout change that drops one of these ids
     * fails here at bind time.
     */
    public AddDevice4GReverseActivity_ViewBinding(final AddDevice4GReverseActivity target, View source) {
        this.target = target;

        target.ll_add_4g_device_main = Utils.findRequiredViewAsType(source, R.id.ll_add_4g_device_main, "field 'll_add_4g_device_main'", RelativeLayout.class);
        target.rl_4g_add_device_two = Utils.findRequiredViewAsType(source, R.id.rl_4g_add_device_two, "field 'rl_4g_add_device_two'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.xxf_start_4g_config_help, "field 'xxf_start_4g_config_help' and method 'onViewClicked'");
        target.xxf_start_4g_config_help = Utils.castView(view, R.id.xxf_start_4g_config_help, "field 'xxf_start_4g_config_help'", XXFCompatButton.class);
        view2131298488 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xxf_start_config_for_qr_reverse, "field 'xxf_start_config_for_qr_reverse' and method 'onViewClicked'");
        target.xxf_start_config_for_qr_reverse = Utils.castView(view, R.id.xxf_start_config_for_qr_reverse, "field 'xxf_start_config_for_qr_reverse'", XXFCompatButton.class);
        view2131298491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_4g_three = Utils.findRequiredViewAsType(source, R.id.fl_4g_three, "field 'fl_4g_three'", FrameLayout.class);
        target.add_create_encode_reverse = Utils.findRequiredViewAsType(source, R.id.add_create_encode_reverse, "field 'add_create_encode_reverse'", AppCompatImageView.class);
    }

    /**
     * Clears target first, so a second call throws "Bindings already cleared." It then nulls every
     * bound field and detaches both click listeners, letting the views drop their hold on the
     * activity.
     */
    @Override
    public void unbind() {
        final AddDevice4GReverseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_add_4g_device_main = null;
        target.rl_4g_add_device_two = null;
        target.xxf_start_4g_config_help = null;
        target.xxf_start_config_for_qr_reverse = null;
        target.fl_4g_three = null;
        target.add_create_encode_reverse = null;
        view2131298488.setOnClickListener(null);
        view2131298488 = null;
        view2131298491.setOnClickListener(null);
        view2131298491 = null;
    }
}
