/*
 * Backs a horizontal strip of recorded video clips, showing each clip's snapshot, start clock time
 * and length. setData wraps the given clips between a leading and a trailing extra entry and
 * refreshes the strip. Each bound item reports focus, click, key and long-press events to the
 * listeners set through the four setters. The position it passes is kept in currentPosition, which
 * all items share. A click also writes the bound position into CardVideoFragment.mPosition.
 */
package com.talrezo.activity.player.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.pelvirio.recyclerview.scroll.listener.OnItemClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemKeyListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemLongClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemSelectedListener;
import com.jalrebex.android.R;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollViewAdapter extends RecyclerView.Adapter<HorizontalScrollViewAdapter.ViewHolder> {

    private static final String TAG = HorizontalScrollViewAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private Context mContext;
    private List<VideoInfo> mList;

    /**
     * 条目焦点变化监听器
     */
    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * 点击监听器
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 长按监听器
     */
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * 按键监听器
     */
    private OnItemKeyListener mOnItemKeyListener;

    /**
     * 当前焦点位置记录
     */
    private int currentPosition;


    public HorizontalScrollViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setData(List<VideoInfo> videoInfos) {

        // The leading entry's begin and end are equal, so its shown length is 00:00:00; the
        // trailing entry added after the real clips works the same way.
        VideoInfo info1 = new VideoInfo();
        info1.beginTime = "0000000000000";
        info1.endTime = "0000000000000";

        // A new list is built, so the caller's list is left unmodified. With n clips the strip
        // holds n + 2 items, with the real clips at positions 1 to n.
        List<VideoInfo> newVideoInfos = new ArrayList<>();  //创建新集合
        newVideoInfos.add(info1);
        newVideoInfos.addAll(videoInfos);

        VideoInfo info2 = new VideoInfo();
        info2.beginTime = "9999999999999";
        info2.endTime = "9999999999999";
        newVideoInfos.add(info2);
        mList = newVideoInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until setData has run.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(
                R.layout.item_index_timerule_gallery, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // If the snapshot fails to load, the item shows black instead.
        Glide.with(mContext).load(mList.get(position).snapshotUrl).error(R.color.black).into(holder.mImageView);
        Log.e("devlogTIME", "   mList.get(position)  " + mList.get(position).toString() + " position =" + position);

        // beginTime and endTime must be decimal digit strings or parseLong throws. beginTime is
        // taken as seconds and multiplied by 1000 before formatting as HH:mm:ss.
        String time = TimeUtils.getDateToString(Long.parseLong(mList.get(position).beginTime) * 1000, "HH:mm:ss");

        // The length in seconds is split into hours, minutes and seconds, each padded to two
        // digits. For 3725: 3725 % 86400 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, shown
        // as 01:02:05. Whole days are dropped, so 90000 shows 01:00:00.
        Long timeL = Long.parseLong(mList.get(position).endTime) - Long.parseLong(mList.get(position).beginTime);
        long hour = timeL % (60 * 60 * 24) / (60 * 60);
        String hourStr = "";
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }

        long minute = timeL % (60 * 60) / 60;
        String minuteStr = "";
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = minute + "";
        }
        long seconds = timeL % 60;
        String secondsStr = "";
        if (seconds < 10) {
            secondsStr = "0" + seconds;
        } else {
            secondsStr = seconds + "";
        }
        String timeLong = hourStr + ":" + minuteStr + ":" + secondsStr;
        holder.mtv_time.setText(time);
        holder.mtv_timelong.setText(timeLong);

        // 设置是否可以获取焦点
        holder.itemView.setFocusable(true);
        // The tag lets the focus and click handlers read this item's own position, since
        // currentPosition is shared by every item.
        holder.itemView.setTag(position);
        // 焦点变化监听器被调用是回调
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d(TAG, "焦点监听器被调用了");
                Log.d(TAG, "hasFocus=" + hasFocus);
                if (hasFocus) {
                    // Only gaining focus updates currentPosition and notifies
                    // mOnItemSelectedListener, which must be set before items can take focus
                    // because it is called without a null check.
                    currentPosition = (int) holder.itemView.getTag();
                    Log.d(TAG, "getTag=" + currentPosition);
                    Log.i(TAG, "The view hasFocus=" + v + ", holder.itemView=" + holder.itemView);
                    mOnItemSelectedListener.onItemSelected(v, currentPosition);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = (int) holder.itemView.getTag();
                Log.e("devlogDATASOL", "   currentPosition   " + currentPosition);
                // Both values come from the same bind: mPosition gets the captured position, while
                // the listener gets the tag value.
                CardVideoFragment.mPosition = position;
                mOnItemClickListener.onItemClick(v, currentPosition);
            }
        });

        holder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reports currentPosition, the item last focused or clicked, which may differ from
                // v's own position. Returning false leaves the key event to default handling such
                // as focus movement.
                mOnItemKeyListener.onItemKey(v, keyCode, event, currentPosition);
                return false;
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClick(v, currentPosition);
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
    }


    /**
     * Holds the snapshot, start time and length views of one strip item, looked up once per
     * created view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mtv_time;
        TextView mtv_timelong;

        ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.id_index_gallery_item_image);
            mtv_time = (TextView) itemView.findViewById(R.id.tv_timerul_time);
            mtv_timelong = (TextView) itemView.findViewById(R.id.tv_timerul_time_long);
        }
    }


    /**
     * Each listener must be set before its matching event can occur, since the item handlers call
     * them without null checks.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemKeyListener(OnItemKeyListener listener) {
        this.mOnItemKeyListener = listener;
    }
}
