/*
 * Declares an activity that plugs the settings-group presenter and view contract into the generic
 * MVP base activity, yet every lifecycle hook and view callback has an empty body, so it loads no
 * layout, reads no parameters and ignores group lists and results.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingGroupPresenter;
import com.talrezo.base.mvp.view.SettingGroupView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.bean.base.BaseObtain;

import java.util.List;

public class DeleGroupActivity extends BaseMvpMvpActivity<SettingGroupPresenter, SettingGroupView> implements SettingGroupView {

    @Override
    public int bindLayout() {
        // A layout id of 0 names no layout resource.
        return 0;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void showGroupList(List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public SettingGroupPresenter getPresenter() {
        // Returns null rather than a presenter instance, unlike SettingAlarmActivity, which
        // creates one when none is set.
        return null;
    }

    @Override
    public void onSuccess(BaseObtain baseObtain) {

    }
}
