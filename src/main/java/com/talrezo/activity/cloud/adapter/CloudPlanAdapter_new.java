/*
 * Lists one row per weekday code, each showing the day's name and a nested ListView of that day's
 * time sections, backed by a fresh CloudPlanTimeAdapter. The sections come from setTime as a list
 * matched to rows by position, so timeLst.get(i) must hold the sections for mainlist_[i]. Taps on
 * a section, on its delete icon and on the day icon all go to one optional OnPlayClickListener,
 * with the section, weekday code and section index. Before setTime is called, the nested lists
 * stay empty and keep their layout height.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.ipcview.beans.TimeSectionForPlan;

import java.util.ArrayList;
import java.util.List;

public class CloudPlanAdapter_new extends BaseAdapter {
    private Context mContext;
    /**
     * Weekday codes shown one per row. changeDay reads 0 as Sunday through 6 as Saturday.
     */
    private Integer[] mainlist_;
    private LayoutInflater mInflater;// 动态布局映射
    /**
     * The outer index is the row position, not the weekday code.
     */
    private ArrayList<List<TimeSectionForPlan>> timeLst;
    /**
     * This listener is optional. While it is null, every tap in this adapter is ignored.
     */
    CloudPlanAdapter_new.OnPlayClickListener onItemPlayClick;

    /**
     * The array's length fixes the row count, and getItem returns its entries as they are.
     */
    public CloudPlanAdapter_new(Context context, Integer[]  mInfoList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mainlist_ = mInfoList;
        Log.e("jdoeYBLLLDATAWEEKKKK", "   info  GGGG " );
    }

    @Override
    public int getCount() {
        return   mainlist_.length;
    }

    @Override
    public Object getItem(int position) {
        return    mainlist_[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private class ViewHolder {
        TextView tv_cloud_item_week_name;
        ListView ll_item_time;
        ImageView iv_cloud_item_week_name;
    }
    @Override
    public View getView(int mainposition, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cloud_plan_week_item_layout, parent, false);
            holder = new ViewHolder();
            holder.tv_cloud_item_week_name = convertView.findViewById(R.id.tv_cloud_item_week_name);
            holder.iv_cloud_item_week_name = convertView.findViewById(R.id.iv_cloud_item_week_name);
            holder.ll_item_time = convertView.findViewById(R.id.ll_item_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new inner adapter is built on every getView, so a recycled row never keeps the
        // sections of the day it showed before.
        CloudPlanTimeAdapter adapter = new CloudPlanTimeAdapter(mContext);
        holder.ll_item_time.setAdapter(adapter);
        adapter.setOnDeleteClickListener(new CloudPlanTimeAdapter.OnDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                if(onItemPlayClick !=null){
                    Log.e("jdoeYBLLLDATAWEEKKKK", timeLst.get(mainposition).get(position)+"     "+String.valueOf( mainlist_[mainposition])+"    "+position );
                    // A delete tap is reported through onItemLongClick. The inner row index maps
                    // back to this row's section list through mainposition.
                    onItemPlayClick.onItemLongClick(timeLst.get(mainposition).get(position), mainlist_[mainposition], position);
                }
            }
        });
        // The nested list gets an explicit height. The loop adds the ListView's own measured
        // height under an unspecified spec, plus the divider, once per section. For example, 3
        // sections, a measured height of 40 and a divider of 1 give 123.
        if(timeLst !=null){
            adapter.setTimeList(timeLst.get(mainposition));
            int allheight=0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // 计算子项View 的宽高
                holder.ll_item_time.measure(0, 0);
                allheight += holder.ll_item_time.getMeasuredHeight() + holder.ll_item_time.getDividerHeight();
            }
            // 赋值，修改 ListView 布局高度
            ViewGroup.LayoutParams layoutParams = holder.ll_item_time.getLayoutParams();
            layoutParams.height =allheight ;
            holder.ll_item_time.setLayoutParams(layoutParams);

        }

        // A tap on a section forwards it, the weekday code and the section index.
        holder.ll_item_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(onItemPlayClick !=null) {
                    onItemPlayClick.onItemClick(timeLst.get(mainposition).get(position), mainlist_[mainposition], position);
                }
            }
        });
        holder.tv_cloud_item_week_name.setText(changeDay( mainlist_[mainposition]));
        // The day icon forwards only the weekday code, through the single-argument onItemClick.
        holder.iv_cloud_item_week_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemPlayClick !=null) {
                    onItemPlayClick.onItemClick(mainlist_[mainposition]);
                }
            }
        });
        return convertView;
    }

    /**
     * Codes 0 to 6 map to Sunday through Saturday, and any other code gets the "unknown" string.
     * The initial "00" is always overwritten.
     */
    private String changeDay(int day) {
        String wkDaystring="00";
        switch (day) {
            case 0:
                wkDaystring=   mContext.getString(R.string.ipc_plan_sunday);
                break;
            case 1:
                wkDaystring=  mContext.getString(R.string.ipc_plan_monday);
                break;
            case 2:
                wkDaystring=  mContext.getString(R.string.ipc_plan_tuesday);
                break;
            case 3:
                wkDaystring=  mContext.getString(R.string.ipc_plan_wednesday);
                break;
            case 4:
                wkDaystring=  mContext.getString(R.string.ipc_plan_thursday);
                break;
            case 5:
                wkDaystring=  mContext.getString(R.string.ipc_plan_friday);
                break;
            case 6:
                wkDaystring=  mContext.getString(R.string.ipc_plan_saturday);
                break;
            default:
                wkDaystring=  mContext.getString(R.string.ipc_plan_unknow);
                break;
        }
        return wkDaystring;
    }
    /**
     * This replaces the sections for all days and redraws every row, rebuilding each nested
     * adapter.
     */
    public void setTime(ArrayList<List<TimeSectionForPlan>>  timeSectionForPlan) {
        this.timeLst=timeSectionForPlan;
        notifyDataSetChanged();
    }

    public void setOnPlayClickListener(CloudPlanAdapter_new.OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }


    /**
     * The first onItemClick is a section tap, the second is a tap on the day icon, and
     * onItemLongClick is a delete request.
     */
    public interface OnPlayClickListener {
        void onItemClick(TimeSectionForPlan timeSection, Integer week, int position);

        void onItemClick(Integer week);

        void onItemLongClick(TimeSectionForPlan timeSection, Integer week, int position); ///删除

    }


}
