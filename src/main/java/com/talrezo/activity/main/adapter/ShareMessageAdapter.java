/*
 * Lists share notices from a ShareNoticeMessageBean in a PullRecycleView. Each row shows the
 * notice description and its gmtCreate time as formatted by TimeUtils.stampToDate. The accept and
 * refuse buttons appear only when status is -1 and isReceiver is 1. Button taps call
 * NotifyMSGPresenter.acceptOrRefuseShare with the row's recordId and 1 to accept or 0 to refuse.
 * setData swaps the bean, and the row count is read from its data list.
 */
package com.talrezo.activity.main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.presenter.NotifyMSGPresenter;
import com.talrezo.bean.ShareNoticeMessageBean;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.TimeUtils;

import java.util.ArrayList;

public class ShareMessageAdapter extends PullRecycleAdapter<ShareMessageAdapter.MyViewHolder> {

    private NotifyMSGPresenter presenter;
    private ShareNoticeMessageBean dataBean;
    private MyViewHolder viewHolder;
    public ArrayList<String> eventId = new ArrayList<>();
    public ArrayList<String> picId = new ArrayList<>();

    public ShareMessageAdapter(NotifyMSGPresenter presenter, PullRecycleView pullRecycleView, ShareNoticeMessageBean dataBean) {
        super(pullRecycleView);
        this.presenter = presenter;
        this.dataBean = dataBean;
    }

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but not attaching gives the row the RecyclerView's layout
        // params, and the adapter attaches it later.
        viewHolder = new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_msg, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindMViewHolder(MyViewHolder pullViewHolder, @SuppressLint("RecyclerView") int position) {
        pullViewHolder.tv_share_msg_content.setText(dataBean.data.get(position).description);
        long gmtCreate = dataBean.data.get(position).gmtCreate;
        pullViewHolder.tv_share_msg_time.setText(TimeUtils.stampToDate(gmtCreate));
        // Both conditions must hold; a record with status 0, or with isReceiver 0, gets its
        // buttons hidden.
        if (dataBean.data.get(position).status == -1 && dataBean.data.get(position).isReceiver == 1) {
            pullViewHolder.layout_share_btn.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because a reused holder may still show the
            // buttons from an earlier row.
            pullViewHolder.layout_share_btn.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, and dataBean is read at tap time, so a tap sends
        // the recordId at this position in whichever bean is current then.
        pullViewHolder.btn_accept.setOnClickListener(view ->
                presenter.acceptOrRefuseShare(dataBean.data.get(position).recordId, 1)); //1 接受
        pullViewHolder.btn_refuse.setOnClickListener(v ->
                presenter.acceptOrRefuseShare(dataBean.data.get(position).recordId, 0)); //0 拒绝
    }

    @Override
    public int getMItemCount() {
        // A missing bean or a missing data list yields an empty list instead of an exception.
        if (dataBean != null && dataBean.data != null) {
            return dataBean.data.size();
        }
        return 0;
    }

    public void setData(ShareNoticeMessageBean shareNoticeMessageBean) {
        // No refresh is triggered here, so rows change only after the caller notifies the adapter.
        this.dataBean = shareNoticeMessageBean;
    }

    /**
     * Looks up the row's views once at creation so that binding can reuse them.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {

        TextView tv_share_msg_content;
        TextView tv_share_msg_time;
        LinearLayout layout_share_btn;
        Button btn_accept;
        Button btn_refuse;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_share_msg_content = (TextView) itemView.findViewById(R.id.tv_share_msg_content);
            tv_share_msg_time = (TextView) itemView.findViewById(R.id.tv_share_msg_time);
            layout_share_btn = (LinearLayout) itemView.findViewById(R.id.layout_share_btn);
            btn_accept = (Button) itemView.findViewById(R.id.btn_accept);
            btn_refuse = (Button) itemView.findViewById(R.id.btn_refuse);
        }
    }
}
