/*
 * Callbacks for an alarm notification screen. They cover device info and cloud storage state,
 * event queries, event files and download URLs, SD card info, the main picture, and deleting
 * events, pictures and files. The event-file, picture, SD card and delete callbacks have the same
 * signatures as those in AlarmMessageItemView. Besides these, the screen adds device info, cloud
 * state and event query callbacks, plus separate update and set failures.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingGetSDCardBean;

public interface AlarmMessageNotifiView extends BaseMvpView {

    void showViewNew(DeviceInfoNewBean body);

    void updateCloudState(DevCloudStateBean data);

    void queryEventSuccess(QureyEventBean data);

    void queryEventFailed();

    void getMainPicSuccess(MainPicBean data);

    void getMainPicFailed();

    void updateFailed();

    void setFailed(String msg);

    void deleEventSuccess(DeleteEventIDBean data);

    void deleEventFailed();

    void queryEventFile(QueryEventBean data);

    void queryEventFileFailed();

    void getSDInfoSuccess(SettingGetSDCardBean data);

    void queryEventDownLoadUrlSuccess(EventDownloadBean data);

    void queryEventDownLoadUrlLoading(EventDownloadBean data);

    void queryEventFileUrl(QueryEventBean data);

    void onDeletePicSuccess();

    void onDeletePicFailed(String msg);

    void deleFileSuccess(Integer data);

    void deleFileFailed(String msg);
}
