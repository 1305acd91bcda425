/*
 * Home-tab presenter that turns view requests into runtime permission prompts and cloud calls, and
 * reports the results to the HomeTabNewView from getMvpView. Storage-permission requests report
 * granted or denied straight to the view, while a camera denial opens a dialog offering the system
 * settings. Loading the home list is delegated to IotRequestUtil. Device event queries and push
 * binding go through the IPCManager device object looked up by id. Each RxPermissions subscription
 * is passed to addSubscription so the base presenter holds it.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.HomeTabNewModel;
import com.talrezo.base.mvp.view.HomeTabNewView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.utils.SystemUtil;
import com.talrezo.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.utils.UtilsLog;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTabNewPresenter extends BaseMvpPresenter<HomeTabNewView> {
    private static MainApplication mApp = (MainApplication) MainApplication.getAppContext();
    public String displayingMessage = null;
    String[] pks = new String[]{};
    private HomeTabNewModel homeTabNewModel;
    /**
     * Evaluated once, during construction and after the base constructor has run, so
     * doOnRequestPermission always uses this captured activity rather than calling getActivity()
     * again.
     */
    private final BaseMvpMvpActivity activity = getActivity();
    /**
     * Prompt text for the denial dialog, set from the denied permission's name just before the
     * dialog is shown.
     */
    private String promess;
    private String TAG = HomeTabNewPresenter.class.getSimpleName();
    private int mRegisterCount = 0;
    private int mVirtualCount = 0;
    private Bundle mBundle = new Bundle();
    private String url = "/living/virtual/qrcode/bind";

    public HomeTabNewPresenter(Context baseActivity) {
        homeTabNewModel = new HomeTabNewModel(baseActivity);
    }

    /**
     * The url is not used here; it is handed back unchanged through checkPermissionSuccess, so the
     * view can carry on with the download it asked about.
     */
    public void doOnRequestPermissionDownLoad(FragmentActivity context, String url) {
        // The view is read once, before subscribing, and the callback reports to that instance
        // even if it arrives later.
        HomeTabNewView homeTabView = getMvpView();
        // requestEach emits one Permission per requested permission, so with a single permission
        // the callback runs once.
        addSubscription(new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            homeTabView.checkPermissionSuccess(url);
                        } else {
                            homeTabView.checkPermissionFailed();
                        }
                    }
                }));
    }

    /**
     * 申请存储写入权限
     */
    public void doOnRequestPermissionWrite(FragmentActivity context) {
        HomeTabNewView homeTabView = getMvpView();
        addSubscription(new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            homeTabView.checkPermissionWriteSuccess();
                        } else {
                            homeTabView.checkPermissionFailed();
                        }
                    }
                }));
    }

    /**
     * Unlike the storage requests, a denial is not sent to the view; it only shows a dialog, and
     * success reaches the view through doRequestPermissionsSuccess.
     */
    public void doOnRequestPermission() {
        HomeTabNewView homeTabView = getMvpView();
        addSubscription(new RxPermissions(activity)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // CAMERA is the only permission requested, so promess is always set before
                        // the denial dialog reads it.
                        switch (permission.name) {
                            case Manifest.permission.CAMERA:
                                promess = activity.getString(R.string.permission_need_camera);
                                break;
                        }
                        if (permission.granted) {
                            homeTabView.doRequestPermissionsSuccess();
                        } else {
                            // Dialog listeners come in this order: the first (cancel) only
                            // dismisses, and the second (next step) opens the app's system
                            // settings and then dismisses.
                            showTipDialogCancelAndPositivePText(activity, promess,
                                    activity.getString(R.string.next_step), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dismissDialog();

                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SystemUtil.goToSetting(activity);
                                            dismissDialog();
                                        }
                                    });
                        }
                    }
                }));
    }

    /**
     * 查询家的列表
     *
     * @throws JSONException
     */
    public void initChannelData() throws JSONException {
        UtilsLog.LOGE(TAG + "     initChannelData   ");
        UtilsLog.LOGE( "     initChannelData   1111" );
        HomeTabNewView homeTabNewView = getMvpView();
        IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
        iotRequestUtil.requestLivingHomeQuery("获取家的列表",getActivity(),homeTabNewView);
    }

    /**
     * Builds an HTTPS IoTRequest for the given path with API version 1.0.0 and the iotAuth auth
     * type; the params map is passed to the builder as given, and the url parameter hides the
     * field of the same name.
     */
    public IoTRequest buildRequest(Map params, String url) {
        IoTRequestBuilder builder = new IoTRequestBuilder();
        builder.setApiVersion("1.0.0");
        builder.setScheme(Scheme.HTTPS);
        builder.setPath(url);
        builder.setParams(params);
        builder.setAuthType("iotAuth"); //授权方式

        return builder.build();
    }

    public void getCloudStates(List<DeviceInfoNewBean.DataBean> dataBean) throws JSONException {
        HomeTabNewView homeTabNewView = getMvpView();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
    }

    /**
     * 查询设备事件列表
     * @param iotId
     * @param i
     */
    public void queryEvent(String iotId,int i) {
        HomeTabNewView homeTabNewView = getMvpView();
        long toDay = TimeUtils.getToDay();
        long otherDay = TimeUtils.getOtherDay();
        UtilsLog.LOGE(iotId + "    time 2222  " + otherDay + "    " + toDay);
        IPCManager.getInstance().getDevice(iotId).queryEventLst(otherDay, toDay, 0, 0, 100, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only response code 200 reaches the view; failures and other codes produce no
                // callback, so the view must not wait on one.
                if (ioTResponse.getCode() == 200) {
                    // The response data is turned into a string with toString() and parsed by Gson
                    // as a QureyEventBean.
                    QureyEventBean deviceShadowBean = new Gson().fromJson(ioTResponse.getData().toString(), QureyEventBean.class);
                    homeTabNewView.queryEventSuccess(deviceShadowBean,i);
                }else {
                }
            }
        });
    }

    public void bundPush(String deviceId, DeviceInfoNewBean.DataBean dataBean) {
        // The device is looked up by dataBean.devNo, and deviceId is only the value passed to
        // bindPush; both callbacks are empty, so the outcome is not reported.
        IPCManager.getInstance().getDevice(dataBean.devNo).bindPush(deviceId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
            }
        });
    }

    public void getDeviceGroup() {
    }

}
