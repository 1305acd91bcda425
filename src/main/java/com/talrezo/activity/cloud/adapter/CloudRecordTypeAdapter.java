/*
 * Shows record-type codes as selectable cards. Code 1 is labelled all-day and code 2 alarm, and
 * the card whose code matches the free trial's type gets a trial label. Selected and unselected
 * styling comes from the static isSelected map, keyed by position. Nothing in this class sets an
 * entry to true. The constructor and clear set every position to false, and every bound position
 * must have an entry.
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

public class CloudRecordTypeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;// 动态布局映射
    private ArrayList<Integer> recordType;
    private CloudStorageListBean.DataBean freeTrial;
    /**
     * This map is static, so all instances share it, and each constructor replaces it, resetting
     * the selection of any other instance.
     */
    public static  Map<Integer,Boolean> isSelected;
    public CloudRecordTypeAdapter(Context context, ArrayList<Integer> recordTypeNew,  CloudStorageListBean.DataBean freeTrial) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.recordType = recordTypeNew;
        isSelected = new HashMap<>();
        //初始化数据
        for (int i = 0; i< recordTypeNew.size(); i++) {
            isSelected.put(i,false);
        }
        this.freeTrial = freeTrial;

    }
    /**
     * Only positions within the current type list are reset. Calling this after setData with a
     * longer list also adds the missing entries.
     */
    public void clear(){
        for (int i = 0; i< recordType.size(); i++) {
            isSelected.put(i,false);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return recordType.size();
    }

    @Override
    public Object getItem(int position) {
        return recordType.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView btn_cloud_item_type;
        RelativeLayout ll_cloud_item_type;
        ImageView iv_cloud_item_type;
        TextView label_free_trial;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.cloud_pay_item_type, parent, false);
            holder = new ViewHolder();
            holder.btn_cloud_item_type = convertView.findViewById(R.id.btn_cloud_item_type);
            holder.ll_cloud_item_type = convertView.findViewById(R.id.ll_cloud_item_type);
            holder.iv_cloud_item_type = convertView.findViewById(R.id.iv_cloud_item_type);
            holder.label_free_trial = convertView.findViewById(R.id.label_cloud_free);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Codes other than 1 and 2 set no text, so the card keeps whatever text the layout or a
        // recycled row left.
        if(recordType.get(position)==1){
            holder.btn_cloud_item_type.setText("全天录制");
        }else if(recordType.get(position)==2){
            holder.btn_cloud_item_type.setText("报警录制");
        }
        // With no free trial, every trial label is hidden. Otherwise only the card whose code
        // equals freeTrial.recordType shows it.
        if (freeTrial!=null && freeTrial.recordType==recordType.get(position)){
            holder.label_free_trial.setVisibility(View.VISIBLE);
        }else{
            holder.label_free_trial.setVisibility(View.GONE);
        }
        Log.e("jdoeYBLLLDATACLOUD","  isSelected.get(position)    "+ isSelected.get(position));
        holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background_un);
        // The Boolean is unboxed, so a position with no entry here throws NullPointerException.
        // Every position must be in the map before binding.
        if(isSelected.get(position)) {
            holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background);
            holder.btn_cloud_item_type.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.iv_cloud_item_type.setVisibility(View.VISIBLE);
        }else{
            holder.ll_cloud_item_type.setBackgroundResource(R.mipmap.ic_cloud_type_background_un);
            holder.btn_cloud_item_type.setTextColor(Color.GRAY);
            holder.iv_cloud_item_type.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * This swaps the types and the trial but leaves isSelected untouched. If the new list is
     * longer, the new positions have no entries until clear runs.
     */
    public void setData(ArrayList<Integer> recordTypeNew, CloudStorageListBean.DataBean freeTrial) {
        this.recordType = recordTypeNew;
        this.freeTrial = freeTrial;
        notifyDataSetChanged();
    }
}
