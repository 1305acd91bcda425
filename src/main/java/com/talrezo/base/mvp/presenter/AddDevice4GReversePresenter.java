/*
 * Runs the 4G device-binding flow for an AddDevice4GReverseView. It fetches a bind code, checks
 * the bind result for that code, registers the device with the server, and updates the device's
 * user name through an IoT call. Server calls go through BindAndUseModel or RequestManager3 with
 * JSON bodies, and replies are parsed with Gson into bean classes. Outcomes go to the view read at
 * the start of each method.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.AddDevice4GReverseView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.BindReverseCodeBean;
import com.talrezo.bean.BindReverseResultBean;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;


public class AddDevice4GReversePresenter extends BaseMvpPresenter<AddDevice4GReverseView>{

    /**
     * getClass() is the runtime class, so a subclass logs under its own simple name.
     */
    public String TAG = getClass().getSimpleName();
    private BindAndUseModel bindAndUseModel;

    public AddDevice4GReversePresenter(Context baseActivity) {
        bindAndUseModel = new BindAndUseModel(baseActivity);
    }

    /**
     * Registers a device named userTag with an empty devNo, user and pwd, chsum 1, and
     * accessProtocol Ali. Code 0 calls addDeviceForAPSuccess, and any other code passes the server
     * msg to addDeviceFailed. The view null check skips both calls when no view was attached, and
     * transport errors are not reported.
     */
    public void addDevice(String userTag,String productKey) throws JSONException {

        final AddDevice4GReverseView attachView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo","");
        jsonObject.put("nickName",userTag);
        jsonObject.put("chsum",1);
        jsonObject.put("user","");
        jsonObject.put("pwd","");

        jsonObject.put("productKey",productKey);
        jsonObject.put("accessProtocol","Ali");
        Log.i(TAG,"    json   "+jsonObject.toString());
        RequestManager3.getInstance().getAddDevice(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                Log.i(TAG,"    paramObject 55555  "+paramObject.toString());
                AddDeviceBean addDeviceBean = new Gson().fromJson(paramObject.toString(),AddDeviceBean.class);
                if (attachView != null) {
                    if (addDeviceBean.code == 0) {
                        attachView.addDeviceForAPSuccess(addDeviceBean);
                    } else {
                        attachView.addDeviceFailed(addDeviceBean.msg);

                    }
                }

            }

            @Override
            public void onResponseError(Throwable paramThrowable) {
            }
        });
    }

    /**
     * Only an IoT response code of 200 notifies the view. Other codes and onFailure produce no
     * callback, so the view hears nothing when the rename fails.
     */
    public void addDeviceByAl(String iotId, String userName) {
        AddDevice4GReverseView attachView =  getMvpView();
        bindAndUseModel.BaseActionControl(iotId, userName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG,ioTResponse.getCode()+"    ioTResponse    "+ioTResponse.getData());
                if ( ioTResponse.getCode()==200){
                    attachView.addDeviceUpdateUserNameSuccess();
                }
            }
        });
    }

    /**
     * Sends an empty JSON body and treats paramObject's toString as the reply text. The view gets
     * the code only when both data and data.bindCode are non-null. A missing field and a transport
     * error both produce the same fixed failure message.
     */
    public void getBindReverseCode() throws JSONException {
        AddDevice4GReverseView attachView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        bindAndUseModel.getBindReverseCode(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                BindReverseCodeBean bindReverseCodeBean = new Gson().fromJson(paramObject.toString(), BindReverseCodeBean.class);
                if (bindReverseCodeBean.data != null && bindReverseCodeBean.data.bindCode != null) {
                    attachView.getBindReverseCodeSuccess(bindReverseCodeBean);
                } else {
                    attachView.getBindCodeFailed("获取绑定码失败");
                }
            }

            @Override
            public void onResponseError(Throwable paramThrowable) {
                attachView.getBindCodeFailed("获取绑定码失败");
            }
        });
    }

    /**
     * Sends the bind code under bindCode. Every successful reply is parsed and passed to the view
     * without checking its code, so getBindResultReverseSuccess has to interpret the result.
     * Errors are only logged.
     */
    public void getBindResultReverse(String bindCode) throws JSONException {
        AddDevice4GReverseView attachView = getMvpView();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bindCode",bindCode);
        bindAndUseModel.getBindResultReverse(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                Log.e("devtraceYBLLLDATABIND","    getOrderClose 333333  "+paramObject.toString());
                BindReverseResultBean bindReverseResultBean = new Gson().fromJson(paramObject.toString(),BindReverseResultBean.class);
                attachView.getBindResultReverseSuccess(bindReverseResultBean);

            }

            @Override
            public void onResponseError(Throwable paramThrowable) {
                Log.i(TAG,"    getOrderClose error  "+paramThrowable.toString());
            }
        });

    }

    /**
     * Shows the loading indicator before the request, then routes the outcome the same way as
     * addDevice. Code 0 goes to addDeviceForAPSuccess and other codes pass the server msg to
     * addDeviceFailed. Unlike addDevice, a transport error also reaches addDeviceFailed, carrying
     * the throwable's message.
     */
    public void addDeviceNew(String devNo,String userTag) throws JSONException {
        showLoadingProgress("加载中");
        final AddDevice4GReverseView attachView = getMvpView();
        bindAndUseModel.addDevice4G(devNo, userTag, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                Log.i(TAG,"    param  33333 "+paramInt+"    "+paramObject.toString());
                AddDeviceBean addDeviceBean = new Gson().fromJson(paramObject.toString(),AddDeviceBean.class);
                if (attachView != null) {
                    if (addDeviceBean.code == 0) {
                        attachView.addDeviceForAPSuccess(addDeviceBean);
                    } else {
                        attachView.addDeviceFailed(addDeviceBean.msg);

                    }
                }
            }

            @Override
            public void onResponseError(Throwable paramThrowable) {
                if (attachView != null) {
                    attachView.addDeviceFailed(paramThrowable.getMessage());
                }
            }
        });
    }
}
