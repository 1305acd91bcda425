package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

/**
 * Event video callbacks for month markers, the time ruler and cover states.
 */
public interface NewEventVideoView extends BaseMvpView {
    /**
     * Called per beat time with that entry's video type characters.
     */
    void addSimpleMonthInfo(String beatTime, char[] videoType);

    void childUpdateTimeRulerView(List<VideoInfo> infoBeans);
    void showCoverNotConnect();//断开连接提示
    void showCoverSwipToPlay();
    void showCoverDataError();
    void showCoverNoneVideo();
}
