/*
 * Each pay button records its channel in payChannel and the order in shared preferences, then
 * posts to the server. Every network answer and SDK result is handled on the main thread through
 * mainHandler. The Alipay result comes from a worker thread running PayTask, and the WeChat result
 * comes as a PayEvent over EventBus; both lead to checkOrder, whose order status decides the toast
 * and whether the list is told. The fragment stays registered on EventBus from onCreate to
 * onDestroy so that the WeChat result can reach it while the chooser is open.
 */
package com.talrezo.activity.payType.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.cloud.PayResult;
import com.talrezo.base.mvp.presenter.CloudPayOrderListPresenter;
import com.talrezo.base.mvp.view.CloudPayOrderListView;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.CloudStoragePayOrderBean;
import com.talrezo.bean.CloudStorageWXOrderBean;
import com.talrezo.event.PayEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.RegularUtil;
import com.talrezo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays an unpaid cloud-storage order again from the order list (the row's 重新支付, or 继续支付 of
 * the cancel dialog): WeChat or Alipay, with the pay parameters the server gives for the order
 * (/get_weixin_payorder, /getpayorder), as CloudOrderDetailsActivity pays a new one. What the pay
 * app reports is not trusted: the order is checked with /check_order, and only a paid order
 * closes the chooser and reloads the list (through the list's closeSuccess, as after a cancel).
 */
public class PayTypeFragment extends DialogFragment {
    /**
     * The values sent as payChannel and compared in onPayEvent; 0, the starting value, means no
     * channel has been picked yet.
     */
    private static final int PAY_CHANNEL_ZFB = 1;
    private static final int PAY_CHANNEL_WX = 2;

    private final Activity activity;
    private final String orderNo;
    private final CloudPayOrderListView orderListView;
    private final String devNo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set before each request so that post sends the right channel; it also lets onPayEvent drop
     * WeChat results unless WeChat was the last channel picked.
     */
    private int payChannel;

    /** For the system's re-creation only; onCreate dismisses such an instance. */
    public PayTypeFragment() {
        // All fields are final, so the no-argument constructor fills them with null; onCreate
        // detects such an instance by its null orderNo.
        this(null, null, null, null, null);
    }

    /**
     * The presenter is the list's own one; the chooser needs none of its calls, since the list
     * reloads itself through its view.
     */
    public PayTypeFragment(Activity activity, String orderNo, CloudPayOrderListView orderListView,
                           CloudPayOrderListPresenter presenter, String devNo) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.orderListView = orderListView;
        this.devNo = devNo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (orderNo == null) {
            // Re-created by the system without its order and list: nothing to pay from here.
            dismissAllowingStateLoss();
        }
        // The guard keeps a second onCreate on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pay_type, container, false);
        ((TextView) root.findViewById(R.id.tv_pay_type_order)).setText(String.format(getString(R.string.order_id), orderNo));
        root.findViewById(R.id.tv_pay_type_wx).setOnClickListener(v -> payWx());
        root.findViewById(R.id.tv_pay_type_zfb).setOnClickListener(v -> payZfb());
        root.findViewById(R.id.tv_pay_type_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreate, so a destroyed fragment no longer receives
        // PayEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void payWx() {
        // Checked before anything is stored, so a missing WeChat app leaves payChannel and the
        // saved order as they were.
        if (!MainApplication.getApi().isWXAppInstalled()) {
            ToastUtil.show(activity, "未安装微信");
            return;
        }
        payChannel = PAY_CHANNEL_WX;
        rememberOrder();
        post("/get_weixin_payorder", body -> {
            CloudStorageWXOrderBean bean = new Gson().fromJson(body, CloudStorageWXOrderBean.class);
            // A null parse, a non-zero code or a missing body all stop here; the server's message
            // is shown if there is one, else a generic failure text.
            if (bean == null || bean.code != 0 || bean.body == null) {
                ToastUtil.show(activity, bean != null && bean.message != null ? bean.message : "支付失败");
                return;
            }
            // The text fields go through convertStringToUTF8, as in rememberOrder; the numeric
            // timestamp is turned into a string, and the sign is sent as received.
            PayReq request = new PayReq();
            request.appId = RegularUtil.convertStringToUTF8("YOUR_WX_APP_ID");
            request.partnerId = RegularUtil.convertStringToUTF8(bean.body.partnerid);
            request.prepayId = RegularUtil.convertStringToUTF8(bean.body.prepayid);
            request.packageValue = RegularUtil.convertStringToUTF8(bean.body.Package);
            request.nonceStr = RegularUtil.convertStringToUTF8(bean.body.noncestr);
            request.timeStamp = String.valueOf(bean.body.timestamp);
            request.sign = bean.body.sign;
            // sendReq only hands the request to the WeChat app; the outcome comes back later as a
            // PayEvent to onPayEvent.
            MainApplication.getApi().sendReq(request);
        });
    }

    private void payZfb() {
        // No installed-app check is made for Alipay before the channel and the order are stored.
        payChannel = PAY_CHANNEL_ZFB;
        rememberOrder();
        post("/getpayorder", body -> {
            CloudStoragePayOrderBean bean = new Gson().fromJson(body, CloudStoragePayOrderBean.class);
            // Any bad answer gives the same generic failure toast; no server message is shown on
            // this path.
            if (bean == null || bean.code != 0 || bean.body == null) {
                ToastUtil.show(activity, "支付失败");
                return;
            }
            // payV2 waits for the Alipay flow to end, so it runs off the main thread.
            new Thread(() -> {
                // bean.body is the order string the server returned; true asks the SDK to show its
                // loading indicator while payV2 blocks this thread.
                Map<String, String> result = new PayTask(activity).payV2(bean.body, true);
                // Back on the main thread, because the result shows toasts and may dismiss the
                // dialog.
                mainHandler.post(() -> {
                    PayResult payResult = new PayResult(result);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        checkOrder();
                    } else {
                        ToastUtil.show(activity, "支付失败");
                    }
                });
            }).start();
        });
    }

    /** The WeChat result WXPayEntryActivity relays: 0 is checked with the server, -1/-2 failed or cancelled. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Other tags are dropped, and so is a WeChat result that arrives after Alipay was the last
        // channel chosen.
        if (event.getMsgTag() != 1 || payChannel != PAY_CHANNEL_WX) {
            return;
        }
        if (event.getErrCode() == 0) {
            checkOrder();
        } else {
            // Every non-zero code, failure as well as cancel, gets the same toast.
            ToastUtil.show(activity, "支付已取消");
        }
    }

    private void checkOrder() {
        // Reuses post, so /check_order receives the same orderNo and payChannel fields as the pay
        // requests.
        post("/check_order", body -> {
            CloudStorageOrderBean bean = new Gson().fromJson(body, CloudStorageOrderBean.class);
            // The parsed status picks the branch: 2 and 5 take the paid branch, 1 the unpaid one,
            // and any other value the expired one; a status of 3, for example, gives the expired
            // toast.
            if (bean == null || bean.code != 0 || bean.body == null) {
                ToastUtil.show(activity, "订单查询失败");
            } else if (bean.body.orderStatus == 2 || bean.body.orderStatus == 5) {
                ToastUtil.show(activity, "支付成功");
                // Allowing state loss lets the dismissal go through even if the host has already
                // saved its state; closeSuccess is called only after the dialog is gone.
                dismissAllowingStateLoss();
                orderListView.closeSuccess();
            } else if (bean.body.orderStatus == 1) {
                ToastUtil.show(activity, "订单未支付");
            } else {
                ToastUtil.show(activity, "订单已失效");
            }
        });
    }

    /** The pending order, as the order screen keeps it (WeChat's result names no order). */
    private void rememberOrder() {
        // Stored under the same key the order screen uses, and the card key is cleared, so the
        // only pending order is this cloud order.
        SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", RegularUtil.convertStringToUTF8(orderNo));
        SharedPreferenceUtiles.getInstance().setParam("orderCardNo", "");
    }

    private interface Answer {
        void onBody(String body);
    }

    /** Posts {orderNo, payChannel} to the vendor server; the answer is handled on the main thread. */
    private void post(String path, Answer answer) {
        // Both fields are sent on every path, so payChannel must be set before the first call, as
        // payWx and payZfb do.
        Call call = new OkHttp3Util.BuilderCall()
                .add("orderNo", orderNo)
                .add("payChannel", payChannel)
                .setPostRequestUrl(path)
                .requestCall();
        // A null call means no request is made and no message is shown.
        if (call == null) {
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows a toast; the chooser stays open, so the user can
                // tap again.
                mainHandler.post(() -> ToastUtil.show(activity, "网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's thread; string() consumes the body, so it is read once and the
                // text is passed on.
                String body = response.body().string();
                UtilsLog.LOGE(path + " " + devNo + " = " + body);
                // An HTML page, detected by DOCTYPE, counts as a server error even with status
                // 200.
                boolean ok = response.code() == 200 && !body.contains("DOCTYPE");
                mainHandler.post(() -> {
                    if (!ok) {
                        ToastUtil.show(activity, "服务器异常");
                        return;
                    }
                    // A runtime exception inside the handler, such as a Gson error on malformed
                    // JSON or a null field, becomes a server-error toast instead of ending the
                    // app.
                    try {
                        answer.onBody(body);
                    } catch (RuntimeException e) {
                        UtilsLog.LOGE(path + " error : " + e);
                        ToastUtil.show(activity, "服务器异常");
                    }
                });
            }
        });
    }
}
