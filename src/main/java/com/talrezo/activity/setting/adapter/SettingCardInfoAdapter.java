/*
 * Binds service plan records to rows of a PullRecycleView through the PullRecycleAdapter hooks
 * onCreateMViewHolder, onBindMViewHolder and getMItemCount. Each row shows the service name, a
 * date range or creation time, a coloured status label, a type label written into two views, and
 * the total quota formatted as a size. The list reference is stored as given, so the caller's
 * later changes to it appear after the view refreshes.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrebex.android.R;
import com.talrezo.bean.CardInfoBean;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.FileUtil;

import java.util.List;

public class SettingCardInfoAdapter extends PullRecycleAdapter<SettingCardInfoAdapter.MyViewHolder> {

    private List<CardInfoBean.DataBean.ServiceInfosBean> serviceInfos;
    private Context context;

    public SettingCardInfoAdapter(PullRecycleView mPullRecycleView, Context context, List<CardInfoBean.DataBean.ServiceInfosBean> serviceInfos) {
        super(mPullRecycleView);
        this.serviceInfos = serviceInfos;
        this.context = context;

    }

    @Override
    public PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach=false applies the item's layout params without
        // adding it twice.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_4g_cardinfo, parent, false));
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {

        holder.tv_card_name.setText(serviceInfos.get(position).serviceName);
        // A null start time selects the creation time instead of a range.
        if (serviceInfos.get(position).serviceStartTime != null) {
            holder.tv_cloud_time.setText(serviceInfos.get(position).serviceStartTime + " - " + serviceInfos.get(position).serviceEndTime);

        } else {
            holder.tv_cloud_time.setText(serviceInfos.get(position).serviceCreateTime);
        }


        // A string switch throws NullPointerException on a null status. An unlisted status leaves
        // the recycled row's label and colour unchanged.
        switch (serviceInfos.get(position).serviceStatus) {
            case "ACTIVE":
                holder.tv_card_item_used_type.setText("使用中");
                holder.tv_card_item_used_type.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                break;
            case "TOBE_ACTIVE":
                holder.tv_card_item_used_type.setText("待生效");
                holder.tv_card_item_used_type.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            case "INVALID":
                holder.tv_card_item_used_type.setText("已过期");
                holder.tv_card_item_used_type.setTextColor(ContextCompat.getColor(context, R.color.red));

                break;
        }
        // Unlisted types leave the recycled row's text.
        switch (serviceInfos.get(position).serviceType) {
            //月套餐
            case "CLIENT_MONTH_MEAL":
                holder.tv_card_item_type.setText("月套餐");
                holder.tv_card_item_used.setText("月套餐");
                break;
            //长周期
            case "CLIENT_LONG_PERIOD_MEAL":
                holder.tv_card_item_type.setText("长周期");
                holder.tv_card_item_used.setText("长周期");
                break;
            //加油包
            case "CLIENT_ADD_MEAL":
                holder.tv_card_item_type.setText("加油包");
                holder.tv_card_item_used.setText("加油包");
                break;
        }


        // Fields are multiplied by 1024 before formatting, so they are stored in units 1024 times
        // smaller than formatFileSize takes: total 2048 is passed as 2097152. The product is a
        // long only if the field is one.
        String FormatTotal = FileUtil.formatFileSize(serviceInfos.get(position).total * 1024);
        String FormatUser = FileUtil.formatFileSize(serviceInfos.get(position).used * 1024);

        // a negative total means an unlimited plan
        if (serviceInfos.get(position).total >= 0) {
            holder.tv_card_item_total.setText(FormatTotal);
        } else {
            // Replaces the formatted value with a fixed label; FormatTotal is computed anyway and
            // discarded.
            holder.tv_card_item_total.setText("无限量");
        }


    }

    @Override
    public int getMItemCount() {
        // Item count for the pull view comes straight from the stored list's size.
        return serviceInfos.size();
    }

    /**
     * Looks up the six text views once per created row so binding does no view searches.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {
        TextView tv_card_name;
        TextView tv_cloud_time;
        TextView tv_card_item_type;
        TextView tv_card_item_total;
        TextView tv_card_item_used;
        TextView tv_card_item_used_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_card_name = (TextView) itemView.findViewById(R.id.tv_card_item_name);
            tv_cloud_time = (TextView) itemView.findViewById(R.id.tv_cloud_item_time);
            tv_card_item_type = (TextView) itemView.findViewById(R.id.tv_card_item_type);
            tv_card_item_total = (TextView) itemView.findViewById(R.id.tv_card_item_total);
            tv_card_item_used = (TextView) itemView.findViewById(R.id.tv_card_item_used);
            tv_card_item_used_type = (TextView) itemView.findViewById(R.id.tv_card_item_used_type);
        }
    }
}
