/*
 * Shows a device-type choice screen with two rows. The 4G row opens AddDevice4GActivity and the
 * Wi-Fi row opens AddDeviceMainActivity. The lifecycle hooks only set the toolbar title; there is
 * no other state.
 */
package com.talrezo.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.talrezo.common.view.UserItemView;

public class AddDeviceChangeActivity extends BaseActivity {
    @BindView(R.id.icv_add_change_wifi)
    UserItemView icv_add_change_wifi;
    @BindView(R.id.icv_add_change_4g)
    UserItemView icv_add_change_4g;
    /**
     * One Intent is reused, and only setClass changes per row. The screen does not call finish, so
     * going back returns to this choice.
     */
    @OnClick({R.id.icv_add_change_4g, R.id.icv_add_change_wifi})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.icv_add_change_4g:
                intent.setClass(AddDeviceChangeActivity.this,AddDevice4GActivity.class);
                startActivity(intent);
                break;
            case R.id.icv_add_change_wifi:
                intent.setClass(AddDeviceChangeActivity.this, AddDeviceMainActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_change;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("选择设备类型");

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
