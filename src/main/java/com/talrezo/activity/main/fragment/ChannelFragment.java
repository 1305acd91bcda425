/*
 * Shows one page of a device list, holding either all devices or the devices of one group, in a
 * sliding RecyclerView filled by DeviceAdapter. newInstance packs the group data, the full device
 * list, the cloud state and the tab position into arguments. The lazy first-visible hook reads
 * them back and builds the adapter, so recyclerView, deviceAdapter and the bean fields stay null
 * until the page is first shown. The presenter answers through the ChannelView callbacks here:
 * they load row pictures with Glide, draw 4G and cloud badges on row views, open the player, card
 * and cloud screens, or log out, mostly by hopping to the UI thread with runOnUiThread. EventBus
 * events patch the shared device list or the cloud state and redraw rows, and a static map keeps
 * per-device info by devNo.
 */
package com.talrezo.activity.main.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrebex.android.R;
import com.talrezo.activity.card.CardMessageActivity;
import com.talrezo.activity.cloud.CloudMessageActivity_;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.main.adapter.DeviceAdapter;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.base.BaseMVPLazyFragment;
import com.talrezo.base.mvp.presenter.ChannelPresenter;
import com.talrezo.base.mvp.view.ChannelView;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.common.AppConsts;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.SlideRecyclerView;
import com.talrezo.event.CloudStateEvent;
import com.talrezo.event.MsgEvent;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for one device page; presenter and mActivity are inherited from BaseMVPLazyFragment and
 * are used by almost every callback below.
 */
public class ChannelFragment extends BaseMVPLazyFragment<ChannelPresenter, ChannelView> implements ChannelView {
    private SlideRecyclerView recyclerView;
    /**
     * Group data read from arguments: devGroupList holds the group tabs and devDetailList is
     * indexed by deviceAdapter.deviceIndex in getMainAmageFailed.
     */
    private DeviceGroupListBean.DataBean dataBean;
    /**
     * Tab index from arguments; 0 shows every device, and any other value indexes devGroupList
     * directly.
     */
    private int position;
    /**
     * Full device list; its data list is handed to the adapter on the all-devices page, and
     * onUserEvent replaces entries in it in place.
     */
    private DeviceInfoNewBean deviceInfoBeanList;
    private DevCloudStateBean devCloudStateBean;
    private DeviceAdapter deviceAdapter;
    private SharedPreferences sp;
    private static final String TAG = "ChannelFragment";

    /**
     * Static, so one map serves every instance of this page; getInfoSuccess puts the info for each
     * devNo, a later result for the same devNo overwrites the earlier one, and nothing here
     * removes entries.
     */
    public static Map<String, DevInfoBean> devInfoBeanMap =new HashMap<>();

    /**
     * Puts all four values in as Serializable; position is boxed to Integer by putSerializable, so
     * it has to be read back with getSerializable and unboxed, as onFragmentFirstVisible does.
     */
    public static ChannelFragment newInstance(
            DeviceGroupListBean.DataBean group,
            DeviceInfoNewBean allDevices,
            DevCloudStateBean cloudState,
            int position) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle args = new Bundle();
        args.putSerializable("group", group);
        args.putSerializable("position", position);
        args.putSerializable("aldevice", allDevices);
        args.putSerializable("cloudstate", cloudState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the current presenter when one is set, otherwise builds one from the current context
     * and returns it without storing it in this method.
     */
    @Override
    public ChannelPresenter getPresenter() {
        if (presenter == null) {
            return new ChannelPresenter(getContext());
        } else {
            return presenter;
        }
    }

    /**
     * Gives the class tag only once onFragmentFirstVisible has read the device list; before that
     * the base class tag is used.
     */
    @Override
    protected String getLogTag() {
        if (!(deviceInfoBeanList == null)) {
            return "ChannelFragment:";
        }

        return super.getLogTag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when an object that is already registered registers again, so the check
        // keeps a second onCreate on the same object from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this object once its
        // views and adapter are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Runs once, on first visibility, so the view lookup and the argument reads happen here;
        // every callback that touches recyclerView, deviceAdapter or dataBean depends on this
        // having run first.
        recyclerView = (SlideRecyclerView) findViewById(R.id.recyclerView_dev);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataBean = (DeviceGroupListBean.DataBean) getArguments().getSerializable("group");
        position = (int) getArguments().getSerializable("position");
        deviceInfoBeanList = (DeviceInfoNewBean) getArguments().getSerializable("aldevice");
        devCloudStateBean = (DevCloudStateBean) getArguments().getSerializable("cloudstate");
        // This log dereferences dataBean.devGroupList and deviceInfoBeanList.data, so both
        // arguments must be non-null for setup to get past this line.
        Log.i(TAG, dataBean.devGroupList.size() + "   devGroupListBeans 111   " + deviceInfoBeanList.data.size() + "  position  " + position);
        List<DeviceInfoNewBean.DataBean> devGroupListBeans = new ArrayList<>();
        // Three cases: with no groups, or on tab 0, the adapter gets the whole data list and a
        // null group; on any other tab it gets a filtered list and the group at that index. For
        // example, with 3 groups and position 2, devGroupList.get(2) decides which devices are
        // shown.
        if (dataBean.devGroupList.size() == 0) {
            // On this path the adapter is given the same data list object that onUserEvent edits,
            // so a replaced entry appears after notifyItemChanged.
            deviceAdapter = new DeviceAdapter(R.layout.fragment_channel,devCloudStateBean,deviceInfoBeanList, deviceInfoBeanList.data, null, dataBean.devDetailList, mActivity, presenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(deviceAdapter);
        } else {
            if (position == 0) {
                deviceAdapter = new DeviceAdapter(R.layout.fragment_channel,devCloudStateBean,deviceInfoBeanList, deviceInfoBeanList.data, null, dataBean.devDetailList, mActivity, presenter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(deviceAdapter);
            } else {
                // Collect only the devices that belong to the selected group
                for (int k = 0; k < deviceInfoBeanList.data.size(); k++) {
                    // Keeps device k only when the group's devNoList is non-empty and contains its
                    // devNo, and keeps the order of deviceInfoBeanList.data. For example, data A,
                    // B, C with devNoList [C, A] gives [A, C], and an empty devNoList gives an
                    // empty page.
                    if (dataBean.devGroupList.get(position).devNoList.size() > 0 && dataBean.devGroupList.get(position).devNoList.contains(deviceInfoBeanList.data.get(k).devNo)) {
                        devGroupListBeans.add(deviceInfoBeanList.data.get(k));
                    }
                }
                Log.i(TAG,"devGroupListBeans 2222    "+devGroupListBeans.toString());
                // The grouped page gets the filtered copy plus the selected group entry, so later
                // edits to deviceInfoBeanList.data do not change which devices this page lists.
                deviceAdapter = new DeviceAdapter(R.layout.fragment_channel,devCloudStateBean,deviceInfoBeanList, devGroupListBeans, dataBean.devGroupList.get(position), dataBean.devDetailList, mActivity, presenter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(deviceAdapter);
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_layout;
    }

    /**
     * Always returns null, so callers of this view get no activity through it.
     */
    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the presenter's dialog on every resume, which also includes coming back from a
        // screen opened from a row.
        presenter.dismissDialog();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Posts a sticky MsgEvent with tag 1, so a subscriber that registers after the post still
     * receives it; deleteForGroupSuccess posts exactly the same event.
     */
    @Override
    public void deleteSuccess() {
        Log.i(TAG, "   deleteSuccess   ");
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
    }

    @Override
    public void deleteForGroupSuccess() {
        Log.i(TAG, "   deleteSuccess   ");
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
    }

    /**
     * Opens the player screen for the tapped row with its device, group and row position;
     * queryEvent is sent as an explicit null, and nameView, sceneImage and scenePath are not used
     * here.
     */
    @Override
    public void checkPermissionSuccess(TextView nameView, ImageView sceneImage, String scenePath, DeviceInfoNewBean.DataBean deviceItem, DeviceGroupListBean.DataBean.DevGroupListBean group, int position) {
        Intent intent = new Intent(mActivity, IPCameraNew_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryEvent", null);
        bundle.putSerializable("position", position);
        bundle.putSerializable("deviceItem", deviceItem);
        bundle.putSerializable("group", group);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        recyclerView.getLayoutManager().onSaveInstanceState();
    }

    /**
     * Delivered on the main thread. MSG_EVENT_UPDATE_MAIN_POP swaps one changed device,
     * MSG_EVENT_UPDATE_CLOUD_STATE refreshes the cloud state of every row, and
     * MSG_EVENT_UPDATE_EVENT_STATE is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CloudStateEvent cloudStateEvent) {
        // Tags not handled by a case are ignored.
        switch (cloudStateEvent.getMsgTag()) {
            case CloudStateEvent.MSG_EVENT_UPDATE_MAIN_POP:
                Log.i(TAG, "    MSG_EVENT_UPDATE_MAIN_POP      " + deviceAdapter.deviceIndex);
                DeviceInfoNewBean.DataBean dataBean = cloudStateEvent.getItem();
                Log.i(TAG, "    MSG_EVENT_UPDATE_MAIN_POP 222     " + dataBean.toString());
                // Replaces the entry at the adapter's current deviceIndex in the shared list with
                // the item carried by the event, then redraws only that row.
                deviceInfoBeanList.data.set(deviceAdapter.deviceIndex, dataBean);
                if (deviceAdapter != null) {
                    deviceAdapter.notifyItemChanged(deviceAdapter.deviceIndex);
                }
                break;
            case CloudStateEvent.MSG_EVENT_UPDATE_EVENT_STATE:
                Log.i(TAG, "   qureyEventBeans    " + cloudStateEvent.getQureyEventBeans().toString());
                break;
            case CloudStateEvent.MSG_EVENT_UPDATE_CLOUD_STATE:
                Log.i(TAG, "     MSG_EVENT_UPDATE_CLOUD_STATE    ");
                DevCloudStateBean devCloudStateBean = cloudStateEvent.getDevCloudStateBean();
                if (deviceAdapter != null) {
                    // Hands the new cloud state to the adapter and redraws every row, since the
                    // badge of any row may have changed.
                    deviceAdapter.setDevCloudState(devCloudStateBean.data);
                    deviceAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean) {

    }

    @Override
    public void onFailed(String msgInfo) {
        // Posts an empty runnable, so a failure changes nothing on screen.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void setAalarmSwitchSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and needs the adapter's menuAdapter to exist when the
                // presenter answers.
                deviceAdapter.menuAdapter.setAlarmSwitchSuccess();
            }
        });

    }

    @Override
    public void getAlarmInfoSuccess(EventTypeBean eventTypeBean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes only result.bEnable of the received alarm info to the menu adapter.
                deviceAdapter.menuAdapter.setEventType(eventTypeBean.result.bEnable);
            }
        });

    }

    @Override
    public void getMainPicSuccess(MainPicBean mainPicBean, int position, String picturePath, ImageView view) {
        // The post is skipped once the activity is finishing, so no Glide load starts for a
        // closing screen; skipMemoryCache makes each load bypass Glide's memory cache.
        if (!mActivity.isFinishing()) mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions myOptions = new RequestOptions()
                        .dontAnimate().skipMemoryCache(true);
                // A null pictureList and an empty pictureList both fall back to the local
                // picturePath, and that file is loaded only if it exists.
                if (mainPicBean.pictureList != null) {
                    if (mainPicBean.pictureList.size() > 0) {
                        // The first server picture is used when one exists. Without one, the local
                        // picturePath is loaded only if that file exists; otherwise the view stays
                        // as it is.
                        Glide.with(mActivity).load(mainPicBean.pictureList.get(0).pictureUrl).apply(myOptions).centerCrop().into(view);
                    } else {
                        File file2 = new File(picturePath);
                        if (file2.exists()) {
                            Glide.with(mActivity).load(picturePath).apply(myOptions).centerCrop().into(view);
                        }
                    }
                } else {
                    File file2 = new File(picturePath);
                    if (file2.exists()) {
                        Glide.with(mActivity).load(picturePath).apply(myOptions).centerCrop().into(view);
                    }
                }

            }
        });
    }

    @Override
    public void getMainPicFailed(int position, String picturePath) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Placeholder and error both use the default device drawable, disk caching is off
                // and the request runs at immediate priority.
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .centerCrop()
                        .placeholder(R.drawable.bg_default_dev)
                        .error(R.drawable.bg_default_dev)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE);
                RequestOptions.bitmapTransform(new RoundedCorners(3));
                // The local file is loaded only if it exists; otherwise the row keeps its current
                // image.
                File file2 = new File(picturePath);
                if (file2.exists()) {
                    // findViewHolderForAdapterPosition returns null when the row is off screen, so
                    // such a row is skipped.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        Glide.with(mActivity).load(picturePath).apply(options).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.bg_main_iv_image));
                    }
                }
            }
        });
    }

    @Override
    public void getMainAmageFailed() {
        // Builds SCENE_PATH, the devNo of devDetailList at deviceAdapter.deviceIndex, and a
        // separator, then names scene.jpg in it; devNo X1 gives SCENE_PATH + "X1" + separator +
        // "scene.jpg". The same deviceIndex must therefore be valid in devDetailList.
        String dir = TextUtils.concat(AppConsts.SCENE_PATH, dataBean.devDetailList.get(deviceAdapter.deviceIndex).devNo, File.separator).toString();
        File sphotoFile = new File(dir, "scene.jpg");
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.bg_default_dev)
                .error(R.drawable.bg_default_dev)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE);
        RequestOptions.bitmapTransform(new RoundedCorners(3));
        // The load runs on the UI thread, like the other image callbacks, and is skipped when the
        // row at deviceIndex is off screen.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(deviceAdapter.deviceIndex);
                if (holder != null) {
                    // There is no existence check here, so a missing scene file ends in the error
                    // drawable set in the options above.
                    Glide.with(mActivity).load(sphotoFile.getAbsolutePath()).apply(options).into((ImageView) holder.itemView.findViewById(R.id.bg_main_iv_image));
                }
            }
        });
    }

    @Override
    public void doLogOut() {
        // Unbinds the account first, then logs out; success and failure both open StartActivity
        // with CLEAR_TOP and SINGLE_TOP and finish MainActivity, so the user leaves the main
        // screen whatever the logout result.
        RequestRPCTopicUtil.unBindAccount();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }
            @Override
            public void onLogoutFailed(int errCode, String errMsg) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }
        });

    }

    @Override
    public void getCardInfoSuccess(DeviceInfoNewBean.DataBean item, String cardInfo) {
        // Opens the card screen with the device and the card info string under the "iccid" key;
        // unlike most callbacks here it starts the activity on the calling thread.
        Intent intent = new Intent();
        intent.setClass(mActivity, CardMessageActivity.class);
        intent.putExtra("device", item);
        intent.putExtra("iccid", cardInfo);
        mActivity.startActivity(intent);
    }

    @Override
    public void getCardInfoFailed(DeviceInfoNewBean.DataBean item) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shown on the UI thread when no card info came back for the device.
                ToastUtil.show(mActivity, "未检测到设备的4G卡，请检查设备状态");
            }
        });
    }

    /**
     * Draws the badges from the item's own fields when the device info request failed; the 4G
     * click then checks the card with a new, empty DevInfoBean.
     */
    @Override
    public void onDeviceFailed(DeviceInfoNewBean.DataBean item, LinearLayout ll4g, LinearLayout llCloud) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The result is applied only while llCloud's tag under R.id.ll_isopen_cloud still
                // equals this devNo; a view now bound to another device is left alone.
                if (!item.devNo.equals(llCloud.getTag(R.id.ll_isopen_cloud))) {
                    return;
                }
                Drawable drawableOn_4g = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_opening);
                Drawable drawableClose_4g = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_4g);
                drawableClose_4g.setTintList(ColorStateList.valueOf(Color.parseColor("#5799E3")));
                // setCompoundDrawables draws a drawable at its bounds, so each icon gets bounds
                // from its minimum size; without them it would have zero size and not appear.
                drawableOn_4g.setBounds(0, 0, drawableOn_4g.getMinimumWidth(), drawableOn_4g.getMinimumHeight());
                Drawable drawableUnopen = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_unopen);
                drawableClose_4g.setBounds(0, 0, drawableClose_4g.getMinimumWidth(), drawableClose_4g.getMinimumHeight());

                drawableUnopen.setBounds(0, 0, drawableUnopen.getMinimumWidth(), drawableUnopen.getMinimumHeight());

                // The 4G badge is shown only when netType is exactly NET_CELLULAR; any other
                // value, null included, hides it.
                if ("NET_CELLULAR".equals(item.netType)) {
                    TextView tv_4g = (TextView) ll4g.findViewById(R.id.tv_4g);
                    tv_4g.setText(" 4g服务");
                    tv_4g.setTextColor(Color.parseColor("#5799E3"));
                    tv_4g.setCompoundDrawables(drawableClose_4g, null, null, null);
                    ll4g.setVisibility(View.VISIBLE);
                } else {
                    ll4g.setVisibility(View.GONE);
                }

                // The cloud badge is shown only for admins. Status 0 and 3 use the unopened icon
                // in red, 1 uses the opening icon in green, 2 the opening icon in yellow; any
                // other value makes the view visible but leaves its text and icon as they were.
                if (item.isAdmin) {
                    llCloud.setVisibility(View.VISIBLE);
                    TextView tv_cloud = (TextView) llCloud.findViewById(R.id.tv_cloud);
                    if (item.cloudstatus == 0) {
                        tv_cloud.setText(" 未开通");
                        tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                        tv_cloud.setCompoundDrawables(drawableUnopen, null, null, null);
                    } else if (item.cloudstatus == 1) {
                        tv_cloud.setText(" 已开通");
                        tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.ali_sdk_openaccount_green_button));
                        tv_cloud.setCompoundDrawables(drawableOn_4g, null, null, null);
                    } else if (item.cloudstatus == 2) {
                        tv_cloud.setText(" 开通中");
                        tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.yellow));
                        tv_cloud.setCompoundDrawables(drawableOn_4g, null, null, null);
                    } else if (item.cloudstatus == 3) {
                        tv_cloud.setText(" 已过期");
                        tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                        tv_cloud.setCompoundDrawables(drawableUnopen, null, null, null);
                    }
                } else {
                    llCloud.setVisibility(View.GONE);
                }
                // Each call replaces the click listeners, so a view always acts on the item drawn
                // last.
                ll4g.setOnClickListener(v -> {
                    DevInfoBean devInfoBean = new DevInfoBean();
                    presenter.checkIccId(devInfoBean, item);

                });
                // Opens the cloud screen with the device and cloudsetting set to 1.
                llCloud.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, CloudMessageActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", item);
                    bundle.putInt("cloudsetting", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });

            }
        });
    }

    @Override
    public void getInfoSuccess(DevInfoBean devInfoBean, DeviceInfoNewBean.DataBean item, LinearLayout ll4g, LinearLayout llCloud) {
        android.util.Log.d(TAG, "getInfoSuccess: ");
        // Cached before the UI hop, so the map is updated even when the devNo check below drops
        // the drawing.
        devInfoBeanMap.put(item.devNo,devInfoBean);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!item.devNo.equals(llCloud.getTag(R.id.ll_isopen_cloud))) {
                    return;
                }
                // Any exception while drawing is logged and swallowed, so the row keeps whatever
                // it showed before.
                try {
                    Drawable drawableOn_4g = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_opening);
                    drawableOn_4g.setBounds(0, 0, drawableOn_4g.getMinimumWidth(), drawableOn_4g.getMinimumHeight());
                    Drawable drawableUnopen = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_unopen);
                    drawableUnopen.setBounds(0, 0, drawableUnopen.getMinimumWidth(), drawableUnopen.getMinimumHeight());
                    Drawable drawableOn_4g_close = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_4g);
                    drawableOn_4g_close.setTintList(ColorStateList.valueOf(Color.parseColor("#5799E3")));
                    Drawable drawableClose_4g = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_4g_unopen);
                    Drawable drawableUnopen_4g = mActivity.getResources().getDrawable(R.mipmap.ic_cloud_4g_close);
                    drawableOn_4g_close.setBounds(0, 0, drawableOn_4g_close.getMinimumWidth(), drawableOn_4g_close.getMinimumHeight());
                    drawableClose_4g.setBounds(0, 0, drawableClose_4g.getMinimumWidth(), drawableClose_4g.getMinimumHeight());
                    drawableUnopen_4g.setBounds(0, 0, drawableUnopen_4g.getMinimumWidth(), drawableUnopen_4g.getMinimumHeight());
                    // Same rules as onDeviceFailed, except that the 4G badge uses the tinted
                    // ic_cloud_4g icon and its click passes the received devInfoBean to
                    // checkIccId.
                    if ("NET_CELLULAR".equals(item.netType)) {
                        TextView tv_4g = (TextView) ll4g.findViewById(R.id.tv_4g);
                        tv_4g.setText(" 4g服务");
                        tv_4g.setTextColor(Color.parseColor("#5799E3"));
                        tv_4g.setCompoundDrawables(drawableOn_4g_close, null, null, null);
                        ll4g.setVisibility(View.VISIBLE);
                    } else {
                        ll4g.setVisibility(View.GONE);
                    }

                    if (item.isAdmin) {
                        llCloud.setVisibility(View.VISIBLE);
                        TextView tv_cloud = (TextView) llCloud.findViewById(R.id.tv_cloud);
                        Log.i(TAG, "   item.cloudstatus  " + item.cloudstatus);
                        if (item.cloudstatus == 0) {
                            tv_cloud.setText(" 未开通");
                            tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                            tv_cloud.setCompoundDrawables(drawableUnopen, null, null, null);
                        } else if (item.cloudstatus == 1) {
                            tv_cloud.setText(" 已开通");
                            tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.ali_sdk_openaccount_green_button));
                            tv_cloud.setCompoundDrawables(drawableOn_4g, null, null, null);
                        } else if (item.cloudstatus == 2) {
                            tv_cloud.setText(" 开通中");
                            tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.yellow));
                            tv_cloud.setCompoundDrawables(drawableOn_4g, null, null, null);
                        } else if (item.cloudstatus == 3) {
                            tv_cloud.setText(" 已过期");
                            tv_cloud.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                            tv_cloud.setCompoundDrawables(drawableUnopen, null, null, null);
                        }
                    } else {
                        llCloud.setVisibility(View.GONE);
                    }
                    ll4g.setOnClickListener(v -> {
                        presenter.checkIccId(devInfoBean, item);

                    });
                    llCloud.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, CloudMessageActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("device", item);
                        bundle.putInt("cloudsetting", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    });
                }catch (Exception e){
                    UtilsLog.LOGE("getInfoSuccess() error : "+e);
                }


            }
        });
    }

    @Override
    public void getMainAmageSuccess(String devNo, List<String> references, int position, String mSceneFile_path, ImageView view) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Handler is created inside the UI-thread runnable, so it binds to the main
                // looper; after 1500 ms it asks the presenter for the image URL with the same
                // arguments.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getImageUrl(devNo, references, position, mSceneFile_path, view);
                    }
                }, 1500);
            }
        });
    }

}
