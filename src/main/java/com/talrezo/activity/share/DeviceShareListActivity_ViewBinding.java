/*
 * Binds the four views of DeviceShareListActivity's layout into its fields and clears them again
 * on unbind. The views are looked up under the window's decor view unless another root view is
 * passed in.
 */
package com.talrezo.activity.share;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class DeviceShareListActivity_ViewBinding implements Unbinder {
    private DeviceShareListActivity target;

    public DeviceShareListActivity_ViewBinding(DeviceShareListActivity target) {
        this( target, target.getWindow().getDecorView() );
    }

    public DeviceShareListActivity_ViewBinding(DeviceShareListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.rg_share_tab_bar = Utils.findRequiredViewAsType( source, R.id.rg_share_tab_bar, "field 'rg_share_tab_bar'", RadioGroup.class );
        target.rb_share_myshare = Utils.findRequiredViewAsType( source, R.id.rb_share_myshare, "field 'rb_share_myshare'", RadioButton.class );
        target.rb_share_frshare = Utils.findRequiredViewAsType( source, R.id.rb_share_frshare, "field 'rb_share_frshare'", RadioButton.class );
        target.vp_share_main = Utils.findRequiredViewAsType( source, R.id.vp_share_main, "field 'vp_share_main'", ViewPager.class );
    }

    @Override
    public void unbind() {
        DeviceShareListActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.rg_share_tab_bar = null;
        target.rb_share_myshare = null;
        target.rb_share_frshare = null;
        target.vp_share_main = null;
    }
}
