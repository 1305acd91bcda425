/*
 * Runs the soft-AP flow for adding a device: it scans nearby Wi-Fi, provisions the device with the
 * phone's router credentials through the AddDeviceBiz singleton, and then binds the device to the
 * user. Scan results pass from the WifiUtils callback to an io-thread Observable, which removes
 * duplicates, sorts them and moves the phone's current network to the top before the view gets the
 * list on the main thread. getDeviceAPConfig stores a WifiConnect in a field that the provisioning
 * callbacks later use to rejoin the router. Provisioning success stops the SDK and tells the view,
 * and failure posts a sticky AddDeviceApEvent. addDeviceByAl binds the device through
 * BindAndUseModel and, if a target room is set, moves the device there.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.talrezo.MainApplication;
import com.talrezo.activity.adddevice.AddDeviceByApActivity;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.AddDeviceByApView;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.bean.WifiBean;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.utils.CollectionUtils;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.WiFiUtils;
import com.talrezo.utils.WifiConnect;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.utils.UtilsLog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddDeviceByApPresenter extends BaseMvpPresenter<AddDeviceByApView> {
    /**
     * Replaced on each getDeviceAPConfig call and read only from that call's status callback, so
     * it must be set before provisioning reports that the router needs to be rejoined.
     */
    private WifiConnect wifiConnect;
    public String TAG = getClass().getSimpleName();
    /**
     * Built from the constructor's context and used by addDeviceByAl to send the bind request.
     */
    private BindAndUseModel bindAndUseModel;

    public AddDeviceByApPresenter(Context context) {
        super();
        bindAndUseModel = new BindAndUseModel(context);
    }

    public void addDeviceNew(ItemDeviceBean mShareDeviceBean) throws JSONException {
        showLoadingProgress("加载中");
        final AddDeviceByApView attachView = getMvpView();
    }
    /**
     * deviceInfo must not be null, because its token is read for logging before the check runs;
     * the token-check result goes from IotRequestUtil straight to the captured view.
     */
    public void addDevice(String deviceName, String productKey, DeviceInfo deviceInfo) throws JSONException {
        UtilsLog.LOGE("addDevice: HttpResponseListener");
        final AddDeviceByApView attachView = getMvpView();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", "");                        //设备号
        jsonObject.put("nickName",deviceName);            //设备名称
        jsonObject.put("chsum",1);                          //chsum值
        jsonObject.put("user","");                         //用户名
        jsonObject.put("pwd","");                            //密码
        jsonObject.put("productKey",productKey);;       //产品key
        jsonObject.put("accessProtocol","Ali");            //接入协议
        Log.i(TAG, "    json   " + jsonObject.toString());

         IotRequestUtil iotRequestUtil =  new IotRequestUtil(getActivity());
        UtilsLog.LOGE(" AddDeviceByApActivity.sha256Token = " + AddDeviceByApActivity.sha256Token);
        UtilsLog.LOGE(" deviceInfo.token = " + deviceInfo.token);
        iotRequestUtil.awssTokenCheck(deviceInfo,getActivity(),attachView);
    }

    /**
     * 去重+未连接
     **/
    private List<WifiBean> sortScaResult(List<ScanResult> results) {
        //扫描结果去掉重复数据
        List<ScanResult> rightsResult = WiFiUtils.noSameName(results);
        // An empty or null scan gives an empty list, not null; each entry starts with the
        // not-connected label and a level converted by WiFiUtils.getLevel.
        List<WifiBean> list = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(rightsResult)) {
            for (int i = 0; i < rightsResult.size(); i++) {
                WifiBean bean = new WifiBean();
                bean.setWifiName(rightsResult.get(i).SSID);
                bean.setState("未连接");
                bean.setCapabilities(rightsResult.get(i).capabilities);
                bean.setLevel(WiFiUtils.getLevel(rightsResult.get(i).level));
                list.add(bean);
                // Sorting after each add still leaves the final list in WifiBean's natural order,
                // because the last pass sorts every entry.
                Collections.sort(list);
            }
        }
        return list;
    }
    private List<ScanResult> mScanResult;
    /* 获取可用WiFi列表*/
    public void queryWifiList( int mConnectType) {
        final AddDeviceByApView attachView = getMvpView();
        // The scan runs asynchronously, and the view is captured now, so results go to the view
        // that was attached when the scan started.
        WifiUtils.withContext(getActivity()).scanWifi(results -> getScanResult(results, attachView, mConnectType)).start();

    }
    private void getScanResult(final List<ScanResult> results, final AddDeviceByApView attachView, final int mConnectType) {
        // Subscribed on Schedulers.io(), so the sorting and the lookup of the connected network
        // run off the main thread.
        Observable observable = Observable.create((ObservableOnSubscribe<List<WifiBean>>) e -> {
            if (!e.isDisposed()) {
                List<WifiBean> wifiBeanList = sortScaResult(results);

                WifiInfo mConnectionWifiInfo = WiFiUtils.getConnectedWifiInfo();
                List<WifiBean> mWifiList ;

                // With no connected network the sorted list is sent as is, with nothing moved to
                // the top.
                if (mConnectionWifiInfo != null) {
                    mWifiList = wifiListSet(wifiBeanList, mConnectionWifiInfo.getSSID(), mConnectType);
                } else {
                    mWifiList = wifiBeanList;
                }
                e.onNext(mWifiList);
                e.onComplete();
            }
        });

        Observer<List<WifiBean>> observer = new Observer<List<WifiBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<WifiBean> wifiBeanList) {
                // Runs on the main thread because of observeOn; it receives null when the phone is
                // connected but the scan gave no networks, since wifiListSet returns null for an
                // empty list.
                attachView.getWifiListSuccess(wifiBeanList);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }



    /**
     * Works on the caller's list in place and returns that same list, so netWorkList and wifiList
     * are the same object.
     */
    private List<WifiBean> wifiListSet(List<WifiBean> wifiList, String connectedWifiName, int connectType ) {
        WifiBean wifiCurrent = new WifiBean();
        List<WifiBean> netWorkList = wifiList;
        if (CollectionUtils.isNullOrEmpty(wifiList)) {
            return null;
        } else {
            for (int i = 0; i < wifiList.size(); i++) {
                WifiBean wifi = wifiList.get(i);
                wifi.setState("未连接");
            }
            Collections.sort(wifiList);
            // -1 means no match yet; the check on index keeps only the first entry whose name
            // matches.
            int index = -1;
            for (int i = 0; i < wifiList.size(); i++) {

                WifiBean wifi = wifiList.get(i);
                //已连接wifi的ssid字符串带引号
                if (index == -1 && ("\"" + wifi.getWifiName() + "\"").equals(connectedWifiName)) {
                    wifiCurrent.setLevel(wifi.getLevel());
                    wifiCurrent.setWifiName(wifi.getWifiName());
                    wifiCurrent.setCapabilities(wifi.getCapabilities());
                    if (connectType == 1) {
                        wifiCurrent.setState("已连接");
                    } else {
                        wifiCurrent.setState("正在连接");
                    }
                    index = i;
                }

            }
            // Removing the match and putting a labelled copy at index 0 keeps the other entries in
            // order; for example, sorted [A, Home, B] with the phone on "Home" becomes
            // [Home(connected), A, B].
            if (index != -1) {
                wifiList.remove(index);
                wifiList.add(0, wifiCurrent);
            }
        }
        return netWorkList;
    }

    public void getDeviceOnline(String devName, String productKey) throws JSONException {
        final AddDeviceByApView attachView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devName", devName);     //设备名
        jsonObject.put("productKey",productKey);   //productKey
        jsonObject.put("accessProtocol","Ali");  //接入协议

    }
    ////确认手机已经连到AP状态 下发APconfig
    public void getDeviceAPConfig(String wifiName, String pwd, String apName) throws JSONException {
        final AddDeviceByApView attachView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData2("ifconfig_wifi_apconfig");
        JSONObject args = new JSONObject();
        args.put("name", wifiName);       //从扫描wifi结果中可以获取到当前wifi的名称
        args.put("passwd", pwd);      //输入的wifi密码
        jsonObject.put("param", args);

        // A new WifiConnect is built for each provisioning run, so the rejoin uses this call's
        // activity.
        wifiConnect = new WifiConnect(getActivity());
        EnumSet<DiscoveryType> mDiscoveryTypes = EnumSet.allOf(DiscoveryType.class);
        DeviceInfo di = new DeviceInfo();
        di.productKey = null;
        di.protocolVersion = "2.0";
        di.linkType = "ForceAliLinkTypeSoftAP";
        UtilsLog.LOGE("  deviceInfo  = " + di.toString());
        // The device description has to be set on the singleton before startAddDevice, which
        // starts provisioning with it.
        AddDeviceBiz.getInstance().setDevice(di);
        AddDeviceBiz.getInstance().startAddDevice(getActivity(), new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean b, DCErrorCode dcErrorCode) {
                UtilsLog.LOGE("----------------参数检测回调----------dcErrorCode = " + dcErrorCode + "   b = " + b);
            }
            @Override
            public void onProvisionPrepare(int i) {
                UtilsLog.LOGE("-----prepareType = " + i + "-----------配网准备阶段，传入Wi-Fi信息"
                        + "-apWifiName = " + apName + " -----wifiname = " + wifiName);
                // Only prepare type 1 gets the router name and password, with 120 as the timeout
                // argument; other prepare types are only logged.
                if (i == 1) {
                    AddDeviceBiz.getInstance().toggleProvision(wifiName, pwd, 120);
                }
            }
            @Override
            public void onProvisioning() {
                UtilsLog.LOGE("-----------------配网中-----------");
            }
            @Override
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                UtilsLog.LOGE("-----------------需要引导用户连接设备热点，否则会配网失败   provisionStatus = " + provisionStatus);
                // The status asking the user to join the device hotspot is only logged here;
                // nothing prompts the user from this code.
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    UtilsLog.LOGE("-----------------需要引导用户连接设备热点，否则会配网失败    -----------");
                } else if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {
                    //切换Wi-Fi可能会失败，如果失败，尝试继续切换
                    UtilsLog.LOGE("-----------------引导用户恢复手机Wi-Fi连接，否则会配网失败-----------");
                    // Two more tries at most, so the callback thread is not held; if the phone still
                    // cannot rejoin, provisioning ends with its timeout and reports the failure.
                    boolean connectSuccess = wifiConnect.connectWifi(wifiName, pwd);
                    for (int tries = 1; !connectSuccess && tries < 3; tries++) {
                        connectSuccess = wifiConnect.connectWifi(wifiName, pwd);
                    }
                }
            }
            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode dcErrorCode) {
                UtilsLog.LOGE(" isSuccess = " + isSuccess);
                if (isSuccess) {
                    AddDeviceBiz.getInstance().stopAddDevice();
                    LocalDeviceMgr.getInstance().stopDiscovery();
                    // Called directly on the SDK callback thread, unlike the toast, which goes
                    // through runOnUiThread.
                    attachView.sendApConfigSuccess(deviceInfo);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(getActivity(), "配网成功");

                        }
                    });


                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 配网失败：提示重试或切换配网方式
                            AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                            addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ERROR);
                            // A sticky post keeps the event, so a subscriber that registers after
                            // the failure still receives it.
                            EventBus.getDefault().postSticky(addDeviceApEvent);
                        }
                    });
                }
            }
        });
    }


    public void  getWifiList(){

    }
    /**
     * 绑定 先控制后绑定的方法
     */
       public void addDeviceByAl(String iotId,String userName){
           // Failures and non-200 responses give the view no callback; only code 200 reports
           // success.
           final AddDeviceByApView attachView = getMvpView();
           //Bind
           bindAndUseModel.BaseActionControl(iotId, userName, new IoTCallback() {
               @Override
               public void onFailure(IoTRequest request, Exception e) {

               }
               @Override
               public void onResponse(IoTRequest request, IoTResponse response) {
                   Log.i(TAG,response.getCode()+"    ioTResponse    "+response.getData());
                   if (response.getCode() == 200){
                       attachView.addDeviceUpdateUserNameSuccess();

                       //移动设备到新房间
                       MainApplication instance = (MainApplication) MainApplication.getInstance();
                       // The device is moved only when a target room was set; the home id comes
                       // from the first entry of the stored home query, so that list must not be
                       // empty.
                       if (instance.newDeviceRoomId != null){
                           IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
                           iotRequestUtil.livingHomeDeviceMove(TAG,instance.livingHomeQueryBean.data.get(0).homeId,instance.newDeviceRoomId,iotId,attachView,getActivity());
                       }
                   }
               }
           });
        }






}
