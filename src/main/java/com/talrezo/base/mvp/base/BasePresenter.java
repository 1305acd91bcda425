/*
 * Presenter base for IBaseView views that mirrors BaseMvpPresenter but returns a
 * BaseAliBabaActivity from getActivity. It keeps the view through a weak reference, collects
 * RxJava subscriptions that detachView clears, and forwards UI helpers to the view or its
 * activity, doing nothing when none is reachable. Unlike BaseMvpPresenter, showToast has no
 * application-context fallback, and it adds a confirm-and-cancel dialog helper.
 */
package com.talrezo.base.mvp.base;

import android.view.View;

import com.talrezo.base.mvp.activity.BaseAliBabaActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 用于绑定和解绑V，保持弱引用
 */
public class BasePresenter<V extends IBaseView> implements IPresenter<V> {

    //在一个mvp的生命周期中订阅多个事件使用CompositeDisposable来管理多个订阅
    private CompositeDisposable compositeDisposable;

    public void addSubscription(Disposable subscription) {
        // A null or disposed container is replaced; null and already disposed subscriptions are
        // not added.
        if (null == compositeDisposable || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        if (null != subscription && !subscription.isDisposed()) {
            compositeDisposable.add(subscription);
        }

    }
    private void unDisposable() {
        if (null != compositeDisposable && !compositeDisposable.isDisposed()) {
            // clear, unlike dispose, leaves the container reusable for later subscriptions.
            compositeDisposable.clear();
        }
    }

    protected Reference<V> mvpView;

    /**
     * 绑定视图
     */
    @Override
    public void attachView(V mvpView) {
        // The weak reference lets the view be collected even if the presenter outlives it.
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
            // After detachView, mvpView is null and the view counts as not attached.
            return  mvpView != null && mvpView.get() != null;
    }

    /**
     * 获取视图
     */
    public  V getMvpView() {
        try {
            // After detachView mvpView is null, so the NullPointerException is caught and null is
            // returned.
            return mvpView.get();
        }catch (NullPointerException e){

        }
        return null;
    }

    //检查视图是否已经绑定，在获取网络数据请求前请先调用此方法
    public void checkViewAttach() {
        if (!isAttachView()) {
            // The exception thrown is the class nested in BaseMvpPresenter, not the one declared
            // below.
            throw new BaseMvpPresenter.MvpViewNotAttachedException();
        }
    }

    public BaseAliBabaActivity getActivity(){
        if (mvpView != null) {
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
            // The toast is dropped when no activity is reachable.
            getActivity().toastShow(resId);
        }
    }

    public String getString(int resId){
        if (getActivity() != null) {
            return getActivity().getString(resId);
            }
        // Returns an empty string when no activity is reachable.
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

    public void showTipDialogCancelAndPositive(String msg, View.OnClickListener positive) {
        if (getActivity() != null){
            getActivity().showTipDialogCancelAndPositive(msg, positive);
        }
    }

    public void showTipDialogCancelAndPositivePText(final String content, final String pText, View.OnClickListener nclick, View.OnClickListener positive) {
        if (getActivity() != null){
            getActivity().showTipDialogCancelAndPositivePText(content, pText, nclick, positive);
        }
    }
}
