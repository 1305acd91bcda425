/*
 * Base fragment that pairs each screen with a presenter: onCreate gets it from the subclass
 * through getPresenter, onCreateView attaches the fragment as its view, and onDestroyView detaches
 * it. It reads and clears device data cached on the application object. When the IoT token becomes
 * invalid, it shows one logout dialog at a time. Confirming that dialog unbinds the account, signs
 * out, wipes the cache, posts a sticky event and opens the login screen. The loading, toast and
 * tip methods take a String or an Integer and turn it into text before calling the BaseFragment
 * helpers.
 */
package com.talrezo.base.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.DeviceStatusImpl;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.base.mvp.base.Presenter;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.MainEvent;
import com.talrezo.netlib.constant.HttpCode;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.utils.UtilsLog;

import java.io.File;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * P is tied to the view type V it accepts. onCreateView casts this to V without a check, so a
 * subclass must really implement V.
 */
public abstract class BaseMVPFragment<P extends Presenter<V>, V extends BaseMvpView> extends BaseFragment implements BaseMvpView, IoTTokenInvalidListener, DeviceStatusImpl {

    /**
     * Application-wide holder of cached server data; getDeviceStatus reads deviceInfoNewBean and
     * clearCacheData_ resets it and three other fields.
     */
    protected MainApplication mApp = (MainApplication) MainApplication.getInstance();
    /**
     * Assigned in onAttach, so it stays null until the fragment is attached.
     */
    public FragmentActivity mActivity;

    protected P presenter;
    /**
     * Static, so one flag is shared by every instance of every subclass; while it is true, further
     * token-invalid callbacks do not stack another dialog.
     */
    public static boolean isShowLogoutDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs on every creation of the fragment. getPresenter must not return null, because
        // onCreateView uses presenter without a null check.
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attached before super builds the view.
        presenter.attachView((V) this);//绑定
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Subclasses build their presenter here; the result is stored in presenter by onCreate.
     */
    public abstract P getPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
        // Each attach clears the shared flag, so the logout dialog can be shown again.
        isShowLogoutDialog = false;
    }

    @Override
    public int getDeviceStatus(String name) {
        // Returns 0 when no device matches, or when deviceInfoNewBean or its data is null,
        // which clearCacheData_ sets.
        int status = 0;
        if (mApp.deviceInfoNewBean == null || mApp.deviceInfoNewBean.data == null) {
            return status;
        }
        for (DeviceInfoNewBean.DataBean dataBean : mApp.deviceInfoNewBean.data) {
            // Substring match: the first device in list order whose devNo contains name wins, e.g.
            // name "A1" matches devNo "XA12".
            if (dataBean.devNo.contains(name)) {
                status = dataBean.status;
                break;
            }
        }
        return status;
    }

    @Override
    public void clearCacheData_(Activity activity) {
        // 提示完就要把所有界面的数据进行还原。从登陆开始重新拉去数据
        if (mApp != null && mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data != null && mApp.deviceInfoNewBean.data.size() > 0) {
            for (DeviceInfoNewBean.DataBean bean : mApp.deviceInfoNewBean.data) {
                // Each devNo maps to the app's SharedPreferences file of that name, e.g. devNo
                // "D1" gives .../shared_prefs/D1.xml.
                File file = new File("/data/data/" + activity.getPackageName() + "/shared_prefs/" + bean.devNo + ".xml");
                if (file.exists()) {
                    file.delete();
                }
            }
            UtilsLog.LOGE("4< ---- 清除所有的缓存");
        }
        // After these assignments, getDeviceStatus returns 0 for every name until the device list
        // is loaded again.
        mApp.listBindingByAccountBean = null;
        mApp.deviceInfoNewBean = null;
        mApp.deviceGroupListBean = null;
        mApp.devCloudStateBean = null;
    }

    @Override
    public void onIoTTokenInvalid() {
        if (!isShowLogoutDialog) {
            if (getActivity() != null) {
                // runOnUiThread runs the dialog code on the main thread, at once if already there,
                // otherwise posted to it.
                getActivity().runOnUiThread(() -> {
                    // Set before the dialog opens, so callbacks arriving while it is visible
                    // return early.
                    isShowLogoutDialog = true;
                    showTipDialog("账号在其他地方登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cleared on confirm, so a later token invalidation can show the
                            // dialog again.
                            isShowLogoutDialog = false;
                            RequestRPCTopicUtil.unBindAccount();
                            // Both callbacks are empty, so the steps below run at once without
                            // waiting for the logout result.
                            LoginBusiness.logout(new ILogoutCallback() {
                                @Override
                                public void onLogoutSuccess() {
                                }

                                @Override
                                public void onLogoutFailed(int code, String message) {
                                }
                            });
                            // getSelfActivity returns mActivity from onAttach; clearCacheData_
                            // uses it for the package name in the preference file paths.
                            clearCacheData_(getSelfActivity());
                            UtilsLog.LOGE(" 登录状态改变，退出登录！");

                            MainEvent event = new MainEvent();
                            event.setMsgTag(1);
                            // postSticky keeps the event stored, so subscribers that register
                            // after this call still receive it.
                            EventBus.getDefault().postSticky(event);

                            getActivity().startActivity(new Intent(getActivity(), OALoginActivity.class));
                            // Finishing the host removes it from the back stack, so Back from the
                            // login screen does not return to it.
                            getActivity().finish();
                        }
                    });
                });
            }
        }
    }

    @Override
    public SupportActivity getSelfActivity() {
        // Throws ClassCastException if the host activity is not a SupportActivity.
        return (SupportActivity) mActivity;
    }

    @Override
    public void showLoading(Object pObject) {
        // Delegates with timeCount set to true.
        showLoadingTime(pObject, true);
    }

    @Override
    public void showLoadingTime(Object res, boolean timeCount) {
        String simpleName = res.getClass().getSimpleName();
        // Picks text by runtime type: a String "Saving" is shown as is, an Integer is read as a
        // string resource id, and any other object gets the default R.string.tp_loading. A null
        // res throws at getClass.
        String mes = String.class.getSimpleName().equals(simpleName) ? res.toString() : Integer.class.getSimpleName().equals(simpleName) ? getString((Integer) res) : getString(R.string.tp_loading);
        showBigLoadingProgress(mes);
    }

    @Override
    public void dismissLoading() {
        closeLoading();
    }

    @Override
    public void toastShow(Object pObject) {
        // Only String and Integer produce a toast; any other type is silently ignored.
        String simpleName = pObject.getClass().getSimpleName();
        if (String.class.getSimpleName().equals(simpleName)) {
            showToast(pObject.toString());
        } else if (Integer.class.getSimpleName().equals(simpleName)) {
            showToast(getString((Integer) pObject));
        }
    }

    @Override
    public void showTipDiagle(Object pObject) {
        String simpleName = pObject.getClass().getSimpleName();
        if (String.class.getSimpleName().equals(simpleName)) {
            showTipDialog(pObject.toString());
        } else if (Integer.class.getSimpleName().equals(simpleName)) {
            // Here an Integer is a server code translated by HttpCode, not a string resource id as
            // in toastShow.
            showTipDialog(HttpCode.getInstance(mActivity).getCodeString((Integer) pObject));
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detached before super tears down the view, so the presenter stops referencing it.
            presenter.detachView();//关闭 释放内存
        }
        super.onDestroyView();
    }
}
