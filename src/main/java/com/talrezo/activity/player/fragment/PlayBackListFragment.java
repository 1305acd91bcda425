/*
 * Shows a device's recorded events as a paged list, and turns list taps and play-next requests
 * into sticky PlayEvents for the player. The events come from one of two sources. One is
 * presenter.queryEvent, which returns pageSize items per call for the three days before endTime.
 * The other, used when getEventListFromStatic is set, is the shared AlarmMessageAdapter.eventList.
 * Both paths keep qureyEvent in the same order as the adapter's data, because the click handlers
 * and the play-next handler index into qureyEvent by adapter position. PlayBackListEvent messages
 * drive play-next and selection, and the back button returns to live view through a sticky
 * PlayEvent.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.activity.alarm.adapter.AlarmMessageAdapter;
import com.talrezo.activity.player.adapter.AlarmListMessageAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PlayBackListPresenter;
import com.talrezo.base.mvp.view.PlayBackListView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.common.view.inpull.PullToRecycleView;
import com.talrezo.common.view.inpull.SpacesItemDecoration;
import com.talrezo.event.PlayBackListEvent;
import com.talrezo.event.PlayEvent;
import com.talrezo.event.RePlayCardEvent;
import com.talrezo.utils.TimeUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.stream.Collectors;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBackListFragment extends BaseMVPCardFragment<PlayBackListPresenter, PlayBackListView> implements PlayBackListView {

    @BindView(R.id.lv_play_back_list)
    PullRecycleView lv_play_back_list;
    /**
     * Device whose events are listed; if no constructor set it, initView reads it from the host
     * activity's "deviceItem" intent extra.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
    /**
     * Zero-based page index sent to queryEvent; reset to 0 on retry and recomputed from the loaded
     * count on more-click.
     */
    private int pageStart = 0;
    /**
     * Page size for every query; a reply shorter than this is treated as the last page.
     */
    private final int pageSize = 20;
    /**
     * End of the query range; a value of 0 is replaced by TimeUtils.getToDay() in initView.
     */
    private long endTime;
    /**
     * Start of the query range, derived in initView as three days before endTime and replaced on
     * retry.
     */
    private long beginTime;
    /**
     * Schedules the delayed finishLoading; onDestroy clears its callbacks and sets it to null.
     */
    Handler handler = new Handler();
    private Context mContext;
    private boolean isMoreChick = false;    //是不是点击更多
    private int mEventType = 0;      //查询类型  0-全部
    /**
     * When true, the list is taken from AlarmMessageAdapter.eventList instead of being queried.
     */
    private boolean getEventListFromStatic = false;
    /**
     * Guards the initial query so that a repeated initView on the same instance does not request
     * page 0 again.
     */
    private boolean firstQuery = true;
    private AlarmListMessageAdapter alarmMessageAdapter;
    /**
     * Loaded events in display order; null until the first query success, the first play-next
     * message or the shared-list branch assigns it.
     */
    private ArrayList<QureyEventBean.EventListBean> qureyEvent;
    PullToRecycleView pullToRecycleView;
    /**
     * Only the first selection message with a valid position scrolls the list; later ones just
     * move the highlight.
     */
    boolean firstScroll = true;

    private boolean findEventItemInList = false;

    public PlayBackListFragment() {
    }

    /**
     * Stores the context, device, devNoList, data-source flag, event type filter and range end for
     * initView; the no-argument constructor leaves them at their defaults.
     */
    public PlayBackListFragment(Context mContext, DeviceInfoNewBean.DataBean dataBean, DeviceGroupListBean.DataBean.DevGroupListBean devNoList, boolean getEventListFromStatic, int eventType, long endTime) {
        this.mContext = mContext;
        this.dataBean = dataBean;
        this.devNoList = devNoList;
        this.mEventType = eventType;
        this.getEventListFromStatic = getEventListFromStatic;
        this.endTime = endTime;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only once initView has run, hence the null check.
        if (alarmMessageAdapter != null) {
            alarmMessageAdapter.destoryView();
        }
    }


    @OnClick({R.id.xxbtn_back_live})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        if (view.getId() == R.id.xxbtn_back_live) {

            //返回直播列表
            PlayEvent showLisetEvent = new PlayEvent();
            showLisetEvent.setMsgTag(PlayEvent.MSG_EVENT_EVENT_BACK_LIVE);
            showLisetEvent.setAttachment("cloud");
            EventBus.getDefault().postSticky(showLisetEvent);
        }
    }

    /**
     * Disables the tapped view for 500 ms so rapid repeated taps do not post duplicate events.
     */
    public void setConcurrenceClick(View but) {
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Guarded so a second initView does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (endTime == 0) {
            endTime = TimeUtils.getToDay();
        }
        // Three days of 86,400,000 ms each, so beginTime is 259,200,000 ms before endTime.
        beginTime = endTime - 3 * 86400000;

        if (dataBean == null && getActivity() != null) {
            dataBean = (DeviceInfoNewBean.DataBean) getActivity().getIntent().getExtras().get("deviceItem");
        }
        // With cloudstatus 0 or no cloud permission, a sticky RePlayCardEvent with tag 4 is
        // posted; the list setup below still runs.
        if (dataBean.cloudstatus == 0 || (!hasCloudPermission())) {
            RePlayCardEvent rePlayCardEvent = new RePlayCardEvent();
            rePlayCardEvent.setMsgTag(4);
            EventBus.getDefault().postSticky(rePlayCardEvent);
        }

        pullToRecycleView = lv_play_back_list.getListView();
        pullToRecycleView.getHeader();
        pullToRecycleView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.item_header_view, null);
        pullToRecycleView.setSelfHeadView(constraintLayout);

        pullToRecycleView.addItemDecoration(new SpacesItemDecoration());
        // Pull-to-refresh is off, so more pages come only through onMoreClick.
        pullToRecycleView.enableRefrensh(false);

        // qureyEvent may still be null here; the data arrives later through setData.
        alarmMessageAdapter = new AlarmListMessageAdapter(mActivity, lv_play_back_list, qureyEvent, dataBean, devNoList);
        lv_play_back_list.setAdapter(alarmMessageAdapter);
        lv_play_back_list.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {

            }

            @Override
            public void onRetry() {
                // Retry restarts paging from the first page with beginTime taken from
                // TimeUtils.getOtherDay(), so the retried range can differ from the initial three
                // days.
                pageStart = 0;

                beginTime = TimeUtils.getOtherDay();
                presenter.queryEvent(beginTime, endTime,
                        dataBean.devNo, pageStart, pageSize, mEventType);
            }

            @Override
            public boolean onMoreClick() {
                // The next page is the ceiling of loaded items over pageSize: 40 loaded gives page
                // 2, while 45 loaded gives 2 plus one, so page 3.
                pageStart = qureyEvent.size() / pageSize;
                if (qureyEvent.size() % pageSize > 0) {
                    pageStart++;
                }
                presenter.queryEvent(beginTime, endTime,
                        dataBean.devNo, pageStart, pageSize, mEventType);
                return false;
            }

            @Override
            public void onRefrenshPause() {

            }
        });

        // Stops the list's loading indicator after 1.5 s; the null checks cover a view that is
        // already gone by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lv_play_back_list != null && lv_play_back_list.getListView() != null) {
                    lv_play_back_list.finishLoading();
                }
            }
        }, 1500);
        // Queried data arrives later through queryEventSuccess, while the shared-list branch fills
        // the adapter at once.
        if (!getEventListFromStatic) {
            if (firstQuery) {
                firstQuery = false;
                presenter.queryEvent(beginTime, endTime,
                        dataBean.devNo, pageStart, pageSize, mEventType);
            }

        } else {
            // qureyEvent becomes the same list object as AlarmMessageAdapter.eventList, which the
            // adapter also receives, so both keep one order.
            qureyEvent = (ArrayList) AlarmMessageAdapter.eventList;
            alarmMessageAdapter.setData(AlarmMessageAdapter.eventList);
            // MSG_EVENT_ALL_EVENT_LIST_PLAY asks the player to play the clicked event. The index is
            // into qureyEvent, so that list and the adapter data must keep the same order.
            alarmMessageAdapter.setiItem(i1 -> {
                try {
                    PlayEvent hidenListEvent = new PlayEvent();
                    hidenListEvent.setMsgTag(PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY);
                    hidenListEvent.setEventTime(qureyEvent.get(i1).eventTime);
                    hidenListEvent.setEventId(qureyEvent.get(i1).eventId);
                    hidenListEvent.setEventPosition(i1);
                    EventBus.getDefault().postSticky(hidenListEvent);
                } catch (Exception e) {
                    UtilsLog.LOGE("MSG_EVENT_ALL_EVENT_LIST_PLAY error: " + e);
                }
            });
            alarmMessageAdapter.notifyDataSetChanged();
            lv_play_back_list.showLoadingMore();
            lv_play_back_list.showClickMore();
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.play_back_list_layout;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending finishLoading runnable so it cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public PlayBackListPresenter getPresenter() {
        // A new presenter is returned without being stored in this field.
        if (presenter != null) {
            return presenter;
        } else {
            return new PlayBackListPresenter(mActivity);
        }
    }

    //分发接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayBackListEvent event) {
        switch (event.getMsgTag()) {
            case 2:
                UtilsLog.LOGE("播放下一个视频事件码--------------------");
                // Example: with 6 items and item 4 playing, item 5 is played; with 5 items, 5 is
                // not below the size, so the end-of-list branch runs.
                int playposition2 = event.getEventPosition() + 1;
                // Play-next can arrive before any query has succeeded; an empty list sends it to
                // the end-of-list branch.
                if (qureyEvent == null) {
                    qureyEvent = new ArrayList<>();
                }
                UtilsLog.LOGE("eventList.size() = " + qureyEvent.size() + " playposition = " + playposition2);
                // If a next item exists, MSG_EVENT_ALL_EVENT_LIST_NEXT_PLAY plays it and moves the
                // selection to it. If not, the user is told there is nothing more and
                // MSG_EVENT_ALARM_PLAY_FINISH is posted for the current item.
                if (qureyEvent.size() > playposition2) {
                    try {
                        PlayEvent hidenListEvent = new PlayEvent();
                        hidenListEvent.setMsgTag(PlayEvent.MSG_EVENT_ALL_EVENT_LIST_NEXT_PLAY);
                        hidenListEvent.setEventTime(qureyEvent.get(playposition2).eventTime);
                        hidenListEvent.setEventId(qureyEvent.get(playposition2).eventId);
                        hidenListEvent.setEventPosition(playposition2);
                        EventBus.getDefault().postSticky(hidenListEvent);
                        alarmMessageAdapter.setSelectedIndex(playposition2);
                    } catch (Exception e) {
                        UtilsLog.LOGE("MSG_EVENT_PLAY_NEXT error: " + e);
                    }

                } else {
                    ToastUtil.show(getContext(), "暂无回放视频");
                    // Points back at the item that was playing; its time and id go along only
                    // when that index is in the list.
                    int erroePositon2 = playposition2 - 1;
                    PlayEvent playEvent = new PlayEvent();
                    playEvent.setMsgTag(PlayEvent.MSG_EVENT_ALARM_PLAY_FINISH);
                    if (erroePositon2 >= 0 && erroePositon2 < qureyEvent.size()) {
                        playEvent.setEventTime(qureyEvent.get(erroePositon2).eventTime);
                        playEvent.eventId = qureyEvent.get(erroePositon2).eventId;
                    }
                    playEvent.setEventPosition(erroePositon2);
                    EventBus.getDefault().postSticky(playEvent);
                }
                break;
            case 1:
                // Negative positions are ignored, leaving selection and scroll unchanged.
                if (event.getEventPosition() >= 0) {
                    if (firstScroll) {
                        firstScroll = false;
                        pullToRecycleView.scrollToPosition(event.getEventPosition());
                    }

                    alarmMessageAdapter.setSelectedIndex(event.getEventPosition());
                }
                break;
        }
    }


    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean) {
        // Created before the attachment check so qureyEvent is non-null even when the result is
        // dropped.
        if (qureyEvent == null) {
            qureyEvent = new ArrayList<>();
        }
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        // Views and the adapter are touched only on the UI thread, whatever thread the presenter
        // calls back on.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty page hides the load-more footer. A page shorter than pageSize, such as
                // 13 of 20, also hides it as the last page. A full page shows the click-more
                // footer.
                if (qureyEventBean.eventList.size() == 0) {
                    lv_play_back_list.hideLoadingMore();
                } else {
                    if (qureyEventBean.eventList.size() < pageSize) {
                        lv_play_back_list.hideLoadingMore();
                    } else {
                        lv_play_back_list.showLoadingMore();
                        lv_play_back_list.showClickMore();
                    }
                    // The page is appended unless every item in it is already held; items repeated
                    // in a partly overlapping page are removed by the distinct step below, which
                    // compares by equals.
                    if (!qureyEvent.containsAll(qureyEventBean.eventList)) {
                        qureyEvent.addAll(qureyEventBean.eventList);
                    }


                    // The adapter gets the de-duplicated copy, and qureyEvent is reduced to the
                    // same items so the positions that clicks index match what is shown.
                    ArrayList<QureyEventBean.EventListBean> newEventList = (ArrayList<QureyEventBean.EventListBean>) qureyEvent.stream().distinct().collect(Collectors.toList());
                    qureyEvent.clear();
                    qureyEvent.addAll(newEventList);

                    // Creates the adapter with the new list if none exists; otherwise setData
                    // replaces the existing adapter's data.
                    if (alarmMessageAdapter == null) {
                        alarmMessageAdapter = new AlarmListMessageAdapter(mActivity, lv_play_back_list, newEventList, dataBean, devNoList);
                        lv_play_back_list.setAdapter(alarmMessageAdapter);
                    } else {
                        alarmMessageAdapter.setData(newEventList);
                    }

                    // The click handler is set again after each page; it reads qureyEvent at tap
                    // time, so it also sees items from later pages.
                    alarmMessageAdapter.setiItem(i1 -> {
                        try {
                            PlayEvent hidenListEvent = new PlayEvent();
                            hidenListEvent.setMsgTag(PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY);
                            hidenListEvent.setEventTime(qureyEvent.get(i1).eventTime);
                            hidenListEvent.setEventId(qureyEvent.get(i1).eventId);
                            hidenListEvent.setEventPosition(i1);
                            EventBus.getDefault().postSticky(hidenListEvent);
                        } catch (Exception e) {
                            UtilsLog.LOGE("MSG_EVENT_ALL_EVENT_LIST_PLAY error: " + e);
                        }
                    });
                }
                alarmMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void queryEventFailed(String msg) {
        // Only the footer is hidden; loaded items and pageStart stay as they were.
        lv_play_back_list.hideLoadingMore();
    }


    /**
     * 是否具有云录像权限
     */
    private boolean hasCloudPermission() {
        // Permission starts as granted, so null device data or a null permission list counts as
        // allowed.
        boolean result = true;

        if (dataBean != null && dataBean.permissions != null) {
            // Admins always pass; other users need an "all" or "cloudstorage" code in their
            // permission list, and an empty list denies.
            if (!dataBean.isAdmin) {
                //关于是否具有云存储权限的判断
                result = false;
                for (SharePermissionConfigBean.DataBean permission : dataBean.permissions) {
                    if ("all".equals(permission.code) || "cloudstorage".equals(permission.code)) {
                        //说明有云权限
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

}
