/*
 * Shows device share entries in a pull list set up like FromDeviceShareFragment, but it leaves
 * pull refresh at the list's default. A retry posts a ShareEvent on the default EventBus and then
 * rechecks for an empty list. initView builds the first adapter over devDetailListBeans, and
 * setData replaces the stored list and, once that adapter exists, builds a new one. All timed
 * steps are queued on one Handler that onDestroy clears.
 */
package com.talrezo.activity.share.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jalrebex.android.R;
import com.talrezo.activity.share.adapter.ShareMessageAdapter;
import com.talrezo.base.mvp.fragment.BaseFragment;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.common.view.inpull.PullToRecycleView;
import com.talrezo.common.view.inpull.SpacesItemDecoration;
import com.talrezo.event.ShareEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyDevcieShareFragment extends BaseFragment {
    @BindView(R.id.pr_share_message)
    PullRecycleView pr_share_message;

    PullToRecycleView pullToRecycleView;
    private ShareMessageAdapter shareMessageAdapter;

    /**
     * Returns null before initView. After setData it returns the newest adapter, since setData
     * replaces the instance.
     */
    public ShareMessageAdapter getShareMessageAdapter() {
        return shareMessageAdapter;
    }

    /**
     * Bound to the creating thread's looper; onDestroy clears its queue and sets it to null.
     */
    Handler handler = new Handler();
    /**
     * Starts empty rather than null through the no-argument constructor, which the size checks in
     * the delayed steps rely on.
     */
    private ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans;

    public MyDevcieShareFragment() {
        this.devDetailListBeans = new ArrayList<>();
    }

    public MyDevcieShareFragment(ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans) {
        this.devDetailListBeans = devDetailListBeans;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_share_list;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // pr_share_message must already be bound by ButterKnife here, or this throws
        // NullPointerException.
        pullToRecycleView = pr_share_message.getListView();
        pullToRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullToRecycleView.getHeader();
        pullToRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ConstraintLayout itemHeaderView = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_header_view, null);
        // There is no enableRefrensh call, so pull refresh keeps whatever the list's default is.
        pullToRecycleView.setSelfHeadView(itemHeaderView);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration();
        pullToRecycleView.addItemDecoration(spacesItemDecoration);
        pr_share_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                // Only ends the refresh indicator after a fixed 1000 ms; nothing is reloaded.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.getListView().onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onRetry() {
                // The event carries only msgTag 2. This fragment waits for no reply here, and a
                // new list reaches it only through setData.
                ShareEvent shareEvent = new ShareEvent();
                shareEvent.setMsgTag(2);
                EventBus.getDefault().post(shareEvent);

                // After 1500 ms loading ends, and the empty view is shown if the stored list is
                // still empty then; a setData call within that window changes the outcome.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.finishLoading();
                        pr_share_message.hideLoadingMore();
                        if (devDetailListBeans.size() == 0) {
                            pr_share_message.showEmptyView();
                        }

                    }
                }, 1500);
            }

            @Override
            public void onRefrenshPause() {

            }

            @Override
            public boolean onMoreClick() {
                return false;
            }

        });
        // Runs 1500 ms later, after setAdapter below has run synchronously, so the adapter check
        // normally passes; the list size is read at run time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr_share_message == null || pr_share_message.getListView().getAdapter() == null){
                    return;
                }
                pr_share_message.finishLoading();
                pr_share_message.hideLoadingMore();
                if (devDetailListBeans.size() == 0){
                    pr_share_message.showEmptyView();
                }
            }
        },1500);

        // The adapter holds the current list reference; setData replaces the field and, once the
        // view exists, the adapter.
        shareMessageAdapter = new ShareMessageAdapter(getActivity(), pr_share_message, devDetailListBeans);
        pr_share_message.setAdapter(shareMessageAdapter);

    }

    @Override
    public void onRefreshData() {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null){
            // Passing null removes every pending runnable, including a retry or refresh step still
            // waiting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Stores the new list and, once initView has created the adapter, sets a new adapter over it.
     * Before that, the stored list is used when initView creates the adapter.
     */
    public void setData(ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> adminList) {
        // Unlike FromDeviceShareFragment.setData, an empty list is treated like any other and no
        // empty view is shown here.
        this.devDetailListBeans = adminList;
        if (shareMessageAdapter != null) {
            // A reference taken earlier from getShareMessageAdapter still points to the old
            // adapter after this line.
            shareMessageAdapter = new ShareMessageAdapter(getActivity(), pr_share_message, devDetailListBeans);
            pr_share_message.setAdapter(shareMessageAdapter);
        }
    }
}
