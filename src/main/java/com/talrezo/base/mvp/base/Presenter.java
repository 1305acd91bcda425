/*
 * Attach and detach contract that BaseMvpPresenter implements for BaseMvpView views.
 */
package com.talrezo.base.mvp.base;

public interface Presenter<V extends BaseMvpView> {
    void attachView(V mvpView);
    void detachView();

}
