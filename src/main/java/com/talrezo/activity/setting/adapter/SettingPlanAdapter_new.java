/*
 * Lists one row per entry of the day array. Each row has a day name, an add button, and a nested
 * ListView of time slots backed by a new SettingPlanTimeAdapter. setTime supplies the per-row slot
 * lists, indexed by row position rather than by day value, and setMaxTime supplies the cap. When a
 * row's slot count reaches the cap, its button is disabled and tinted gray. Slot clicks, long
 * clicks reported by the nested adapter, and button clicks go to the one OnPlayClickListener with
 * the row's slot list and day value. setTime and setMaxTime do not redraw.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.SettingAlarmMsgBean;

import java.util.ArrayList;
import java.util.List;

public class SettingPlanAdapter_new extends BaseAdapter {
    /**
     * Outer index is the row position; once set, it needs an entry for every row. While null, rows
     * skip slot data, height sizing and button state.
     */
    private ArrayList<List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean>>  task;
    /**
     * Overwritten on every bind, so it refers only to the nested adapter of the last bound row.
     */
    SettingPlanTimeAdapter cloudPlanTimeAdapter;
    private Context mContext;
    private LayoutInflater mInflater;
    private Integer [] mainlist_;
    /**
     * With the default of 1, a single slot already disables a row's add button.
     */
    private int maxTime = 1;
    OnPlayClickListener onItemPlayClick;

    public SettingPlanAdapter_new(Context context,Integer[] mainlist) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mainlist_ = mainlist;
    }
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }
    @Override
    public int getCount() {
        return mainlist_.length;
    }

    @Override
    public Object getItem(int position) {
        return mainlist_[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int mainposition, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.cloud_plan_week_item_layout, viewGroup,
                    false);
            holder = new ViewHolder();
            holder.tv_cloud_item_week_name = (TextView) view.findViewById(R.id.tv_cloud_item_week_name);
            holder.iv_cloud_item_week_name = (ImageView) view.findViewById(R.id.iv_cloud_item_week_name);
            holder.ll_item_time = (ListView) view.findViewById(R.id.ll_item_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A fresh nested adapter per bind keeps a recycled row from reusing another row's adapter.
        cloudPlanTimeAdapter = new SettingPlanTimeAdapter(mContext);
        holder.ll_item_time.setAdapter(cloudPlanTimeAdapter);
       if (task!=null) {
           cloudPlanTimeAdapter.setData(task.get(mainposition));
           // grow the nested list so that all its rows are shown
           int height = 0;
           // Both arguments are 0, so MeasureSpec UNSPECIFIED is used for width and height. Height
           // is count × (measured height + divider height): 3 slots measuring 40 with divider 1
           // give 123.
           for (int i = 0; i < cloudPlanTimeAdapter.getCount(); i++) {
               holder.ll_item_time.measure(0, 0);
               height += (holder.ll_item_time.getMeasuredHeight() + holder.ll_item_time.getDividerHeight());
           }

           ViewGroup.LayoutParams params = holder.ll_item_time.getLayoutParams();
           params.height = height;
           holder.ll_item_time.setLayoutParams(params);

           // With maxTime 3, a row with 3 slots is disabled and gray, while one with 2 is enabled
           // and black.
           if (task.get(mainposition).size()>=maxTime) {
               holder.iv_cloud_item_week_name.setEnabled(false);
               ColorStateList valueOf = ColorStateList.valueOf(Color.GRAY);
               holder.iv_cloud_item_week_name.setBackgroundTintList(valueOf);
           } else {
               holder.iv_cloud_item_week_name.setEnabled(true);
               ColorStateList valueOf = ColorStateList
                       .valueOf(Color.BLACK);
               holder.iv_cloud_item_week_name.setBackgroundTintList(valueOf);
           }
       }
        // Listeners capture mainposition, so every callback reports the row it was bound for. They
        // read task, so setTime must have run before a click arrives.
        cloudPlanTimeAdapter.setOnDeleteClickListener(new SettingPlanTimeAdapter.OnDeleteClickListener() {

            @Override
            public void onItemLongClick(int subposition) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onItemLongClick(task.get(mainposition),mainlist_[mainposition],subposition);

                }
            }
        });
        holder.ll_item_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onItemClick(task.get(mainposition),mainlist_[mainposition],position);

                }
            }
        });

        // Row labels come from the array's day values, not from the row position.
        holder.tv_cloud_item_week_name.setText(changeDay(mainlist_[mainposition]));
        holder.iv_cloud_item_week_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    // The add button reports only the day value, with no slot list or index.
                    onItemPlayClick.onItemClick(mainlist_[mainposition]);

                }
            }
        });

        return view;
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday; any other value gets the unknown-day string.
     */
    private String changeDay(int day){
        switch (day){
            case 0:
                return mContext.getString(R.string.ipc_plan_sunday);
            case 1:
                return mContext.getString(R.string.ipc_plan_monday);
            case 2:
                return mContext.getString(R.string.ipc_plan_tuesday);
            case 3:
                return mContext.getString(R.string.ipc_plan_wednesday);
            case 4:
                return mContext.getString(R.string.ipc_plan_thursday);
            case 5:
                return mContext.getString(R.string.ipc_plan_friday);
            case 6:
                return mContext.getString(R.string.ipc_plan_saturday);
        }
        return mContext.getString(R.string.ipc_plan_unknow);
    }
    public void setTime(ArrayList<List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean>>  timeWeek){
        // Stores the list without redrawing; rows pick it up on their next getView.
        this.task = timeWeek;

    }
    /**
     * 自定义控件集合
     */

    private class ViewHolder {
        TextView tv_cloud_item_week_name;
        ImageView iv_cloud_item_week_name;
        ListView ll_item_time;
    }
    /**
     * Only one listener is kept; while it is null, all clicks are ignored.
     */
    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

    /**
     * 播放点击接口
     *
     */

    public interface OnPlayClickListener {

        /**
         * Long click reported by the nested adapter: the row's slot list, its day value, and the
         * slot index.
         */
        void onItemLongClick(List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean> list, Integer week, int position);
        /**
         * Slot click: the row's slot list, its day value, and the clicked position in the nested
         * list.
         */
        void onItemClick(List<SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean> list, Integer week, int position);

        /**
         * Add-button click, carrying only the day value.
         */
        void onItemClick(Integer week);
    }
}
