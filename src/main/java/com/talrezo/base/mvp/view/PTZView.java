/*
 * Declares getPMdetctParam, move speed, parameter-setting and scan outcomes; the speed, Mdetct and
 * scan failures pass a message string, while setParamFailed passes none.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.PTZMoveSpeedBean;
import com.talrezo.bean.SettingAlarmMsgBean;

public interface PTZView extends BaseMvpView {
    void getPMdetctParamSuccess( SettingAlarmMsgBean settingAlarmMsgBean);

    void setSpeedSuccess(PTZMoveSpeedBean speed);

    void setParamSuccess();

    void setSpeedFailed(String message);

    void setParamFailed();

    void scanSuccess();

    void getMdetctParamFailed(String errMsg);

    void scanFailed(String errMsg);
}
