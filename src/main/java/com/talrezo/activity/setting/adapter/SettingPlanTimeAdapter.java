/*
 * Shows a list of time ranges, one row per TimeBean, each formatted as zero-padded HH:MM-HH:MM
 * beside a delete icon. Data arrives through setData, which refreshes the list. Each tap on a
 * delete icon passes the row's position to the listener given to setOnDeleteClickListener. Rows
 * are recycled through a ViewHolder kept in each view's tag.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.SettingAlarmMsgBean;

import java.util.List;

public class SettingPlanTimeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held exactly as passed to setData, with no copy; it is null until then, which getCount
     * treats as zero rows.
     */
    private List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean> infoList;
    OnDeleteClickListener onDeleteClickListener;
    /**
     * Scratch strings that every getView call overwrites; they hold the parts of the last bound
     * row, not state for each row.
     */
    String begin_hour = "00";
    String begin_min = "00";
    String end_hour = "00";
    String end_min = "00";

    public SettingPlanTimeAdapter(Context mContext) {

        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override

    public int getCount() {
        return infoList != null ? infoList.size() : 0;
    }

    @Override

    public Object getItem(int position) {
        return infoList != null ? infoList.get(position) : 0;
    }


    @Override

    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder = null;

        if (convertView == null) {
            // Inflated only when no recycled view is offered; the holder then caches both child
            // views so later binds skip findViewById.
            convertView = mInflater.inflate(R.layout.cloud_item_time_layout, parent, false);
            mHolder = new ViewHolder();

            mHolder.tv_time = convertView.findViewById(R.id.tv_item_time);
            mHolder.iv_item_delete = convertView.findViewById(R.id.iv_item_delete);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        Log.e("yanglinYBLLLDATATIMEEEE", "   task.time 777  " + infoList.get(position).toString());

        // Set on every bind because a recycled row may have shown another position; the listener
        // receives the captured final position.
        mHolder.iv_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onItemLongClick(position);
                }
            }
        });

        // Values below 10 get a leading zero: a begin_hour of 7 gives "07", and 14 gives "14".
        if (infoList.get(position).begin_hour < 10) {
            begin_hour = "0" + infoList.get(position).begin_hour;
        } else {
            begin_hour = infoList.get(position).begin_hour + "";
        }
        if (infoList.get(position).begin_min < 10) {
            begin_min = "0" + infoList.get(position).begin_min;
        } else {
            begin_min = infoList.get(position).begin_min + "";
        }
        if (infoList.get(position).end_hour < 10) {
            end_hour = "0" + infoList.get(position).end_hour;
        } else {
            end_hour = infoList.get(position).end_hour + "";
        }
        if (infoList.get(position).end_min < 10) {
            end_min = "0" + infoList.get(position).end_min;
        } else {
            end_min = infoList.get(position).end_min + "";
        }

        // For a begin of 7:05 and an end of 18:30 this yields "07:05-18:30".
        String timeStr = begin_hour + ":" + begin_min + "-" + end_hour + ":" + end_min;
        mHolder.tv_time.setText(timeStr);

        return convertView;

    }

    private class ViewHolder {

        TextView tv_time;
        ImageView iv_item_delete;
    }

    public void setData(List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean> infoList) {
        this.infoList = infoList;
        // Makes the ListView call getCount and getView again; passing null empties the list.
        notifyDataSetChanged();
    }


    public interface OnDeleteClickListener {
        void onItemLongClick(int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

}
