/*
 * Shows a device's current network settings along with a switch that hides the static-address
 * rows. initView reads the device beans from the launching Intent, asks the presenter for the
 * device's network data by its devNo, and restores the switch from the shared "net_check"
 * preference. The presenter answers through the SettingNetView callbacks: getNetSuccess fills the
 * rows for whichever interface the device reports, changeSuccess requests the data again, and the
 * error callbacks show a toast. doLogOut confirms in a dialog, then unbinds the account, logs out
 * and opens StartActivity.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingNetPresenter;
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.RequestRPCTopicUtil;

public class SettingNetActivity extends BaseMvpMvpActivity<SettingNetPresenter,SettingNetView> implements SettingNetView{

    @BindView(R.id.sb_setting_getip)
    SwitchButton sb_setting_getip;
    @BindView(R.id.iv_setting_net_name)
    UserItemView iv_setting_net_name;
    @BindView(R.id.ll_setting_ip)
    LinearLayout ll_setting_ip;
    @BindView(R.id.iv_setting_ip)
    UserItemView iv_setting_ip;
    @BindView(R.id.iv_setting_mask)
    UserItemView iv_setting_mask;
    @BindView(R.id.iv_setting_gateway)
    UserItemView iv_setting_gateway;
    @BindView(R.id.iv_setting_dns)
    UserItemView iv_setting_dns;
    @BindView(R.id.iv_setting_net_address)
    UserItemView iv_setting_net_address;
    @BindView(R.id.iv_setting_wifi_ssid)
    UserItemView iv_setting_wifi_ssid;
    @BindView(R.id.iv_setting_wifi_passwd)
    UserItemView iv_setting_wifi_passwd;
    @BindView(R.id.iv_setting_4g_iccid)
    UserItemView iv_setting_4g_iccid;
    @BindView(R.id.iv_setting_4g_mode)
    UserItemView iv_setting_4g_mode;
    @BindView(R.id.iv_setting_4g_signal)
    UserItemView iv_setting_4g_signal;
    @BindView(R.id.ll_main_wifi)
    LinearLayout ll_main_wifi;
    @BindView(R.id.ll_main_4g)
    LinearLayout ll_main_4g;
    /**
     * Comes from the "device" Intent extra and must be present, because initView and changeSuccess
     * read its devNo to request network data.
     */
    DeviceInfoNewBean.DataBean dataBean;
    private DevInfoBean devInfoBean;
    /**
     * Holds the latest network reply, stored by getNetSuccess before the UI update is posted.
     */
    private SettingGetNetBean settingGetNetBean;
    @Override
    public int bindLayout() {
        return R.layout.activity_setting_net;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("修改设备ip");
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoBean=(DevInfoBean) getIntent().getSerializableExtra("deviceInfo");
        // The request goes out before the switch is restored, and its reply arrives later through
        // getNetSuccess.
        presenter.getDeviceNetMessage(dataBean.devNo);
        // Defaults to false, which keeps the static-address rows shown, when the preference has
        // never been saved.
        boolean ischeck=(boolean) SharedPreferenceUtiles.getInstance().getParam("net_check",false);
        // This runs before the listener is attached below, so restoring the state does not fire
        // the listener or write the preference back.
        sb_setting_getip.setChecked(ischeck);
       // Only the checked case is handled here, so the unchecked case relies on the layout's own
       // visibility for the rows.
       if (ischeck){
           ll_setting_ip.setVisibility(View.INVISIBLE);
       }
        sb_setting_getip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is saved, so the next time this screen opens it starts in the same
                // state.
                SharedPreferenceUtiles.getInstance().setParam("net_check",isChecked);
                if (isChecked){
                    // INVISIBLE rather than GONE hides the rows but keeps their space, so the
                    // layout below does not shift.
                    ll_setting_ip.setVisibility(View.INVISIBLE);
                }else{
                    ll_setting_ip.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Returns the existing presenter, or else a new one bound to this activity; the new one is
        // not stored here.
        return presenter!=null?presenter:new SettingNetPresenter(this);
    }

    @Override
    public void changeSuccess(SettingBaseBean settingBaseBean) {
        // After a successful change, the data is fetched again so the rows show the values the
        // device now reports.
        presenter.getDeviceNetMessage(dataBean.devNo);
    }

    @Override
    public void getNetSuccess( final SettingGetNetBean settingGetNetBean) {
        this.settingGetNetBean=settingGetNetBean;
        // runOnUiThread posts the update to the UI thread, or runs it at once if the reply already
        // arrived there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The iface string picks the data source by exact match: "eth", "wifi" or "4G".
                // Any other value leaves every row unchanged. No branch hides the wifi or 4G
                // sections again, so a section shown once stays visible on later replies.
                if (settingGetNetBean.result.iface.equals("eth")){
                    iv_setting_net_name.setRightContent(settingGetNetBean.result.eth.name);
                    iv_setting_ip.setRightContent(settingGetNetBean.result.eth.addr);
                    iv_setting_mask.setRightContent(settingGetNetBean.result.eth.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result.eth.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result.eth.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result.eth.mac);
                }else if (settingGetNetBean.result.iface.equals("wifi")){
                    ll_main_wifi.setVisibility(View.VISIBLE);
                    iv_setting_wifi_ssid.setRightContent(settingGetNetBean.result.wifi.ssid);
                    iv_setting_wifi_passwd.setRightContent(settingGetNetBean.result.wifi.passwd);
                    iv_setting_net_name.setRightContent(settingGetNetBean.result.wifi.name);
                    iv_setting_ip.setRightContent(settingGetNetBean.result.wifi.addr);
                    iv_setting_mask.setRightContent(settingGetNetBean.result.wifi.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result.wifi.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result.wifi.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result.wifi.mac);
                }else if (settingGetNetBean.result.iface.equals("4G")) {
                    ll_main_4g.setVisibility(View.VISIBLE);
                    iv_setting_4g_iccid.setRightContent(settingGetNetBean.result._4G.iccid);
                    iv_setting_4g_mode.setRightContent(settingGetNetBean.result._4G.mode);
                    // quality is turned into text by concatenating it with an empty string.
                    iv_setting_4g_signal.setRightContent(settingGetNetBean.result._4G.quality + "");
                    iv_setting_net_name.setRightContent(settingGetNetBean.result._4G.name);
                    // The 4G branch has no address to show, so the IP row is removed with GONE,
                    // and no other branch makes it visible again.
                    iv_setting_ip.setVisibility(View.GONE);
                    iv_setting_mask.setRightContent(settingGetNetBean.result._4G.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result._4G.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result._4G.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result._4G.mac);
                }
            }
        });

    }

    @Override
    public void changeError(String errorBean) {
        showToast(errorBean);
    }

    @Override
    public void getNetFaile() {
        showToast("获取网络失败");
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean) {

    }

    @Override
    public void getWifiListFailed(String message) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String message) {

    }

    @OnClick({R.id.iv_setting_ip, R.id.iv_setting_mask, R.id.iv_setting_gateway, R.id.iv_setting_dns})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_setting_ip:
                break;
            case R.id.iv_setting_mask:
                break;
            case R.id.iv_setting_gateway:
                break;
            case R.id.iv_setting_dns:
                break;
        }
    }

    @Override
    public void doLogOut() {
        // The sign-out steps run only from the dialog's click listener, after the user confirms.
        showTipDialog("账号在其他地方登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is unbound first, before the logout call starts.
                RequestRPCTopicUtil.unBindAccount();
                LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        // Both logout callbacks navigate the same way, so the user reaches the
                        // start screen whether logout succeeds or fails.
                        showToast(getString(R.string.account_logout_success));
                        Intent intent = new Intent(SettingNetActivity.this, StartActivity.class);
                        // CLEAR_TOP together with SINGLE_TOP reuses a StartActivity already in the
                        // task and finishes the activities above it, instead of stacking a new
                        // copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        // MainActivity is finished as well, through AppManager's list of running
                        // activities.
                        AppManager.getAppManager().finishActivity(MainActivity.class);
                    }

                    @Override
                    public void onLogoutFailed(int i, String s) {
                        showToast(getString(R.string.account_logout_success));
                        Intent intent = new Intent(SettingNetActivity.this, StartActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        AppManager.getAppManager().finishActivity(MainActivity.class);
                    }
                });
            }
        });

    }

}
