/*
 * Presenter for the alarm type view; its constructor only creates a SettingBaseModel from the
 * activity, and it defines no request methods of its own.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingBaseModel;
import com.talrezo.base.mvp.view.SettingAlarmTypeView;

//报警类型
public class SettingAlarmTypePresenter extends BaseMvpPresenter<SettingAlarmTypeView> {
    private SettingBaseModel settingsModel;

    public SettingAlarmTypePresenter(BaseMvpMvpActivity baseActivity) {
        settingsModel = new SettingBaseModel(baseActivity);
    }
}
