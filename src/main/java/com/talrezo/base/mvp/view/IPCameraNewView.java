/*
 * Declares the display and control callbacks for a camera screen with several playback paths: a
 * live LinkVisual player with intercom and PTZ, a TF path, an Exo path and event or cloud
 * playback. Most callbacks take no arguments and only toggle buttons, covers, buffering
 * indicators, audio icons, timers or animations. The rest deliver player objects, texture views,
 * query beans, progress values or snapshot data. No call order between the groups is declared by
 * the interface.
 */
package com.talrezo.base.mvp.view;

import android.graphics.Bitmap;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DevQuerySteamBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.ipcview.beans.VideoInfo;

import java.io.File;
import java.util.List;

public interface IPCameraNewView extends BaseMvpView {
    /**
     * Delivers the LVLivePlayer and a ZoomableTextureView together, so the implementer receives
     * both in a single call.
     */
    void initPlaySuccess(LVLivePlayer livePlayer,ZoomableTextureView textureView);
    void showPlayerOffline(String errorMsg);
    void showPlayerError(String errorMsg);
    void startSpeakAnimation();
    void speakClearAnimation();
    void onRecordStart();
    void onRecordEnd();
    void onTalkReady();
    void showPlayInfo();
    void showPlayButton();
    void showPauseButton();
    void dismissPlayInfo();
    void dismissPlayButton();
    void dismissPauseButton();
    void showBuffering();
    void dismissBuffering();
    void StateIdea();
    void StateTFIdea();
    void startLiveRecordAnimation();
    void recordClearAnimation();
    void showOpenAudio();
    void showCloseAudio();
    void updatePlayInfo(LVPlayInfo info);
    void enablePtzButtons();
    void ptzSuccess();
    void ptzFailed(String errorMsg);
    void getMainPicSuccess(MainPicBean mMainPicBean);
    void getMainPicFailed();
    void disableRecordButton();
    void handleLiveIntercomError();
    void onFailed(String errorMsg);
    /**
     * Receives a raw byte buffer; its layout is set by the caller, not by this interface.
     */
    void onRecordBuffer(byte[] buf);
    /**
     * Delivers the LVLiveIntercom object; onTalkReady and handleLiveIntercomError are separate,
     * argument-free signals.
     */
    void initLiveIntercomSuccess(LVLiveIntercom liveIntercom);
    void changeDefinitionView(int definitionState);
    void setSpeedForEventSuccess(float speed);
    void setSpeedForTFSuccess(float speed);

    /**
     * Total time arrives as a long, while setTFCurrentTime takes its progress as an int.
     */
    void updateTFTimeLine(long totalTime);
    void autoRetry(boolean isRetry);

    /**
     * Same month-string and char-array shape as the other month info callbacks in this package.
     */
    void addSimpleEXOMonthInfo(String monthStr, char[] days);
    void childUpdateExoTimeRulerView(final List<VideoInfo> infoBeans);

    void initExoPlayerSuccess(ZoomableTextureView mTextureView);
    void updateExoTimeLine();
    void StateExoIdea();
    void playCloudNext();

    void playTFNext();
    void disablePlayButtons();
    void enablePlayButtons();

    void showPlayTFButton();

    void showTFPlayInfo();

    void dismissTFPlayInfo();

    void showTFReplay();

    void dismissTFPlayButton();

    void showTFBuffering();

    void showMobileDataTips();

    void showCoverNotConnect();//断开连接提示
    void showCoverTFOffline(String errorMsg);
    void showCoverFFNotConnect();
    void showEXOCoverOffline();
    void showCoverEXODataError();
    void queryDefitionSuccess(DevQuerySteamBean devQuerySteamBean);
    void getChangeDefitionSuccess();
    void queryEventFailed(String err);
    void showCoverExoNoneVideo();

    void queryEventFile(QueryEventBean queryEventBean);

    void queryEventDownLoadUrlSuccess(EventDownloadBean data);
    void queryEventDownLoadUrlLoading(EventDownloadBean data);

    void eventVideoStopSuccess();

    void queryDefitionError();
    void hideCoverExoStateView();

    /**
     * Passes a long start time; the matching queryTFFileFailed carries no message.
     */
    void queryTFFile(long startTime);
    void queryTFFileFailed();
    void setTFCurrentTime(int currProgress);
    void showExoBuffering();
    void dismissExoBuffering();
    void setExoCurrentTime(int currProgress);
    void dismissExoPlayInfo();
    void dismissExoPlayButton();
    void tfVideoStopSuccess();
    void showExoPlayInfo();
    void showExoReplay();
    void showPlayExoButton();
    void dismissTFBuffering();
    /**
     * The only method here that returns a value, so the implementer keeps the recorded time and
     * callers read it back as an int.
     */
    int getRecordedTime();
    void showCoverEXOSwipToPlay();
    /**
     * Receives both the captured Bitmap and the File it is paired with.
     */
    void showSnapView(Bitmap mBitmap, File mFile);

    void snapDeviceSceneShot();

    void showClouseEventAudio();

    void showOpenEventAudio();

    void showClouseTFAudio();

    void showOpenTFAudio();

    void doLogOut();

    void stopScreenLight();
    void keepScreenLight();

    void start4GTimer();

    void stop4GTimer();

    void stopTFTimeBeat();

    void stopExoTimeBeat();

    /**
     * Unlike startLiveRecordAnimation, this takes an LVVodPlayer, tying the animation to that
     * player instance.
     */
    void startRecordAnimation(LVVodPlayer lvVodPlayer);

    void recordTFClearAnimation();

    void stopRecordTFMp4();

    void recordExoClearAnimation();

    void clearTFRecordAnimation();

    void stopRecordCloudMp4();

}
