/*
 * Runs the home screen that lists devices by group in a ViewPager, with an animated header above
 * it, a pull-to-refresh layout, an add-device/add-group popup and an in-app update downloader. The
 * presenter is asked for channel data from initView, the network-retry button, pull-to-refresh and
 * refresh events. It answers through the view callbacks. showViewNew stores the device list,
 * queryEventSuccess counts per-device results until all have arrived, and initPagerNewAnimator
 * rebuilds the adapter, header animator and page listeners. currentPage, dataBean, querySize and
 * networkIsConnect are shared between these callbacks. The application instance holds the device,
 * group and cloud-state beans that refreshes rebuild from. EventBus is registered in onViewCreated
 * and a local "loading" receiver in initView, and both are released in onDestroy.
 */
package com.talrezo.activity.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.adddevice.AddGroupActivity;
import com.talrezo.activity.main.adapter.HomeTabNewAdapter;
import com.talrezo.activity.scan.AddDeviceScanActivity;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.HomeTabNewPresenter;
import com.talrezo.base.mvp.view.HomeTabNewView;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.UpdateVersionBean;
import com.talrezo.common.AppConsts;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.popup.EasyPopup;
import com.talrezo.common.popup.TriangleDrawable;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AlarmMsgEvent;
import com.talrezo.event.MainEvent;
import com.talrezo.event.MsgEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.netlib.utils.NetType;
import com.talrezo.netlib.utils.NetworkLiveData;
import com.talrezo.text.DensityUtil;
import com.talrezo.text.ScalableIndicator;
import com.talrezo.utils.LogWrapper;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.talrezo.utils.ToastUtil;
import com.maning.updatelibrary.InstallUtils;
import com.utils.UtilsLog;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:设备列表主页
 */
@SuppressWarnings("all")
public class HomeTabNewFragmentNew extends BaseMVPFragment<HomeTabNewPresenter, HomeTabNewView> implements HomeTabNewView {

    private static final String TAG = "HomeTabNewFragmentNew";
    private static final int REQ_CODE = 1028;
    private static int cActivity = 0;
    /**
     * Created in downloadApk only when there is none or the old one is hidden. A dialog that is
     * still showing is reused, so repeated downloads don't stack dialogs.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept as a field so the positive-button listener created with it can dismiss the same dialog
     * before requesting permissions.
     */
    private Dialog permissionDialog;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built once in initAddPop, which initView calls, and shown by showAddPop. The add button
     * therefore only works after initView has run.
     */
    private EasyPopup addPop;
    /**
     * Assigned in initView. downloadApk and the cancel button of the progress dialog both use this
     * instance, so the download they start and cancel is the same one.
     */
    InstallUtils installUtils;

    /**
     * 需要进行检测的权限数组
     */
    private static String[] permissionList = {android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * Used instead of permissionList when SDK_INT is at least TIRAMISU. There, image access is
     * asked for with READ_MEDIA_IMAGES rather than READ_EXTERNAL_STORAGE. The same SDK test picks
     * the array in requestPermission, checkPermission and the add-device handler.
     */
    private static String[] permissionListAPI_13 = {android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES};



    @BindView(R.id.tab_indicator)
    ScalableIndicator indicator;

    @BindView(R.id.view_pager_main)
    ViewPager viewPager;
    @BindView(R.id.ilop_main_add_btn)
    AppCompatImageView ilop_main_add_btn;
    @BindView(R.id.btn_home_main_network_error)
    XXFCompatButton btn_home_main_network_error;

    @BindView(R.id.ll_home_main_network_error)
    LinearLayout ll_home_main_network_error;


    @BindView(R.id.ilop_main_edit_btn)
    AppCompatImageView ilop_main_edit_btn;
    @BindView(R.id.tv_home_main_network_error)
    TextView tv_home_main_network_error;

    /**
     * The device list from the latest non-empty showViewNew. queryEventSuccess indexes into it by
     * position and compares its size with querySize.
     */
    private List<DeviceInfoNewBean.DataBean> dataBean;
    private HomeTabNewAdapter mainAdapter;
    private DeviceGroupListBean deviceGroupListBean;
    /**
     * Index of the selected pager page, written by DetailOnPageChangeListener. Page 0 has no
     * editable group. Page n is read as devGroupList entry n when the edit button opens
     * AddGroupActivity.
     */
    private int currentPage;
    private UpdateVersionBean updateVersionBean;
    private Button mPositiveBtn;
    private Handler mHandler = new Handler();
    /**
     * Number of queryEventSuccess callbacks since showViewNew last reset it to 0. When it reaches
     * dataBean.size(), the device panel step runs once.
     */
    private int querySize = 0;
    /**
     * Starts true and is switched by the NetworkLiveData observer in doBusiness. It decides
     * whether the retry button reloads and whether the first channel request in initView waits
     * 1000 ms or runs at once.
     */
    private boolean networkIsConnect = true;
    @BindView(R.id.image_view_animator)
    View headerAnimator;
    /**
     * Read once from shared preferences when the fragment is constructed. It is false when the key
     * was never stored.
     */
    boolean isCheckUpdate = SharedPreferenceUtiles.getInstance().getBoolean("checkUpdateNext", false);

    public boolean isCheckLoginState = false;
    /**
     * Application-wide holder of deviceInfoNewBean, deviceGroupListBean and devCloudStateBean.
     * updateCloudState and the refresh event rebuild the pager from these rather than from their
     * own arguments.
     */
    private MainApplication mApp = (MainApplication) MainApplication.getInstance();
    /**
     * Push-service device id, read and logged in initView.
     */
    private String deviceId;

    public static HomeTabNewFragmentNew newInstance() {
        Log.d(TAG, "newInstance: ");
        return new HomeTabNewFragmentNew();
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Both branches request with code 0. Only the permission array differs by platform level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(getActivity(), permissionListAPI_13, 0);
        } else {
            ActivityCompat.requestPermissions(getActivity(), permissionList, 0);
        }
    }

    /**
     * 检查权限
     */
    private boolean checkPermission() {
        // Returns false at the first permission in the active array that is not granted. It
        // returns true only after every entry passed, so one missing permission is enough to fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : permissionListAPI_13) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    UtilsLog.LOGE(" checkPermission = false");
                    return false;
                }
            }
            UtilsLog.LOGE(" checkPermission = true");
        } else {
            for (String permission : permissionList) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    UtilsLog.LOGE("2 checkPermission = false");
                    return false;
                }
            }
            UtilsLog.LOGE("2 checkPermission = true");
        }

        return true;
    }


    @OnClick({R.id.ilop_main_add_btn, R.id.ilop_main_edit_btn
            , R.id.btn_home_main_network_error})
    public void onViewClicked(View view) {
        Log.d(TAG, "onViewClicked: ");
        // Makes the tapped view unclickable for 500 ms before the switch runs, so a quick double
        // tap opens one screen or popup.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.ilop_main_edit_btn:
                Intent intent = new Intent(mActivity, AddGroupActivity.class);
                com.aliyun.iot.ble.util.Log.e("yanglinYBLLLDATAGROUP", "   group  1111 " + currentPage);
                // Page 0 never opens the editor. For a later page the group at the same index is
                // sent with groupMSGType 1. For example, currentPage 2 passes devGroupList.get(2)
                // as "GroupBean".
                if (currentPage > 0) {
                    DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean =
                            ((MainApplication) MainApplication.getInstance()).deviceGroupListBean.data.devGroupList.get(currentPage);
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupMSGType", 1);
                    bundle.putSerializable("GroupBean", devGroupListBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.btn_home_main_network_error:
                //再次刷新网络
                com.aliyun.iot.ble.util.Log.e("yanglinYBLLLDATALOADING","    3333   ");
                // The loading indicator is shown before the connectivity test, so both branches
                // below must end it, either through the presenter's callbacks or through
                // dismissLoading.
                showLoading("加载中");
                try {
                    // The retry reloads only when connected. Otherwise the loading indicator shown
                    // above is dismissed again.
                    if (networkIsConnect) {
                        // The error panel is hidden and the pager shown right after the request is
                        // issued. If the request fails, showFaileView or showNetWorkFaileView
                        // brings the panel back.
                        presenter.initChannelData();
                        ll_home_main_network_error.setVisibility(View.GONE);
                        viewPager.setVisibility(View.VISIBLE);
                    } else {
                        dismissLoading();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ilop_main_add_btn:
                // Opens the popup under this button. The click guard above has already blocked the
                // button for 500 ms.
                showAddPop(view);
                break;
        }

    }

    /**
     * 设备重复点击控制
     */
    public void setConcurrenceClick(final View but) {
        Log.d(TAG, "setConcurrenceClick: ");
        but.setClickable(false);
        // The re-enable is posted on the view itself. The 500 ms window starts at the tap, not
        // when the click has finished being handled.
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void initParms(Bundle parms) {
        Log.d(TAG, "initParms: ");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        // Releases the receiver registered in initView and the EventBus subscription made in
        // onViewCreated. Without this, broadcasts and events would still reach a destroyed
        // fragment.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(loading);
        EventBus.getDefault().unregister(this);


    }

    @Override
    public int bindLayout() {
        Log.d(TAG, "bindLayout: ");
        return R.layout.hometab_fragment_new_3_layout;
    }

    @Override
    public void initView(final View view) {
        Log.d(TAG, "initView: ");
        // Must exist before any download starts, because downloadApk and its cancel button use it
        // without creating it.
        installUtils = InstallUtils.with(mActivity);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        setImmersionBarEnabled(false);
        // The push service id is fetched once per view creation and is used here only for logging.
        deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        com.aliyun.iot.ble.util.Log.e("yanglinYBLLLDATADEVICE", "   device  " + deviceId);
        // Listens for the start-loading action that doBusiness sends. The receiver answers each
        // one with a delayed stop-loading broadcast.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(loading, new IntentFilter(
                "ACTION_INFO_START_LOADING"));
        initHeaderLayout(view);
        initAddPop();
        UtilsLog.LOGE(" registerListener start ------------>");
        // Registers this fragment as the RPC listener for the current activity before the first
        // channel request goes out.
        RequestRPCTopicUtil.registerListener(getActivity(), this);
        // The first channel request is posted rather than run inline. It has no delay while
        // networkIsConnect is true and waits 1000 ms otherwise. A JSONException is printed and the
        // request is not retried.
        mHandler.postDelayed(() -> {
        try {
                //请求通道
                 presenter.initChannelData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        }, networkIsConnect ? 0 : 1000);
        //滑动ViewPager
        viewPager.addOnPageChangeListener(new DetailOnPageChangeListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any dialog still held in the inherited dialog field when the fragment comes back
        // to the foreground.
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.d(TAG, "onResume: ");
        setImmersionBarEnabled(false);
    }

    /**
     * Keeps currentPage in step with the pager and shows the edit button only on pages after the
     * first. That way the edit handler never runs for page 0.
     */
    public class DetailOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            Log.d(TAG, "onPageSelected: ");
            currentPage = position;
            if (currentPage == 0) {
                //屏蔽编辑按钮
                ilop_main_edit_btn.setVisibility(View.GONE);
            } else {
                //显示编辑按钮
                ilop_main_edit_btn.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reads the outer fragment's field, so every instance of this listener reports the same
         * value.
         */
        public final int getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * Builds the popup once. It has a white triangle arrow on top and two buttons, one for
     * scanning a device and one for creating a group. Tapping outside the popup closes it.
     */
    private void initAddPop() {
        Log.d(TAG, "initAddPop: ");
        addPop = EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.layout_right_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View vArrow = view.findViewById(R.id.v_arrow);
                        vArrow.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                        AppCompatButton addDevice = view.findViewById(R.id.tv_jump_add_scan);
                        AppCompatButton addGroup = view.findViewById(R.id.tv_jump_add_group);

                        addDevice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The scan screen opens only if every permission in the array for
                                // this platform level is already held. Otherwise an explanation
                                // dialog is shown first, and its positive button asks for the same
                                // array with request code 11.
                                UtilsLog.LOGE(" 点了  添加设备 ----------------->");
                                /*判断有无相机和读取图片权限*/
                                if (EasyPermissions.hasPermissions(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionListAPI_13 : permissionList)) {
                                    com.aliyun.iot.ble.util.Log.d("checkMorePermissions", "has permission");
                                    Intent intent = new Intent(mActivity, AddDeviceScanActivity.class);
                                    startActivity(intent);
                                } else {
                                    permissionDialog = DialogWhiteUtil.createDialogCancleAndPositive(mActivity,
                                            getString(R.string.permission_camera_and_read_write), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    permissionDialog.dismiss();
                                                    EasyPermissions.requestPermissions(mActivity, getString(R.string.permission_need_camera), 11, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionListAPI_13 : permissionList);
                                                }
                                            });
                                    permissionDialog.show();
                                }

                            }
                        });
                        addGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainApplication mainApplication = (MainApplication) MainApplication.getInstance();
                                DeviceGroupListBean deviceGroupList = mainApplication.deviceGroupListBean;
                                // Nothing happens while the application has no group data loaded.
                                // Creation is allowed while the list has at most 10 entries. With
                                // 10 groups AddGroupActivity still opens with groupMSGType 0. With
                                // 11 the limit toast appears and the popup stays open.
                                if (deviceGroupList != null && deviceGroupList.data != null) {
                                    //限制分组数量上限
                                    if (deviceGroupList.data.getDevGroupList().size() <= 10) {
                                        Intent intent = new Intent(mActivity, AddGroupActivity.class);
                                        intent.putExtra("groupMSGType", 0);
                                        startActivity(intent);
                                        addPop.dismiss();
                                    } else {
                                        Toast.makeText(context, "已达到分组数量上限", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                })
                //允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .apply();
    }


    private void showAddPop(View v) {
        Log.d(TAG, "showAddPop: ");
        // Moves the popup horizontally by 20 dp in pixels minus half the anchor width, and down by
        // half the anchor height. For example, 20 dp at density 3 gives 60 px; with a 96 px wide
        // anchor, offX = 60 − 48 = 12.
        int offX = DensityUtil.dip2px(mActivity, 20) - v.getWidth() / 2;
        int offY = v.getHeight() / 2;
        addPop.showAtAnchorView(v, EasyPopup.Y_BELOW, EasyPopup.X_ALIGN_RIGHT, offX, offY);
    }



    /**
     * Rebuilds the whole page from the given beans. The order is: post a sticky AlarmMsgEvent with
     * tag 3, broadcast stop-loading, store the data through showViewNew, set a new adapter, stop
     * the refresh spinner, post MainEvent tag 3, then wire up refresh, header gestures and
     * animation and page listeners, select currentPage and dismiss loading.
     */
    @Override
    public void initPagerNewAnimator(DeviceInfoNewBean deviceInfoBeanList, DeviceGroupListBean deviceGroupListBean,
                                     DevCloudStateBean devCloudStateBean, int currentPage) {


        UtilsLog.LOGE("  initPagerNewAnimator ------------------------> start()");

        // Stops when the fragment is not attached. The steps below need the child fragment manager
        // and the resources, which an unattached fragment doesn't have.
        if (!isAdded()) return;
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(3);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_STOP_LOADING"));
        showViewNew(deviceInfoBeanList, deviceGroupListBean);
        // A new adapter is built on every call from the beans passed in, so pages always match the
        // latest device, group and cloud-state data.
        mainAdapter = new HomeTabNewAdapter(getChildFragmentManager(), deviceGroupListBean, deviceInfoBeanList, devCloudStateBean);
            /*设置适配器*/
        viewPager.setAdapter(mainAdapter);
        /*设置完适配器之后关闭刷新*/
        swipeRefreshLayout.setRefreshing(false);

        // Unlike the AlarmMsgEvent above, this event isn't sticky. Only subscribers registered at
        // this moment receive it.
        MainEvent msgEvent1 = new MainEvent();
        msgEvent1.setMsgTag(3);
        EventBus.getDefault().post(msgEvent1);

        //设置刷新接口
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UtilsLog.LOGE(" -------------------- 这里执行刷新操作 -------------------- ");
                // The token-invalid listener is registered again on each pull, and an
                // IllegalArgumentException from that is only printed. The spinner is forced off
                // after 3 s whether or not data arrived, then the channel data is requested again.
                try {
                    try {
                        IoTCredentialManageImpl.getInstance(AApplication.getInstance()).setIotTokenInvalidListener(HomeTabNewFragmentNew.this);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        illegalArgumentException.printStackTrace();
                    }
                    new Handler().postDelayed(() -> swipeRefreshLayout.setRefreshing(false),
                            3000);
                    presenter.initChannelData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Lets a fling on the header turn the pager. A positive velocityX moves one page back and
        // any other value moves one page forward, within bounds. For example, from item 0 a
        // rightward fling gives targetPos −1 and the page doesn't change. From the last item a
        // leftward fling gives targetPos equal to the count and is ignored.
        GestureDetector gestureDetector
                = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                LogWrapper.d("onFling, e1.x=%s, e2.x=%s, velocityX = %s, velocityY = %s", e1.getX(),
                        e2.getX(), velocityX, velocityY);
                if (viewPager.getAdapter() == null) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }

                int currentItem = viewPager.getCurrentItem(), targetPos = -1;
                if (velocityX > 0) {
                    targetPos = currentItem - 1;
                    if (targetPos >= 0) {
                        viewPager.setCurrentItem(targetPos);
                    }
                } else {
                    targetPos = currentItem + 1;
                    if (targetPos < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(targetPos);
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector receiving the rest of the gesture.
                // Without it onFling would never be called.
                return true;
            }
        });
        // Every touch on the header goes to the detector, and its result decides whether the touch
        // counts as handled.
        headerAnimator.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        ViewAnimator animator = (ViewAnimator) headerAnimator;
        // The header shows the child for the selected page at once. The fade animations set next
        // apply to later child changes made through setDisplayedChild.
        animator.setDisplayedChild(currentPage);
        animator.setInAnimation(mActivity, R.anim.alpha_background_in);
        animator.setOutAnimation(mActivity, R.anim.alpha_background_out);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Both start at −1. On the first selection previousPosition is −1, so getChildAt
            // returns null and animateView skips the outgoing view.
            private int previousPosition = -1, selectedPosition = -1;

            @Override
            public void onPageSelected(int position) {
                previousPosition = selectedPosition;
                selectedPosition = position;
                View previousIV = animator.getChildAt(previousPosition);
                View selectedIV = animator.getChildAt(selectedPosition);
                int in, out;
                // Moving to a higher index uses the left animations, and moving back or
                // reselecting uses the right ones. For example, going from 1 to 2 plays left_in on
                // child 2 and left_out on child 1.
                if (previousPosition < selectedPosition) {
                    in = R.anim.left_in;
                    out = R.anim.left_out;
                } else {
                    in = R.anim.right_in;
                    out = R.anim.right_out;
                }
                animator.setDisplayedChild(position);
                animateView(selectedIV, in);
                animateView(previousIV, out);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Pull-to-refresh is turned off while the user drags the pager horizontally and
                // turned back on once the pager starts settling. This keeps a sideways drag from
                // being read as a refresh pull.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }
        });
        viewPager.setCurrentItem(currentPage);
        // The indicator is attached only when the requested page is 0 and the pager has an
        // adapter.
        if (viewPager.getAdapter() != null && currentPage == 0) {
            indicator.attachViewPager(viewPager);
        }
        dismissLoading();
    }

    /**
     * Does nothing when the view is null or has no image_icon child. Only that child is animated,
     * with the animation resource given.
     */
    private void animateView(View view, @AnimRes int in) {
        if (view == null) {
            return;
        }

        View img = view.findViewById(R.id.image_icon);
        if (img == null) {
            return;
        }

        Animation anim = AnimationUtils.loadAnimation(mActivity, in);
        img.startAnimation(anim);
    }

    /**
     * Clears the header background. The back view dims to alpha 0.3 on touch-down and returns to
     * full alpha on any other action. It returns false, so the view's own click handling still
     * runs.
     */
    private void initHeaderLayout(View view) {

        Log.d(TAG, "initHeaderLayout: ");
        setUpSingleHeader(view, R.id.a1, R.color.white, "#00000000", "#00000000");
        view.findViewById(R.id.back).setOnTouchListener((v, event) -> {
            int touchAction = event.getActionMasked();
            if (touchAction == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.3f);
            } else {
                v.setAlpha(1.0f);
            }
            return false;
        });
    }

    private void setUpSingleHeader(View mainView, @IdRes int headerRes, @ColorRes int backLightRes, String darkFilterColor,
                                   String selectedNavColor) {
        Log.d(TAG, "setUpSingleHeader: ");
        // Only headerRes is read here. It turns that view's background transparent.
        mainView.findViewById(headerRes).setBackgroundResource(R.color.transparent);
    }


    /**
     * Answers each start-loading broadcast with a stop-loading broadcast 2000 ms later, so the
     * loading state can't stay on. Nothing is scheduled while the pager has no adapter or the
     * current position fails the range test.
     */
    private final BroadcastReceiver loading = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: ");
            int position = viewPager.getCurrentItem();
            if (viewPager.getAdapter() == null) {
                LogWrapper.e("ViewPager doesn't have Adapter");
                return;
            }
            LogWrapper.d("start to loading top in position = %s", position);
            if (position >= 0 && position <= viewPager.getAdapter().getCount()) {
                viewPager.postDelayed(() ->
                                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_STOP_LOADING")),
                        2000);
            } else {
                LogWrapper.w("current position = %s is invalid", position);
            }
        }
    };


    @Override
    public void doBusiness(Context mContext) {
        Log.d(TAG, "doBusiness: ");
        // This start-loading broadcast reaches the loading receiver only if initView registered it
        // earlier.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("ACTION_INFO_START_LOADING"));
        setImmersionBarEnabled(false);
        // The observer is tied to this fragment's lifecycle. Any connected type sets
        // networkIsConnect to true. NOME sets it to false, shows the error panel with its message
        // and hides the pager.
        NetworkLiveData.get(mActivity).observe(this, new Observer<NetType>() {
            @Override
            public void onChanged(NetType netType) {
                switch (netType) {
                    case WIFI:
                    case NET_2G:
                    case NET_3G:
                    case NET_4G:
                    case NET_UNKNOW:
                         mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, networkIsConnect ? 0 : 1000);
                        networkIsConnect = true;
                        break;
                    case NOME:
                        networkIsConnect = false;
                        ll_home_main_network_error.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        tv_home_main_network_error.setText("网络异常");
                        break;
                }
            }
        });

    }




    @Override
    public void doResume() {
        Log.d(TAG, "doResume: ");
    }

    @Override
    public HomeTabNewPresenter getPresenter() {
        Log.d(TAG, "getPresenter: ");
        // If no presenter is set yet, a new one is built for the activity.
        return presenter != null ? presenter : new HomeTabNewPresenter(mActivity);
    }

    @Override
    public void onRefreshData() {
        Log.d(TAG, "onRefreshData: ");
    }

    @Override
    public void showViewNew(DeviceInfoNewBean deviceInfoBeanList, DeviceGroupListBean deviceGroupListBean) {
        UtilsLog.LOGE(" start ShowViewNew ----------------->");
        // Null, empty or detached input leaves every field unchanged, including querySize and
        // dataBean.
        if (deviceInfoBeanList == null || deviceInfoBeanList.data == null ||
                deviceInfoBeanList.data.size() == 0 || !isAdded()) {
            return;
        }
        setImmersionBarEnabled(false);
        ll_home_main_network_error.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Resetting the counter here starts a new round. The panel step then waits for one
        // queryEventSuccess per device in this new list.
        querySize = 0;
        dataBean = deviceInfoBeanList.data;
        Bundle bundle = new Bundle();
        // The list is cast to Serializable for the Bundle. A list type that isn't serializable
        // would throw a ClassCastException at this cast.
        bundle.putSerializable("devicelist", (Serializable) dataBean);
        // Hands the device list to whatever listener is registered for "requestDiaryInputKey" on
        // the parent fragment manager.
        getParentFragmentManager().setFragmentResult("requestDiaryInputKey", bundle);
        HomeTabNewFragmentNew.this.deviceGroupListBean = deviceGroupListBean;

        MainEvent msgEvent = new MainEvent();
        msgEvent.setMsgTag(2);

        // Posted as sticky with tag 2, so subscribers that register later still get the latest
        // one.
        EventBus.getDefault().postSticky(msgEvent);
    }


    @Override
    public void showFaileView(String msg) {
        Log.d(TAG, "showFaileView: ");
        // When the activity is finishing nothing is shown. Otherwise the UI work is moved onto the
        // main thread, so this can be called from any thread.
        if (mActivity.isFinishing()) return;

        mActivity.runOnUiThread(() -> {
            dismissLoading();
            ll_home_main_network_error.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tv_home_main_network_error.setText(msg);
            ToastUtil.show(mActivity, msg);
        });

    }

    @Override
    public void showNetWorkFaileView(String msg) {
        Log.d(TAG, "showNetWorkFaileView: ");
        if (mActivity.isFinishing()) return;
        // Same panel update as showFaileView, but with no toast.
        mActivity.runOnUiThread(() -> {
            dismissLoading();
            ll_home_main_network_error.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tv_home_main_network_error.setText(msg);
        });

    }


    @Override
    public void checkPermissionWriteSuccess() {
        Log.d(TAG, "checkPermissionWriteSuccess: ");
        // Once the presenter reports write permission, the scan screen opens and the add popup
        // closes if it was built.
        Intent intent = new Intent(mActivity, AddDeviceScanActivity.class);
        startActivity(intent);
        if (addPop != null) {
            addPop.dismiss();
        }
    }

    @Override
    public void doRequestPermissionsSuccess() {
        // Passes the activity to the presenter, which continues the write-permission step.
        presenter.doOnRequestPermissionWrite(mActivity);
        Log.d(TAG, "doRequestPermissionsSuccess: ");
    }

    @Override
    public void doRequestPermissionsFailed() {
        Log.d(TAG, "doRequestPermissionsFailed: ");
        presenter.doOnRequestPermission();
    }

    @Override
    public void updateCloudState(List<DeviceInfoNewBean.DataBean> dataBean, DevCloudStateBean devCloudStateBean) {
        Log.d(TAG, "updateCloudState: ");
        // The two arguments are ignored. The pager is rebuilt from the application's stored beans
        // and always starts on page 0.
        initPagerNewAnimator(mApp.deviceInfoNewBean, mApp.deviceGroupListBean,
                mApp.devCloudStateBean, 0);


    }

    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean, int position) {
        Log.d(TAG, "queryEventSuccess: ");
        setImmersionBarEnabled(false);
        // Stores each device's event result at its index and counts the reply. With three devices,
        // the third reply makes querySize 3, which equals dataBean.size(), and the panel step is
        // queued.
        dataBean.get(position).qureyEventBean = qureyEventBean;
        querySize = querySize + 1;
        if (querySize == dataBean.size() && deviceGroupListBean.data.devGroupList != null) {
            com.aliyun.iot.ble.util.Log.e("yanglinYBLLLDATAPANELLLLLLLLL", "   333333    ");
            // Posted to mHandler so the panel step runs later on that handler's thread rather than
            // inside this callback.
            mHandler.post(() -> initDeviceNewPanel(dataBean, deviceGroupListBean));
        }
    }

    private void initDeviceNewPanel(List<DeviceInfoNewBean.DataBean> dataBean, DeviceGroupListBean deviceGroupListBean) {
        UtilsLog.LOGE("initDeviceNewPanel: ");

        // Skips the cloud-state query when no group list is known. A JSONException from the
        // presenter is only printed.
        if (deviceGroupListBean == null) return;
        try {
            presenter.getCloudStates(dataBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void doLogOut(Activity activity) {
        UtilsLog.LOGE("账号在其他地方登录");
    }

    @Override
    public void doRefresh() {
        Log.d(TAG, "doRefresh: ");
    }

    @Override
    public void gotuLogin() {
        Log.d(TAG, "gotuLogin: ");
        Intent intent = new Intent(mActivity, StartActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task and closes the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showNullView() {
        Log.d(TAG, "showNullView: ");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it's missing. This matters when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MsgEvent msgEvent) {
        Log.d(TAG, "onUserEvent: ");
        // Tag 1 is the refresh request. The attachment, if present, is the page to show. For
        // example, "2" selects page 2 and an empty value selects page 0. The edit button is hidden
        // until the next page change shows it again.
        if (msgEvent.getMsgTag() == 1) {
            com.aliyun.iot.ble.util.Log.e("yanglinYBLLLDATAFRAGMENT", "     MSG_EVENT_REFRESH_LIST   ");
            isCheckLoginState = false;
            ilop_main_edit_btn.setVisibility(View.GONE);
            int currentPos = TextUtils.isEmpty(msgEvent.getAttachment()) ? 0 : Integer.parseInt(msgEvent.getAttachment());
            initPagerNewAnimator(mApp.deviceInfoNewBean, mApp.deviceGroupListBean, mApp.devCloudStateBean, currentPos);
            swipeRefreshLayout.setRefreshing(false);
            // A Boolean true in the content also asks for fresh channel data. A JSONException here
            // is rethrown unchecked instead of being printed.
            if (msgEvent.getMsgContent() != null && (boolean) msgEvent.getMsgContent()) {
                try {
                    presenter.initChannelData();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

        }
    }

    @Override
    public void checkVersionSuccess(final UpdateVersionBean updateVersionBean) {
        Log.d(TAG, "checkVersionSuccess: ");
        // Stored so downloadApk can later read forceUpdate when deciding whether the progress
        // dialog gets a cancel button.
        this.updateVersionBean = updateVersionBean;
    }

    @Override
    public void checkVersionFailed() {
        Log.d(TAG, "checkVersionFailed: ");
    }

    @Override
    public void checkPermissionSuccess(final String url) {
        Log.d(TAG, "checkPermissionSuccess: ");
        // 权限通过后下载安装包
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadApk(url);
            }
        });
    }

    @Override
    public void checkPermissionFailed() {
        Log.d(TAG, "checkPermissionFailed: ");
    }

    /**
     * Returns false when the archive can't be read, has no signatures, has a different package
     * name, or the installed package can't be found. It returns true only when the package names
     * match and the signature arrays are equal element by element.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = mActivity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            return mActivity.getPackageName().equals(archive.packageName)
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void downloadApk(String url) {

        Log.d(TAG, "downloadApk: ");
        // A fresh dialog can't be cancelled by back or by outside taps. The dialog is set up only
        // when it is first created.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);

            mProgressDialog.setProgressStyle(R.style.ProgressBar);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Reads updateVersionBean, which checkVersionSuccess assigns; without it the cancel
            // button is added. When forceUpdate is true no cancel
            // button is added, so the download can't be dismissed from the dialog.
            if (updateVersionBean == null || updateVersionBean.data == null || !updateVersionBean.data.forceUpdate)
                mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.about_base_update_cancle),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                installUtils.cancleDownload();

                                dialog.dismiss();

                            }
                        });
        }

        // Creates the target directory if needed. The download always goes to update.apk in that
        // directory.
        File appDir = new File(AppConsts.ALBUM_APK);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(AppConsts.ALBUM_APK, "update.apk");

        // The callbacks below drive the dialog. onLoading updates and shows it, and onComplete
        // dismisses it and then checks the signature before installing.
        installUtils.setApkUrl(url)
                .setApkPath(file.getAbsolutePath())
                .setCallBack(new InstallUtils.DownloadCallBack() {

                    @Override
                    public void onStart() {

                        Log.e("yanglinYBLLLDATAUPDATE", "  onStart  ");

                    }

                    @Override
                    public void onComplete(final String path) {
                        Log.e("yanglinYBLLLDATAUPDATE", "  path  " + path);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        // An archive that fails the signature comparison is deleted and never
                        // installed. The user only sees the install-failed toast.
                        if (!isSignedLikeThisApp(path)) {
                            new File(path).delete();
                            showToast("安装失败");
                            Log.e("yanglinYBLLLDATAUPDATE", "  installAPK  signature mismatch ");
                            return;
                        }
                        installUtils.installAPK(mActivity, path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                showToast("正在安装程序");
                                Log.e("yanglinYBLLLDATAUPDATE", "  installAPK  ");
                            }

                            @Override
                            public void onFail(Exception e) {
                                showToast("安装失败");
                                Log.e("yanglinYBLLLDATAUPDATE", "  installAPK  onFail ");
                            }
                        });

                    }

                    // Runs on each progress report. It sets max and progress from the byte counts,
                    // then formats them in megabytes with two decimals. For example, 5242880 of
                    // 20971520 bytes shows as "5.00M/20.00M".
                    @Override
                    public void onLoading(long total, long current) {

                        dismissLoading();
                        Log.e("yanglinYBLLLDATAUPDATE", total + "  total   " + current);

                        mProgressDialog.setMax((int) total);
                        mProgressDialog.setProgress((int) current);
                        mProgressDialog.setProgressNumberFormat
                                (String.format("%.2fM/%.2fM", ((float) current / 1024f / 1024f), ((float) (total) / 1024f / 1024f)));

                        // Swallows the back key while downloading. Only the cancel button, when
                        // forceUpdate allows it, can close the dialog.
                        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK)
                                    return true;
                                return false;
                            }
                        });

                        // Closes the inherited dialog and clears its reference, so only the
                        // progress dialog stays on screen.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }

                        mProgressDialog.show();
                        mPositiveBtn = mProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        mPositiveBtn.setBackgroundResource(R.drawable.selector_dialog_btn_positive);
                        mPositiveBtn.setTextSize(0, getResources().getDimension(R.dimen.text_size_16));

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed download is only logged. The progress dialog is not closed
                        // here.
                        Log.e("yanglinYBLLLDATAUPDATE", "  onFail   " + e.toString());
                    }

                    @Override
                    public void cancle() {
                        Log.e("yanglinYBLLLDATAUPDATE", "  cancle   ");
                    }
                }).startDownload();

    }
}
