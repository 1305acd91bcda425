/*
 * Checks and cancels payment orders for the payment result screen, for two kinds of order. Cloud
 * orders go straight to server endpoints through OkHttp3Util with asynchronous OkHttp callbacks.
 * Card orders go through WXPayenterModel with an HttpResponseListener. Each reply is parsed with
 * Gson into a bean whose code 0 means success. The outcome reaches the WXPayentryView as a
 * callback, or as an alert for the cloud order check. The card and close paths capture the view
 * when the call is made, so a view must be attached first.
 */
package com.talrezo.base.mvp.presenter.wxpresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.wxmodel.WXPayenterModel;
import com.talrezo.base.mvp.view.wxview.WXPayentryView;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.PayOrderBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayentryPresenter extends BaseMvpPresenter<WXPayentryView> {

    /**
     * Log tag for the card-order callbacks.
     */
    public static final String TAG = "WXPayentryPresenter";
    /**
     * Model behind the card-order paths, built once per presenter from the activity given to the
     * constructor.
     */
    private WXPayenterModel wxPayenterModel;

    public WXPayentryPresenter(BaseMvpMvpActivity baseActivity) {
        wxPayenterModel = new WXPayenterModel(baseActivity);
    }

    /**
     * Shows a message with a single confirm button and no dismiss action.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The confirm button has no listener, so tapping it only closes the dialog, and onDismiss may
     * be null. It builds and shows a dialog, so it is called on the UI thread.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    //获取订单信息
    public void getPayCloudOrder(String orderNo) throws JSONException {
        WXPayentryView attach = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        // Posts orderNo and payChannel 2 to /check_order. enqueue returns at once, and the reply
        // arrives later on an OkHttp worker thread.
        builderCall.add("orderNo", orderNo).add("payChannel",2).setPostRequestUrl("/check_order").requestCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An OkHttp body can be read only once, so it is kept as a string before any
                // check.
                String data = response.body().string();
                // A reply containing DOCTYPE is an HTML page rather than JSON, and it is dropped
                // without telling the view.
                if (!data.contains("DOCTYPE")){
                    Gson gson = new Gson();
                    CloudStorageOrderBean obtain = gson.fromJson(data, CloudStorageOrderBean.class);
                    // A nonzero code ends the check silently, as an HTML reply does.
                    if (obtain.code==0){
                        // Status 1 means unpaid, while 2 and 5 both count as paid; other statuses
                        // show nothing. The alert is shown on the UI thread, not OkHttp's.
                        getMvpView().getSelfActivity().runOnUiThread(() -> {
                            if (obtain.body.orderStatus==1){
                                showAlert(getMvpView().getSelfActivity(),"订单未支付");
                            }else if (obtain.body.orderStatus==2||obtain.body.orderStatus==5){
                                showAlert(getMvpView().getSelfActivity(),"支付成功");
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Looks up a card order through the model. The result goes to the view that was attached when
     * this call was made.
     */
    public void getPayCardOrder(String orderCardNo) throws JSONException {
        WXPayentryView attach = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderCardNo);
        wxPayenterModel.getOrderCardMSG(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int what, Object obj) {
                Log.i(TAG, "    paramObject   " + obj.toString());
                Gson gson = new Gson();
                // The listener's object is turned back into text and parsed as a PayOrderBean. On
                // failure, its msg field is passed to the view.
                PayOrderBean obtain = gson.fromJson(obj.toString(), PayOrderBean.class);
                if (obtain.code == 0) {
                    attach.getOrderMSGSuccess(obtain);
                } else {
                    attach.getOrderMSGFaile(obtain.msg);
                }
            }

            @Override
            public void onResponseError(Throwable e) {

            }
        });
    }

    //关闭支付
    public void closePay(String mCurrentvalue) throws JSONException {
        WXPayentryView attach = getMvpView();
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        // Posts only orderNo to /cancel_order, with no payChannel. The view methods below are
        // called from OkHttp's worker thread, with no switch to the UI thread.
        builderCall.add("orderNo", mCurrentvalue).setPostRequestUrl("/cancel_order").requestCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply's body code tells whether the order was closed, as in the order list.
                CloudStorageOrderBean obtain = new Gson().fromJson(response.body().string(), CloudStorageOrderBean.class);
                if (obtain.code==0){
                    attach.closeSuccess();
                }else {
                    // On failure, the bean's message field is passed on, while the card path
                    // passes msg instead.
                    attach.closeFailed(obtain.message);
                }
            }
        });
    }

    /**
     * Cancels a card order through the model. It reports through the same closeSuccess and
     * closeFailed as closePay, so the view handles both kinds of order alike.
     */
    public void closeCardpay(String orderCardNo) throws JSONException {
        WXPayentryView attach = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderCardNo);
        wxPayenterModel.getMost4GClose(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int what, Object obj) {
                Log.i(TAG, "    getOrderClose 2222  " + obj.toString());
                Gson gson = new Gson();
                BaseObtain obtain = gson.fromJson(obj.toString(), BaseObtain.class);
                // Code 0 in the BaseObtain reply means the order was closed; otherwise its msg is
                // passed on. An error is only logged, and the view gets no callback.
                if (obtain.code == 0) {
                    attach.closeSuccess();
                } else {
                    attach.closeFailed(obtain.msg);
                }

            }

            @Override
            public void onResponseError(Throwable e) {
                Log.i(TAG, "    getOrderClose error  " + e.toString());
            }
        });
    }
}
