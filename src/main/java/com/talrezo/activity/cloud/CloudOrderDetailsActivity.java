/*
 * Runs one cloud-storage purchase screen. It shows the chosen plan and device, asks the presenter
 * to create an order, then fetches a pay order for the "zfb" channel (Alipay PayTask) or the "wx"
 * channel (WeChat PayReq) and starts payment. Payment outcomes arrive through mHandler, a PayEvent
 * on the EventBus or onResume, and each of these ends in checkOrderPay, which asks the server for
 * the order status. The shared state is cloudStorageOrderBean, set once createOrderSuccess runs,
 * plus orderFinished, which decides whether leaving the screen needs a confirmation dialog.
 * Controls start disabled in initView and are enabled by later steps, while a one-second Timer
 * shows the remaining pay time.
 */
package com.talrezo.activity.cloud;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudOrderDetailsPresenter;
import com.talrezo.base.mvp.view.CloudOrderDetailsView;
import com.talrezo.bean.CloudStorageListBean;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.CloudStoragePayOrderBean;
import com.talrezo.bean.CloudStorageWXOrderBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.event.MsgEvent;
import com.talrezo.event.PayEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.RegularUtil;
import com.talrezo.utils.TimeUtils;
import com.talrezo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As its own CloudOrderDetailsView, the activity receives the createOrderSuccess and
 * createOrderFailed callbacks and passes itself to the presenter it creates in getPresenter.
 */
public class CloudOrderDetailsActivity extends BaseMvpMvpActivity<CloudOrderDetailsPresenter, CloudOrderDetailsView> implements CloudOrderDetailsView {

    /**
     * ButterKnife binds these fields to views of the cloud_order_details layout; they are read
     * from initView onward.
     */
    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.orderTotalPrice)
    TextView orderTotalPrice;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.orderCancel)
    TextView orderCancel;
    @BindView(R.id.orderPayType_zfb)
    LinearLayout orderPayType_zfb;
    @BindView(R.id.orderPayType_wx)
    LinearLayout orderPayType_wx;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.orderCreateTime)
    TextView orderCreateTime;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.tv_order_name)
    AppCompatTextView tv_order_name;
    @BindView(R.id.orderContent)
    TextView orderContent;
    @BindView(R.id.tv_order_need_pay)
    TextView tv_order_need_pay;
    @BindView(R.id.ll_order_need_pay)
    LinearLayout ll_order_need_pay;

    /**
     * Values of Message.what for mHandler; SDK_PAY_FLAG carries the result map returned by the
     * Alipay payV2 call.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Device and plan arrive as Serializable extras in initParms, and initView reads their fields
     * without null checks, so the starting Intent must supply both.
     */
    private DeviceInfoNewBean.DataBean device;
    private CloudStorageListBean.DataBean dataPositionBean;
    /**
     * Either "zfb" or "wx". It picks which pay row is shown, which pay-order endpoint
     * createOrderSuccess calls, what goPay does and the payChannel that checkOrderPay sends (2 for
     * "wx", 1 otherwise).
     */
    private String payType;
    private String ownerIdentityId;
    /**
     * Null until createOrderSuccess stores it. Every later checkOrderPay call reads its
     * body.orderNo, so onResume checks it for null, while the click and event handlers assume the
     * order already exists.
     */
    private CloudStorageOrderBean cloudStorageOrderBean;
    /**
     * Filled from the "wx" and "zfb" pay-order responses respectively; goPay does nothing for a
     * channel whose bean is still null.
     */
    private CloudStorageWXOrderBean cloudStorageWXOrderBean;
    private CloudStoragePayOrderBean cloudStoragePayOrderBean;

    private Timer timer;
    /**
     * Remaining pay time in seconds, decremented on each timer tick. It starts at 30 * 60 = 1800,
     * shown as 30 minutes and 0 seconds, and checkOrderPay replaces it with the time left on the
     * server's order.
     */
    private long timeOfTimer = 30 * 60;
    /**
     * One field holds whichever dialog was created last, and the listeners dismiss through this
     * field, so they act on the most recently assigned dialog.
     */
    private Dialog dialog;
    private boolean orderFinished = false; //该标志表示该订单已经完成


    /**
     * The no-argument Handler constructor runs while the activity is being constructed, so
     * messages are handled on the main thread; the Alipay worker thread posts its result here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Payment has returned, whatever its outcome, so the controls that initView
                    // disabled are enabled again.
                    runOnUiThread(() -> {
                        orderPayType_zfb.setEnabled(true);
                        orderCancel.setEnabled(true);
                        setTvRightEnable(true);
                        setBackEnable(true);
                    });
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    UtilsLog.LOGE("1支付宝支付 = " + resultInfo);
                    // Only status "9000" leads to a server check, and it passes false so an unpaid
                    // order is not sent to payment again; any other status only shows the canceled
                    // text. cloudStorageOrderBean is already set here because the Alipay call only
                    // runs after createOrderSuccess stored the order.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        checkOrderPay(cloudStorageOrderBean.body.orderNo, false);

                    } else {
                        orderContent.setText(getString(R.string.order_canceled_content));

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(CloudOrderDetailsActivity.this, "支付成功" + authResult);
                    } else {
                        showAlert(CloudOrderDetailsActivity.this, "支付成功" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.orderCancel, R.id.orderPayType_wx, R.id.orderPayType_zfb})
    public void onViewClicked(View view) {
        // Both pay rows start payment the same way; goPay chooses the channel from payType, not
        // from the row that was tapped.
        switch (view.getId()) {
            case R.id.orderPayType_zfb:
            case R.id.orderPayType_wx:
                goPay();
                break;
            case R.id.orderCancel:
                // The cancel confirmation offers two actions. The first rechecks the order with
                // goToPay true, so payment starts only if the server still reports status 1. The
                // second asks the presenter to close the order, then returns to MainActivity and
                // finishes.
                dialog = DialogWhiteUtil.createDialogPayTips(this, getString(R.string.dialog_cancel_order_title), getString(R.string.dialog_cancel_order_message), getString(R.string.dialog_cancel_order_btn_pay), getString(R.string.dialog_cancel_order_btn_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkOrderPay(cloudStorageOrderBean.body.orderNo, true);
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭订单
                        presenter.closePay(cloudStorageOrderBean.body.orderNo);
                        Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                    }
                });
                Button btn_ok = dialog.findViewById(R.id.btn_ok);
                btn_ok.setTextColor(getResources().getColor(R.color.button_text_red));
                dialog.show();
                break;
        }
    }

    private void goPay() {
        // payType must be non-null here. A channel whose pay-order bean has not arrived yet falls
        // through both branches and nothing happens.
        if (payType.equals("zfb") && cloudStoragePayOrderBean != null) {
            // payV2 is called off the main thread, and its result map is handed back to mHandler
            // as an SDK_PAY_FLAG message.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(CloudOrderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(cloudStoragePayOrderBean.body, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if (payType.equals("wx") && cloudStorageWXOrderBean != null) {
            // The WeChat request is built from the server's pay-order fields. timeStamp is
            // converted to a string and sign is passed as received, while the other string fields
            // go through convertStringToUTF8 before the request is sent through
            // MainApplication.getApi().
            PayReq request = new PayReq();
            request.appId = RegularUtil.convertStringToUTF8("YOUR_WX_APP_ID");
            request.partnerId = RegularUtil.convertStringToUTF8(cloudStorageWXOrderBean.body.partnerid);
            request.prepayId = RegularUtil.convertStringToUTF8(cloudStorageWXOrderBean.body.prepayid);
            request.packageValue = RegularUtil.convertStringToUTF8(cloudStorageWXOrderBean.body.Package);
            request.nonceStr = RegularUtil.convertStringToUTF8(cloudStorageWXOrderBean.body.noncestr);
            request.timeStamp = String.valueOf(cloudStorageWXOrderBean.body.timestamp);
            request.sign = cloudStorageWXOrderBean.body.sign;
            MainApplication.getApi().sendReq(request);
        }
    }


    @Override
    public void initParms(Bundle parms) {
        Intent intent = getIntent();
        device = (DeviceInfoNewBean.DataBean) intent.getSerializableExtra("device");
        dataPositionBean = (CloudStorageListBean.DataBean) intent.getSerializableExtra("dataPositionBean");
        ownerIdentityId = getIntent().getStringExtra("ownerIdentityId");
        payType = getIntent().getStringExtra("payType");
        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.cloud_order_details;
    }

    @Override
    public void initView(final View view) {
        setRightTextHint(false);
        setTvRight("完成");
        setTvMessageVisible(false);

        // Pay, cancel, right and back controls stay disabled until a later step enables them: the
        // "zfb" pay-order callback, checkOrderPay on status 1, or the Alipay result in mHandler.
        orderPayType_zfb.setEnabled(false);
        orderCancel.setEnabled(false);
        setTvRightEnable(false);
        setBackEnable(false);
        tv_order_name.setText(dataPositionBean.commodityName);
        deviceName.setText(String.format(getString(R.string.device_name), device.nickName));
        orderTotalPrice.setText("¥" + dataPositionBean.price);
        // A discountPrice of 0 means the list price is shown as the amount to pay. For example,
        // price 30 with discountPrice 0 shows "¥30", and with discountPrice 25 it shows "¥25".
        orderPrice.setText("¥" + (dataPositionBean.discountPrice == 0 ? dataPositionBean.price : dataPositionBean.discountPrice));

        // Only "wx" changes the row visibility; for any other payType the layout's own visibility
        // is kept.
        if (payType.equals("wx")) {
            orderPayType_zfb.setVisibility(View.GONE);
            orderPayType_wx.setVisibility(View.VISIBLE);
        }

        // The timer ticks every 1000 ms starting at once. Each tick moves to the main thread,
        // formats timeOfTimer as minutes and seconds (125 shows as 2 and 5), then decrements it.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    orderTime.setText(String.format(getString(R.string.order_timer), timeOfTimer / 60, timeOfTimer % 60));
                    timeOfTimer--;
                });
            }
        };

        timer.schedule(timerTask, 0, 1000);

        // The order is requested only after the views and the countdown are ready; its result
        // arrives through createOrderSuccess or createOrderFailed.
        presenter.createOrder(device, dataPositionBean, device.ownerIdentityId);
    }

    @Override
    public void doBusiness(final Context mContext) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example after switching to a payment app, rechecks the
        // order without starting a new payment. Before createOrderSuccess there is no order
        // number, so nothing is sent.
        if (cloudStorageOrderBean != null) {
            checkOrderPay(cloudStorageOrderBean.body.orderNo, false);
        }
    }

    @Override
    public void doResume() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its task from posting view updates after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public CloudOrderDetailsPresenter getPresenter() {
        // Returns the existing presenter when it is set, otherwise a new one bound to this view;
        // the new instance is not stored here.
        if (presenter != null) {
            return presenter;
        }
        return new CloudOrderDetailsPresenter(this);
    }

    @Override
    public void onBackPressedSupport() {
        // The system back key takes the same path as the toolbar back button.
        setbackClick();
    }

    /**
     * 右则button点击事件
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        // Once the order is finished, the right button goes straight to MainActivity. Otherwise a
        // dialog asks first: its first action leaves without paying, and its second rechecks the
        // order and pays if it is still status 1.
        if (orderFinished) {
            Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            dialog = DialogWhiteUtil.createDialogPayTips(mContext, getString(R.string.dialog_unfinished_order_title),
                    getString(R.string.dialog_unfinished_order_message), getString(R.string.dialog_unfinished_order_btn_cancel), getString(R.string.dialog_unfinished_order_btn_pay), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkOrderPay(cloudStorageOrderBean.body.orderNo, true);
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void setbackClick() {
        // Same choice as onRightClick, but the unfinished-order dialog uses the quit message and
        // the quit-cancel label.
        if (orderFinished) {
            Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            dialog = DialogWhiteUtil.createDialogPayTips(mContext, getString(R.string.dialog_unfinished_order_title),
                    getString(R.string.dialog_unfinished_order_quit_message), getString(R.string.dialog_unfinished_order_quit_btn_cancel), getString(R.string.dialog_unfinished_order_btn_pay), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkOrderPay(cloudStorageOrderBean.body.orderNo, true);
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }

    /**
     * Posts orderNo and the pay channel to /check_order and acts on the returned orderStatus.
     * Status 1 enables the controls, resets the countdown from the server and, when goToPay is
     * true, starts payment. Status 2 or 5 ends the flow. Other statuses and non-zero codes change
     * nothing.
     */
    private void checkOrderPay(String orderNo, boolean goToPay) {
        Call call = new OkHttp3Util.BuilderCall()
                .add("orderNo", orderNo)
                .add("payChannel", "wx".equals(payType) ? 2 : 1)
                .setPostRequestUrl("/check_order").requestCall();
        if (call != null) {
            // OkHttp calls onResponse on a background thread, so every view change below is
            // wrapped in runOnUiThread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseBody = response.body().string();
                    if (response.code() == 200) {
                        // Inside this block the parsed response shadows the field of the same
                        // name; the retry dialog further down uses the field instead.
                        CloudStorageOrderBean cloudStorageOrderBean = new Gson().fromJson(responseBody, CloudStorageOrderBean.class);
                        if (cloudStorageOrderBean.code == 0) {
                            if (cloudStorageOrderBean.body.orderStatus == 1) {
                                if (goToPay) {
                                    // goPay runs here on the OkHttp thread, before the controls
                                    // are enabled.
                                    goPay();
                                }
                                runOnUiThread(() -> {
                                    orderPayType_zfb.setEnabled(true);
                                    orderCancel.setEnabled(true);
                                    setTvRightEnable(true);
                                    setBackEnable(true);
                                    // Seconds left = (expireDuration - (now - createTime)) / 1000,
                                    // with times in milliseconds. For example, expireDuration
                                    // 1,800,000 for an order created 600,000 ms ago gives 1200,
                                    // shown as 20 and 0.
                                    timeOfTimer = (cloudStorageOrderBean.body.expireDuration - (System.currentTimeMillis() - cloudStorageOrderBean.body.createTime)) / 1000;
                                });
                            } else if (cloudStorageOrderBean.body.orderStatus == 2 || cloudStorageOrderBean.body.orderStatus == 5) {

                                orderFinished = true;
                                runOnUiThread(() -> {
                                    orderContent.setText(getString(R.string.order_finished_content));
                                    orderTime.setVisibility(View.INVISIBLE);
                                    orderPayType_zfb.setEnabled(false);
                                    orderCancel.setEnabled(false);

                                    tv_order_need_pay.setText("已支付");
                                });
                                // A sticky MsgEvent with tag 1 and content true stays on the bus,
                                // so a subscriber that registers after this activity finishes
                                // still receives it.
                                MsgEvent event = new MsgEvent();
                                event.setMsgTag(1);
                                event.setMsgContent(true);
                                EventBus.getDefault().postSticky(event);

                                Intent intent = new Intent(CloudOrderDetailsActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        // Any HTTP code other than 200 opens a retry dialog. Retry calls
                        // checkOrderPay again with goToPay false, and the other action only
                        // dismisses the dialog.
                        runOnUiThread(() -> {
                            orderContent.setText(getString(R.string.dialog_order_retry_title));
                            dialog = DialogWhiteUtil.createDialogPayTips(mContext, getString(R.string.dialog_order_retry_title),
                                    getString(R.string.dialog_order_retry_content), getString(R.string.dialog_order_retry_btn_back), getString(R.string.dialog_order_retry_btn_retry), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            checkOrderPay(cloudStorageOrderBean.body.orderNo, false);
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();
                        });
                    }
                }
            });
        }
    }


    private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }


    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // No dialog is shown once the activity is finishing, because it could no longer be
        // attached to a live window.
        if (!isFinishing())
            new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.action_confirm, null).setOnDismissListener(onDismiss).show();
    }

    @Override
    public void createOrderSuccess(final CloudStorageOrderBean cloudStorageOrderBean) {
        // The order is stored first so that onResume, the dialogs and onUserEvent can reach its
        // orderNo.
        this.cloudStorageOrderBean = cloudStorageOrderBean;
        // A realPrice of 0 needs no payment. All pay and cancel rows are hidden and the flow
        // counts as finished; status 5 then shows success, and any other status shows the
        // buy-failed text.
        if (cloudStorageOrderBean.body.realPrice==0) {
            runOnUiThread(() -> {
                orderId.setText(String.format(getString(R.string.order_id), cloudStorageOrderBean.body.orderNo));
                String createTime = TimeUtils.stampToDate(cloudStorageOrderBean.body.createTime);
                orderCreateTime.setText(String.format(getString(R.string.order_time), createTime));
                orderPayType_zfb.setVisibility(View.GONE);
                orderPayType_wx.setVisibility(View.GONE);
                orderCancel.setVisibility(View.GONE);
                setTvRightEnable(true);
                setBackEnable(true);
                orderFinished = true;
                if (cloudStorageOrderBean.body.orderStatus == 5) {
                    orderContent.setText(getString(R.string.order_finished_content));
                    orderTime.setVisibility(View.INVISIBLE);
                    tv_order_need_pay.setText("已支付");

                    ToastUtil.show(mContext, "购买成功", new Object[0]);
                }else {
                    orderContent.setText(getString(R.string.order_buy_failed));
                    orderTime.setVisibility(View.INVISIBLE);
                    ll_order_need_pay.setVisibility(View.GONE);
                }
            });

        } else {
            if ("zfb".equals(payType)) {
                runOnUiThread(() -> {
                    orderId.setText(String.format(getString(R.string.order_id), cloudStorageOrderBean.body.orderNo));
                    String createTime = TimeUtils.stampToDate(cloudStorageOrderBean.body.createTime);
                    orderCreateTime.setText(String.format(getString(R.string.order_time), createTime));
                });
                // The order number is saved as orderCloudNo and orderCardNo is cleared, so the
                // stored values point at this cloud order.
                SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", RegularUtil.convertStringToUTF8(cloudStorageOrderBean.body.orderNo));
                SharedPreferenceUtiles.getInstance().setParam("orderCardNo", "");
                UtilsLog.LOGE("   cloudPayBean.data.sign  " + cloudStorageOrderBean.toString());
                // The "zfb" pay order comes from /getpayorder. On code 0 it is kept in
                // cloudStoragePayOrderBean, payment starts at once through goPay, and the controls
                // are enabled; a failed call, a non-zero code or a non-200 reply only shows a
                // toast.
                Call call = new OkHttp3Util.BuilderCall().add("orderNo", cloudStorageOrderBean.body.orderNo).setPostRequestUrl("/getpayorder").requestCall();
                UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
                if (call != null) {
                    call.enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ToastUtil.show(mContext, "创建订单失败", new Object[0]);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String responseBody = response.body().string();
                            UtilsLog.LOGE("  response =  " + responseBody);
                            if (response.code() == 200) {
                                cloudStoragePayOrderBean = new Gson().fromJson(responseBody, CloudStoragePayOrderBean.class);
                                if (cloudStoragePayOrderBean.code == 0) {
                                    goPay();
                                    runOnUiThread(() -> {
                                        orderPayType_zfb.setEnabled(true);
                                        orderCancel.setEnabled(true);
                                        setTvRightEnable(true);
                                        setBackEnable(true);
                                    });
                                } else {
                                    runOnUiThread(() -> {
                                        Toast.makeText(CloudOrderDetailsActivity.this, "创建订单失败", Toast.LENGTH_SHORT).show();
                                    });
                                }
                            } else {
                                ToastUtil.show(mContext, "服务器异常", new Object[0]);
                            }
                        }
                    });
                }

            } else if ("wx".equals(payType)) {
                runOnUiThread(() -> {
                    orderId.setText(String.format(getString(R.string.order_id), cloudStorageOrderBean.body.orderNo));
                    String createTime = TimeUtils.stampToDate(cloudStorageOrderBean.body.createTime);
                    orderCreateTime.setText(String.format(getString(R.string.order_time), createTime));
                });
                SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", RegularUtil.convertStringToUTF8(cloudStorageOrderBean.body.orderNo));
                SharedPreferenceUtiles.getInstance().setParam("orderCardNo", "");
                // The "wx" pay order comes from /get_weixin_payorder, and on code 0 goPay sends
                // the WeChat request at once. The controls are left disabled here; a later
                // checkOrderPay that sees status 1 enables them.
                new OkHttp3Util.BuilderCall().add("orderNo", cloudStorageOrderBean.body.orderNo).setPostRequestUrl("/get_weixin_payorder").requestCall().enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtil.show(mContext, "创建订单失败", new Object[0]);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseBody = response.body().string();
                        UtilsLog.LOGE(" responseBody = " + responseBody);
                        if (response.code() == 200) {
                            cloudStorageWXOrderBean = new Gson().fromJson(responseBody, CloudStorageWXOrderBean.class);
                            if (cloudStorageWXOrderBean.code == 0) {
                                UtilsLog.LOGE("cloudStorageBen = " + cloudStorageWXOrderBean.toString());
                                goPay();
                            } else {
                                ToastUtil.show(mContext, "创建订单失败", new Object[0]);
                            }
                        } else {
                            ToastUtil.show(mContext, "服务器异常", new Object[0]);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void createOrderFailed(String message) {
        // A failed order creation only shows the message; the controls stay disabled.
        showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PayEvent event) {
        // Only PayEvents tagged 1 are handled, on the main thread. Error codes -1 and -2 show the
        // canceled text, 0 asks the server through checkOrderPay without paying again, and any
        // other code is ignored.
        if (event.getMsgTag() == 1) {
            switch (event.getErrCode()) {
                case -2:
                case -1:
                    orderContent.setText(getString(R.string.order_canceled_content));
                    break;
                case 0:
                    checkOrderPay(cloudStorageOrderBean.body.orderNo, false);
                    break;
            }
        }
    }

}
