/*
 * Handles share notifications: each call hands the currently attached view to a new
 * IotRequestUtil, which sends the request and reports the result to that view.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.NotifyMsgModel;
import com.talrezo.base.mvp.view.NotifyMSGView;

public class NotifyMSGPresenter extends BaseMvpPresenter<NotifyMSGView> {

    NotifyMsgModel notifyMsgModel;
    public NotifyMSGPresenter(Context baseActivity) {
        notifyMsgModel = new NotifyMsgModel(baseActivity);
    }

    public void queryShareMessage(int pageNum, int pageSize) {
        // The view is read at call time, so results go to whichever view is attached when the
        // request starts.
        NotifyMSGView attachView = getMvpView();
        new IotRequestUtil(getActivity()).getShareNoticeList(attachView, pageNum, pageSize);
    }

    public void clearShareMessage() {
        NotifyMSGView attachView = getMvpView();
        new IotRequestUtil(getActivity()).clearShareMessage(attachView);
    }

    public void acceptOrRefuseShare(String recordID, int status) {
        NotifyMSGView attachView = getMvpView();
        new IotRequestUtil(getActivity()).acceptOrRefuseShare("NotifyMSGFragment", recordID, status, attachView);
    }
}
