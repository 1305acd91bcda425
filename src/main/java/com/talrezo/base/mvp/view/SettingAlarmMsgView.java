/*
 * Declares parameter get and set outcomes, alarm sound loading and logout.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingSoundGetBean;

public interface SettingAlarmMsgView extends BaseMvpView {
    void getPMdetctParamSuccess(SettingAlarmMsgBean msgBean);

    void getMdetctParamFailed(String errMsg);

    void setParamSuccess();

    void setParamFailed();

    void getAlarmSoundSuccess(SettingSoundGetBean sound);

    /**
     * Takes the same bean type as getPMdetctParamSuccess; the two differ only in name.
     */
    void getMdetctParamSuccess(SettingAlarmMsgBean bean);

    void onLogOut();
}
