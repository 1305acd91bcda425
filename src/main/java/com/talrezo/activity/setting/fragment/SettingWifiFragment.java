/*
 * Shows the Wi-Fi half of the device's network info and lets the user ask the device to join a
 * network. show fills the six rows, first from the constructor data and later from each
 * getNetSuccess. A tap on the name row goes straight to askPassword; the connect button goes
 * through askName first. The password is checked locally, a loading dialog opens and the presenter
 * is called. On success the fragment rereads the network info after a delay, and that reread's
 * answer closes the loading dialog.
 */
package com.talrezo.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.SettingNetPresenter;
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.UserItemView;

/**
 * 无线网络页：设备当前连接的 Wi-Fi 及其地址。点 Wi-Fi 名称可用新密码重连这个网络
 * （ifconfig_wifi_connect），"连接其他Wi-Fi" 手动输入网络名和密码（ifconfig_wifi_apconfig）；
 * 设备接受后重新读取网络信息，显示设备报告的网络。
 */
public class SettingWifiFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements SettingNetView {

    /**
     * WPA 密码 8 到 63 个字符；空密码表示开放网络。
     */
    private static boolean isWifiPassword(String password) {
        // Length counts UTF-16 chars. Example: 7 chars is refused, 8 and 63 pass, and 64 is
        // refused.
        return password.isEmpty() || (password.length() >= 8 && password.length() <= 63);
    }

    private UserItemView iv_setting_wifi_ssid;
    private UserItemView iv_setting_wifi_ip;
    private UserItemView iv_setting_wifi_mask;
    private UserItemView iv_setting_wifi_gateway;
    private UserItemView iv_setting_wifi_dns;
    private UserItemView iv_setting_wifi_mac;
    private DeviceInfoNewBean.DataBean dataBean;
    private SettingGetNetBean settingGetNetBean;

    /**
     * Leaves dataBean and settingGetNetBean null. show still renders from that, with the name row
     * reading not connected.
     */
    public SettingWifiFragment() {
    }

    public SettingWifiFragment(DeviceInfoNewBean.DataBean dataBean, SettingGetNetBean settingGetNetBean) {
        this.dataBean = dataBean;
        this.settingGetNetBean = settingGetNetBean;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_net_wifi;
    }

    @Override
    public void initView(View view) {
        iv_setting_wifi_ssid = view.findViewById(R.id.iv_setting_wifi_ssid);
        iv_setting_wifi_ip = view.findViewById(R.id.iv_setting_wifi_ip);
        iv_setting_wifi_mask = view.findViewById(R.id.iv_setting_wifi_mask);
        iv_setting_wifi_gateway = view.findViewById(R.id.iv_setting_wifi_gateway);
        iv_setting_wifi_dns = view.findViewById(R.id.iv_setting_wifi_dns);
        iv_setting_wifi_mac = view.findViewById(R.id.iv_setting_wifi_mac);
        iv_setting_wifi_ssid.setOnClickListener(v -> {
            // Reads the last info stored, so after getNetSuccess this is the network the device
            // reported. With no name nothing opens.
            String ssid = settingGetNetBean == null || settingGetNetBean.result == null || settingGetNetBean.result.wifi == null ? "" : settingGetNetBean.result.wifi.ssid;
            if (!TextUtils.isEmpty(ssid)) {
                askPassword(ssid, false);
            }
        });
        view.findViewById(R.id.btn_wifi_connect).setOnClickListener(v -> askName());
        // Must run after the findViewById calls, since show writes to the rows without null
        // checks.
        show(settingGetNetBean);
    }

    private void show(SettingGetNetBean bean) {
        SettingGetNetBean.ResultBean.WifiInfoBean wifi = bean == null || bean.result == null ? null : bean.result.wifi;
        if (wifi == null) {
            // A blank bean lets the setters below run when nothing was read. A null or empty ssid
            // then shows the not-connected text.
            wifi = new SettingGetNetBean.ResultBean.WifiInfoBean();
        }
        iv_setting_wifi_ssid.setRightContent(TextUtils.isEmpty(wifi.ssid) ? "未连接" : wifi.ssid);
        iv_setting_wifi_ip.setRightContent(wifi.addr);
        iv_setting_wifi_mask.setRightContent(wifi.mask);
        iv_setting_wifi_gateway.setRightContent(wifi.gateway);
        iv_setting_wifi_dns.setRightContent(wifi.dns);
        iv_setting_wifi_mac.setRightContent(wifi.mac);
    }

    private void askName() {
        // The button listener reads the edit text through the dialog field. askPassword later
        // reuses that field, so the name is read and this dialog dismissed before the field is
        // replaced.
        dialog = DialogWhiteUtil.createDialogEditNote(getContext(), "Wi-Fi名称", "",
                getString(R.string.cancel), getString(R.string.sure), null, v -> {
                    String ssid = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString().trim();
                    if (ssid.isEmpty()) {
                        showToast("Wi-Fi名称不能为空");
                        return;
                    }
                    dialog.dismiss();
                    askPassword(ssid, true);
                });
        dialog.show();
    }

    /**
     * manual：手动输入的网络（apconfig），否则是设备已知的网络（connect）。
     */
    private void askPassword(String ssid, boolean manual) {
        dialog = DialogWhiteUtil.createDialogEditWifiNote(getContext(), "请输入Wi-Fi密码", "", ssid,
                getString(R.string.cancel), getString(R.string.sure), null, v -> {
                    // Not trimmed, unlike the name, so spaces count toward the length and are sent
                    // as typed.
                    String password = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString();
                    if (!isWifiPassword(password)) {
                        showToast("密码应为8到63位");
                        return;
                    }
                    // The dialog closes only on valid input; an invalid password keeps it open
                    // with a toast.
                    dialog.dismiss();
                    showLoading("连接中");
                    // A manual entry goes through connectWifi; a known network goes through
                    // setDeviceWifiMessage.
                    if (manual) {
                        presenter.connectWifi(dataBean.devNo, ssid, password);
                    } else {
                        presenter.setDeviceWifiMessage(dataBean.devNo, ssid, password);
                    }
                });
        dialog.show();
    }

    @Override
    public void setWifiListSuccess() {
        // Toasts and the loading dialog have to run on the UI thread, so the work is posted there.
        mActivity.runOnUiThread(() -> {
            // Loading stays open here; getNetSuccess or getNetFaile for the reread dismisses it.
            showToast("设置成功");
            // 设备切换网络需要一点时间，稍后再读网络信息
            new Handler().postDelayed(() -> presenter.getDeviceNetMessage(dataBean.devNo), 500);
        });
    }

    @Override
    public void setWifiListFailed(String message) {
        mActivity.runOnUiThread(() -> {
            dismissLoading();
            showToast(message);
        });
    }

    @Override
    public void getNetSuccess(SettingGetNetBean settingGetNetBean) {
        mActivity.runOnUiThread(() -> {
            dismissLoading();
            // Stored so the next tap on the name row offers the network the device now reports.
            this.settingGetNetBean = settingGetNetBean;
            show(settingGetNetBean);
        });
    }

    @Override
    public void getNetFaile() {
        // On failure the rows keep the info read before.
        mActivity.runOnUiThread(this::dismissLoading);
    }

    @Override
    public void changeSuccess(SettingBaseBean settingBaseBean) {

    }

    @Override
    public void changeError(String errorBean) {

    }

    @Override
    public void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean) {

    }

    @Override
    public void getWifiListFailed(String message) {

    }

    @Override
    public void doLogOut() {

    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Falls back to a fresh presenter when none is set yet.
        return presenter != null ? presenter : new SettingNetPresenter(mActivity);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {

    }
}
