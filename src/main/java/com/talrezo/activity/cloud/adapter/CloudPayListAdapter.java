/*
 * Backs a ListView of purchasable cloud storage plans, showing for each plan its duration,
 * lifecycle in days, name, price and recording type. The adapter does not track which row is
 * highlighted. Instead, getView asks the ListView passed to the constructor whether the row is
 * checked, so selection follows that list's choice mode and the highlight updates whenever rows
 * are redrawn.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.CloudPayListBean;
import com.talrezo.bean.CloudStorageListBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class CloudPayListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<CloudStorageListBean.DataBean> cloudGroupList;
    private List<CloudPayListBean.DataBean> devGroupList;
    /**
     * The same ListView this adapter fills; its checked state drives the row highlight.
     */
    private ListView ll_cloud_paylist;
    public static   Map<Integer, Boolean> isSelected;

    /**
     * 用来导入布局
     */
    public CloudPayListAdapter(Context context, List<CloudStorageListBean.DataBean> cloudGroupList,
                               ListView ll_cloud_paylist) {
        layoutInflater = LayoutInflater.from(context);
        this.ll_cloud_paylist = ll_cloud_paylist;
        this.cloudGroupList = cloudGroupList;
    }
    @Override
    public int getCount() {
        return cloudGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return cloudGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder=new ViewHolder();
            //获得组件，实例化组件
            convertView = layoutInflater.inflate(R.layout.item_lv_cloudlist_choice_, null);
            holder.tvday =  convertView.findViewById(R.id.tv_cloud_item_time_list);
            holder.tvtype = convertView.findViewById(R.id.tv_card_item_type_list);
            holder.tvmoney = convertView.findViewById(R.id.tv_card_money_list);
            holder.tvmsg = convertView.findViewById(R.id.tv_card_item_name_list);
            holder.rl_card_item_list=convertView.findViewById(R.id.rl_card_item_list);
            holder.rl_card_item_check_list= convertView.findViewById(R.id.rl_card_item_check_list);
            holder.tv_card_item_total_list= convertView.findViewById(R.id.tv_card_item_total_list);
            holder.tv_card_item_servicetype_list= convertView.findViewById(R.id.tv_card_item_servicetype_list);
            holder.price_is_show = convertView.findViewById(R.id.price_is_show);
            holder.tv_card_money_price = convertView.findViewById(R.id.tv_card_money_price);


            convertView.setTag(holder);


        } else {
            holder=(ViewHolder)convertView.getTag();
        }

        // Shows lifecycle as a day count, e.g. 7 gives "7天".
        holder.tv_card_item_total_list.setText(cloudGroupList.get(position).lifecycle + "天");
        // Under 12 months shows "N个月", exactly 12 shows one year, and above 12 sets nothing.
        if (cloudGroupList.get(position).months < 12) {
            holder.tvday.setText(cloudGroupList.get(position).months + "个月");
        } else if (cloudGroupList.get(position).months == 12) {
            holder.tvday.setText("1年");
        }
        holder.tvmsg.setText(cloudGroupList.get(position).commodityName);
        // Reads the checked state from the ListView, so rows highlight only when that list uses a
        // choice mode that records checks.
        if (ll_cloud_paylist.isItemChecked(position)) {
            //设置条目的背景 and 显示勾选图片
            holder.rl_card_item_check_list.setVisibility(View.VISIBLE);
            holder.rl_card_item_list.setBackgroundResource(R.mipmap.ic_card_list_bg);
        } else {
            //设置条目的背景 and 隐藏勾选图片
            holder.rl_card_item_check_list.setVisibility(View.GONE);
            holder.rl_card_item_list.setBackgroundResource(com.hmy.popwindow.R.color.pop_bg_translucent);
        }

        // A discount price of exactly 0 means no discount.
        if(cloudGroupList.get(position).discountPrice==0) {
            // Math.round gives a whole number that is then held as a double, so price 29.6 prints
            // as "30.0元".
            double d = Math.round(cloudGroupList.get(position).price);
            holder.tvmoney.setText(d + "元");
            holder.price_is_show.setVisibility(View.GONE);
        }else{
            // The pattern keeps two decimals with no forced leading zero, e.g. 19.9 gives "19.90"
            // and 0.5 gives ".50". The original price below is printed as the raw double, e.g.
            // "原价：29.9元".
            DecimalFormat df = new DecimalFormat("#.00");
            holder.tvmoney.setText(df.format(cloudGroupList.get(position).discountPrice) + "元");
            holder.price_is_show.setVisibility(View.VISIBLE);
            holder.tv_card_money_price.setText("原价："+cloudGroupList.get(position).price + "元");
        }


        // recordType 1 is continuous recording and every other value is event recording; both text
        // views get the same label.
        if (cloudGroupList.get(position).recordType == 1) {
            holder.tv_card_item_servicetype_list.setText("连续型");
            holder.tvtype.setText("连续型");
        } else {
            holder.tv_card_item_servicetype_list.setText("事件型");
            holder.tvtype.setText("事件型");
        }
        return convertView;

    }

    /**
     * Holds the row's views, found once at inflation and reused through the view tag.
     */
    public   class ViewHolder{
        public TextView tvday, tvmsg, tvmoney, tvtype,tv_card_item_total_list,tv_card_item_servicetype_list;
        public RelativeLayout rl_card_item_list,price_is_show;
        public RelativeLayout rl_card_item_check_list;
        public TextView tv_card_money_price;
    }
}
