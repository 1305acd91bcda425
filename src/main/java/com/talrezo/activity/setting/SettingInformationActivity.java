/*
 * Shows a device's details screen: it takes the device passed in the launching intent, asks the
 * presenter for device info, and fills the name, group, product, serial and firmware rows either
 * from the reply or, when the presenter calls getInfoFromSharedPreferences, from a preferences
 * file named after the device. The same file is rewritten on every successful load and rename, so
 * a later cached read shows the latest values. Tapping the name row opens a rename dialog whose
 * success callback pushes the new name into the app-wide device caches, and five quick taps on the
 * number row offer a log upload. On destroy a sticky event hands the device back to listeners.
 */
package com.talrezo.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingInformationPresenter;
import com.talrezo.base.mvp.view.SettingInformationView;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.common.view.UserItemView;
import com.talrezo.event.SettingMainEvent;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class SettingInformationActivity extends BaseMvpMvpActivity<SettingInformationPresenter, SettingInformationView>
        implements SettingInformationView {

    public String TAG = getClass().getSimpleName();
    @BindView(R.id.icv_device_nick)
    UserItemView deviceNick;//设备名称
    @BindView(R.id.icv_device_group)
    UserItemView deviceGroup;//设备分组
    @BindView(R.id.icv_device_number)
    UserItemView deviceNum;
    @BindView(R.id.icv_device_devNo)
    UserItemView deviceDev;
    @BindView(R.id.icv_device_version)
    UserItemView deviceVersion;

    /**
     * Device taken from the "device" extra; initView reads item.devNo straight away, so starting
     * this screen without that extra throws a NullPointerException.
     */
    DeviceInfoNewBean.DataBean item;
    DeviceGroupListBean.DataBean.DevGroupListBean groupListBean;
    /**
     * Name from the "deviceName" extra, used as the second choice for the shown name when the
     * device has no nickname of its own.
     */
    private String mDeviceName;

    @Override
    public int bindLayout() {
        return R.layout.activity_settings_information;
    }

    @Override
    public void initParms(Bundle bundle) {
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        groupListBean = (DeviceGroupListBean.DataBean.DevGroupListBean) getIntent().getSerializableExtra("group");
    }
    @Override
    public void initView(View view) {

        setTooBarTitle("设备详情");

        try {
            // The loading indicator started here is closed by getInfoSuccess, getInfoFaile or
            // getInfoFromSharedPreferences, whichever the presenter calls back.
            showLoading("加载中");
            presenter.getDevInfo(item.devNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mDeviceName = getIntent().getStringExtra("deviceName");

        // The serial row is filled at once from the intent, so it shows before any reply arrives;
        // getInfoSuccess writes the same value again.
        deviceDev.setRightContent(item.devNo);
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public SettingInformationPresenter getPresenter() {
        // When presenter is still null a new one bound to this view is returned, but it is not
        // stored in the field here.
        if (presenter == null) return new SettingInformationPresenter(this);
        return presenter;
    }

    private EditText editText;
    /**
     * Last name that passed validation in the rename dialog; setDeviceNameSuccess reads it later,
     * so it must still hold that name when the success callback runs.
     */
    private String nikename;


    @OnClick({R.id.icv_device_group, R.id.icv_device_nick, R.id.icv_device_number, R.id.icv_device_devNo, R.id.icv_device_version})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.icv_device_group:
                Intent intent = new Intent(SettingInformationActivity.this, SettingGroupActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("mode", 1);
                startActivity(intent);
                break;
            case R.id.icv_device_nick:
                showEditDialogWithMessage("请输入名称", deviceNick.getRightContext(), getResources().getString(R.string.dialog_tips_set_device_name), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editText = getDialog().findViewById(R.id.et_dialog_note);
                        nikename = editText.getText().toString().trim();
                        UtilsLog.LOGE("nikename = " + nikename);
                        // The name is trimmed first, then must be 1 to 20 characters, each a Latin
                        // letter, digit, underscore, hyphen, whitespace, plus sign or CJK
                        // ideograph in U+4E00 to U+9FFF; "Room 2" passes, "a@b" fails. On failure
                        // the method returns before dismissing, so the dialog stays open for
                        // another try.
                        if (!nikename.matches("^[A-Za-z0-9_\\-\\s+\\u4e00-\\u9fff]{1,20}$") || TextUtils.isEmpty(nikename)) {
                            ToastUtil.show(mContext, getResources().getString(R.string.dialog_toast_invalid_device_name));
                            return;
                        }

                        try {
                            // The dialog is dismissed only when the request call does not throw;
                            // on JSONException it stays open.
                            presenter.updateDeviceNikeName(mActivity,item, nikename);
                            getDialog().dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.icv_device_number:
                continuousClick(COUNTS, DURATION);
                break;
        }
    }

    // 每次点击时，数组向前移动一位
    long[] mHits = new long[COUNTS];
    // 连续点击5次
    static final int COUNTS = 5;
    // 2次点击 间隔不能超过1000ms
    static final long DURATION = 1000;

    /**
     * Passed to the presenter as the context for the rename request.
     */
    private Activity mActivity = this;

    /**
     * Keeps the uptime of the last counts taps in mHits, oldest first: each tap shifts the array
     * left by one and writes the current time at the end. With taps at 0, 200, 400, 600 and 800
     * ms, mHits[0] is 0, which is at least 800 - 1000, so the fifth tap triggers; if the first tap
     * was 1200 ms before the fifth, it does not.
     */
    private void continuousClick(int counts, long duration) {
        // 每次点击时，数组向前移动一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //为数组最后一位赋值
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();

        // The test spans all five taps, not the gap between two: every tap in the window must fall
        // within duration of the latest one.
        if (mHits[0] >= (SystemClock.uptimeMillis() - duration)) {
            // Clearing the history means a sixth quick tap cannot trigger again; five fresh taps
            // are needed.
            mHits = new long[counts];//重新初始化数组
            showEditDialog("上传日志", "输入密码", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText editText = getDialog().findViewById(R.id.et_dialog_note);
                    // Confirming the dialog starts the log upload for this device; upLogSuccess
                    // reports the result.
                    presenter.updateLog(item.devNo);
                }
            });
            showToast("连续点击了" + COUNTS + "次");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getInfoSuccess(DevInfoBean devInfoBean) {
        //发送请求成功  更新数据
        final SharedPreferences sharedPreferences = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // The editor is made on the calling thread, but the view updates and preference writes run
        // on the UI thread, and the single apply at the end saves all keys together in the
        // background.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsLog.LOGE("devInfoBean = " + devInfoBean.toString());
                dismissLoading();
                // The shown and cached name takes the device nickname first, then the intent's
                // deviceName, then the serial: with no nickname and no deviceName, the name row
                // shows devNo.
                if (item.nickName != null && !item.nickName.isEmpty()) {
                    deviceNick.setRightContent(item.nickName);
                    editor.putString("name", item.nickName);
                }else if (mDeviceName != null && !mDeviceName.isEmpty()) {
                    deviceNick.setRightContent(mDeviceName);
                    editor.putString("name", mDeviceName);
                } else {
                    deviceNick.setRightContent(item.devNo);
                    editor.putString("name", item.devNo);
                }
                editor.putString("product", devInfoBean.result.product);
                editor.putString("sn", item.devNo);
                editor.putString("firmware", devInfoBean.result.firmware);
                editor.putBoolean("isAdmin", item.isAdmin);
                setViewEnable(deviceGroup, item.isAdmin);

                deviceNum.setRightContent(devInfoBean.result.product);
                deviceDev.setRightContent(item.devNo);
                deviceVersion.setRightContent(devInfoBean.result.firmware);


                //判断是否有group
                String itemGroup = "";
                // Only groups with a non-empty roomId count; if several contain this device the
                // last one in the list wins, and with no match the row and cache fall back to
                // "我的设备".
                for (DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean :mApp.deviceGroupListBean.data.devGroupList) {
                    if (!TextUtils.isEmpty(devGroupListBean.roomId)) {
                        if (devGroupListBean.devNoList.contains(item.devNo)) {
                            itemGroup = devGroupListBean.groupName;
                        }
                    }
                }
                deviceGroup.setRightContent(TextUtils.isEmpty(itemGroup)?"我的设备":itemGroup);
                editor.putString("group", TextUtils.isEmpty(itemGroup)?"我的设备":itemGroup);
                if (!item.isAdmin){
                    deviceVersion.setVisibility(View.GONE);
                }
                editor.apply();
            }
        });
    }

    @Override
    public void getInfoFaile(String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void getInfoFromSharedPreferences(final String iotId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the file named by iotId. A nickname on item still beats the cached name;
                // missing keys show "暂无", and a missing isAdmin reads as false, so the version row
                // is hidden and false is passed to setViewEnable.
                SharedPreferences sharedPreferences = getSharedPreferences(iotId, Context.MODE_PRIVATE);
                dismissLoading();
                if (item!=null && !TextUtils.isEmpty(item.nickName)){
                    deviceNick.setRightContent(item.nickName);
                }else {
                    deviceNick.setRightContent(sharedPreferences.getString("name", "暂无"));
                }

                deviceNum.setRightContent(sharedPreferences.getString("product", "暂无"));
                deviceVersion.setRightContent(sharedPreferences.getString("firmware", "暂无"));
                boolean isAdmin = sharedPreferences.getBoolean("isAdmin", false);
                if (!isAdmin) {
                    deviceVersion.setVisibility(View.GONE);
                }
                deviceGroup.setRightContent(sharedPreferences.getString("group", "我的设备"));
                setViewEnable(deviceGroup, isAdmin);
            }
        });
    }

    @Override
    public void setDeviceNameFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void upLogSuccess(SettingBaseBean settingBaseBean) {
        showToast("上传日志成功");
    }

    @Override
    public void setDeviceNameSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The new name goes to the presenter first, then into item and each cached list,
                // so every screen reading those caches sees the rename without a new fetch.
                presenter.changeNickNameForAL(item.devNo,nikename);
                item.nickName = nikename;
                //修改存在缓存数据中的昵称信息
                for (DeviceInfoNewBean.DataBean data : mApp.deviceInfoNewBean.data) {
                    // Only the first entry with a matching serial is changed in each cache, since
                    // the loop breaks on a match.
                    if (data.devNo.equals(item.devNo)) {
                        data.nickName = nikename;
                        break;
                    }
                }

                //修改存在缓存数据中的昵称信息
                for (DevCloudStateBean.DataBean data : mApp.devCloudStateBean.data) {
                    if (data.devNo.equals(item.devNo)) {
                        data.nickName = nikename;
                        break;
                    }
                }

                //修改存在缓存数据中的昵称信息
                for (DeviceGroupListBean.DataBean.DevDetailListBean data : mApp.deviceGroupListBean.data.devDetailList) {
                    if (item.devNo.equals(data.devNo)){
                        data.nickName = nikename;
                        break;
                    }
                }

                // Updating the per-device file keeps a later getInfoFromSharedPreferences call in
                // step with the new name.
                SharedPreferences sharedPreferences = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("name", nikename);
                editor.apply();
            }
        });
    }

    @Override
    public void addDeviceUpdateUserNameSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fetches device info again so getInfoSuccess refreshes every row; unlike
                    // initView, no loading indicator is shown first.
                    presenter.getDevInfo(item.devNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onUpdateNickNameFailed(final String message) {
        // Posted to the UI thread, as in the other presenter callbacks that touch views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SettingMainEvent event = new SettingMainEvent();
        event.setMsgTag(1);
        event.setItem(item);
        // Posted sticky, so a subscriber that registers after this screen is gone still gets
        // message tag 1 with the possibly renamed device.
        EventBus.getDefault().postSticky(event);
    }
}
