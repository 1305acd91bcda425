/*
 * Reports to the storage screen the reading and writing of the recording settings, the SD-card
 * status and the progress of a format.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.bean.SettingGetSDCardProgressBean;
import com.talrezo.bean.SettingSaveBean;

/**
 * Recording settings, SD-card information and formatting callbacks.
 */
public interface SettingSaveView extends BaseMvpView {

    void getSaveSuccess(SettingSaveBean settingSaveBean);

    /**
     * Despite its parameter name, gets the base reply to the write, not a SettingSaveBean.
     */
    void setSaveSuccess(SettingBaseBean settingSaveBean);

    /**
     * isFormatting comes with the card information, so one callback serves both the plain read and
     * a read made during a format.
     */
    void getSDInfoSuccess(SettingGetSDCardBean settingGetSDCardBean, boolean isFormatting);

    void getSDInfoFailed();

    void setFormattingDeviceSuccess(SettingBaseBean settingBaseBean);

    /**
     * One failure callback, with a message, shared by the write steps.
     */
    void setFailed(String msg);

    void setFailedProgress(String msg);

    /**
     * Gets the progress reply as its own bean type, apart from the card information.
     */
    void getSDInfoProgressSuccess(SettingGetSDCardProgressBean settingGetSDCardProgressBean);
}
