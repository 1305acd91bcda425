/*
 * Presenter for the add-device screen; its constructor builds an AddDeviceModel from the given
 * activity and keeps it in a private field.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AddDeviceModel;
import com.talrezo.base.mvp.view.AddDeviceView;

public class AddDevicePresenter extends BaseMvpPresenter<AddDeviceView> {
    private AddDeviceModel addDeviceModel;
    public AddDevicePresenter(BaseMvpMvpActivity baseActivity){
        addDeviceModel = new AddDeviceModel(baseActivity);
    }
}
