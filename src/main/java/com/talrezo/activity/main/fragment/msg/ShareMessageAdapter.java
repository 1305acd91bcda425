/*
 * Adapts a ShareNoticeMessageBean to list rows. The item count is the size of the bean's data
 * list, or 0 when that list is null. Each row shows an item's description and its gmtCreate
 * timestamp formatted by TimeUtils.stampToDate. The bean is held by reference, so callers change
 * the rows by editing its list or calling setData, then notifying.
 */
package com.talrezo.activity.main.fragment.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.ShareNoticeMessageBean;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.TimeUtils;

import java.util.ArrayList;

public class ShareMessageAdapter extends PullRecycleAdapter<ShareMessageAdapter.MyViewHolder> {
    private Context mContext;
    private ShareNoticeMessageBean dataBean;
    /**
     * Holds only the most recently created holder; each onCreateMViewHolder call overwrites it.
     */
    private MyViewHolder viewHolder;

    public ShareMessageAdapter(Context context, PullRecycleView pullRecycleView, ShareNoticeMessageBean data) {
        super(pullRecycleView);
        mContext = context;
        dataBean = data;
    }

    public ArrayList<String> eventId = new ArrayList<>();
    public ArrayList<String> picId = new ArrayList<>();

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ShareMessageAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_share_msg
                , parent, false));
        return viewHolder;
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {
        // position indexes the data list directly, so it must stay below getMItemCount.
        holder.tv_share_msg_content.setText(dataBean.data.get(position).description);
        long times = dataBean.data.get(position).gmtCreate;
        holder.tv_share_msg_time.setText(TimeUtils.stampToDate(times));
    }

    @Override
    public int getMItemCount() {
        // A null list yields zero rows, so onBindMViewHolder is never reached with it.
        return dataBean.data != null ? dataBean.data.size() : 0;
    }

    public void setData(ShareNoticeMessageBean data) {
        // Only swaps the reference and does not notify; the caller must call notifyDataSetChanged.
        this.dataBean = data;
    }

    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {

        TextView tv_share_msg_content;
        TextView tv_share_msg_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_share_msg_content = itemView.findViewById(R.id.tv_share_msg_content);
            tv_share_msg_time = itemView.findViewById(R.id.tv_share_msg_time);
        }
    }

}
