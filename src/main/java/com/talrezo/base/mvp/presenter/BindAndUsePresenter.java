/*
 * Presenter for the bind-and-use step that asks BindAndUseModel for a token for the selected
 * device.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.ilop.demo.page.device.bean.Device;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.BindAndUseView;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

public class BindAndUsePresenter extends BaseMvpPresenter<BindAndUseView> {


    private BindAndUseModel bindAndUseModel;

    public BindAndUsePresenter(BaseMvpMvpActivity baseActivity) {
        bindAndUseModel = new BindAndUseModel(baseActivity);
    }

    public void getDeviceToken(Device mSelectedDevice) throws JSONException {
        // The model is handed the device and a listener; nothing from the response is passed to
        // the view here.
        bindAndUseModel.getToken(mSelectedDevice, new HttpResponseListener() {

            @Override
            public void onResponseSuccess(int requestCode, Object obj) {

            }

            @Override
            public void onResponseError(Throwable e) {

            }
        });
    }
}
