/*
 * Connects ShareModeActivity's QR and phone buttons to its onViewClicked through ButterKnife
 * debouncing listeners and detaches them in unbind. The one-argument constructor binds against the
 * window's decor view, so the layout must already be set.
 */
package com.talrezo.activity.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class ShareModeActivity_ViewBinding implements Unbinder {
    private ShareModeActivity target;

    /**
     * Button views kept only so unbind can clear their listeners.
     */
    private View view7f0906ca;
    private View view7f0906c9;

    public ShareModeActivity_ViewBinding(ShareModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if either id is missing from source, naming onViewClicked in its
     * message.
     */
    public ShareModeActivity_ViewBinding(final ShareModeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_mode_qr, "method 'onViewClicked'");
        view7f0906ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_mode_phone, "method 'onViewClicked'");
        view7f0906c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareModeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0906ca.setOnClickListener(null);
        view7f0906ca = null;
        view7f0906c9.setOnClickListener(null);
        view7f0906c9 = null;
    }
}
