/*
 * Callbacks for an alarm message list: binding lookups, cloud storage package state, event queries
 * and files, and deleting pictures, events and files. Unlike the item view, onDeletePicFailed
 * takes no message here, while queryEventFailed and deleFileFailed do take one.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;

public interface AlarmMessageView extends BaseMvpView {

    void getListBindingByDevSuccess();

    void getListBindingByDevFailed();

    void updateCloudState(CloudStoragePackageBean data);

    void queryEventSuccess(QureyEventBean data);

    void queryEventFailed(String msg);

    void getAvalableFailed();

    void queryEventFile(QueryEventBean data);

    void queryEventFileFailed();

    void onDeletePicSuccess();

    void onDeletePicFailed();

    void deleFileSuccess(Integer data);

    void deleFileFailed(String msg);

    void deleEventSuccess(DeleteEventIDBean data);

    void deleEventFailed();
}
