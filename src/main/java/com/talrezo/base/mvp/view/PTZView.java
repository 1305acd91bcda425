package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.PTZMoveSpeedBean;
import com.talrezo.bean.SettingAlarmMsgBean;

/**
 * PTZ settings callbacks for motion parameters, move speed and scan.
 */
public interface PTZView extends BaseMvpView {
    void getPMdetctParamSuccess( SettingAlarmMsgBean settingAlarmMsgBean);

    void setSpeedSuccess(PTZMoveSpeedBean speed);

    void setParamSuccess();

    /**
     * The parameter is named distance but is passed on a speed failure.
     */
    void setSpeedFailed(String distance);

    void setParamFailed();

    void scanSuccess();

    void getMdetctParamFailed(String errMsg);

    void scanFailed(String errMsg);
}
