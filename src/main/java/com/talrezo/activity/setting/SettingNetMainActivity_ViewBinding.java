/*
 * Looks up the activity's views in a root view and assigns them to its fields, and wires the retry
 * button to OnViewClicked. unbind reverses this by clearing the fields and removing the button's
 * listener, and it can run only once per binding.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class SettingNetMainActivity_ViewBinding implements Unbinder {
    private SettingNetMainActivity target;

    /**
     * Holds the retry button so that unbind can remove its click listener.
     */
    private View view7f090133;

    public SettingNetMainActivity_ViewBinding(SettingNetMainActivity target) {
        // With only the activity given, the window's decor view is the root searched, so this has
        // to run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingNetMainActivity_ViewBinding(final SettingNetMainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is absent or the view has a
        // different type.
        target.rg_net_tab_bar = Utils.findRequiredViewAsType(source, R.id.rg_net_tab_bar, "field 'rg_net_tab_bar'", RadioGroup.class);
        target.rb_net_line = Utils.findRequiredViewAsType(source, R.id.rb_net_line, "field 'rb_net_line'", RadioButton.class);
        target.rb_net_wifi = Utils.findRequiredViewAsType(source, R.id.rb_net_wifi, "field 'rb_net_wifi'", RadioButton.class);
        target.vp_net_main = Utils.findRequiredViewAsType(source, R.id.vp_net_main, "field 'vp_net_main'", ViewPager.class);
        target.layout_net_main = Utils.findRequiredViewAsType(source, R.id.layout_net_main, "field 'layout_net_main'", LinearLayout.class);
        target.layout_net_error = Utils.findRequiredViewAsType(source, R.id.layout_net_error, "field 'layout_net_error'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'OnViewClicked'");
        view7f090133 = view;
        // The debouncing listener filters out rapid repeat taps, so retry does not fire several
        // requests at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingNetMainActivity target = this.target;
        // target also serves as the bound flag: null means the bindings were already cleared, so a
        // second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_net_tab_bar = null;
        target.rb_net_line = null;
        target.rb_net_wifi = null;
        target.vp_net_main = null;
        target.layout_net_main = null;
        target.layout_net_error = null;

        view7f090133.setOnClickListener(null);
        view7f090133 = null;
    }
}
