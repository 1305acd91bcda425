/*
 * Shows one day's plan time sections as rows of formatted begin-to-end text, each with a delete
 * icon. A delete tap is reported to an optional listener by row position. The list is set directly
 * and not copied, and nothing here refreshes the view when it changes.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.ipcview.beans.TimeSectionForPlan;
import com.talrezo.utils.TimeUtils;

import java.util.List;

/**
 * 计划时间段列表适配器
 *
 */
public class CloudPlanTimeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;// 动态布局映射
    /**
     * This stays null until setTimeList is called, and getCount returns 0 until then.
     */
    private List<TimeSectionForPlan> infoList;

    public CloudPlanTimeAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        if (infoList != null) {
            return infoList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (infoList != null) {
            return infoList.get(position);
        }
        // With no list, this returns the Integer 0 rather than null.
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private class ViewHolder {
        TextView tv_time;
        ImageView iv_item_delete;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CloudPlanTimeAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.cloud_item_time_layout, parent, false);
            holder = new CloudPlanTimeAdapter.ViewHolder();
            holder.tv_time = convertView.findViewById(R.id.tv_item_time);
            holder.iv_item_delete = convertView.findViewById(R.id.iv_item_delete);
            convertView.setTag(holder);
        } else {
            holder = (CloudPlanTimeAdapter.ViewHolder) convertView
                    .getTag();
        }
        // getView only runs for positions below getCount, so infoList is not null here.
        TimeSectionForPlan info = infoList.get(position);
        // The listener field is read when the tap happens, so a listener set after binding is
        // still used.
        holder.iv_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onItemDeleteClick(position);
                }
            }
        });
        // The row text comes from TimeUtils.changeTime, using the section's begin and end.
        String time = TimeUtils. changeTime(mContext,info.getBegin(),info.getEnd());
        holder.tv_time.setText(time);
        return convertView;
    }

    /**
     * This does not call notifyDataSetChanged. The list must be set before the view draws, or the
     * caller must refresh it.
     */
    public void setTimeList(List<TimeSectionForPlan> timeList) {
        this.infoList =timeList;
    }

    OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onItemDeleteClick(int position);
    }
}
