/*
 * Declares image parameter get and set successes; setting passes a SettingBaseBean, getting a
 * SettingImageBean.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;

public interface SettingImageView extends BaseMvpView {

    void setImageParamSuccess(SettingBaseBean bean);

    void getImageParamSuccess(SettingImageBean settingImageBean);
}
