/*
 * Activity that only inflates activity_edit_device: its setup and resume hooks do nothing, and
 * getPresenter returns null.
 */
package com.talrezo.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.EditDevicePresenter;
import com.talrezo.base.mvp.view.EditDeviceView;

public class EditDeviceActivity extends BaseMvpMvpActivity<EditDevicePresenter, EditDeviceView> implements EditDeviceView {

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_device;
    }

    @Override
    public void initParms(Bundle parms) {
        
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
    public EditDevicePresenter getPresenter() {
        return null;
    }
}
