/*
 * Binds cloud-storage orders into a pull-to-refresh recycler list, one card per order with name,
 * price, device, order number, creation time and a status label. The status code decides whether
 * the pay-again button, close link and countdown show. Only unpaid orders (status 5) schedule a
 * per-holder TimerTask on the shared Timer, which ticks once a second on the UI thread and flips
 * the card to expired when the countdown reaches zero. setData and cancelAllTimer both cancel that
 * Timer, but only setData makes a new one, so setData must run before any unpaid card is bound
 * again. Pay-again goes to the presenter, and close goes to the hosting activity's dialog.
 */
package com.talrezo.activity.cloud.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.activity.cloud.CloudPayOrderListActivity;
import com.talrezo.base.mvp.presenter.CloudPayOrderListPresenter;
import com.talrezo.bean.CloudStorageOrderListBean;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.DateFormatUtil;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CloudPayOrderAdapter extends PullRecycleAdapter<CloudPayOrderAdapter.MyViewHolder> {

    private Context mContext;
    private String payType = "wx";
    private CloudPayOrderListPresenter presenter;
    private ArrayList<CloudStorageOrderListBean.OrderItem> orderList = new ArrayList<>();
    private final List<Timer> timers = new ArrayList<>();
    private final List<TimerTask> timerTasks = new ArrayList<>();
    /**
     * When not null, this name is shown on every card in place of each order's own deviceName.
     */
    String deviceName;
    /**
     * One Timer for all rows. Each unpaid card adds a repeating task to it, and cancelling it
     * stops every countdown at once.
     */
    Timer timer = new Timer();


    /**
     * The list is held by reference. The Context must be a CloudPayOrderListActivity, because the
     * countdown casts it to Activity and the close link casts it to that class.
     */
    public CloudPayOrderAdapter(Context context, PullRecycleView recycleView, ArrayList<CloudStorageOrderListBean.OrderItem> list, CloudPayOrderListPresenter presenter, String deviceName) {
        super(recycleView);
        mContext = context;
        this.orderList = list;
        this.presenter = presenter;
        this.deviceName = deviceName;
    }

    /**
     * The old Timer is cancelled first so countdowns bound to the previous list stop writing into
     * holders that will be rebound. A cancelled Timer cannot schedule again, so a fresh one
     * replaces it before the refresh.
     */
    public void setData(ArrayList<CloudStorageOrderListBean.OrderItem> eventList) {
        timer.cancel();
        timer.purge();
        timer = new Timer();
        orderList = eventList;
        notifyDataSetChanged();
    }

    @Override
    public PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_order_message, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so any countdown left from an earlier position is stopped. Without
        // this, the old task would keep overwriting this card's countdown text.
        if (holder.timeTask != null) {
            holder.timeTask.cancel();
            holder.timeTask = null;
        }
        holder.card_msg_dev.setText(orderList.get(position).orderName);
        String price = String.valueOf(orderList.get(position).realPrice);
        holder.card_msg_money.setText("¥" + price);
        if (deviceName == null) {
            holder.item_card_nikename.setText("设备:" + orderList.get(position).deviceName);
        } else {
            holder.item_card_nikename.setText("设备:" + deviceName);
        }
        holder.item_card_orderno.setText("订单号:" + orderList.get(position).orderNo);
        // createTime is in milliseconds and is divided by 1000 before formatting, so 90500 ms
        // becomes "90".
        String date = DateFormatUtil.timeStamp2Date(String.valueOf(orderList.get(position).createTime / 1000));
        holder.item_card_time.setText("订单时间:" + date);
        // Codes 0 to 8 are handled, and only 5 shows the pay-again button, close link and
        // countdown. A code outside that range leaves the views as the recycled holder last had
        // them.
        switch (orderList.get(position).status) {
            case 0:
                holder.item_card_state.setText("创建中");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.item_card_state.setText("使用中");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.item_card_state.setText("待生效");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

                break;
            case 3:
                holder.item_card_state.setText("云存储已过期");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

                break;
            case 4:
                holder.item_card_state.setText("订单已过期");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

                break;
            case 5:
                holder.item_card_state.setText("订单未支付");
                holder.btn_pay_again.setVisibility(View.VISIBLE);
                holder.tv_cloud_close.setVisibility(View.VISIBLE);
                holder.tv_cloud_endtime.setVisibility(View.VISIBLE);
                TimerTask timeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(() -> {
                            // This guards only against an emptied list. position is the one
                            // captured at bind time.
                            if (orderList.size() > 0) {
                                // Remaining time is expireDuration minus the time elapsed since
                                // createTime, in whole seconds. For example, 900000 ms with 125000
                                // ms elapsed gives 775 s, shown as "12:55". "%2d" pads minutes to
                                // two places with a space, so 65 s shows " 1:05".
                                long seconds = (orderList.get(position).expireDuration - (System.currentTimeMillis() - orderList.get(position).createTime)) / 1000;
                                String ms = String.format("%2d:%02d", seconds / 60, seconds % 60);
                                holder.tv_cloud_endtime.setText(ms);
                                // cancel() here is the TimerTask's own, stopping only this card's
                                // countdown. The card then takes the same label as status 4, but
                                // its controls become INVISIBLE, keeping their layout space.
                                if (seconds <= 0) {
                                    cancel();
                                    holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);
                                    holder.btn_pay_again.setVisibility(View.INVISIBLE);
                                    holder.item_card_state.setText("订单已过期");
                                    holder.tv_cloud_close.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                };
                // Runs at once and then every second; the holder keeps its task so that the next
                // bind of the same holder cancels it before scheduling another.
                timer.schedule(timeTask, 0, 1000);
                holder.timeTask = timeTask;
                break;
            case 6:
                holder.item_card_state.setText("订单已关闭");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

                break;
            case 7:
                holder.item_card_state.setText("订单已取消");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

                break;
            case 8:
                holder.item_card_state.setText("云存储服务开通中");
                holder.btn_pay_again.setVisibility(View.GONE);
                holder.tv_cloud_close.setVisibility(View.GONE);
                holder.tv_cloud_endtime.setVisibility(View.INVISIBLE);

        }
        // Both listeners are set on every bind whatever the status, though the views are only
        // visible for status 5. Any exception from cloudSign is printed, not rethrown.
        holder.btn_pay_again.setOnClickListener(v -> {
            try {
                presenter.cloudSign(orderList.get(position).orderNo, orderList.get(position).iotId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        holder.tv_cloud_close.setOnClickListener(v -> {
            // With an empty list the user gets a retry toast instead of the cancel dialog.
            if (orderList.size() > 0) {
                ((CloudPayOrderListActivity) mContext).showCancelOrderDialog(orderList.get(position));
            } else {
                ToastUtil.show(mContext, "请重试");
            }
        });
    }

    @Override
    public int getMItemCount() {
        return orderList.size();
    }

    /**
     * This stops every countdown, but the Timer stays cancelled, so binding a status-5 order
     * afterwards without a setData call would make schedule throw IllegalStateException.
     */
    public void cancelAllTimer() {
        try {
            timer.cancel();
        } catch (Exception e) {
            UtilsLog.LOGE("cancelAllTimer error :" + e.getMessage());
        }
    }

    /**
     * Ids are plain positions, so they change whenever the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Besides its views, the holder keeps the countdown task currently writing into
     * tv_cloud_endtime, so a later bind can cancel it.
     */
    public class MyViewHolder extends PullViewHolder {
        TextView card_msg_dev;
        TextView card_msg_money;
        TextView item_card_state;
        TextView item_card_nikename;
        TextView item_card_orderno;
        TextView item_card_time;
        Button btn_pay_again;
        TextView tv_cloud_endtime;
        TextView tv_cloud_close;
        TimerTask timeTask;

        public MyViewHolder(View itemView) {
            super(itemView);
            card_msg_dev = itemView.findViewById(R.id.card_msg_dev);
            card_msg_money = itemView.findViewById(R.id.card_msg_money);
            item_card_state = itemView.findViewById(R.id.item_card_state);
            item_card_nikename = itemView.findViewById(R.id.item_card_nikename);
            item_card_orderno = itemView.findViewById(R.id.item_card_orderno);
            item_card_time = itemView.findViewById(R.id.item_card_time);
            btn_pay_again = itemView.findViewById(R.id.btn_pay_again);
            tv_cloud_endtime = itemView.findViewById(R.id.tv_cloud_endtime);
            tv_cloud_close = itemView.findViewById(R.id.tv_cloud_close);
        }
    }
}
