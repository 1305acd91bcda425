/*
 * Wires SharePhoneActivity for ButterKnife: fills its four view fields from the layout by id and
 * type, and routes clicks on the search and share buttons to onViewClicked through debouncing
 * listeners. unbind reverses this by nulling the fields and detaching both listeners, and can
 * succeed only once per binding. The one-argument constructor uses the window's decor view as the
 * source, so the layout must already be set.
 */
package com.talrezo.activity.share;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class SharePhoneActivity_ViewBinding implements Unbinder {
    private SharePhoneActivity target;

    /**
     * Button views are kept on the binding rather than the activity, since only their listeners
     * have to be cleared later.
     */
    private View view7f09012b;
    private View view7f09012e;

    public SharePhoneActivity_ViewBinding(SharePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing or its view is not of the given class, so
     * the layout must hold all four views with these types.
     */
    public SharePhoneActivity_ViewBinding(final SharePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", AppCompatImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", AppCompatTextView.class);
        target.layout_user_info = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layout_user_info'", ConstraintLayout.class);
        // Search and share buttons share one handler; onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_search_user, "method 'onViewClicked'");
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharePhoneActivity target = this.target;
        // target is nulled after the first unbind, so a second call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it holds no views after unbinding.
        target.edit_phone = null;
        target.iv_user_head = null;
        target.tv_user_name = null;
        target.layout_user_info = null;

        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}
