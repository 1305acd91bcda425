/*
 * Presenter for an APConnectView that only creates an APConnectModel from the given Context and
 * declares no request methods of its own.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.APConnectModel;
import com.talrezo.base.mvp.view.APConnectView;


public class APConnectPresenter extends BaseMvpPresenter<APConnectView>{

    private APConnectModel apConnectModel;

    public APConnectPresenter(Context baseActivity) {
        apConnectModel = new APConnectModel(baseActivity);
    }
}
