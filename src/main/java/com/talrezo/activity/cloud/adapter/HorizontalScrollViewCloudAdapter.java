/*
 * Shows a device list as focusable rows, each with a display name and a colored cloud-service
 * status, and passes focus, click, key and long-click events to listeners set from outside.
 * setData replaces the list and rebinds every row. Each name is resolved against the account
 * binding list held by MainApplication. All bound rows share one currentPosition: focus and click
 * write it, and the key handler reads it. The handlers call their listeners without a check, so
 * all four setters must be called before rows get events.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ble.util.Log;
import com.pelvirio.recyclerview.scroll.listener.OnItemClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemKeyListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemLongClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemSelectedListener;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.utils.UtilsLog;

import java.util.List;

public class HorizontalScrollViewCloudAdapter extends RecyclerView.Adapter<HorizontalScrollViewCloudAdapter.ViewHolder> {
    /**
     * Stays null until setData is called. Rows read it by index at bind time.
     */
    private List<DeviceInfoNewBean.DataBean> dataBeans;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemKeyListener mOnItemKeyListener;
    /**
     * Shared by every row. It holds the position of the last row that gained focus or was clicked,
     * and starts at 0.
     */
    private int currentPosition;

    public HorizontalScrollViewCloudAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Keeps the given list itself rather than a copy. notifyDataSetChanged then rebinds every
     * visible row, so changes to the list show only after this call or another notify.
     */
    public void setData(List<DeviceInfoNewBean.DataBean> data) {
        this.dataBeans = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public HorizontalScrollViewCloudAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new HorizontalScrollViewCloudAdapter.ViewHolder(inflater.inflate(R.layout.item_index_device_cloud, parent, false));
    }


    @Override
    public void onBindViewHolder(final HorizontalScrollViewCloudAdapter.ViewHolder holder, final int position) {

        // The first account binding whose iotId contains this item's devNo supplies the fallback
        // name. If none matches, the item's own nickName is shown, or a blank name if it has none.
        ListBindingByAccountBean.Data data = null;
        for (ListBindingByAccountBean.Data datam : ((MainApplication) MainApplication.getInstance()).listBindingByAccountBean.data) {
            // This is a substring match, not equality. A devNo of "AB1" matches an iotId of
            // "XAB12", so the first such binding in list order wins.
            if (datam.iotId.contains(dataBeans.get(position).devNo)) {
                data = datam;
                break;
            }
        }
        if (data != null) {
            // Only null is tested here, not emptiness. An empty nickName is shown as a blank name
            // even when the binding has a deviceName.
            if (dataBeans.get(position).nickName != null) {
                holder.tv_item_cloud_nikename.setText(dataBeans.get(position).nickName);
            } else if (!TextUtils.isEmpty(data.deviceName)) {
                holder.tv_item_cloud_nikename.setText(data.deviceName);
            } else {
                holder.tv_item_cloud_nikename.setText(data.iotId);
            }
        } else {
            holder.tv_item_cloud_nikename.setText(dataBeans.get(position).nickName);
        }
        Log.e("yanglinYBLLLDATACLOUD", " databaean " + dataBeans.get(position).cloudstatus + "  ");
        // Only 0 and 1 set the status. Any other value leaves the text and color as they were,
        // which on a reused holder belong to the previous item.
        if (dataBeans.get(position).cloudstatus == 0) {
            holder.tv_item_cloud_isopen.setText("未开通");
            holder.tv_item_cloud_isopen.setTextColor(Color.RED);
        } else if (dataBeans.get(position).cloudstatus == 1) {
            holder.tv_item_cloud_isopen.setText("已开通");
            holder.tv_item_cloud_isopen.setTextColor(Color.GREEN);
        }

        // Lets key or D-pad navigation move focus onto rows, which triggers the focus listener
        // below.
        holder.itemView.setFocusable(true);

        // The position is stored on the view at every bind. The handlers read the tag rather than
        // a captured value, so a reused holder reports its current item.
        holder.itemView.setTag(position);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // currentPosition records the last item that gained focus or was clicked. The
                    // key listener reports this value rather than its own item's position.
                    currentPosition = (int) holder.itemView.getTag();
                    mOnItemSelectedListener.onItemSelected(v, currentPosition);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsLog.LOGE("点击了  " + holder.itemView.getTag());
                currentPosition = (int) holder.itemView.getTag();
                mOnItemClickListener.onItemClick(v, currentPosition);
            }
        });

        // Returning false lets the key event go on to normal handling, such as moving focus. The
        // reported position comes from the shared currentPosition, not from this row.
        holder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mOnItemKeyListener.onItemKey(v, keyCode, event, currentPosition);
                return false;
            }
        });

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemLongClickListener.onItemLongClick(v, (int) holder.itemView.getTag());
                return true;
            }
        });


    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemKeyListener(OnItemKeyListener onItemKeyListener) {
        this.mOnItemKeyListener = onItemKeyListener;
    }

    /**
     * Looks up the two text views once per inflated row so that binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_cloud_nikename,tv_item_cloud_isopen;

        ViewHolder(View itemView) {
            super(itemView);
            tv_item_cloud_nikename =  itemView.findViewById(R.id.tv_item_cloud_nikename);
            tv_item_cloud_isopen =  itemView.findViewById(R.id.tv_item_cloud_isopen);

        }
    }


}
