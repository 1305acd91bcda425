/*
 * Declares two argument-free callbacks for parameter-setting success and failure.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface SettingAlarmAreaView extends BaseMvpView {

    void setParamSuccess();

    void setParamFailed();
}
