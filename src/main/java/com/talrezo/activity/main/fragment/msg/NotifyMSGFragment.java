/*
 * Shows share and notice messages in a pull-to-refresh list, fetched 50 per page through the
 * presenter and appended into one ShareNoticeMessageBean that is handed to the list adapter.
 * Pull-to-refresh, retry and both accept-share results go through refreshMessage, which empties
 * the held list, resets pageStart to 1 and asks for page 1. Tapping "more" asks for the next page,
 * and a failed query steps pageStart back. Presenter callbacks post their view work with
 * runOnUiThread. A successful share acceptance also posts a sticky MsgEvent with tag 1.
 */
package com.talrezo.activity.main.fragment.msg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.NotifyMSGPresenter;
import com.talrezo.base.mvp.view.NotifyMSGView;
import com.talrezo.bean.ShareNoticeMessageBean;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.event.MsgEvent;
import com.talrezo.netlib.utils.NetType;
import com.talrezo.netlib.utils.NetworkLiveData;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotifyMSGFragment extends BaseMVPFragment<NotifyMSGPresenter, NotifyMSGView> implements NotifyMSGView {
    @BindView(R.id.tv_shared_by_friend)
    AppCompatTextView tv_shared_by_friend;
    @BindView(R.id.tv_official_notice)
    AppCompatTextView tv_official_notice;
    @BindView(R.id.tv_service_tips)
    AppCompatTextView tv_service_tips;
    @BindView(R.id.pr_all_notify_message)
    PullRecycleView pullRecycleView;
    @BindView(R.id.tv_msg_clear)
    AppCompatTextView tv_msg_clear;

    private String[] mMessageType = new String[3];
    private com.talrezo.activity.main.adapter.ShareMessageAdapter shareMessageAdapter;
    /**
     * Set only by the network observer registered in setUserVisibleHint: true for any known
     * network type, including NET_UNKNOW, and false for NOME.
     */
    private boolean networkIsConnect = false;
    /**
     * 1-based page index. Refresh resets it to 1 and "more" bumps it before querying, so it names
     * the last requested page; a failed "more" steps it back.
     */
    private int pageStart = 1;
    private Handler handler = new Handler();
    /**
     * The single bean whose data list holds every page loaded so far; clearing or appending to
     * this list and then notifying the adapter is how the shown rows change.
     */
    private ShareNoticeMessageBean messageBean = new ShareNoticeMessageBean();//整个数据集合

    {
        mMessageType[0] = "好友分享";
        mMessageType[1] = "官方公告";
        mMessageType[2] = "服务提醒";
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_msg_notify;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // onQueryMessageSuccess builds and attaches an adapter itself when shareMessageAdapter is
        // still null, so this reply does not depend on the adapter setup below having run.
        presenter.queryShareMessage(pageStart, 50);
        pullRecycleView.getListView().addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        shareMessageAdapter = new com.talrezo.activity.main.adapter.ShareMessageAdapter(presenter, pullRecycleView, messageBean);
        pullRecycleView.setAdapter(shareMessageAdapter);
        pullRecycleView.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                refreshMessage();
            }

            @Override
            public void onRetry() {
                UtilsLog.LOGE("  onRetry    ");
                // Starts again from page 1, clearing held items first so the reply is not
                // appended after them.
                refreshMessage();
            }

            @Override
            public boolean onMoreClick() {
                UtilsLog.LOGE("  onMoreClick    ");
                // Incremented before the request; onQueryMessageFailed steps it back so a failed
                // page is asked for again.
                pageStart = pageStart + 1;
                presenter.queryShareMessage(pageStart, 50);
                return false;
            }

            @Override
            public void onRefrenshPause() {

            }
        });

        tv_msg_clear.setOnClickListener(v -> {
            // The outcome arrives in onClearMessageSuccess or onClearMessageFailed.
            presenter.clearShareMessage();
        });
    }

    /**
     * Touches views, so it must run on the UI thread; the accept-share callbacks wrap their calls
     * in runOnUiThread. Held items are cleared before page 1 is requested so the reply replaces
     * them rather than being appended after stale rows.
     */
    private void refreshMessage() {
        UtilsLog.LOGE("  onRefrensh    ");
        if (messageBean.data != null)
            messageBean.data.clear();

        // Notifying now empties the visible list at once instead of waiting for the reply.
        if (shareMessageAdapter != null)
            shareMessageAdapter.notifyDataSetChanged();
        pullRecycleView.hideLoadingMore();
        pageStart = 1;
        presenter.queryShareMessage(1, 50);
    }


    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 获取相应的实现类
     */
    @Override
    public NotifyMSGPresenter getPresenter() {
        // Falls back to a new presenter bound to mActivity when none exists yet; that new instance
        // is not stored here.
        return (presenter != null) ? presenter : new NotifyMSGPresenter(mActivity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("yanglinYBLLLDATAFRAGMENT", "   isVisibleToUser   " + isVisibleToUser);
        // Network state is observed only once the page is shown, and the observer is tied to this
        // fragment's lifecycle.
        if (isVisibleToUser) {
            NetworkLiveData.get(mActivity).observe(this, new Observer<NetType>() {
                @Override
                public void onChanged(NetType netType) {
                    switch (netType) {

                        case NET_UNKNOW:
                        case NET_4G:
                        case NET_3G:
                        case NET_2G:
                        case WIFI:
                            UtilsLog.LOGE("   networcIsConnect  " + networkIsConnect);
                            networkIsConnect = true;
                            break;
                        // With no network the list switches to its error view and a toast is
                        // shown.
                        case NOME:
                            networkIsConnect = false;
                            showToast("没网络");
                            pullRecycleView.showErrorView();
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void onQueryMessageSuccess(ShareNoticeMessageBean dataBean) {

        // The reply is dropped when the host activity is finishing or destroyed, because the views
        // belong to it.
        if (mActivity.isFinishing() || mActivity.isDestroyed())
            return;
        // Created lazily so the size checks and addAll below never see a null list.
        if (messageBean.data == null)
            messageBean.data = new ArrayList<>();

        //第一次加载，没有数据集合，并且第一页的请求数据为空
        if (dataBean.data.size() == 0 && messageBean.data.size() == 0) {
            //没数据
            getSelfActivity().runOnUiThread(() -> {
                pullRecycleView.hideLoadingMore();
                pullRecycleView.showEmptyView();
                pullRecycleView.getListView().onRefreshComplete();
                tv_msg_clear.setVisibility(View.INVISIBLE);
            });
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_msg_clear.setVisibility(View.VISIBLE);
                    pullRecycleView.finishLoading();
                    if (dataBean.data.size() == 0) {
                        pullRecycleView.hideLoadingMore();
                    } else {
                        // A full page of 50 may have more behind it, so the click-to-load footer
                        // is shown; a short page such as 37 items hides it and ends paging.
                        if (dataBean.data.size() >= 50) {
                            pullRecycleView.showClickMore();//点击加载按钮
                            pullRecycleView.showLoadingMore();
                        } else {
                            pullRecycleView.hideLoadingMore();
                        }
                        messageBean.data.addAll(dataBean.data);
                        // The adapter is built here when this reply is handled before initView's
                        // adapter setup has run.
                        if (shareMessageAdapter == null) {
                            shareMessageAdapter = new com.talrezo.activity.main.adapter.ShareMessageAdapter(presenter, pullRecycleView, messageBean);
                            pullRecycleView.setAdapter(shareMessageAdapter);
                            UtilsLog.LOGE("    databean 222222222   shareMessageAdapter  " + pullRecycleView.getListView().getAdapter());
                            pullRecycleView.setVisibility(View.VISIBLE);
                        } else {
                            shareMessageAdapter.setData(messageBean);
                        }
                    }

                    // Runs on every non-empty path, including an empty later page, so the list
                    // redraws after the footer change.
                    shareMessageAdapter.notifyDataSetChanged();
                    pullRecycleView.getListView().onRefreshComplete();
                }
            });

        }
    }

    @Override
    public void onQueryMessageFailed(String msg) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(() -> {
            // Undoes the increment from onMoreClick so the next tap asks for the same page again.
            // For example, pageStart 3 fails and becomes 2, and the next "more" requests 3. The
            // floor keeps a failed page-1 request at 1.
            if (pageStart > 1)
                pageStart = pageStart - 1;
            pullRecycleView.hideLoadingMore();
            // A failed later page keeps the rows already loaded; the empty view appears only when
            // nothing is held.
            if (messageBean.data == null || messageBean.data.isEmpty())
                pullRecycleView.showEmptyView();
            pullRecycleView.getListView().onRefreshComplete();

        });
    }

    @Override
    public void onClearMessageSuccess() {
        getActivity().runOnUiThread(() -> {
            pullRecycleView.showEmptyView();
            // Data is cleared and the adapter notified; the empty view covers the list.
            messageBean.data.clear();
            if (shareMessageAdapter != null)
                shareMessageAdapter.notifyDataSetChanged();
            tv_msg_clear.setVisibility(View.INVISIBLE);
        });

    }

    @Override
    public void onClearMessageFailed(String msg) {
        mActivity.runOnUiThread(() -> {
            // Shows the message passed to the failure callback.
            ToastUtil.show(getSelfActivity(), msg);
        });
    }

    @Override
    public void acceptShareSuccess() {
        if (mActivity.isFinishing())
            return;
        mActivity.runOnUiThread(() -> {
           // Reloads from page 1 so the accepted share's updated state is shown.
           refreshMessage();
        });
        // Posted right away rather than after the refresh completes. Because it is sticky,
        // subscribers that register later still receive the latest event.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        msgEvent.setMsgContent(true);
        EventBus.getDefault().postSticky(msgEvent);
    }

    @Override
    public void acceptShareFailed(String msg) {
        if (mActivity.isFinishing())
            return;
        mActivity.runOnUiThread(() -> {
            // The list is reloaded on failure too, before the message is shown.
            refreshMessage();
            ToastUtil.show(getSelfActivity(), msg);
        });
    }


}
