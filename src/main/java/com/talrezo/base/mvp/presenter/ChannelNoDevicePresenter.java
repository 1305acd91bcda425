/*
 * Sends an add-device request for an ItemDeviceBean through ChannelNoDeviceModel. On success the
 * reply is only logged. On an error the view shows a network-anomaly toast.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ChannelNoDeviceModel;
import com.talrezo.base.mvp.view.ChannelNoDeviceView;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

public class ChannelNoDevicePresenter extends BaseMvpPresenter<ChannelNoDeviceView> {
    private ChannelNoDeviceModel channelNoDeviceModel;
    public static final String PRODUCT_TYPE = "ChannelNoDevicePresenter";


    /**
     * The model is built from the context passed in here and is reused for every addDevice call.
     */
    public ChannelNoDevicePresenter(Context context) {
        channelNoDeviceModel = new ChannelNoDeviceModel(context);
    }


    /**
     * A success is only logged; a failed request is shown to the user.
     */
    public void addDevice(ItemDeviceBean itemIPCBean) throws JSONException {
        // The view is captured before the request, so the error callback uses the view that was
        // attached when the call was made.
        final ChannelNoDeviceView mvpView= getMvpView();
        channelNoDeviceModel.addDevice(itemIPCBean, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                Log.e("devtraceYBLLLDATAADD","    param  "+paramInt+"    "+paramObject.toString());
            }

            @Override
            public void onResponseError(Throwable paramThrowable) {
                Log.e("devtraceYBLLLDATAADD","    param  "+paramThrowable+"    "+paramThrowable.toString());
                // Any error from the request is shown as the same network-anomaly message.
                mvpView.toastShow(R.string.account_network_anomaly);
            }
        });
    }



}
