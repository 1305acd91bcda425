/*
 * Declares OTA confirm, progress, update, update-time and cancel outcomes plus reboot and recovery
 * results, with one shared failure callback taking a message string for all of them.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.OTAConfimeProgressBean;
import com.talrezo.bean.OTAConfirmBean;
import com.talrezo.bean.SettingBaseBean;

public interface SettingDefendView extends BaseMvpView {

    void getOTAConfirmSuccess(OTAConfirmBean msg);

    void getOtaProgressSuccess(OTAConfimeProgressBean msg);

    void otaConfimeUpdateSuccess(OTAConfirmBean msg);

    void otaConfimeUpdateTimeSuccess();

    void otaConfimeCannelSuccess();

    void rebootSuccess(SettingBaseBean settingBaseBean);

    void recoverySuccess(SettingBaseBean settingBaseBean);

    void onFailed(String s);
}
