/*
 * The presenter reports each network-setting step to the screen: reading the network, changing the
 * wired address, and listing or joining Wi-Fi.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;

/**
 * Network information, wired address change and Wi-Fi list/connect callbacks.
 */
public interface SettingNetView extends BaseMvpView {

    void getNetSuccess(SettingGetNetBean settingGetNetBean);

    /**
     * Unlike the Wi-Fi failures, a failed network read gives no message.
     */
    void getNetFaile();

    void changeSuccess(SettingBaseBean settingBaseBean);

    /**
     * The error comes as a plain string, not as a bean.
     */
    void changeError(String errorBean);

    void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean);

    void getWifiListFailed(String message);

    void setWifiListSuccess();

    void setWifiListFailed(String message);

    /**
     * Has no data and is separate from every failure callback.
     */
    void doLogOut();
}
