/*
 * Drives a camera screen's playback: a live stream, a cloud event player built on an ExoPlayer
 * view, and a card-record player. It also handles two-way talk, snapshots, MP4 recording and
 * record-list queries, and reports every outcome to the attached IPCameraNewView. Each init method
 * (initPlayer, initLiveIntercom, initEventPlayer, initTFPlayer) creates its player and wires its
 * listeners, and must run before the calls that use that player. Device requests share the iotId
 * field, which initLiveIntercom and getEventVideoList set. Record-list queries chain
 * asynchronously through getEventVideoListInter, paging and retrying, and merge into the
 * time-sorted videoList handed to the view. The file field and the three recording flags are
 * shared, so stopping a player can save an open recording first.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.media.audio.AudioParams;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomException;
import com.aliyun.iotx.linkvisual.media.audio.LiveIntercomV2;
import com.aliyun.iotx.linkvisual.media.audio.audiotrack.SimpleStreamAudioTrack;
import com.aliyun.iotx.linkvisual.media.audio.listener.LiveIntercomV2Listener;
import com.aliyun.iotx.linkvisual.media.audio.record.AudioRecordListener;
import com.aliyun.iotx.linkvisual.media.audio.record.SimpleAudioRecord;
import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.listener.OnCompletionListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.player.HlsPlayer;
import com.aliyun.iotx.linkvisual.media.video.player.LivePlayer;
import com.aliyun.iotx.linkvisual.media.video.player.VodPlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.IPCameraNewModel;
import com.talrezo.base.mvp.model.NewEventVideoModel;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.bean.CardVideoBean;
import com.talrezo.bean.DevQuerySteamBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.EventVideoBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.common.AppConsts;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.ipcview.manager.SettingsCtrl;
import com.talrezo.ipcview.manager.SharePreferenceManager;
import com.talrezo.ipcview.utils.StringUtil;
import com.talrezo.ipcview.utils.TimeUtil;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.SuperFileUtils;
import com.talrezo.utils.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor only builds the model used by the video-quality commands. Each method fetches
 * the view through getMvpView, while listeners created in the init methods keep the view that was
 * current when they were built.
 */
public class IPCameraNewPresenter extends BaseMvpPresenter<IPCameraNewView> {

    private final String TAG = this.getClass().getSimpleName();


    // 直播播放器
    private LivePlayer player;
    /**
     * Microphone capture for talk. Its onRecordStart starts liveIntercom and its onRecordEnd stops
     * it, so startOrStopLiveIntercom only has to start or stop this recorder.
     */
    private SimpleAudioRecord audioRecord;
    private LiveIntercomV2 liveIntercom;
    private String iotId;
    // 说话功能的spk
    private SimpleStreamAudioTrack simpleStreamAudioTrack;
    // 说话功能的队列
    private BlockingQueue<byte[]> audioTrackQueue = new LinkedBlockingQueue<>();
    /**
     * Set true when a recording start callback arrives, and false on end or on a recorder error.
     * Both listeners in initLiveIntercom write it.
     */
    private boolean isLiveIntercoming = false;
    /**
     * When true, the card player skips the timeline update on reaching the ready state.
     * setTFIDVideo and setAlarmPlay set it.
     */
    private boolean isAlarmPlay = false;
    /**
     * Public toggles read by stopEventVideo and stopTFVideo, which save an open recording before
     * stopping their player. Each flag turns true only after startRecordingContent returns true.
     */
    public boolean isRecordingMp4 = false;
    public boolean isRecordingEventMp4 = false;
    public boolean isRecordingTFMp4 = false;
    /**
     * Last known stream quality. getStreamVideoQuality and definitionChangeListener load it from
     * preferences and push it to the view each time.
     */
    private int defaultDefinition = 1;

    private AcousticEchoCanceler acousticEchoCanceler;
    private NoiseSuppressor noiseSuppressor;
    /**
     * retryCount counts playLive attempts since the live player last reached state 3.
     * needAutoReconnect allows another attempt while the count is below 10.
     */
    private int maxRetryCount = 10;
    private int retryCount;

    protected VodPlayer mVodPlayer;
    protected HlsPlayer mExoHlsPlayer;

    /**
     * Registered by StreamVideoQuality and removed by unRegister. It reacts only to the
     * "StreamVideoQuality" key and reads the stored value back instead of parsing the callback
     * argument.
     */
    private SharePreferenceManager.OnCallSetListener definitionChangeListener = new SharePreferenceManager.OnCallSetListener() {
        @Override
        public void onCallSet(String s) {
            IPCameraNewView view = getMvpView();
            //清晰度的变更
            if (s.equals("StreamVideoQuality")) {
                defaultDefinition = SharePreferenceManager.getInstance().getStreamVideoQuality();
                view.changeDefinitionView(defaultDefinition);
            }
        }
    };

    /**
     * Milliseconds of the day most recently requested by getEventVideoList. Each list response
     * compares pickerTime/1000 with its own day in seconds and drops itself when they differ, so a
     * late reply for an earlier picked day never reaches the view.
     */
    long pickerTime;

    /**
     * updatePlayInfoHandle doubles as the marker that the timer is running. playerDestory clears
     * it together with the executor.
     */
    ScheduledFuture<?> updatePlayInfoHandle;
    private ScheduledExecutorService updatePlayInfoExecutor;
    final Runnable updatePlayInfoTimerTask = new Runnable() {
        @Override
        public void run() {
            updatePlayInfo();
        }
    };
    /**
     * Target of the latest recording start in any of the three recording toggles. The stop
     * branches delete this file when saving fails.
     */
    private File file = null;
    /**
     * Kept sorted by beginTime. It is rebuilt on page 0 and appended to on later pages.
     */
    private List<VideoInfo> videoList;
    /**
     * Set by setFilenameToPlayer and read by updateTFTimeLine when the card player reports zero
     * duration.
     */
    private VideoInfo videoInfo;
    private NewEventVideoModel newEventVideoModel;

    /**
     * Page indexes 0, 1 and 2 can be requested, so a day gets at most three pages.
     */
    private final int MAX_PAGE_START = 3;
    /**
     * Mirrors of the last state each playback listener received: 1 idle, 2 buffering, 3 ready, 4
     * ended, as the live player's log tags name them. The timeline updaters advance the current
     * time only in states 3 and 4.
     */
    int mTFPlayerState = 1;//注意默认的playerState
    int mEXOPlayerState = 1;//注意默认的playerState

    private IPCameraNewModel ipCameraNewModel;

    public IPCameraNewPresenter(BaseMvpMvpActivity context) {
        ipCameraNewModel = new IPCameraNewModel(context);
    }

    /**
     * Creates the live player on the given texture view and installs tap, error and state
     * listeners. uiHandler is used only to hide the pause button later.
     */
    public void initPlayer(final ZoomableTextureView zoomableTextureView, final Handler uiHandler) {

        final IPCameraNewView view = getMvpView();

        player = new LivePlayer();
        player.setTextureView(zoomableTextureView);

        view.initPlaySuccess(player);

        zoomableTextureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public boolean onDoubleTap(ZoomableTextureView textureView, MotionEvent e) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(ZoomableTextureView textureView, MotionEvent e) {
                // Only a tap while the player reports state 3 shows the pause button. Each such
                // tap posts its own hide 5000 ms later, so two taps two seconds apart schedule two
                // hides.
                if (player.getPlayState() == 3) {
                    view.showPauseButton();
                    uiHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            view.dismissPauseButton();
                        }
                    }, 5000);
                }
                return true;
            }

            @Override
            public void onScaleChanged(ZoomableTextureView textureView, float scale) {
            }

            @Override
            public void onLongPress(ZoomableTextureView textureView, MotionEvent e) {
            }
        });

        player.setOnErrorListener(new OnErrorListener() {

            @Override
            public void onError(PlayerException e) {
                // Codes 6, 7 and 8 show the message as a player error, and code 6 with the exact
                // offline message also shows the offline state first. Other codes show nothing
                // here but still reach the sub-code switch.
                switch (e.getCode()) {
                    case 6:
                        if (e.getMessage().equals("设备不在线")) {
                            view.showPlayerOffline(e.getMessage());
                        }
                        view.showPlayerError(e.getMessage());
                        break;
                    case 7:
                    case 8:
                        view.showPlayerError(e.getMessage());
                        break;
                }

                final int errorCode = e.getSubCode();
                // The sub-code picks how the view retries: 1000, 1100 and 1005 pass false, 1006 to
                // 1009 pass true, and any other sub-code makes no autoRetry call.
                switch (errorCode) {
                    case 1000:
                    case 1100:
                    case 1005:
                        view.autoRetry(false);
                        break;

                    case 1006:
                    case 1007:
                    case 1008:
                    case 1009:
                        view.autoRetry(true);
                        break;


                    default:
                        break;
                }
            }
        });

        player.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {

            @Override
            public void onPlayerStateChange(int playerState) {
                switch (playerState) {
                    case 1:
                        view.StateIdea();
                        Log.i("YBLLLLIVE", "STATE_IDLE");
                        break;
                    case 3:
                        // Reaching ready ends a reconnect run, so the retry budget used by
                        // needAutoReconnect starts over.
                        resetRetryCount();
                        view.dismissBuffering();
                        view.showPlayInfo();
                        Log.i("YBLLLLIVE", "STATE_READY");
                        break;
                    case 2:
                        view.dismissPlayButton();
                        view.showBuffering();
                        // Buffering can be reported while the player already says it is ready. In
                        // that case the spinner just shown is dismissed again.
                        if(player.getPlayState()==3){
                            view.dismissBuffering();
                        }
                        Log.i("YBLLLLIVE", "STATE_BUFFERING");
                        break;
                    case 4:
                        Log.i("YBLLLLIVE", "STATE_ENDED");
                        view.dismissPlayInfo();
                        view.showPlayButton();
                        view.recordClearAnimation();
                        break;
                }
            }
        });

    }

    /**
     * 对讲相关的初始化
     */

    public void initLiveIntercom(String iotId) {
        // Stores iotId for all later device calls and builds two-way talk at 8 kHz mono G711A. The
        // recorder's callbacks start and stop the talk session, while the session's own callbacks
        // update the view.
        final IPCameraNewView view = getMvpView();
        this.iotId = iotId;
        liveIntercom = new LiveIntercomV2(getActivity(), iotId, LiveIntercomV2.LiveIntercomMode.DoubleTalk, AudioParams.AUDIOPARAM_MONO_8K_G711A);
        liveIntercom.setGainLevel(1);
        liveIntercom.setLiveIntercomV2Listener(new LiveIntercomV2Listener() {
            @Override
            public void onTalkReady() {
                view.onTalkReady();
            }

            @Override
            public void onError(LiveIntercomException e) {
                showToast(e.getMessage());
                e.printStackTrace();
                view.handleLiveIntercomError();
            }

            @Override
            public void onRecordStart() {
                Log.d(TAG, "onRecordStart");
                view.onRecordStart();
                isLiveIntercoming = true;
            }

            @Override
            public void onRecordEnd() {
                Log.d(TAG, "onRecordEnd");
                // The session stops itself when its own recording ends, mirroring the recorder's
                // end callback below.
                liveIntercom.stop();
                isLiveIntercoming = false;
                view.onRecordEnd();

            }

            @Override
            public void onRecordBufferReceived(byte[] buffer, int offset, int length) {
                // Only the buffer array is forwarded. Offset and length are dropped, so the view
                // receives the whole array.
                view.onRecordBuffer(buffer);
            }
        });

        // The recorder captures from the voice-communication source as 8 kHz mono PCM.
        audioRecord = new SimpleAudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, AudioParams.AUDIOPARAM_MONO_8K_PCM);
        view.initLiveIntercomSuccess(audioRecord);
        audioRecord.setAudioRecordListener(new AudioRecordListener() {
            @Override
            public void onRecordStart() {
                Log.d(TAG, "onRecordStart");
                view.onRecordStart();
                // Talk starts only once the microphone reports it has started, so a recorder that
                // fails to start never opens a talk session.
                liveIntercom.start();
                isLiveIntercoming = true;
            }

            @Override
            public void onRecordEnd() {
                Log.d(TAG, "onRecordEnd");
                liveIntercom.stop();
                isLiveIntercoming = false;
                view.onRecordEnd();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.d(TAG, "onError:" + errorCode + errorMessage);
                // A recorder error resets the talking flag but does not call liveIntercom.stop.
                showToast(getString( R.string.ipc_main_intercom_redio_err) + errorCode + errorMessage);
                view.handleLiveIntercomError();
                isLiveIntercoming = false;
            }

            @Override
            public void onBufferReceived(byte[] buffer, int offset, int length) {
            }
        });

    }

    /**
     * Must be balanced with unRegister so the preference listener is removed when the screen no
     * longer needs it.
     */
    public void StreamVideoQuality() {
        SharePreferenceManager.getInstance().registerOnCallSetListener(definitionChangeListener);
    }

    public void unRegister() {
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(definitionChangeListener);

    }

    /**
     * 停止鏈接
     */
    public void stopAll() {
        // audioRecord and liveIntercom are used without null checks, so initLiveIntercom must have
        // run first. The audio track is stopped only if it exists.
        audioRecord.stop();
        liveIntercom.stop();
        if (simpleStreamAudioTrack != null) {
            simpleStreamAudioTrack.stop();
        }
    }

    /**
     * recycle the audio used
     */
    public void playerDestory() {
        // Releases the live player and stops the play-info timer. Nulling the handle lets a later
        // updatePlayInfo start a fresh executor. The echo canceller and noise suppressor are
        // nulled after release, so playerTFDestory or playerExoDestory skip them afterwards.
        player.release();
        if (updatePlayInfoExecutor != null) {
            updatePlayInfoExecutor.shutdownNow();
            updatePlayInfoExecutor = null;
            updatePlayInfoHandle = null;
        }
        if (simpleStreamAudioTrack != null) {
            simpleStreamAudioTrack.release();
            audioTrackQueue.clear();
        }
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }


    public void networkPlayLive(Handler uiHandler, final boolean mResumed) {
        // Restarts only a player that is buffering (2) or ready (3); idle or ended players are
        // left alone. playLive runs on uiHandler 500 ms after the stop, with mResumed as its
        // isShow argument.
        switch (player.getPlayState()) {

            case 3:
            case 2:
                player.stop();
                uiHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        playLive(mResumed);
                    }
                }, 500);
                break;
            default:
                break;
        }
    }

    public void playLive(boolean isShow) {
        playLive(true, isShow);
    }

    public void playLive(final boolean isNetworkConnected, boolean isShow) {
        Log.i(TAG, "playLive");
        // isShow false skips playing and sets retryCount to the maximum, so needAutoReconnect
        // returns false until the player reaches state 3 again.
        if (!isShow) {
            retryCount = maxRetryCount;
            return;
        }
        // Each call counts as one attempt. After ten calls without a ready state, retryCount is 10
        // and needAutoReconnect(true) returns false.
        retryCount++;

        final IPCameraNewView view = getMvpView();

        // The force-I-frame preference is read on every call, so a change takes effect on the next
        // playLive.
        boolean fluency = SharePreferenceManager.getInstance().getForceIFrameSwitch();
        Log.i(TAG ,"forceIFram   "+fluency);
        player.setIPCLiveDataSource(iotId, 0, false, 0, fluency);

        // With no network the source is still prepared, but the buffering, screen-on and
        // mobile-data hints are skipped.
        if (isNetworkConnected) {
            view.keepScreenLight();
            view.showBuffering();
            view.showMobileDataTips();
        }

        // The prepared listener is replaced on every call. Playback starts only after prepare
        // completes, and the buffering view is dismissed there.
        player.setOnPreparedListener(new OnPreparedListener() {

            @Override
            public void onPrepared() {
                view.dismissBuffering();
                player.start();
            }
        });
        player.prepare();
    }

    private void resetRetryCount() {
        retryCount = 0;
    }

    public boolean needAutoReconnect(boolean isNetworkConnected) {
        // Both conditions are needed: retryCount 3 with no network gives false, and retryCount 3
        // with network gives true.
        if (retryCount < maxRetryCount && isNetworkConnected) {
            return true;
        }
        return false;
    }

    /**
     * 获取原始属性
     */
    public void getProperties() {
        // Asks SettingsCtrl for the device properties. Nothing is returned to the caller here.
        SettingsCtrl.getInstance().getProperties(iotId);
    }

    public void getStreamVideoQuality() {
        // Reads the stored quality, keeps it in defaultDefinition and shows it at once, without
        // asking the device.
        int definition = SharePreferenceManager.getInstance().getStreamVideoQuality();
        defaultDefinition = definition;
        IPCameraNewView view = getMvpView();
        view.changeDefinitionView(defaultDefinition);
    }

    public void updatePlayInfo() {
        IPCameraNewView view = getMvpView();

        // The timer is created only once until the player is destroyed. The task calls this
        // method back every second, and the handle prevents a second pool.
        if (updatePlayInfoHandle == null) {
            ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1);
            updatePlayInfoExecutor = scheduledThreadPool;
            updatePlayInfoHandle = scheduledThreadPool.scheduleAtFixedRate(updatePlayInfoTimerTask,
                    1, 1, TimeUnit.SECONDS);
        }
        // After the first direct call, each timer tick calls this method on the executor's single
        // worker thread, so the view receives the player's current info once per second.
        view.updatePlayInfo(player.getCurrentPlayInfo());
    }

    public void stopLive() {
        IPCameraNewView view = getMvpView();

        // Only stops the stream. The player stays usable for another playLive until playerDestory
        // releases it.
        player.stop();
        view.stopScreenLight();
    }

    public void snapShot(Context context) {
        IPCameraNewView view = getMvpView();

        // The file name has one-second resolution, so two snapshots in the same second share a
        // name and the second overwrites the first. snapTFShot and snapEventShot follow the same
        // steps with the card and event players.
        Bitmap snap = player.snapShot();
        String picName = DateFormat.format("HH-mm-ss",
                Calendar.getInstance(Locale.CHINA)) + ".png";
        File pic = saveImageToGallery(context, snap, AppUtils.getAlbumPath(), picName);
        view.showSnapView(snap, pic);
    }

    public void snapTFShot(Context context) {
        IPCameraNewView view = getMvpView();

        Bitmap snap = mVodPlayer.snapShot();
        String picName = DateFormat.format("HH-mm-ss",
                Calendar.getInstance(Locale.CHINA)) + ".png";
        File pic = saveImageToGallery(context, snap, AppUtils.getAlbumPath(), picName);
        view.showSnapView(snap, pic);
    }

    public void snapEventShot(Context context) {
        IPCameraNewView view = getMvpView();

        Bitmap snap = mExoHlsPlayer.snapShot();
        String picName = DateFormat.format("HH-mm-ss",
                Calendar.getInstance(Locale.CHINA)) + ".png";
        File pic = saveImageToGallery(context, snap, AppUtils.getAlbumPath(), picName);
        view.showSnapView(snap, pic);
    }

    /**
     * 截取快照到以iotId命名的目录中
     */
    public boolean snapDeviceSceneShot() {
        // The directory is SCENE_PATH followed by the device id and a separator. The file name is
        // fixed, so each call replaces the previous scene image for that device, and the player's
        // own success flag is returned.
        String sceneDir = TextUtils.concat(AppConsts.SCENE_PATH, iotId, File.separator).toString();
        SuperFileUtils.createDirectory(sceneDir);
        File snapFile = new File(sceneDir, "scene.jpg");
        boolean success = player.snapShotToFile(snapFile);
        return success;
    }

    public File saveImageToGallery(Context context, Bitmap bmp, String path, String picName) {
        // 首先保存图片
        SuperFileUtils.createDirectory(path);
        // The bitmap is written as JPEG at quality 100, whatever extension picName has. Write
        // failures are only printed, and the method still inserts, broadcasts and returns the
        // File, which may then be missing or empty.
        File file = new File(path, picName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // insertImage adds the picture to the system gallery, and the broadcast then points
            // the media scanner at the saved path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), picName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return file;
    }

    /**
     * 开启或停止对讲
     */
    public void startOrStopLiveIntercom(Boolean isSpecking) {
        IPCameraNewView view = getMvpView();

        // The argument is the current speaking state. false starts the microphone, whose start
        // callback opens the talk session; true stops it, which closes the session through the end
        // callback.
        if (!isSpecking) {
            view.startClearAnimation();
            audioRecord.start();
        } else {
            view.speakClearAnimation();
            audioRecord.stop();
        }
    }

    public void changeDefinition(int definition) {
        // Only 0 to 3 are sent to the device, and any other value is dropped without notice. The
        // key matches the one definitionChangeListener watches.
        if (definition >= 0 && definition <= 3) {
            Map<String, Object> map = new HashMap<>();
            map.put("StreamVideoQuality", definition);
            SettingsCtrl.getInstance().updateSettings(iotId, map);
        }
    }

    public void setAudio(float audioValue) {
        IPCameraNewView view = getMvpView();
        // Without an attached view nothing happens, including the volume change. A volume of
        // exactly 0 shows the muted icon.
        if (view != null) {
            player.setVolume(audioValue);
            if (audioValue == 0) {
                view.showClouseAudio();
            } else {
                view.showOpenAudio();
            }
        }
    }

    public int getAudio() {
        // The float volume is truncated, so any value below 1 reads back as 0.
        int Audio = (int) player.getVolume();
        return Audio;
    }


    public void getEventVideoList(String iotId, long times, long dayTime, int pageStart, int pageSize, int streamType) {
        this.iotId = iotId;
        pickerTime = times;
        //这两个值比对如果不相同，说明发生了变化。没有返回
        if ((times / 1000) != dayTime) {
            return;
        }

        int startTime = (int) (dayTime);
        int endTime = (int) (dayTime + 86400 - 1);

        // The query starts with isShow true, which allows one retry on failure.
        getEventVideoListInter(dayTime, startTime, endTime, 99, pageStart, pageSize, streamType, true);
    }

    private void getEventVideoListInter(long times, int startTime, int endTime, int queryType, int pageStart, int pageSize, int streamType, boolean isShow) {
        IPCameraNewView view = getMvpView();
        // Replies arrive through the callback, so pages and retries run as a chain of requests,
        // not a loop. times is the day in seconds used for the stale check.
        Log.d(TAG, "onResponse   2222  " + times + "    " + startTime + "    " + endTime + "   " + pageStart + "    " + pageSize + "    " + streamType + "    " + isShow);
        // 请求指定时间段的录像文件
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(streamType, startTime, endTime, queryType, pageStart, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure is only logged, and the view gets no cover state for it.
                Log.d(TAG, "onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                EventVideoBean eventVideoBean = new Gson().fromJson(response.getData().toString(), EventVideoBean.class);
                int code = response.getCode();
                // 200 goes on to processing and 401 logs the user out. Any other code retries once
                // with isShow false, and a second such failure shows the not-connected cover.
                if (code == 200) {
                    processGetEventAndRecordVideoResponse(eventVideoBean, times, startTime, endTime, pageStart, pageSize, streamType, isShow);
                } else if (code == 401) {
                    //掉线
                    view.doLogOut();
                } else {
                    if (isShow) {
                        getEventVideoListInter(times, startTime, endTime, 99, pageStart, pageSize, streamType, false);

                    } else {
                        view.showCoverNotConnect();
                    }

                }
            }
        });
    }

    private void processGetEventAndRecordVideoResponse(EventVideoBean eventVideoBean, long times, int startTime, int endTime, int pageStart, int pageSize, int streamType, boolean isShow) {

        IPCameraNewView view = getMvpView();

        // videoList is replaced on the first page, and later pages append to it.
        if (pageStart == 0 || videoList == null) {
            videoList = new CopyOnWriteArrayList<VideoInfo>();
        }
        // The reset happens before the stale check, so a stale page-0 reply still empties
        // videoList.
        if ((pickerTime / 1000) != times) {
            return;
        }

        // A null bean retries once like a failed code, then shows the data-error cover.
        if (eventVideoBean == null) {
            if (isShow) {
                getEventVideoListInter(times, startTime, endTime, 99, pageStart, pageSize, streamType, false);

            } else {
                view.showCoverEXODataError();
            }
            return;
        }
        try {
            // The day check repeats before, inside and after the loop, because pickerTime can
            // change while a reply is being processed.
            if ((pickerTime / 1000) != times) {
                return;
            }
            if (eventVideoBean.recordFileList != null) {
                List<VideoInfo>  videoInfos = new LinkedList<>();
                for (int j = 0; j < eventVideoBean.recordFileList.size(); j++) {
                    EventVideoBean.RecordFileListBean recordFileListBean = eventVideoBean.recordFileList.get(j);

                    VideoInfo videoInfo = new VideoInfo();

                    videoInfo.iotId = iotId;
                    videoInfo.fileName = recordFileListBean.fileName;
                    videoInfo.streamType = recordFileListBean.streamType;
                    videoInfo.fileSize = recordFileListBean.fileSize;
                    videoInfo.recordType = recordFileListBean.recordType;
                    // Begin and end are parsed from "yyyy-MM-dd HH:mm:ss" text and stored as
                    // numeric strings, which are later compared with startTime and endTime.
                    videoInfo.beginTime = TimeUtil.Date2TimeStamp(recordFileListBean.beginTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.endTime = TimeUtil.Date2TimeStamp(recordFileListBean.endTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.snapshotUrl = recordFileListBean.snapshotUrl;
                    Log.i(TAG,"  url    "+recordFileListBean.snapshotUrl);
                    videoInfo.dayTime = times;
                    if ((pickerTime / 1000) != times) {
                        return;
                    }
                    // Keeps only files that overlap the window. With window 100 to 199, a file
                    // from 190 to 250 stays, one starting at 199 is skipped, and one ending at 100
                    // is skipped.
                    if (Long.parseLong(videoInfo.beginTime) >= endTime || Long.parseLong(videoInfo.endTime) <= startTime) {
                        continue;
                    }

                    videoInfos.add(videoInfo);
                }
                if ((pickerTime / 1000) != times) {
                    return;
                }
                // The view redraws only when this page added files, and it receives the whole
                // merged list, not just the new page.
                if (videoInfos.size() > 0) {
                    addVideoInfos(videoInfos);
                    view.childUpdateExoTimeRulerView(videoList);
                }
                // Three outcomes. Nothing collected and a short page means no video; a full page
                // below the page limit fetches the next page; anything else shows swipe-to-play.
                // With pageSize 20, full pages 0 and 1 fetch pages 1 and 2, and a full page 2
                // stops because 2 + 1 is not below 3.
                if (videoList.size() == 0 && eventVideoBean.recordFileList.size() < pageSize) {
                    view.showCoverExoNoneVideo();
                } else if (eventVideoBean.recordFileList.size() > 0 && eventVideoBean.recordFileList.size() == pageSize && (pageStart + 1) < MAX_PAGE_START) {
                    getEventVideoListInter(times, startTime, endTime, 99, pageStart + 1, pageSize, streamType, true);
                } else {
                    //有历史视频
                    view.showCoverEXOSwipToPlay();
                }

            } else {

                // A reply without recordFileList shows the data-error cover, and so does any
                // exception in the mapping, such as a non-numeric time string.
                view.showCoverEXODataError();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            view.showCoverEXODataError();
        }
    }

    protected void addVideoInfos(List<VideoInfo> videoInfos) {
        // Sorting after every append keeps the whole list ordered by numeric beginTime, so files
        // from later pages can land anywhere in it.
        videoList.addAll(videoInfos);

        Collections.sort(videoList,new Comparator<VideoInfo>() {

            @Override
            public int compare(VideoInfo o1, VideoInfo o2) {
                return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
            }
        });

    }


    public void queryMonthVideo(final String yearMonth) {
        IPCameraNewView view = getMvpView();
        Log.i(TAG,"  yearMonth    "+yearMonth);
        // Uses the stored iotId. Failures and non-200 or empty replies leave the view unchanged.
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(yearMonth, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG,"  onFailure    "+e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "  onResponse  11111111  "+response.getData()+"   "+response.getCode());
                if (response.getCode()!=200 || response.getData()==null || StringUtil.isNullOrEmpty(response.getData().toString())) {
                    return;
                }

                Object data = response.getData();
                String flags;
                // The data may arrive as an org.json JSONObject or as text, and both paths read
                // the same recordFlags key.
                if (data instanceof JSONObject) {
                    flags = ((JSONObject) data).optString("recordFlags");
                } else {
                    flags = JSON.parseObject(String.valueOf(data)).getString("recordFlags");
                }
                // Flags must be non-empty and contain only '0' and '1'. "0110" becomes the array
                // ['0','1','1','0'], and "01a" is ignored.
                if (StringUtil.isNullOrEmpty(flags) || !flags.matches("[0-1]+")) {
                    return;
                }
                view.addSimpleEXOMonthInfo(yearMonth, flags.toCharArray());

            }
        });
    }


    public void setEventVideo(VideoInfo videoInfo, int time) {
        // Seek offset in seconds: the span factor cancels, leaving time plus dayTime minus
        // beginTime. With dayTime 1,000,000, beginTime 1,003,600, endTime 1,003,660 and time
        // 3,630, the offset is 30 and the source starts at 30,000 ms. endTime must exceed
        // beginTime, since equal values divide by zero.
        long seekTime = (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * ((time - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime)) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
        // A negative offset means a time before the file begins, so the file is loaded from its
        // start instead.
        if (seekTime < 0) {
            mExoHlsPlayer.setDataSourceByIPCRecordFileName(iotId, videoInfo.fileName);
        } else {
            mExoHlsPlayer.setDataSourceByIPCRecordFileName(iotId, videoInfo.fileName, seekTime * 1000);
        }
        mExoHlsPlayer.prepare();
    }

    public void setEventIDVideo(String fileName, String beginTime) {
        // beginTime is not read, and the file always plays from its start.
        mExoHlsPlayer.setDataSourceByIPCRecordFileName(iotId, fileName);
        mExoHlsPlayer.prepare();
    }


    public void setTFIDVideo(String timeText, boolean isAlarmPlay) {
        // The alarm flag is set before preparing, so the ready state of this source already sees
        // it. timeText is passed as the record file name.
        this.isAlarmPlay = isAlarmPlay;
        mVodPlayer.setDataSourceByIPCRecordFileName(iotId, timeText);
        mVodPlayer.prepare();
    }

    public void setAlarmPlay(boolean isAlarmPlay) {
        this.isAlarmPlay = isAlarmPlay;
    }



    public void initEventPlayer(final PlayerView exoPlayerView) {

        final IPCameraNewView view = getMvpView();
        ZoomableTextureView zoomableTextureView = null;

        // The ExoPlayer view's surface is swapped for a zoomable texture view, which the view and
        // the HLS player then share.
        zoomableTextureView = replaceZoomTextureView(exoPlayerView);

        mExoHlsPlayer = new HlsPlayer(AApplication.getInstance().getApplicationContext());

        view.initExoPlayerSuccess(zoomableTextureView);

        mExoHlsPlayer.setTextureView(zoomableTextureView);

        mExoHlsPlayer.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(PlayerException e) {
                // Code 6 shows the offline cover, and 7 or 8 show the not-connected cover.
                // Sub-codes get no handling here.
                switch (e.getCode()) {
                    case 6:
                        view.showEXOCoverOffline();
                        break;
                    case 7:
                    case 8:
                        view.showCoverNotConnect();
                        break;
                }
                e.getSubCode();
            }
        });

        mExoHlsPlayer.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChange(int playerState) {
                switch (playerState) {
                    case 1:
                        view.StateExoIdea();
                        break;
                    case 2:
                        // Buffering hides any cover, keeps the screen on and swaps the play button
                        // for a spinner.
                        view.hideCoverExoStateView();
                        view.keepScreenLight();
                        view.dismissExoPlayButton();
                        view.showExoBuffering();
                        break;
                    case 3:
                        //缓冲完成
                        view.dismissExoBuffering();
                        view.showExoPlayInfo();
                        // The isShow argument is not read by updateExoTimeline, which only asks
                        // the view to refresh its event timeline.
                        updateExoTimeline(true);
                        break;
                    case 4:
                        //播放完成
                        view.dismissExoPlayInfo();
                        view.showPlayExoButton();
                        view.recordExoClearAnimation();
                        break;
                }
                // Stored after the switch, so updateExoTimeLine sees the state these view changes
                // were made for.
                mEXOPlayerState = playerState;

            }
        });
        // Playback starts only after prepare completes, and the shared buffering view is dismissed
        // here.
        mExoHlsPlayer.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                view.dismissBuffering();
                mExoHlsPlayer.start();
            }
        });
        // Completion asks the view to play the next event. The presenter keeps no queue of events
        // itself.
        mExoHlsPlayer.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成
                view.playEventNext();
            }
        });
    }

    public void stopEventVideo() {
        IPCameraNewView view = getMvpView();

        // An open event recording is saved first, while the player is still running.
        if (isRecordingEventMp4) {
            startOrStopRecordingEventMp4(true);
        }
        if (mExoHlsPlayer != null) {
            mExoHlsPlayer.stop();
        }
        view.eventVideoStopSuccess();
    }

    public void startEventVideo() {
        IPCameraNewView view = getMvpView();

        // Resumes by preparing the current source again, and the prepared listener then starts
        // playback.
        if (mExoHlsPlayer != null) {
            mExoHlsPlayer.prepare();
        }
        view.eventVideoStopSuccess();
    }

    public void seekEventVideo(int time, VideoInfo videoInfo) {
        long mDuration=mExoHlsPlayer.getDuration();
        // A zero duration falls back to the file span in milliseconds, and time 0 always seeks to
        // 0. With duration 60,000, span 60 and an offset of 30 seconds, seekTime is 30,000.
        long videoDuration = mDuration == 0 ? (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * 1000 : mExoHlsPlayer.getDuration();
        long seekTime = time == 0 ? 0 : videoDuration * ((time - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime)) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
        if (mExoHlsPlayer != null) {
            // In the ended state the file is reloaded with seekTime as its start position and
            // prepared. Other states seek in place.
            if (mExoHlsPlayer.getPlayState() == 4) {
                mExoHlsPlayer.setDataSourceByIPCRecordFileName(iotId, videoInfo.fileName, seekTime);
                mExoHlsPlayer.prepare();
            } else {
                // Here seekTime goes to seekTo in milliseconds, as in the reload branch above.
                mExoHlsPlayer.seekTo(seekTime);
            }
        }
    }

    public void updateExoTimeline(boolean isShow) {

        IPCameraNewView view = getMvpView();

        view.updateExoTimeLine();

    }

    private ZoomableTextureView replaceZoomTextureView(PlayerView playerView) {
        // All children of exo_content_frame are replaced by a texture view that can zoom up to 4x.
        FrameLayout contentFrame = playerView.findViewById(R.id.exo_content_frame);
        ZoomableTextureView textureView = null;
        try {
            textureView = new ZoomableTextureView(getActivity().getApplicationContext());
            textureView.setMaxScale(4.0f);
            // The private surfaceView field is set by reflection so the PlayerView holds the
            // texture view as its surface. Any failure is caught: the method then returns the
            // created texture view even if it was not added to the frame, or null if creating it
            // failed.
            Field field = playerView.getClass().getDeclaredField("surfaceView");
            field.setAccessible(true);
            field.set(playerView, textureView);
            field.setAccessible(false);
            contentFrame.removeAllViews();
            textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentFrame.addView(textureView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textureView;
    }

    /**
     * Sets up the card-record player on the given view with the same 4x zoom limit and wires its
     * error, state, prepare and completion listeners.
     */
    public void initTFPlayer(ZoomableTextureView zoomableTextureView) {
        final IPCameraNewView view = getMvpView();
        zoomableTextureView.setMaxScale(4);
        mVodPlayer = new VodPlayer();
        mVodPlayer.setTextureView(zoomableTextureView);
        mVodPlayer.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(PlayerException e) {
                // Code 8 has no break, so it logs both messages and shows the same not-connected
                // cover as code 7.
                switch (e.getCode()) {
                    case 6:
                        Log.w("YBLLLTF", "SOURCE_ERROR");
                        view.showCoverTFOffline();
                        break;
                    case 8:
                        Log.w("YBLLLTF", "UNEXPECTED_ERROR");

                    case 7:

                        Log.w("YBLLLTF", "RENDER_ERROR");
                        view.showCoverFFNotConnect();
                        break;
                }
            }
        });

        mVodPlayer.setOnPlayerStateChangedListener(new OnPlayerStateChangedListener() {
            @Override
            public void onPlayerStateChange(int playerState) {
                switch (playerState) {
                    case 1:
                        Log.w("YBLLLTF", "STATE_IDLE");
                        view.StateTFIdea();
                        break;
                    case 2:
                        view.keepScreenLight();
                        Log.w("YBLLLTF", "STATE_BUFFERING");
                        view.dismissTFPlayButton();
                        view.showTFBuffering();
                        break;
                    case 3:
                        //缓冲完成
                        view.dismissTFBuffering();
                        view.showTFPlayInfo();
                        // An alarm-triggered source skips the timeline refresh on ready. Other
                        // sources refresh it with a count of 0.
                        if (!isAlarmPlay) {
                            updateTFTimeline(true, 0);
                        }
                        Log.w("YBLLLTF", "STATE_READY");
                        break;
                    case 4:
                        //播放完成
                        Log.w("YBLLLTF", "STATE_ENDED");
                        view.dismissTFPlayInfo();
                        view.showPlayTFButton();
                        view.recordTFClearAnimation();
                        break;
                }
                // updateTFTimeLine reads this value to decide whether to show the current time.
                mTFPlayerState = playerState;
            }
        });
        // The card player starts only after prepare completes.
        mVodPlayer.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.w("YBLLLTF", "onPrepared");
                view.dismissBuffering();
                mVodPlayer.start();
            }
        });
        // Completion asks the view for the next card file.
        mVodPlayer.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成
                Log.w("YBLLLTF", "onCompletion");
                view.playTFNext();
            }
        });
    }

    public void setTFAudio(float audioValue) {
        IPCameraNewView view = getMvpView();

        mVodPlayer.setVolume(audioValue);
        // A volume of exactly 0 shows the muted icon, and any other value shows the open icon.
        if (audioValue == 0) {
            view.showClouseTFAudio();
        } else {
            view.showOpenTFAudio();
        }
    }

    public int getTFAudio() {
        int Audio = (int) mVodPlayer.getVolume();
        return Audio;
    }

    public void setTFVideo(VideoInfo videoInfo, int time) {
        // Stopping first also saves an open card recording before the new file is loaded.
        stopTFVideo();
        setFilenameToPlayer(videoInfo, time);

    }

    public int getEventAudio() {
        int Audio = (int) mExoHlsPlayer.getVolume();
        return Audio;
    }

    public void setEventAudio(float audioValue) {
        IPCameraNewView view = getMvpView();

        mExoHlsPlayer.setVolume(audioValue);
        if (audioValue == 0) {
            view.showClouseEventAudio();
        } else {
            view.showOpenEventAudio();
        }
    }

    public void stopTFVideo() {
        // The argument is not read by the toggle. Because the flag is true here, the call takes
        // the stop-and-save branch.
        if (isRecordingTFMp4) {
            startOrStopRecordingTFMp4(false);
        }
        IPCameraNewView view = getMvpView();

        if (mVodPlayer != null) {
            mVodPlayer.stop();
        }
        view.tfVideoStopSuccess();
    }

    public void startTFVideo() {
        IPCameraNewView view = getMvpView();

        if (mVodPlayer != null) {
            mVodPlayer.prepare();
        }
        view.tfVideoStopSuccess();
    }

    protected void setFilenameToPlayer(VideoInfo videoInfo, int time) {
        this.videoInfo = videoInfo;
        // Same offset arithmetic as setEventVideo. Time 3,630 in a file from 1,003,600 to
        // 1,003,660 with dayTime 1,000,000 gives 30 seconds, passed as 30,000. Storing videoInfo
        // first lets updateTFTimeLine fall back to this file's span.
        long seekTime = (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * (time - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
        mVodPlayer.setDataSourceByIPCRecordFileName(iotId, videoInfo.fileName, seekTime * 1000); //需要ms作为单位
        mVodPlayer.prepare();
    }

    public void updateTFTimeLine(final int timelength, final int baseTime) {

        IPCameraNewView view = getMvpView();

        // A negative duration stops the timeline beat at once. A zero duration uses the stored
        // file's span, so setFilenameToPlayer must have run.
        if (mVodPlayer.getDuration() < 0) {
            view.stopTFTimeBeat();
            return;
        }

        long mDuration=mVodPlayer.getDuration();
        long videoDuration = mDuration == 0 ? (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * 1000 : mVodPlayer.getDuration();

        int mPosition = (int) (mVodPlayer.getCurrentPosition() / 1000);
        if (mTFPlayerState == 3 || mTFPlayerState == 4) {

            // Position in whole seconds, capped at timelength. With position 45,000 ms, timelength
            // 30 and baseTime 100, the view shows 130.
            int updateSecond = mPosition <= timelength ? mPosition : timelength;
            view.setTFCurrentTime(baseTime + updateSecond);

        }
        // Once the position reaches the duration, the replay control appears and the beat stops.
        // The player itself is not stopped here.
        if (mVodPlayer.getCurrentPosition() >= videoDuration) {
            view.showTFReplay();
            view.stopTFTimeBeat();
            return;
        }

    }

    public void updateExoTimeLine(final int timelength, final int baseTime) {
        IPCameraNewView view = getMvpView();

        // Here both zero and negative duration stop the beat, so no fallback span is needed.
        if (mExoHlsPlayer.getDuration() <= 0) {
            view.stopExoTimeBeat();
            return;
        }

        //得到播放位置
        long mPosition = (int) (mExoHlsPlayer.getCurrentPosition() / 1000);
        if (mEXOPlayerState == 3 || mEXOPlayerState == 4) {

            // The event timeline scales the position instead of capping it. Timelength 60,
            // position 15,000 and duration 30,000 give 30, so the view shows baseTime + 30.
            int updateSecond = (int) (timelength * (1.0 * mExoHlsPlayer.getCurrentPosition()
                    / mExoHlsPlayer.getDuration()));
            updateSecond = updateSecond <= timelength ? updateSecond : timelength;
            view.setExoCurrentTime(baseTime + updateSecond);
        }

        // At the end the event player is stopped through stopEventVideo, which also saves an open
        // recording.
        if (mExoHlsPlayer.getCurrentPosition() >= mExoHlsPlayer.getDuration()) {
            stopEventVideo();
            view.showExoReplay();
            view.stopExoTimeBeat();
            return;
        }

    }

    public void seekTFVideo(int time, VideoInfo videoInfo) {
        if (mVodPlayer != null) {

            // Offset in seconds as in setFilenameToPlayer, converted to milliseconds for both
            // branches. An ended player reloads the file at that position, and any other state
            // seeks in place.
            long seekTime = ((Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime)) * ((time - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime))) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
            if (mVodPlayer.getPlayState() == 4) {
                mVodPlayer.setDataSourceByIPCRecordFileName(iotId, videoInfo.fileName, seekTime * 1000);
                mVodPlayer.prepare();
            } else {
                mVodPlayer.seekTo(seekTime * 1000);
            }
        }
    }

    public void updateTFTimeline(boolean isShow, long count) {
        IPCameraNewView view = getMvpView();
        // A missing view is skipped, and count is passed through unchanged.
        if (view != null) {
            view.updateTFTimeLine(count);
        }
    }

    public void changeNewDefinition(String streamVideoQuality) throws JSONException {

        IPCameraNewView view = getMvpView();

        // The command starts from the base object SettingUtils builds for
        // "stream_set_video_quality" and gets a param object holding the quality and channel 0.
        com.alibaba.fastjson.JSONObject successData = SettingUtils.getOctBaseData("stream_set_video_quality");
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("video_quality", streamVideoQuality);
        params.put("channelid", 0);
        successData.put("param", params);
        String s = successData.toString();
        ipCameraNewModel.getDeviceMessage(iotId, s, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Success needs both response code 200 and errorcode 0 in the body. 401 logs out,
                // and other codes and transport failures are ignored.
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean settingBaseBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        view.getChangeDefitionSuccess();
                    } else {
                        view.onFailed(settingBaseBean.error.message);
                    }

                } else if (ioTResponse.getCode() == 401) {
                    view.doLogOut();
                }
            }
        });
    }

    public void getVideoQuality(final String iotId) throws JSONException {

        IPCameraNewView view = getMvpView();

        // Same request shape as changeNewDefinition, but carrying only the channel. The iotId
        // argument is used, not the field.
        com.alibaba.fastjson.JSONObject successData = SettingUtils.getOctBaseData("stream_get_video_quality");
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("channelid", 0);
        successData.put("param", params);
        String s = successData.toString();
        ipCameraNewModel.getDeviceMessage(iotId, s, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {

                    // Parse errors, including a missing error object, report queryDefitionError.
                    // Non-200 codes, 401 included, are ignored.
                    try {
                        DevQuerySteamBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), DevQuerySteamBean.class);
                        if (devQuerySteamBean.error.errorcode == 0) {
                            view.queryDefitionSuccess(devQuerySteamBean);
                        } else {
                            view.onFailed(devQuerySteamBean.error.message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        view.queryDefitionError();
                    }
                }
            }
        });
    }


    public void playSpeedForCloud(float speed) {
        IPCameraNewView view = getMvpView();
        // The speed is applied and echoed to the view without a range check.
        mExoHlsPlayer.setPlaybackSpeed(speed);
        view.setSpeedForEventSuccess(speed);
    }

    public void playSpeedTFCloud(float speed) {
        IPCameraNewView view = getMvpView();

        mVodPlayer.setPlaybackSpeed(speed);
        view.setSpeedForTFSuccess(speed);
    }


    public void accelerate(float speed) {

    }

    public void decelerate(float speed) {

    }

    public void restore(float speed) {

    }

    public int getTFPlayState() {
        // No null check is made, so initTFPlayer must have run first.
        return mVodPlayer.getPlayState();
    }

    public int getEventPlayState() {
        return mExoHlsPlayer.getPlayState();
    }

    public void playerTFDestory() {
        // Releases the card player and the shared talk audio resources. The effects are nulled, so
        // a later destroy call skips them.
        mVodPlayer.release();
        if (simpleStreamAudioTrack != null) {
            simpleStreamAudioTrack.release();
            audioTrackQueue.clear();
        }
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    public void playerExoDestory() {
        // Same cleanup as playerTFDestory, but for the event player.
        mExoHlsPlayer.release();
        if (simpleStreamAudioTrack != null) {
            simpleStreamAudioTrack.release();
            audioTrackQueue.clear();
        }
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    public void startOrStopRecordingMp4() {
        final IPCameraNewView view = getMvpView();
        // 未在录制时开启录像,isRecordingMp4默认为false
        if (!isRecordingMp4) {
            // Recordings go to the album path, which is created if missing, under the current time
            // in milliseconds, so calls in different milliseconds never share a name.
            File directory = new File(AppUtils.getAlbumPath());
            if (!directory.exists()) {
                directory.mkdirs();
            }
            this.file = new File(directory.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                // The flag turns true only on a successful start. A false return or an exception
                // leaves it false, so the next call tries to start again.
                if (player.startRecordingContent(file)) {
                    view.startTFRecordAnimation();
                    isRecordingMp4 = true;
                } else {
                    showToast(R.string.ipc_main_record_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
            return;
        }
        // 停止并保存录像
        if (player.stopRecordingContent()) {
            showToast(R.string.ipc_main_record_save_success);
        } else {
            showToast(R.string.ipc_main_record_save_fail);
            FileUtil.delete(file);
        }
        // Stopping always clears the flag and the animation, even when saving failed and the
        // partial file was deleted.
        view.clearTFRecordAnimation();
        isRecordingMp4 = false;
    }

    public void startOrStopRecordingEventMp4(boolean isStopPlayer) {
        IPCameraNewView view = getMvpView();
        // 未在录制时开启录像,isRecordingEventMp4默认为false
        if (!isRecordingEventMp4) {
            File directory = new File(AppUtils.getAlbumPath());
            if (!directory.exists()) {
                directory.mkdirs();
            }
            file = new File(directory.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                // Same start rules as startOrStopRecordingMp4, but on the event player;
                // isStopPlayer is not read.
                if (mExoHlsPlayer.startRecordingContent(file)) {
                    view.startTFRecordAnimation();
                    isRecordingEventMp4 = true;
                } else {
                    showToast(R.string.ipc_main_record_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            // 停止并保存录像
            if (mExoHlsPlayer.stopRecordingContent()) {
                showToast(R.string.ipc_main_record_save_success);
            } else {
                showToast(R.string.ipc_main_record_save_fail);
                // file holds the latest start from any recording toggle, so this deletes the file
                // this toggle started only if no other toggle has started one since.
                FileUtil.delete(file);
            }
            view.clearTFRecordAnimation();
            isRecordingEventMp4 = false;
        }
    }


    public void startOrStopRecordingTFMp4(boolean isStopPlayer) {
        IPCameraNewView view = getMvpView();

        // 未在录制时开启录像,isRecordingTFMp4默认为false
        if (!isRecordingTFMp4) {
            File directory = new File(AppUtils.getAlbumPath());
            if (!directory.exists()) {
                directory.mkdirs();
            }
            file = new File(directory.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                // Same toggle on the card player. Both branches use the shared file field, and
                // isStopPlayer is not read.
                if (mVodPlayer.startRecordingContent(file)) {
                    view.startTFRecordAnimation();
                    isRecordingTFMp4 = true;
                } else {
                    showToast(R.string.ipc_main_record_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            // 停止并保存录像
            if (mVodPlayer.stopRecordingContent()) {
                showToast(R.string.ipc_main_record_save_success);
            } else {
                showToast(R.string.ipc_main_record_save_fail);
                FileUtil.delete(file);
            }
            view.clearTFRecordAnimation();
            isRecordingTFMp4 = false;
        }

    }

    public void queryEventIdPlayUrl(String currentEventId) {
        final IPCameraNewView view = getMvpView();
        // A 200 reply is parsed into QueryEventBean for the view. A failure or any other code
        // reports queryEventFailed.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(currentEventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                    view.queryEventFailed();

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if(response.getCode() == 200){
                    QueryEventBean queryEventBean = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
                    view.queryEventFile(queryEventBean);


                }else {
                    view.queryEventFailed();
                }
            }

        });
    }

    public void queryEventIdPlayNextUrl(String currentEventId) {
        final IPCameraNewView view = getMvpView();
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(currentEventId, new IoTCallback() {
           @Override
            public void onFailure(IoTRequest request, Exception e) {
                view.queryEventFailed();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if(response.getCode() == 200){
                    QueryEventBean queryEventBean = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
                    // Only the first entry of vodList is played. An empty list reports a failure.
                    if (queryEventBean.vodList == null || queryEventBean.vodList.isEmpty()) {
                        view.queryEventFailed();
                        return;
                    }
                    // beginTime is forwarded, but setEventIDVideo plays the file from its start.
                    setEventIDVideo(queryEventBean.vodList.get(0).fileName,queryEventBean.vodList.get(0).beginTime);


                }else {
                    view.queryEventFailed();
                }
            }

        });
    }

    public void queryTFPlayUrl(String timeText) {
        final IPCameraNewView view = getMvpView();

        // The text time is converted to seconds and widened by 5 on each side, so 1,000 becomes
        // the window 995 to 1,005.
        long beginTime = TimeUtils.mailToTimeText(timeText) / 1000;
        long endTime = beginTime + 5;
        beginTime = beginTime - 5;
        IPCManager.getInstance().getDevice(iotId).queryCardRecordList(beginTime, endTime, 1, 0, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object result) {
                // Only a result whose text contains "code" is parsed. Anything else leaves the
                // view unchanged, and the success flag is not read.
                if (result.toString().contains("code")) {
                    CardVideoBean cardVideoBean = new Gson().fromJson(result.toString(), CardVideoBean.class);
                    if (cardVideoBean.code == 200) {
                        view.queryTFFile(cardVideoBean);
                    } else {
                        view.queryEventFailed();
                    }

                }
            }
        });
    }

    public void downloadEventVideo(String iotId, String eventId) {
        IPCameraNewView view = getMvpView();

        // Uses the iotId argument and does not store it. Status 0 goes to
        // queryEventDownLoadUrlSuccess and 1 to queryEventDownLoadUrlLoading; any other status,
        // non-200 code or failure is ignored.
        IPCManager.getInstance().getDevice(iotId).downloadVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request,IoTResponse response) {
                if (response.getCode() == 200) {
                        EventDownloadBean eventDownloadBean = new Gson().fromJson(response.getData().toString(), EventDownloadBean.class);
                        if (eventDownloadBean.status == 0) {
                            view.queryEventDownLoadUrlSuccess(eventDownloadBean);
                        } else if (eventDownloadBean.status == 1) {
                            view.queryEventDownLoadUrlLoading(eventDownloadBean);
                        }


                    }
                }

            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }
        });


    }


}
