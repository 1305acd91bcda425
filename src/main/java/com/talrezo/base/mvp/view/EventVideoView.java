package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

/**
 * Callbacks for event video playback, its time ruler and the cover states shown over the player.
 */
public interface EventVideoView extends BaseMvpView {
    /**
     * speedProgree and hideProgree are spelled as they stand; an implementer must keep the order
     * of the three ints.
     */
    void playEventVideo(VideoInfo videoInfo, int playState, int cover, double speedProgree, int hideProgree);

    void playEventEeekTo(int framePos, VideoInfo videoInfo, int curPlayPos);

    /**
     * days comes as a char array paired with the month string, one flag per day of that month.
     */
    void addSimpleMonthInfo(String monthStr, char[] days);

    void childUpdateTimeRulerView(List<VideoInfo> infoBeans);

    /**
     * Each showCover method swaps the overlay for one state; only one should be visible at a time.
     */
    void showCoverNotConnect();//断开连接提示
    void showCoverSwipToPlay();
    void showCoverDataError();
    void showCoverNoneVideo();
    void notifyVideoData();

    void stopVideo();


    void onLogOut();
}
