/*
 * Callbacks for an alarm message screen. They cover device info lists, cloud storage state and
 * package messages, event and event-type queries, and deleting pictures and events. Besides the
 * success and failure pairs, there are calls for a network error view, a general failure view and
 * logging out. Here updateCloudState takes a CloudStorageStateBean.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.CloudStorageStateBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.QureyEventBean;

import java.util.List;

public interface AlarmMsgView extends BaseMvpView {

    void updateCloudFailed();

    void updateFailed();

    void showViewNew(List<DeviceInfoNewBean.DataBean> data);

    void getListBindingByDevSuccess();

    void getListBindingByDevFailed();

    void updateCloudState(CloudStorageStateBean obtain);

    void queryEventSuccess(QureyEventBean data);

    void queryEventFailed(String msg);

    void getqueryTypeSuccess(EventTypeBean data);

    void queryTypeFaile();

    void onDeletePicSuccess();

    void onDeletePicFailed(String msg);

    void deleEventSuccess(DeleteEventIDBean data);

    void deleEventFailed();

    void showNetWorkFaileView(String netWorkStateTips);

    void showFaileView(String err_network_title);

    void doLogOut();

    void getCloudMessageSuccess(CloudStoragePackageBean data);

    void getCloudMessageFailed();
}
