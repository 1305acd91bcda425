/*
 * Presenter for the main add-device screen; its constructor builds a BindAndUseModel from the
 * given activity and holds it privately.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.AddDeviceMainView;

public class AddDeviceMainPresenter extends BaseMvpPresenter<AddDeviceMainView> {
    private BindAndUseModel bindAndUseModel;
    public AddDeviceMainPresenter(BaseMvpMvpActivity baseActivity){
        bindAndUseModel = new BindAndUseModel(baseActivity);
    }
}
