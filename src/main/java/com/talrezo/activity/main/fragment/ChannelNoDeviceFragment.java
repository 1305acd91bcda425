/*
 * Shows the page for a room with no devices and lets the user start adding one from the big add
 * button. A tap first checks the camera and image permissions for the running Android version. If
 * any is missing, a dialog explains why and its positive button asks for them through
 * EasyPermissions. Otherwise the page's room is written into the shared MainApplication state and
 * the scan screen opens. The page index comes in through the constructor, is copied into the
 * arguments, and is read back when the page first becomes visible.
 */
package com.talrezo.activity.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.scan.AddDeviceScanActivity;
import com.talrezo.base.mvp.base.BaseMVPLazyFragment;
import com.talrezo.base.mvp.presenter.ChannelNoDevicePresenter;
import com.talrezo.base.mvp.view.ChannelNoDeviceView;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.utils.UtilsLog;

import me.yokeyword.fragmentation.SupportActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class ChannelNoDeviceFragment extends BaseMVPLazyFragment<ChannelNoDevicePresenter, ChannelNoDeviceView> implements ChannelNoDeviceView {

    @BindView(R.id.ilop_main_add_big_btn)
    AppCompatImageView addDeviceImage;

    /**
     * Permission set for devices below API 33; from 33 on, image reads are asked for through
     * READ_MEDIA_IMAGES instead, as permissionListAPI_12 holds.
     */
    private static String[] permissionList = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] permissionListAPI_12 = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    private Dialog permissionDialog;
    MainApplication mApp = (MainApplication) MainApplication.getInstance();
    /**
     * Index of this page's room in mApp.deviceGroupListBean.data.devGroupList; -1 marks a page
     * built without one.
     */
    private int position = -1;

    public ChannelNoDeviceFragment() {

    }

    public ChannelNoDeviceFragment(int position) {
        this.position = position;
        // Kept in the arguments too, so a page that Android rebuilds keeps its room.
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @OnClick({R.id.ilop_main_add_big_btn})
    public void onViewClicked(View view) {
        // Runs before the switch, so a second tap within 500 ms finds the view not clickable and
        // is dropped.
        setConcurrenceClick(view);

        switch (view.getId()) {
            case R.id.ilop_main_add_big_btn:
                // The list is chosen by the running SDK, and the same choice is repeated when
                // requesting, so the checked and requested sets always match.
                if (!EasyPermissions.hasPermissions(mActivity, Build.VERSION.SDK_INT >= 33 ? permissionListAPI_12 : permissionList)) {
                    //没有权限 动态申请
                    permissionDialog = DialogWhiteUtil.createDialogCancleAndPositive(mActivity, getString(R.string.permission_camera_and_read_write), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            permissionDialog.dismiss();
                            // The dialog is dismissed before the system prompt is raised; 11 is
                            // the request code passed with this request.
                            EasyPermissions.requestPermissions(mActivity, getString(R.string.permission_need_camera), 11, Build.VERSION.SDK_INT >= 33 ? permissionListAPI_12 : permissionList);
                        }
                    });
                    permissionDialog.show();

                } else {

                    //添加设备需要 将对应房间号数值 存储
                    if (position > 0) {
                        // Only a positive index selects a room: with position 2 the room id of
                        // devGroupList.get(2) is stored, while 0 and the default -1 both fall to
                        // the empty room id below.
                        mApp.newDeviceRoomId = mApp.deviceGroupListBean.data.devGroupList.get(position).roomId;//房间ID
                    } else {
                        mApp.newDeviceRoomId = "";//自定义 -1 新添加设备的RomId 为空
                    }

                    startActivity(new Intent(mActivity, AddDeviceScanActivity.class));

                }
                break;
            default:
                break;
        }
    }


    /**
     * 检查权限 拍照  读写权限
     */
    private boolean checkPermission() {

        // Returns false at the first permission in the SDK-matching list that is not granted,
        // logging which branch ran; returns true only when all of them are held.
        if (Build.VERSION.SDK_INT >= 33) {
            for (String permission : permissionListAPI_12) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    UtilsLog.LOGE(" checkPermission = false");
                    return false;
                }
            }
            UtilsLog.LOGE(" checkPermission = true");
        } else {
            for (String permission : permissionList) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    UtilsLog.LOGE("2 checkPermission = false");
                    return false;
                }
            }
            UtilsLog.LOGE("2 checkPermission = true");
        }

        return true;
    }

    /**
     * 申请权限 拍照  读写权限
     */
    private void requestPermission() {

        // Requests the SDK-matching list with request code 0, unlike the dialog path, which asks
        // through EasyPermissions with 11.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(getActivity(), permissionListAPI_12, 0);
        } else {
            ActivityCompat.requestPermissions(getActivity(), permissionList, 0);
        }
    }


    public void setConcurrenceClick(final View but) {

        // Disables the view at once and posts a runnable on its own queue that re-enables it 500
        // ms later.
        but.setClickable(false);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);

            }
        };

        but.postDelayed(runnable, 500);

    }

    public static ChannelNoDeviceFragment newInstance() {
        ChannelNoDeviceFragment fragment = new ChannelNoDeviceFragment();
        return fragment;
    }

    public static ChannelNoDeviceFragment newInstance(int position) {
        ChannelNoDeviceFragment fragment = new ChannelNoDeviceFragment(position);
        return fragment;
    }

    @Override
    public ChannelNoDevicePresenter getPresenter() {
        if (null != presenter)
            return presenter;
        // When no presenter is set, a fresh one is built on every call and is not stored in the
        // field.
        return new ChannelNoDevicePresenter(mActivity);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Restores the index from the arguments, which also covers a page recreated through the
        // empty constructor; if the key is missing, getInt yields 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hometab_fragment_nodevice_layout;
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
