package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.EventRecordPlanResponse;

/**
 * 云存消息设置
 */
public interface CloudMessageSettingView extends BaseMvpView {
    /**
     * Callbacks for cloud message schedule settings.
     */
    void getByIotIdSuccess(EventRecordPlanResponse bean);

    void onFailed(String msg);

    void changeAllDays();

    void getDeviceStateSuccess(EventRecordPlanResponse bean);


    /**
     * Gets the saved all-day flag and whether the save button started the update.
     */
    void upDatePlanSuccess(boolean allDay, boolean isRightClick);

    void setDeviceStateSuccess();

    /**
     * The success path used when the device has no event plan.
     */
    void getDeviceStateNoEventSuccess();
}
