/*
 * The settings hub's presenter calls these, one success callback per request and a shared
 * onFailed.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.bean.SettingLightBean;
import com.talrezo.netlib.bean.base.BaseObtain;

/**
 * Callbacks of the device settings hub: details, image and light mode, rename, delete and the 4G
 * card number.
 */
public interface SettingsView extends BaseMvpView {

    void getInfoSuccess(DevInfoBean bean);

    /**
     * The name carries its doubled get; implementers must override it as written.
     */
    void getgetLightmodeSuccess(SettingLightBean bean);

    void setLightmodeSuccess(SettingBaseBean bean);

    void getImageParamSuccess(SettingImageBean bean);

    void setImageParamSuccess(SettingBaseBean baseBean);

    /**
     * A rename gets the raw BaseObtain from the network layer, not a SettingBaseBean.
     */
    void setDeviceNameSuccess(BaseObtain bean);

    void deleteSuccess();

    /**
     * Has no data and is separate from onFailed.
     */
    void onLogOut();

    /**
     * The single failure path for all hub requests, with a reason string.
     */
    void onFailed(String reason);

    /**
     * Gets the device bean together with the iccId that was read.
     */
    void getCardInfoSuccess(DeviceInfoNewBean.DataBean bean, String iccId);

    /**
     * Gets the same device bean without an iccId and with no reason.
     */
    void getCardInfoFailed(DeviceInfoNewBean.DataBean bean);
}
