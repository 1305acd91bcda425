/*
 * Drives a three-panel device-provisioning flow. The first panel collects the Wi-Fi network. The
 * second shows either access-point setup or a provisioning QR code, chosen by addType ("ap", "qr"
 * or "smart"). The third searches for the device and binds it. Panels are switched by toggling the
 * visibility of three FrameLayouts in response to AddDeviceApEvent messages received over
 * EventBus. The presenter makes the cloud calls and answers through the AddDeviceByApView
 * callbacks, which open MainActivity on success or finish the screen on failure. Location
 * permissions (plus Bluetooth on Android 12+), GPS and a Wi-Fi connection are checked along the
 * way, and voice prompts from assets accompany each step.
 */
package com.talrezo.activity.adddevice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.adddevice.fragment.AddDeviceByApOneFragment_;
import com.talrezo.activity.adddevice.fragment.AddDeviceByApThreeFragment;
import com.talrezo.activity.adddevice.fragment.AddDeviceByApTwoFragment_;
import com.talrezo.activity.adddevice.fragment.AddDeviceByQRTwoFragment;
import com.talrezo.activity.adddevice.fragment.util.EncryptSha256Util;
import com.talrezo.activity.adddevice.fragment.util.StringUtil;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.main.adapter.AddDeviceListAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AddDeviceByApPresenter;
import com.talrezo.base.mvp.view.AddDeviceByApView;
import com.talrezo.bean.DeviceOnlineStateBean;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.bean.WifiBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.event.MsgEvent;
import com.talrezo.netlib.utils.NetType;
import com.talrezo.netlib.utils.NetworkLiveData;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.WiFiUtils;
import com.talrezo.utils.WifiConnect;
import com.utils.UtilsLog;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts both as the MVP view for AddDeviceByApPresenter and as the EasyPermissions callback target.
 * It is registered on EventBus in initParms and unregistered in onDestroy.
 */
public class AddDeviceByApActivity extends BaseMvpMvpActivity<AddDeviceByApPresenter, AddDeviceByApView> implements AddDeviceByApView, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "AddDeviceByApActivity";
    /**
     * Progress states for qureyStatus. The no-Wi-Fi prompt in initParms appears only while the
     * status is still NONE (0). bindWithWiFi and the loading event both move it to DOING (1).
     */
    private static final int QUREY_STATUS_NONE = 0;
    private static final int QUREY_STATUS_DOING = 1;
    private static final int QUREY_STATUS_SUCCESS = 2;
    private static final int QUREY_STATUS_FAILED = 3;
    private static final int QUREY_STATUS_READY = 4;
    /**
     * Passed to EasyPermissions when requesting and checked again in onPermissionsDenied to decide
     * whether to show the settings dialog.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 13;
    private MainApplication mApp;

    private AddDeviceByApThreeFragment addDeviceByApThreeFragment;
    @BindView(R.id.fl_ap_one)
    FrameLayout fl_ap_one;
    @BindView(R.id.fl_ap_two)
    FrameLayout fl_ap_two;
    @BindView(R.id.fl_ap_three)
    FrameLayout fl_ap_three;

    private FragmentTransaction transaction;

    /**
     * Wi-Fi choice stored by MSG_EVENT_ADD_DEVICE_ONE_WIFISSIDANDPASS.
     */
    private WifiBean iWifi = null;
    private String wifiPass = "";

    private WifiConnect wifiConnect;
    /**
     * SSID and password taken from MSG_EVENT_ADD_DEVICE_ONE. They feed the QR payload, the QR
     * token and the access-point config request.
     */
    private String connectWifiname = "";
    private String connectWifiPass = "";
    /**
     * Device bean from the intent. Its dn and pk drive the online-status poll, and the whole bean
     * is passed to addDeviceNew.
     */
    private ItemDeviceBean itemDeviceBean;
    private AddDeviceByQRTwoFragment addDeviceByQRTwoFragment;
    /**
     * Hex-encoded concatenation built while generating the QR code. In qr mode it is the input
     * hashed into sha256Token.
     */
    private String token;
    // handler 定时读取云端设备上下线状态
    private boolean getOnlineSuccess = false;
    /**
     * Set to null in onDestroy and after a successful bind, so every use checks it first. time()
     * creates a new one when it is null.
     */
    Handler handler = new Handler();

    /**
     * Static, so the value read here, and any switch made by the error dialog, persists beyond
     * this instance. The code calls equals on it without a null check, so the intent is expected
     * to carry addType.
     */
    public static String addType;

    /**
     * Asset folder prefix for the voice prompts. File names such as step1_wait.mp3 are appended to
     * it.
     */
    private String helpSoundDir = "help_sound" + File.separator;

    private boolean isStartDiscovery = false;// 当前Act是否已经搜索设备（二维码+AP），如果已经开始了，本页面不再重新搜

    /**
     * Static 32-character upper-case digest prefix set in qr mode. bindWithWiFi sends it as the
     * token to the cloud token check.
     */
    public static String sha256Token = "";

    private boolean mHasPermission;
    /**
     * Location permissions requested below Android 12 (API 31).
     */
    private static final String[] NEEDED_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * From Android 12 the Bluetooth scan, connect and advertise permissions are requested together
     * with location.
     */
    private static final String[] NEEDED_PERMISSIONS_API_31 = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private AddDeviceByApOneFragment_ addDeviceByApOneFragment;
    private AddDeviceByApTwoFragment_ addDeviceByApTwoFragment;

    private int qureyStatus = QUREY_STATUS_NONE;
    private int i = 60;

    /**
     * Runs on every return to the screen, including from the location settings page opened by
     * gpsDialog. It dismisses that dialog once GPS is on and requests any permissions still
     * missing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // GPS is checked only on Android 10 and above, matching initParms, where mLocationManager
        // and gpsDialog are created. Below Android 10 both stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (gpsDialog != null) {
                    gpsDialog.cancel();
                }
            }
        }

        // The permission set depends on the API level. If any one is missing, the whole set is
        // requested with code 13, and permanent denials are handled in onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? NEEDED_PERMISSIONS_API_31 : NEEDED_PERMISSIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EasyPermissions.requestPermissions(this, this.getString(R.string.permission_need_location_bluetooth), LOCATION_PERMISSION_REQUEST_CODE, NEEDED_PERMISSIONS_API_31);
            } else {
                EasyPermissions.requestPermissions(this, this.getString(R.string.permission_need_location), LOCATION_PERMISSION_REQUEST_CODE, NEEDED_PERMISSIONS);
            }
        }

    }

    /**
     * Reads the flow parameters from the intent, registers this activity on EventBus, and installs
     * the Wi-Fi connectivity and GPS checks.
     */
    @Override
    public void initParms(Bundle parms) {
        // Application object. The phone's BSSID is stored on it when a device is picked from the
        // pop-up list.
        mApp = (MainApplication) MainApplication.getAppContext();

        addType = getIntent().getStringExtra("addType");
        itemDeviceBean = (ItemDeviceBean) getIntent().getSerializableExtra("deviceBean");

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // True when the caller has already started discovery. initApFragment then jumps straight
        // to the search step, and discovery binds only the device named by the deviceName extra.
        isStartDiscovery = getIntent().getBooleanExtra("isStartDiscovery", false);

        // 手机未连接WiFi时，提示跳到WiFi设置页面让用户自行连接WiFi
        NetworkLiveData.get(this).observe(this, new Observer<NetType>() {
            @Override
            public void onChanged(NetType netType) {
                // On Wi-Fi the prompt is closed. On mobile or unknown networks it is shown, but
                // only while qureyStatus is still NONE, so once provisioning has started a network
                // change raises no prompt.
                if (netType != null) {
                    switch (netType) {
                        case WIFI:
                            if (getDialog() != null) {
                                getDialog().cancel();
                            }
                            break;
                        case NET_UNKNOW:
                        case NET_4G:
                        case NET_3G:
                        case NET_2G:
                            if (qureyStatus == 0) {
                                showTipDialogCancelAndPositive("检测手机未连接wifi，是否开启wifi",
                                        getString(R.string.cancel),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finish();
                                            }
                                        },
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Opens the system Wi-Fi settings. The extra_prefs
                                                // extras ask the settings page for a button bar with
                                                // custom back and next labels.
                                                Intent localIntent = new Intent("android.settings.WIFI_SETTINGS");
                                                localIntent.putExtra("extra_prefs_show_button_bar", true);
                                                localIntent.putExtra("extra_prefs_set_back_text", "返回靓彩云app");
                                                localIntent.putExtra("extra_prefs_set_next_text", "完成");
                                                localIntent.putExtra("wifi_enable_next_on_connect", true);
                                                startActivity(localIntent);
                                            }
                                        });
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // From Android 10 the Wi-Fi name can be read only with location services on. So GPS is
        // checked here, and a dialog blocks the screen until the user enables it or leaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mLocationManager = (LocationManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            //系统是否启动有GPS定位
            boolean gpsSensorState = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // This is a static field, so the result is shared by every instance of this activity.
            isGPSOpened = gpsSensorState;
            if (gpsSensorState) {
                if (gpsDialog != null) {
                    gpsDialog.cancel();
                }
            } else {
                gpsDialog = DialogWhiteUtil.createDialogWhiteNote(mContext,
                        "",
                        "请开启GPS定位服务以获取WiFi名称",
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getSelfActivity().finish();
                            }
                        },
                        // 打开定位设置页
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent localIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                localIntent.putExtra("extra_prefs_show_button_bar", true);
                                localIntent.putExtra("extra_prefs_set_back_text", "返回靓彩云app");
                                localIntent.putExtra("extra_prefs_set_next_text", "完成");
                                localIntent.putExtra("wifi_enable_next_on_connect", true);
                                startActivity(localIntent);
                            }
                        });
                // Back and outside touches are ignored. The dialog closes only through its
                // buttons, or through onResume once GPS is enabled.
                gpsDialog.setCancelable(false);
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.show();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_bind;
    }

    @Override
    public void doResume() {
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * Stops any earlier add-device session, raises the prompt volume, creates the step fragments
     * and builds the device-list pop-up.
     */
    @Override
    public void initView(View view) {
        AddDeviceBiz.getInstance().stopAddDevice();
        // 初始化声音服务
        AudioUtil.getInstance().init(this);

        // 提示音调到最大音量
        AudioUtil.getInstance().changeToMaxVolume();

        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The fragments are created only here and then reused. initApFragment, including its calls
        // from the error dialog, only re-attaches these instances.
        addDeviceByApOneFragment = new AddDeviceByApOneFragment_(AudioUtil.getInstance(), helpSoundDir, addType);
        addDeviceByApTwoFragment = new AddDeviceByApTwoFragment_(AudioUtil.getInstance());
        addDeviceByApThreeFragment = new AddDeviceByApThreeFragment(AudioUtil.getInstance());
        // Marks the third panel as serving the access-point flow.
        addDeviceByApThreeFragment.setType("ap");
        addDeviceByQRTwoFragment = new AddDeviceByQRTwoFragment(AudioUtil.getInstance());

        initApFragment();

        // Created before createPopWindow. It is kept as a field for the activity's lifetime.
        wifiConnect = new WifiConnect(this);


        createPopWindow();
    }

    /**
     * Attaches the step fragments to the three frames and picks the second-step fragment and
     * toolbar title from addType. It runs from initView and again from the error dialog, after
     * addType may have been switched.
     */
    private void initApFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_ap_one, addDeviceByApOneFragment);

        // qr and smart share the QR fragment. Any other addType leaves fl_ap_two without a new
        // fragment.
        if (addType.equals("ap")) {
            transaction.replace(R.id.fl_ap_two, addDeviceByApTwoFragment);
            setTooBarTitle("AP配网");
        } else if (addType.equals("qr")) {
            transaction.replace(R.id.fl_ap_two, addDeviceByQRTwoFragment);
            setTooBarTitle("二维码配网");
        } else if (addType.equals("smart")) {
            transaction.replace(R.id.fl_ap_two, addDeviceByQRTwoFragment);
            setTooBarTitle("二维码配网（局域网配网）");
        }
        transaction.replace(R.id.fl_ap_three, addDeviceByApThreeFragment);
        transaction.commit();

        Log.i(TAG, "   ONE   ");
        // Plays the first voice prompt after one second, unless the flow is resuming at the search
        // step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isStartDiscovery) {
                    AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step1_wait.mp3");
                }
            }
        }, 1000);

        // The caller has already started discovery. Sticky MSG_EVENT_ADD_DEVICE_FOUR moves straight
        // to the search-and-bind step. Because it is sticky, onUserEvent receives it even though it
        // was posted before any delivery.
        if (isStartDiscovery) {
            AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
            addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_FOUR);
            EventBus.getDefault().postSticky(addDeviceApEvent);

            // After 5 s the shortcut is abandoned: the first panel is shown again, the third
            // panel's timer is cancelled, discovery stops and isStartDiscovery is cleared. From
            // then on, discovery results go through the normal branch in bindWithWiFi.
            new Handler().postDelayed(() -> {
                fl_ap_one.setVisibility(View.VISIBLE);
                addDeviceByApThreeFragment.cancelHandler();
                fl_ap_three.setVisibility(View.INVISIBLE);
                LocalDeviceMgr.getInstance().stopDiscovery();
                isStartDiscovery = false;
            }, 5000);
        } else {
            fl_ap_one.setVisibility(View.VISIBLE);
        }

        setToolbarColor(R.color.transparent);
    }

    /**
     * Stops audio and restores the volume raised in initView, cancels pending handler work, stops
     * discovery and provisioning, and finally unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        AudioUtil.getInstance().stop();
        AudioUtil.getInstance().resetVolume();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Wrapped so that an SDK exception while stopping cannot skip the EventBus unregister
        // below.
        try {
            LocalDeviceMgr.getInstance().stopDiscovery();
            AddDeviceBiz.getInstance().stopAddDevice();
        } catch (Exception e) {
            UtilsLog.LOGE("LocalDeviceMgr.getInstance().stopDiscovery() error : " + e);
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Removing the callbacks ends the 5 s poll started by time(). Unlike onDestroy, the handler is
     * kept so the poll can be restarted.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void getNetModeFailed(String msg) {

    }

    @Override
    public void getWifiListSuccess(List<WifiBean> mScanResult) {

    }


    /**
     * Starts the search-and-bind step and marks the query as DOING. In qr mode there is no search:
     * the token check is sent with sha256Token. In every other mode, LAN discovery runs for all
     * discovery types, and each reported batch either binds the expected device or is turned into
     * found-device items.
     */
    private void bindWithWiFi(String token) {
        setTooBarTitle("扫描设备");
        UtilsLog.LOGE(" 扫描设备   bindWithWiFi   333   ");
        qureyStatus = QUREY_STATUS_DOING;
        EnumSet<DiscoveryType> discoveryTypes;
        // All discovery types are enabled, and the callback branches on the type reported with
        // each batch.
        discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        if (addType.equals("qr")) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.token = sha256Token;
            // The result comes back through the view returned by presenter.getMvpView().
            new IotRequestUtil(mActivity).awssTokenCheck(deviceInfo, mActivity, presenter.getMvpView());
        } else {
            LocalDeviceMgr.getInstance().startDiscovery(AApplication.getInstance(), discoveryTypes, null, (discoveryType, deviceInfoList) -> {
                UtilsLog.LOGE("--发现设备--" + discoveryType);

                List<FoundDeviceListItem> listAvailable = new ArrayList<FoundDeviceListItem>();
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    // In shortcut mode, only the device whose name equals the deviceName intent
                    // extra is added. Every other device in the batch is skipped.
                    if (isStartDiscovery) {
                        // Only a device already on the LAN carries a bind token; one still in
                        // access-point mode is left to the provisioning steps.
                        if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE && deviceInfo.deviceName.equals(getIntent().getStringExtra("deviceName"))) {
                            try {
                                presenter.addDevice(deviceInfo.deviceName, deviceInfo.productKey, deviceInfo);
                            } catch (JSONException e) {
                                UtilsLog.LOGE("addDevice error : " + e);
                            }
                        }
                    } else {
                        // Each device gets a new item stored in the deviceListItem field, so after
                        // the loop the field holds the batch's last device.
                        deviceListItem = new FoundDeviceListItem();
                        // Devices still in access-point mode are only logged. Their item keeps the
                        // default status.
                        if (discoveryType == DiscoveryType.SOFT_AP_DEVICE) {
                            Log.d(TAG, "SOFT_AP_DEVICE" + JSON.toJSONString(deviceInfoList));
                        } else if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE) {
                            UtilsLog.LOGE("    LOCAL_ONLINE_DEVICE      " + itemDeviceBean);
                            deviceListItem.deviceStatus = "need_bind";
                            // The third fragment receives each LAN device, tagged smart, so the
                            // last one reported is the one it keeps.
                            addDeviceByApThreeFragment.setDeviceInfo(deviceInfo, "smart");
                        } else if (discoveryType == DiscoveryType.CLOUD_ENROLLEE_DEVICE) {
                            // Cloud enrollee devices are marked as needing a connection rather
                            // than a bind.
                            deviceListItem.deviceStatus = "need_connect";
                        }
                        deviceListItem.discoveryType = discoveryType;
                        deviceListItem.deviceInfo = deviceInfo;
                        deviceListItem.deviceName = deviceInfo.deviceName;
                        deviceListItem.productKey = deviceInfo.productKey;
                        deviceListItem.token = deviceInfo.token;
                        listAvailable.add(deviceListItem);
                    }
                }
            });
        }
    }

    /**
     * 物联网平台添加设备接口成功后回调的方法
     *
     * @param iotId 云上添加成功后此设备的唯一id
     */
    @Override
    public void addDeviceForAPSuccess(String iotId) {
        UtilsLog.LOGE("    addDeviceForAPSuccess   ");
        // Sticky MsgEvent with tag 1 and content true, so a subscriber that registers after this
        // post still receives it.
        MsgEvent msg = new MsgEvent();
        msg.setMsgTag(1);
        msg.setMsgContent(true);
        EventBus.getDefault().postSticky(msg);

        AddDeviceBiz.getInstance().stopAddDevice();

        dismissLoading();

        // Opens MainActivity with isFromRegister set to true, then finishes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromRegister", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void addDeviceFailed(String msg) {
        // The UI work is posted to the main thread with runOnUiThread. stopAddDevice and finish
        // run directly on the calling thread.
        AddDeviceBiz.getInstance().stopAddDevice();

        runOnUiThread(() -> {
            dismissLoading();
            showToast(msg);
        });

        finish();
    }

    /**
     * Synchronized, so overlapping poll replies are handled one at a time. A reply with status 1
     * is treated as online and triggers addDeviceNew with the intent's device bean.
     */
    @Override
    public synchronized void getDeviceOnlineSuccess(DeviceOnlineStateBean deviceOnlineStateBean) {
        Log.i(TAG, getOnlineSuccess + "   getDeviceOnlineSuccess   " + deviceOnlineStateBean.data.status);
        if (deviceOnlineStateBean.data.status == 1) {
            getOnlineSuccess = true;
            try {
                presenter.addDeviceNew(itemDeviceBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendApConfigSuccess(DeviceInfo deviceInfo) {
        Log.i(TAG, "    sendApConfigSuccess    ");

        String mHelpSoundDir = "help_sound" + File.separator;
        // A prompt failure is only logged, so panel switching and the token check still run.
        try {
            AudioUtil.getInstance().playSoundOfAsset(mHelpSoundDir + "step5_set.mp3");

        } catch (Exception e) {
            UtilsLog.LOGE("sendApConfigSuccess() error :" + e);
        }

        fl_ap_one.setVisibility(View.INVISIBLE);
        fl_ap_two.setVisibility(View.INVISIBLE);
        fl_ap_three.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(deviceInfo.token)) {
            new IotRequestUtil(mActivity).awssTokenCheck(deviceInfo, mActivity, presenter.getMvpView());
        } else {
            // Waits up to 20 s, retrying every 2 s, for the device to report its token. On failure
            // only a toast is shown; nothing else in this method reacts to it.
            LocalDeviceMgr.getInstance().getDeviceToken(this, deviceInfo.productKey, deviceInfo.deviceName, 20 * 1000, 2 * 1000, new IOnDeviceTokenGetListener() {
                @Override
                public void onSuccess(String token) {
                    UtilsLog.LOGI("getDeviceToken success: token = " + token);
                    deviceInfo.token = token;
                    new IotRequestUtil(mActivity).awssTokenCheck(deviceInfo, mActivity, presenter.getMvpView());
                }

                @Override
                public void onFail(String error) {
                    UtilsLog.LOGE("getDeviceToken failed: error = " + error);
                    ToastUtil.show(mContext, "获取token失败: " + error);
                }
            });
        }
        // Starts the third panel's access-point progress while the token lookup runs
        // asynchronously.
        addDeviceByApThreeFragment.startForAP();
    }

    /**
     * On the main thread, stops the poll by dropping the handler, posts a sticky tag-1 MsgEvent
     * with no content and opens MainActivity. Unlike addDeviceForAPSuccess, it does not finish
     * this screen.
     */
    @Override
    public void addDeviceUpdateUserNameSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("绑定成功");
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }

                MsgEvent msgEvent = new MsgEvent();
                msgEvent.setMsgTag(1);
                EventBus.getDefault().postSticky(msgEvent);

                dismissLoading();
                Intent intent = new Intent(AddDeviceByApActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Starts the online-status poll. The first request is sent 5 s after this call.
     */
    private void time() {
        if (handler == null) {
            handler = new Handler();
        }

        // The poll asks the cloud for the device's online state every 5 s by re-posting itself. It
        // stops only when the handler's callbacks are removed: in onStop, onDestroy,
        // MSG_EVENT_ADD_DEVICE_ERROR or bind success.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // handler自带方法实现定时器
                try {
                    Log.i(TAG, "    time   ");
                    // Queries with the dn and pk of the intent's device bean. The replies arrive
                    // in getDeviceOnlineSuccess.
                    presenter.getDeviceOnline(itemDeviceBean.dn, itemDeviceBean.pk);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 自定义循环查询间隔时间
                handler.postDelayed(this, 5000);
            }
        };

        // 延迟调用
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Returns the current presenter if one is set. Otherwise it returns a new one bound to this
     * view without storing it here.
     */
    @Override
    public AddDeviceByApPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new AddDeviceByApPresenter(this);
    }

    /**
     * Request code 10 is the app-details settings page opened by showDialogPermission. The
     * permission dialog is dismissed on return, whatever the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Handles every step change of the flow on the main thread. The message tag decides which
     * panel is visible and which provisioning action runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AddDeviceApEvent event) throws JSONException {
        switch (event.getMsgTag()) {
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE:// 选好WiFi后进入第二步
                Log.i(TAG, "   MSG_EVENT_ADD_DEVICE_ONE    " + addType);
                connectWifiname = event.getWifiName();
                connectWifiPass = event.getWifiPass();
                fl_ap_one.setVisibility(View.INVISIBLE);
                fl_ap_two.setVisibility(View.VISIBLE);
                fl_ap_three.setVisibility(View.INVISIBLE);
                if (addType.equals("qr")) {
                    addDeviceByQRTwoFragment.setDialogShow();

                    // 生成配网二维码
                    AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step3_help1.mp3");

                    // QR payload fields: s is the SSID, p the password after encodeWifiPass, b the
                    // BSSID of the connected network, v the constant ali_1, and t a random number.
                    String encode = SettingUtils.encodeWifiPass(connectWifiPass);
                    String bssid = WiFiUtils.getInstance().getBSSID();
                    JSONObject jsonObject = new JSONObject();
                    // Six digits, each 0 to 9, drawn from SecureRandom. t is therefore a string
                    // such as 048213, and a leading zero is kept.
                    Random random = new SecureRandom();
                    StringBuffer sb = new StringBuffer();
                    for (int i = 1; i <= 6; i++) {
                        sb.append(random.nextInt(10));
                    }
                    String t = sb.toString();
                    jsonObject.put("s", connectWifiname);
                    jsonObject.put("p", encode);
                    jsonObject.put("b", bssid);
                    jsonObject.put("v", "ali_1");
                    jsonObject.put("t", t);
                    addDeviceByQRTwoFragment.seEncode(jsonObject.toJSONString());
                    UtilsLog.LOGE("bssid: " + bssid + "random: " + t);

                    // The token joins the hex forms of the BSSID, t and the plain password (not
                    // the encoded one) and is hashed. If the digest string has at least 32
                    // characters, characters 0 to 31 are kept and upper-cased, so a 64-character
                    // digest becomes a 32-character token.
                    token = StringUtil.stringToHexString(bssid) + StringUtil.stringToHexString(t) + StringUtil.stringToHexString(connectWifiPass);
                    sha256Token = EncryptSha256Util.getSha256Str(token);
                    if (sha256Token.length() >= 32) {
                        sha256Token = sha256Token.substring(0, 32).toUpperCase();
                    }
                    Log.d(TAG, "onUserEvent: sha256Token " + sha256Token);
                } else if (addType.equals("ap")) {
                    AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step4_ap.mp3");
                    // The access-point config request is sent 500 ms after the step-four prompt
                    // starts. The event's Wi-Fi name is passed again as the third argument.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                presenter.getDeviceAPConfig(connectWifiname, connectWifiPass, event.getWifiName());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 500);
                } else if (addType.equals("smart")) {
                    // Builds the same QR payload as qr mode. Here the hex token is made from the
                    // encoded password and upper-cased, and only the token field is updated;
                    // sha256Token keeps its earlier value.
                    addDeviceByQRTwoFragment.setDialogShow();
                    AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step3_help1.mp3");

                    String encode = SettingUtils.encodeWifiPass(connectWifiPass);
                    String bssid = WiFiUtils.getInstance().getBSSID();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s", connectWifiname);
                    jsonObject.put("p", encode);
                    jsonObject.put("b", bssid);
                    jsonObject.put("v", "ali_1");
                    Random random = new SecureRandom();
                    StringBuffer sb = new StringBuffer();
                    for (int i = 1; i <= 6; i++) {
                        sb.append(random.nextInt(10));
                    }
                    String t = sb.toString();
                    token = StringUtil.stringToHexString(bssid) + StringUtil.stringToHexString(t) + StringUtil.stringToHexString(encode);
                    token = token.toUpperCase();
                    jsonObject.put("t", t);
                    addDeviceByQRTwoFragment.seEncode(jsonObject.toJSONString());
                    EncryptSha256Util.getSha256Str(token);
                }
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_FOUR:// 开始搜索并绑定设备
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 1");
                // When resuming from the caller's discovery, the step-five prompt and the QR
                // progress are skipped, but the third panel's timer still starts.
                if (!isStartDiscovery) {
                    AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step5_set.mp3");
                }
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 2");
                fl_ap_one.setVisibility(View.INVISIBLE);
                fl_ap_two.setVisibility(View.INVISIBLE);
                fl_ap_three.setVisibility(View.VISIBLE);
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 3");
                addDeviceByApThreeFragment.startTime();
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 4");
                if (!isStartDiscovery) {
                    addDeviceByApThreeFragment.startForQR();
                }
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 5");
                // Runs the token check for qr or LAN discovery for the other modes, as chosen
                // inside bindWithWiFi.
                bindWithWiFi(token);
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 6");
                android.util.Log.d(TAG, "onUserEvent: MSG_EVENT_ADD_DEVICE_FOUR 8");
                break;
            // Shows the third panel and starts its timer without starting a search or token check.
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_END:// 显示第三步并开始计时
                fl_ap_one.setVisibility(View.INVISIBLE);
                fl_ap_two.setVisibility(View.INVISIBLE);
                fl_ap_three.setVisibility(View.VISIBLE);
                addDeviceByApThreeFragment.startTime();
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_THREE:// 播放提示语音
                AudioUtil.getInstance().playSoundOfAsset(helpSoundDir + "step3_help2.mp3");
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ERROR:// 配网失败，提示重试或切换配网方式
                // Stops the online-status poll before offering a retry or a switch of method.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                // The suggestion names the other method: qr suggests the access-point method, and
                // ap or smart suggests QR.
                String continueText = "莫慌~您还可以";
                if (addType.equals("qr"))
                    continueText += "使用AP热点配网方式进行网络配置";
                else continueText += "二维码配网方式进行网络配置";

                showTipDialogCancelAndPositive(continueText,
                        "重试",
                        // 重试当前配网方式
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry hides all panels and re-attaches the same fragments
                                // through initApFragment, which shows the first panel again.
                                addDeviceByApThreeFragment.setMessageText("当您听到设备发出“网络配置成功”后，点击，开始连接");
                                fl_ap_one.setVisibility(View.INVISIBLE);
                                fl_ap_two.setVisibility(View.INVISIBLE);
                                fl_ap_three.setVisibility(View.INVISIBLE);
                                initApFragment();
                                dismissDialog();
                            }
                        },
                        // 切换到另一种配网方式
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only qr maps to ap; every other mode, smart included, becomes
                                // qr. Because addType is static, the new mode also governs the
                                // initApFragment call below.
                                if (addType.equals("qr")) {
                                    addType = "ap";
                                } else
                                    addType = "qr";
                                fl_ap_one.setVisibility(View.INVISIBLE);
                                fl_ap_two.setVisibility(View.INVISIBLE);
                                fl_ap_three.setVisibility(View.INVISIBLE);
                                addDeviceByApThreeFragment.setMessageText("当您听到设备发出“网络配置成功”后，点击，开始连接");
                                initApFragment();
                                dismissDialog();
                            }
                        });
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE_LOADING:// 配网准备
                // Moving to DOING keeps the no-Wi-Fi prompt from appearing on later network
                // changes.
                qureyStatus = QUREY_STATUS_DOING;
                showLoadingTime("配网准备中。。。", false);
                UtilsLog.LOGE("   MSG_EVENT_ADD_DEVICE_ONE_LOADING    " + event.getWifiName());
                UtilsLog.LOGE("   connectWifiname    " + connectWifiname);
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE_WIFISSIDANDPASS:// 保存选中的WiFi
                iWifi = event.getWifi();
                wifiPass = event.getWifiPass();
                break;
            case AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_LIST:// 显示发现的设备列表
                // The list replaces the deviceInfo field that the item click handler reads by
                // position. A null list leaves the pop-up closed.
                deviceInfo = event.getDeviceInfo();

                if (deviceInfo != null) {
                    // The adapter is created on first use and afterwards refreshed with setData
                    // before being set on the list again.
                    if (mAdapter == null) {
                        mAdapter = new AddDeviceListAdapter(this, deviceInfo, Color.BLACK);
                    } else
                        mAdapter.setData(deviceInfo);
                    devsettings_main_listview.setAdapter(mAdapter);

                    UtilsLog.LOGE(" builder.show(); ");
                    builder.show();
                }
                break;
        }
    }

    /**
     * Pop-up listing the discovered devices. It is built once in createPopWindow and shown by
     * MSG_EVENT_ADD_DEVICE_LIST.
     */
    private PopWindow.Builder builder;
    private ListView devsettings_main_listview; //device_list
    private AddDeviceListAdapter mAdapter; //device_list
    private ArrayList<DeviceInfo> deviceInfo; //device_list

    /**
     * Inflates the device-list layout, wires the cancel button and item taps, and prepares the
     * builder. The pop-up is shown only later, by the list event.
     */
    private void createPopWindow() {
        View popSetting = View.inflate(this, R.layout.layout_setting_time, null);
        devsettings_main_listview = popSetting.findViewById(R.id.devsettings_main_listview);
        XXFCompatButton item_tv_cannel = popSetting.findViewById(R.id.xxf_dialog_cancle);
        item_tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.disMiss();
            }
        });
        devsettings_main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private boolean isUserCheck;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                android.util.Log.e(TAG, "onItemClick: " + deviceInfo.get(position).deviceName);
                // Records the phone's current BSSID on the application object before adding the
                // tapped device.
                WifiInfo mConnectionInfo = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                mApp.bssid = mConnectionInfo.getBSSID();

                try {
                    // The tapped position indexes the deviceInfo list last set by
                    // MSG_EVENT_ADD_DEVICE_LIST, which is also the list shown by the adapter.
                    presenter.addDevice(deviceInfo.get(position).deviceName, deviceInfo.get(position).productKey, deviceInfo.get(position));
                } catch (JSONException e) {
                    // The click listener cannot throw a checked JSONException, so it is rethrown
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
        });

        // Pops up with margins of 20 dp at the sides and 200 dp at the top, converted to pixels by
        // dip2px.
        builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(popSetting)
                .setPopWindowMarginsF(dip2px(20), dip2px(200), dip2px(20), dip2px(0));
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 3.0, 20 dp gives 20 × 3 +
     * 0.5 = 60.5, truncated to 60. At density 1.5, 15 dp gives 22.5 + 0.5 = 23.
     */
    private int dip2px(float dpValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Kept as a field so listeners and lambdas can pass this activity where an Activity is
     * required.
     */
    private Activity mActivity = this;

    private FoundDeviceListItem deviceListItem = null;

    /**
     * Static, so the last GPS state read in initParms is shared across instances.
     */
    private static boolean isGPSOpened = false;

    private Dialog gpsDialog;
    private Dialog dialog;

    private LocationManager mLocationManager;

    /**
     * 跳转设置界面
     */
    private void showDialogPermission(String msg) {
        // Cancel finishes the screen. The positive button opens this app's details page in system
        // settings with request code 10, which onActivityResult handles.
        dialog = DialogWhiteUtil.createDialogWhiteNote(mContext,
                mContext.getString(R.string.tips),
                msg,
                mContext.getString(R.string.cancel),
                mContext.getString(R.string.setting),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                },
                // 打开软件详情页
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 10);
                    }
                });
        // Unlike gpsDialog, this dialog can be dismissed with back or an outside touch.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * The settings dialog appears only when some permission was permanently denied for request
     * code 13. An ordinary denial does nothing here, and onResume requests the permissions again
     * on the next return.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showDialogPermission(this.getString(R.string.permission_need_location_bluetooth));
                } else {
                    showDialogPermission(this.getString(R.string.permission_need_location));
                }
            }
        }
    }
}
