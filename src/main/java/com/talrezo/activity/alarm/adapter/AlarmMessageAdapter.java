/*
 * Binds alarm event records to rows of a pull-to-refresh list. Each row shows the event's picture,
 * description and time, the device nickname, and a cloud or card icon. With the checkbox mode off,
 * tapping a row opens the event detail screen and publishes the row list through the static
 * eventList. With the mode on, tapping toggles the row's selection: it is kept in mCheckStates by
 * position and mirrored into the eventId and picId lists. Callers switch modes with
 * setCheckVisible and replace rows with setData, which also overwrites the static list.
 */
package com.talrezo.activity.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrebex.android.R;
import com.talrezo.activity.alarm.AlarmMessageItemActivity;
import com.talrezo.activity.main.fragment.msg.AlarmMSGFragment;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.TimeUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.List;

public class AlarmMessageAdapter extends PullRecycleAdapter<AlarmMessageAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Static, so every instance shares it; the constructor, both setData overloads and a normal
     * row tap all overwrite it, and a tap sends getEventListFromStatic=true alongside the position
     * into this list.
     */
    public static List<QureyEventBean.EventListBean> eventList;
    /**
     * The rows of this adapter. Two lists can be on screen (the messages tab and "more alarms"), so
     * each binds its own; a tapped row hands its list on through eventList.
     */
    private List<QureyEventBean.EventListBean> items;
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
    /**
     * When true, row checkboxes are shown and row taps toggle selection instead of opening the
     * detail screen.
     */
    boolean ischick;
    private boolean isOpenCloud;

    /**
     * Ids of the selected events in the order they were picked; the row tap handler stops adding
     * at 40.
     */
    public ArrayList<String> eventId = new ArrayList<>();
    /**
     * Picture ids kept entry for entry with eventId, since the tap handler adds and removes both
     * together.
     */
    public ArrayList<String> picId = new ArrayList<>();
    /**
     * Selection flag per adapter position, where a missing key reads as false; it is keyed by
     * position, so after setData a flag applies to whichever row now holds that position.
     */
    public SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private MyViewHolder viewHolder;

    /**
     * dataBean must not be null, because every bind reads its cloudstatus and nickName.
     */
    public AlarmMessageAdapter(Context mContext, PullRecycleView pullRecycleView, List<QureyEventBean.EventListBean> eventList, DeviceInfoNewBean.DataBean dataBean, DeviceGroupListBean.DataBean.DevGroupListBean devNoList, boolean isopen) {
        super(pullRecycleView);
        UtilsLog.LOGE("  111  databean     " + dataBean);
        this.mContext = mContext;
        this.eventList = eventList;
        items = eventList;
        this.dataBean = dataBean;
        this.devNoList = devNoList;
        isOpenCloud = isopen;
    }


    /**
     * Redraws every row so each checkbox's visibility and the tap behaviour follow the new mode;
     * selections already in mCheckStates are kept.
     */
    public void setCheckVisible(boolean ischeak){
        ischick = ischeak;
        notifyDataSetChanged();
    }
    public boolean getCheckVisible(){

        return ischick;
    }


    @Override
    public MyViewHolder onCreateMViewHolder(ViewGroup parent,int viewType) {

        viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_message, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder,int position) {
        if (ischick){
            holder.cb_event_theme.setVisibility(View.VISIBLE);
        }else {
            holder.cb_event_theme.setVisibility(View.GONE);
        }
        // The cloud icon shows only when cloudstatus is 1 and hasCloudPermission agrees; for
        // example, a non-admin with cloudstatus 1 but no "all" or "cloudstorage" code gets the
        // card icon.
        if(dataBean.cloudstatus == 1 && hasCloudPermission()){
            holder.iv_alarm_type.setBackgroundResource(R.mipmap.ic_alarm_item_cloud);
        }else {
            holder.iv_alarm_type.setBackgroundResource(R.mipmap.ic_alarm_item_tfcard);
        }
        // 报警列表加载的图片的地址
        Log.e("yanglinYBLLLDATAURL","    eventList.get(position).eventPicUrl    "+items.get(position).eventPicUrl);
        Glide.with(mContext).load(items.get(position).eventPicUrl).error(R.mipmap.ic_image_error).placeholder(R.mipmap.ic_image_proload_).into(holder.iv_image);

        holder.tv_alarm_message.setText(items.get(position).eventDesc);
        holder.tv_alarm_time.setText(items.get(position).eventTime);
        holder.tv_alarm_group.setText(dataBean.nickName);
        // The tag carries the row position so the listeners below read the index of the row the
        // recycled holder currently shows.
        holder.cb_event_theme.setTag(Integer.valueOf(position));
        // This runs before the new listener is attached, so it may fire the listener from the
        // previous bind; that listener reads the tag just set and writes the same value back,
        // leaving mCheckStates unchanged.
        holder.cb_event_theme.setChecked(mCheckStates.get(position));

        holder.ll_alarm_main.setOnClickListener((view -> {
            //点击item
            holder.cb_event_theme.setTag(new Integer(position));
            if (!ischick) {// 没显示checkbox 时 点击进入事件详情， 锁定多选时点击item 勾选或取消
                // Publishes this adapter's own rows as the shared list before the detail screen
                // opens, so the position sent below indexes the list the user tapped.
                eventList = items;
                Intent intent = new Intent(mContext, AlarmMessageItemActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("queryEvent",items.get(position));
                bundle.putSerializable("deviceItem",dataBean);
                bundle.putSerializable("group",devNoList);
                bundle.putInt("eventType",AlarmMSGFragment.eventType);
                bundle.putBoolean("getEventListFromStatic",true);
                bundle.putInt("position", position);// 传入当前的查看Item的位置
                // An endTime of 0 means no end filter is set, so the value of TimeUtils.getToDay
                // is sent instead.
                bundle.putLong("endTime",AlarmMSGFragment.endTime == 0l ? TimeUtils.getToDay() : AlarmMSGFragment.endTime);// 查询过滤项 endTime
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                int tag = (int) holder.cb_event_theme.getTag();
                Log.e("yanglinYBLLLDATABIND",tag+"  1111  "+position);

                if (tag == position) {
                    // The row is already selected, so its flag is cleared and its event and
                    // picture ids are dropped.
                    if (mCheckStates.get(tag)) {
                        mCheckStates.put(tag, false);
                        holder.cb_event_theme.setChecked(false);
                        eventId.remove(items.get(position).eventId);
                        picId.remove(items.get(position).eventPicId);
                    } else {
                        // Refuses a new pick once 40 events are selected: the 41st tap shows the
                        // toast and leaves the row unchecked.
                        if (eventId.size()>=40){
                            ToastUtil.show(mContext,"最多选择40条消息进行删除");
                            return;
                        }
                        mCheckStates.put(tag, true);
                        holder.cb_event_theme.setChecked(true);
                        eventId.add(items.get(position).eventId);
                        picId.add(items.get(position).eventPicId);
                    }
                }
            }
        }));

        // Keeps mCheckStates in step when the checkbox itself is toggled; it does not change
        // eventId or picId.
        holder.cb_event_theme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the position from the tag rather than a captured value, so the index
                // matches the holder's current row.
                int position = (int) buttonView.getTag();
                mCheckStates.put(position, isChecked);
            }
        });
    }

    @Override
    public int getMItemCount() {
        // items must not be null, or counting fails.
        return items.size();
    }

    /**
     * Replaces both rows and device; neither setter notifies the adapter or clears mCheckStates,
     * so callers refresh the list themselves.
     */
    public void setData(List<QureyEventBean.EventListBean> eventList, DeviceInfoNewBean.DataBean dataBean){
        this.eventList = eventList;
        items = eventList;
        this.dataBean = dataBean;
    }

    public void setData(List<QureyEventBean.EventListBean> eventList){
        this.eventList = eventList;
        items = eventList;
    }


    /**
     * Caches the row's child views, looked up once from item_alarm_message.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder  {
        CheckBox cb_event_theme;
        ImageView iv_alarm_type;
        SimpleDraweeView iv_image;
        TextView tv_alarm_message;
        TextView tv_alarm_time;
        LinearLayout ll_alarm_main;
        TextView tv_alarm_group;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb_event_theme = itemView.findViewById(R.id.cb_event_theme);
            iv_alarm_type = itemView.findViewById(R.id.iv_alarm_type);
            ll_alarm_main = itemView.findViewById(R.id.ll_alarm_main);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_alarm_message = itemView.findViewById(R.id.tv_alarm_message);
            tv_alarm_group = itemView.findViewById(R.id.tv_alarm_group);
            tv_alarm_time = itemView.findViewById(R.id.tv_alarm_time);
        }


    }

    /**
     * Returns true for admins, and when dataBean or its permission list is null. A non-admin
     * passes on the first code equal to "all" or "cloudstorage". An empty list, or one with
     * neither code, gives false.
     */
    private boolean hasCloudPermission(){
        boolean hasPermission = false;

        if(dataBean!=null && dataBean.permissions!=null && !dataBean.isAdmin){
            for(SharePermissionConfigBean.DataBean permission:dataBean.permissions){
                if("all".equals(permission.code) || "cloudstorage".equals(permission.code)){
                    hasPermission = true;
                    break;
                }
            }
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }
}
