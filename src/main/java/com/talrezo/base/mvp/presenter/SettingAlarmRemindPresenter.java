/*
 * Presenter for the alarm remind view; its constructor only builds a SettingAlarmRemindModel from
 * the activity, and it declares no other methods.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingAlarmRemindModel;
import com.talrezo.base.mvp.view.SettingAlarmRemindView;

//弹窗
public class SettingAlarmRemindPresenter  extends BaseMvpPresenter<SettingAlarmRemindView> {
    private SettingAlarmRemindModel settingAlarmRemindModel;

    public SettingAlarmRemindPresenter(BaseMvpMvpActivity baseActivity) {
        settingAlarmRemindModel = new SettingAlarmRemindModel(baseActivity);
    }
}
