/*
 * Shows the basic settings for one device, taken from the launching intent, with entries for time,
 * network and device volume. When getDeviceStatus returns 1 for the device number, the network and
 * volume entries are enabled and the presenter fetches the audio-output parameters. Otherwise the
 * volume shows the last value cached in a SharedPreferences file named after the device number, or
 * 100 if none is cached. Presenter callbacks that touch views wrap their work in runOnUiThread. A
 * volume change is sent with setAoParam and cached, and setAoSuccess fetches the parameters again
 * to refresh the display.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingBasePresenter;
import com.talrezo.base.mvp.view.SettingBaseView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAoDataBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.UserItemView;
import com.talrezo.utils.RequestRPCTopicUtil;

public class SettingBaseActivity extends BaseMvpMvpActivity<SettingBasePresenter, SettingBaseView> implements SettingBaseView {

    @BindView(R.id.iv_setting_time)
    UserItemView iv_setting_time;
    @BindView(R.id.iv_setting_net)
    UserItemView iv_setting_net;
    @BindView(R.id.iv_setting_device_voice)
    UserItemView iv_setting_device_voice;
    /**
     * Device picked by the caller under the "device" extra. initParms must fill it before initView
     * runs, because initView dereferences item.devNo.
     */
    DeviceInfoNewBean.DataBean item;
    private DevInfoBean devInfoBean;
    private SharedPreferences sp;
    /**
     * Stays null until getAoSuccess delivers the device's parameters. While it is null, a click on
     * the volume entry opens no dialog.
     */
    private SettingAoDataBean settingAoDataBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_base;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoBean = (DevInfoBean) getIntent().getSerializableExtra("deviceInfo");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("设备基本设置");
        // One preferences file per device, named by devNo, so each device keeps its own cached
        // "aoGain" string.
        sp = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
        // Only status code 1 counts as online. Any other value, for example 0, disables both
        // entries and skips the network fetch.
        boolean status = getDeviceStatus(item.devNo) == 1;
        setViewEnable(iv_setting_device_voice, status);
        setViewEnable(iv_setting_net, status);
        if (status) {
            presenter.getAoParam(item);
        } else {
            // Offline fallback: the cached gain, or "100" when nothing has been stored yet for
            // this device.
            iv_setting_device_voice.setRightContent(sp.getString("aoGain", "100"));
        }
    }



    @Override
    public void doResume() {

    }

    @OnClick({R.id.iv_setting_time, R.id.iv_setting_net, R.id.iv_setting_device_voice})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_setting_time:
                intent.setClass(this, SettingTimeActivity.class);
                // The next screens get the same device object, passed on under the same "device"
                // key.
                intent.putExtra("device", item);
                startActivity(intent);
                break;
            case R.id.iv_setting_net:
                Log.e("yanglinYBLLLDATANET", "   iv_setting_net     ");
                intent.setClass(this, SettingNetMainActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("deviceInfo",devInfoBean);
                startActivity(intent);
                break;
            case R.id.iv_setting_device_voice:
                //设备音量
                if (settingAoDataBean != null && settingAoDataBean.result != null) {
                    showSeekBarDialog("设备音量", settingAoDataBean.result.aoGain, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog's message view holds the chosen number as text. For
                            // example, "75" is parsed to 75 and written back into the same result
                            // object before it is sent.
                            TextView tv_setting_prog_msg = getDialog().findViewById(R.id.tv_setting_prog_msg);
                            settingAoDataBean.result.aoGain = Integer.parseInt(tv_setting_prog_msg.getText().toString());
                            // The new gain is cached right after the request is issued, without
                            // waiting for setAoSuccess, so the cache holds the chosen value even
                            // if the device has not confirmed it.
                            presenter.setAoParam(item, settingAoDataBean.result);
                            SharedPreferences sp = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("aoGain", "" + settingAoDataBean.result.aoGain);
                            edit.apply();
                            getDialog().cancel();
                        }
                    });

                }
                break;
        }
    }

    @Override
    public SettingBasePresenter getPresenter() {
        if (presenter == null) {
            return new SettingBasePresenter(this);
        }
        return presenter;
    }


    /**
     * A failed fetch shows the same fallback as an offline device: the cached gain, or "100".
     */
    @Override
    public void getNetFaile() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_device_voice.setRightContent(sp.getString("aoGain", "100"));

            }
        });
    }

    /**
     * The account is unbound before logout. Both logout callbacks then open StartActivity with
     * CLEAR_TOP and SINGLE_TOP and finish MainActivity, so the user lands on the start screen
     * whatever the result.
     */
    @Override
    public void doLogOut() {
        Log.e("yanglinYBLLLDATAPLAY", "   doLogout 222  ");
        RequestRPCTopicUtil.unBindAccount();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent i = new Intent(SettingBaseActivity.this, StartActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                SettingBaseActivity.this.startActivity(i);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(SettingBaseActivity.this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                SettingBaseActivity.this.startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);//不管失败与否 ，都需要把上一个界面finish掉
            }
        });

    }

    @Override
    public void getAoSuccess(SettingAoDataBean settingAoDataBean) {
        // Stored before the UI work is posted, so a volume click after this call already sees the
        // new parameters.
        this.settingAoDataBean = settingAoDataBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Refreshes the per-device cache, so later offline or failed-fetch displays show
                // the device's last reported gain.
                SharedPreferences sp = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("aoGain", "" + settingAoDataBean.result.aoGain);
                edit.apply();
                iv_setting_device_voice.setRightContent("" + settingAoDataBean.result.aoGain);
            }
        });
    }

    /**
     * Fetches again after a successful set, so getAoSuccess replaces the shown value and
     * settingAoDataBean with what the device now reports.
     */
    @Override
    public void setAoSuccess() {
        presenter.getAoParam(item);
    }
}
