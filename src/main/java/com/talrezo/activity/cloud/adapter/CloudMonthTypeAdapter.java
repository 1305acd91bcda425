/*
 * Backs a list of storage plans, each a bean with months, price and discount price, drawing each
 * as a price tile with a term label, selected styling and an optional free trial tag. Selection
 * uses a static map keyed by row index, which the constructor replaces and fills with false, so
 * every instance of the class shares it. getView treats a missing map entry as unselected instead
 * of unboxing it. setData swaps the plan list and redraws; clear resets every current index to
 * false.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.CloudStorageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CloudMonthTypeAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CloudStorageListBean.DataBean> month;
    private LayoutInflater mInflater;
    private boolean showFreeTrial = false;
    /**
     * Plan whose months value picks which row carries the free trial label.
     */
    private CloudStorageListBean.DataBean freeTrial;

    public CloudMonthTypeAdapter(Context mContext, ArrayList<CloudStorageListBean.DataBean> month, CloudStorageListBean.DataBean freeTrial){
        this.mContext=mContext;
        this.mInflater= LayoutInflater.from(mContext);
        this.month = month;
         isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        for (int i = 0; i < this.month.size(); i++) {
            isSelected.put(i, false);
        }
        this.freeTrial = freeTrial;
    }

    /**
     * Writes false for each index of the current list, which also adds entries for any indices
     * added by setData.
     */
    public void clear(){
        for (int i = 0; i < month.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Static, so there is one map for the whole class. Entries may be absent for positions added
     * after construction.
     */
    public static Map<Integer, Boolean> isSelected;

    @Override
    public int getCount() {
        return month.size();
    }
    @Override
    public Object getItem(int position) {
        return month.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.cloud_pay_item_money,parent,false);
            holder=new ViewHolder();
            holder.tv_cloud_item_type=(TextView) convertView.findViewById(R.id.tv_cloud_item_type);
            holder.tv_cloud_item_money=(TextView)convertView.findViewById(R.id.tv_cloud_item_money);
            holder.iv_cloud_item_money=(ImageView) convertView.findViewById(R.id.iv_cloud_item_money);
            holder.ll_cloud_item_money= (RelativeLayout) convertView.findViewById(R.id.ll_cloud_item_money);
            holder.price_is_show = convertView.findViewById(R.id.price_is_show);
            holder.tv_card_money_price = convertView.findViewById(R.id.tv_card_money_price);
            holder.label_free_trial = convertView.findViewById(R.id.label_cloud_free);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        //设置显示的值
        if(month.get(position).discountPrice==0) {
            // Formats to two decimals, e.g. price 9.9 gives "¥9.90".
            String s = String.format("%.2f", month.get(position).price);
            holder.tv_cloud_item_money.setText("¥"+ s);
            holder.price_is_show.setVisibility(View.GONE);
        }else{
            String s = String.format("%.2f", month.get(position).discountPrice);
            holder.tv_cloud_item_money.setText("¥"+ s);
            holder.price_is_show.setVisibility(View.VISIBLE);
            String s1 = String.format("%.2f", month.get(position).price);
            holder.tv_card_money_price.setText("¥"+ s1);
        }

        // Only 1, 3, 6 and 12 months get a label, with 12 shown as one year; other values set
        // nothing.
        if (month.get(position).months==1){
            holder.tv_cloud_item_type.setText("1个月");
        }else if (month.get(position).months==3){
            holder.tv_cloud_item_type.setText("3个月");
        }else if (month.get(position).months==6){
            holder.tv_cloud_item_type.setText("6个月");
        }else if (month.get(position).months==12){
            holder.tv_cloud_item_type.setText("1年");
        }
        // The tag shows only when the flag is on, a trial plan exists, and its months equal this
        // row's months.
        if (showFreeTrial&&freeTrial!=null&&freeTrial.months==month.get(position).months){
            holder.label_free_trial.setVisibility(View.VISIBLE);
        }else{
            holder.label_free_trial.setVisibility(View.GONE);
        }
        Log.e("yanglinYBLLLDATACLOUD","  isSelected.get(position)  111111  "+String.valueOf(isSelected.get(position)));

        holder.ll_cloud_item_money.setBackgroundResource(R.mipmap.ic_cloud_type_background_big_un);
        // A null entry, for a position the map does not cover, is drawn the same as unselected.
        if(isSelected.get(position)!=null){
            if (isSelected.get(position)) {
                holder.ll_cloud_item_money.setBackgroundResource(R.mipmap.ic_cloud_type_background_big);
                holder.tv_cloud_item_type.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.tv_cloud_item_money.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.iv_cloud_item_money.setVisibility(View.VISIBLE);
            } else {
                holder.ll_cloud_item_money.setBackgroundResource(R.mipmap.ic_cloud_type_background_big_un);
                holder.tv_cloud_item_type.setTextColor(Color.GRAY);
                holder.tv_cloud_item_money.setTextColor(Color.GRAY);
                holder.iv_cloud_item_money.setVisibility(View.GONE);
            }
        }else{
            holder.ll_cloud_item_money.setBackgroundResource(R.mipmap.ic_cloud_type_background_big_un);
            holder.tv_cloud_item_type.setTextColor(Color.GRAY);
            holder.tv_cloud_item_money.setTextColor(Color.GRAY);
            holder.iv_cloud_item_money.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Keeps the old map, so rows beyond its keys draw unselected until clear() runs.
     */
    public void setData(ArrayList<CloudStorageListBean.DataBean> month){
        this.month = month;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw by itself, so the change appears on the next getView pass.
     */
    public void showFreeTrial(boolean showFreeTrial){
        this.showFreeTrial = showFreeTrial;
    }
    //暂放的View
    private class ViewHolder{
        TextView tv_cloud_item_type;
        TextView tv_cloud_item_money;
        ImageView iv_cloud_item_money;
        RelativeLayout ll_cloud_item_money;
        RelativeLayout price_is_show;

        TextView tv_card_money_price;
        TextView label_free_trial;
    }
}
