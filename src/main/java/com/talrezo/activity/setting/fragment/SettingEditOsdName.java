/*
 * Activity that only supplies the activity_setting_edit_osd layout; each BaseActivity hook it
 * overrides is empty, so no views are filled and no input is handled.
 */
package com.talrezo.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;

public class SettingEditOsdName extends BaseActivity {
    @Override
    public void initView(View view) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_edit_osd;
    }

    @Override
    public void doResume() {

    }
}
