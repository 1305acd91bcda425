/*
 * Reports to the time screen how a device-time read or write went.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingTimeBean;

/**
 * Device time read and write callbacks; a failed read carries no reason.
 */
public interface SettingTimeView extends BaseMvpView {

    void getTimeSuccess(SettingTimeBean settingTimeBean);

    void getTimeFailed();

    /**
     * A successful write gets back a SettingTimeBean, the same type a read gives.
     */
    void setDevTimeSuccess(SettingTimeBean settingTimeBean);

    void setDevTimeFailed(String msg);
}
