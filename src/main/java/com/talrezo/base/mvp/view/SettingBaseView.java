/*
 * Declares logout, Ao get and set outcomes, and an argument-free network failure.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingAoDataBean;

public interface SettingBaseView extends BaseMvpView {
    void doLogOut();

    void setAoSuccess();

    void getAoSuccess(SettingAoDataBean settingAoDataBean);

    void getNetFaile();
}
