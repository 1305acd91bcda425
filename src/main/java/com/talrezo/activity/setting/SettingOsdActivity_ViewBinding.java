/*
 * Ties three views in the activity's layout to its fields and sends their clicks to its
 * onViewClicked method. The constructor finds each view by id under the source view and casts it
 * into the target's field. It keeps its own reference to each clickable view and attaches a
 * listener that passes the tapped view on. unbind reverses all of this and can succeed only once.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;

public class SettingOsdActivity_ViewBinding implements Unbinder {
    private SettingOsdActivity target;

    private View view7f090370;
    private View view7f09038b;
    private View view7f09038a;

    public SettingOsdActivity_ViewBinding(SettingOsdActivity target) {
        // With one argument, the window's decor view becomes the search root, so ids are looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SettingOsdActivity_ViewBinding(final SettingOsdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the quoted description names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_setting_osd, "field 'iv_setting_osd' and method 'onViewClicked'");
        target.iv_setting_osd = Utils.castView(view, R.id.iv_setting_osd, "field 'iv_setting_osd'", UserItemView.class);
        // This reference is kept so unbind can still reach the view after the target's field is
        // set to null.
        view7f090370 = view;
        // All three listeners call the same onViewClicked with the tapped view, so the handler has
        // to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video_bTurn, "field 'iv_video_bTurn' and method 'onViewClicked'");
        target.iv_video_bTurn = Utils.castView(view, R.id.iv_video_bTurn, "field 'iv_video_bTurn'", Switch.class);
        view7f09038b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video_bMirror, "field 'iv_video_bMirror' and method 'onViewClicked'");
        target.iv_video_bMirror = Utils.castView(view, R.id.iv_video_bMirror, "field 'iv_video_bMirror'", Switch.class);
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first means a second unbind call throws at once instead of running
        // again.
        SettingOsdActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_setting_osd = null;
        target.iv_video_bTurn = null;
        target.iv_video_bMirror = null;

        // Removing the listeners stops the views from holding a reference back to the activity
        // through the inner classes.
        view7f090370.setOnClickListener(null);
        view7f090370 = null;
        view7f09038b.setOnClickListener(null);
        view7f09038b = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
    }
}
