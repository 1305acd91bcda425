/*
 * Base activity that binds a presenter to itself as the MVP view and turns presenter calls into
 * loading dialogs, toasts and tip dialogs. The presenter from getPresenter is attached in onCreate
 * and detached in onDestroy. Each onResume registers the activity as the IoT token-invalid
 * listener. When that callback fires, a dialog appears whose confirm button unbinds the account,
 * logs out with a retrying callback, clears per-device preferences and the caches held in mApp,
 * posts a sticky MainEvent and opens the login screen. mApp.deviceInfoNewBean is read by
 * getDeviceStatus and cleared by clearCacheData_.
 */
package com.talrezo.base.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.BaseActivity;
import com.talrezo.base.LogicService;
import com.talrezo.base.mvp.DeviceStatusImpl;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.base.mvp.base.Presenter;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.MainEvent;
import com.talrezo.netlib.constant.HttpCode;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.utils.UtilsLog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public abstract class BaseMvpMvpActivity<P extends Presenter<V>, V extends BaseMvpView> extends BaseActivity
        implements BaseMvpView, LogicService, DeviceStatusImpl, IoTTokenInvalidListener {

    protected P presenter;
    /**
     * 是否显示重新登录的dialog
     */
    public boolean isShowLogoutDialog = false;
    /**
     * Static, so the retry count is shared by every instance of this class and its subclasses;
     * onLogoutFailed retries only while it is below 3.
     */
    private static int tryLogoutCount;//登出最多3次
    public MainApplication mApp = (MainApplication) MainApplication.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so any code run from the base class's
        // onCreate already finds the view attached; the unchecked cast requires the concrete
        // subclass to implement V.
        presenter = getPresenter();
        presenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    protected int deviceStatus = 3;

    @Override
    public int getDeviceStatus(String iotId){
        // Returns the status of the first device whose devNo contains iotId as a substring, and 0
        // when no device list is loaded or nothing matches.
        if (mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data != null){
            for (DeviceInfoNewBean.DataBean bean :mApp.deviceInfoNewBean.data){
                if (bean.devNo.contains(iotId)){
                    return bean.status;
                }
            }
        }
        return 0;
    }

    /**
     * ----------------------------服务器那边强制登出回调---------------------------<br>
     */
    @Override
    public void onIoTTokenInvalid() {
        UtilsLog.LOGI("onIoTTokenInvalid()");
        // The flag keeps repeated token-invalid callbacks from stacking dialogs; it is reset on
        // confirm and on every onResume.
        if (!isShowLogoutDialog){
            // runOnUiThread moves the dialog creation onto the main thread, whichever thread
            // invoked the listener.
            runOnUiThread(() -> {
                isShowLogoutDialog = true;
                UtilsLog.LOGI("show logout dialog");
                showTipDialog("账号在其他地方登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShowLogoutDialog = false;
                        RequestRPCTopicUtil.unBindAccount();
                        // Logout failures go to iLogoutCallback, which retries while the network
                        // is connected.
                        LoginBusiness.logout(iLogoutCallback);
                        clearCacheData_(getSelfActivity());

                        UtilsLog.LOGE(" 登录状态改变，退出登录！");
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setMsgTag(1);
                        // Posted sticky, so a subscriber that registers after this activity has
                        // finished still receives it.
                        EventBus.getDefault().postSticky(mainEvent);

                        startActivity(OALoginActivity.class);
                        finish();
                    }
                });
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowLogoutDialog = false;
        try {
            // Registered again on each resume; an IllegalArgumentException from getInstance or the
            // setter is only printed.
            IoTCredentialManageImpl.getInstance(AApplication.getInstance()).setIotTokenInvalidListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除所有缓存
     */
    @Override
    public void clearCacheData_(Activity activity) {
        //1. 清除所有配网信息
        SharedPreferences sharedPreferences = null;
        // Each device's preferences file is named after its devNo.
        if (mApp != null && mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data != null && mApp.deviceInfoNewBean.data.size() > 0){
            for (DeviceInfoNewBean.DataBean s : mApp.deviceInfoNewBean.data){
                sharedPreferences = getSharedPreferences(s.devNo, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                // commit writes synchronously, so the emptied preferences are on disk before the
                // file is deleted below.
                editor.commit();

                // The XML file is also removed by its path under the app's data directory;
                // activity is used only for its package name.
                File file = new File("/data/data/" + activity.getPackageName() + "/shared_prefs/" + s.devNo + ".xml");
                if (file.exists()) {
                    file.delete();
                }
            }
            UtilsLog.LOGE("2< ---- 清除所有的缓存");
        }

        // The app-level caches are nulled even when no device list was loaded.
        if(mApp != null){
            mApp.listBindingByAccountBean = null;
            mApp.deviceInfoNewBean = null;
            mApp.deviceGroupListBean = null;
            mApp.devCloudStateBean = null;
        }
    }

    ILogoutCallback iLogoutCallback = new ILogoutCallback() {
        @Override
        public void onLogoutSuccess() {
            UtilsLog.LOGD("onLogoutSuccess");
        }

        @Override
        public void onLogoutFailed(int i, String s) {
            if (NetworkUtil.isNetworkConnected(getSelfActivity()) && tryLogoutCount < 3) {
                RequestRPCTopicUtil.unBindAccount();
                // Passing this routes the retry's result back to this callback, so retries chain
                // until tryLogoutCount reaches 3 or the network is down.
                LoginBusiness.logout(this);
                tryLogoutCount++;
            }
        }
    };

    //<-------------------------------服务器那边强制登出回调--------------------------->

    @Override
    public BaseMvpMvpActivity getSelfActivity() {
        return this;
    }

    public abstract P getPresenter();



    @Override
    public void showLoading(final Object mes) {
        showLoadingTime(mes, true);
    }

    @Override
    public void showLoadingTime(Object mes, final boolean isAutoClosed) {
        // The text is chosen by runtime class name: a String is shown as is, an Integer is read as
        // a string resource id, and any other type falls back to tp_loading. For example,
        // showLoading(R.string.x) autoboxes to Integer and shows that resource. A null mes throws
        // at getClass.
        String type = mes.getClass().getSimpleName();
        showLoadingProgress(type.equals(String.class.getSimpleName()) ? mes.toString() :
                type.equals(Integer.class.getSimpleName()) ? getString((Integer) mes) :
                        getString(R.string.tp_loading), isAutoClosed);
    }


    @Override
    public void dismissLoading() {
        closeLoadDialog();
    }

    @Override
    public void toastShow(final Object mes) {
        // Objects other than String or Integer are ignored.
        final String type = mes.getClass().getSimpleName();
        if (type.equals(String.class.getSimpleName())) {
            showToast(mes.toString());
        } else if (type.equals(Integer.class.getSimpleName())) {
            showToast(getString((Integer) mes));
        }
    }

    @Override
    public void showTipDiagle(Object code) {
        String type = code.getClass().getSimpleName();
        if (type.equals(String.class.getSimpleName())) {
            showTipDialog(code.toString());
        } else if (type.equals(Integer.class.getSimpleName())) {
            // Unlike toastShow, an Integer here is treated as a response code and turned into text
            // by HttpCode, not read as a resource id.
            showTipDialog(HttpCode.getInstance(this).getCodeString((int) code));
        }
    }

    /**
     * @param view 控件
     * @param b 是否启用
     */
    public void setViewEnable(View view, boolean b){
        // Disabled views are drawn at half opacity.
        if(b){
            view.setEnabled(true);
            view.setAlpha(1f);
        }else{
            view.setEnabled(false);
            view.setAlpha(0.5f);
        }
    }


    protected void onDestroy() {

        // detachView also disposes the presenter's subscriptions before the activity is destroyed.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();

    }
}
