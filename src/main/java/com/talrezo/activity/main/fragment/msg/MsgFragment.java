/*
 * Hosts the message screen: a two-page ViewPager (alarms on page 0, notices on page 1) kept in
 * step with a two-button RadioGroup. A toolbar toggle switches the alarm list into and out of a
 * select-and-delete mode. Tab taps move the pager through onCheckedChanged, and pager settling
 * re-checks the matching tab, so either control drives the other. The toggle and the back key read
 * and reset the alarm page's adapter state directly, while the delete request itself goes out as a
 * sticky AlarmMsgEvent. MsgMainEvent messages update the admin flag or leave that mode.
 */
package com.talrezo.activity.main.fragment.msg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.jalrebex.android.R;
import com.talrezo.activity.main.adapter.MyMsgMainAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.MsgPresenter;
import com.talrezo.base.mvp.view.MsgView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.AlarmMsgEvent;
import com.talrezo.event.MsgMainEvent;
import com.talrezo.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息fragment
 */
public class MsgFragment extends BaseMVPFragment<MsgPresenter, MsgView>
        implements MsgView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "MsgFragment";
    @BindView(R.id.rg_msg_tab_bar)
    RadioGroup rg_msg_tab_bar;
    @BindView(R.id.rb_msg_alarm)
    RadioButton rb_msg_alarm;//告警
    @BindView(R.id.rb_msg_notice)
    RadioButton rb_msg_notice;//通知
    @BindView(R.id.vp_msg_main)
    ViewPager vp_msg_main;
    /**
     * Pager indices: PAGE_ONE is the alarm page and PAGE_TWO the notice page; onCheckedChanged and
     * onPageScrollStateChanged both map the radio buttons onto these values.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    private MyMsgMainAdapter myMsgMainAdapter;
    private static List<DeviceInfoNewBean.DataBean> deviceInfoNewBean;
    @BindView(R.id.ll_list_main_layout)
    LinearLayout ll_list_main_layout;//内容视图
    /**
     * Set only by a tag-2 MsgMainEvent and read when the alarm tab is chosen, where setRightHint
     * receives its negation.
     */
    private boolean isAdmin  = false;


    /**
     * Taken from the adapter's page 0 in initView and cast to AlarmMSGFragment. Back handling
     * checks it for null, while the toggle listener checks only its adapter.
     */
    private AlarmMSGFragment alarmMSGFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Pairs with the registration in onViewCreated, so the subscriber method stops receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(MsgFragment.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        // EventBus throws if the same subscriber registers twice, so registration is guarded; when
        // the view is recreated, the fragment stays registered from the first time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        ImmersionBar.setTitleBar(mActivity, toolbar);
    }

    public MsgFragment() {
    }

    public static MsgFragment newInstance() {
        Log.d(TAG, "newInstance: ");
        return new MsgFragment();
    }

    @Override
    public void onAttach(Context context) {
        Log.d(TAG, "onAttach: ");
        super.onAttach(context);
    }

    @Override
    public void initParms(Bundle parms) {
        Log.d(TAG, "initParms: ");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        Log.d(TAG, "initImmersionBar: ");
        setTitleBarColor();
    }

    @Override
    public int bindLayout() {
        Log.d(TAG, "bindLayout: ");
        return R.layout.fragment_msg_layout;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back press only while the alarm adapter shows its check boxes. In that case
        // it hides them, clears the checked states and the eventId list, re-enables pull to
        // refresh, resets the toggle to unchecked with blue text and returns true; otherwise it
        // returns false so normal back handling runs.
        if (alarmMSGFragment!=null && alarmMSGFragment.getAlarmMessageAdapter()!=null && alarmMSGFragment.getAlarmMessageAdapter().getCheckVisible()) {
            alarmMSGFragment.getAlarmMessageAdapter().setCheckVisible(false);
            alarmMSGFragment.getAlarmMessageAdapter().mCheckStates.clear();
            alarmMSGFragment.pullToRecycleView.enableRefrensh(true);
            tbRight.setChecked(false);
            setRightBackGroundTextColor(Color.BLUE);
            alarmMSGFragment.getAlarmMessageAdapter().eventId.clear();
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        Log.d(TAG, "initView: ");
        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setToolBarUp(getRootView());
        setTooBarTitle("消息");
        setBackHint(true);
        ll_list_main_layout.setVisibility(View.VISIBLE);

        // Built on this fragment's child fragment manager, so the page fragments belong to this
        // fragment rather than to the activity.
        myMsgMainAdapter = new MyMsgMainAdapter(getChildFragmentManager());
        vp_msg_main.setAdapter(myMsgMainAdapter);
        //设置当前的页面
        vp_msg_main.setCurrentItem(PAGE_ONE);
        //设置页面的监听
        vp_msg_main.addOnPageChangeListener(this);
        // Checking the alarm button before the group listener is set means this initial check does
        // not reach onCheckedChanged.
        rb_msg_alarm.setChecked(true);
        rg_msg_tab_bar.setOnCheckedChangeListener(this);
        tbRight=getTbRight();
        /**
         *  设置告警的管理按钮
         */
        alarmMSGFragment = (AlarmMSGFragment) myMsgMainAdapter.getItem(PAGE_ONE);
        setRightBackGroundText("管理");
        setRightBackGroundTextOn("删除");
        setRightBackGroundTextColor(Color.BLUE);
        // With no adapter, or an adapter with zero items, the toggle is forced off (the latter
        // with a toast) and nothing is posted. Turning it on sets red text and posts a sticky
        // AlarmMsgEvent with tag 1 and checked true. Turning it off posts the same event with
        // checked false only if at least one event is selected. With none selected the toggle is
        // forced back on, so this button cannot leave delete mode without a selection.
        tbRight.setOnClickListener(clickedView -> {
            com.aliyun.iot.ble.util.Log.d(TAG, "onRightClick: ");
            if (alarmMSGFragment.getAlarmMessageAdapter() == null) {
                tbRight.setChecked(false);
                return;
            }

            if (alarmMSGFragment.getAlarmMessageAdapter().getMItemCount() == 0) {
                tbRight.setChecked(false);
                ToastUtil.show(mActivity, "暂无事件！");
                return;
            }
            if (tbRight.isChecked()) {
                setRightBackGroundTextColor(Color.RED);
                AlarmMsgEvent event = new AlarmMsgEvent();
                event.setMsgTag(1);
                event.setChecked(true);
                // postSticky keeps this event as the latest of its type, so a subscriber that
                // registers later still receives it.
                EventBus.getDefault().postSticky(event);
            } else {
                if (alarmMSGFragment.getSelectedEventCount() > 0) {
                    setRightBackGroundTextColor(Color.BLUE);
                    AlarmMsgEvent event = new AlarmMsgEvent();
                    event.setMsgTag(1);
                    event.setChecked(false);
                    EventBus.getDefault().postSticky(event);
                } else {
                    tbRight.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        com.aliyun.iot.ble.util.Log.e("DebugDataFragment","  onResume   ");
    }

    @Override
    public void doBusiness(Context mContext) {
        Log.d(TAG, "doBusiness: ");
    }

    @Override
    public void doResume() {
        Log.d(TAG, "doResume: ");
    }

    @Override
    public MsgPresenter getPresenter() {
        Log.d(TAG, "getPresenter: ");
        // Created on the first call and reused on every later one.
        if (presenter == null) {
            presenter = new MsgPresenter(mActivity);
        }
        return presenter;
    }

    @Override
    public void onRefreshData() {
        Log.d(TAG, "onRefreshData: ");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG, "onCheckedChanged: ");
        // Example: with isAdmin true, choosing the alarm tab passes false to setRightHint, while
        // the notice tab always passes true.
        switch (checkedId) {
            case R.id.rb_msg_alarm:
                //事件主标题显示
                vp_msg_main.setCurrentItem(PAGE_ONE);
                setRightHint(!isAdmin);
                break;
            case R.id.rb_msg_notice:
                //通知主标题显示
                vp_msg_main.setCurrentItem(PAGE_TWO);
                setRightHint(true);
                break;
                default:
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "onPageScrolled: position "+position);
        Log.d(TAG, "onPageScrolled: positionOffset "+positionOffset);
        Log.d(TAG, "onPageScrolled: positionOffsetPixels "+positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        Log.d(TAG, "onPageSelected: ");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d(TAG, "onPageScrollStateChanged: ");
        // Checking a button here fires onCheckedChanged, which in turn asks the pager for the page
        // it is already on.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            //页面滑向终点时,按当前页同步选中的单选按钮
            int currentItem = vp_msg_main.getCurrentItem();
            switch (currentItem) {
                case PAGE_ONE:
                    rb_msg_alarm.setChecked(true);
                    break;
                case PAGE_TWO:
                    rb_msg_notice.setChecked(true);
                    break;
            }
        }
    }


    /**
     * Runs on the main thread because it touches views. Tag 2 stores the admin flag and passes its
     * negation to setRightHint. Tag 3 ends edit mode by unchecking the toggle, restoring blue text
     * and passing true. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MsgMainEvent event) {
        Log.d(TAG, "onUserEvent: ");
        switch (event.getMsgTag()) {
            case 2:
                isAdmin = event.isAdmiin();
                if (event.isAdmiin()){
                    setRightHint(false);
                }else{
                    setRightHint(true);
                }
                break;
            case 3://来自取消编辑模式
                tbRight.setChecked(false);
                setRightBackGroundTextColor(Color.BLUE);
                setRightHint(true);
                break;
            default:
                break;
        }
    }
}
