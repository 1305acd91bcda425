/*
 * Presenter base for BaseMvpView views that holds the view through a weak reference and collects
 * RxJava subscriptions so that detachView can dispose them together. The UI helpers forward to the
 * attached view or its activity and do nothing when no activity is reachable, except showToast,
 * which falls back to an application-context toast. Callers should run checkViewAttach before a
 * request and call detachView when the view goes away.
 */
package com.talrezo.base.mvp.base;

import android.content.Context;
import android.view.View;

import com.talrezo.MainApplication;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BaseMvpPresenter<V extends BaseMvpView> implements Presenter<V> {

    //在一个mvp的生命周期中订阅多个事件使用CompositeDisposable来管理多个订阅
    private CompositeDisposable compositeDisposable;

    public void addSubscription(Disposable subscription) {
        // A missing or disposed container is replaced, so subscriptions can still be added later;
        // null and already disposed subscriptions are skipped.
        if (null == compositeDisposable || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (null != subscription && !subscription.isDisposed()) {
            compositeDisposable.add(subscription);
        }

    }
    private void unDisposable() {
        if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
            // clear disposes the held subscriptions but keeps the container usable, so
            // addSubscription after detachView reuses it.
            compositeDisposable.clear();
        }
    }

    protected Reference<V> mvpView;

    /**
     * 绑定视图
     */
    @Override
    public void attachView(V mvpView) {
        // The weak reference means the presenter does not keep the activity or fragment alive.
        this.mvpView = new WeakReference<>(mvpView);
    }

    /**
     * 解除绑定视图
     */
    @Override
    public void detachView() {

        if (mvpView != null) {
            mvpView.clear();
            mvpView = null;
        }
        unDisposable();
    }

    /**
     * 视图是否已经绑定
     */
    public boolean isAttachView() {
            // Returns false after detachView, because mvpView is then null.
            return  mvpView != null && mvpView.get() != null;
    }

    /**
     * 获取视图
     */
    public  V getMvpView() {
        try {
            // Null both after detachView and once the view has been garbage collected.
            return mvpView == null ? null : mvpView.get();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return null;
    }

    //检查视图是否已经绑定，在获取网络数据请求前请先调用此方法
    public void checkViewAttach() {
        if (!isAttachView()) {
            throw new MvpViewNotAttachedException();
        }
    }

    public BaseMvpMvpActivity getActivity(){
        if (mvpView != null) {
            // Returns null before attachView or after detachView; otherwise it returns whatever
            // the view's getSelfActivity returns.
            return getMvpView().getSelfActivity();
        }
        return null;
    }

    /**
     * MvpViewNotAttachedException
     */
    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("请求数据前请先调用 attachView(MvpView) 方法与View建立连接");
        }
    }

    public void showToast(final Object resId){
        if (getActivity() != null){
            getActivity().toastShow(resId);
        } else {
            String type = resId.getClass().getSimpleName();
            if (type.equals(String.class.getSimpleName())){
                // With no activity, the application context is used so that the toast still
                // appears.
                ToastUtil.show(MainApplication.getAppContext(), resId.toString(), new Object[0]);
            } else if (type.equals(Integer.class.getSimpleName())){
                ToastUtil.show(MainApplication.getAppContext(), getString((int) resId), new Object[0]);
            }
        }
    }

    public String getString(int resId){
        if (getActivity() != null) {
            return getActivity().getString(resId);
            }
        return "";
    }

    public void closeLoadDialog(){
        if (getMvpView() != null){
            getMvpView().dismissLoading();
        }
    }

    public void showLoadingProgress(String tip){
        if (getMvpView() != null){
            getMvpView().showLoading(tip);
        }
    }

    public void showLoadingProgress(String tip, boolean dismiss){
        if (getMvpView() != null){
            // showLoadingTime receives a String, so the view shows tip unchanged, and dismiss is
            // passed on as the auto-close flag.
            getMvpView().showLoadingTime(tip, dismiss);
        }
    }

    public void dismissDialog(){
        if (getActivity() != null){
            getActivity().dismissDialog();
        }
    }

    public void showTipDialog(String msg) {
        if (getActivity() != null){
            getActivity().showTipDialog(msg, null);
        }
    }

    public void showTipDialog(String msg, View.OnClickListener positive) {
        if (getActivity() != null){
            getActivity().showTipDialog(msg, positive);
        }
    }

    public void showTipDialogCancelAndPositivePText(Context mContext, final String content, final String pText, View.OnClickListener nclick, View.OnClickListener positive) {
        if (getActivity() != null){
            // The title is empty and the cancel label is fixed to 取消.
            getActivity().showTipDialogCancelAndPositivePText("", content,
                    pText,"取消", nclick, positive);
        }
    }
}
