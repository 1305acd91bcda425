/*
 * Shows the alarm event list for one selected camera device and lets the user switch device,
 * filter by event type, page through results and delete selected events. Every reload follows one
 * path: if the device reports cloud status 1 and the user holds cloud permission, the presenter
 * first fetches the cloud package, and its callbacks set the time window from the package
 * lifecycle in days. Otherwise it queries events directly from TimeUtils.getOtherDay() to endTime.
 * Results arrive in queryEventSuccess, which merges pages into qureyEvent and feeds the list
 * adapter. EventBus messages from other screens trigger check mode, deletion and device list
 * refreshes, and this screen posts MsgMainEvent back about its state.
 */
package com.talrezo.activity.main.fragment.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.alarm.adapter.AlarmMessageAdapter;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.main.adapter.AlarmMsgAdapter;
import com.talrezo.activity.main.adapter.AlarmTypeAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.AlarmMsgPresenter;
import com.talrezo.base.mvp.view.AlarmMsgView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.CloudStorageStateBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.bean.ali.UcListBindingByDevBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.popup.EasyPopup;
import com.talrezo.common.popup.TriangleDrawable;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.common.view.inpull.PullToRecycleView;
import com.talrezo.common.view.inpull.SpacesItemDecoration;
import com.talrezo.event.AlarmMsgEvent;
import com.talrezo.event.MsgMainEvent;
import com.talrezo.netlib.utils.NetType;
import com.talrezo.netlib.utils.NetworkLiveData;
import com.talrezo.text.DensityUtil;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.talrezo.utils.TimeUtils;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as the AlarmMsgView for AlarmMsgPresenter. Presenter callbacks may arrive off the main
 * thread, which is why most of them post their view work through runOnUiThread.
 */
public class AlarmMSGFragment extends BaseMVPFragment<AlarmMsgPresenter, AlarmMsgView> implements AlarmMsgView {

    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.pr_all_alarm_message)
    PullRecycleView pr_all_alarm_message;
    @BindView(R.id.ll_alarm_msg)
    LinearLayout ll_alarm_msg;
    @BindView(R.id.tv_alarm_check)
    AppCompatTextView tv_alarm_check;
    @BindView(R.id.tv_alarm_move)
    AppCompatTextView tv_alarm_move;
    @BindView(R.id.ll_alarm_nofilelayout)
    LinearLayout ll_alarm_nofilelayout;
    @BindView(R.id.xxf_empty_alarm)
    XXFCompatButton xxf_empty_alarm;
    @BindView(R.id.rl_alarm_move)
    LinearLayout rl_alarm_move;
    /**
     * The inner list view of pr_all_alarm_message, set in initView. It is used to switch
     * pull-to-refresh on and off while check mode is active.
     */
    PullToRecycleView pullToRecycleView;
    /**
     * Holds every event page loaded for the current device and filter. Each full reload clears it,
     * and queryEventSuccess appends each new page to it.
     */
    ArrayList<QureyEventBean.EventListBean> qureyEvent = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Zero-based page index sent to queryEvent. Refresh, retry, device change and filter change
     * reset it to 0, and only onMoreClick advances it.
     */
    int pageStart = 0;
    /**
     * Static, so the selected type code and the end of the time window are shared by all instances
     * of this fragment and can be read from other classes.
     */
    public static int eventType = 0;
    public static long endTime;
    private long beginTime;
    private EasyPopup mEventPop;
    private EasyPopup mListDevPop;
    /**
     * Labels and type codes are matched by index. For example, tapping position 2 in the type
     * popup shows the third label and sends code 3, not 2, to queryEvent.
     */
    private String[] mEventType = {"全部", "移动侦测", "人形侦测"};
    private int[] mEventTypeCode = {0, 1, 3};
    private AlarmMsgAdapter alarmMsgAdapter;
    /**
     * Set to false when the network observer reports no connection. No other line here sets it.
     */
    private boolean networcIsConnect = false;
    private AlarmMessageAdapter alarmMessageAdapter;
    private ArrayList<QureyEventBean.EventListBean> qureyList;
    private EventTypeBean eventTypeBean;
    private String ownerIdentityId;
    /**
     * The device list shown in the device popup. Its positions are used to index
     * mApp.listBindingByAccountBean.data directly, so both lists must be in the same order.
     */
    private List<DeviceInfoNewBean.DataBean> deviceInfoNewBean;
    /**
     * The currently selected device. Nearly every query path reads its devNo, cloudstatus, isAdmin
     * and ownerIdentityId. It is null only when no device is known.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Last check-mode state received through an AlarmMsgEvent with tag 1.
     */
    private boolean isChicked;
    private MainApplication mApp = (MainApplication) MainApplication.getInstance();

    /**
     * Always 0 here. It is passed unchanged to each queryEvent call.
     */
    private int pictureType = 0;

    /**
     * Page size for queryEvent. A returned page of at least this many items is read as "more may
     * exist" in queryEventSuccess.
     */
    private int pageSize = 20;
    /**
     * 云存储生命周期
     */
    private int currentDeviceCloudLifecycle = 0;

    /**
     * Handles taps on the device selector, the type filter and the empty-state button. Each tap
     * first locks the tapped view for 500 ms.
     */
    @OnClick({R.id.rl_alarm_move, R.id.tv_alarm_check, R.id.xxf_empty_alarm})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.rl_alarm_move:
                UtilsLog.LOGE(" 点击了移动侦测 ------");
                createListDevPop();
                showListDevtPop(view);
                break;
            case R.id.tv_alarm_check:
                showEventPop(view);
                break;
            // The empty-state button reloads the current device from the first page with the type
            // filter reset to code 0. With no device selected, it posts a sticky tag-3
            // AlarmMsgEvent. This fragment subscribes to that event itself, so it reloads the
            // device list from MainApplication.
            case R.id.xxf_empty_alarm:
                if (dataBean != null) {
                    eventType = 0;
                    pageStart = 0;
                    // Takes the cloud path when the device reports cloud status 1 and
                    // hasCloudPermission allows it. Either way the result lands in
                    // queryEventSuccess or queryEventFailed.
                    if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                        try {
                            presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        // The direct path always uses TimeUtils.getOtherDay() as the window start
                        // and ignores the cloud lifecycle.
                        beginTime = TimeUtils.getOtherDay();
                        presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                    }
                    pullToRecycleView.enableRefrensh(true);
                } else {
                    AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
                    alarmMsgEvent.setMsgTag(3);
                    EventBus.getDefault().postSticky(alarmMsgEvent);
                }

                break;
        }
    }

    /**
     * Builds the type-filter popup once, from initView. showEventPop only shows it, so it must
     * exist before the filter is tapped.
     */
    private void createEventPop() {
        mEventPop = EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.layout_center_pop)
                .setBackgroundDimEnable(true)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View viewById = view.findViewById(R.id.v_arrow_weibo);
                        // Draws the popup's pointer as an upward white triangle. It is shifted 50
                        // px to the right through a negative right margin.
                        viewById.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                        LinearLayout.LayoutParams params_TO_Right = (LinearLayout.LayoutParams) viewById.getLayoutParams();
                        params_TO_Right.rightMargin = -50;
                        viewById.setLayoutParams(params_TO_Right);

                        ListView ll_category_list = (ListView) view.findViewById(R.id.ll_dev_msg_list);
                        AlarmTypeAdapter myCommonAdapter = new AlarmTypeAdapter(mActivity, mEventType);
                        ll_category_list.setAdapter(myCommonAdapter);
                        // Fixes the list width at 120 dp, converted to pixels for the current
                        // screen, with height wrapping its content.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(getContext(), 120), LinearLayout.LayoutParams.WRAP_CONTENT);
                        ll_category_list.setLayoutParams(layoutParams);
                        // Picking a type clears the loaded events and every selection held by the
                        // adapter, including the static eventList. It then tells the main screen
                        // to leave check mode with tag 3 and reloads page 0 with the new type
                        // code.
                        ll_category_list.setOnItemClickListener((parent, view1, position, id) -> {
                            if (qureyEvent != null) {
                                qureyEvent.clear();
                            }

                            Log.e("alarmDbgDATATYPEEEE", "   type     " + position);
                            AlarmMessageAdapter.eventList.clear();
                            if (alarmMessageAdapter != null) {
                                alarmMessageAdapter.setCheckVisible(false);
                                alarmMessageAdapter.eventId.clear();
                                alarmMessageAdapter.mCheckStates.clear();
                            }
                            MsgMainEvent msgMainEvent = new MsgMainEvent();
                            msgMainEvent.setMsgTag(3);
                            msgMainEvent.setAdmiin(dataBean.isAdmin);
                            EventBus.getDefault().postSticky(msgMainEvent);
                            eventType = mEventTypeCode[position];
                            endTime = TimeUtils.getToDay();
                            // Example: with a 7-day lifecycle, beginTime is endTime minus 7 * 24 *
                            // 3600 * 1000 = 604,800,000 ms. With lifecycle 0 it is endTime minus
                            // 259,200,000 ms, which is 3 days. The 1000L factor makes the product
                            // a long. On the cloud path, getCloudMessageSuccess or
                            // getCloudMessageFailed sets the window again before querying.
                            beginTime = endTime - ((currentDeviceCloudLifecycle == 0 ? 3 : currentDeviceCloudLifecycle) * 24 * 3600 * 1000L);
                            pageStart = 0;
                            Log.e("alarmDbgDATATYPEEEE", "   type 888    " + pageStart);
                            if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                                try {
                                    presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            } else {
                                beginTime = TimeUtils.getOtherDay();
                                presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                            }
                            String eventTypeName = mEventType[position];
                            // Shows the chosen label after a fixed prefix, then re-enables
                            // pull-to-refresh, since check mode was left above.
                            tv_alarm_check.setText("类型：" + eventTypeName);
                            pullToRecycleView.enableRefrensh(true);
                            mEventPop.dismiss();
                        });
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * Rebuilds the device popup on the UI thread from deviceInfoNewBean. It is called on each
     * selector tap and on each tag-3 device refresh, so the list always reflects the latest
     * devices. Because it posts to the UI thread, a show that runs straight after the post may
     * still use the previous popup.
     */
    private void createListDevPop() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mListDevPop = EasyPopup.create()
                        .setContext(mActivity)
                        .setBackgroundDimEnable(true)
                        .setContentView(R.layout.layout_center_pop)
                        .setOnViewListener(new EasyPopup.OnViewListener() {
                            @Override
                            public void initViews(View view, EasyPopup basePopup) {
                                View viewById = view.findViewById(R.id.v_arrow_weibo);
                                viewById.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                                ListView ll_category_list = (ListView) view.findViewById(R.id.ll_dev_msg_list);
                                // With no devices or no account binding data, the popup is still
                                // created but its list gets no adapter, so it opens empty.
                                if (deviceInfoNewBean == null || deviceInfoNewBean.size() <= 0) {
                                    return;
                                }
                                if (mApp.listBindingByAccountBean.data == null || mApp.listBindingByAccountBean.data.size() <= 0) {
                                    return;
                                }
                                alarmMsgAdapter = new AlarmMsgAdapter(mActivity, deviceInfoNewBean);
                                ll_category_list.setAdapter(alarmMsgAdapter);
                                ll_category_list.setOnItemClickListener((parent, view1, position, id) -> {
                                    // The tapped position selects the device. The same position
                                    // then picks the display name from the account binding list.
                                    dataBean = deviceInfoNewBean.get(position);
                                    UtilsLog.LOGE("   onItemClick  111111  " + dataBean.cloudstatus);
                                    AlarmMessageAdapter.eventList.clear();
                                    if (alarmMessageAdapter != null) {
                                        alarmMessageAdapter.setCheckVisible(false);
                                        alarmMessageAdapter.eventId.clear();
                                        alarmMessageAdapter.mCheckStates.clear();
                                    }
                                    MsgMainEvent msgMainEvent = new MsgMainEvent();
                                    msgMainEvent.setMsgTag(3);
                                    msgMainEvent.setAdmiin(dataBean.isAdmin);
                                    EventBus.getDefault().postSticky(msgMainEvent);
                                    if (qureyEvent != null) {
                                        qureyEvent.clear();
                                    }
                                    // Title fallback order is binding nickName, then binding
                                    // deviceName, then devNo. When deviceName is used, it is also
                                    // copied into dataBean.nickName, so updateCloudState later
                                    // shows the same text.
                                    if (!TextUtils.isEmpty(mApp.listBindingByAccountBean.data.get(position).nickName)) {
                                        tv_alarm_move.setText(mApp.listBindingByAccountBean.data.get(position).nickName);
                                    } else {
                                        if (!TextUtils.isEmpty(mApp.listBindingByAccountBean.data.get(position).deviceName)) {
                                            tv_alarm_move.setText(mApp.listBindingByAccountBean.data.get(position).deviceName);
                                            dataBean.nickName = mApp.listBindingByAccountBean.data.get(position).deviceName;
                                        } else {
                                            tv_alarm_move.setText(dataBean.devNo);
                                        }

                                    }
                                    // A device switch keeps the current type filter and endTime
                                    // but restarts paging from the first page.
                                    pageStart = 0;
                                    if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                                        try {
                                            presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    } else {
                                        beginTime = TimeUtils.getOtherDay();
                                        presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                                    }
                                    pullToRecycleView.enableRefrensh(true);
                                    mListDevPop.dismiss();

                                });
                            }
                        })
                        .setFocusAndOutsideEnable(true)
                        .apply();
            });

        }
    }

    /**
     * 显示事件类型窗口
     */
    private void showEventPop(View view) {
        if (mEventPop != null) {
            // Centres the popup below the anchor, moved 20 dp left and half the anchor height
            // down.
            int offsetX = -DensityUtil.dip2px(mActivity, 20);
            int offsetY = view.getHeight() / 2;
            mEventPop.showAtAnchorView(view, EasyPopup.Y_BELOW, EasyPopup.X_CENTER, offsetX, offsetY);

        }


    }

    /**
     * 显示设备列表窗口
     */
    private void showListDevtPop(View view) {
        int offsetX = -(DensityUtil.dip2px(mActivity, 20));//设备X轴偏移量
        // Example: for a 100 px tall anchor on a screen where 10 dp is 30 px, the popup drops 50 -
        // 30 = 20 px below the anchor's bottom edge, and sits 60 px left of centre.
        int offsetY = (view.getHeight() / 2) - DensityUtil.dip2px(mActivity, 10);// 设备Y轴偏移量
        if (mListDevPop != null) {
            mListDevPop.showAtAnchorView(view, EasyPopup.Y_BELOW, EasyPopup.X_CENTER, offsetX, offsetY);
        }
    }

    /**
     * Debounces taps by disabling the view and re-enabling it 500 ms later through a runnable
     * posted to the view. Taps inside that window are ignored.
     */
    public void setConcurrenceClick(final View but) {
        but.setClickable(false);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        };
        but.postDelayed(runnable, 500);
    }

    @Override
    public int bindLayout() {

        return R.layout.fragment_msg_alarm;
    }

    @Override
    public void initParms(Bundle parms) {


    }

    @Override
    public void initView(View view) {
        // The type popup is created here so that showEventPop has a popup to show. showEventPop
        // does nothing while mEventPop is null.
        createEventPop();

        // Selects the first cached device, if any, and sets the device title with the same
        // nickName, binding deviceName, devNo fallback used elsewhere. The binding fallback reads
        // index 0 of mApp.listBindingByAccountBean.data.
        if (mApp != null && mApp.deviceInfoNewBean != null){
            if (mApp.deviceInfoNewBean.data != null) {
                if (mApp.deviceInfoNewBean.data.size() > 0) {
                    dataBean = mApp.deviceInfoNewBean.data.get(0);
                    if (!TextUtils.isEmpty(dataBean.nickName)) {
                        tv_alarm_move.setText(dataBean.nickName);
                    } else {
                        if (!TextUtils.isEmpty(mApp.listBindingByAccountBean.data.get(0).deviceName)) {
                            tv_alarm_move.setText(mApp.listBindingByAccountBean.data.get(0).deviceName);
                            dataBean.nickName = mApp.listBindingByAccountBean.data.get(0).deviceName;
                        } else {
                            tv_alarm_move.setText(dataBean.devNo);
                        }

                    }

                    ownerIdentityId = dataBean.ownerIdentityId;

                }
            }
        }


        // Starts with the list hidden and the no-file layout visible. updateCloudState and
        // showViewNew switch the two once device data is known.
        ll_alarm_msg.setVisibility(View.GONE);
        ll_alarm_nofilelayout.setVisibility(View.VISIBLE);
        // Sets the default window from TimeUtils.getOtherDay() to TimeUtils.getToDay(). Later
        // paths replace it.
        endTime = TimeUtils.getToDay();
        beginTime = TimeUtils.getOtherDay();
        pr_all_alarm_message.finishLoadingNoAnimation();
        if (dataBean == null) {
            pr_all_alarm_message.showEmptyView();
        }
        // The adapter is created with the qureyEvent list and the current device, which may be
        // null. queryEventSuccess later either reuses this adapter through setData or builds a new
        // one after it has been set to null.
        alarmMessageAdapter = new AlarmMessageAdapter(mActivity, pr_all_alarm_message, qureyEvent, dataBean, null, true);
        //设置适配器
        pr_all_alarm_message.setAdapter(alarmMessageAdapter);
        pullToRecycleView = pr_all_alarm_message.getListView();
        pr_all_alarm_message.getListView().addItemDecoration(new SpacesItemDecoration());


        // Wires the list's pull gestures to the shared reload path. Refresh and retry restart at
        // page 0, and "more" advances one page.
        pr_all_alarm_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {

            @Override
            public void onRefrensh() {
                UtilsLog.LOGE("  onRefrensh    ");
                // Clears the loaded events and redraws before the request goes out, so old rows do
                // not stay on screen while the first page reloads.
                if (qureyEvent != null) {
                    qureyEvent.clear();
                }
                if (alarmMessageAdapter != null) {
                    alarmMessageAdapter.notifyDataSetChanged();

                }
                endTime = TimeUtils.getToDay();
                beginTime = endTime - ((currentDeviceCloudLifecycle == 0 ? 3 : currentDeviceCloudLifecycle) * 24 * 3600 * 1000L);
                pageStart = 0;
                Log.e("alarmDbgDATATYPEEEE", "   type 333    ");
                if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                    try {
                        presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    beginTime = TimeUtils.getOtherDay();
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }


            }

            @Override
            public void onRetry() {
                UtilsLog.LOGE("  onRetry    ");
                endTime = TimeUtils.getToDay();
                beginTime = endTime - ((currentDeviceCloudLifecycle == 0 ? 3 : currentDeviceCloudLifecycle) * 24 * 3600 * 1000L);
                Log.e("alarmDbgDATATYPEEEE", "   type 444    ");
                pageStart = 0;
                if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                    try {
                        presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    beginTime = TimeUtils.getOtherDay();
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }

            }

            @Override
            public boolean onMoreClick() {
                UtilsLog.LOGE("  onMoreClick    ");
                // Advances to the next page. On the cloud path the same pageStart is used once
                // getCloudMessageSuccess issues the query, so the package is fetched again for
                // every page.
                pageStart = pageStart + 1;
                Log.e("alarmDbgDATATYPEEEE", "   type 555    ");
                if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                    try {
                        presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    beginTime = TimeUtils.getOtherDay();
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }

                // Returns false after starting the request.
                return false;
            }

            @Override
            public void onRefrenshPause() {
                UtilsLog.LOGE("  onRefrenshPause    ");
            }
        });

        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending messages and runnables on the handler before the fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public AlarmMsgPresenter getPresenter() {

        // Returns the existing presenter, or creates a new one while none has been assigned yet.
        if (presenter == null) {
            return new AlarmMsgPresenter(mActivity);
        } else {
            return presenter;
        }
    }

    @Override
    public void queryTypeFaile() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("alarmDbgDATAFRAGMENT", "   isVisibleToUser   " + isVisibleToUser);
        if (isVisibleToUser) {
            // Observes network state with this fragment as lifecycle owner each time it becomes
            // visible. Losing the network shows a toast and the list's error view, while connected
            // types only log.
            NetworkLiveData.get(mActivity)
                    .observe(this, new Observer<NetType>() {
                        @Override
                        public void onChanged(NetType netType) {
                            //自动回调
                            switch (netType) {
                                case NET_UNKNOW:
                                case NET_4G:
                                case NET_3G:
                                case NET_2G:
                                case WIFI:
                                    UtilsLog.LOGE("   networcIsConnect  " + networcIsConnect);
                                    break;
                                case NOME:
                                    networcIsConnect = false;
                                    showToast("没网络");
                                    pr_all_alarm_message.showErrorView();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        UtilsLog.LOGE("   onResume   ");

    }

    @Override
    public void queryEventFailed(String faileMessage) {
        //查询事件失败
        getActivity().runOnUiThread(() -> {
            // A failed query ends the "load more" indicator and shows the empty view, even if
            // earlier pages were loaded.
            pr_all_alarm_message.hideLoadingMore();
            pr_all_alarm_message.showEmptyView();
        });


    }

    @Override
    public void getqueryTypeSuccess(EventTypeBean typeBean) {
        this.eventTypeBean = typeBean;
    }

    @Override
    public void doLogOut() {
        // 注销阿里云账号
        RequestRPCTopicUtil.unBindAccount();

        // Both outcomes of the logout lead to the same place: StartActivity is opened with
        // CLEAR_TOP and SINGLE_TOP and MainActivity is finished. The user leaves the main screen
        // even if the logout call fails.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean) {
        // Returns early if the bound list view is already gone, so a late callback does not touch
        // it.
        if (pr_all_alarm_message == null) {
            return;
        }

        // Posts a sticky tag-2 MsgMainEvent with the device's admin flag, so the main screen can
        // react to a finished load.
        MsgMainEvent msgMainEvent = new MsgMainEvent();
        msgMainEvent.setMsgTag(2);
        msgMainEvent.setAdmiin(dataBean.isAdmin);
        EventBus.getDefault().postSticky(msgMainEvent);
        if (qureyEvent == null) {
            qureyEvent = new ArrayList<>();
        }
        // The empty view is shown only when this page is empty and nothing was loaded before. An
        // empty later page keeps the earlier rows and just hides "load more".
        if (qureyEventBean.eventList.size() == 0 && qureyEvent.size() == 0) {
            mActivity.runOnUiThread(() -> {
                pr_all_alarm_message.hideLoadingMore();
                pr_all_alarm_message.showEmptyView();
            });

            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //创建适配器

                UtilsLog.LOGE(dataBean.isAdmin + "   dataBean.isAdmin  ");
                pr_all_alarm_message.finishLoading();
                if (qureyEventBean.eventList.size() == 0) {
                    pr_all_alarm_message.hideLoadingMore();
                } else {
                    // Example: a page of 20 items, equal to pageSize, shows the "click more"
                    // control. A page of 13 hides it, since no further page is expected.
                    if (qureyEventBean.eventList.size() >= pageSize) {
                        pr_all_alarm_message.showClickMore();
                        pr_all_alarm_message.showLoadingMore();
                    } else {
                        pr_all_alarm_message.hideLoadingMore();
                    }
                    // The page is appended unless every item in it is already present. The
                    // distinct() pass below then removes duplicates by equals, so the adapter gets
                    // no repeated events.
                    if (!qureyEvent.containsAll(qureyEventBean.eventList)) {
                        qureyEvent.addAll(qureyEventBean.eventList);
                    }


                    ArrayList<QureyEventBean.EventListBean> collect = (ArrayList<QureyEventBean.EventListBean>) qureyEvent.stream().distinct().collect(Collectors.toList());
                    UtilsLog.LOGE("    databean     " + dataBean);
                    // A null adapter means a delete or tag-2 reload discarded the old one. A new
                    // adapter is then attached to the list. Otherwise the existing one receives
                    // the merged list and current device.
                    if (alarmMessageAdapter == null) {
                        alarmMessageAdapter = new AlarmMessageAdapter(mActivity, pr_all_alarm_message, collect, dataBean, null, true);
                        //设置适配器
                        pr_all_alarm_message.setAdapter(alarmMessageAdapter);
                        UtilsLog.LOGE("    databean 222222222   AlarmMessageAdapter  " + pr_all_alarm_message.getListView().getAdapter());
                        pr_all_alarm_message.setVisibility(View.VISIBLE);
                    } else {
                        alarmMessageAdapter.setData(collect, dataBean);
                    }


                    alarmMessageAdapter.notifyDataSetChanged();


                }
                // Ends the pull-refresh animation on every non-empty path, including a page that
                // returned nothing.
                pr_all_alarm_message.getListView().onRefreshComplete();
            }
        });
    }

    @Override
    public void deleEventSuccess(DeleteEventIDBean deleteEventIDBean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the loaded events and drops the adapter, so the following
                // queryEventSuccess builds a new adapter from page 0 after the deletion.
                if (qureyEvent != null) {
                    qureyEvent.clear();
                }
                if (alarmMessageAdapter != null) {
                    alarmMessageAdapter.notifyDataSetChanged();
                }
                alarmMessageAdapter = null;

                if (qureyEvent != null) {
                    qureyEvent.clear();
                }
                Log.e("alarmDbgDATATYPEEEE", "   type 22222    ");
                // Reloads from the first page with the current device and filter, then hides the
                // loading dialog shown when the delete started.
                pageStart = 0;
                if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                    try {
                        presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    beginTime = TimeUtils.getOtherDay();
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }


                dismissLoading();

            }
        });
        // This runs on the calling thread, which can be before the block posted above has
        // executed. On the main thread that block has already dropped the adapter.
        if (alarmMessageAdapter != null) {
            alarmMessageAdapter.eventId.clear();
        }

    }


    @Override
    public void deleEventFailed() {
        dismissLoading();
        showToast("事件删除失败");
        // A failed delete clears the selected event ids, so the next check-mode exit does not
        // resend them.
        alarmMessageAdapter.eventId.clear();
    }

    @Override
    public void onDeletePicFailed(String msg) {

        // Picture deletion runs first. Whether it succeeds or fails, its picture ids are cleared
        // and the selected events are then deleted through deleteEventId, which ends in
        // deleEventSuccess or deleEventFailed.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
                alarmMessageAdapter.picId.clear();
                //删除事件
                presenter.deleteEventId(dataBean.devNo, alarmMessageAdapter.eventId);

            }
        });
    }

    @Override
    public void onDeletePicSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alarmMessageAdapter.picId.clear();
                //删除事件
                presenter.deleteEventId(dataBean.devNo, alarmMessageAdapter.eventId);

            }
        });

    }

    @Override
    public void updateCloudState(CloudStorageStateBean stateBean) {
        if (stateBean != null) {
            if (stateBean.body != null) {
                UtilsLog.LOGE("  dataBean.cloudstatus    " + stateBean.body.toString());
                if (stateBean.body.size() > 0) {

                    // Takes the cloud status from the first entry of the response body. An empty
                    // body shows a toast and queries with the existing window.
                    dataBean.cloudstatus = stateBean.body.get(0).cloudServerStatus;
                } else {
                    showToast("设备不存在");
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }
            }
        }

        UtilsLog.LOGE("  dataBean.cloudstatus    " + dataBean.cloudstatus);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ll_alarm_msg.setVisibility(View.VISIBLE);
                ll_alarm_nofilelayout.setVisibility(View.GONE);
                // pullToRecycleView is normally set in initView. This block sets up the list,
                // layout manager, header view and spacing only if that has not happened.
                if (pullToRecycleView == null) {
                    pullToRecycleView = pr_all_alarm_message.getListView();
                    pullToRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    pullToRecycleView.getHeader();
                    pullToRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
                    ConstraintLayout inflate = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_header_view, null);
                    pullToRecycleView.setSelfHeadView(inflate);
                    pullToRecycleView.addItemDecoration(new SpacesItemDecoration());

                }

                // Queries page pageStart from TimeUtils.getOtherDay(), asks for the device's event
                // types (stored by getqueryTypeSuccess) and shows the device nickname as the
                // title.
                beginTime = TimeUtils.getOtherDay();
                Log.e("alarmDbgDATATYPEEEE", pageStart + "   type 666    " + dataBean.devNo);
                presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                presenter.queryEventType(dataBean.devNo);
                tv_alarm_move.setText(dataBean.nickName);
            }
        });
    }

    @Override
    public void updateFailed() {
        // Skips the UI update when the hosting activity is finishing or destroyed.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.runOnUiThread(() -> {
                pr_all_alarm_message.showEmptyView();
            });
        }

    }

    @Override
    public void updateCloudFailed() {
        mActivity.runOnUiThread(() -> {
            ll_alarm_msg.setVisibility(View.GONE);
            ll_alarm_nofilelayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void showNetWorkFaileView(String msg) {

    }


    @Override
    public void showViewNew(List<DeviceInfoNewBean.DataBean> deviceInfoNewBeans) {
        // Stores the device list for the device popup even when the fragment is detached. An empty
        // list hides the event list and shows the no-file layout.
        Log.e("alarmDbgDATAFRAGMENT", deviceInfoNewBeans.size() + "   size   ");
        deviceInfoNewBean = deviceInfoNewBeans;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (deviceInfoNewBeans.size() > 0) {
                ll_alarm_msg.setVisibility(View.VISIBLE);
                ll_alarm_nofilelayout.setVisibility(View.GONE);
            } else {
                ll_alarm_msg.setVisibility(View.GONE);
                ll_alarm_nofilelayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showFaileView(String err_message) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(err_message);
                dismissLoading();
            }
        });

    }


    /**
     * Number of events currently selected for deletion, or 0 before any adapter exists.
     */
    public int getSelectedEventCount() {
        if (alarmMessageAdapter != null) {
            return alarmMessageAdapter.eventId.size();
        }
        return 0;
    }

    @Override
    public void getCloudMessageSuccess(CloudStoragePackageBean bean) {
        // Keeps the previous lifecycle when the response has no body or no current package.
        if (bean.body != null) {
            if (bean.body.current != null) {
                currentDeviceCloudLifecycle = bean.body.current.lifecycle;
            }
        }

        endTime = TimeUtils.getToDay();
        // The window runs back from today by the lifecycle in days, or 3 days when it is 0, using
        // the pageStart already set by the caller.
        beginTime = endTime - ((currentDeviceCloudLifecycle == 0 ? 3 : currentDeviceCloudLifecycle) * 24 * 3600 * 1000L);
        presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);


    }

    @Override
    public void getCloudMessageFailed() {
        // When the cloud package cannot be fetched, the query falls back to the
        // TimeUtils.getOtherDay() window.
        endTime = TimeUtils.getToDay();
        beginTime = TimeUtils.getOtherDay();
        presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);

    }

    @Override
    public void getListBindingByDevSuccess() {
        if (mApp.ucListBindingByDevBean != null) {
            // Takes the identity of the first binding marked owned == 1. The tag-3 reload passes
            // this value to getCloudMessage, while other paths use dataBean.ownerIdentityId.
            for (UcListBindingByDevBean.DataBean datum : mApp.ucListBindingByDevBean.data) {
                if (datum.owned == 1) {
                    ownerIdentityId = datum.identityId;
                    break;
                }
            }
        }
    }

    @Override
    public void getListBindingByDevFailed() {
    }

    /**
     * Exposes the adapter so other code can read its selections. It is null between a reset and
     * the next successful load.
     */
    public AlarmMessageAdapter getAlarmMessageAdapter() {
        return alarmMessageAdapter;
    }

    /**
     * 接收消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmMsgEvent event) {
        // Handles sticky events on the main thread. Tag 1 toggles check mode and deletes on exit,
        // tag 2 reloads, and tag 3 refreshes the device list. Other tags are ignored but still
        // removed.
        int msgTag = event.getMsgTag();
        switch (msgTag) {
            case 1:
                isChicked = event.isChecked();
                if (alarmMessageAdapter != null) {
                    alarmMessageAdapter.setCheckVisible(isChicked);
                }
                // Refresh stays off while check mode is on, so pull gestures do not reload during
                // selection.
                pullToRecycleView.enableRefrensh(false);
                if (!isChicked) {
                    pullToRecycleView.enableRefrensh(true);
                    if (alarmMessageAdapter != null) {
                        alarmMessageAdapter.setCheckVisible(false);
                    }
                    // Leaving check mode with selections triggers deletion of those event ids. Its
                    // result returns through deleEventSuccess or deleEventFailed.
                    if (alarmMessageAdapter != null && alarmMessageAdapter.eventId.size() > 0) {
                        showLoading("加载中...");
                        presenter.deleteEventId(dataBean.devNo, alarmMessageAdapter.eventId);

                    }

                }

                break;
            // Tag 2 discards loaded events, selections and the adapter, then reloads page 0 for
            // the current device and filter.
            case 2:

                beginTime = TimeUtils.getOtherDay();
                if (qureyEvent != null) {
                    qureyEvent.clear();
                }
                if (alarmMessageAdapter != null) {
                    alarmMessageAdapter.notifyDataSetChanged();
                    alarmMessageAdapter.eventId.clear();
                }
                alarmMessageAdapter = null;
                Log.e("alarmDbgDATATYPEEEE", "   type 777    ");
                pageStart = 0;

                if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                    try {
                        presenter.getCloudMessage(dataBean.devNo, dataBean.ownerIdentityId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    beginTime = TimeUtils.getOtherDay();
                    presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                }

                dismissLoading();
                break;
            // Tag 3 reloads devices from MainApplication, rebuilds the device popup and updates
            // the layout visibility. If the selected device is no longer in the list, the first
            // device becomes the selection. With an empty list the selection is cleared.
            case 3:
                Log.e("alarmDbgDATAFRAGMENT", "     ALARM_EVENT_MSG_REFERACE_MAIN   ");
                if (qureyEvent != null) {
                    qureyEvent.clear();

                }
                if (mListDevPop != null) {
                    mListDevPop.dismiss();
                }
                deviceInfoNewBean = mApp.deviceInfoNewBean.data;
                createListDevPop();

                showViewNew(deviceInfoNewBean);
                // An empty device list clears the selection, so the else branch below leaves the
                // title unchanged and issues no query.
                if (deviceInfoNewBean.size() == 0) {
                    dataBean = null;
                }
                if (dataBean != null) {
                    if (!deviceInfoNewBean.contains(dataBean)) {
                        dataBean = deviceInfoNewBean.get(0);
                    }
                    // When an adapter exists, all selections are cleared and the main screen is
                    // told with tag 3 to leave check mode, so stale ids are not deleted for a
                    // different device.
                    if (alarmMessageAdapter != null) {
                        pullToRecycleView.enableRefrensh(true);
                        alarmMessageAdapter.setCheckVisible(false);
                        alarmMessageAdapter.eventId.clear();
                        alarmMessageAdapter.picId.clear();
                        alarmMessageAdapter.mCheckStates.clear();
                        MsgMainEvent msgMainEvent = new MsgMainEvent();
                        msgMainEvent.setMsgTag(3);
                        msgMainEvent.setAdmiin(dataBean.isAdmin);
                        EventBus.getDefault().postSticky(msgMainEvent);
                    }
                    // The title is updated only if a binding entry's iotId matches the device's
                    // devNo. Otherwise the previous title stays.
                    for (ListBindingByAccountBean.Data datum : mApp.listBindingByAccountBean.data) {
                        if (datum.iotId.equals(dataBean.devNo)) {
                            if (!TextUtils.isEmpty(dataBean.nickName)) {
                                tv_alarm_move.setText(dataBean.nickName);
                            } else {
                                if (!TextUtils.isEmpty(datum.deviceName)) {
                                    tv_alarm_move.setText(datum.deviceName);

                                } else {
                                    tv_alarm_move.setText(dataBean.devNo);
                                }

                            }
                            break;
                        }
                    }
                    if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
                        try {
                            presenter.getCloudMessage(dataBean.devNo, ownerIdentityId);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        beginTime = TimeUtils.getOtherDay();
                        presenter.queryEvent(beginTime, endTime, eventType, pictureType, dataBean.devNo, pageStart, pageSize);
                    }

                } else {
                    // Reached only when no device was selected before. It picks the first device
                    // and sets the title, guarding each level of the binding data, but starts no
                    // query.
                    if (deviceInfoNewBean.size() > 0) {

                        dataBean = deviceInfoNewBean.get(0);
                        if (!TextUtils.isEmpty(dataBean.nickName)) {
                            tv_alarm_move.setText(dataBean.nickName);

                        } else {
                            if (mApp.listBindingByAccountBean != null) {
                                if (mApp.listBindingByAccountBean.data != null) {
                                    if (mApp.listBindingByAccountBean.data.size() > 0) {
                                        if (!TextUtils.isEmpty(mApp.listBindingByAccountBean.data.get(0).deviceName)) {
                                            tv_alarm_move.setText(mApp.listBindingByAccountBean.data.get(0).deviceName);
                                            dataBean.nickName = mApp.listBindingByAccountBean.data.get(0).deviceName;

                                        } else {
                                            tv_alarm_move.setText(dataBean.devNo);
                                        }
                                    } else {
                                        tv_alarm_move.setText(dataBean.devNo);
                                    }
                                } else {
                                    tv_alarm_move.setText(dataBean.devNo);
                                }
                            } else {
                                tv_alarm_move.setText(dataBean.devNo);
                            }


                        }
                    }
                }


                break;
            default:
                break;
        }
        // Removes the sticky event after handling, so it is not delivered again when the fragment
        // registers next time.
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * Allows the cloud path when there is no device, when the device has no permission list, or
     * when the user is an admin. Otherwise a permission with code "all" or "cloudstorage" is
     * required.
     */
    private boolean hasCloudPermission() {
        if (dataBean != null) {
            if (dataBean.permissions != null) {
                if (dataBean.isAdmin) {
                    return true;
                } else {
                    for (SharePermissionConfigBean.DataBean permission : dataBean.permissions) {
                        if ("all".equals(permission.code) || "cloudstorage".equals(permission.code)) {
                            return true;
                        }
                    }
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }
}
