/*
 * Backs a list of retention-period choices given as day counts, drawing each as a "recent N days"
 * tile with a selected or unselected style and an optional free trial label. Selection lives in a
 * static map keyed by row index. The constructor replaces that map and fills it with false, so
 * every instance shares whichever map the latest constructor made. clear resets all current
 * indices; setData swaps the list and redraws but leaves the map's keys as they were.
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

public class CloudCycleTypeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<Integer> cycleDaysNew;
    private boolean showFreeTrial = false;
    /**
     * Plan whose lifecycle is compared with each row's day count to decide where the free trial
     * label appears.
     */
    private CloudStorageListBean.DataBean freeTrial;

    public CloudCycleTypeAdapter(Context mContext, ArrayList<Integer> cycleDaysNew, CloudStorageListBean.DataBean freeTrial){
        this.mContext=mContext;
        this.mInflater= LayoutInflater.from(mContext);
        this.cycleDaysNew = cycleDaysNew;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        for (int i = 0; i < this.cycleDaysNew.size(); i++) {
            isSelected.put(i, false);
        }
        this.freeTrial =freeTrial;
    }
    public void clear(){
        for (int i = 0; i < cycleDaysNew.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Static, so there is one map for the whole class. Positions must have an entry, because
     * getView unboxes the value directly.
     */
    public static Map<Integer, Boolean> isSelected;

    @Override
    public int getCount() {
        return cycleDaysNew.size();
    }
    @Override
    public Object getItem(int position) {
        return cycleDaysNew.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.cloud_pay_item_type,parent,false);
            holder=new ViewHolder();
            holder.btn_cloud_item_type=(TextView) convertView.findViewById(R.id.btn_cloud_item_type);
            holder.ll_cloud_item_type= (RelativeLayout) convertView.findViewById(R.id.ll_cloud_item_type);
            holder.iv_cloud_item_type=(ImageView) convertView.findViewById(R.id.iv_cloud_item_type);
            holder.label_free_trial = convertView.findViewById(R.id.label_cloud_free);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        //设置显示的值
        if (cycleDaysNew.get(position)==1){
            holder.btn_cloud_item_type.setText("最近1天");
        }else if (cycleDaysNew.get(position)==3){
            holder.btn_cloud_item_type.setText("最近3天");
        }else if (cycleDaysNew.get(position)==7){
            holder.btn_cloud_item_type.setText("最近7天");
        }else if (cycleDaysNew.get(position)==30){
            holder.btn_cloud_item_type.setText("最近30天");
        }
        Log.e("yanglinYBLLLDATACLOUD","  isSelected.get(position)    "+String.valueOf(isSelected.get(position)));
        // The label shows only when the flag is on, a trial plan was given, and its lifecycle
        // equals this row's days, e.g. lifecycle 7 marks the "最近7天" row.
        if (showFreeTrial&&freeTrial!=null&&freeTrial.lifecycle==cycleDaysNew.get(position)){
            holder.label_free_trial.setVisibility(View.VISIBLE);
        }else{
            holder.label_free_trial.setVisibility(View.GONE);
        }
        Log.e("yanglinYBLLLDATACLOUD","  isSelected.get(position)    "+String.valueOf(isSelected.get(position)));

        // Sets the unselected background first; the branch below then sets the background again
        // for the actual state.
        holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background_un);
        if (isSelected.get(position)) {
            holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background);
            holder.btn_cloud_item_type.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.iv_cloud_item_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background_un);
            holder.btn_cloud_item_type.setTextColor(Color.GRAY);
            holder.iv_cloud_item_type.setVisibility(View.GONE);
        }
        return convertView;
    }
    /**
     * Replaces the list without touching isSelected, so a longer list has indices with no entry
     * until clear() runs over the new size.
     */
    public void setData(ArrayList<Integer> cycleDaysNew){
        this.cycleDaysNew =cycleDaysNew;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the label change appears on the next redraw.
     */
    public void showFreeTrial(boolean showFreeTrial){
        this.showFreeTrial =showFreeTrial;
    }
    //暂放的View
    private class ViewHolder{
        TextView btn_cloud_item_type;
        ImageView iv_cloud_item_type;
        RelativeLayout ll_cloud_item_type;
        TextView label_free_trial;
    }
}
