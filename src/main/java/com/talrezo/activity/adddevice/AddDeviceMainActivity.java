/*
 * Lets the user choose how a new device joins the network (AP, QR code or smart config) and opens
 * the next screen only once the needed runtime permissions are held. A tap on any of the three
 * rows first checks location permissions, plus Bluetooth scan, connect and advertise on API 31 and
 * above. If they are missing, it asks for them through EasyPermissions and stops. If they are
 * held, it starts AddDeviceByApActivity with an "addType" extra and closes itself. Permission
 * results come back through onRequestPermissionsResult to EasyPermissions, which calls
 * onPermissionsDenied. A permanent denial opens a dialog that links to the app's system settings,
 * and returning from settings dismisses it.
 */
package com.talrezo.activity.adddevice;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AddDeviceMainPresenter;
import com.talrezo.base.mvp.view.AddDeviceMainView;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.bean.NetModeConfigBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.UserItemView;
import com.utils.UtilsLog;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AddDeviceMainActivity extends BaseMvpMvpActivity<AddDeviceMainPresenter, AddDeviceMainView> implements AddDeviceMainView, EasyPermissions.PermissionCallbacks{

    @BindView(R.id.icv_add_device_ap)
    UserItemView icv_add_device_ap;
    @BindView(R.id.icv_add_device_qr)
    UserItemView icv_add_device_qr;
    @BindView(R.id.icv_add_device_smart)
    UserItemView icv_add_device_smart;

    /**
     * Request code given to EasyPermissions.requestPermissions and checked again in
     * onPermissionsDenied, so both places must use this same constant.
     */
    public static final int PERMISSION_CODE_LOCATION = 13;
    public static final int REQUEST_PERMISSION = 2;
    /**
     * Kept as a field so onActivityResult can dismiss the settings prompt once the user returns
     * from the system settings page.
     */
    private Dialog dialog;
    private static final String[] NEEDED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Used on API 31 and above, where the Bluetooth runtime permissions must be granted together
     * with location before any option can proceed.
     */
    private static final String[] NEEDED_PERMISSIONS_API_31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private NetModeConfigBean netModeConfigBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_main;
    }

    @Override
    public void initParms(Bundle parms) {
    }


    ItemDeviceBean itemDeviceBean;
    @Override
    public void initView(View view) {
        setTooBarTitle("选择配网方式");
    }

    @Override
    public void doResume() {

    }

    boolean isFirst = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code passed to startActivityForResult in showDialogPermission, so this
        // branch runs only on return from the app settings page.
        if (requestCode == 10) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        String separator = File.separator;
    }

    @Override
    public void doBusiness(Context mContext) {
    }


    @OnClick({R.id.icv_add_device_ap, R.id.icv_add_device_qr, R.id.icv_add_device_smart})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        boolean hasPermission;
        // The same SDK split picks both the permission set checked here and the rationale string
        // shown below, so the two branches must stay in step.
        if(Build.VERSION.SDK_INT>=31){
            hasPermission = EasyPermissions.hasPermissions(this,NEEDED_PERMISSIONS_API_31);
        }else {
            hasPermission = EasyPermissions.hasPermissions(this,NEEDED_PERMISSIONS);
        }

        if (!hasPermission) {
            if(Build.VERSION.SDK_INT>=31){
                EasyPermissions.requestPermissions(this, getString(R.string.permission_need_location_bluetooth), PERMISSION_CODE_LOCATION, NEEDED_PERMISSIONS_API_31);
            }else {
                EasyPermissions.requestPermissions(this, getString(R.string.permission_need_location), PERMISSION_CODE_LOCATION, NEEDED_PERMISSIONS);
            }
            // Nothing is replayed after a grant because onPermissionsGranted is empty, so the user
            // must tap the option again.
            return;
        }
        // All three options open the same activity. Only the "addType" extra ("ap", "qr" or
        // "smart") tells it which flow to run.
        Intent intent = new Intent(this, AddDeviceByApActivity.class);
        switch (view.getId()) {
            case R.id.icv_add_device_ap:
                Bundle bundle = new Bundle();
                bundle.putString("addType", "ap");
                intent.putExtras(bundle);
                startActivity(intent);
                // finish() removes this chooser, so pressing Back on the next screen does not
                // return here.
                finish();
                break;
            case R.id.icv_add_device_qr:

                Bundle bundle3 = new Bundle();
                bundle3.putString("addType", "qr");
                intent.putExtras(bundle3);
                startActivity(intent);
                finish();
                break;
            case R.id.icv_add_device_smart:

                Bundle bundle2 = new Bundle();
                bundle2.putString("addType", "smart");
                UtilsLog.LOGE(" 开始smart页面-----");
                intent.putExtras(bundle2);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public AddDeviceMainPresenter getPresenter() {
        // Returns the base class's presenter when one exists; otherwise it builds a new one bound
        // to this view.
        if (presenter != null) {
            return presenter;
        }
        return new AddDeviceMainPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets EasyPermissions sort the permissions into granted and denied
        // and call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void showDialogPermission(String msg){
        // The cancel button closes this activity. The settings button opens this app's system
        // details page with request code 10.
        dialog = DialogWhiteUtil.createDialogWhiteNote(mContext, mContext.getString(R.string.tips), msg, mContext.getString(R.string.cancel), mContext.getString(R.string.setting), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI with this app's package name, so the settings screen
                // opens on this app's page.
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 10);
            }
        });
        // The dialog can be dismissed by Back or an outside tap without finishing the activity,
        // unlike the cancel button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial ("don't ask again") shows the settings dialog. An ordinary
        // denial does nothing, so the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == AddDeviceMainActivity.PERMISSION_CODE_LOCATION) {
                if(Build.VERSION.SDK_INT>=31){
                    showDialogPermission(getString(R.string.permission_need_location_bluetooth));
                }else {
                    showDialogPermission(getString(R.string.permission_need_location));
                }
            }
        }
    }
}
