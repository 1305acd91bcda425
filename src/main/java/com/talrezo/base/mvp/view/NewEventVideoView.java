package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

/**
 * Event video callbacks for month markers, the time ruler and cover states.
 */
public interface NewEventVideoView extends BaseMvpView {
    /**
     * Called per month with one flag per day, '1' for a day with recordings.
     */
    void addSimpleMonthInfo(String monthStr, char[] days);

    void childUpdateTimeRulerView(List<VideoInfo> infoBeans);
    void showCoverNotConnect();//断开连接提示
    void showCoverSwipToPlay();
    void showCoverDataError();
    void showCoverNoneVideo();
}
