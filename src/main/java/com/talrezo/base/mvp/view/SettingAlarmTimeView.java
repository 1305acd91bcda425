/*
 * Declares getPMdetctParam success with a bean or failure with a message, plus argument-free set
 * outcomes.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingAlarmMsgBean;

public interface SettingAlarmTimeView extends BaseMvpView {

    void getMdetctParamFailed(String errMsg);

    void getPMdetctParamSuccess(SettingAlarmMsgBean settingAlarmMsgBean);

    void setParamSuccess();

    void setParamFailed();

}
