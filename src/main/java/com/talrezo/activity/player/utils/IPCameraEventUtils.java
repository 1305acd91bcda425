/*
 * Keeps one shared instance that wraps an LVVodPlayer for cloud event videos and reports player
 * events to an IPCameraNewView. initEventPlayer must run first: it creates the player, binds the
 * texture view, and installs error, state and completion listeners that drive the view and store
 * the last state in mEXOPlayerState. setEventVideo and setEventIDVideo load a cloud file, start
 * muted playback and record the matching list position in EventVideoFragment.mPosition.
 * updateExoTimeLine maps playback progress onto a time span. startOrStopRecordingEventMp4 toggles
 * recording into a timestamped .mp4 in the album folder; isRecordingEventMp4 and file are shared
 * with the stop, pause and completion paths, which handle recordings under the five-second limit
 * specially.
 */
package com.talrezo.activity.player.utils;

import android.content.Context;
import android.util.Log;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.activity.player.fragment.EventVideoFragment;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.util.List;

/**
 * 可播放视频的管理类
 */
public class IPCameraEventUtils {
    /**
     * Created lazily by getInstance and never reset here.
     */
    private static IPCameraEventUtils instance;

    private static final String TAG = "IPCameraPlayUtils";

    /**
     * 事件中的播放器
     */
    protected LVVodPlayer lvVodPlayer;

    /**
     * EXO的状态 默认IDLE
     */
    LVPlayerState mEXOPlayerState = LVPlayerState.STATE_IDLE;

    private Context context;

    /**
     * Only the application context is kept, so the instance does not hold on to whichever Context
     * was passed in.
     */
    private IPCameraEventUtils(Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * The first call creates the instance; later calls return it and ignore their context
     * argument.
     */
    public static IPCameraEventUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IPCameraEventUtils(context);
        }
        return instance;
    }


    /**
     * Null until initEventPlayer has run; each later initEventPlayer call replaces it with a new
     * player.
     */
    public LVVodPlayer getLvVodPlayer() {
        return lvVodPlayer;
    }
    /**
     * 录像文件
     */
    private File file;

    /**
     * 获取录制状态的录像文件
     */
    public File getRecordingFile() {
        // Returns the last path chosen by startOrStopRecordingEventMp4, even after recording has
        // stopped or failed to start.
        return file;
    }

    /**
     * 是否在录像状态成 默认false
     */
    public boolean isRecordingEventMp4 = false;

    /**
     * 初始化视频播放view 并进行播放之前的准备工作
     */
    public LVVodPlayer initEventPlayer(final ZoomableTextureView hls_event_player_view, final IPCameraNewView attach) {
        //监测播放情况
        lvVodPlayer = new LVVodPlayer(AApplication.getInstance().getApplicationContext());
        //设置播放的view
        attach.initExoPlayerSuccess(hls_event_player_view);
        //设置当停止视频时画面的状态显示黑色（LV_ALWAYS_BLANK）或保持视频的最后一帧（LV_ALWAYS_KEEP_LAST_FRAME
        lvVodPlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
        //设置playerView
        lvVodPlayer.setTextureView(hls_event_player_view);
        //设置播放监听
        lvVodPlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onRenderedFirstFrame(int i) {

            }

            @Override
            public void onVideoSizeChanged(int i, int i1) {

            }

            /**
             * 播放时出错的回调
             * @param lvPlayerError 出错信息的封装对象
             */
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // The primary code only chooses a cover view: 6 shows the offline cover, and 7 or
                // 8 show the not-connected cover. Any other code changes no cover.
                int module = lvPlayerError.getCode();
                Log.e("ipcdevYBLLLDATACAMERAAAA", "  error    " + module);
                switch (module) {
                    case 6:
                        attach.showEXOCoverOffline();
                        break;
                    case 7:
                    case 8:
                        //断开连接
                        attach.showCoverNotConnect();
                        break;
                }
                //认证错误
                if ("auth error".equals(lvPlayerError.getMessage())) {
                    UtilsLog.LOGE("auth error == lvPlayerError.getMessage()");
                    // An auth error returns here, after the cover handling but before any retry
                    // decision is made.
                    return;
                }
                Log.e("ipcdevYBLLLDATACAMERAAAA", "  lvPlayerError.getSubCode()    " + lvPlayerError.getSubCode());
                // 根据错误子码决定是否自动重试
                switch (lvPlayerError.getSubCode()) {
                    // Subcodes 1000, 1100 and 1005 call autoRetry(false), and 1006 to 1009 call
                    // autoRetry(true). Any other subcode makes no retry call.
                    case 1000:
                    case 1100:
                    case 1005:
                        attach.autoRetry(false);
                        break;
                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        attach.autoRetry(true);
                        break;
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                Log.e("ipcdevYBLLLDATACAMERAAAA", "  lvPlayerState    " + lvPlayerState);
                // Every state, including those that fall to default, is stored afterwards in
                // mEXOPlayerState, which updateExoTimeLine reads. So while this switch runs, the
                // stored value is still the previous state.
                switch (lvPlayerState) {
                    case STATE_ENDED:
                        //隐藏播放信息
                        attach.dismissExoPlayInfo();
                        //显示重播重新播放按钮
                        attach.showPlayExoButton();
                        //失效播放按钮，播放完毕后禁用
                        attach.disablePlayButtons();
                        //隐藏录像动画
                        attach.recordExoClearAnimation();
                        break;
                    case STATE_READY:
                        //隐藏视频缓冲图标
                        attach.dismissExoBuffering();
                        //显示播放信息
                        attach.showExoPlayInfo();
                        //启用播放按钮
                        attach.enablePlayButtons();
                        // Runs before mEXOPlayerState becomes STATE_READY at the end of this
                        // method.
                        updateExoTimeline(true, attach);

                        break;
                    case STATE_BUFFERING:
                        //控制屏幕常亮
                        attach.hideCoverExoStateView();
                        attach.keepScreenLight();
                        attach.dismissExoPlayButton();
                        attach.showExoBuffering();
                        attach.disablePlayButtons();
                        break;
                    case STATE_IDLE:
                        attach.StateExoIdea();
                        break;
                    default:
                        break;
                }
                //记录当前播放状态
                mEXOPlayerState = lvPlayerState;
            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onVideoJitterBufferEmpty() {
            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {
            }
        });
        //设置彻底播放监听
        lvVodPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                UtilsLog.LOGE("IPCameraEvent  播放完成");
                // An active recording is finished here. If recordedTime is 5000 or less, the file
                // is deleted and the flag is cleared without stopRecordingContent being called.
                // Otherwise the normal stop path saves the file and shows a toast.
                if (isRecordingEventMp4) {
                    com.aliyun.iot.ble.util.Log.e("ipcdevYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + lvVodPlayer.getCurrentRecordingContentDurationInMs());
                    if (IPCameraNew_Activity.recordedTime <= 5 * 1000) {
                        if (file.exists()) file.delete();
                        attach.clearTFRecordAnimation();
                        isRecordingEventMp4 = false;
                    } else {
                        startOrStopRecordingEventMp4(false, attach);
                    }
                }
                // The next cloud video is requested whether or not a recording was active.
                attach.playCloudNext();
            }
        });
        return lvVodPlayer;
    }


    /**
     * The show flag is not read; the call only forwards to the view's updateExoTimeLine.
     */
    public void updateExoTimeline(boolean show, IPCameraNewView attach) {
        attach.updateExoTimeLine();
    }

    /**
     * 根据播放进度更新录像时间轴
     */
    public void updateExoTimeLine(final int curTimeSpanSpan, final int curTimeSpanTodayStart, final IPCameraNewView attachEXO) {
        // The progress ratio below is never computed with a zero or negative duration; in that
        // case the time beat is stopped instead.
        if (lvVodPlayer.getDurationMs() <= 0) {
            attachEXO.stopExoTimeBeat();
            return;
        }
        long durationSeconds = lvVodPlayer.getCurrentPositionMs() / 1000;
        if (mEXOPlayerState == LVPlayerState.STATE_READY || mEXOPlayerState == LVPlayerState.STATE_ENDED) {
            // Progress is scaled onto the span as a double ratio, then clamped to the span. For
            // example, with a span of 600, a position of 30000 ms and a duration of 60000 ms, time
            // is 300, so the view receives todayStart + 300.
            int time = (int) (curTimeSpanSpan * (lvVodPlayer.getCurrentPositionMs() * 1.0 / lvVodPlayer.getDurationMs()));
            attachEXO.setExoCurrentTime(curTimeSpanTodayStart + (time <= curTimeSpanSpan ? time : curTimeSpanSpan));
        }
        if (mEXOPlayerState == LVPlayerState.STATE_READY) {
            ;
        } else if (mEXOPlayerState == LVPlayerState.STATE_ENDED) {
            ;
        }
        // Once the position reaches the duration, playback is stopped, which also finishes any
        // recording. Replay is then shown and the time beat stops.
        if (lvVodPlayer.getCurrentPositionMs() >= lvVodPlayer.getDurationMs()) {
            stopEventVideo(attachEXO);
            attachEXO.showExoReplay();
            attachEXO.stopExoTimeBeat();
        }
    }


    /**
     * 停止事件视频播放
     */
    public void stopEventVideo(IPCameraNewView attachEvent) {
        // A recording under 5000 ms, by the player's own count, is deleted without
        // stopRecordingContent being called. A longer one goes through the normal stop path, which
        // saves it and shows a toast.
        if (isRecordingEventMp4) {
            long currentRecordingContentDurationInMs = lvVodPlayer.getCurrentRecordingContentDurationInMs();
            com.aliyun.iot.ble.util.Log.e("ipcdevYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + currentRecordingContentDurationInMs);
            if (currentRecordingContentDurationInMs < 5 * 1000) {
                if (file.exists())
                    file.delete();
                attachEvent.clearTFRecordAnimation();
                isRecordingEventMp4 = false;
            } else {
                startOrStopRecordingEventMp4(false, attachEvent);
            }
        }
        if (lvVodPlayer != null) {
            lvVodPlayer.stop();
        }
        // The view is told of the stop even when no player exists.
        attachEvent.eventVideoStopSuccess();
    }

    /**
     * 暂停事件视频播放
     */
    public void pauseEventVideo(IPCameraNewView attachEvent) {
        if (isRecordingEventMp4) {
            // Passing true means a recording shorter than five seconds is not stopped; it keeps
            // running while playback is paused.
            startOrStopRecordingEventMp4(true, attachEvent);
        }
        if (lvVodPlayer != null) {
            lvVodPlayer.pause();
        }
        attachEvent.eventVideoStopSuccess();

    }

    /**
     * 开始或停止将事件视频录制为mp4文件
     */
    public void startOrStopRecordingEventMp4(boolean isRecord, IPCameraNewView attachView) {
        // isRecordingEventMp4 decides the direction of the toggle; isRecord matters only when
        // stopping.
        if (!isRecordingEventMp4) {
            File albumDir = new File(AppUtils.getAlbumPath());

            if (!albumDir.exists()) {
                albumDir.mkdirs();
            }

            // Each recording gets a new file named by the current epoch milliseconds, and it
            // replaces the reference held in file before recording has even started.
            file = new File(albumDir.getAbsolutePath(), System.currentTimeMillis() + ".mp4");

            com.aliyun.iot.ble.util.Log.e("ipcdevYBLLLDATARECORD", "   file   " + file.getAbsolutePath());

            try {
                LVPlayerCode resultCode = lvVodPlayer.startRecordingContent(file.getAbsolutePath());
                // Only LV_PLAYER_SUCCESS sets the flag and starts the animation. Any other code,
                // or an exception, leaves the state as not recording.
                switch (resultCode) {
                    case LV_PLAYER_SUCCESS:
                        attachView.startRecordAnimation(lvVodPlayer);
                        isRecordingEventMp4 = true;
                        break;
                    default:
                        break;
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            long currentRecordingContentDurationInMs;
            // After playback has ended, the player's recording duration is not read;
            // IPCameraNew_Activity.recordedTime is used as the millisecond duration instead.
            if (lvVodPlayer.getPlayerState() != LVPlayerState.STATE_ENDED) {
                currentRecordingContentDurationInMs = lvVodPlayer.getCurrentRecordingContentDurationInMs();
            } else {
                currentRecordingContentDurationInMs = IPCameraNew_Activity.recordedTime;
            }
            com.aliyun.iot.ble.util.Log.e("ipcdevYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + currentRecordingContentDurationInMs);
            //录像时间过短
            if (currentRecordingContentDurationInMs < 5 * 1000 && isRecord) {
                ToastUtil.show(MainApplication.getAppContext(), "录制时间过短");
                return;
            }
            lvVodPlayer.stopRecordingContent();
            // Success is judged only by whether the file exists after stopRecordingContent
            // returns.
            if (file.exists()) {
                ToastUtil.show(context, R.string.ipc_main_record_save_success);
            } else {
                ToastUtil.show(context, R.string.ipc_main_record_save_fail);
            }
            // The animation is cleared and the flag reset for both the success and failure toasts.
            attachView.clearTFRecordAnimation();
            isRecordingEventMp4 = false;
        }
    }


    /**
     * 给播放器设置将要播放的视频
     */
    public void setEventVideo(String iotId, VideoInfo videoInfo, int secondsFromToday) {
        long seek;
        // The seek in seconds is the offset of secondsFromToday from beginTime, shifted by dayTime
        // and scaled by span/span. For example, begin 100, end 160, secondsFromToday 130 and
        // dayTime 0 give 60*30/60 = 30, so playback starts at 30000 ms. When begin equals end the
        // span factor is zero, so with a nonzero endTime the seek is 0. A non-numeric time throws
        // NumberFormatException.
        if (videoInfo.beginTime.equals(videoInfo.endTime)) {
            seek = (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * (secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) / Long.parseLong(videoInfo.endTime);
        } else {
            seek = (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * (secondsFromToday - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
        }

        //定位为负时从头开始播放
        if (seek < 0) {
            Log.e("ipcdevYBLLLDATACAMERAAAA", "    seek1111 =  " + seek);
            // A negative seek, such as secondsFromToday falling before beginTime, starts from 0.
            lvVodPlayer.setDataSourceByCloudRecordFileName(iotId, videoInfo.fileName, 0);
        } else {
            Log.e("ipcdevYBLLLDATACAMERAAAA", seek + "    seek2222  " + videoInfo.fileName + "    seek2222   = " + seek);
            //开始播放的视频时间定位是毫秒精度，如seek为 6000ms起播，播放到视频内容的第6s
            lvVodPlayer.setDataSourceByCloudRecordFileName(iotId, videoInfo.fileName, seek * 1000);
        }

        lvVodPlayer.setVideoScalingMode(LVVideoScalingMode.LV_VIDEO_SCALING_MODE_FIT);//等比适配
        lvVodPlayer.mute(true);//是否静音
        lvVodPlayer.start();

        //记录当前播放录像的下标
        getVideoPosition(videoInfo);


    }

    /**
     * 给播放器设置将要播放的视频，并记录当前播放录像的下标
     *
     * @param iotId    设备id
     * @param fileName 云录像文件名
     */
    public void setEventIDVideo(String iotId, String fileName, String beginTime) {
        // Uses the overload without a start offset; beginTime is not read.
        lvVodPlayer.setDataSourceByCloudRecordFileName(iotId, fileName);
        lvVodPlayer.mute(true);//是否静音
        lvVodPlayer.start();
        // Same lookup as getVideoPosition, keyed by fileName instead of a VideoInfo.
        if (EventVideoFragment.mVideoList != null) {
            List<VideoInfo> mVideoList = EventVideoFragment.mVideoList;
            for (int i = 0; i < mVideoList.size(); i++) {
                if (mVideoList.get(i).fileName.equals(fileName)) {
                    UtilsLog.LOGE("找到正在播放视频文件对应的下标 = " + i);
                    EventVideoFragment.mPosition = (i + 1);
                    return;
                }
            }
        }

    }


    /**
     * Stores the one-based position of the first list entry with the same fileName; for example, a
     * match at index 2 sets mPosition to 3. A null list or no match leaves mPosition unchanged.
     */
    private void getVideoPosition(VideoInfo videoInfo) {
        if (EventVideoFragment.mVideoList != null) {
            List<VideoInfo> mVideoList = EventVideoFragment.mVideoList;
            for (int i = 0; i < mVideoList.size(); i++) {
                if (mVideoList.get(i).fileName.equals(videoInfo.fileName)) {
                    UtilsLog.LOGE("找到正在播放视频文件对应的下标 = " + i);
                    EventVideoFragment.mPosition = (i + 1);
                    return;
                }
            }
        }
    }
}
