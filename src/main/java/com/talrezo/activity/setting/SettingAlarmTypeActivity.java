/*
 * Minimal screen for alarm push settings: it sets its toolbar title, supplies its layout and
 * presenter, and leaves the lifecycle hooks from the base MVP activity empty.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingAlarmTypePresenter;
import com.talrezo.base.mvp.view.SettingAlarmTypeView;

public class SettingAlarmTypeActivity extends BaseMvpMvpActivity<SettingAlarmTypePresenter, SettingAlarmTypeView> implements SettingAlarmTypeView {

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // The title is the only view setup, and no extras are read from the launching intent.
        setTooBarTitle("报警推送设置");
    }

    @Override
    public SettingAlarmTypePresenter getPresenter() {
        // Returns the existing presenter if there is one, otherwise builds a new one bound to this
        // activity as its view.
        if (presenter != null) return presenter;
        return new SettingAlarmTypePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_type;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
