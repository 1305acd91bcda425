/*
 * Callbacks for a single alarm message. They cover its event file and download URL, SD card info,
 * the main picture, and deleting the picture, the event or a file. Most actions pair a success
 * with a failure, but the download URL, event-file URL and SD info steps have no failure callback.
 * A general setFailed takes a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.SettingGetSDCardBean;

public interface AlarmMessageItemView extends BaseMvpView {

    void queryEventFile(QueryEventBean data);

    void queryEventFileFailed();

    void getSDInfoSuccess(SettingGetSDCardBean data);

    void queryEventDownLoadUrlSuccess(EventDownloadBean data);

    void queryEventDownLoadUrlLoading(EventDownloadBean data);

    void queryEventFileUrl(QueryEventBean data);

    void onDeletePicSuccess();

    void onDeletePicFailed(String msg);

    void deleEventSuccess(DeleteEventIDBean data);

    void deleEventFailed();

    void getMainPicSuccess(MainPicBean data);

    void getMainPicFailed();

    void setFailed(String msg);

    void deleFileSuccess(Integer data);

    void deleFileFailed(String msg);
}
