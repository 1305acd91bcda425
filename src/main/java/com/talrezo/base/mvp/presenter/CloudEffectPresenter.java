/*
 * Presenter for the cloud storage package screen; it reports outcomes to a CloudEffectView
 * captured from getMvpView() when each method is called. One request goes through CloudEffectModel
 * to check available commodities for a device, excluding its current order. The others post to
 * /available_orderlist and /switch_cloudstorage_package through OkHttp3Util. changeCloud takes one
 * OrderItem from the list that getCloudStoragePackage returns and hands that item back to the view
 * on success.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CloudEffectModel;
import com.talrezo.base.mvp.view.CloudEffectView;
import com.talrezo.bean.CloudAvailableBean;
import com.talrezo.bean.CloudStorageSwitchOrderBean;
import com.talrezo.bean.CloudStorageSwitchPackageBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudEffectPresenter extends BaseMvpPresenter<CloudEffectView> {

    public static final String TAG = "CloudEffectPresenter";
    private CloudEffectModel cloudEffectModel;
    /**
     * Declared for this presenter but not read by its shown methods.
     */
    public static final String PRODUCT_TYPE = "ChannelNoDevicePresenter";

    public CloudEffectPresenter(Context context) {
        cloudEffectModel = new CloudEffectModel(context);
    }

    /**
     * Sends devNo with excludeCurrentOrder true. Only a nonzero code in the reply reaches the
     * view, as getAvalableFailed; a success or a transport error produces no callback.
     */
    public void getCommodityAvailable(String devNo, boolean isAvailable) throws JSONException {
        CloudEffectView attach = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", devNo);
        jsonObject.put("excludeCurrentOrder",true);
        cloudEffectModel.getCommodityAvailable(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                Log.i(TAG, "    paramObject  1111  " + o.toString());
                CloudAvailableBean cloudAvailableBean = new Gson().fromJson(o.toString(), CloudAvailableBean.class);
                if(cloudAvailableBean.code != 0){
                    attach.getAvalableFailed();
                }

            }

            @Override
            public void onResponseError(Throwable throwable) {

            }
        });
    }

    /**
     * Posts iotId and ownerIdentityId to /available_orderlist; a reply with code 0 goes to
     * getAvalableSuccess and any other reply to getAvalableFailed.
     */
    public void getCloudStoragePackage(DeviceInfoNewBean.DataBean dataBean, String ownerIdentityId) {
        CloudEffectView attach = getMvpView();
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        Call call = builderCall.add("iotId", dataBean.devNo).add("ownerIdentityId",ownerIdentityId)
                .setPostRequestUrl("/available_orderlist").requestCall();
        UtilsLog.LOGE(" getCloudStoragePackage  = " + OkHttp3Util.putRequestBody());
        // The request is sent only when OkHttp3Util returns a call; otherwise nothing is sent and
        // the view gets no callback.
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is parsed without checking the HTTP status. An error page or empty
                    // body that does not parse as this bean is reported to the view as a failure.
                    String responseBody = response.body().string();
                    UtilsLog.LOGE(" responseBody = " + responseBody);
                    CloudStorageSwitchOrderBean cloudStorageSwitchOrderBean;
                    try {
                        cloudStorageSwitchOrderBean = new Gson().fromJson(responseBody, CloudStorageSwitchOrderBean.class);
                    } catch (JsonParseException e) {
                        cloudStorageSwitchOrderBean = null;
                    }
                    if (cloudStorageSwitchOrderBean == null) {
                        attach.getAvalableFailed();
                        return;
                    }
                    UtilsLog.LOGE("cloudStorageSwitchOrderBean = " + cloudStorageSwitchOrderBean.toString());
                    // Only code 0 counts as success, and the whole bean, with its order list, goes
                    // to the view.
                    if (cloudStorageSwitchOrderBean.code == 0) {
                        attach.getAvalableSuccess(cloudStorageSwitchOrderBean);
                    } else {
                        attach.getAvalableFailed();
                    }
                }
            });
        }
    }

    /**
     * The item's orderNo is sent as "orderId" together with the device number. The item itself is
     * handed back to the view on success so it can mark which package is now active.
     */
    public void changeCloud(DeviceInfoNewBean.DataBean dataBean, CloudStorageSwitchOrderBean.OrderItem orderItem) throws JSONException {

        CloudEffectView attach = getMvpView();
        Call call = new OkHttp3Util.BuilderCall().add("iotId", dataBean.devNo)
                .add("orderId", orderItem.orderNo)
                .setPostRequestUrl("/switch_cloudstorage_package").requestCall();
        UtilsLog.LOGE(" changeCloud  = " + OkHttp3Util.putRequestBody());
        if (call != null) {

            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    UtilsLog.LOGE("response = " + response.toString());
                    // A non-200 status skips parsing and passes the HTTP reason phrase to
                    // changeFailed.
                    if (response.code() == 200) {
                        String responseBody = response.body().string();
                        UtilsLog.LOGE(" responseBody = " + responseBody);
                        CloudStorageSwitchPackageBean cloudStorageSwitchPackageBean = new Gson().fromJson(responseBody, CloudStorageSwitchPackageBean.class);
                        if (cloudStorageSwitchPackageBean != null && cloudStorageSwitchPackageBean.code == 0) {
                            attach.changeSuccess(orderItem);
                        } else {
                            // an empty body parses to null
                            attach.changeFailed(cloudStorageSwitchPackageBean != null
                                    ? cloudStorageSwitchPackageBean.message : response.message());
                        }
                    } else {
                        attach.changeFailed(response.message());
                    }
                }
            });
        }

    }
}
