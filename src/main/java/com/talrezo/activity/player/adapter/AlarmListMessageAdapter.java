/*
 * Feeds a pull-to-refresh list of alarm events for one device, one row per event, and marks a
 * single selected row with an animated playing icon. Each row shows the event picture, description
 * and time, the device nickname, and an icon chosen from the device's cloud status and the
 * viewer's permissions. Tapping a row records it as selected and rebinds every row so only that
 * row animates. It then passes the position to the listener set through setiItem. destoryView
 * stops the icon of the most recently bound row.
 */
package com.talrezo.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrebex.android.R;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.common.view.VoisePlayingIcon;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.utils.UtilsLog;

import java.util.List;

public class AlarmListMessageAdapter extends PullRecycleAdapter<AlarmListMessageAdapter.MyViewHolder> {

    /**
     * -1 means no row is selected, so no row shows the playing icon until a click or a
     * setSelectedIndex call.
     */
    private int selectedIndex = -1;//设置选中的position
    private Context mContext;
    /**
     * Holder bound most recently, kept only so destoryView can stop its icon; it need not be the
     * selected row.
     */
    public MyViewHolder pullViewHolder;
    private List<QureyEventBean.EventListBean> eventList;
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;

    private com.talrezo.activity.alarm.adapter.AlarmOnItemListClick iItem;

    public AlarmListMessageAdapter(Context context, PullRecycleView pullRecycleView, List<QureyEventBean.EventListBean> eventList,
                                   DeviceInfoNewBean.DataBean dataBean,
                                   DeviceGroupListBean.DataBean.DevGroupListBean devNoList) {
        super(pullRecycleView);
        this.mContext = context;
        this.eventList = eventList;
        this.dataBean = dataBean;
        this.devNoList = devNoList;
    }

    public void setiItem(com.talrezo.activity.alarm.adapter.AlarmOnItemListClick iItem) {
        this.iItem = iItem;
    }

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_message, parent, false));
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {
        this.pullViewHolder = holder;
        // Rows are recycled, so every non-selected bind hides and stops the icon; otherwise a
        // reused view could keep animating for another event.
        if (selectedIndex == position) {
            holder.iv_event_play.setVisibility(View.VISIBLE);
            holder.iv_event_play.start(mContext);
        } else {
            // 未选中
            holder.iv_event_play.setVisibility(View.GONE);
            holder.iv_event_play.stop();
        }

        // The cloud icon needs both cloudstatus 1 and cloud permission. For example, cloudstatus 1
        // for a non-admin whose list holds only some other code falls back to the TF card icon.
        if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
            holder.iv_alarm_type.setBackgroundResource(R.mipmap.ic_alarm_item_cloud);
        } else {
            holder.iv_alarm_type.setBackgroundResource(R.mipmap.ic_alarm_item_tfcard);
        }

        Glide.with(mContext).load(eventList.get(position).eventPicUrl).error(R.mipmap.ic_image_error)
            .placeholder(R.mipmap.ic_image_proload_).into(holder.iv_image);

        holder.tv_alarm_message.setText(eventList.get(position).eventDesc);
        holder.tv_alarm_group.setText(dataBean.nickName);
        holder.tv_alarm_time.setText(eventList.get(position).eventTime);

        // A new listener is set on each bind, capturing that bind's position. iItem must be set
        // beforehand because it is called without a null check.
        holder.ll_alarm_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedIndex(position);
                iItem.setOnItem(position);
            }
        });
    }

    @Override
    public int getMItemCount() {
        // A null list counts as empty, so the adapter can exist before any events arrive.
        if (eventList != null) {
            return eventList.size();
        }
        return 0;
    }

    /**
     * Swaps the backing list without notifying the view; callers must trigger a refresh to see the
     * new rows.
     */
    public void setData(List<QureyEventBean.EventListBean> eventListList) {
        this.eventList = eventListList;
    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        // The full refresh rebinds every visible row, which moves the playing icon from the old
        // selection to the new one.
        notifyDataSetChanged();
    }

    public void destoryView() {
        try {
            // If no row has been bound yet, pullViewHolder is null, and the resulting exception is
            // caught and logged instead of thrown.
            pullViewHolder.iv_event_play.stop();
        } catch (Exception e) {
            UtilsLog.LOGE("AlarmListMessageAdapter.destoryView() error: " + e);
        }
    }

    public class MyViewHolder extends PullViewHolder {
        ImageView iv_alarm_type;
        VoisePlayingIcon iv_event_play;
        LinearLayout ll_alarm_main;
        SimpleDraweeView iv_image;
        TextView tv_alarm_message, tv_alarm_group, tv_alarm_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_alarm_type = (ImageView) itemView.findViewById(R.id.iv_alarm_type);
            iv_event_play  = itemView.findViewById(R.id.iv_event_play);
            ll_alarm_main = (LinearLayout) itemView.findViewById(R.id.ll_alarm_main);
            iv_image = (SimpleDraweeView) itemView.findViewById(R.id.iv_image);
            tv_alarm_message = (TextView) itemView.findViewById(R.id.tv_alarm_message);
            tv_alarm_group = (TextView) itemView.findViewById(R.id.tv_alarm_group);
            tv_alarm_time = (TextView) itemView.findViewById(R.id.tv_alarm_time);
        }
    }

    private boolean hasCloudPermission() {
        boolean isHasPermission = true;
        // Permission holds by default when there is no device record, no permission list, or the
        // user is an admin. Only a non-admin with a list must hold "all" or "cloudstorage". For
        // example, a list with one other code gives false, and adding "all" to it gives true.
        if (dataBean != null && dataBean.permissions != null && !dataBean.isAdmin) {
            isHasPermission = false;
            for (SharePermissionConfigBean.DataBean permission : dataBean.permissions) {
                if ("all".equals(permission.code) || "cloudstorage".equals(permission.code)) {
                    isHasPermission = true;
                    break;
                }
            }
        }
        return isHasPermission;
    }
}
