/*
 * Binds EditPermissionActivity's switch, two buttons and grid into its fields, and routes clicks
 * on the switch and both buttons to onViewClicked. The listeners are DebouncingOnClickListener
 * instances, which drop rapid repeat clicks. The clickable views are kept in fields so unbind can
 * detach their listeners and clear the activity's fields.
 */
package com.talrezo.activity.share;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class EditPermissionActivity_ViewBinding implements Unbinder {
    private EditPermissionActivity target;

    /**
     * Held only so unbind can remove the listeners attached in the constructor.
     */
    private View sbShareAllPermissionView;
    private View btnOkView;
    private View btnCancelShareView;

    public EditPermissionActivity_ViewBinding(EditPermissionActivity target) {
        this( target, target.getWindow().getDecorView() );
    }

    public EditPermissionActivity_ViewBinding(final EditPermissionActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split so the same view can be stored as a plain View and given a
        // listener.
        view = Utils.findRequiredView( source, R.id.sb_share_all_permission, "field 'sb_share_all_permission' and method 'onViewClicked'" );
        target.sb_share_all_permission = Utils.castView( view, R.id.sb_share_all_permission, "field 'sb_share_all_permission'", SwitchButton.class );
        sbShareAllPermissionView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'" );
        target.btn_ok = Utils.castView( view, R.id.btn_ok, "field 'btn_ok'", Button.class );
        btnOkView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.btn_cancel_share, "field 'btn_cancel_share' and method 'onViewClicked'" );
        target.btn_cancel_share = Utils.castView( view, R.id.btn_cancel_share, "field 'btn_cancel_share'", Button.class );
        btnCancelShareView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0 );
            }
        } );
        // The grid has no click binding, so it is found and cast in one step.
        target.gridview_permissions = Utils.findRequiredViewAsType( source, R.id.gridview_permissions, "field 'gridview_permissions'", GridView.class );
    }

    @Override
    public void unbind() {
        EditPermissionActivity target = this.target;
        // A repeated unbind throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.sb_share_all_permission = null;
        target.btn_ok = null;
        target.btn_cancel_share = null;
        target.gridview_permissions = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        sbShareAllPermissionView.setOnClickListener( null );
        sbShareAllPermissionView = null;
        btnOkView.setOnClickListener( null );
        btnOkView = null;
        btnCancelShareView.setOnClickListener( null );
        btnCancelShareView = null;
    }
}
