/*
 * Lazily creates one shared helper that builds the live-stream player and the voice intercom for a
 * camera screen, and forwards their callbacks to the IPCameraNewView so the screen updates its
 * buttons, buffering indicator, retries and 4G timer. It also toggles MP4 recording of the live
 * stream into the album directory. The recording flag and the target file are instance state
 * shared by startOrStopRecordingMp4 and the STATE_ENDED branch of the player listener, which
 * finishes or discards a recording still running when the stream ends. initLiveIntercom must run
 * before startOrStopLiveIntercom, which uses the stored intercom.
 */
package com.talrezo.activity.player.utils;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;

public class IPCameraPlayUtils {
    private static final String TAG = "IPCameraPlayUtils";
    private Context context;
    private static IPCameraPlayUtils instance = null;
    /**
     * Set only after startRecordingContent returns LV_PLAYER_SUCCESS. It is cleared when a
     * recording of at least 5000 ms is stopped, or when the stream ends during a recording.
     */
    public boolean isRecordingMp4 = false;
    /**
     * Target of the latest start attempt. It is replaced on every attempt, even one that fails,
     * and is returned by getRecordingFile.
     */
    private File file;
    /**
     * Kept so that onRecorderEnd and startOrStopLiveIntercom reach the instance built by the
     * latest initLiveIntercom call.
     */
    private LVLiveIntercom liveIntercom;

    //获取IPCameraPlayUtils实例的方法，实现单例
    private IPCameraPlayUtils(Context context) {
        // The application context lets the shared instance, which outlives any screen, avoid
        // holding an activity; the toasts below use it.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call constructs the instance; later calls ignore the context they pass.
     */
    public static IPCameraPlayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IPCameraPlayUtils(context);
        }
        return instance;
    }

    /**
     * 初始化播放器
     */
    public LVLivePlayer initPlayer(final ZoomableTextureView playerTextureView, final Handler uiHandler, final IPCameraNewView attachView) {
        // A new player is built on each call. The listeners below capture this player, handler and
        // view, so its callbacks reach the view passed in this call.
        final LVLivePlayer lvLivePlayer = new LVLivePlayer(MainApplication.getAppContext());
        lvLivePlayer.setTextureView(playerTextureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
        attachView.initPlaySuccess(lvLivePlayer, playerTextureView);
        lvLivePlayer.audioFocus();
        playerTextureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView textureView, MotionEvent event) {
                // The pause button is shown only while playing (STATE_READY), and each confirmed
                // tap posts its own hide 5000 ms later.
                if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                    attachView.showPauseButton();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attachView.dismissPauseButton();
                        }
                    }, 5000L);
                }
                // Returning true marks the single tap as handled.
                return true;
            }

            @Override
            public boolean onDoubleTap(ZoomableTextureView textureView, MotionEvent event) {
                return false;
            }

            @Override
            public void onLongPress(ZoomableTextureView textureView, MotionEvent event) {
            }

            @Override
            public void onScaleChanged(ZoomableTextureView textureView, float scale) {

            }
        });
        lvLivePlayer.setPlayerListener(new ILVPlayerListener() {
            @Override
            public void onError(LVPlayerError lvPlayerError) {
                Log.e("yanglinYBLLLDATAPLAY", lvPlayerError.getMessage() + "  lvPlayerError.getCode()    " + lvPlayerError.getCode());
                // The UI reaction depends on the error code. Code 6 with the message "device
                // offline" shows the offline view, and other code-6 messages only disable the play
                // buttons. Codes 7 and 8 show the message; other codes get no view call here.
                switch (lvPlayerError.getCode()) {
                    case 6:
                        if (lvPlayerError.getMessage().equals("device offline")) {
                            Log.e("yanglinYBLLLDATAPLAY", "  lvPlayerError.getCode()  wwwwww  ");
                            attachView.showPlayerOffline(lvPlayerError.getMessage());
                        } else {
                            attachView.disablePlayButtons();
                        }
                        break;
                    case 7:
                    case 8:
                        attachView.showPlayerError(lvPlayerError.getMessage());
                        break;
                }
                Log.e("yanglinYBLLLDATAPLAY", "  lvPlayerError.getCode()    " + lvPlayerError.getSubCode());
                // Every error stops the 4G timer, including the auth error that returns next.
                attachView.stop4GTimer();
                // An "auth error" message ends handling here, so autoRetry is not called whatever
                // the sub-code is.
                if ("auth error".equals(lvPlayerError.getMessage())) {
                    UtilsLog.LOGE("auth error == lvPlayerError.getMessage()");
                    return;
                }

                // The listed sub-codes call autoRetry with false or true. Any other sub-code calls
                // neither.
                switch (lvPlayerError.getSubCode()) {
                    case 1000: //授权失败(鉴权失败无法重连)
                    case 1100:
                    case 1005:
                        attachView.autoRetry(false);
                        break;
                    case 1006: //与数据源建立连接失败
                    case 1007: //当前用户并发连接数已经超过最大连接数
                    case 1008: //readFrom操作超时
                    case 1009: //写操作超时
                        attachView.autoRetry(true);
                        break;
                }
            }

            @Override
            public void onPlayerStateChange(LVPlayerState lvPlayerState) {
                switch (lvPlayerState) {
                    case STATE_BUFFERING:
                        attachView.dismissPlayButton();
                        attachView.showBuffering();
                        // The state is read again after the indicator is shown: if the player is
                        // already READY, the indicator is hidden at once.
                        if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                            attachView.dismissBuffering();
                        }
                        attachView.disableRecordButton();
                        Log.i(TAG, "STATE_BUFFERING");
                        break;
                    case STATE_IDLE:
                        attachView.StateIdea();
                        Log.i(TAG, "STATE_IDLE");
                        break;
                    case STATE_READY:
                        resetRetryCount();
                        attachView.dismissBuffering();
                        attachView.showPlayInfo();
                        attachView.enablePlayButtons();
                        attachView.start4GTimer();
                        attachView.enablePtzButtons();
                        //设备截图
                        attachView.snapDeviceSceneShot();
                        Log.i(TAG, "STATE_READY");
                        break;
                    case STATE_ENDED:
                        Log.i(TAG, "STATE_ENDED");
                        attachView.dismissPlayInfo();
                        attachView.showPlayButton();
                        attachView.recordClearAnimation();
                        attachView.stop4GTimer();
                        // When the stream ends during a recording, the duration comes from
                        // IPCameraNew_Activity.recordedTime. For example, 3200 ms is under 5000,
                        // so the file is deleted without stopRecordingContent. At 6000 ms the
                        // recording is stopped and a toast reports whether the file exists. In
                        // both cases the flag is cleared.
                        if (isRecordingMp4) {
                            long currentRecordingContentDurationInMs = IPCameraNew_Activity.recordedTime;
                            Log.e("yanglinYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + currentRecordingContentDurationInMs);
                            if (currentRecordingContentDurationInMs < 5000L) {
                                if (file != null && file.exists()) file.delete();
                            } else {
                                lvLivePlayer.stopRecordingContent();
                                if (file.exists()) {
                                    ToastUtil.show(context, R.string.ipc_main_record_save_success);
                                } else {
                                    ToastUtil.show(context, R.string.ipc_main_record_save_fail);
                                }
                            }
                            attachView.clearTFRecordAnimation();
                            isRecordingMp4 = false;
                        }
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
        return lvLivePlayer;
    }

    /**
     * Package-private; the shown code only ever sets it to 0, on reaching READY.
     */
    int retryCount = 0;


    /**
     * Always returns the new value, 0.
     */
    public int resetRetryCount() {
        retryCount = 0;
        return retryCount;
    }

    /**
     * 初始化直播对讲
     */
    public LVLiveIntercom initLiveIntercom(String iotId, final Context context, final IPCameraNewView attachView) {
        // The intercom uses mono 8 kHz G.711 A-law audio. Each call replaces the stored instance.
        liveIntercom = new LVLiveIntercom(context, AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setGainLevel(-1);
        liveIntercom.setLiveIntercomMode(LVLiveIntercomMode.DoubleTalkWithLive);
        liveIntercom.setLiveIntercomListener(new ILVLiveIntercomListener() {
            @Override
            public void onTalkReady() {
                attachView.onTalkReady();
            }

            @Override
            public void onRecorderStart() {
                Log.d(TAG, "onRecordStart");
                attachView.onRecordStart();
            }

            @Override
            public void onRecorderVolume(int mic) {

            }

            @Override
            public void onRecorderEnd() {
                Log.d(TAG, "onRecordEnd");
                // The intercom is stopped before the view is told the recording ended.
                liveIntercom.stop();
                attachView.onRecordEnd();
            }

            @Override
            public void onError(LVLiveIntercomError error) {
                error.printStackTrace();
                attachView.handleLiveIntercomError();
            }

        });

        // The view receives the intercom only after its listener is attached.
        attachView.initLiveIntercomSuccess(liveIntercom);
        return liveIntercom;
    }

    /**
     * 开始或停止录制mp4
     */
    public void startOrStopRecordingMp4(IPCameraNewView attachView, LVLivePlayer player) {
        // Start branch: the album directory is created if missing, and the file is named "<current
        // millis>.mp4". Only LV_PLAYER_SUCCESS starts the animation and sets the flag. Any other
        // code or an exception leaves the flag false, so the next call tries to start again.
        if (!isRecordingMp4) {
            File f = new File(AppUtils.getAlbumPath());
            if (!f.exists()) {
                f.mkdirs();
            }
            file = new File(f.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            Log.e("yanglinYBLLLDATARECORD", "   file   " + file.getAbsolutePath());
            try {
                LVPlayerCode lvPlayerCode = player.startRecordingContent(file.getAbsolutePath());
                switch (lvPlayerCode) {
                    case LV_PLAYER_SUCCESS:
                        attachView.startLiveRecordAnimation();
                        isRecordingMp4 = true;
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            long currentRecordingContentDurationInMs;
            // While the stream is live, the duration comes from the player; after STATE_ENDED it
            // comes from the activity's recordedTime.
            if (player.getPlayerState() != LVPlayerState.STATE_ENDED){
                currentRecordingContentDurationInMs = player.getCurrentRecordingContentDurationInMs();
            }else {
                currentRecordingContentDurationInMs = IPCameraNew_Activity.recordedTime;
            }
            Log.e("yanglinYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + currentRecordingContentDurationInMs);
            // Under 5000 ms (for example 4200) only a toast is shown: the recording keeps running
            // and the flag stays true, so a later call is needed to stop it. At 6000 ms it is
            // stopped and saved.
            if (currentRecordingContentDurationInMs < 5000L) {
                ToastUtil.show(MainApplication.getAppContext() ,"录制时间过短",new Object[0]);
            } else {
                player.stopRecordingContent();
                if (file.exists()) {
                    ToastUtil.show(context, R.string.ipc_main_record_save_success);
                } else {
                    ToastUtil.show(context, R.string.ipc_main_record_save_fail);
                }
                attachView.clearTFRecordAnimation();
                isRecordingMp4 = false;
            }
        }
    }


    /**
     * 直播对讲，拿手机声音传输传给绑定方
     */
    public void startOrStopLiveIntercom(Boolean isLiveIntercoming, String iotId, IPCameraNewView attachView) {
        // The argument is the caller's current intercom state: false starts the intercom with
        // iotId, and true stops it. A null argument throws on unboxing.
        if (!isLiveIntercoming) {
            attachView.startSpeakAnimation();
            liveIntercom.start(iotId);
        } else {
            attachView.speakClearAnimation();
            liveIntercom.stop();
        }
    }

    public File getRecordingFile() {
        return file;
    }
}
