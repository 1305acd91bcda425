/*
 * Declares alarm sound list loading with its failure message, plus argument-free sound and
 * parameter set successes.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.AlarmSoundsBean;

public interface SettingDevSoundView extends BaseMvpView {
    void getAlarmSoundsSuccess( AlarmSoundsBean alarmSoundsBean);

    void getAlarmSoundsFailed(String errMsg);

    void setAlarmSoundSuccess();

    void setParamSuccess();
}
