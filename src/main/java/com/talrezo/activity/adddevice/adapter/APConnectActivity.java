/*
 * Activity that pairs an AP-connect presenter with the matching view interface through the base
 * MVP activity; its lifecycle hooks are empty.
 */
package com.talrezo.activity.adddevice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.APConnectPresenter;
import com.talrezo.base.mvp.view.APConnectView;

public class APConnectActivity extends BaseMvpMvpActivity<APConnectPresenter, APConnectView> implements APConnectView {
    @Override
    public APConnectPresenter getPresenter() {
        // Reuses the presenter the base class already holds, and builds a new one with this view
        // only when none exists yet.
        if (presenter != null){
            return presenter;
        }
        return new APConnectPresenter(this);
    }

    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

    }
}
