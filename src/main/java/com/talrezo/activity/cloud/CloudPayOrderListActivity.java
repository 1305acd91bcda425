/*
 * Shows a paged list of cloud storage orders for one device, or a fixed list of unpaid orders
 * passed in through the launching intent. initParms reads the intent extras and either asks the
 * presenter for page one or fills device names into the supplied orders. initView then builds the
 * pull list and an adapter over the shared qureyEvent list. Presenter callbacks update that list
 * and the view on the UI thread, and adapter timers are cancelled before reloads and on destroy. A
 * dialog lets the user resume payment or close an order, and a successful close reloads the list.
 */
package com.talrezo.activity.cloud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.cloud.adapter.CloudPayOrderAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudPayOrderListPresenter;
import com.talrezo.base.mvp.view.CloudPayOrderListView;
import com.talrezo.bean.CloudOrderListBean;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.CloudStorageOrderListBean;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.common.view.inpull.PullToRecycleView;
import com.talrezo.utils.ToastUtil;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The activity is also the presenter's view; initParms already calls presenter, so the base class
 * must have created it by then.
 */
public class CloudPayOrderListActivity extends BaseMvpMvpActivity<CloudPayOrderListPresenter, CloudPayOrderListView> implements CloudPayOrderListView {
    @BindView(R.id.pr_card_order_message)
    PullRecycleView rv_alarm_message;
    /**
     * Inner list of rv_alarm_message, fetched in initView and null before that.
     */
    PullToRecycleView pullToRecycleView;
    /**
     * Cleared and set to null in onDestroy.
     */
    Handler handler = new Handler();
    private CloudPayOrderAdapter cloudPayOrderAdapter;
    /**
     * Page number sent to the presenter: reset to 1 on retry, refresh and close, and raised by one
     * on each load-more click.
     */
    private int pageNo = 1;
    /**
     * getMostPageSuccess compares page length against the literal 20, not this field, to decide
     * whether more pages exist.
     */
    private int pageSize = 20;
    /**
     * Orders accumulated across pages and shown by the adapter; it is set to null before a reload
     * and re-created in getMostPageSuccess, so later pages append to it.
     */
    ArrayList<CloudStorageOrderListBean.OrderItem> qureyEvent = new ArrayList<>();
    private DeviceInfoNewBean.DataBean item;
    private String ownerIdentityId;
    /**
     * When non-null, the screen shows this fixed unpaid-order list instead of paging from the
     * server.
     */
    private CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean;
    private int position;
    private String deviceName;
    private Dialog cancelOrderDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_order_message;
    }

    @Override
    public void initParms(Bundle parms) {
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        ownerIdentityId = getIntent().getStringExtra("ownerIdentityId");
        cloudStorageUnPayOrderListBean = (CloudStorageUnPayOrderListBean) getIntent().getSerializableExtra("cloudStorageOrderList");
        // Defaults to -1 when the extra is absent.
        position = getIntent().getIntExtra("position", -1);
        deviceName = getIntent().getStringExtra("deviceName");
        // Without a supplied unpaid list, page one is requested at once for the device passed as
        // "device".
        if (cloudStorageUnPayOrderListBean == null) {
            try {
                presenter.getCloudPayOrderList(item.devNo, pageNo, pageSize, ownerIdentityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Fills each supplied order's deviceName by matching its iotId against the app's
            // cached device list; the account binding list is used only when that cache is null.
            for (CloudStorageUnPayOrderListBean.OrderItem item : cloudStorageUnPayOrderListBean.body) {
                if (mApp.deviceInfoNewBean != null) {
                    for (DeviceInfoNewBean.DataBean bean : mApp.deviceInfoNewBean.data) {
                        if (item.iotId.equals(bean.devNo)) {
                            // A matching device with no nickname leaves the order's name unchanged
                            // but still ends the search.
                            if (bean.nickName != null) {
                                item.deviceName = bean.nickName;
                            }
                            break;

                        }
                    }
                } else if (mApp.listBindingByAccountBean != null) {
                    for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
                        if (data.iotId.equals(item.iotId)) {
                            item.deviceName = data.deviceName;
                            break;
                        }
                    }

                }
            }

        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("我的订单");
        pullToRecycleView = rv_alarm_message.getListView();
        pullToRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullToRecycleView.getHeader();
        pullToRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent and handed to the list as its own header view.
        ConstraintLayout view1 = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.item_header_view, null);
        pullToRecycleView.setSelfHeadView(view1);
        pullToRecycleView.addItemDecoration(new DividerItemDecoration(CloudPayOrderListActivity.this, DividerItemDecoration.VERTICAL));
        // No request follows for a supplied list, so it is copied and the loading state is ended
        // here.
        if (cloudStorageUnPayOrderListBean != null) {
            pullToRecycleView.enableRefrensh(false);
            qureyEvent = new ArrayList<>(cloudStorageUnPayOrderListBean.body);
            rv_alarm_message.finishLoading();
        }
        cloudPayOrderAdapter = new CloudPayOrderAdapter(this, rv_alarm_message, qureyEvent, presenter, deviceName);
        rv_alarm_message.setAdapter(cloudPayOrderAdapter);
        // Pull-to-refresh is off in both modes; reloads come from retry, load-more or a closed
        // order.
        pullToRecycleView.enableRefrensh(false);
        rv_alarm_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                Log.i(TAG, "  onRefrensh    ");
                // Restarts from page one, stops the adapter timers and drops the accumulated list
                // so the response starts a fresh one.
                pageNo = 1;
                cloudPayOrderAdapter.notifyDataSetChanged();
                cloudPayOrderAdapter.cancelAllTimer();
                qureyEvent = null;
                try {
                    presenter.getCloudPayOrderList(item.devNo, pageNo, pageSize, ownerIdentityId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRetry() {
                Log.i(TAG, "  onRetry   ");
                try {
                    // Retry re-checks unpaid orders only when the screen was opened with a
                    // supplied list and no device; otherwise page one is reloaded for the device.
                    if (item == null && cloudStorageUnPayOrderListBean != null)
                        presenter.checkOrder(ownerIdentityId);
                    else {
                        pageNo = 1;
                        cloudPayOrderAdapter.cancelAllTimer();

                        presenter.getCloudPayOrderList(item.devNo, pageNo, pageSize, ownerIdentityId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onMoreClick() {
                Log.i(TAG, "  onMoreClick   ");
                // The page is advanced before the request so the response is appended to
                // qureyEvent; the list is always told false.
                pageNo++;
                try {
                    presenter.getCloudPayOrderList(item.devNo, pageNo, pageSize, ownerIdentityId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onRefrenshPause() {
                Log.i(TAG, "  onRefrenshPause   ");

            }
        });

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cloudPayOrderAdapter != null)
            cloudPayOrderAdapter.cancelAllTimer();
        // Removes pending handler callbacks so none run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public CloudPayOrderListPresenter getPresenter() {
        // Returns the existing presenter if there is one, otherwise a new one bound to this view.
        if (presenter != null) {
            return presenter;
        }
        return new CloudPayOrderListPresenter(this);
    }

    @Override
    public void getMostPageSuccess(CloudOrderListBean cloudOrderListBean) {
        if (qureyEvent == null) {
            qureyEvent = new ArrayList<>();
        }
        Log.e("yanglinYBLLLDATAMORE", "   event  " + cloudOrderListBean.data.orderList.size());
        if (qureyEvent.size() == 0) {
            rv_alarm_message.hideLoadingMore();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void getMostPageFailed(String msg) {
        // A failed page request ends loading and shows the empty view, posted to the UI thread.
        runOnUiThread(() -> {
            rv_alarm_message.finishLoading();
            rv_alarm_message.hideLoadingMore();
            rv_alarm_message.showEmptyView();
        });
    }

    @Override
    public void cloudPaySuccess(CloudPayBean cloudPayBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void cloudPayFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void closeSuccess() {
        pageNo = 1;
        if (qureyEvent != null) {
            qureyEvent.clear();

        }
        qureyEvent = null;
        runOnUiThread(() -> {
            try {
                if (item == null && cloudStorageUnPayOrderListBean != null)
                    presenter.checkOrder(ownerIdentityId);
                else
                    presenter.getCloudPayOrderList(item.devNo, pageNo, pageSize, ownerIdentityId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void closeFailed(String msg) {

        showToast(msg);
    }

    @Override
    public void getMostPageSuccess(CloudStorageOrderListBean cloudStorageOrderListBean) {
        if (qureyEvent == null) {
            qureyEvent = new ArrayList<>();
        }
        Log.e("yanglinYBLLLDATAMORE", "   event  " + cloudStorageOrderListBean.body.listData.size());
        // Nothing accumulated and an empty page means there is nothing to show, so the empty view
        // replaces the list.
        if (qureyEvent.size() == 0 && cloudStorageOrderListBean.body.listData.size() == 0) {
            runOnUiThread(() -> {
                rv_alarm_message.finishLoading();
                rv_alarm_message.hideLoadingMore();
                rv_alarm_message.showEmptyView();
            });
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rv_alarm_message.finishLoading();

                // An empty page after earlier pages only hides load-more and keeps the current
                // items.
                if (cloudStorageOrderListBean.body.listData.size() == 0) {
                    rv_alarm_message.hideLoadingMore();
                } else {
                    if (cloudStorageOrderListBean.body.listData.size() < 20) {
                        rv_alarm_message.hideLoadingMore();
                    } else {
                        rv_alarm_message.showClickMore();
                        rv_alarm_message.showLoadingMore();
                    }

                    qureyEvent.addAll(cloudStorageOrderListBean.body.listData);
                    // Creates the adapter here if none exists yet; otherwise reuses it.
                    if (cloudPayOrderAdapter == null) {
                        cloudPayOrderAdapter = new CloudPayOrderAdapter(CloudPayOrderListActivity.this, rv_alarm_message, qureyEvent, presenter, deviceName);
                        rv_alarm_message.setAdapter(cloudPayOrderAdapter);
                    } else {
                        // setData gets the same accumulated list each time, so earlier pages stay
                        // visible.
                        cloudPayOrderAdapter.setData(qureyEvent);
                    }

                    rv_alarm_message.getListView().onRefreshComplete();
                    cloudPayOrderAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    public void checkOrderSuccess(CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rv_alarm_message.finishLoading();
                if (cloudStorageUnPayOrderListBean.body.size() == 0) {
                    rv_alarm_message.hideLoadingMore();
                    rv_alarm_message.showEmptyView();
                } else {
                    ArrayList<CloudStorageOrderListBean.OrderItem> qureyEvent = new ArrayList<>(cloudStorageUnPayOrderListBean.body);
                    if (cloudPayOrderAdapter == null) {
                        cloudPayOrderAdapter = new CloudPayOrderAdapter(CloudPayOrderListActivity.this, rv_alarm_message, qureyEvent, presenter, deviceName);
                        rv_alarm_message.setAdapter(cloudPayOrderAdapter);
                    } else {
                        cloudPayOrderAdapter.setData(qureyEvent);
                    }
                }
            }
        });
    }

    @Override
    public void checkOrderFailed() {
        runOnUiThread(() -> {
            rv_alarm_message.finishLoading();
            rv_alarm_message.hideLoadingMore();
            rv_alarm_message.showEmptyView();
            ToastUtil.show(mContext, "加载失败");
        });
    }

    /**
     * The dialog is kept in a field so each button's listener can dismiss it after acting on the
     * given order.
     */
    public void showCancelOrderDialog(CloudStorageOrderListBean.OrderItem orderItem) {
        cancelOrderDialog = DialogWhiteUtil.createDialogPayTips(this,
                getString(R.string.dialog_cancel_order_title),
                getString(R.string.dialog_cancel_order_message),
                getString(R.string.dialog_cancel_order_btn_pay),
                getString(R.string.dialog_cancel_order_btn_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击继续支付
                        presenter.cloudSign(orderItem.orderNo, orderItem.iotId);
                        cancelOrderDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing goes through closePay; on success closeSuccess reloads the list.
                        presenter.closePay(orderItem.orderNo);
                        cancelOrderDialog.dismiss();
                    }
                });

        // The confirm button is recoloured after creation, which needs the dialog layout to hold a
        // Button with id btn_ok.
        View viewById = cancelOrderDialog.findViewById(R.id.btn_ok);
        ((Button) viewById).setTextColor(getResources().getColor(R.color.button_text_red));
        cancelOrderDialog.show();
    }
}
