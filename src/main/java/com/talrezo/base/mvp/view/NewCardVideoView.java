/*
 * Declares a time ruler update taking a VideoInfo list and four no-argument cover-state callbacks.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

public interface NewCardVideoView extends BaseMvpView {
    void childUpdateTimeRulerView(List<VideoInfo> infoBeans);

    void showCoverNotConnect();//断开连接提示
    void showCoverSwipToPlay();
    void showCoverDataError();
    void showCoverNoneVideo();
}
