/*
 * Lazily creates one shared helper that builds the on-demand player for recordings stored on the
 * device, starts a chosen file at a computed offset, and drives the playback timeline shown by
 * IPCameraNewView. initTFPlayer must run before setFilenameToPlayer and updateTFTimeLine, since
 * both use mVodPlayer. setFilenameToPlayer stores the VideoInfo that updateTFTimeLine falls back
 * on. It also sets CardVideoFragment.mPosition, so the completion listener's playTFNext can step
 * through CardVideoFragment.mVideoList. The playback speed is read from CardVideoFragment.mSpeed
 * on READY and on restarts.
 */
package com.talrezo.activity.player.utils;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.ipcview.beans.VideoInfo;
import com.utils.UtilsLog;

import java.util.List;

public class IPCameraTFUtils {
    /**
     * This tag has the same value as in IPCameraPlayUtils, so logs from both players share one
     * tag.
     */
    private static final String TAG = "IPCameraPlayUtils";
    private Context context;
    private static IPCameraTFUtils instance = null;
    /**
     * The last file passed to setFilenameToPlayer. updateTFTimeLine uses it when the player
     * reports a duration of 0.
     */
    private VideoInfo videoInfo;
    /**
     * Replaced by each initTFPlayer call.
     */
    protected LVVodPlayer mVodPlayer;

    //获取IPCameraTFUtils实例的方法，实现单例
    private IPCameraTFUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static IPCameraTFUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IPCameraTFUtils(context);
        }
        return instance;
    }

    /**
     * 初始化点播播放器
     */
    public LVVodPlayer initTFPlayer(ZoomableTextureView playerTextureView, final IPCameraNewView attachTF, final boolean isAlarmPlay, List<VideoInfo> videoList) {
        UtilsLog.LOGE("视频回放播放");
        playerTextureView.setMaxScale(4f);
        mVodPlayer = new LVVodPlayer(MainApplication.getAppContext());
        mVodPlayer.setTextureView(playerTextureView);
        // The last frame stays drawn after playback stops.
        mVodPlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
        mVodPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                UtilsLog.LOGE("播放完成");
                //播放完成后停止录制并播放下一个
                attachTF.stopRecordTFMp4();
                attachTF.playTFNext();
            }
        });
        mVodPlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                // Code 6 with exactly this message shows the offline cover. Handling continues
                // below.
                if (lvPlayerError.getCode() == 6
                        && lvPlayerError.getMessage().equals("设备不在线")) {
                    attachTF.showCoverTFOffline("设备不在线");
                }
                // An "auth error" message returns here, so playback is not restarted.
                if ("auth error".equals(lvPlayerError.getMessage())) {
                    return;
                }

                // Both sub-code groups restart playback. The first group reapplies the speed only
                // if the String form of start()'s code is "LV_PLAYER_SUCCESS" and the speed is not
                // 1. The second group sets the speed before start, whatever the outcome.
                switch (lvPlayerError.getSubCode()) {
                    case 1000: //鉴权失败
                    case 1100:
                    case 1005:
                        attachTF.showCoverTFOffline("与数据源建立连接失败");
                        String result = String.valueOf(mVodPlayer.start());
                        UtilsLog.LOGE(" LVPlayerCode = " + result);
                        if ("LV_PLAYER_SUCCESS".equals(result) && CardVideoFragment.mSpeed != 1) {
                            mVodPlayer.setPlaybackSpeed(CardVideoFragment.mSpeed);
                        }
                        break;
                    case 1006: //与数据源建立连接失败
                    case 1007: //当前用户并发连接数已经超过最大连接数
                    case 1008: //readFrom操作超时
                    case 1009: //写操作超时
                        mVodPlayer.setPlaybackSpeed(CardVideoFragment.mSpeed);
                        mVodPlayer.start();
                        attachTF.showCoverTFOffline("请求播放地址失败");
                        break;
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState state) {
                switch (state) {
                    case STATE_BUFFERING:
                        attachTF.keepScreenLight();
                        Log.w(TAG, "STATE_BUFFERING");
                        attachTF.dismissTFPlayButton();
                        attachTF.showTFBuffering();
                        attachTF.disableRecordButton();
                        break;
                    case STATE_IDLE:
                        Log.w(TAG, "STATE_IDLE");
                        attachTF.StateTFIdea();
                        break;
                    case STATE_READY:
                        attachTF.dismissTFBuffering();
                        attachTF.showTFPlayInfo();
                        long initialTime = 0;
                        // On every READY the timeline is reset to 0, except during alarm playback.
                        if (!isAlarmPlay) {
                            updateTFTimeline(attachTF, true, initialTime);
                        }
                        //倍速
                        mVodPlayer.setPlaybackSpeed(CardVideoFragment.mSpeed);
                        attachTF.enablePlayButtons();
                        Log.w(TAG, "STATE_READY");
                        break;
                    case STATE_ENDED:
                        Log.w(TAG, "STATE_ENDED");
                        attachTF.dismissTFPlayInfo();
                        attachTF.disablePlayButtons();
                        break;
                }
            }

            @Override
            public void onVideoSizeChanged(int videoW, int videoH) {

            }

            @Override
            public void onRenderedFirstFrame(int i) {


            }

            @Override
            public void onVideoJitterBufferEmpty() {

            }

            @Override
            public void onSeiInfoUpdate(byte[] bytes, int i, long l) {

            }

            @Override
            public void onStandardSeiInfoUpdate(byte[] bytes, int i, long l) {

            }
        });
        return mVodPlayer;
    }

    /**
     * isStart is not read, and a null view is ignored.
     */
    public void updateTFTimeline(IPCameraNewView attachTF, boolean isStart, long initialTime) {
        if (attachTF != null) {
            attachTF.updateTFTimeLine(initialTime);
        }
    }

    /**
     * 按文件名和偏移时间设置点播数据源并开始播放
     */
    public void setFilenameToPlayer(final String iotId, VideoInfo videoInfo, int tfStartTime) {
        this.videoInfo = videoInfo;
        // The formula cancels to tfStartTime - (beginTime - dayTime), the seconds from the file's
        // start to the requested time. For example, dayTime 1000, begin 4600, end 8200 and
        // tfStartTime 3700 give 100 s, passed as 100000 ms. Equal begin and end times throw
        // ArithmeticException, and non-numeric times throw NumberFormatException.
        long starttime = ((Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * (tfStartTime - (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime))) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
        //偏移播放
        mVodPlayer.setDataSourceByLocalRecordFileName(iotId, videoInfo.fileName, starttime * 1000);
        Log.e("yanglinYBLLLDATACAMERAAAA", "  start  333  ");
        // Playback starts muted.
        mVodPlayer.mute(true);
        mVodPlayer.start();
        getVideoPosition(videoInfo);
    }

    /**
     * 找到正在播放视频文件对应的下标
     */
    private void getVideoPosition(VideoInfo videoInfo) {
        // Files are matched by fileName, and the first match sets mPosition to its index plus one
        // (a match at 2 gives 3). With no match or a null list, mPosition stays unchanged.
        if (CardVideoFragment.mVideoList != null) {
            List<VideoInfo> mVideoList = CardVideoFragment.mVideoList;
            for (int i = 0; i < mVideoList.size(); i++) {
                if (mVideoList.get(i).fileName.equals(videoInfo.fileName)) {
                    UtilsLog.LOGE("找到正在播放视频文件对应的下标 = " + i);
                    CardVideoFragment.mPosition = i + 1; // 下一个播放的下标
                    break;
                }
            }
        }
    }


    /**
     * TF回放时间线更新
     */
    public void updateTFTimeLine(final String iotId, final IPCameraNewView attachTF, final LVPlayerState playerState, final int curTimeSpanSpan, final int curTimeSpanTodayStart) {
        try {
            // A negative duration stops the timeline beat and skips all updates.
            if (mVodPlayer.getDurationMs() < 0) {
                attachTF.stopTFTimeBeat();
            } else {
                // A duration of 0 falls back to the file length from VideoInfo, in ms: begin 4600
                // and end 8200 give 3600000. If setFilenameToPlayer has not run, videoInfo is null
                // and the catch below logs the exception.
                long duration = mVodPlayer.getDurationMs() == 0 ? (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * 1000 : mVodPlayer.getDurationMs();
                long currentPositionMs = mVodPlayer.getCurrentPositionMs();
                int curSecond = (int) (currentPositionMs / 1000);
                if (playerState == LVPlayerState.STATE_READY || playerState == LVPlayerState.STATE_ENDED) {
                    // The position in whole seconds is capped at curTimeSpanSpan and added to
                    // curTimeSpanTodayStart. For example, 125400 ms gives 125; with a span of 120,
                    // 120 is used.
                    final int startTimeVod = curSecond > curTimeSpanSpan ? curTimeSpanSpan : curSecond;
                    attachTF.setTFCurrentTime(curTimeSpanTodayStart + startTimeVod);
                }
                // The position is read again; at or past the duration, the replay control is shown
                // and the beat stops.
                if (mVodPlayer.getCurrentPositionMs() >= duration) {
                    attachTF.showTFReplay();
                    attachTF.stopTFTimeBeat();
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so one failed update does not reach the
            // caller.
            UtilsLog.LOGE("IPCameraTFUtils.updateTFTimeLine() error: " + e);
        }
    }
}
