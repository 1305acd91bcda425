/*
 * Shows device share entries in a pull list with pull refresh switched off. initView sets up the
 * list and its pull callbacks, then builds a ShareMessageAdapter over the list held in
 * devDetailListBeans. setData later replaces that list and either passes it to the adapter or
 * shows the empty view. Every timed step goes through one Handler, and onDestroy clears its queue.
 * The list can come from a constructor or from setData before the view exists; initView builds the
 * adapter over whichever list was stored last.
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

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.share.adapter.ShareMessageAdapter;
import com.talrezo.base.mvp.fragment.BaseFragment;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.common.view.inpull.PullToRecycleView;
import com.talrezo.common.view.inpull.SpacesItemDecoration;

import java.util.ArrayList;

public class FromDeviceShareFragment extends BaseFragment {
    /**
     * getSimpleName gives the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.pr_share_message)
    PullRecycleView pr_share_message;
    PullToRecycleView pullToRecycleView;

    /**
     * Returns null until initView has run, because the adapter is created there.
     */
    public ShareMessageAdapter getShareMessageAdapter() {
        return shareMessageAdapter;
    }

    ShareMessageAdapter shareMessageAdapter;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and every
     * delayed step below is posted to it so onDestroy can drop them all at once.
     */
    Handler handler = new Handler();
    /**
     * The no-argument constructor starts this empty rather than null, which the size checks in the
     * delayed steps and setData rely on.
     */
    private ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans;

    public FromDeviceShareFragment() {
        this.devDetailListBeans = new ArrayList<>();
    }

    public FromDeviceShareFragment(ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans) {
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

        // pr_share_message must already be bound by ButterKnife here, or this call throws
        // NullPointerException.
        pullToRecycleView = pr_share_message.getListView();
        pullToRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pullToRecycleView.getHeader();
        pullToRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ConstraintLayout itemHeaderView = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_header_view, null);
        pullToRecycleView.setSelfHeadView(itemHeaderView);
        // false is passed here, while MyDevcieShareFragment makes no such call and keeps the
        // list's own setting.
        pullToRecycleView.enableRefrensh(false);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration();
        pullToRecycleView.addItemDecoration(spacesItemDecoration);

        pr_share_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                Log.i(TAG,"  onRefrensh    ");
                // Ends the refresh indicator after a fixed 1000 ms; no data is reloaded on this
                // path.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.getListView().onRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onRetry() {
                Log.i(TAG,"  onRetry   ");
                // After 1500 ms the empty view is shown whatever devDetailListBeans holds, so a
                // retry on its own brings no rows back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.showEmptyView();
                    }
                }, 1500);
            }

            @Override
            public void onRefrenshPause() {
                Log.i(TAG,"  onRefrenshPause   ");
            }

            @Override
            public boolean onMoreClick() {
                return false;
            }
        });

        // Runs 1500 ms after initView. setAdapter below runs synchronously before this post can
        // fire, so the adapter check normally passes. The list size is read when the runnable
        // runs, so a setData call within that window decides whether the empty view appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr_share_message == null || pr_share_message.getListView().getAdapter() == null){
                    return;
                }
                pr_share_message.hideLoadingMore();
                pr_share_message.finishLoading();
                if (devDetailListBeans.size() == 0) {
                    pr_share_message.showEmptyView();
                }
            }
        }, 1500);


        // Built after the delayed post is queued but before it can run, over the list stored at
        // this moment.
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
    public void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Passing null removes every pending runnable and message, so none of the delayed
            // steps above reaches the view after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }



    /**
     * An empty list only switches the view to its empty state and is not handed to the adapter. A
     * non-empty list goes to the adapter if initView has built it; otherwise it waits in the field
     * for initView. A null list throws NullPointerException at size().
     */
    public void setData(ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> shareList) {
        this.devDetailListBeans = shareList;
        if (shareList.size() == 0) {
            // The view is null before binding, so an early empty list only updates the field.
            if (pr_share_message != null){
                pr_share_message.hideLoadingMore();
                pr_share_message.finishLoading();
                pr_share_message.showEmptyView();
            }
        } else {
            if (shareMessageAdapter != null){
                shareMessageAdapter.setData(shareList);
            }
        }
    }
}
