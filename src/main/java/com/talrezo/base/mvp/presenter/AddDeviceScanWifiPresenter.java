/*
 * Presenter for the Wi-Fi scan step of adding a device; its constructor builds an
 * AddDeviceScanWifiModel from the given activity and keeps it in a private field.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.activity.adddevice.AddDeviceScanWifiActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AddDeviceScanWifiModel;
import com.talrezo.base.mvp.view.AddDeviceScanWifiView;

public class AddDeviceScanWifiPresenter extends BaseMvpPresenter<AddDeviceScanWifiView> {
    private AddDeviceScanWifiModel addDeviceScanWifiModel;
    public AddDeviceScanWifiPresenter(AddDeviceScanWifiActivity addDeviceScanWifiActivity){
        addDeviceScanWifiModel = new AddDeviceScanWifiModel(addDeviceScanWifiActivity);
    }
}
