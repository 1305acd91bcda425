/*
 * Declares alarm info loading and alarm switch outcomes; only the switch failure passes a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.EventTypeBean;

public interface SettingAlarmView extends BaseMvpView {
    void getAlarmInfoSuccess(EventTypeBean bean);
    void getAlarmInfoFaile();

    void setAalarmSwitchSuccess();

    void setAalarmSwitchFail(String msg);

}
