/*
 * Lazy-loading fragment base that creates its presenter in onCreate, attaches itself as the view
 * in onCreateView and detaches in onDestroyView, so the binding follows the fragment's view rather
 * than the fragment itself. Toasts are shown through ToastUtil with the host activity, while
 * loading and tip-dialog callbacks have no visible effect here.
 */
package com.talrezo.base.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.ilop.demo.page.ilopmain.base.BaseLazyFragment;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.utils.ToastUtil;

public abstract class BaseMVPLazyFragment<P extends Presenter<V>, V extends BaseMvpView> extends BaseLazyFragment
        implements BaseMvpView{

    public FragmentActivity mActivity;

    protected MainApplication mApp = (MainApplication) MainApplication.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity; toastShow depends on
        // mActivity.
        mActivity = (FragmentActivity) context;

    }

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching here rather than in onCreate pairs with the detach in onDestroyView, so a
        // recreated view is attached again.
        presenter.attachView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract P getPresenter();

    @Override
    public void showLoading(Object mes) {
        showLoadingTime(mes, true);
    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {
        String type = mes.getClass().getSimpleName();
        // the resolved text is not shown by this fragment
        if (type.equals(String.class.getSimpleName())) {
            mes.toString();
        } else if (type.equals(Integer.class.getSimpleName())) {
            getString((Integer) mes);
        } else {
            getString(R.string.tp_loading);
        }
    }

    /**
     * No-op, so presenter calls to closeLoadDialog have no effect on this view.
     */
    @Override
    public void dismissLoading() {
    }

    @Override
    public void toastShow(Object msg) {
        String type = msg.getClass().getSimpleName();
        if (type.equals(String.class.getSimpleName())){
            ToastUtil.show(mActivity, msg.toString());
        } else if (type.equals(Integer.class.getSimpleName())){
            // Integer messages are resolved through the activity as string resource ids; other
            // types are ignored.
            ToastUtil.show(mActivity, mActivity.getString((Integer) msg));
        }
    }

    @Override
    public void showTipDiagle(Object code) {
    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }
}
