/*
 * Base for MVP screens built on androidx Fragment. The presenter is obtained in onCreate, attached
 * to this view in onCreateView and detached in onDestroyView. Device status lookups and cache
 * clearing work on the device data held by the MainApplication instance. One dialog field serves
 * the PTZ point dialogs, and each new dialog replaces the previous one on the UI thread.
 */
package com.talrezo.base.mvp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrezo.MainApplication;
import com.talrezo.base.mvp.DeviceStatusImpl;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.base.mvp.base.Presenter;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.utils.UtilsLog;

import java.io.File;

public abstract class BaseMVPCardFragment<P extends Presenter<V>, V extends BaseMvpView> extends Fragment
        implements BaseMvpView, LogicServiceFragment, DeviceStatusImpl {
    /**
     * The application instance is shared by every fragment, so clearCacheData_ clears the cached
     * data for all of them.
     */
    protected MainApplication mApp = (MainApplication) MainApplication.getInstance();
    protected P presenter;
    private Unbinder unbinder;
    public FragmentActivity mActivity;
    public View mRootView;

    public abstract P getPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Obtained before super.onCreate. onCreateView calls attachView on it without a null
        // check.
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast, so the subclass must implement V.
        presenter.attachView((V) this);
        mRootView = inflater.inflate(bindLayout(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        doBusiness(mActivity);
        return mRootView;
    }

    @Override
    public int getDeviceStatus(String iotId) {
        if (mApp.deviceInfoNewBean != null) {
            for (DeviceInfoNewBean.DataBean itm : mApp.deviceInfoNewBean.data) {
                if (itm.devNo.contains(iotId)) {
                    return itm.status;
                }
            }
        }
        return 0;
    }

    @Override
    public void clearCacheData_(Activity activity) {
        if (mApp.deviceInfoNewBean != null) {
            for (DeviceInfoNewBean.DataBean itm : mApp.deviceInfoNewBean.data) {
                File f = new File("/data/data/" + activity.getPackageName() + "/shared_prefs/"
                    + itm.devNo + ".xml");
                if (f.exists()) {
                    f.delete();
                }
            }
        }
        UtilsLog.LOGE("3< ---- 清除所有的缓存");
        mApp.listBindingByAccountBean = null;
        mApp.deviceInfoNewBean = null;
        mApp.deviceGroupListBean = null;
        mApp.devCloudStateBean = null;
    }

    @Override
    public void showLoading(Object mes) {
        showLoadingTime(mes, true);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view hierarchy is destroyed.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private Dialog dialog;

    public void dismissDialog() {
        if (mActivity != null) {
            // Nothing is dismissed while the activity is finishing or destroyed.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        }

    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showEditDialog(final Bitmap bitmap, final int count, final View.OnClickListener nOnClickListener, final View.OnClickListener pOnClickListener) {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This already runs on the UI thread, so the nested runOnUiThread in dismissDialog
                // runs at once and the old dialog closes before the new one is assigned.
                dismissDialog();
                dialog = DialogWhiteUtil.createDialogPTZPoint(mActivity, count, bitmap, nOnClickListener, pOnClickListener);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    /**
     * Returns the field as it is at return time. When called off the UI thread, the task may not
     * have run yet, so this can be the previous dialog or null. On the UI thread it is the new
     * dialog.
     */
    public Dialog showPTZItemEditDialog(final View.OnClickListener nOnClickListener, final View.OnClickListener pOnClickListener) {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return dialog;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                dialog = DialogWhiteUtil.createDialogPTZEditItemPoint(mActivity, nOnClickListener, pOnClickListener);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return dialog;
    }

}
