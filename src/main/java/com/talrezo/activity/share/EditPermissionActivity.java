/*
 * Edits which permissions a shared user holds on one device and lets the owner unbind that user.
 * initParms reads the user id and device bean from the intent and requests the permission
 * catalogue. Success, or failure with a built-in catalogue, fills the grid adapter and then
 * requests the user's current permissions, which set the checked states. The last catalogue entry
 * stands for all, and the selection arrays cover only the entries before it. OK submits the
 * checked ids, or just the all id when every item is checked.
 */
package com.talrezo.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.share.adapter.SharePermissionAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.EditPermissionPresenter;
import com.talrezo.base.mvp.view.EditPermissionView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareDevicePermissionBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditPermissionActivity extends BaseMvpMvpActivity<EditPermissionPresenter, EditPermissionView> implements EditPermissionView {

    @BindView(R.id.sb_share_all_permission)
    SwitchButton sb_share_all_permission;
    @BindView(R.id.btn_ok)

    Button btn_ok;
    @BindView(R.id.btn_cancel_share)
    Button btn_cancel_share;
    @BindView(R.id.gridview_permissions)
    GridView gridview_permissions;
    private SharePermissionAdapter sharePermissionAdapter;
    /**
     * Identity of the shared user being edited, read from the intent.
     */
    private String identityId;
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Null until one of the catalogue callbacks runs; OK does nothing while it is null.
     */
    private SharePermissionConfigBean sharePermissionConfigBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_permission;
    }

    @Override
    public void initParms(Bundle parms) {
        identityId = getIntent().getStringExtra("identityId");
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("dataBean");
        // Starts the chain: catalogue first, then the user's current permissions.
        presenter.getPermissionConfig();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("编辑权限");
        // Starts empty; one of the catalogue callbacks fills it.
        sharePermissionAdapter = new SharePermissionAdapter(mContext, dataBean.devNo, new ArrayList<>());
        gridview_permissions.setAdapter(sharePermissionAdapter);

    }

    @OnClick({R.id.sb_share_all_permission, R.id.btn_ok, R.id.btn_cancel_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_share_all_permission:
                // The switch's new checked state is applied to every item through the adapter.
                sharePermissionAdapter.selectAll(sb_share_all_permission.isChecked());
                break;
            case R.id.btn_ok:
                if (sharePermissionConfigBean == null) {
                    break;
                }
                List<Integer> permissionCode=new ArrayList<>();
                // Slot i of the selection array matches adapter item i, and 1 means checked.
                for (int i = 0; i < sharePermissionAdapter.getSelectState().length; i++) {
                    if (sharePermissionAdapter.getSelectState()[i] == 1) {
                        permissionCode.add(sharePermissionAdapter.getItem(i).id);
                    }

                }
                // 选中了全部单项权限时，改为只提交“全部”这一项
                if (permissionCode.size() == sharePermissionConfigBean.body.size() - 1) {


                    // With the default five-entry catalogue, four checked items equal 5 - 1, so
                    // the list becomes just id 6.
                    permissionCode.clear();
                    permissionCode.add(sharePermissionConfigBean.body.get(sharePermissionConfigBean.body.size() - 1).id);
                }

                // Sends the device number, owner identity and shared user identity with the chosen
                // codes.
                presenter.setSharedPermission(dataBean.devNo,dataBean.ownerIdentityId, identityId, permissionCode);
                break;
            case R.id.btn_cancel_share:
                showTipDialogCancelAndPositive("是否要解除用户绑定", "取消", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unbind request for this user on this device, answered through the view
                        // returned by getMvpView.
                        IotRequestUtil.ucUnbindByManager(TAG, identityId, dataBean.devNo, presenter.getMvpView());
                        getDialog().dismiss();
                    }
                });
                break;

        }
    }

    @Override
    public EditPermissionPresenter getPresenter() {
        if (presenter == null) {
            presenter = new EditPermissionPresenter(this);
        }
        return presenter;
    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDeleteFailed() {
        runOnUiThread( () -> ToastUtil.show( mContext, "取消分享失败" ) );
    }

    @Override
    public void onDeleteSuccess() {
        // After the unbind, the stored permission record for this user is deleted as well, and the
        // screen closes without waiting for that result.
        presenter.deleteSharePermission(dataBean.devNo, dataBean.ownerIdentityId, identityId);

        finish();
    }

    @Override
    public void getPermissionConfigSuccess(SharePermissionConfigBean sharePermissionConfigBean) {
        // Results arriving while the screen is closing are dropped, so the adapter is not touched.
        if (isFinishing()) {
            return;
        }
        this.sharePermissionConfigBean = sharePermissionConfigBean;
        runOnUiThread( () -> sharePermissionAdapter.setData(sharePermissionConfigBean) );

        // Current permissions are fetched only after a catalogue is stored, because their handling
        // sizes its arrays from the catalogue.
        presenter.getShareDevicePermission(dataBean.devNo,  identityId, dataBean.ownerIdentityId);
    }

    /**
     * Fallback catalogue used when the server's cannot be fetched; its all entry sits last, where
     * the selection and submit logic expects it.
     */
    private final String defaultPermission = "{\"code\":0,\"message\":\"success\",\"body\":" +
            "[{\"id\":1,\"name\":\"云台\",\"code\":\"ptz\"}," +
            "{\"id\":2,\"name\":\"对讲\",\"code\":\"talk\"}," +
            "{\"id\":3,\"name\":\"本地存储\",\"code\":\"localsave\"}," +
            "{\"id\":4,\"name\":\"修改设备配置\",\"code\":\"modifyprofile\"}," +
            "{\"id\":6,\"name\":\"全部\",\"code\":\"all\"}]}";



    @Override
    public void getPermissionConfigFailed(String msg) {
        if (isFinishing()) {
            return;
        }
        Gson gson = new Gson();

        sharePermissionConfigBean = gson.fromJson(defaultPermission, SharePermissionConfigBean.class);
        runOnUiThread( () -> sharePermissionAdapter.setData(sharePermissionConfigBean) );

        presenter.getShareDevicePermission(dataBean.devNo, identityId, dataBean.ownerIdentityId);
    }



    @Override
    public void getShareDevicePermissionFailed(String msg) {
        runOnUiThread( () ->
                showToast(msg)
        );


    }

    @Override
    public void getShareDevicePermissionSuccess(ShareDevicePermissionBean shareDevicePermissionBean) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread( () -> {


            //填充选中状态
            int[] selectState;
            // A null body counts as full access: every item checked and the switch on.
            if (shareDevicePermissionBean.body == null) {
                //全部选中
                selectState = new int[sharePermissionConfigBean.body.size() - 1];
                Arrays.fill(selectState, 1);
                //全选开关置为选中
                sb_share_all_permission.setChecked(true);
            } else if (shareDevicePermissionBean.body.permissions.size() == 0) {
                //全部不选
                selectState = new int[sharePermissionConfigBean.body.size() - 1];
                Arrays.fill(selectState, 0);
            } else {

                if (shareDevicePermissionBean.body.permissions.get(0).code.equals("all")) {
                    //全部选中
                    selectState = new int[sharePermissionConfigBean.body.size() - 1];
                    Arrays.fill(selectState, 1);

                    //全选开关置为选中
                    sb_share_all_permission.setChecked(true);
                } else {
                    //先全部置为未选
                    selectState = new int[sharePermissionConfigBean.body.size() - 1];
                    Arrays.fill(selectState, 0);
                    //按已授予的权限设置选中状态
                    for (ShareDevicePermissionBean.Body.Permission permission : shareDevicePermissionBean.body.permissions) {
                        // An all entry anywhere in the list overrides the individual ids.
                        if ("all".equals(permission.code)) {
                            Arrays.fill(selectState, 1);
                            sb_share_all_permission.setChecked(true);
                            break;
                        }
                        // Ids map to slots as id - 1; default ids 1 to 4 fill slots 0 to 3, and an
                        // id past the array end throws ArrayIndexOutOfBoundsException.
                        selectState[permission.id - 1] = 1;
                    }
                }

            }
            sharePermissionAdapter.setSelectState(selectState);
            // The grid only redraws with the new states after this notification.
            sharePermissionAdapter.notifyDataSetChanged();

        } );

    }

    @Override
    public void setSharedPermissionSuccess() {
        runOnUiThread( () ->
                showToast("设置成功")
        );
    }

    @Override
    public void setShareDevicePermissionFailed(String msg) {
        runOnUiThread( () ->
                showToast(msg)
        );

    }
    /**
     * Sets only the switch's checked state; the adapter's items are left as they are.
     */
    public void selectAll(boolean b) {
        sb_share_all_permission.setChecked(b);
    }
}
