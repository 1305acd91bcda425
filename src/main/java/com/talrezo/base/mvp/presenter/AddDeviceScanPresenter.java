/*
 * Handles the steps that follow a scanned code when adding a device. It looks up the product by
 * its key so the view can choose a provisioning mode, and it binds devices either through
 * IotRequestUtil (4G time-window bind, share-code bind) or through BindAndUseModel's
 * control-then-bind request. Each method captures the attached view when called and reports
 * success or failure only through that view's callbacks. The product lookup treats anything other
 * than code 200 with JSONObject data as failure.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.AddDeviceScanView;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.bean.ProductInfoBean;
import com.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceScanPresenter extends BaseMvpPresenter<AddDeviceScanView> {
    private static final String TAG = "AddDeviceScanPresenter";
    private BindAndUseModel bindAndUseModel;
    public AddDeviceScanPresenter(BaseMvpMvpActivity baseActivity){
        bindAndUseModel = new BindAndUseModel(baseActivity);
    }
    //配网模式
    public void getNetModeConfig(String productKey, String deviceName) throws JSONException {
        UtilsLog.LOGE("deviceName = " + deviceName + " productKey = " + productKey);
        queryProductInfo(productKey);
    }
    /**
     * 绑定 4G 设备
     * @param productKey
     * @param deviceName
     */
    public void bind4GDevice(String productKey, String deviceName) {
        final AddDeviceScanView attachView = getMvpView();
        IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
        // The bind result goes from IotRequestUtil to the captured view.
        iotRequestUtil.awssTimeWindowUserBind( productKey, deviceName,attachView,getActivity());
    }

    //通过分享二维码绑定设备
    public void addDeviceNew(ItemDeviceBean mShareDeviceBean) throws JSONException {
        final AddDeviceScanView attachView = getMvpView();
        IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
        // Only the share code from the bean is used; the other fields play no part in the bind.
        iotRequestUtil.ucScanBindByShareQrCode(TAG,mShareDeviceBean.shareCode,attachView);
    }
    /**
     * 绑定 先控制后绑定的方法
     */
    public void addDeviceByAl(String iotId,String userName){
        final AddDeviceScanView attachView = getMvpView();
        //Bind
        bindAndUseModel.BaseActionControl(iotId, userName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // e.getMessage() can be null, so the view must handle a null reason.
                attachView.bindFailed(e.getMessage());
            }
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.e("BindDataRequest",response.getCode()+"    ioTResponse    "+response.getData());
                // Any code other than 200 counts as a failure and passes the response's localized
                // message to the view.
                if (response.getCode() == 200){
                    attachView.addDeviceUpdateUserNameSuccess();
                } else {
                    attachView.bindFailed(response.getLocalizedMsg());
                }
            }
        });
    }

    public void queryProductInfo(final String productKey){
        final AddDeviceScanView attachView = getMvpView();
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/thing/detailInfo/queryProductInfoByProductKey")
                .setApiVersion("1.1.2")
                .addParam("productKey",productKey)
                .setAuthType("iotAuth")
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(final IoTRequest ioTRequest, final Exception e) {
                // Both failure paths send an empty message, so the view cannot tell a transport
                // error from a rejected or malformed response.
                attachView.getNetModeFailed("");
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                // Both conditions are needed: a 200 whose data is null or a JSONArray goes to the
                // failure branch.
                if (200   ==   ioTResponse.getCode() && ioTResponse.getData() instanceof JSONObject){
                    //获取product信息
                    Gson gson = new Gson();
                    // The JSON text is parsed by Gson into ProductInfoBean, whose netType field is
                    // what the view uses to pick the provisioning mode.
                    ProductInfoBean mProductInfoBean = gson.fromJson(ioTResponse.getData().toString(), ProductInfoBean.class);
                    UtilsLog.LOGD("netType : " + mProductInfoBean.netType);
                    attachView.getNetModeSuccess(mProductInfoBean);
                }else {
                    attachView.getNetModeFailed("");
                }
            }
        });
    }

}
