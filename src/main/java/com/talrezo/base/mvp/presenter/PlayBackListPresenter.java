/*
 * Asks one camera for its recorded events in a time window, one page at a time, and passes either
 * the decoded list or a failure to the attached playback-list view. queryEvent reads the view once
 * when it is called, and the SDK callback reports to that view. Results arrive through
 * IoTCallback, not as a return value.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.PlayBackListView;
import com.talrezo.bean.QureyEventBean;

public class PlayBackListPresenter extends BaseMvpPresenter<PlayBackListView> {

    private Context mContext;

    public static final String PRODUCT_TYPE = "PlayCardMainPresenter";

    public PlayBackListPresenter(Context baseActivity) {
        mContext = baseActivity;
    }

    /**
     * The SDK call takes start, end, event type, page and then page size, so event moves to the
     * third argument.
     */
    public void queryEvent(long sTime, long eTime, String devNo, int page, int PageSize, int event) {

        PlayBackListView attachView = getMvpView();

        IPCManager.getInstance().getDevice(devNo)
                .queryEventLst(sTime, eTime, event, page, PageSize, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure gives an empty message, the same message as a body that does
                // not parse.
                attachView.queryEventFailed("");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any code other than 200 is reported to the view as failure.
                if (ioTResponse.getCode() == 200) {
                    try {
                        Gson gson = new Gson();

                        // The response data is parsed as JSON from its string form. A body that
                        // does not parse is handled by the JsonSyntaxException branch.
                        QureyEventBean qureyEventBean = gson.fromJson(ioTResponse.getData().toString(), QureyEventBean.class);
                        Log.e("yanglinYBLLLDATAUSEREVENT", "    time eeeee  " + qureyEventBean.toString());

                        // A body that parses but has no eventList still counts as failure, and the
                        // raw data string is passed on as the message.
                        if (qureyEventBean.eventList != null) {
                            attachView.queryEventSuccess(qureyEventBean);
                            new MainApplication();
                        } else {
                            attachView.queryEventFailed(ioTResponse.getData().toString());
                        }


                    } catch (JsonSyntaxException e) {
                        attachView.queryEventFailed("");
                        e.printStackTrace();
                    }
                } else {
                    attachView.queryEventFailed("");
                }
            }
        });
    }
}
