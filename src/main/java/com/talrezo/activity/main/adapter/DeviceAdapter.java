/*
 * Binds each device card in the main device list: its name, scene snapshot, online status, cloud
 * and 4G badges, and the newest alarm events, plus its tap, long-press and menu handlers. convert
 * decides whether a row is bound at all, and bindDeviceCard fills it. bindDeviceCard starts an
 * optional OkHttp lookup of the cloud package, which sets the start of the alarm window, and then
 * calls queryAlarmEvent, which posts its results to the UI thread. Row views are tagged with the
 * device number so a late response for a recycled row can be dropped. The long-press delete
 * overlay and the device menu popup are each held in one field, and most actions are handed to the
 * ChannelPresenter.
 */
package com.talrezo.activity.main.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.alarm.AlarmMessageActivity;
import com.talrezo.activity.alarm.AlarmMessageItemActivity;
import com.talrezo.activity.cloud.CloudMessageActivity_;
import com.talrezo.activity.device.DevShareMainActivity;
import com.talrezo.activity.main.BuyUtil;
import com.talrezo.activity.main.fragment.ChannelFragment;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.activity.setting.SettingActivity;
import com.talrezo.base.mvp.presenter.ChannelPresenter;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.common.AppConsts;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.TimeUtils;
import com.utils.UtilsLog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * 设备列表
 */
public class DeviceAdapter extends BaseQuickAdapter<DeviceInfoNewBean.DataBean, BaseViewHolder> {
    private static final String TAG = "DeviceAdapter";
    /**
     * Same list that is handed to the base adapter; the menu actions read devices from it by the
     * adapter position captured when the menu opened.
     */
    private List<DeviceInfoNewBean.DataBean> data;
    /**
     * Value returned by the isLoading override; it starts as true until a caller changes it
     * through setLoading.
     */
    private boolean isLoading = true;
    /**
     * Menu popup currently open for a card; showMenuPop replaces it each time and hideMenuPop
     * dismisses it.
     */
    private PopupWindow menuPop;
    /**
     * Delete overlay built on long press; while it is showing, a tap on a card does not open the
     * device.
     */
    private PopupWindow mDelShadeLargeWindow;
    private View mMenuBg;
    private GridView mMenuGrid;
    private ImageView upTrangle;//向上的三角形
    private ImageView downTrangel;//向下的三角形
    private BuyUtil buyUtil;
    /**
     * 菜单中被点击的条目位置
     */
    public static int clickPosition = -1;
    /**
     * Host activity, used for resources, posting work to the UI thread, window metrics and as the
     * window that anchors the menu popup.
     */
    FragmentActivity activity;
    private DevCloudStateBean devCloudStateBean;
    public DeviceInfoNewBean deviceInfoBeanList;
    /**
     * Set from the holder's absolute adapter position when a card is tapped and when a card's menu
     * is opened.
     */
    public int deviceIndex;//设备item索引

    /**
     * Overwritten with the position of whichever row convert bound last, so it does not point to
     * any one card.
     */
    public int mPosition;

    /**
     * Detail entries per device; the share action copies the share user list of the matching
     * device from here.
     */
    private List<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailList;
    /**
     * Selected group, or null for no group filter; its devNoList decides which rows convert binds,
     * and it is passed to the activities started from a card.
     */
    DeviceGroupListBean.DataBean.DevGroupListBean devNoList;

    /**
     * Adapter of the menu that is currently open; it is rebuilt in every showMenuPop, and the
     * click handler maps grid positions through it.
     */
    public JVMenuAdapter menuAdapter;
    private Resources mResources;
    /**
     * Receives the device-info, permission, delete, alarm-info and ICCID requests raised from the
     * cards.
     */
    private ChannelPresenter presenter;
    private List<DevCloudStateBean.DataBean> cloudDataBean;
    /**
     * Overwritten by every bound card, so it holds the device number of the last card bound.
     */
    private String devNo;

    /**
     * Stores the passed lists and beans as given; activity must not be null, because its resources
     * are read here.
     */
    public DeviceAdapter(
            int id,
            DevCloudStateBean devCloudStateBean,
            DeviceInfoNewBean deviceInfoBeanList,
            List<DeviceInfoNewBean.DataBean> data,
            DeviceGroupListBean.DataBean.DevGroupListBean devNoList,
            List<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailList,
            FragmentActivity activity,
            ChannelPresenter presenter) {
        super(id, data);
        this.devDetailList = devDetailList;
        this.data = data;
        this.activity = activity;
        this.devNoList = devNoList;
        this.devCloudStateBean = devCloudStateBean;
        this.deviceInfoBeanList = deviceInfoBeanList;
        // Cached for the background drawable of the delete overlay.
        this.mResources = activity.getResources();
        this.presenter = presenter;
        IPCameraNew_Activity playerActivity = new IPCameraNew_Activity();
    }

    /**
     * Overrides the base adapter's loading flag with the local flag that setLoading controls.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Application singleton kept as a field; bindDeviceCard declares a local variable of the same
     * name that hides it.
     */
    private MainApplication mApp = (MainApplication) MainApplication.getAppContext();

    /**
     * Binds a row according to the group filter. With no group, every item is bound. With a
     * non-empty group, only items whose devNo is in it are bound: for group [A, B], item C is
     * skipped and its view is left as it was. With an empty group, bindDeviceCard receives null
     * and binds nothing.
     */
    @Override
    protected void convert(
            BaseViewHolder holder,
            DeviceInfoNewBean.DataBean item,
            int position) {
        // 获取设备在设备列表中的索引
        this.mPosition = position; // 设置设备在设备列表中的索引

        // 判断是否存在设备组信息
        if (devNoList != null) {
            // 如果设备组中包含设备数量大于0
            if (devNoList.devNoList.size() > 0) {
                // 检查当前设备是否在设备组中存在
                if (devNoList.devNoList.contains(item.devNo)) {
                    // 如果设备存在于设备组中，则调用bindDeviceCard方法
                    bindDeviceCard(holder, item);
                }
            } else { // 如果设备组为空
                // 直接调用bindDeviceCard方法，并传入null值的设备项
                bindDeviceCard(holder, null);
            }
        } else { // 如果设备组不存在
            // 直接调用bindDeviceCard方法
            bindDeviceCard(holder, item);
        }
    }

    /**
     * Returns at once for null. Otherwise it binds the card in stages: menu and share label, scene
     * background, cloud and 4G badges through the presenter, click and long-press handlers,
     * display name, status overlay, and last the asynchronous alarm-event preview.
     */
    private void bindDeviceCard(BaseViewHolder holder, DeviceInfoNewBean.DataBean item) {
        if (null != item) {
            iv_card_pop = holder.itemView.findViewById(R.id.iv_card_pop);
            devNo = item.devNo;
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows move.
            holder.getView(R.id.rl_card_pop).setOnClickListener(v -> {
                showMenuPop(item.isAdmin, holder.getView(R.id.iv_card_pop), holder.getAbsoluteAdapterPosition(), item);
            });
            if (item.isAdmin) {
                holder.getView(R.id.tv_card_share).setVisibility(View.GONE);
            } else {
                // A user who is not the admin sees the device labelled as shared with them.
                holder.setText(R.id.tv_card_share, "来自分享");
            }
            // The scene background is shown only when the user setting, which defaults to true, is
            // on and a scene.jpg exists for this device under SCENE_PATH/<devNo>/.
            boolean sceneCheck = SharedPreferenceUtiles.getInstance().getBoolean("scene_check", true);
            ImageView bgMainIvImage = holder.itemView.findViewById(R.id.bg_main_iv_image);
            String scenePath = TextUtils.concat(AppConsts.SCENE_PATH, item.devNo, File.separator).toString();
            File sceneFile = new File(scenePath, "scene.jpg");
            if (sceneCheck && sceneFile.exists()) {//用户开启了开关且场景照片存在
                RequestOptions options = new RequestOptions();
                // Memory and disk caches are skipped, so a scene.jpg rewritten at the same path is
                // loaded again instead of being served from cache.
                RequestOptions sceneOptions = options
                        .fitCenter()
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE);
                RequestOptions roundValue = RequestOptions.bitmapTransform(new RoundedCorners(3));
                ObjectKey objectKey = new ObjectKey(System.currentTimeMillis());
                roundValue.signature(objectKey);
                RequestBuilder<Drawable> imageCover = Glide.with(mContext)
                        .load(sceneFile.getAbsolutePath())
                        .apply(sceneOptions);
                // The request loads the scene file into the card background with a center crop.
                RequestBuilder<Drawable> rectangle = imageCover.centerCrop();
                rectangle.into(bgMainIvImage);
            } else {
                // Clearing cancels any pending Glide load for this recycled view, so that load
                // cannot later replace the placeholder.
                Glide.with(mContext).clear(bgMainIvImage);
                bgMainIvImage.setImageResource(R.drawable.ph_image);
            }

            ImageView ivSnapshotShade = (ImageView) holder.getView(R.id.iv_snapshot_shade);
            TextView tvCloudState = (TextView) holder.getView(R.id.tv_cloud);
            LinearLayout llCloud = (LinearLayout) holder.getView(R.id.ll_isopen_cloud);
            LinearLayout ll4g = (LinearLayout) holder.getView(R.id.ll_isopen_4g);
            Log.d(TAG, "bindDeviceCard: LinearLayout llCloud = baseViewHolder.getView(R.id.ll_isopen_cloud);");
            try {
                Log.d(TAG, "bindDeviceCard: presenter.getDevInfo(item, tvCloudState, llCloud, i);");
                // The tag is keyed by the layout's own id and records which device this recycled
                // layout now shows before the presenter fills the 4G and cloud layouts.
                llCloud.setTag(R.id.ll_isopen_cloud, item.devNo);
                presenter.getDevInfo(item, ll4g, llCloud);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TextView devNikeName = holder.getView(R.id.device_new_nikename);
            // A tap does nothing while the delete overlay is showing. Otherwise it records the row
            // and passes the name view, background view, scene path, device, group and position to
            // the presenter's permission request.
            holder.getView(R.id.fl_device).setOnClickListener(v -> {
                // 判断Del遮罩大窗口是否存在且正在显示
                if (mDelShadeLargeWindow == null || !mDelShadeLargeWindow.isShowing()) {
                    // 获取当前项在视图holder中的绝对位置
                    deviceIndex = holder.getAbsoluteAdapterPosition();
                    // 调用presenter中的doOnRequestPermission方法，并传入相关参数
                    presenter.doOnRequestPermission
                            (
                                    activity,
                                    devNikeName,
                                    bgMainIvImage,
                                    sceneFile.getAbsolutePath(),
                                    item,
                                    devNoList,
                                    holder.getAbsoluteAdapterPosition()
                            );
                }
            });
            View view = holder.getView(R.id.fl_device);
            // Each long press builds a new overlay sized to the card, stores it in the field and
            // then shows it; the listener returns false, so the event is not consumed.
            view.setOnLongClickListener(v -> {
                mDelShadeLargeWindow = buildDelShadeWindow(view, item);
                showDelShadeLargeWindow(view);
                return false;
            });

            MainApplication mApp = (MainApplication) MainApplication.getInstance();
            // Display name rule: the first account binding whose iotId contains this devNo
            // decides. The nickname wins, then that entry's deviceName, then the raw devNo.
            // Containment is tested, not equality, so devNo "AB" also matches iotId "XAB1". If no
            // entry matches, the name view keeps its earlier text.
            for (int i = 0; i < mApp.listBindingByAccountBean.data.size(); i++) {
                if (mApp.listBindingByAccountBean.data.get(i).iotId.contains(item.devNo)) {
                    if (item.nickName != null && !TextUtils.isEmpty(item.nickName)) {
                        holder.setText(R.id.device_new_nikename, item.nickName);
                    } else {
                        String deviceName = mApp.listBindingByAccountBean.data.get(i).deviceName;
                        if (!TextUtils.isEmpty(deviceName)) {
                            holder.setText(R.id.device_new_nikename, deviceName);
                        } else {
                            holder.setText(R.id.device_new_nikename, item.devNo);
                        }
                    }
                    break;
                }
            }
            //设备状态
            AppCompatImageView ivChannelOnline = holder.getView(R.id.iv_channel_online);
            FrameLayout flytOutline = holder.getView(R.id.flyt_outline);
            AppCompatTextView tvDeviceOutline = flytOutline.findViewById(R.id.tv_device_outline);
            // Status 1 shows the online indicator and hides the overlay; 0, 3 and 8 hide the
            // indicator and show the overlay with their label. Any other code changes neither
            // view.
            switch (item.status) {
                case 0://未激活
                    ivChannelOnline.setVisibility(View.GONE);
                    flytOutline.setVisibility(View.VISIBLE);
                    tvDeviceOutline.setText("未激活");
                    break;
                case 1://在线
                    ivChannelOnline.setVisibility(View.VISIBLE);
                    flytOutline.setVisibility(View.GONE);
                    break;
                case 3://离线
                    ivChannelOnline.setVisibility(View.GONE);
                    flytOutline.setVisibility(View.VISIBLE);
                    tvDeviceOutline.setText("设备离线了~");
                    break;
                case 8://禁用
                    ivChannelOnline.setVisibility(View.GONE);
                    flytOutline.setVisibility(View.VISIBLE);
                    tvDeviceOutline.setText("已禁用");
                    break;
                default:
                    break;
            }


            GridView gv_query_event = (GridView) holder.getView(R.id.gv_query_event);
            // The grid is tagged with devNo so that queryAlarmEvent can drop a response once the
            // recycled grid belongs to another device.
            gv_query_event.setTag(R.id.gv_query_event, item.devNo);
            //查询设备报警消息服务
            long endTime = TimeUtils.getToDay();
            final long[] beginTime = new long[1];
            // A device with cloud status 1 looks up its current package to size the window. All
            // other devices, and any failed or unusable lookup, use TimeUtils.getOtherDay() as the
            // start.
            if (item.cloudstatus == 1) {//开通了云图

                Call requestCall = new OkHttp3Util.BuilderCall()
                        .add("iotId", item.devNo)
                        .add("ownerIdentityId", item.ownerIdentityId)
                        .setPostRequestUrl("/current_and_pending_order")
                        .requestCall();
                UtilsLog.LOGE("devNo = " + item.devNo);
                // If no call could be built, no alarm query runs for this card.
                if (null != requestCall) {
                    requestCall.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            beginTime[0] = TimeUtils.getOtherDay();
                            queryAlarmEvent(holder, item, mApp, gv_query_event, endTime, beginTime);
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            if (response.code() == 200) {
                                String string = response.body().string();
                                UtilsLog.LOGD("getCloudMessage response string = " + string);
                                CloudStoragePackageBean cloudStoragePackageBean = new Gson().fromJson(string, CloudStoragePackageBean.class);
                                UtilsLog.LOGE("cloudStoragePackageBean = " + cloudStoragePackageBean.toString());
                                // The window length is the package lifecycle in days, with 0
                                // treated as 3. For example, a lifecycle of 7 gives beginTime =
                                // endTime − 7 × 86,400,000 = endTime − 604,800,000 ms. The 24L
                                // keeps the product in long arithmetic.
                                if (cloudStoragePackageBean.code == 0 && cloudStoragePackageBean.body != null && cloudStoragePackageBean.body.current != null) {
                                    int lifecycle = cloudStoragePackageBean.body.current.lifecycle;
                                    if (0 == lifecycle) {
                                        lifecycle = 3;
                                    }
                                    beginTime[0] = endTime - lifecycle * 24L * 60 * 60 * 1000;
                                    //刷新云图状态
                                    for (DevCloudStateBean.DataBean devCloudStateBean : mApp.devCloudStateBean.data) {
                                        if (devCloudStateBean.devNo.equals(cloudStoragePackageBean.body.current.iotId)) {
                                            devCloudStateBean.recordType = cloudStoragePackageBean.body.current.recordType;
                                        }
                                    }
                                } else {
                                    beginTime[0] = TimeUtils.getOtherDay();
                                }

                            } else {
                                beginTime[0] = TimeUtils.getOtherDay();
                            }
                            // Runs on OkHttp's callback thread; queryAlarmEvent only builds and
                            // sends a request there, and the UI changes are posted to the main
                            // thread later.
                            queryAlarmEvent(holder, item, mApp, gv_query_event, endTime, beginTime);
                        }
                    });
                }
            } else {
                beginTime[0] = TimeUtils.getOtherDay();
                queryAlarmEvent(holder, item, mApp, gv_query_event, endTime, beginTime);
            }
            //查看更多报警消息
            holder.getView(R.id.rl_query_more).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AlarmMessageActivity.class);
                intent.putExtra("deviceItem", item);
                // The openCloud flag is derived from the displayed text of tv_cloud ("已开通",
                // which ChannelFragment writes with a leading space).
                if (tvCloudState.getText().toString().trim().equals("已开通")) {
                    intent.putExtra("openCloud", true);
                } else {
                    intent.putExtra("openCloud", false);
                }
                intent.putExtra("group", devNoList);
                mContext.startActivity(intent);
            });
        }

    }

    /**
     * 请求设备最新的4条报警消息
     *
     * @param holder
     * @param item
     * @param mApp
     * @param gv_query_event
     * @param endTime
     * @param beginTime
     */
    private void queryAlarmEvent(
            BaseViewHolder holder,
            DeviceInfoNewBean.DataBean item,
            MainApplication mApp,
            GridView gv_query_event,
            long endTime,
            long[] beginTime) {
        //查询设备报警消息服务
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of 4 events of type 0 for this device, from beginTime[0] to
        // endTime.
        params.put("beginTime", beginTime[0]);
        params.put("endTime", endTime);
        params.put("eventType", 0);
        params.put("pageStart", 0);
        params.put("pageSize", 4);//一次展示最近4条事件
        params.put("iotId", item.devNo);
        // Sent over HTTPS with iotAuth authentication through the SDK's default client.
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("2.1.5")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            // Failures are ignored, so the preview panel keeps its earlier visibility.
            @Override
            public void onFailure(
                    IoTRequest ioTRequest,
                    Exception e) {

            }

            @Override
            public void onResponse(
                    IoTRequest ioTRequest,
                    IoTResponse ioTResponse) {
                // Only code 200 is handled. The UI work is posted to the activity's main thread,
                // because the callback may arrive on another thread.
                if (ioTResponse.getCode() == 200) {
                    activity.runOnUiThread(() -> {
                        QureyEventBean queryEventBean =
                                new Gson().
                                        fromJson
                                                (ioTResponse.getData().toString(),
                                                        QureyEventBean.class);
                        // Caches the result app-wide unless an equal bean is already stored;
                        // equality follows QureyEventBean's equals.
                        if (!mApp.queryEventBeanList.contains(queryEventBean)) {
                            mApp.queryEventBeanList.add(queryEventBean);
                        }
                        // Guard for a recycled row: the grid tag is compared with this item's
                        // devNo. A response that arrives after the row was rebound to another
                        // device is cached but not shown.
                        if (!item.devNo.equals(gv_query_event.getTag(R.id.gv_query_event))) {
                            return;
                        }
                        // A null bean or an empty event list hides the preview title; otherwise a
                        // new grid adapter shows the events.
                        if (queryEventBean != null && queryEventBean.eventList.size() > 0) {
                            holder.getView(R.id.device_panel_new_name).setVisibility(View.VISIBLE);
                            QueryEventItemAdapter queryEventItemAdapter = new QueryEventItemAdapter(mContext);
                            queryEventItemAdapter.setData(queryEventBean.eventList);
                            gv_query_event.setAdapter(queryEventItemAdapter);
                            // An item click opens the event detail for the tapped position,
                            // passing the device, the group and that event, with
                            // getEventListFromStatic set to false.
                            gv_query_event.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(
                                        AdapterView<?> parent,
                                        View view,
                                        int position,
                                        long id) {
                                    // 跳转到事件详情页
                                    Intent intent = new Intent(mContext, AlarmMessageItemActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("deviceItem", item);
                                    bundle.putSerializable("group", devNoList);
                                    bundle.putSerializable("queryEvent", queryEventBean.eventList.get(position));
                                    bundle.putBoolean("getEventListFromStatic", false);
                                    bundle.putInt("position",position);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);

                                }
                            });
                        } else {
                            holder.getView(R.id.device_panel_new_name).setVisibility(View.GONE);
                        }
                    });

                }

            }
        });
    }

    /**
     * 构建删除遮罩弹窗
     *
     * @param anchorView
     * @param item
     * @return
     */
    private PopupWindow buildDelShadeWindow(
            View anchorView,
            DeviceInfoNewBean.DataBean item) {
        // Inflated without a parent; the popup takes its size from the anchor card.
        View delShadeWindowLayout = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_del_shade_large, null);

        // A tap on the shaded area only closes the overlay.
        delShadeWindowLayout.findViewById(R.id.flyt_del_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDelShadeLargeWindow();
            }
        });
        View iv_del = delShadeWindowLayout.findViewById(R.id.iv_del);
        // Delete closes the overlay first, then asks the presenter to delete the device.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.aliyun.iot.ble.util.Log.e("devlogDATADELETE", "   item    " + item.toString());
                closeDelShadeLargeWindow();
                presenter.deleteDevice(item);
            }
        });
        // Sized to the card so that showDelShadeLargeWindow can place it exactly over the card.
        PopupWindow popupWindow = new PopupWindow(delShadeWindowLayout, anchorView.getWidth(), anchorView.getHeight());
        popupWindow.setFocusable(true);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mResources));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * 展示删除挤压窗口
     *
     * @param view
     */
    private void showDelShadeLargeWindow(View view) {
        // showAsDropDown places the popup below the anchor, so the y offset of minus the card
        // height moves it up to cover the card. For example, a 300px-tall card gets an offset of
        // −300, which puts the overlay's top at the card's top.
        if (mDelShadeLargeWindow != null && !mDelShadeLargeWindow.isShowing()) {
            mDelShadeLargeWindow.showAsDropDown(view, 0, 0 - view.getHeight());
        }
    }

    /**
     * 关闭删除挤压视图
     */
    private void closeDelShadeLargeWindow() {
        if (mDelShadeLargeWindow != null && mDelShadeLargeWindow.isShowing()) {
            mDelShadeLargeWindow.dismiss();
        }
    }

    /**
     * 点击展开具备权限弹窗
     *
     * @param isAdmin
     * @param moreLayout
     */
    private void showMenuPop(
            boolean isAdmin,
            final View moreLayout,
            int devIndex,
            DeviceInfoNewBean.DataBean mDevice) {
        // For an admin, an alarm-info fetch for the device is also requested before the menu
        // opens.
        if (isAdmin) {
            presenter.getAlarmInfo(mDevice.devNo);
        }
        // 隐藏菜单弹窗
        hideMenuPop();
        // 打印日志
        com.aliyun.iot.ble.util.Log.e("devlog", "   devIndex   " + devIndex);
        // 将设备索引保存到全局变量中
        this.deviceIndex = devIndex;
        // 创建新的菜单弹窗对象
        menuPop = new PopupWindow(mContext);
        // 加载弹窗布局文件
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_add_item, null);
        // 设置弹窗布局
        menuPop.setContentView(menuView);
        // 获取菜单列表控件
        mMenuGrid = menuView.findViewById(R.id.main_menu_grid);
        // 获取菜单背景
        mMenuBg = menuView.findViewById(R.id.menu_bg);
        // 获取向上箭头指示器
        upTrangle = menuView.findViewById(R.id.up_trangle);
        // 获取向下箭头指示器
        downTrangel = menuView.findViewById(R.id.down_trangle);
        // 创建菜单适配器对象
        menuAdapter = new JVMenuAdapter(presenter, mDevice.devNo, mContext);
        // 设置菜单适配器
        mMenuGrid.setAdapter(menuAdapter);
        // 设置菜单列表项点击事件监听器
        mMenuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position i is converted by menuAdapter.getItemIndex into the action code that the
            // switch below uses, and i itself is stored in the static clickPosition.
            @Override
            public void onItemClick(
                    AdapterView<?> adapterView,
                    View view,
                    int i,
                    long l) {
                // 获取菜单项索引
                int index = menuAdapter.getItemIndex(i);
                // 记录点击位置
                DeviceAdapter.clickPosition = i;
                // 打印日志
                UtilsLog.LOGE("clickPosition = " + i);
                // 隐藏菜单弹窗
                hideMenuPop();
                // Cases 2, 3 and 5 read the device from data at devIndex, the position captured
                // when the menu opened, while case 4 uses mDevice directly. Code 1 and any
                // unlisted code do nothing.
                switch (index) {
                    case 0: // 新消息
                        // This listener is attached after the popup has been hidden, and it only
                        // logs changes.
                        SwitchButton newDotTip = (SwitchButton) view.findViewById(R.id.new_dot_tip);
                        newDotTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(
                                    CompoundButton buttonView,
                                    boolean isChecked) {
                                com.aliyun.iot.ble.util.Log.e("devlogDATACHANGED", "   isChecked  " + isChecked);
                            }
                        });
                        break;
                    case 2: // 设备设置
                        Intent deviceSettingIntent = new Intent(mContext, SettingActivity.class);
                        deviceSettingIntent.putExtra("device", data.get(devIndex));
                        deviceSettingIntent.putExtra("group", devNoList);
                        deviceSettingIntent.putExtra("position", devIndex);
                        mContext.startActivity(deviceSettingIntent);
                        break;
                    case 3: // 设备分享
                        Intent deviceShareMainIntent = new Intent(mContext, DevShareMainActivity.class);
                        deviceShareMainIntent.putExtra("device", data.get(devIndex));
                        // Every detail entry whose devNo is contained in the device's devNo
                        // overwrites the extra, so the last match wins.
                        for (int j = 0; j < devDetailList.size(); j++) {
                            if (data.get(devIndex).devNo.contains(devDetailList.get(j).devNo)) {
                                deviceShareMainIntent.putExtra("sharedevice", (Serializable) devDetailList.get(j).shareUserList);
                            }
                        }
                        mContext.startActivity(deviceShareMainIntent);
                        break;
                    case 4: // 检查ICCID
                        // Passes the device info cached in ChannelFragment's static map under this
                        // devNo; Map.get gives null when nothing is cached.
                        presenter.checkIccId(ChannelFragment.devInfoBeanMap.get(mDevice.devNo), mDevice);
                        break;
                    case 5: // 云图处理
                        Intent cloudMessage = new Intent(mContext, CloudMessageActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("device", data.get(devIndex));
                        bundle.putInt("cloudsetting", 1);
                        cloudMessage.putExtras(bundle);
                        mContext.startActivity((cloudMessage));
                        break;

                    default:
                        break;
                }
            }

            // Blocks the calling thread for 2 seconds, then shows a toast if BuyUtil.isOpenWeb is
            // false; an interrupt is rethrown as an unchecked exception.
            private void isOpenWeb() {
                try {
                    Thread.sleep(2000);
                    if (!BuyUtil.isOpenWeb) {
                        Toast.makeText(mContext, "设备已离线或网络环境差!", Toast.LENGTH_SHORT).show();
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // 设置菜单弹窗尺寸
        menuPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The popup fills the screen; menu_bg and the arrow images inside it are then placed by
        // absolute Y.
        menuPop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        menuPop.setBackgroundDrawable(null);
        // A tap on the gray area around the menu closes it.
        menuView.findViewById(R.id.menu_gray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View view) {
                hideMenuPop();
            }
        });
        menuPop.setTouchable(true);
        // 设置菜单项数据
        menuAdapter.setData(mDevice, false);
        // 刷新菜单
        menuAdapter.notifyDataSetChanged();
        // Below API 24 the menu body is measured with unspecified specs so that its measured
        // height can be used for placement. When the measured height is 0, the 160dp fallback
        // below is used.
        if (Build.VERSION.SDK_INT < 24) {
            // 重置测量参数
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // 重置大小
            mMenuBg.measure(widthSpec, heightSpec);
        }
        // The decor view height is the space used to decide whether the menu fits below the card.
        int activityHeight = activity.getWindow().getDecorView().getHeight();
        menuPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        int[] loc = new int[2];
        int[] loc02 = new int[2];
        // Placement uses only the on-screen Y coordinate loc[1] of the card's menu icon.
        moreLayout.getLocationOnScreen(loc);
        moreLayout.getLocationInWindow(loc02);
        int popLayHeight = 0;
        // An unmeasured menu falls back to 160dp in pixels, rounded. At density 3.0 that is 160 ×
        // 3 + 0.5 = 480.5, cast to 480.
        if (this.mMenuBg.getMeasuredHeight() == 0) {
            popLayHeight = (int) (160 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        } else {
            popLayHeight = this.mMenuBg.getMeasuredHeight();
        }
        //判断向上还是向下打开菜单
        if ((activityHeight - loc[1] - moreLayout.getHeight() - getVirtualBarHeight()) < popLayHeight) {
            //此时向上打开
            int upY = loc[1] - popLayHeight + moreLayout.getHeight() / 2;
            // Opens upward when the space below the icon, less the navigation bar, is smaller than
            // the menu. For example, height 2000, icon top 1600, icon height 200 and bar 0 leave
            // 200 < 480, so upY = 1600 − 480 + 100 = 1220, and both the menu and the down arrow
            // are placed at 1120.
            mMenuBg.setBackgroundResource(R.drawable.bg_main_menu);
            mMenuBg.setY(upY - 100);
            upTrangle.setVisibility(View.GONE);
            downTrangel.setVisibility(View.VISIBLE);
            downTrangel.setY(upY - 100);
        } else {
            // Downward case: the menu starts at the icon's vertical midpoint. For example, top 400
            // and height 200 give downY 500, with the up arrow placed 14px higher at 486.
            int downY = loc[1] + moreLayout.getHeight() - moreLayout.getHeight() / 2;
            mMenuBg.setBackgroundResource(R.drawable.bg_main_menu);
            mMenuBg.setY(downY);
            upTrangle.setVisibility(View.VISIBLE);
            downTrangel.setVisibility(View.GONE);
            upTrangle.setY(downY - 14);
        }
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return
     */
    public int getVirtualBarHeight() {
        // The bar height is the real display height minus the app window height from getMetrics.
        // For example, a real height of 2340 and a window height of 2214 give 126.
        int[] screenSize = getRealScreenSize();
        int realHeight = screenSize[1];
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int windowHeight = dm.heightPixels;
        return realHeight - windowHeight;
    }

    /**
     * Reads the real display size by reflection on Display.getRealMetrics; on any exception, both
     * entries stay 0.
     */
    public int[] getRealScreenSize() {
        int[] screenWH = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes") Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenWH[0] = dm.widthPixels;
            screenWH[1] = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWH;
    }

    /**
     * 关闭弹窗功能菜单  开关
     */
    public void hideMenuPop() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    /**
     * Replaces the stored cloud state list with the caller's list as given.
     */
    public void setDevCloudState(List<DevCloudStateBean.DataBean> dataBean) {
        this.cloudDataBean = dataBean;
    }

    /**
     * Assigned in bindDeviceCard for each bound row, so it refers to the menu icon of the last
     * bound card.
     */
    ImageView iv_card_pop;
    RelativeLayout rl_card_pop;
}
