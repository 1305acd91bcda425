/*
 * Wraps the cloud IoT API client and a separate HTTP backend reached through OkHttp3Util to load,
 * group, bind, share and unbind the user's devices, caching results in shared fields of the
 * MainApplication instance held in mApp. Home-screen loading is a chain of callbacks:
 * requestLivingHomeQuery finds or creates the first home, livingHomeRoomQuery stores its rooms,
 * requestListBindingByAccount builds the device, group and cloud-state lists, and
 * batchQueryDeviceCloudState fills cloud status once every per-device owner lookup has settled.
 * Device adding runs awssTokenCheck, then the four-argument ucListBindingByDev, then
 * awssTokenUserBind, while QR sharing and the remaining methods are single requests whose results
 * go to the view passed in. Many methods read mApp.userAccountIdentityQueryBean or the first home
 * in mApp.livingHomeQueryBean, so userAccountIdentityQuery and the home query must have succeeded
 * before them.
 */
package com.talrezo.activity.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.share.ShareModeActivity;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.base.mvp.view.AccountContView;
import com.talrezo.base.mvp.view.AddDeviceByApView;
import com.talrezo.base.mvp.view.AddDeviceScanView;
import com.talrezo.base.mvp.view.AlarmMessageNotifiView;
import com.talrezo.base.mvp.view.AlarmMessageView;
import com.talrezo.base.mvp.view.AlarmMsgView;
import com.talrezo.base.mvp.view.AppGroupView;
import com.talrezo.base.mvp.view.CardVideoView;
import com.talrezo.base.mvp.view.CloudMessageView;
import com.talrezo.base.mvp.view.DeviceShareListView;
import com.talrezo.base.mvp.view.EditPermissionView;
import com.talrezo.base.mvp.view.HomeTabNewView;
import com.talrezo.base.mvp.view.MainView;
import com.talrezo.base.mvp.view.MyAccountView;
import com.talrezo.base.mvp.view.NotifyMSGView;
import com.talrezo.base.mvp.view.SettingGroupView;
import com.talrezo.base.mvp.view.SettingInformationView;
import com.talrezo.base.mvp.view.SharePhoneView;
import com.talrezo.base.mvp.view.ShareTypeView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.CloudStorageStateBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.NetModeConfigBean;
import com.talrezo.bean.QueryMonthCardBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.ShareDevicePermissionBean;
import com.talrezo.bean.ShareListBean;
import com.talrezo.bean.ShareNoticeMessageBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.bean.ali.LivingHomeQueryBean;
import com.talrezo.bean.ali.LivingHomeRoomDeviceQueryBean;
import com.talrezo.bean.ali.LivingHomeRoomQueryBean;
import com.talrezo.bean.ali.SharedUserBean;
import com.talrezo.bean.ali.UcListBindingByDevBean;
import com.talrezo.bean.ali.UcScanBindByShareQrCodeBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.event.MsgEvent;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Instances hold only the activity given to the constructor; cached data lives in static fields
 * and in mApp, so results written through one instance are seen through every other.
 */
public class IotRequestUtil {
    private static final String TAG           = "IotRequestUtil";
    /**
     * Id of the room most recently created by livingHomeRoomCreate, written from its callback
     * whenever the response carries data, whatever the status code.
     */
    public static        String roomId        = null;
    /**
     * Counts consecutive 6608 replies while awssTokenCheck polls; being static it is shared by all
     * instances, and it is reset to zero on success, on a final failure and on a transport error.
     */
    private static       int    awssTokenCheckCount = 0;
    /**
     * Status codes written by the room callbacks and returned by the room methods; a method
     * returns the field as it stands when send returns, which may come before that request's own
     * callback has run.
     */
    public static        int    livingHomeRoomCreateCode = 0 ;
    public static        int    livingHomeRoomDeleteCode = 0 ;
    public static        int    livingHomeRoomUpdateCode = 0 ;

    /**
     * Application-wide cache used by every request here: device lists, groups, home and room
     * results, the user's identity, the provisioning token and the share QR key all live on it.
     */
    private static       MainApplication mApp           = (MainApplication) MainApplication.getAppContext();
    private              Activity        mActivity;
    /**
     * Name given to the home that livingHomeCreate makes when the account has none.
     */
    private static final String          MY_HOME_NAME   = "MyHome";

    /**
     * Keeps the activity; the request methods still take their own activity or view arguments and
     * use those in their callbacks.
     */
    public IotRequestUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * Fetches up to 100 bindings of the signed-in account and rebuilds in mApp the lists
     * deviceInfoNewBean, deviceGroupListBean.devDetailList and devCloudStateBean (one entry per
     * device, in binding order), plus the group list and per-device SharedPreferences. It reads
     * mApp.livingHomeRoomQueryBean and the first home, which livingHomeRoomQuery has set before
     * calling it, and mApp.userAccountIdentityQueryBean for owned devices. The returned bean is
     * the one mApp held when send returned; the new list is stored from inside the callback.
     */
    public ListBindingByAccountBean requestListBindingByAccount(String tag, Activity activity, HomeTabNewView attachView) {
        Log.d(tag, "requestListBindingByAccount: ");
        Map<String, Object> params = new HashMap<>();
        // Only the first page is requested, so at most 100 bindings are loaded per call.
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        // Requests here are built with a path, an API version pinned for that path, HTTPS and the
        // iotAuth auth type, and the params map is passed to the SDK as the request body.
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        // A fresh client is taken from the factory for each request in this class; no client is
        // kept between calls.
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();

        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                printLogs(tag, ioTRequest, ioTResponse);

                int code = ioTResponse.getCode();
                if (code == 200) {
                    String data = ioTResponse.getData().toString();
                    // All four cache beans are rebuilt from scratch on each successful load, so
                    // entries from a previous load, including devices appended by the bind
                    // methods, are replaced by what this response lists.
                    mApp.listBindingByAccountBean = new Gson().fromJson(data, ListBindingByAccountBean.class);

                    mApp.deviceInfoNewBean = new DeviceInfoNewBean();
                    mApp.deviceGroupListBean = new DeviceGroupListBean();
                    mApp.devCloudStateBean = new DevCloudStateBean();
                    mApp.deviceInfoNewBean.data = new ArrayList<>();
                    mApp.deviceGroupListBean.data = new DeviceGroupListBean.DataBean();
                    mApp.devCloudStateBean.data = new ArrayList<>();
                    mApp.deviceGroupListBean.data.devDetailList = new ArrayList<>();
                    mApp.deviceGroupListBean.data.devGroupList = new ArrayList<>();

                    UtilsLog.LOGE("  mApp.listBindingByAccountBean = " + mApp.listBindingByAccountBean.data.toString());
                    // Pending count is devices plus one: each per-device listBindingByDev callback
                    // releases one and this thread releases the extra one after building the
                    // groups, so batchQueryDeviceCloudState runs once, after all owner lookups
                    // have settled. Example: 3 devices start it at 4, and whichever of the four
                    // releases comes last takes it to 0 and triggers the batch; with no devices it
                    // starts at 1 and the release below sends an empty batch.
                    final AtomicInteger pending = new AtomicInteger(mApp.listBindingByAccountBean.data.size() + 1);

                    for (ListBindingByAccountBean.Data item : mApp.listBindingByAccountBean.data) {

                        // Each device gets its own preferences file named by its iotId; this loop
                        // writes the display name there and the group loop further down writes the
                        // group name into the same file.
                        final SharedPreferences mySharedPrefs = activity.getSharedPreferences(item.iotId.toString(), Activity.MODE_PRIVATE);
                        final SharedPreferences.Editor editor = mySharedPrefs.edit();


                        DeviceInfoNewBean.DataBean itemInfoNewBean = new DeviceInfoNewBean.DataBean();
                        DeviceGroupListBean.DataBean.DevDetailListBean itemDevDetailListBean = new DeviceGroupListBean.DataBean.DevDetailListBean();
                        DevCloudStateBean.DataBean itemDevCloudStateBean = new DevCloudStateBean.DataBean();

                        // The display name falls back to deviceName when no nickname is set, and
                        // the same choice goes to all three list entries and to the preferences
                        // file.
                        if (!TextUtils.isEmpty(item.nickName)) {
                            itemInfoNewBean.nickName = item.nickName;
                            itemDevDetailListBean.nickName = item.nickName;
                            itemDevCloudStateBean.nickName = item.nickName;
                            editor.putString("name", item.nickName);
                        } else {
                            itemInfoNewBean.nickName = item.deviceName;
                            itemDevDetailListBean.nickName = item.deviceName;
                            itemDevCloudStateBean.nickName = item.deviceName;
                            editor.putString("name", item.deviceName);
                        }
                        // The device settings screen reads "name" back from this file.
                        editor.apply();
                        itemInfoNewBean.devNo = item.iotId;
                        itemDevDetailListBean.devNo = item.iotId;
                        itemDevCloudStateBean.devNo = item.iotId;
                        itemInfoNewBean.status = item.status;
                        itemDevDetailListBean.status = item.status;

                        // owned == 1 marks the signed-in account as owner; for owned devices the
                        // owner id is the user's own identity, set now so it is present even if
                        // the owner lookup below fails.
                        itemInfoNewBean.isAdmin = item.owned == 1;
                        itemDevDetailListBean.isAdmin = item.owned == 1;
                        if (itemInfoNewBean.isAdmin) {
                            itemInfoNewBean.ownerIdentityId = mApp.userAccountIdentityQueryBean.identityId;
                        }
                        // Both ability objects carry the raw netType string; the Wi-Fi and
                        // cellular booleans derived from it are set on itemInfoNewBean only, after
                        // the request below has been sent.
                        itemInfoNewBean.ability = new DeviceInfoNewBean.DataBean.AbilityBean();
                        itemDevDetailListBean.ability = new DeviceGroupListBean.DataBean.DevDetailListBean.AbilityBean();
                        itemInfoNewBean.ability.ethNetwork = item.netType;
                        itemDevDetailListBean.ability.ethNetwork = item.netType;
                        itemInfoNewBean.netType = item.netType;
                        // permissions must exist before the asynchronous callbacks below append to
                        // it, whether from the owner branch or from getSharedPermission.
                        if (itemInfoNewBean.permissions == null) {
                            itemInfoNewBean.permissions = new ArrayList<>();
                        }

                        // Asks who is bound to this device to learn the owner's identity id, which
                        // batchQueryDeviceCloudState later pairs with this device's iotId.
                        Map<String, Object> mParams = new HashMap<>();
                        mParams.put("iotId", item.iotId);
                        mParams.put("pageNo", 1);
                        mParams.put("pageSize", 20);

                        IoTRequest request = new IoTRequestBuilder()
                                .setApiVersion("1.0.6")
                                .setScheme(Scheme.HTTPS)
                                .setPath("/uc/listBindingByDev")
                                .setAuthType("iotAuth")
                                .setParams(mParams)
                                .build();

                        // The callbacks capture this iteration's beans, so they fill the same
                        // objects that are added to the mApp lists at the end of the loop, even
                        // when they land after the UI has been handed the lists.
                        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
                            @Override
                            public void onFailure(IoTRequest ioTRequest, Exception e) {
                                // A transport failure counts as a settled device: cloud status 0
                                // and one pending count released, so the batch query is not held
                                // back by it.
                                itemInfoNewBean.cloudstatus = 0;
                                itemDevCloudStateBean.status = 0;
                                if (pending.decrementAndGet() == 0) batchQueryDeviceCloudState();
                            }

                            @Override
                            public void onResponse(IoTRequest request, IoTResponse response) {
                                int code = response.getCode();
                                printLogs(tag, request, response);
                                if (code != 200) {
                                    itemInfoNewBean.cloudstatus = 0;
                                    itemDevCloudStateBean.status = 0;
                                    if (pending.decrementAndGet() == 0) batchQueryDeviceCloudState();
                                    return;
                                }
                                Object data1 = response.getData();
                                // The device's binding list is also cached in
                                // mApp.ucListBindingByDevBean; with several devices, whichever
                                // response lands last is what stays cached there.
                                mApp.ucListBindingByDevBean = new Gson().fromJson(data1.toString(), UcListBindingByDevBean.class);
                                if (mApp.ucListBindingByDevBean != null) {
                                    for (UcListBindingByDevBean.DataBean dataBean : mApp.ucListBindingByDevBean.data) {
                                        // The first binding marked owned gives the owner id; if
                                        // none is marked, ownerIdentityId keeps whatever was set
                                        // above, which is the user's own id only for owned
                                        // devices.
                                        if (dataBean.owned == 1) {
                                            String ownerId = dataBean.identityId;
                                            itemInfoNewBean.ownerIdentityId = dataBean.identityId;
                                            break;
                                        }
                                    }
                                }
                                // Released before the permission step, so the cloud-state batch
                                // does not wait for permission lookups to finish.
                                if (pending.decrementAndGet() == 0) batchQueryDeviceCloudState();


                                // Shared devices fetch the permissions granted to this user from
                                // the backend, using the owner id just found; owned devices get a
                                // single entry with code all.
                                if (!itemInfoNewBean.isAdmin) {
                                    getSharedPermission(item, itemInfoNewBean);
                                } else {
                                    SharePermissionConfigBean.DataBean dataBean = new SharePermissionConfigBean.DataBean();
                                    dataBean.code = "all";
                                    dataBean.name = "全部";
                                    itemInfoNewBean.permissions.add(dataBean);
                                }

                            }
                        });

                        // Only the exact value NET_WIFI sets wifiNetwork; any other netType,
                        // including null-free but unknown strings, marks the device
                        // cellular-capable with Wi-Fi off.
                        switch (item.netType) {
                            case "NET_WIFI":
                                itemInfoNewBean.ability.cellularNetwork = false;
                                itemInfoNewBean.ability.wifiNetwork = true;
                                break;
                            default:
                                //网络类型 WiFi 有线 流量 都有可能会
                                itemInfoNewBean.ability.cellularNetwork = true;
                                itemInfoNewBean.ability.wifiNetwork = false;
                                break;
                        }

                        // The three lists are appended together in the same iteration, so index i
                        // refers to the same device in each of them.
                        mApp.deviceInfoNewBean.data.add(itemInfoNewBean);
                        mApp.deviceGroupListBean.data.devDetailList.add(itemDevDetailListBean);
                        mApp.devCloudStateBean.data.add(itemDevCloudStateBean);
                    }
                    UtilsLog.LOGE("111deviceInfoNewBean = " + mApp.deviceInfoNewBean.toString());

                    // devGroupList was created empty above, so this branch always runs and the
                    // default group becomes index 0; the bind methods rely on that by adding new
                    // devices to devGroupList.get(0).
                    if (mApp.deviceGroupListBean.data.devGroupList.size() == 0) {
                        DeviceGroupListBean.DataBean.DevGroupListBean item = new DeviceGroupListBean.DataBean.DevGroupListBean();
                        item.groupName = "我的设备";

                        if (mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data != null && mApp.deviceInfoNewBean.data.size() > 0) {
                            for (int i = 0; i < mApp.deviceInfoNewBean.data.size(); i++) {
                                // The default group lists every device, including those that also
                                // belong to a room.
                                item.devNoList.add(mApp.deviceInfoNewBean.data.get(i).devNo);
                            }
                        }
                        //这里每次启动程序的时候可以把所有的设备都扔到 设备分组里面做
                        UtilsLog.LOGD("添加所有设备到我的设备");
                        mApp.deviceGroupListBean.data.devGroupList.add(item);
                    }

                    // For each room, livingHomeRoomDeviceQuery blocks this callback thread until
                    // that room's devices arrive, so room groups are appended one at a time, in
                    // server order, after the default group.
                    if (mApp.livingHomeRoomQueryBean.items != null) {
                        for (LivingHomeRoomQueryBean.Items item : mApp.livingHomeRoomQueryBean.items) {
                            DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean = livingHomeRoomDeviceQuery(" 获取房间的设备列表", mApp.livingHomeQueryBean.data.get(0).homeId, item, activity);
                            mApp.deviceGroupListBean.data.devGroupList.add(devGroupListBean);
                            UtilsLog.LOGD("添加了一个分组");
                            //记录每个设备所在的分组名
                            List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList = mApp.deviceGroupListBean.data.getDevGroupList();
                            // After each room is added, every group's devices get their group
                            // preference rewritten, so a device ends with the name of the last
                            // group listing it. Example: a device in the default group and in room
                            // Kitchen first gets the default group's name, then Kitchen, and keeps
                            // Kitchen.
                            for (DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean1 : devGroupList) {
                                List devNoList = devGroupListBean1.devNoList;
                                for (Object item2 : devNoList) {
                                    // Entries are read as plain Objects and blank ids are skipped,
                                    // since a blank name would not identify a device's preferences
                                    // file.
                                    if (!TextUtils.isEmpty(item2.toString())) {
                                        final SharedPreferences mySharedPrefs = activity.getSharedPreferences(item2.toString(), Activity.MODE_PRIVATE);
                                        final SharedPreferences.Editor editor = mySharedPrefs.edit();

                                        editor.putString("group", devGroupListBean1.groupName);
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    }

                    // Half-second pause on the callback thread before the last pending count is
                    // released and the UI is updated; per-device lookups that finish within it are
                    // already reflected when initPagerNewAnimator runs.
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    // Releases the extra count reserved for this thread; if every device callback
                    // has already returned, this is the call that starts the batch.
                    if (pending.decrementAndGet() == 0) batchQueryDeviceCloudState();
                    UtilsLog.LOGE(" mApp.deviceGroupListBean.data.devGroupList = " + mApp.deviceGroupListBean.data.devGroupList.toString());
                    UtilsLog.LOGE(" mApp.deviceGroupListBean.data.devGroupList.size() = " + mApp.deviceGroupListBean.data.devGroupList.size());
                    // initPagerNewAnimator is handed the live mApp beans on the UI thread, so
                    // cloud status and permissions written afterwards by callbacks land in the
                    // same objects the view received.
                    activity.runOnUiThread(() -> {
                        UtilsLog.LOGE("  initPagerNewAnimator join ------------------------>");

                        if (attachView != null) {
                            attachView.initPagerNewAnimator(mApp.deviceInfoNewBean, mApp.deviceGroupListBean, mApp.devCloudStateBean, 0);
                        }
                    });

                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });


        return mApp.listBindingByAccountBean;
    }

    /**
     * Asks the backend for the permissions the owner granted to this user on a shared device and
     * appends them to itemInfoNewBean.permissions. A failure to reach the backend, an empty parse
     * or a parse error falls back to the single all entry, while a non-200 HTTP status appends
     * nothing. It sends itemInfoNewBean.ownerIdentityId, which the listBindingByDev callback sets
     * just before calling here.
     */
    private static void getSharedPermission(ListBindingByAccountBean.Data item, DeviceInfoNewBean.DataBean itemInfoNewBean) {
        Call call = new OkHttp3Util.BuilderCall()
                .add("iotId", item.iotId)
                .add("receiverId", mApp.userAccountIdentityQueryBean.identityId)
                .add("ownerId", itemInfoNewBean.ownerIdentityId)
                .setPostRequestUrl("/get_shared_device_permission")
                .requestCall();

        // requestCall can yield null, in which case nothing is sent and permissions stay as they
        // are.
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    UtilsLog.LOGE("GET_SHARED_DEVICE_PERMISSION error " + e);

                    SharePermissionConfigBean.DataBean dataBean = new SharePermissionConfigBean.DataBean();
                    dataBean.code = "all";
                    dataBean.name = "全部";
                    itemInfoNewBean.permissions.add(dataBean);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        try {
                            String jsonObj = response.body().string();
                            ShareDevicePermissionBean ShareDevicePermissionBean = new Gson().fromJson(jsonObj, ShareDevicePermissionBean.class);
                            UtilsLog.LOGD("ShareDevicePermissionBean : " + ShareDevicePermissionBean);
                            // A parsed reply without a body is handled like a failure and gets the
                            // all entry instead of an empty list.
                            if (ShareDevicePermissionBean != null && ShareDevicePermissionBean.body != null) {

                                itemInfoNewBean.permissions.addAll(ShareDevicePermissionBean.body.permissions);
                            } else {
                                SharePermissionConfigBean.DataBean dataBean = new SharePermissionConfigBean.DataBean();
                                dataBean.code = "all";
                                dataBean.name = "全部";
                                itemInfoNewBean.permissions.add(dataBean);
                            }
                        } catch (Exception e) {
                            UtilsLog.LOGE("ShareDevicePermissionBean error: " + e);

                            SharePermissionConfigBean.DataBean dataBean = new SharePermissionConfigBean.DataBean();
                            dataBean.code = "all";
                            dataBean.name = "全部";
                            itemInfoNewBean.permissions.add(dataBean);
                        }
                    }
                }
            });
        }

    }

    /**
     * Sends each cached device's iotId and owner id as two index-aligned arrays in one backend
     * request and writes each returned cloudServerStatus into the matching deviceInfoNewBean entry
     * by iotId. It is started by the pending counter in requestListBindingByAccount, so owner ids
     * are in place; a device whose owner was never found sends whatever its ownerIdentityId holds
     * in its slot. Only deviceInfoNewBean entries are updated here.
     */
    private static void batchQueryDeviceCloudState() {

        JSONArray jsonArrayIotId = new JSONArray();
        JSONArray jsonArrayIdentityId = new JSONArray();

        for (DeviceInfoNewBean.DataBean item : mApp.deviceInfoNewBean.data) {
            //请求设备的云存储的状态用的是代表设备的id  和代表身份的id
            jsonArrayIotId.put(item.devNo);
            // The same index in both arrays pairs a device with its owner, so both puts must stay
            // in one loop over one list.
            jsonArrayIdentityId.put(item.ownerIdentityId);
        }

        Call call = new OkHttp3Util.BuilderCall()
                .add("iotIdList", jsonArrayIotId)
                .add("ownerIdentityIdList", jsonArrayIdentityId)
                .setPostRequestUrl("/batch_query_device_cloudstorage_status")
                .requestCall();
        UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //网络请求错误的
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // An OkHttp response body can be read only once, so it is read up front and
                    // reused for both the log and the parse.
                    String body = response.body().string();
                    UtilsLog.LOGE(" response = " + body);

                    // Any non-200 HTTP status sets cloud status to 0 on every cached device.
                    if (response.code() != 200) {
                        UtilsLog.LOGE(" response = " + body);
                        for (DeviceInfoNewBean.DataBean itemInfoNewBean : mApp.deviceInfoNewBean.data) {
                            itemInfoNewBean.cloudstatus = 0;
                        }
                    } else {
                        CloudStorageStateBean cloudStorageStateBean = new Gson().fromJson(body, CloudStorageStateBean.class);

                        UtilsLog.LOGE(" cloudStorageStateBean = " + cloudStorageStateBean);
                        if (cloudStorageStateBean.code == 0 && cloudStorageStateBean.body != null) {
                            // Mapping iotId to status lets each cached device be matched by id
                            // regardless of reply order; if the reply repeats an iotId, the last
                            // entry wins.
                            Map map = new HashMap();
                            for (CloudStorageStateBean.DataBean itemStorage : cloudStorageStateBean.body) {
                                map.put(itemStorage.iotId, itemStorage.cloudServerStatus);
                            }
                            for (DeviceInfoNewBean.DataBean deviceItem : mApp.deviceInfoNewBean.data) {
                                // Devices absent from the reply keep their current cloudstatus; a
                                // null status in the reply counts as 0.
                                if (map.containsKey(deviceItem.devNo)) {
                                    Integer v = (Integer) map.get(deviceItem.devNo);
                                    int status = v == null ? 0 : v.intValue();
                                    deviceItem.cloudstatus = status;
                                }
                            }
                        } else {
                            // An HTTP 200 reply with a non-zero code or no body also sets every
                            // device's cloud status to 0.
                            for (DeviceInfoNewBean.DataBean itemInfoNewBean : mApp.deviceInfoNewBean.data) {
                                itemInfoNewBean.cloudstatus = 0;
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Entry of the home-screen load: fetches the first page of up to 10 homes; with no usable home
     * it creates one, otherwise it continues to the rooms of the first home. Every method here
     * that needs a home uses data.get(0) of the bean stored now.
     */
    public void requestLivingHomeQuery(String tag, Activity activity, HomeTabNewView attachView) {
        Log.d(tag, "requestLivingHomeQuery: ");

        UtilsLog.LOGE("     initChannelData   2222");

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 10);

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("1.1.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                printLogs(tag, ioTRequest, ioTResponse);

                int code = ioTResponse.getCode();
                if (code == 200) {
                    mApp.livingHomeQueryBean = new Gson().fromJson(ioTResponse.getData().toString(), LivingHomeQueryBean.class);
                    UtilsLog.LOGE("mApp.livingHomeQueryBean = " + (mApp.livingHomeQueryBean == null ? null : mApp.livingHomeQueryBean.data));
                    // A missing bean, an empty list or a null homeId on the first home all lead to
                    // creating the home named by MY_HOME_NAME, after which this query runs again.
                    if (mApp.livingHomeQueryBean == null
                            || mApp.livingHomeQueryBean.data == null
                            || mApp.livingHomeQueryBean.data.size() <= 0
                            || mApp.livingHomeQueryBean.data.get(0).homeId == null) {
                        UtilsLog.LOGE("livingHomeCreate(tag,activity, attachView); ");
                        livingHomeCreate(tag, activity, attachView);
                    } else {
                        livingHomeRoomQuery("获取房间列表", mApp.livingHomeQueryBean.data.get(0).homeId, activity, attachView);
                    }
                } else {
                    // On a server error the chain stops here and the view shows the SDK's
                    // localized message.
                    attachView.showFaileView(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //这里要通知 首页 弹出提示框 并且不进行过下面的请求

                UtilsLog.LOGE("requestLivingHomeQuery onFailure");
                attachView.showFaileView("网络异常");
            }

        });
    }


    /**
     * Creates a home named MY_HOME_NAME and on success stores its id in mApp.homeID and reruns
     * requestLivingHomeQuery, which then finds the home and continues to the room query. The
     * returned id is whatever mApp.homeID held when send returned, which may not yet be the new
     * home's id.
     */
    public String livingHomeCreate(String tag, Activity activity, HomeTabNewView attachView) {
        Log.d(tag, "livingHomeCreate: ");
        Map<String, Object> params = new HashMap<>();
        params.put("name", MY_HOME_NAME);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.1.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/create")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);

                if (code != 200) {
                    Log.d(tag, "onResponse: code!=200");
                    String data = ioTResponse.getMessage();
                    String localizedMsg = ioTResponse.getLocalizedMsg();
                    attachView.showFaileView(ioTResponse.getLocalizedMsg());
                    return;
                }
                // The created home's id comes back as the bare data value, so it is cast straight
                // to String.
                mApp.homeID = (String) ioTResponse.getData();
                UtilsLog.LOGE("onResponse: homeID " + mApp.homeID);


                requestLivingHomeQuery(tag, activity, attachView);  //创建成功以后就再查询  正好成功以后提示开始加载列表

            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //这里是 请求失败的情况
                attachView.showFaileView("请求失败： " + e.getMessage());
            }
        });
        return mApp.homeID;
    }

    /**
     * Loads up to 20 rooms of the given home into mApp.livingHomeRoomQueryBean and on success
     * starts requestListBindingByAccount, which reads those rooms to build the groups. The return
     * value is the bean mApp held when send returned.
     */
    public LivingHomeRoomQueryBean livingHomeRoomQuery(String tag, String homeId, Activity activity, HomeTabNewView attachView) {
        Log.d(tag, "livingHomeRoomQuery: ");

        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("pageNo", 1);
        params.put("pageSize", 20);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.1")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/room/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);

                if (ioTResponse.getCode() == 200) {
                    String data = ioTResponse.getData().toString();
                    mApp.livingHomeRoomQueryBean = new Gson().fromJson(data, LivingHomeRoomQueryBean.class);
                    requestListBindingByAccount("获取用户绑定的列表：", activity, attachView);


                } else {
                    // A non-200 reply goes only to tryToLogout, so the load chain ends here and no
                    // view is told.
                    tryToLogout(code, activity);

                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
            }
        });
        return mApp.livingHomeRoomQueryBean;
    }

    /**
     * Fetches up to 20 devices of one room and returns them as a group named after the room,
     * blocking the caller until the response or a transport failure arrives.
     * requestListBindingByAccount calls it once per room from inside its own callback. On failure
     * or a non-200 reply the returned bean has no name, roomId or device list assigned here.
     */
    public DeviceGroupListBean.DataBean.DevGroupListBean livingHomeRoomDeviceQuery(String tag, String homeId, LivingHomeRoomQueryBean.Items item, Activity activity) {
        UtilsLog.LOGE("livingHomeRoomDeviceQuery: ");
        UtilsLog.LOGE("livingHomeRoomDeviceQuery: homeId " + homeId);
        UtilsLog.LOGE("livingHomeRoomDeviceQuery: roomId " + item.roomId);

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        params.put("homeId", homeId);
        params.put("roomId", item.roomId);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.2")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/room/device/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        // Created outside the callback so the callback can fill it and this method can return the
        // same object after the latch opens.
        DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean = new DeviceGroupListBean.DataBean.DevGroupListBean();
        // Single count, released once by whichever callback runs; await below has no timeout.
        CountDownLatch answered = new CountDownLatch(1);

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
              try {
                printLogs(tag, ioTRequest, ioTResponse);

                if (ioTResponse.getCode() == 200) {

                    String data = ioTResponse.getData().toString();
                    mApp.livingHomeRoomDeviceQueryBean = new Gson().fromJson(data, LivingHomeRoomDeviceQueryBean.class);
                    //给devGroupListBean 赋值
                    devGroupListBean.groupName = item.name;   //房间名字
                    devGroupListBean.roomId = item.roomId;

                    List<String> devNoList = new ArrayList<>();

                    // Only devices whose roomId equals this room are kept; a reply entry with a
                    // different or missing roomId is left out of the group.
                    if (mApp.livingHomeRoomDeviceQueryBean.items != null) {
                        for (LivingHomeRoomDeviceQueryBean.Items item1 : mApp.livingHomeRoomDeviceQueryBean.items) {
                            if (devGroupListBean.roomId.equals(item1.roomId)) {
                                devNoList.add(item1.iotId);
                            }
                        }
                    }
                    devGroupListBean.devNoList = devNoList;
                    UtilsLog.LOGD("mApp.deviceGroupListBean.data.devGroupList.add");

                }
              } finally {
                // Released in finally so a parse error still opens the latch; without it the
                // waiting caller would never resume.
                answered.countDown();
              }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
                answered.countDown();
            }
        });
        try {
            // 等到房间的设备列表回来，分组才有名字、房间id和设备
            answered.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown as a RuntimeException on the caller's thread.
            throw new RuntimeException(e);
        }
        return devGroupListBean;
    }


    /**
     * Creates a room in the home and on success appends a matching group (name plus the new
     * roomId) to mApp's group list before telling the view, so the list already holds it when
     * onAddGroupSuccess runs.
     */
    public int livingHomeRoomCreate(String tag, String homeId, String roomName, AppGroupView attachView, Activity activity) {
        Log.d(tag, "livingHomeRoomCreate: ");
        Log.d(tag, "livingHomeRoomCreate: homeId " + homeId);
        Log.d(tag, "livingHomeRoomCreate: roomName " + roomName);


        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("name", roomName);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.1")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/room/create")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (code == 200) {
                    DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean = new DeviceGroupListBean.DataBean.DevGroupListBean();

                    devGroupListBean.groupName = roomName;
                    // The room id is the response data itself, read as a string.
                    devGroupListBean.roomId = ioTResponse.getData().toString();
                    mApp.deviceGroupListBean.data.devGroupList.add(devGroupListBean);
                    attachView.onAddGroupSuccess();
                } else {
                    attachView.onFailed(ioTResponse.getLocalizedMsg());
                }
                // Reached after either status branch, so the static roomId and
                // livingHomeRoomCreateCode are also written on error replies that carry data.
                Object data = ioTResponse.getData();
                if (data == null) {
                    return;
                }
                // data is the new room's id itself (as read above), not an object holding it
                roomId = data.toString();
                livingHomeRoomCreateCode = code ;
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
            }
        });
        return livingHomeRoomCreateCode  ;
    }


    /**
     * Deletes the group's room on the server and on success removes the first local group with the
     * same roomId before telling the view.
     */
    public int livingHomeRoomDelete(String tag, String homeId, DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean, AppGroupView attachView, Activity activity) {
        Log.d(tag, "livingHomeRoomDelete: ");
        Log.d(tag, "livingHomeRoomDelete: homeId " + homeId);
        Log.d(tag, "livingHomeRoomDelete: roomId " + devGroupListBean.roomId);

        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("roomId", devGroupListBean.roomId);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/room/delete")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                livingHomeRoomDeleteCode = code;
                printLogs(tag, ioTRequest, ioTResponse);
                if (code == 200) {
                    for (DeviceGroupListBean.DataBean.DevGroupListBean item : mApp.deviceGroupListBean.data.devGroupList) {
                        if (devGroupListBean.roomId.equals(item.roomId)) {
                            mApp.deviceGroupListBean.data.devGroupList.remove(item);
                            // Stopping right after remove keeps the for-each loop from advancing
                            // over a list it has just changed, which for a standard list would
                            // throw ConcurrentModificationException.
                            break;
                        }
                    }
                    attachView.deleteGroupSuccess();
                } else {
                    attachView.onFailed(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
            }
        });
        return livingHomeRoomDeleteCode ;
    }

    /**
     * Renames a room on the server; on success the first local group with that roomId takes the
     * new name, matched by equals on the roomId passed in.
     */
    public int livingHomeRoomUpdate(String tag, String homeId, String roomId, String roomNewName, AppGroupView attachView, Activity activity) {
        Log.d(tag, "livingHomeRoomUpdate: ");
        Log.d(tag, "livingHomeRoomUpdate: homeId " + homeId);
        Log.d(tag, "livingHomeRoomUpdate: roomId " + roomId);

        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("roomId", roomId);
        params.put("name", roomNewName);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.1")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/room/update")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {

                int code = ioTResponse.getCode();
                livingHomeRoomDeleteCode = code;
                printLogs(tag, ioTRequest, ioTResponse);
                if (code == 200) {
                    for (DeviceGroupListBean.DataBean.DevGroupListBean item : mApp.deviceGroupListBean.data.getDevGroupList()) {
                        if (roomId.equals(item.roomId)) {
                            item.groupName = roomNewName;
                            break;

                        }
                    }
                    // Told after the new name is in place: the home tab redraws from it at once.
                    attachView.upDateGroupSuccess();

                } else {
                    attachView.onFailed(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
            }
        });
        return livingHomeRoomUpdateCode ;

    }

    /**
     * Moves one device into a room on the server, then mirrors the move in mApp's groups: it is
     * removed from every other room group and appended to the target room group. Groups whose
     * roomId is null are skipped, so the device stays listed in them.
     */
    public int livingHomeDeviceMove(String tag, String homeId, String roomId, String iotId, BaseMvpView attachView, Activity activity) {
        Log.d(tag, "livingHomeRoomUpdate: ");
        Log.d(tag, "livingHomeRoomUpdate: homeId " + homeId);
        Log.d(tag, "livingHomeRoomUpdate: roomId " + roomId);


        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> devices = new ArrayList<>();
        // The API takes a list of device objects, each a map holding iotId; this sends a list of
        // one.
        Map<String, Object> iotIdMap = new HashMap<>();
        iotIdMap.put("iotId", iotId);
        devices.add(iotIdMap);
        params.put("homeId", homeId);
        params.put("roomId", roomId);
        params.put("deviceList", devices);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/home/device/move")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                BaseObtain baseObtain = new BaseObtain();
                baseObtain.code = code;
                livingHomeRoomDeleteCode = code;
                printLogs(tag, ioTRequest, ioTResponse);
                if (code != 200) {
                    Log.d(tag, "onResponse: code!=200");
                    tryToLogout(code, activity);
                    return;
                }
                // Only a SettingGroupView is notified, and only on success; other views get no
                // callback from this method.
                if (attachView instanceof SettingGroupView) {
                    ((SettingGroupView) attachView).onSuccess(baseObtain);
                }
                List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList = ((MainApplication) MainApplication.getInstance()).deviceGroupListBean.data.devGroupList;
                for (DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean : devGroupList) {
                    if (devGroupListBean.roomId == null) {
                        continue;
                    }
                    // Example: moving D from room A to room B removes D from A's list because A's
                    // roomId differs from B, then appends D to B's list.
                    if (devGroupListBean.devNoList.contains(iotId)) {
                        if (!devGroupListBean.roomId.equals(roomId)) {
                            devGroupListBean.devNoList.remove(iotId);
                        }
                    }
                    if (devGroupListBean.roomId.equals(roomId)) {
                        devGroupListBean.devNoList.add(iotId);
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                //失败的回调 多数为 网络异常
            }
        });
        return livingHomeRoomUpdateCode ;
    }




    //---------------------------以上对房间的操作------------------------------------------------------------------------


    public void userAccountIdentityQuery(String tag, Activity activity, BaseMvpView attachView) {
        // Looks up the signed-in user's identity by loginId (opType 1) and caches it in
        // mApp.userAccountIdentityQueryBean, then tells a MyAccountView or MainView.
        Log.d(tag, "userAccountIdentityQuery: ");

        Map<String, Object> params = new HashMap<>();
        // Without a known userId nothing is sent and no view is told.
        if (mApp == null || mApp.userInfo == null || mApp.userInfo.userId == null) {
            UtilsLog.LOGE("mApp.userInfo.userId == null");
            return;
        }
        params.put("loginId", mApp.userInfo.userId);
        params.put("loginSource", "openAccount");
        params.put("opType", 1);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/user/account/identity/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);
                Object data = ioTResponse.getData();
                if (ioTResponse.getCode() == 200) {
                    // Cached because other methods read identityId from this bean: owner id for
                    // owned devices, permission requests, account edits and unbind cleanup.
                    mApp.userAccountIdentityQueryBean = new Gson().fromJson(data.toString(), UserAccountIdentityQueryBean.class);

                    if (attachView != null) {
                        if (attachView instanceof MyAccountView) {
                            ((MyAccountView) attachView).getUserInfoSuccess(mApp.userAccountIdentityQueryBean);
                        } else if (attachView instanceof MainView) {
                            ((MainView) attachView).getUserInfoSuccess(mApp.userAccountIdentityQueryBean);
                        }
                    }

                    // An empty nickname from the server leaves the local userNick unchanged.
                    if (!TextUtils.isEmpty(mApp.userAccountIdentityQueryBean.nickName)) {
                        mApp.userInfo.userNick = mApp.userAccountIdentityQueryBean.nickName;
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }


    /**
     * Looks up another account by phone number (opType 2) for sharing; the result goes only to the
     * view and is not cached.
     */
    public void getUserInfoByPhone(String tag, String inputString, SharePhoneView attachView) {
        Log.d(tag, "getUserInfoByPhone: ");

        Map<String, Object> params = new HashMap<>();
        params.put("phone", inputString);
        params.put("loginSource", "openAccount");
        params.put("opType", 2);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/user/account/identity/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);
                Object data = ioTResponse.getData();
                if (attachView != null) {
                    if (ioTResponse.getCode() == 200) {
                        UserAccountIdentityQueryBean userAccountIdentityQueryBean = new Gson().fromJson(data.toString(), UserAccountIdentityQueryBean.class);
                        if (userAccountIdentityQueryBean == null) {
                            attachView.getUserInfoFailed();
                        } else {
                            attachView.getUserInfoSuccess(userAccountIdentityQueryBean);
                        }
                    } else {
                        attachView.getUserInfoFailed();
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.getUserInfoFailed();
            }
        });
    }

    /**
     * Shares one device with the identity found by getUserInfoByPhone, addressing the target as a
     * mobile account.
     */
    public void shareDeviceToUser(String tag, String iotId, String identityId, SharePhoneView attachView) {
        Log.d(tag, "shareDeviceToUser: ");

        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        params.put("iotIdList", iotIdList);
        params.put("accountAttrType", "MOBILE");
        params.put("targetIdentityId", identityId);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/shareDevicesAndScenes")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);
                Object data = ioTResponse.getData();
                if (attachView != null) {
                    if (ioTResponse.getCode() == 200) {   //200  成功
                        attachView.shareSuccess();
                    } else {
                        attachView.shareFailed(ioTResponse.getLocalizedMsg());
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.shareFailed("分享失败");
            }
        });
    }


    /**
     * Changes the user's nickname; it needs mApp.userAccountIdentityQueryBean from
     * userAccountIdentityQuery. Both cached copies of the nickname change only after a 200 reply.
     */
    public void iotxAccountModifyAccount(String tag, String newNickname, Activity activity) {
        Log.d(tag, "iotxAccountModifyAccount: ");

        Map<String, Object> params = new HashMap<>();
        Log.d(tag, "iotxAccountModifyAccount: identityId " + mApp.userAccountIdentityQueryBean.identityId);
        params.put("identityId", mApp.userAccountIdentityQueryBean.identityId);
        params.put("nickName", newNickname);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.7")
                .setScheme(Scheme.HTTPS)
                .setPath("/iotx/account/modifyAccount")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);
                if (code != 200) {
                    Log.d(tag, "onResponse: code!=200");
                    tryToLogout(code, activity);
                    return;
                }
                mApp.userAccountIdentityQueryBean.nickName = newNickname;
                mApp.userInfo.userNick = newNickname;
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }

    /**
     * Changes the avatar URL, sending the cached identity's phone along. attachView must be an
     * AccountContView, because the success path casts to it.
     */
    public void iotxAccountModifyAccountHead(String tag, String headUrl, BaseMvpView attachView) {
        Log.d(tag, "iotxAccountModifyAccount: ");

        Map<String, Object> params = new HashMap<>();
        Log.d(tag, "iotxAccountModifyAccount: identityId " + mApp.userAccountIdentityQueryBean.identityId);
        params.put("identityId", mApp.userAccountIdentityQueryBean.identityId);
        params.put("phone", mApp.userAccountIdentityQueryBean.phone);
        params.put("avatarUrl", headUrl);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.7")
                .setScheme(Scheme.HTTPS)
                .setPath("/iotx/account/modifyAccount")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();

                printLogs(tag, ioTRequest, ioTResponse);

                if (code == 200) {
                    mApp.userInfo.userAvatarUrl = headUrl;
                    mApp.userAccountIdentityQueryBean.avatarUrl = headUrl;
                    ((AccountContView) attachView).loadHead(headUrl);
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }



    //---------------------------以上账户信息相关的接口------------------------------------------------------------------------
    //---------------------------------------------以下为添加设备相关的接口-------------------------------


    public void awssTokenUserBind(DeviceInfo device, Activity activity, AddDeviceByApView attachView) {
//        设备绑定    调用用户态接口绑定设备，同时传递token
        Map<String, Object> params = new HashMap<>();
        // Binds a provisioned device to the account with its provisioning token, in the first
        // home. On success it builds new cache entries, fires two lookups that fill them (owner
        // plus cloud status, and binding details), waits 300 ms, appends the entries to mApp and
        // tells the view. A non-200 reply shows a toast, reports failure, finishes the activity
        // and calls tryToLogout.
        UtilsLog.LOGE("productKey = " + device.productKey + "  deviceName = " + device.deviceName + "  token = " + device.token);
        params.put("productKey", device.productKey);
        params.put("deviceName", device.deviceName);
        params.put("token", device.token);
        // Requires a home in mApp.livingHomeQueryBean, so the home-screen chain must have
        // completed first.
        params.put("homeId", mApp.livingHomeQueryBean.data.get(0).homeId);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setPath("/awss/token/user/bind")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs("基于token绑定", ioTRequest, ioTResponse);


                if (code == 200) {   //200  成功
                    String data1 = ioTResponse.getData().toString();
                    // The bind reply is a JSON object whose iotId identifies the new device for
                    // every step below.
                    String iotId = JSON.parseObject(data1).getString("iotId");

                    MainApplication mApp = (MainApplication) MainApplication.getInstance();
                    // item and item2 are appended to mApp's lists after the pause below, but the
                    // callbacks keep references to these same objects, so values they write later
                    // still reach the lists.
                    DeviceInfoNewBean.DataBean item = new DeviceInfoNewBean.DataBean();
                    DevCloudStateBean.DataBean item2 = new DevCloudStateBean.DataBean();
                    item.ability = new DeviceInfoNewBean.DataBean.AbilityBean();
                    item.setDevNo(iotId);
                    item2.devNo = iotId;

                    // First lookup: lists the device's bindings to find its owner, then queries
                    // cloud status for that device and owner.
                    Map<String, Object> mParams = new HashMap<>();
                    mParams.put("iotId", iotId);
                    mParams.put("pageNo", 1);
                    mParams.put("pageSize", 20);

                    IoTRequest request = new IoTRequestBuilder()
                            .setApiVersion("1.0.6")
                            .setScheme(Scheme.HTTPS)
                            .setPath("/uc/listBindingByDev")
                            .setAuthType("iotAuth")
                            .setParams(mParams)
                            .build();

                    IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
                    ioTAPIClient.send(request, new IoTCallback() {
                        @Override
                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                            item.cloudstatus = 0;
                            item2.status = 0;
                        }

                        @Override
                        public void onResponse(IoTRequest request, IoTResponse response) {
                            int code = response.getCode();
                            printLogs("listBindingByDev", request, response);
                            // When the caller passed no view, the cloud-state query is skipped and
                            // the status fields stay unset.
                            if (attachView == null) {
                                return;
                            }
                            if (code != 200) {
                                item.cloudstatus = 0;
                                item2.status = 0;
                                return;
                            }
                            Object data1 = response.getData();
                            mApp.ucListBindingByDevBean = new Gson().fromJson(data1.toString(), UcListBindingByDevBean.class);

                            String ownerId = "";
                            if (mApp.ucListBindingByDevBean != null) {
                                for (UcListBindingByDevBean.DataBean dataBean : mApp.ucListBindingByDevBean.data) {
                                    if (dataBean.owned == 1) {
                                        ownerId = dataBean.identityId;
                                        break;
                                    }
                                }
                            }
                            //获取设备的云存储状态
                            JSONArray jsonArrayIotId = new JSONArray();
                            jsonArrayIotId.put(item.devNo);

                            JSONArray jsonArrayIdentityId = new JSONArray();
                            jsonArrayIdentityId.put(ownerId);

                            Call call = new OkHttp3Util.BuilderCall()
                                    .add("iotIdList", jsonArrayIotId)
                                    .add("ownerIdentityIdList", jsonArrayIdentityId)
                                    .setPostRequestUrl("/batch_query_device_cloudstorage_status")
                                    .requestCall();
                            UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
                            if (call != null) {
                                call.enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        //网络请求错误的
                                        item.cloudstatus = 0;
                                        item2.status = 0;
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String body = response.body().string();
                                        UtilsLog.LOGE(" response = " + body);

                                        // A reply containing a DOCTYPE marker is an HTML page
                                        // rather than JSON, so it is treated as no cloud status
                                        // instead of being handed to Gson.
                                        boolean isError = body.contains("DOCTYPE") || body.contains("doctype");
                                        if (isError) {
                                            UtilsLog.LOGE(" response = " + body);
                                            item.cloudstatus = 0;
                                            item2.status = 0;

                                        } else {
                                            CloudStorageStateBean cloudStorageStateBean = new Gson().fromJson(body, CloudStorageStateBean.class);

                                            if (cloudStorageStateBean.code == 0 && cloudStorageStateBean.body != null) {
                                                // Only one device was queried, so the first entry of
                                                // the reply is this device's status.
                                                item.cloudstatus = cloudStorageStateBean.body.get(0).cloudServerStatus;
                                                item2.status = cloudStorageStateBean.body.get(0).cloudServerStatus;
                                            } else {
                                                item.cloudstatus = 0;
                                                item2.status = 0;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });

                    Map<String, Object> mParams2 = new HashMap<>();
                    // Second lookup, sent without waiting for the first: reads this account's
                    // binding record for the device to fill role, status, name and network type.
                    mParams2.put("iotId", iotId);

                    IoTRequest request2 = new IoTRequestBuilder()
                            .setApiVersion("1.0.6")
                            .setScheme(Scheme.HTTPS)
                            .setPath("/uc/getByAccountAndDev")
                            .setAuthType("iotAuth")
                            .setParams(mParams2)
                            .build();


                    new IoTAPIClientFactory().getClient().send(request2, new IoTCallback() {
                        @Override
                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                            UtilsLog.LOGE("请求错误！！");
                        }

                        @Override
                        public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                            int code = ioTResponse.getCode();
                            printLogs("获取新设备信息", ioTRequest, ioTResponse);

                            if (code == 200) {
                                // The reply is parsed as one ListBindingByAccountBean.Data entry
                                // and appended to the cached account list as well as used for the
                                // cache entry.
                                ListBindingByAccountBean.Data data2 = new Gson().fromJson(ioTResponse.getData().toString(), ListBindingByAccountBean.Data.class);

                                List<ListBindingByAccountBean.Data> devices = mApp.listBindingByAccountBean.data;
                                devices.add(data2);
                                mApp.listBindingByAccountBean.data = devices;

                                item.isAdmin = data2.owned == 1;
                                item.status = data2.status;
                                item.nickName = TextUtils.isEmpty(data2.nickName) ? data2.deviceName : data2.nickName;

                                String netType = data2.netType;

                                item.ability.ethNetwork = netType;
                                // Same rule as the home load: only NET_WIFI sets wifiNetwork, any
                                // other value sets cellularNetwork.
                                switch (netType) {
                                    case "NET_WIFI":
                                        item.ability.cellularNetwork = false;
                                        item.ability.wifiNetwork = true;
                                        break;
                                    default:
                                        //网络类型 WiFi 有线 流量 都有可能会
                                        item.ability.cellularNetwork = true;
                                        item.ability.wifiNetwork = false;
                                        break;
                                }


                                UtilsLog.LOGE("new device netType = " + netType);
                            } else {
                                UtilsLog.LOGD("获取新设备信息失败  error code： " + code);
                            }
                        }
                    });

                    // 300 ms pause on the callback thread before appending; fields filled by the
                    // two lookups within it are present when the entries are added, later ones are
                    // filled in place.
                    try {
                        Thread.sleep(300);
                        mApp.deviceInfoNewBean.data.add(item);
                        // New devices go into group 0, the default group built by
                        // requestListBindingByAccount, and then, when a room was chosen for them,
                        // into that room through livingHomeDeviceMove.
                        mApp.deviceGroupListBean.data.devGroupList.get(0).devNoList.add(iotId);

                        if (!TextUtils.isEmpty(mApp.newDeviceRoomId)) {
                            UtilsLog.LOGD("移动到roomId : " + mApp.newDeviceRoomId);

                            // attachView is passed as the move's view; it gets no callback from
                            // the move unless it is a SettingGroupView.
                            livingHomeDeviceMove(TAG, mApp.livingHomeQueryBean.data.get(0).homeId, mApp.newDeviceRoomId, iotId, attachView, attachView.getSelfActivity());
                        }

                        mApp.devCloudStateBean.data.add(item2);
                    } catch (InterruptedException e) {
                        UtilsLog.LOGE("添加新设备 error： " + e);
                    }
                    attachView.addDeviceForAPSuccess(iotId);
                    ToastUtil.show(activity, "绑定成功");
                } else {
                    // Any non-200 bind reply is shown as the device being already bound, and the
                    // view gets a generic failure.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "设备已被绑定", Toast.LENGTH_SHORT).show());
                    attachView.addDeviceFailed("绑定失败");
                }

                // Failure also closes the adding screen on the UI thread; the success path falls
                // through to the log line below.
                if (code != 200) {
                    activity.runOnUiThread(() -> activity.finish());

                    tryToLogout(code, activity);
                    return;
                }
                Log.e("onResponse: ", " ");
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("awssTokenUserBind error : " + e);
                ToastUtil.show(activity, "设备绑定失败");
            }
        });
    }


    /**
     * Polls the server for the device that used this provisioning token. On success it copies the
     * server's productKey and deviceName into deviceInfo, which awssTokenUserBind later sends, and
     * checks existing bindings via ucListBindingByDev with the returned iotId.
     */
    public void awssTokenCheck(DeviceInfo deviceInfo, Activity activity, AddDeviceByApView attachView) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", deviceInfo.productKey);
        params.put("deviceName", deviceInfo.deviceName);
        params.put("token", deviceInfo.token);
        UtilsLog.LOGE(" device Info = " + deviceInfo.toString());


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.10")
                .setScheme(Scheme.HTTPS)
                .setPath("/awss/token/check")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs("根据token查询设备的证书信息", ioTRequest, ioTResponse);

                if (code == 200) {   //200  成功,
                    // Reset on success so the next device's polling starts from zero.
                    awssTokenCheckCount = 0;

                    JSONObject data1 = JSONObject.parseObject(String.valueOf(ioTResponse.getData()));

                    String productKey = String.valueOf(data1.get("productKey"));
                    String deviceName = String.valueOf(data1.get("deviceName"));
                    deviceInfo.productKey = productKey;
                    deviceInfo.deviceName = deviceName;
                    String iotId = String.valueOf(data1.get("iotId"));
                    UtilsLog.LOGE("productKey = " + productKey + "  deviceName = " + deviceName + "  iot_Id = " + iotId);


                    // The iotId from this reply is what the binding check and, through it, the
                    // bind step work on.
                    ucListBindingByDev(iotId, deviceInfo, activity, attachView);

                } else if (code == 6608 && ++awssTokenCheckCount < 40) {
                    //3秒后重新查询，最多查两分钟（与配网超时相同）
                    try {
                        // Trace: the first 6608 makes the counter 1 and retries; the 39th makes it
                        // 39 and retries; the 40th makes it 40, fails the test, resets and reports
                        // failure, so there are at most 39 retries about 3 s apart. The sleep
                        // blocks the callback thread, and each retry sends a new request.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    awssTokenCheck(deviceInfo, activity, attachView);
                } else {
                    // Any other code ends polling, resets the counter and shows the code to the
                    // user.
                    awssTokenCheckCount = 0;
                    attachView.addDeviceFailed("设备绑定失败 错误码：" + code);
                }
            }


            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport error also resets the counter, so a later bind attempt polls from
                // zero again.
                awssTokenCheckCount = 0;
                UtilsLog.LOGE("请求错误！！");
                attachView.addDeviceFailed("设备绑定失败");
            }
        });


    }

    /**
     * Checks whether the device already has an owner (owned = 1, up to 100 entries). No owner
     * leads to awssTokenUserBind; a first owner equal to the signed-in identity counts as success
     * without rebinding; any other owner means the device belongs to another account.
     */
    public void ucListBindingByDev(String id, DeviceInfo
            deviceInfo, Activity activity, AddDeviceByApView attachView) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", id);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        params.put("owned", 1);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/listBindingByDev")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                UtilsLog.LOGE("请求错误！！");
                attachView.addDeviceFailed("设备绑定失败，请稍后再试");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("根据设备获取绑定关系", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
                if (code == 200) {
                    Object data1 = ioTResponse.getData();
                    UcListBindingByDevBean ucListBindingByDevBean = new Gson().fromJson(data1.toString(), UcListBindingByDevBean.class);
                    if (ucListBindingByDevBean.data.size() > 0) {

                        // Without a cached identity the comparison is skipped and the device is
                        // reported as bound to another account.
                        if (mApp.userAccountIdentityQueryBean != null
                                && ucListBindingByDevBean.data.get(0).identityId.equals(mApp.userAccountIdentityQueryBean.identityId)) {
                            attachView.addDeviceForAPSuccess(ucListBindingByDevBean.data.get(0).iotId);
                            ToastUtil.show(activity, "绑定成功");
                        } else {
                            attachView.addDeviceFailed("设备已被绑定");
                        }
                    } else {
                        // Nobody owns the device yet, so binding goes ahead with the same
                        // deviceInfo.
                        awssTokenUserBind(deviceInfo, activity, attachView);
                    }
                } else {
                    attachView.addDeviceFailed("设备绑定失败，请稍后再试");
                }
            }
        });
    }

    /**
     * Requests a provisioning token for the current Wi-Fi BSSID in the first home and stores it in
     * mApp.token; nothing is sent when no BSSID is known.
     */
    public void livingAwssTokenCreate(String tag, Activity activity) {
        Log.d(tag, "livingAwssTokenCreate: ");

        Map<String, Object> params = new HashMap<>();
        if (mApp.bssid == null) {
            Log.e("tag", " bssid = null");
            return;
        }
        params.put("bssid", mApp.bssid);
        params.put("homeId", mApp.livingHomeQueryBean.data.get(0).homeId);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/awss/token/create")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        // Cleared before sending, so mApp.token stays null until a new token arrives and stays
        // null on any failure.
        mApp.token = null;

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (code != 200) {
                    Log.d(tag, "onResponse: code!=200");
                    tryToLogout(code, activity);
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                mApp.token = jsonObject.getString("token");
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }


    //基于时间窗口绑定设备
    public void awssTimeWindowUserBind(String productKey, String deviceName, AddDeviceScanView attachView, Activity activity) {
        // Binds a device by productKey and deviceName within its binding time window, in the first
        // home. On success the parsed network-mode config goes to the view; code 6618 gets its own
        // string resource and other codes the SDK's localized message. mApp.token is cleared
        // before sending, as in livingAwssTokenCreate.
        Log.d("tag", "awssTimeWindowUserBind: ");


        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("homeId", mApp.livingHomeQueryBean.data.get(0).homeId);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setPath("/awss/time/window/user/bind")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        mApp.token = null;


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.bindFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs("基于时间窗口绑定设备", ioTRequest, ioTResponse);

                if (code == 200) {

                    Object data = ioTResponse.getData();
                    NetModeConfigBean netModeConfigBean = new Gson().fromJson(data.toString(), NetModeConfigBean.class);

                    attachView.bindSuccess(netModeConfigBean);

                } else if (code == 6618) {
                    attachView.bindFailed(activity.getString(R.string.tips_scan_bind_error_code_6618));
                } else {
                    attachView.bindFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });


    }


    /**
     * Loads up to 100 bindings of a device, caches them in mApp.ucListBindingByDevBean, updates
     * the device's share count and reports to whichever of five view types attachView is. isAll
     * gates only the DeviceShareListView success call; its failure call is made regardless.
     */
    public void ucListBindingByDev(String tag, String iotId, BaseMvpView attachView, Activity activity, boolean isAll) {
        Log.d(tag, "livingAwssTokenCreate: ");

        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("pageNo", 1);
        params.put("pageSize", 100); //拉取100 个


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/listBindingByDev")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (attachView != null) {
                    if (code != 200) {
                        Log.d(tag, "onResponse: code!=200");
                        if (attachView instanceof ShareTypeView) {
                            ((ShareTypeView) attachView).onFailed(ioTResponse.getLocalizedMsg());
                        } else if (attachView instanceof DeviceShareListView) {
                            ((DeviceShareListView) attachView).onGetShareListFailed();
                        } else if (attachView instanceof CloudMessageView) {
                            ((CloudMessageView) attachView).getListBindingByDevFailed();
                        } else if (attachView instanceof AlarmMessageView) {
                            ((AlarmMessageView) attachView).getListBindingByDevFailed();
                        } else if (attachView instanceof AlarmMsgView) {
                            ((AlarmMsgView) attachView).getListBindingByDevFailed();
                        }
                        return;
                    }
                    Object data = ioTResponse.getData();
                    mApp.ucListBindingByDevBean = new Gson().fromJson(data.toString(), UcListBindingByDevBean.class);
                    ShareListBean shareListBean = ucListBindingByDevBeanToShareListBean(mApp.ucListBindingByDevBean);
                    for (DeviceGroupListBean.DataBean.DevDetailListBean shareItem : mApp.deviceGroupListBean.data.devDetailList) {
                        if (iotId.equals(shareItem.devNo)) {
                            // Share count is all bindings minus the owner. Example: owner plus two
                            // shared users gives 3 bindings and shareNum 2.
                            shareItem.shareNum = mApp.ucListBindingByDevBean.data.size() - 1;
                        }
                    }

                    if (attachView instanceof ShareTypeView) {
                        ((ShareTypeView) attachView).onAccountSuccess(shareListBean);
                    } else if (attachView instanceof DeviceShareListView && isAll) {
                        ((DeviceShareListView) attachView).onGetShareListSuccess();
                    } else if (attachView instanceof CloudMessageView) {
                        ((CloudMessageView) attachView).getListBindingByDevSuccess();
                    } else if (attachView instanceof AlarmMessageView) {
                        ((AlarmMessageView) attachView).getListBindingByDevSuccess();
                    } else if (attachView instanceof AlarmMsgView) {
                        ((AlarmMsgView) attachView).getListBindingByDevSuccess();
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }


    /**
     * Resolves identity ids to account details for the share list screen and passes them to the
     * view.
     */
    public void getUserNickByIds(String tag, List<String> identityIds, ShareTypeView attachView, Activity activity) {
        Log.d(tag, "livingAwssTokenCreate: ");

        Map<String, Object> params = new HashMap<>();
        params.put("identityIds", identityIds);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/iotx/account/queryIdentityList")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                Object data = ioTResponse.getData();
                if (attachView != null) {
                    if (code == 200) {
                        SharedUserBean sharedUserBean = new SharedUserBean();
                        // The data is a bare JSON array, so a TypeToken gives Gson the element
                        // type for the list.
                        sharedUserBean.data = new Gson().fromJson(data.toString(), new TypeToken<List<SharedUserBean.DataBean>>() {
                        }.getType());
                        attachView.onGetUserNickCuccess(sharedUserBean);
                    } else {
                        attachView.onGetUserNickFailed();
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.onGetUserNickFailed();
            }
        });
    }

    /**
     * Converts device bindings to a share list by dropping owned entries and using each identity's
     * alias as its nickname. Example: owner, A and B give a two-entry list of A and B. The input's
     * data list must be non-null.
     */
    public static ShareListBean ucListBindingByDevBeanToShareListBean(UcListBindingByDevBean ucListBindingByDevBean) {
        ShareListBean shareListBean = new ShareListBean();

        shareListBean.data = new ArrayList<>();
        for (UcListBindingByDevBean.DataBean item : ucListBindingByDevBean.data) {
            if (item.owned == 1) {
                continue;
            }
            ShareListBean.DataBean item1 = new ShareListBean.DataBean();
            item1.identityId = item.identityId;
            item1.nickName = item.identityAlias;
            shareListBean.data.add(item1);
        }
        return shareListBean;
    }

    /**
     * Asks for a share QR key for one device and stores it in mApp.qrKey before telling the
     * activity.
     */
    public void ucGenerateShareQrCode(String tag, String iotId, Activity activity) {
        Log.d(tag, "ucGenerateShareQrCode: ");


        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);  //  要分享的设备的iotid
        List<String> sceneIdList = new ArrayList<>();
        //场景的id 一直传空
        params.put("iotIdList", iotIdList);
        params.put("sceneIdList", sceneIdList);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.7")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/generateShareQrCode")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (code != 200) {
                    Log.d(tag, "onResponse: code!=200");
                    // A non-200 reply reuses the failure path with a null exception; that path
                    // never reads the exception.
                    onFailure(ioTRequest, null);
                    return;
                }
                Object data = ioTResponse.getData();
                JSONObject jsonObject = JSON.parseObject(data.toString());
                mApp.qrKey = jsonObject.getString("qrKey");

                // The activity's type picks the screen: a ShareTypeView gets the key wrapped in a
                // ShareQRBean, and any other activity is cast to ShareModeActivity and only told
                // that creation succeeded; failure follows the same split.
                if (activity instanceof ShareTypeView) {    // DevShareMainActivity 的重新生成
                    ShareQRBean shareQRBean = new ShareQRBean();
                    shareQRBean.data = new ShareQRBean.DataBean();
                    shareQRBean.data.shareCode = mApp.qrKey;
                    ((ShareTypeView) activity).showSQView(shareQRBean);
                    return;
                }
                ((ShareModeActivity) activity).createQRSuccess();
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                if (activity instanceof ShareTypeView) {
                    ((ShareTypeView) activity).showFailed("创建二维码失败");
                    return;
                }
                ((ShareModeActivity) activity).createQRFailed();
            }
        });
    }

    /**
     * Removes another user's binding to one device as its manager. After success the view is told
     * first, then the backend permission record for that owner and receiver is deleted. It needs
     * mApp.userAccountIdentityQueryBean for the owner id.
     */
    public static void ucUnbindByManager(String tag, String identityId, String iotId, EditPermissionView attachView) {
        Log.d(tag, "ucUnbindByManager: ");

        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        List<String> sceneIdList = new ArrayList<>();

        params.put("targetIdentityId", identityId);
        params.put("iotIdList", iotIdList);
        params.put("sceneIdList", sceneIdList);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/unbindByManager")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (code == 200) {    //200
                    Log.d(tag, "onResponse: code==200");
                    attachView.onDeleteSuccess();
                    // Cleanup request sent after the view already heard of success; its outcome is
                    // only logged.
                    Call call = new OkHttp3Util.BuilderCall()
                            .setPostRequestUrl("/delete_shared_device_permission")
                            .add("iotId", iotId)
                            .add("ownerId", mApp.userAccountIdentityQueryBean.identityId)
                            .add("receiverId", identityId)
                            .requestCall();

                    if (call != null) {
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                UtilsLog.LOGE("删除权限记录失败： " + e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                UtilsLog.LOGE("删除权限记录成功");
                            }
                        });
                    }

                } else {
                    attachView.onDeleteFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.onDeleteFailed();
            }
        });
    }

    /**
     * Binds a device shared by QR key, using only the first iotId of the reply. It builds and
     * fills cache entries as awssTokenUserBind does, creating the account binding list if none is
     * cached.
     */
    public void ucScanBindByShareQrCode(String tag, String qrKey, AddDeviceScanView attachView) {
        Log.d(tag, "ucScanBindByShareQrCode: ");
        Map<String, Object> params = new HashMap<>();
        params.put("qrKey", qrKey);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.8")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/scanBindByShareQrCode")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);
                if (code == 200) {    //200
                    Object data = ioTResponse.getData();
                    UcScanBindByShareQrCodeBean ucScanBindByShareQrCodeBean = new Gson().fromJson(data.toString(), UcScanBindByShareQrCodeBean.class);
                    Log.d(tag, "onResponse: ucScanBindByShareQrCodeBean " + ucScanBindByShareQrCodeBean);

                    // An empty or missing iotIdList is reported as failure even with a 200 code.
                    if (ucScanBindByShareQrCodeBean.iotIdList == null || ucScanBindByShareQrCodeBean.iotIdList.size() == 0) {
                        attachView.addDeviceNewFiled(ioTResponse.getLocalizedMsg());
                        return;
                    }

                    AddDeviceBean addDeviceBean = new AddDeviceBean();
                    addDeviceBean.data = new AddDeviceBean.DataBean();
                    addDeviceBean.data.devNo = ucScanBindByShareQrCodeBean.iotIdList.get(0);
                    // No nickname is known yet; the detail lookup below fills the cache entry, not
                    // this bean.
                    addDeviceBean.data.nickName = null;

                    String id = ucScanBindByShareQrCodeBean.iotIdList.get(0);

                    MainApplication mApp = (MainApplication) MainApplication.getInstance();
                    DeviceInfoNewBean.DataBean item = new DeviceInfoNewBean.DataBean();
                    DevCloudStateBean.DataBean item2 = new DevCloudStateBean.DataBean();
                    item.ability = new DeviceInfoNewBean.DataBean.AbilityBean();
                    item.setDevNo(id);
                    item2.devNo = id;

                    Map<String, Object> mParams = new HashMap<>();
                    mParams.put("iotId", ucScanBindByShareQrCodeBean.iotIdList.get(0));
                    mParams.put("pageNo", 1);
                    mParams.put("pageSize", 20);

                    IoTRequest request = new IoTRequestBuilder()
                            .setApiVersion("1.0.6")
                            .setScheme(Scheme.HTTPS)
                            .setPath("/uc/listBindingByDev")
                            .setAuthType("iotAuth")
                            .setParams(mParams)
                            .build();

                    IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
                    ioTAPIClient.send(request, new IoTCallback() {
                        @Override
                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                            item.cloudstatus = 0;
                            item2.status = 0;
                        }

                        @Override
                        public void onResponse(IoTRequest request, IoTResponse response) {
                            int code = response.getCode();
                            printLogs("listBindingByDev", request, response);
                            if (attachView == null) {
                                return;
                            }
                            if (code != 200) {
                                item.cloudstatus = 0;
                                item2.status = 0;
                                return;
                            }
                            Object data1 = response.getData();
                            mApp.ucListBindingByDevBean = new Gson().fromJson(data1.toString(), UcListBindingByDevBean.class);

                            String ownerId = "";
                            if (mApp.ucListBindingByDevBean != null) {
                                for (UcListBindingByDevBean.DataBean dataBean : mApp.ucListBindingByDevBean.data) {
                                    if (dataBean.owned == 1) {
                                        ownerId = dataBean.identityId;
                                        break;
                                    }
                                }
                            }
                            //获取设备的云存储状态
                            JSONArray jsonArrayIotId = new JSONArray();
                            jsonArrayIotId.put(item.devNo);

                            JSONArray jsonArrayIdentityId = new JSONArray();
                            jsonArrayIdentityId.put(ownerId);

                            Call call = new OkHttp3Util.BuilderCall()
                                    .add("iotIdList", jsonArrayIotId)
                                    .add("ownerIdentityIdList", jsonArrayIdentityId)
                                    .setPostRequestUrl("/batch_query_device_cloudstorage_status")
                                    .requestCall();
                            UtilsLog.LOGE(" ------------------" + OkHttp3Util.putRequestBody());
                            if (call != null) {
                                call.enqueue(new Callback() {
                                    // A transport failure here leaves the cloud status fields as
                                    // they are, whereas awssTokenUserBind sets them to 0.
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        String body = response.body().string();
                                        UtilsLog.LOGE(" response = " + body);

                                        boolean isError = body.contains("DOCTYPE") || body.contains("doctype");
                                        if (isError) {
                                            UtilsLog.LOGE(" response = " + body);
                                            item.cloudstatus = 0;
                                            item2.status = 0;

                                        } else {
                                            CloudStorageStateBean cloudStorageStateBean = new Gson().fromJson(body, CloudStorageStateBean.class);

                                            if (cloudStorageStateBean.code == 0 && cloudStorageStateBean.body != null) {
                                                item.cloudstatus = cloudStorageStateBean.body.get(0).cloudServerStatus;
                                                item2.status = cloudStorageStateBean.body.get(0).cloudServerStatus;
                                            } else {
                                                item.cloudstatus = 0;
                                                item2.status = 0;
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });


                    Map<String, Object> dParams = new HashMap<>();
                    dParams.put("iotId", id);

                    IoTRequest dRequest = new IoTRequestBuilder()
                            .setApiVersion("1.0.6")
                            .setScheme(Scheme.HTTPS)
                            .setPath("/uc/getByAccountAndDev")
                            .setAuthType("iotAuth")
                            .setParams(dParams)
                            .build();

                    new IoTAPIClientFactory().getClient().send(dRequest, new IoTCallback() {
                        @Override
                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                            UtilsLog.LOGE("请求错误！！");
                        }

                        @Override
                        public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                            int code = ioTResponse.getCode();
                            printLogs("获取新设备信息", ioTRequest, ioTResponse);

                            if (code == 200) {
                                ListBindingByAccountBean.Data data1 = new Gson().fromJson(ioTResponse.getData().toString(), ListBindingByAccountBean.Data.class);

                                // A user adding a shared device may have no cached account list
                                // yet, so one is created before appending.
                                if (mApp.listBindingByAccountBean == null) {
                                    mApp.listBindingByAccountBean = new ListBindingByAccountBean();
                                    mApp.listBindingByAccountBean.data = new ArrayList<>();
                                }
                                List<ListBindingByAccountBean.Data> devices = mApp.listBindingByAccountBean.data;
                                devices.add(data1);
                                mApp.listBindingByAccountBean.data = devices;

                                item.isAdmin = data1.owned == 1;
                                item.status = data1.status;
                                item.nickName = TextUtils.isEmpty(data1.nickName) ? data1.deviceName : data1.nickName;

                                String netType = data1.netType;

                                item.ability.ethNetwork = netType;
                                switch (netType) {
                                    case "NET_WIFI":
                                        item.ability.cellularNetwork = false;
                                        item.ability.wifiNetwork = true;
                                        break;
                                    default:
                                        //网络类型 WiFi 有线 流量 都有可能会
                                        item.ability.cellularNetwork = true;
                                        item.ability.wifiNetwork = false;
                                        break;
                                }


                                UtilsLog.LOGE("new device netType = " + netType);
                            } else {
                                UtilsLog.LOGD("获取新设备信息失败  error code： " + code);
                            }
                        }
                    });


                    // Here the device goes into group 0 and is moved before its cache entries are
                    // appended, the reverse of awssTokenUserBind; an interrupt during the pause
                    // becomes a RuntimeException.
                    try {
                        Thread.sleep(300);
                        mApp.deviceGroupListBean.data.devGroupList.get(0).devNoList.add(id);

                        if (!TextUtils.isEmpty(mApp.newDeviceRoomId)) {
                            livingHomeDeviceMove(TAG, mApp.livingHomeQueryBean.data.get(0).homeId, mApp.newDeviceRoomId, id, attachView, attachView.getSelfActivity());
                        }

                        mApp.deviceInfoNewBean.data.add(item);
                        mApp.devCloudStateBean.data.add(item2);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    attachView.addDeviceNewSuccess(addDeviceBean);
                } else {
                    attachView.addDeviceNewFiled(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.addDeviceNewFiled("二维码已过期或已绑定该设备");
            }
        });
    }

    /**
     * Unbinds the current account from a device. After success it deletes the backend permission
     * record, removes the device from every cached list and group, tells a DeviceShareListView and
     * posts a sticky event.
     */
    public static void ucUnbindAccountAndDev(String tag, String iotId, String ownerId, String receiverId, boolean isOwned, BaseMvpView attachView) {
        Log.d(tag, "ucUnbindAccountAndDev: ");

        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.9")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/unbindAccountAndDev")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);


                if (code == 200) {    //200
                    // isOwned chooses the cleanup: owners send iotId and ownerId only, others add
                    // their own identity as receiverId.
                    if (isOwned) {
                        Call call = new OkHttp3Util.BuilderCall()
                                .setPostRequestUrl("/delete_shared_device_permission")
                                .add("iotId", iotId)
                                .add("ownerId", ownerId)
                                .requestCall();
                        if (call != null) {
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    UtilsLog.LOGE("删除权限记录失败： " + e);
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    UtilsLog.LOGE("删除权限记录成功");
                                }
                            });
                        }
                    } else {
                        Call call = new OkHttp3Util.BuilderCall()
                                .setPostRequestUrl("/delete_shared_device_permission")
                                .add("iotId", iotId)
                                .add("ownerId", ownerId)
                                .add("receiverId", mApp.userAccountIdentityQueryBean.identityId)
                                .requestCall();
                        if (call != null) {
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    UtilsLog.LOGE("删除权限记录失败： " + e);
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    UtilsLog.LOGE("删除权限记录成功");
                                }
                            });
                        }

                    }

                    MainApplication mApp = (MainApplication) MainApplication.getInstance();

                    List<DeviceInfoNewBean.DataBean> data = mApp.deviceInfoNewBean.data;
                    // Loops that remove from the list they iterate break straight after the
                    // removal, so the for-each never advances over a changed list.
                    for (DeviceInfoNewBean.DataBean item : data) {
                        if (item.devNo.equals(iotId)) {
                            mApp.deviceInfoNewBean.data.remove(item);
                            break;
                        }
                    }

                    List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList = mApp.deviceGroupListBean.data.devGroupList;
                    // This loop removes from each group's own devNoList, not from the list being
                    // iterated, so it runs on and clears the device from every group.
                    for (DeviceGroupListBean.DataBean.DevGroupListBean item : devGroupList) {
                        if (item.devNoList.contains(iotId)) {
                            item.devNoList.remove(iotId);
                        }
                    }

                    List<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailList = mApp.deviceGroupListBean.data.devDetailList;
                    for (DeviceGroupListBean.DataBean.DevDetailListBean item : devDetailList) {
                        if (item.devNo.equals(iotId)) {
                            mApp.deviceGroupListBean.data.devDetailList.remove(item);
                            break;
                        }
                    }

                    List<DevCloudStateBean.DataBean> devCloudStateList = mApp.devCloudStateBean.data;
                    for (DevCloudStateBean.DataBean item : devCloudStateList) {
                        if (item.devNo.equals(iotId)) {
                            mApp.devCloudStateBean.data.remove(item);
                            break;
                        }
                    }

                    if (attachView instanceof DeviceShareListView) {
                        ((DeviceShareListView) attachView).onCancelShareSuccess();
                    }

                    MsgEvent event = new MsgEvent();
                    event.setMsgTag(1);
                    // Sticky, so a subscriber that registers after this post still receives the
                    // event with tag 1.
                    EventBus.getDefault().postSticky(event);
                } else {
                    if (attachView instanceof DeviceShareListView) {
                        ((DeviceShareListView) attachView).onCancelShareFailed(ioTResponse.getLocalizedMsg());
                    }
                }

                Object data1 = ioTResponse.getData();
                // The reply data is parsed and logged only; nothing reads the parsed bean.
                UcScanBindByShareQrCodeBean ucScanBindByShareQrCodeBean = new Gson().fromJson(String.valueOf(data1), UcScanBindByShareQrCodeBean.class);
                Log.d(tag, "onResponse: ucScanBindByShareQrCodeBean " + ucScanBindByShareQrCodeBean);


            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }

    /**
     * Renames a device. The reply data is parsed into BaseObtain before the code is checked, so a
     * failure shows its msg when the parse yields a bean and the SDK's localized message
     * otherwise.
     */
    public void ucSetDeviceNickName(String tag, String iotId, String nickName, SettingInformationView attachView) {
        UtilsLog.LOGE("--------------------------ucSetDeviceNickName----------------------------");
        Log.d(tag, "ucSetDeviceNickName: ");

        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("nickName", nickName);


        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/setDeviceNickName")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs(tag, ioTRequest, ioTResponse);


                BaseObtain baseObtain = new Gson().fromJson(String.valueOf(ioTResponse.getData()), BaseObtain.class);


                UtilsLog.LOGE("----------------ucSetDeviceNickName-------------------response.getData() = " + ioTResponse.getData());

                if (attachView != null) {
                    if (code == 200) {
                        attachView.setDeviceNameSuccess();
                    } else {
                        attachView.setDeviceNameFailed(baseObtain != null ? baseObtain.msg : ioTResponse.getLocalizedMsg());
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }


    //目前只记录日志
    private void tryToLogout(int code, Activity activity) {
        // Non-200 paths that end here notify no view, so their screens get no failure callback.
        Log.d(TAG, "tryToLogout: ");
    }

    /**
     * Invokes the device service QueryRecordList with BeginTime, EndTime, QuerySize 30 and Type
     * 99, then passes result.date_list with yearMonth to the card-video view. Non-200 replies and
     * transport failures are only logged.
     */
    public void thingServiceInvoke(String iotId, String identifier, String jsobj, CardVideoView attachView, String yearMonth, String BeginTime, String EndTime) {

        UtilsLog.LOGE("--------------------------thingServiceInvoke----------------------------");
        Log.d("tag", "thingServiceInvoke: ");

        Map<String, Object> newParma = new HashMap<>();
        Map<String, Object> argsMap = new HashMap<>();
        argsMap.put("BeginTime", BeginTime);
        argsMap.put("EndTime", EndTime);
        argsMap.put("QuerySize", 30);
        argsMap.put("Type", 99);

        newParma.put("args", argsMap);
        newParma.put("identifier", "QueryRecordList");
        newParma.put("iotId", iotId);

        UtilsLog.LOGE("--------------------------------\n                     " + newParma);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.5")
                .setPath("/thing/service/invoke")
                .setAuthType("iotAuth")
                .setParams(newParma)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                printLogs("tag", ioTRequest, ioTResponse);

                UtilsLog.LOGE("--------------------------thingServiceInvoke---------------------------- code " + code);
                if (code == 200) {
                    UtilsLog.LOGE("--------------------------thingServiceInvoke----------------------------");

                    QueryMonthCardBean queryMonthCardBean = new Gson().fromJson(ioTResponse.getData().toString(), QueryMonthCardBean.class);

                    com.aliyun.iot.ble.util.Log.e("devtester", queryMonthCardBean.result.date_list.size() + "  33333   " + queryMonthCardBean.toString());
                    // The view receives the month label unchanged alongside the dates from the
                    // reply.
                    attachView.addSimpleMonthInfoNew(yearMonth, queryMonthCardBean.result.date_list);
                }

            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });

    }

    /**
     * Requests pictures for the given events of a device; the reply is only logged.
     */
    public void visionCustomerPicGetbyevent(String iotId, List<String> eventIds, AlarmMessageNotifiView attachView) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("eventIds", eventIds);

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("2.1.0")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/pic/getbyevent")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();


        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }


    //获取事件列表
    public void visionCustomerEventQuery(Activity activity, long beginTime, long endTime, int eventType, int pictureType, int pageStart, int pageSize, String
            iotId, AlarmMsgView attachView) {
        // Queries a device's events for a time window and page. A non-null eventList goes to the
        // view together with the cached device list; other codes and transport failures call
        // updateFailed.
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("eventType", eventType);
        params.put("pictureType", pictureType);
        params.put("pageStart", pageStart);
        params.put("pageSize", pageSize);
        params.put("iotId", iotId);

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setApiVersion("2.1.5")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();

        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.updateFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("查询事件列表", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
                if (ioTResponse.getCode() == 200) {
                    UtilsLog.LOGE(" 查询事件列表 = " + ioTResponse.getData().toString());
                    try {
                        QureyEventBean qureyEventBean = new Gson().fromJson(ioTResponse.getData().toString(), QureyEventBean.class);
                        UtilsLog.LOGE("qureyEventBean = " + qureyEventBean.toString());
                        // A reply without eventList is treated as failure, with the raw data
                        // passed as the message.
                        if (qureyEventBean.eventList != null) {
                            attachView.queryEventSuccess(qureyEventBean);
                            attachView.showViewNew(mApp.deviceInfoNewBean.data);
                        } else {
                            attachView.queryEventFailed(ioTResponse.getData().toString());
                        }

                    } catch (JsonSyntaxException e) {
                        // Malformed JSON becomes a failure with an empty message instead of an
                        // exception escaping the callback.
                        attachView.queryEventFailed("");
                        e.printStackTrace();
                    }

                } else {
                    attachView.updateFailed();
                }
            }
        });
    }

    /**
     * 获取设备分享通知消息
     *
     * @param attachView
     */
    public void getShareNoticeList(NotifyMSGView attachView, int page, int pageSize) {
        // Loads one page of share notices for the current account; a transport failure notifies
        // nobody.
        Map<String, Object> params = new HashMap<>();
        UtilsLog.LOGE("visionCustomerFreeCloudStorageGet ====== >>>>>>>");
        params.put("pageNo", page);
        params.put("pageSize", pageSize);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.9")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/getShareNoticeList")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("获取共享通知列表", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
                if (ioTResponse.getCode() == 200) {
                    Object data = ioTResponse.getData();
                    ShareNoticeMessageBean shareNoticeMessageBean = new Gson().fromJson(data.toString(), ShareNoticeMessageBean.class);
                    attachView.onQueryMessageSuccess(shareNoticeMessageBean);
                } else {
                    attachView.onQueryMessageFailed(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * Clears the account's share notices; the request carries no parameters.
     */
    public void clearShareMessage(NotifyMSGView attachView) {
        UtilsLog.LOGD("===============清空共享通知列表==============");
        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.6")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/clearShareNoticeList")
                .setAuthType("iotAuth")
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("清空共享通知列表", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
                if (ioTResponse.getCode() == 200) {
                    attachView.onClearMessageSuccess();
                } else {
                    attachView.onClearMessageFailed(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * Accepts or refuses one share record; flag is sent unchanged as agree.
     */
    public void acceptOrRefuseShare(String tag,String recordId, int flag, NotifyMSGView attachView) {
        UtilsLog.LOGD("===============同意或拒绝分享==============");
        Map<String, Object> params = new HashMap<>();
        List<String> actions = new ArrayList<>();
        actions.add(recordId);

        params.put("recordIdList", actions);
        params.put("agree", flag);

        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("1.0.7")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/confirmShare")
                .setParams(params)
                .setAuthType("iotAuth")
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                printLogs("清空共享通知列表", ioTRequest, ioTResponse);
                int code = ioTResponse.getCode();
                if (ioTResponse.getCode() == 200) {
                    attachView.acceptShareSuccess();
                } else {
                    attachView.acceptShareFailed(ioTResponse.getLocalizedMsg());
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                attachView.acceptShareFailed("请求失败");
            }
        });
    }


    /**
     * Logs the request fields and the whole response, data included, under tag at debug level; the
     * IoT response callbacks in this class call it before acting on the reply.
     */
    public static void printLogs(String tag, IoTRequest ioTRequest, IoTResponse ioTResponse) {


        Log.d(tag, "onResponse: ioTRequest " + ioTRequest);
        Log.d(tag, "onResponse: ioTRequest getParams " + ioTRequest.getParams());
        Log.d(tag, "onResponse: ioTRequest getId " + ioTRequest.getId());
        Log.d(tag, "onResponse: ioTRequest getAPIVersion " + ioTRequest.getAPIVersion());
        Log.d(tag, "onResponse: ioTRequest getHost " + ioTRequest.getHost());
        Log.d(tag, "onResponse: ioTRequest getAuthType " + ioTRequest.getAuthType());
        Log.d(tag, "onResponse: ioTRequest getMockType " + ioTRequest.getMockType());
        Log.d(tag, "onResponse: ioTRequest getPath " + ioTRequest.getPath());
        Log.d(tag, "onResponse: ioTRequest getMethod " + ioTRequest.getMethod());
        Log.d(tag, "onResponse: ioTRequest getScheme " + ioTRequest.getScheme());

        Log.d(tag, "onResponse: ------------------------------------------------");
        Log.d(tag, "onResponse: ioTResponse " + ioTResponse);
        Log.d(tag, "onResponse: ioTResponse getRawData " + ioTResponse.getRawData());
        Log.d(tag, "onResponse: ioTResponse getId " + ioTResponse.getId());
        Log.d(tag, "onResponse: ioTResponse getLocalizedMsg " + ioTResponse.getLocalizedMsg());
        Log.d(tag, "onResponse: ioTResponse getCode " + ioTResponse.getCode());
        Log.d(tag, "onResponse: ioTResponse getMessage " + ioTResponse.getMessage());
        Log.d(tag, "onResponse: ioTResponse getData " + ioTResponse.getData());
    }

}
