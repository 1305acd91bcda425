package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

/**
 * Callbacks for SD card playback: the time ruler, play and seek, cover states and calendar marks.
 */
public interface CardVideoView extends BaseMvpView {
    /*更新滚轴*/
    void childUpdateTimeRulerView(List<VideoInfo> infoList);

    void notifyVideoData();

    /**
     * The date parts come with the clip; seek is the start offset within it.
     */
    void playTFVideo(VideoInfo videoInfo, int mYear, int mMonth, int mDay, int seek);

    void playTFSeekTo(int seekTo, VideoInfo videoInfo);

    void showCoverLoading();

    void showCoverDataError();

    void showCoverNotConnect();

    void showCoverNoneVideo();

    void showCoverSwipToPlay();

    void showDeviceStatus();

    /**
     * The day the calendar shows now, in ms; a reply for another day is stale.
     */
    long getCalendarPickerViewTime();

    /**
     * 添加每月视频信息
     *
     * @param monthStr
     * @param days
     */
    void addSimpleMonthInfo(String monthStr, char[] days);

    /**
     * The same data as the method above, given as a list of day numbers.
     */
    void addSimpleMonthInfoNew(String monthStr, List<Integer> datelist);
}
