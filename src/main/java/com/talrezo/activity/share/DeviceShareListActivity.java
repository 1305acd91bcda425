/*
 * Shows the devices' share lists on two tabbed pages in a ViewPager, with the adapter built from
 * the device detail list in mApp.deviceGroupListBean. initView checks the first tab, wires the
 * radio group and calls getShareData. getShareData sends one binding-list request per device and
 * flags only the last as finished. The results come back through the DeviceShareListView
 * callbacks, which create or refresh the adapter on the UI thread. Tab clicks and page swipes keep
 * radio buttons and pager in step both ways. ShareEvent messages record a tapped device and
 * trigger a reload.
 */
package com.talrezo.activity.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.share.adapter.MyShareListMainAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.DeviceShareListPresenter;
import com.talrezo.base.mvp.view.DeviceShareListView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.event.ShareEvent;
import com.talrezo.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享
 */
public class DeviceShareListActivity extends BaseMvpMvpActivity<DeviceShareListPresenter, DeviceShareListView> implements DeviceShareListView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.rg_share_tab_bar)
    RadioGroup rg_share_tab_bar;

    @BindView(R.id.rb_share_myshare)
    RadioButton rb_share_myshare;

    @BindView(R.id.rb_share_frshare)
    RadioButton rb_share_frshare;

    @BindView(R.id.vp_share_main)
    ViewPager vp_share_main;

    /**
     * onGetShareListSuccess creates this only while it is null and otherwise just pushes new data;
     * getChannelListSuccess builds a fresh one each time it runs.
     */
    private MyShareListMainAdapter mAdapter;
    /**
     * Device carried by the last ShareEvent with tag 1; onResume re-requests its bindings.
     */
    private DeviceInfoNewBean.DataBean mClickedDevice;
    /**
     * Stays -1 until a tag-1 ShareEvent arrives; any other value makes onResume re-request
     * mClickedDevice's bindings.
     */
    public int mClickedPosition=-1;
    /**
     * Pager indexes used by onCheckedChanged: the first radio button maps to page 0, the second to
     * page 1.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;



    @Override
    public int bindLayout() {
        return R.layout.activity_device_sharelist;
    }

    @Override
    public void initParms(Bundle parms) {
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void getChannelListSuccess(DeviceGroupListBean deviceGroupListBean) {

        // Adapter and pager are view state, so the whole update is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 设置ViewPager的适配器
                mAdapter = new MyShareListMainAdapter( getSupportFragmentManager(), deviceGroupListBean.data.devDetailList );
                // 设置viewPager适配器
                // Sets the adapter that provides the pages to this view pager.
                vp_share_main.setAdapter( mAdapter );
                // Starts on the first page, matching the first radio button checked in initView.
                vp_share_main.setCurrentItem( 0 );
                vp_share_main.addOnPageChangeListener( DeviceShareListActivity.this );

            }
        } );




    }

    @Override
    public void doResume() {


    }

    @Override
    public void onGetShareListSuccess() {
        runOnUiThread( () -> {
            if (mAdapter != null) {
                // Reads the shared list from mApp rather than from a callback argument, so the
                // pages show the same list that getShareData iterated.
                mAdapter.setData(mApp.deviceGroupListBean.data.devDetailList);
            } else {
                mAdapter = new MyShareListMainAdapter(getSupportFragmentManager(), mApp.deviceGroupListBean.data.devDetailList);
                vp_share_main.setAdapter(mAdapter);
                vp_share_main.setCurrentItem(0);
                vp_share_main.addOnPageChangeListener(this);
            }
        } );

    }

    @Override
    public void onGetShareListFailed() {

    }

    @Override
    public void onCancelShareSuccess() {
        // Reloads every device's share list so the cancelled share drops out of the pages.
        getShareData();
    }

    @Override
    public void onCancelShareFailed(String msg) {
        ToastUtil.show(mContext, msg );
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("分享");
        // Checked before the listener is attached, so this first check does not move the pager.
        rb_share_myshare.setChecked(true);

        rg_share_tab_bar.setOnCheckedChangeListener(this);

        getShareData();

    }

    private void getShareData() {
        // Does nothing when the group list or its device list is absent, leaving the pager without
        // an adapter.
        if(mApp.deviceGroupListBean!=null&&mApp.deviceGroupListBean.data!=null&&mApp.deviceGroupListBean.data.devDetailList!=null) {

            // With no devices there is no request to wait for, so the success path runs at once
            // and builds an empty adapter.
            if(mApp.deviceGroupListBean.data.devDetailList.size()==0) {
                onGetShareListSuccess();
            } else {
                int i=0;
                for (DeviceGroupListBean.DataBean.DevDetailListBean devDetailListBean : mApp.deviceGroupListBean.data.devDetailList) {
                    i++;
                    // True only for the last device; with three devices the flags go false, false,
                    // true, marking which response ends the batch.
                    boolean isFinished=i==mApp.deviceGroupListBean.data.devDetailList.size();
                    new IotRequestUtil(this).ucListBindingByDev("DeviceShareListActivity", devDetailListBean.devNo, presenter.getMvpView(), this, isFinished);
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(mClickedPosition!=-1) {
            // Only the tapped device is re-requested, flagged finished because it is a single
            // request.
            new IotRequestUtil(this).ucListBindingByDev("DeviceShareListActivity", mClickedDevice.devNo, presenter.getMvpView(), this, true);

        }



    }

    @Override
    public DeviceShareListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DeviceShareListPresenter(this);
        }
        return presenter;
    }

    /**
     * 点击选中监听
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.e("shareListDebug","  onCheckedChanged  2222  "+checkedId);
        switch (checkedId){
            case R.id.rb_share_myshare:
                //選中第一個頁卡
                vp_share_main.setCurrentItem(PAGE_ONE);
                break;
            case R.id.rb_share_frshare:
                //選中第二個頁卡
                vp_share_main.setCurrentItem(PAGE_TWO);
                break;
            default:
                break;
        }
    }



    /**
     * Asks for confirmation before leaving a share; the positive button sends the unbind request
     * for the given device and accounts, answered through the view from presenter.getMvpView().
     */
    public void showCancelShareDialog(String devId, String ownerAccountId, String remoteAccountId) {
        dialog  = DialogWhiteUtil.createDialogPositive(mContext, "确定退出分享？", "退出分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    IotRequestUtil.ucUnbindAccountAndDev(TAG, devId, ownerAccountId, remoteAccountId, false, presenter.getMvpView());
                    dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Shared by both click listeners so each can dismiss the dialog that is currently showing.
     */
    private Dialog dialog;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        //state的状态有三个，0表示空闲，1正在拖动，2正在滑向最终页
        switch (state) {
            // Only the settling state syncs the tabs, so the radio button changes as soon as a
            // swipe is released toward its final page.
            case 2:
                //显示出来用户看见的界面
                int currentItem = vp_share_main.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        // Checking a radio button fires onCheckedChanged, which sets the page that
                        // is already current.
                        rb_share_myshare.setChecked(true);
                        break;
                    case 1:
                        rb_share_frshare.setChecked(true);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParms so the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ShareEvent event) {
        switch (event.getMsgTag()) {
            case 1:
                // The attachment holds the tapped position as a decimal string; parseInt throws
                // NumberFormatException on anything else.
                mClickedPosition = Integer.parseInt(event.getAttachment());
                mClickedDevice=event.getItem();
                // 记录点击项后同样刷新分享数据
            case 2:
                getShareData();
                break;
        }
    }



}
