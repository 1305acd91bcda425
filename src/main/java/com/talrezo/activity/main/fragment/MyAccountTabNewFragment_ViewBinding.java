/*
 * Binds the views of MyAccountTabNewFragment's layout to its fields and sends clicks on eight
 * views to the fragment's single onViewClicked handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view in the given source view. It stores four of them in the
 * fragment's fields and keeps its own reference to every view that received a listener. unbind
 * must be called once; afterwards the fragment fields are null and every listener installed here
 * is removed, and a second call throws.
 */
package com.talrezo.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.CircularImage;

public class MyAccountTabNewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that it
     * already ran.
     */
    private MyAccountTabNewFragment target;

    /**
     * Each of these eight fields keeps one clicked view only so that unbind can detach its
     * listener; each is written once in the constructor and nulled in unbind.
     */
    private View view2131296622;
    private View view2131296413;
    private View view2131296695;
    private View view2131296697;
    private View view2131296616;
    private View view2131296791;
    private View view2131296806;
    private View view2131296790;

    /**
     * Every lookup is required: if source has no view with the id, or castView finds a different
     * type, ButterKnife throws IllegalStateException quoting the field or method description. The
     * layout must therefore contain all ten ids, and views bound before a failing lookup already
     * have their listeners.
     */
    public MyAccountTabNewFragment_ViewBinding(final MyAccountTabNewFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_login_setting, "field 'iv_login_setting' and method 'onViewClicked'");
        target.iv_login_setting = Utils.castView(view, R.id.iv_login_setting, "field 'iv_login_setting'", ImageView.class);
        view2131296622 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
        // with the current one, so a quick double tap reaches onViewClicked once; the fragment
        // tells the eight sources apart by the View argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The login_head_iv id is stored in the field cr_head_iv and cast to CircularImage, so the
        // view in the layout must be of that type.
        view = Utils.findRequiredView(source, R.id.login_head_iv, "field 'cr_head_iv' and method 'onViewClicked'");
        target.cr_head_iv = Utils.castView(view, R.id.login_head_iv, "field 'cr_head_iv'", CircularImage.class);
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two text views are looked up and cast in one step and get no listener, so unbind
        // only nulls them.
        target.tv_login_name = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tv_login_name'", TextView.class);
        target.tv_login_phone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tv_login_phone'", TextView.class);
        // From here on the views are click-only: the fragment gets no field for them, and only
        // this binding keeps a reference.
        view = Utils.findRequiredView(source, R.id.iv_account_icloud, "method 'onViewClicked'");
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_amlum, "method 'onViewClicked'");
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_share, "method 'onViewClicked'");
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_about, "method 'onViewClicked'");
        view2131296791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_sacurity, "method 'onViewClicked'");
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_tool, "method 'onViewClicked'");
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and clearing this.target first makes any later unbind call
        // fail fast with IllegalStateException instead of running twice.
        MyAccountTabNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views of a layout that may be
        // discarded.
        target.iv_login_setting = null;
        target.cr_head_iv = null;
        target.tv_login_name = null;
        target.tv_login_phone = null;

        // Each anonymous listener captures target, so it is removed from its view first, and the
        // field is then nulled so the binding no longer references the view either.
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131296791.setOnClickListener(null);
        view2131296791 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
    }
}
