/*
 * Shows the cloud-storage plans offered for one device as three linked grids (record type,
 * retention cycle, plan length), keeps the chosen plan and pay channel, and opens an order-details
 * screen with them. initParms asks the presenter for the plan list; getCloudPayListSuccess turns
 * it into de-duplicated record types and cycles and preselects the first plan, and each grid click
 * narrows the list below it. The grids share the full plan list, the filtered lists, the selected
 * plan and static isSelected maps on the three adapter classes. Pay callbacks either send a WeChat
 * PayReq, or fetch an Alipay order string, run PayTask off the main thread, route the result
 * through mHandler and confirm the order with /check_order.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.cloud.adapter.CloudCycleTypeAdapter;
import com.talrezo.activity.cloud.adapter.CloudMonthTypeAdapter;
import com.talrezo.activity.cloud.adapter.CloudRecordTypeAdapter;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudPayPresenter;
import com.talrezo.base.mvp.view.CloudPayView;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.CloudPayListBean;
import com.talrezo.bean.CloudStoragePayOrderBean;
import com.talrezo.bean.CloudStorageListBean;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.RegularUtil;
import com.talrezo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * MVP view: CloudPayPresenter loads data and reports back through the CloudPayView callbacks
 * implemented below.
 */
public class CloudPayActivity_ extends BaseMvpMvpActivity<CloudPayPresenter, CloudPayView> implements CloudPayView {

    @BindView(R.id.gv_cloud_months)
    GridView gv_cloud_months;
    @BindView(R.id.gv_cloud_recordType)
    GridView gv_cloud_recordType;
    @BindView(R.id.gv_cloud_cycleDays)
    GridView gv_cloud_cycleDays;
    /**
     * WeChat Pay checkbox; choosing it sets payType to "wx".
     */
    @BindView(R.id.cb_cloud_pay)
    CheckBox cb_cloud_pay;
    /**
     * Alipay checkbox; choosing it sets payType to "zfb". initView checks it at start.
     */
    @BindView(R.id.zfb_cloud_pay)
    CheckBox zfb_cloud_pay;
    /**
     * Shows the price of the selected plan: the discount price, or the list price when no discount
     * is set.
     */
    @BindView(R.id.tv_pay_all)
    TextView tv_pay_all;
    @BindView(R.id.tv_cloud_storage)
    TextView tv_cloud_storage;
    /**
     * Explains the selected record type; the text is switched when a record type is clicked.
     */
    @BindView(R.id.tv_cloud_recordType)
    TextView tv_cloud_recordType;
    private CloudMonthTypeAdapter cloudMonthTypeAdapter1;
    private CloudRecordTypeAdapter cloudRecordTypeAdapter;
    private CloudCycleTypeAdapter cloudCycleTypeAdapter;
    /**
     * True once a month cell has been committed while some cycle is marked; false when no marked
     * cycle was found.
     */
    private boolean isChecked = false;
    /**
     * Default matches the Alipay checkbox that initView checks.
     */
    private String payType = "zfb";
    /**
     * Device passed in by the caller and forwarded to the presenter and to the order screen.
     */
    DeviceInfoNewBean.DataBean item;
    /**
     * Full plan list from the server; every filter below reads from its body.
     */
    private CloudStorageListBean cloudStorageListBean;
    private CloudPayBean cloudPayBean;
    private CloudPayListBean cloudPayListBean;
    /**
     * Record type of every plan in list order, duplicates included.
     */
    ArrayList<Integer> recordType = new ArrayList<>();
    /**
     * recordType with duplicates removed in first-seen order; grid positions of the record-type
     * grid index into it.
     */
    private ArrayList<Integer> recordTypeNew;
    /**
     * Lifecycle values gathered for the cycle grid, duplicates included.
     */
    ArrayList<Integer> cycleDays = new ArrayList<>();
    /**
     * cycleDays with duplicates removed; positions in the cycle grid index into it.
     */
    private ArrayList<Integer> cycleDaysNew;
    /**
     * Plans that match both the selected record type and the selected cycle; positions in the
     * months grid index into it.
     */
    ArrayList<CloudStorageListBean.DataBean> months = new ArrayList<>();
    /**
     * Plan whose price is zero; when several exist, the last one in the list wins. It drives the
     * free-trial badges.
     */
    CloudStorageListBean.DataBean freeTrial = null;
    /**
     * Plan that will be paid for; null until a plan is selected, and Pay refuses to continue while
     * it is null.
     */
    private CloudStorageListBean.DataBean dataPositionBean;
    /**
     * Index into recordTypeNew of the record type last clicked. The cycle grid uses it to filter.
     */
    private int recordTypeNewPosition;
    private String ownerIdentityId;
    private Dialog payDialog;
    /**
     * Kept so mHandler can read the order number after Alipay returns.
     */
    private CloudStorageOrderBean cloudStorageOrderBean;

    /**
     * The two pay rows and their checkboxes act as one radio pair, and payType follows whichever
     * is checked.
     */
    @OnClick({R.id.cb_cloud_pay, R.id.zfb_cloud_pay, R.id.rl_pay_zfb, R.id.rl_pay_wx, R.id.tv_cloud_pay, R.id.tv_cloud_storage})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_cloud_storage:
                toWeb("Cloud_Agreement");
                break;
            case R.id.rl_pay_wx:
            case R.id.cb_cloud_pay:
                cb_cloud_pay.setChecked(true);
                zfb_cloud_pay.setChecked(false);
                payType = "wx";
                break;
            case R.id.rl_pay_zfb:
            case R.id.zfb_cloud_pay:
                cb_cloud_pay.setChecked(false);
                zfb_cloud_pay.setChecked(true);
                payType = "zfb";
                break;
            case R.id.tv_cloud_pay:
                // Going on needs a pay method and a plan. Each missing one gets its own toast.
                if (cb_cloud_pay.isChecked() || zfb_cloud_pay.isChecked()) {
                    if (dataPositionBean != null) {
                        // WeChat must be installed before leaving this screen with payType "wx".
                        if ("wx".equals(payType) && !MainApplication.getApi().isWXAppInstalled()) {
                            ToastUtil.show(mContext, "未安装微信");
                            return;
                        }
                        // Hands the device, selected plan, owner id and pay channel to
                        // CloudOrderDetailsActivity.
                        Intent intent = new Intent(CloudPayActivity_.this, CloudOrderDetailsActivity.class);
                        intent.putExtra("device", item);
                        intent.putExtra("dataPositionBean", dataPositionBean);
                        intent.putExtra("ownerIdentityId", ownerIdentityId);
                        intent.putExtra("payType", payType);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(CloudPayActivity_.this, "请选择套餐");
                    }
                } else {
                    ToastUtil.show(CloudPayActivity_.this, "请选择支付方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens TermsOfServiceActivity; the "type" extra picks which text it shows, here
     * "Cloud_Agreement".
     */
    private void toWeb(String privacy) {
        Intent intent = new Intent(mContext, TermsOfServiceActivity.class);
        intent.putExtra("type", privacy);
        startActivity(intent);
    }

    @Override
    public void initParms(Bundle parms) {
        // Both extras come from the launching screen. The device is needed for the plan request.
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        ownerIdentityId = getIntent().getStringExtra("ownerIdentityId");
        // Loading stays up until getCloudPayListSuccess or getCloudFailed dismisses it.
        showLoading("加载中...");
        try {
            presenter.getCloudPayList(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("套餐选择");
        // A record-type click rebuilds the cycle list for that type, filters months by the first
        // of those cycles, and preselects cycle 0 and month 0. Example: plans (A,7,1m), (A,7,12m),
        // (A,30,1m), (B,7,1m) and a click on A give cycleDays [7,7,30], cycleDaysNew [7,30] and
        // months [(A,7,1m),(A,7,12m)].
        gv_cloud_recordType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("yanglinYBLLLDATACLICK", "   gv_cloud_recordType    ");
                // Both lists are refilled below, so the old type's values must go first.
                cycleDays.clear();
                months.clear();
                // No plan counts as selected while the lists are being rebuilt.
                dataPositionBean = null;
                if (recordTypeNew.get(position) == 1) {
                    tv_cloud_recordType.setText(R.string.cloud_pay_normal_tips);
                } else {
                    tv_cloud_recordType.setText(R.string.cloud_pay_alarm_tips);
                }
                for (int i = 0; i < cloudStorageListBean.body.size(); i++) {
                    Log.e("yanglinYBLLLDATACLOUDDD", "   recordType.get(position   " + recordTypeNew.get(position));
                    Log.e("yanglinYBLLLDATACLOUDDD", "  cloudStorageListBean.data.get(i).recordType   " + cloudStorageListBean.body.get(i).recordType);
                    // recordTypeNewPosition is set inside the loop, so it only changes when some
                    // plan carries this type.
                    if (cloudStorageListBean.body.get(i).recordType == recordTypeNew.get(position)) {
                        recordTypeNewPosition = position;
                        cycleDays.add(cloudStorageListBean.body.get(i).lifecycle);
                    }
                }
                // LinkedHashSet drops repeated lifecycles but keeps first-seen order, so index 0
                // is the first cycle listed for this type.
                LinkedHashSet linkedHashSet1 = new LinkedHashSet(cycleDays);
                cycleDaysNew = new ArrayList<Integer>(linkedHashSet1);
                if (cloudCycleTypeAdapter == null) {
                    cloudCycleTypeAdapter = new CloudCycleTypeAdapter(CloudPayActivity_.this, cycleDaysNew, freeTrial);
                    gv_cloud_cycleDays.setAdapter(cloudCycleTypeAdapter);
                } else {
                    cloudCycleTypeAdapter.setData(cycleDaysNew);
                }
                // The cycle grid shows the trial badge only when the trial plan belongs to the
                // clicked type.
                if (freeTrial != null && recordTypeNew.get(position) == freeTrial.recordType) {
                    cloudCycleTypeAdapter.showFreeTrial(true);
                } else {
                    cloudCycleTypeAdapter.showFreeTrial(false);
                }

                // Filters by cycleDaysNew.get(0) to match the cycle-0 mark set below.
                for (int i = 0; i < cloudStorageListBean.body.size(); i++) {
                    if (cloudStorageListBean.body.get(i).recordType == recordTypeNew.get(recordTypeNewPosition)
                            && cloudStorageListBean.body.get(i).lifecycle == cycleDaysNew.get(0)) {
                        months.add(cloudStorageListBean.body.get(i));
                    }
                }
                Log.e("yanglinYBLLLDATACLOUDDDDDD", "   months   " + months.toString());
                if (cloudMonthTypeAdapter1 == null) {
                    cloudMonthTypeAdapter1 = new CloudMonthTypeAdapter(CloudPayActivity_.this, months, freeTrial);
                    gv_cloud_months.setAdapter(cloudMonthTypeAdapter1);
                } else {
                    cloudMonthTypeAdapter1.setData(months);
                }
                cloudRecordTypeAdapter.clear();
                cloudCycleTypeAdapter.clear();
                cloudMonthTypeAdapter1.clear();

                // The months badge depends on whether the first remaining plan has the same month
                // count as the trial.
                if (freeTrial != null && ((CloudStorageListBean.DataBean) cloudMonthTypeAdapter1.getItem(0)).months == freeTrial.months) {
                    cloudMonthTypeAdapter1.showFreeTrial(true);
                } else {
                    cloudMonthTypeAdapter1.showFreeTrial(false);
                }
                // isSelected is static on each adapter class and keyed by grid position. Marks go
                // to the clicked type, cycle 0 and month 0, to match the lists just built.
                CloudRecordTypeAdapter.isSelected.put(position, true);
                CloudCycleTypeAdapter.isSelected.put(0, true);
                CloudMonthTypeAdapter.isSelected.put(0, true);
                // months cannot be empty here. cycleDaysNew[0] came from a plan of this type, so
                // that plan passes the filter above.
                dataPositionBean = months.get(0);
                // A zero discount price means no discount. Example: price 9.9, discount 0 shows
                // "¥9.90", and discount 6.5 shows "¥6.50".
                if (dataPositionBean.discountPrice == 0.0F) {
                    tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.price));
                } else {
                    tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.discountPrice));
                }
                isChecked = true;
            }
        });
        // A cycle click keeps the current record type, refilters months by the clicked cycle and
        // preselects the first month.
        gv_cloud_cycleDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("yanglinYBLLLDATACLOUD", "   gv_cloud_cycleDays   ");
                cycleDays.clear();
                months.clear();
                dataPositionBean = null;
                for (int i = 0; i < cloudStorageListBean.body.size(); i++) {
                    // recordTypeNewPosition still holds the last type clicked, or 0 if none was
                    // clicked yet.
                    if (cloudStorageListBean.body.get(i).recordType == recordTypeNew.get(recordTypeNewPosition)
                            && cloudStorageListBean.body.get(i).lifecycle == cycleDaysNew.get(position)) {
                        months.add(cloudStorageListBean.body.get(i));
                    }
                }
                Log.e("yanglinYBLLLDATACLOUD", "   months   " + months.toString());
                if (cloudMonthTypeAdapter1 == null) {
                    cloudMonthTypeAdapter1 = new CloudMonthTypeAdapter(CloudPayActivity_.this, months, freeTrial);
                    gv_cloud_months.setAdapter(cloudMonthTypeAdapter1);
                } else {
                    cloudMonthTypeAdapter1.setData(months);
                }
                // Unlike the record-type grid, this badge compares the trial's lifecycle with the
                // clicked cycle.
                if (freeTrial != null && freeTrial.lifecycle == cycleDaysNew.get(position)) {
                    cloudMonthTypeAdapter1.showFreeTrial(true);
                } else {
                    cloudMonthTypeAdapter1.showFreeTrial(false);
                }
                cloudCycleTypeAdapter.clear();
                cloudMonthTypeAdapter1.clear();
                CloudCycleTypeAdapter.isSelected.put(position, true);
                CloudMonthTypeAdapter.isSelected.put(0, true);
                // months has at least one entry, because the clicked cycle came from a plan that
                // matches the current type.
                dataPositionBean = months.get(0);
                if (dataPositionBean.discountPrice == 0.0F) {
                    tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.price));
                } else {
                    tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.discountPrice));
                }
                isChecked = true;
            }
        });
        // A month click counts only when the cycle adapter's isSelected map marks some cycle. The
        // first marked entry found commits the clicked plan and stops the loop.
        gv_cloud_months.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < CloudCycleTypeAdapter.isSelected.size(); i++) {
                    if (CloudCycleTypeAdapter.isSelected.get(i)) {
                        // Clears the month selection before marking the clicked position.
                        cloudMonthTypeAdapter1.clear();
                        CloudMonthTypeAdapter.isSelected.put(position, true);
                        // months matches the months grid's contents, so the grid position indexes
                        // it directly.
                        dataPositionBean = months.get(position);
                        if (dataPositionBean.discountPrice == 0.0F) {
                            tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.price));
                        } else {
                            tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.discountPrice));
                        }
                        isChecked = true;
                        break;
                    } else {
                        isChecked = false;
                    }
                }
                // Runs when no marked cycle was found: the plan is not committed and the user is
                // asked to pick a retention period.
                if (!isChecked) {
                    showToast("请选择保存时长");
                }
                Log.e("yanglinYBLLLDATASELECT", "   gv_cloud_cycleDays.getSelectedItem()   " + gv_cloud_cycleDays.getSelectedItemPosition());
            }
        });
        cb_cloud_pay.setChecked(false);
        zfb_cloud_pay.setChecked(true);
    }

    /**
     * Reuses the bound presenter if one exists, otherwise makes one tied to this view.
     */
    @Override
    public CloudPayPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new CloudPayPresenter(this);
    }

    @Override
    public void cloudPayFailed(String msg) {
        this.showToast(msg);
    }

    /**
     * Ends the list request started in initParms, so it also drops the loading indicator.
     */
    @Override
    public void getCloudFailed(String msg) {
        dismissLoading();
        this.showToast(msg);
    }

    /**
     * WeChat path: stores the order number, then builds a PayReq from the server-supplied
     * merchant, prepay, package, nonce, timestamp and sign and sends it through the app-wide
     * WeChat API.
     */
    @Override
    public void cloudPaySuccess(CloudPayBean cloudPayBean) {
        this.cloudPayBean = cloudPayBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cloud order number replaces any pending card order number, so only one
                // pending order kind is recorded.
                SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", RegularUtil.convertStringToUTF8(cloudPayBean.data.orderNo));
                SharedPreferenceUtiles.getInstance().setParam("orderCardNo", "");
                Log.e("yanglinYBLLLDATASIGN", "   cloudPayBean.data.sign  " + cloudPayBean.toString());
                Log.e("yanglinYBLLLDATASIGN", "   cloudPayBean.data.sign  " + cloudPayBean.data.sign.toString());
                PayReq req = new PayReq();
                req.appId = RegularUtil.convertStringToUTF8("YOUR_WECHAT_APP_ID");
                req.partnerId = RegularUtil.convertStringToUTF8(cloudPayBean.data.mchId);
                req.prepayId = RegularUtil.convertStringToUTF8(cloudPayBean.data.prepayId);
                req.packageValue = RegularUtil.convertStringToUTF8(cloudPayBean.data.packageStr);
                req.nonceStr = RegularUtil.convertStringToUTF8(cloudPayBean.data.nonceStr);
                // The timestamp and sign are passed through as received. The other string fields
                // go through convertStringToUTF8.
                req.timeStamp = cloudPayBean.data.timestamp;
                req.sign = cloudPayBean.data.getSign();
                MainApplication.getApi().sendReq(req);
            }
        });
    }

    /**
     * Alipay path: saves the order, asks the server for a signed Alipay order string for this
     * order number, and starts the payment with it.
     */
    @Override
    public void cloudPaySuccess(CloudStorageOrderBean cloudStorageOrderBean) {
        this.cloudStorageOrderBean = cloudStorageOrderBean;
        if ("wx".equals(payType)) {
            // nothing to do here for WeChat Pay
        } else if ("zfb".equals(payType)) {
            // Alipay: fetch the pay order, then launch the Alipay SDK
            runOnUiThread(() -> {
                // Same preference bookkeeping as the WeChat path.
                SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", RegularUtil.convertStringToUTF8(cloudStorageOrderBean.body.orderNo));
                SharedPreferenceUtiles.getInstance().setParam("orderCardNo", "");
                UtilsLog.LOGE("   cloudPayBean.data.sign  " + cloudStorageOrderBean.toString());
                // POSTs the order number to /getpayorder. A null call means no request was built,
                // and then nothing follows.
                Call call = new OkHttp3Util.BuilderCall().add("orderNo", cloudStorageOrderBean.body.orderNo).setPostRequestUrl("/getpayorder").requestCall();
                UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
                if (call != null) {
                    okhttp3.Callback callback = new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            ResponseBody body = response.body();
                            String s = body.string();
                            UtilsLog.LOGE("  response =  " + s);
                            // A body containing "DOCTYPE" is taken as an HTML page, not JSON, and
                            // is ignored.
                            if (!s.contains("DOCTYPE")) {
                                Gson gson = new Gson();
                                CloudStoragePayOrderBean beans = gson.fromJson(s, CloudStoragePayOrderBean.class);
                                // Code 0 means the order string is ready. The body's toString is
                                // used as the order info for payV2.
                                if (beans.code == 0) {
                                    String s1 = beans.body.toString();
                                    Runnable payRunnable = () -> {
                                        PayTask alipay = new PayTask(CloudPayActivity_.this);
                                        // payV2 blocks until the user finishes in Alipay, so it
                                        // runs on its own thread and never on the main thread.
                                        Map<String, String> result = alipay.payV2(s1, true);
                                        android.util.Log.i("msp", result.toString());

                                        // Posts the result map to mHandler, whose handleMessage
                                        // runs on the thread that created the activity.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                                    // run the Alipay call on a background thread
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    // OkHttp runs enqueue callbacks off the main thread, so the
                                    // toast is posted to the UI thread.
                                    CloudPayActivity_.this.runOnUiThread(() -> Toast.makeText(CloudPayActivity_.this, "支付失败", Toast.LENGTH_SHORT).show());
                                }
                            }
                        }
                    };
                    call.enqueue(callback);
                }
            });
        }
    }

    /**
     * Values for Message.what: SDK_PAY_FLAG marks Alipay payment results and SDK_AUTH_FLAG marks
     * auth results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UtilsLog.LOGE("1支付宝支付 = " + resultInfo);
                        // After a client-side success, the server's order status decides what
                        // comes next.
                        checkOrderPay(cloudStorageOrderBean.body.orderNo);
                    } else {
                        // Shows the SDK memo so the user sees why the payment did not go through.
                        showAlert(CloudPayActivity_.this, "支付失败：" + payResult.getMemo());
                        UtilsLog.LOGE("2支付宝支付 = " + resultInfo);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(CloudPayActivity_.this, "支付成功" + authResult);
                    } else {
                        showAlert(CloudPayActivity_.this, "支付成功" + authResult);
                    }

                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Asks /check_order about the order. Status 1 shows an unpaid alert; status 2 or 5 opens
     * MainActivity and finishes this screen; any other status or non-zero code does nothing.
     * Example: status 5 returns to the main screen.
     */
    private void checkOrderPay(String orderNo) {
        Call call = new OkHttp3Util.BuilderCall().add("orderNo", orderNo).add("payChannel", 1).setPostRequestUrl("/check_order").requestCall();
        if (call != null) {
            okhttp3.Callback callback = new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody body = response.body();
                    String s = body.string();
                    // Same HTML check as the pay-order request.
                    if (!s.contains("DOCTYPE")) {
                        Gson gson = new Gson();
                        CloudStorageOrderBean beans = gson.fromJson(s, CloudStorageOrderBean.class);
                        if (beans.code == 0) {
                            if (beans.body.orderStatus == 1) {
                                // dialogs must be shown on the UI thread
                                runOnUiThread(() -> showAlert(CloudPayActivity_.this, "订单未支付"));
                            } else if (beans.body.orderStatus == 2 || beans.body.orderStatus == 5) {
                                // Starts MainActivity from mContext, then finishes this activity
                                // so Back does not return to the paid plan list.
                                Intent intent = new Intent(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                                CloudPayActivity_.this.finish();
                            }
                        }
                    }
                }
            };
            call.enqueue(callback);
        }
    }

    /**
     * Shortcut for an alert with no dismiss action.
     */
    private void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // Skipped once the activity is finishing, since a pay or order result can arrive after the
        // user has left.
        if (!isFinishing()) {
            new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.action_confirm, null).setOnDismissListener(onDismiss).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and removes this activity from the default EventBus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the first state of all three grids from the full plan list: every type, every cycle,
     * and the plans that match the first plan's type and cycle, with the first of those
     * preselected.
     */
    @Override
    public void getCloudPayListSuccess(CloudStorageListBean cloudStorageListBean) {
        this.cloudStorageListBean = cloudStorageListBean;
        UtilsLog.LOGE("cloudStorageListBean.data.size() = " + cloudStorageListBean.body.size());
        UtilsLog.LOGE("   cloudStorageListBean  " + cloudStorageListBean.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // Collects type and lifecycle of every plan, and remembers the zero-priced plan as
                // the free trial.
                for (int i = 0; i < cloudStorageListBean.body.size(); i++) {
                    recordType.add(cloudStorageListBean.body.get(i).recordType);
                    cycleDays.add(cloudStorageListBean.body.get(i).lifecycle);
                    if (cloudStorageListBean.body.get(i).price == 0F) {
                        freeTrial = cloudStorageListBean.body.get(i);
                    }
                }
                // De-duplicates types in first-seen order, so grid position 0 is the type of the
                // first plan.
                LinkedHashSet linkedHashSet = new LinkedHashSet(recordType);
                recordTypeNew = new ArrayList<Integer>(linkedHashSet);
                if (cloudRecordTypeAdapter == null) {
                    cloudRecordTypeAdapter = new CloudRecordTypeAdapter(CloudPayActivity_.this, recordTypeNew, freeTrial);
                    gv_cloud_recordType.setAdapter(cloudRecordTypeAdapter);
                } else {
                    cloudRecordTypeAdapter.setData(recordTypeNew, freeTrial);
                }
                // Marks record type 0 to match the lists built below.
                CloudRecordTypeAdapter.isSelected.put(0, true);
                gv_cloud_recordType.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);

                // Until a record type is clicked, the cycle grid lists lifecycles of every type,
                // not only those of type 0.
                LinkedHashSet linkedHashSet1 = new LinkedHashSet(cycleDays);
                cycleDaysNew = new ArrayList<Integer>(linkedHashSet1);
                if (cloudCycleTypeAdapter == null) {
                    cloudCycleTypeAdapter = new CloudCycleTypeAdapter(CloudPayActivity_.this, cycleDaysNew, freeTrial);
                    gv_cloud_cycleDays.setAdapter(cloudCycleTypeAdapter);
                } else {
                    cloudCycleTypeAdapter.setData(cycleDaysNew);
                }
                CloudCycleTypeAdapter.isSelected.put(0, true);
                if (freeTrial != null && recordTypeNew.get(0) == freeTrial.recordType) {
                    cloudCycleTypeAdapter.showFreeTrial(true);
                } else {
                    cloudCycleTypeAdapter.showFreeTrial(false);
                }
                // With an empty plan list, the months grid is never filled and dataPositionBean
                // stays null, so Pay asks for a plan.
                if (recordType.size() > 0 && cycleDays.size() > 0) {
                    for (int i = 0; i < cloudStorageListBean.body.size(); i++) {
                        // Filters by the first plan's own type and lifecycle, so months always
                        // contains at least that plan.
                        if (cloudStorageListBean.body.get(i).recordType == recordType.get(0) && cloudStorageListBean.body.get(i).lifecycle == cycleDays.get(0)) {
                            months.add(cloudStorageListBean.body.get(i));
                        }
                    }
                    if (cloudMonthTypeAdapter1 == null) {
                        cloudMonthTypeAdapter1 = new CloudMonthTypeAdapter(CloudPayActivity_.this, months, freeTrial);
                        gv_cloud_months.setAdapter(cloudMonthTypeAdapter1);
                    } else {
                        cloudMonthTypeAdapter1.setData(months);
                    }
                    cloudMonthTypeAdapter1.clear();
                    CloudMonthTypeAdapter.isSelected.put(0, true);
                    // Same trial check as in the record-type click: the first month's length is
                    // compared with the trial's.
                    if (freeTrial != null && ((CloudStorageListBean.DataBean) cloudMonthTypeAdapter1.getItem(0)).months == freeTrial.months) {
                        cloudMonthTypeAdapter1.showFreeTrial(true);
                    } else {
                        cloudMonthTypeAdapter1.showFreeTrial(false);
                    }
                    // Preselects the first matching plan so Pay can go on without a click.
                    dataPositionBean = months.get(0);
                    if (dataPositionBean.discountPrice == 0.0F) {
                        tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.price));
                    } else {
                        tv_pay_all.setText("¥" + String.format("%.2f", dataPositionBean.discountPrice));
                    }
                }
            }
        });
    }

    /**
     * Hook from the base activity; nothing runs here.
     */
    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Hook from the base activity, called on resume; empty here.
     */
    @Override
    public void doResume() {

    }

    /**
     * Layout inflated by the base activity; its ids are the ones bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_pay_;
    }
}
