/*
 * The presenter calls back with the result of each device-information task: reading the details,
 * renaming the device, the upLog request and updating the nickname.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.SettingBaseBean;

/**
 * Device details and rename callbacks; when the device cannot be read, the screen falls back to the
 * values cached under the iotId.
 */
public interface SettingInformationView extends BaseMvpView {

    void getInfoSuccess(DevInfoBean devInfoBean);

    /**
     * Carries the failure text; the screen then has only the cached values to show.
     */
    void getInfoFaile(String message);

    void getInfoFromSharedPreferences(String iotId);

    void setDeviceNameSuccess();

    void setDeviceNameFailed(String msg);

    /**
     * Gets the device's base reply to the upLog request.
     */
    void upLogSuccess(SettingBaseBean settingBaseBean);

    void addDeviceUpdateUserNameSuccess();

    void onUpdateNickNameFailed(String message);
}
