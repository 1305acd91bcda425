/*
 * Attach and detach contract that BasePresenter implements for IBaseView views.
 */
package com.talrezo.base.mvp.base;

public interface IPresenter<V extends IBaseView> {
    void attachView(V mvpView);
    void detachView();

}
