/*
 * Runs one camera screen with three players, a live stream player, an event playback player and a
 * TF playback player, plus a two-way intercom. Each player comes from a helper singleton
 * (IPCameraPlayUtils, IPCameraEventUtils or IPCameraTFUtils) through its init method, and the
 * later play, pause, seek, snapshot, mute and record calls act on the stored reference, so the
 * matching init has to run first. Device commands such as definition changes, PTZ moves and scans
 * are built as JSON payloads and sent through the IoT client, and their callbacks report to the
 * attached view. The recording list for one day is fetched page by page into a sorted list that
 * the timeline view and the TF player share.
 */
package com.talrezo.base.mvp.presenter.player;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.activity.player.utils.IPCameraEventUtils;
import com.talrezo.activity.player.utils.IPCameraPlayUtils;
import com.talrezo.activity.player.utils.IPCameraTFUtils;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.IPCameraNewModel;
import com.talrezo.base.mvp.model.NewEventVideoModel;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.bean.DevQuerySteamBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.EventVideoBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.common.AppConsts;
import com.talrezo.event.RePlayCardEvent;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.ipcview.manager.SettingsCtrl;
import com.talrezo.ipcview.manager.SharePreferenceManager;
import com.talrezo.ipcview.utils.TimeUtil;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.SuperFileUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Its methods share one set of fields: the device id, the three player references, the live retry
 * counter, the recording flag and file, and the day currently picked for the recording list.
 */
public class IPCameraNewPresenter extends BaseMvpPresenter<IPCameraNewView> {



    /**
     * The device id that the live, playback, PTZ and definition calls use. initPlayer sets it and
     * getEventVideoList overwrites it, so a list query for another id redirects the commands that
     * follow.
     */
    private String iotId;
    private final String TAG = getClass().getSimpleName();

    /**
     * Each of the three destroy methods disables, releases and nulls this field and the one below;
     * the null checks let those methods run when no effect was ever created.
     */
    private AcousticEchoCanceler acousticEchoCanceler;
    private NoiseSuppressor noiseSuppressor;



    /**
     * Each destroy method clears this queue, so no buffered audio frames outlive the player being
     * released.
     */
    private BlockingQueue<byte[]> audioTrackQueue = new LinkedBlockingQueue<>();
    private LVLiveIntercom liveIntercom;
    private LVLivePlayer lvLivePlayer;
    /**
     * The event playback player, set by initEventPlayer and returned by getCloudPlayer; the event,
     * speed and seek methods use it.
     */
    protected LVVodPlayer lvVodPlayer;
    /**
     * The TF playback player, set by initTFPlayer and returned by getTFPlayer; the TF methods and
     * the TF recording use it.
     */
    protected LVVodPlayer mVodPlayer;
    /**
     * Handed to the TF helper when initTFPlayer runs, so setAlarmPlay has to be called before that
     * to take effect; setTFIDVideo also overwrites it.
     */
    private boolean isAlarmPlay = false;


    /**
     * True between a successful startRecordingContent and the stop or discard branch of
     * startOrStopRecordingTFMp4; stopTFVideo and pauseTFVideo read it to end a recording before
     * playback stops.
     */
    public boolean isRecordingTFMp4 = false;
    /**
     * The last stream quality read from preferences, pushed to the view's definition control.
     */
    private int defaultDefinition = 1;
    /**
     * Counts live start attempts made on resume. needAutoReconnect allows another attempt while
     * this stays below maxRetryCount, so at most 5 reconnects follow a reset that returns 0.
     */
    private int retryCount;
    private int maxRetryCount = 5;


    private NewEventVideoModel newEventVideoModel;
    private IPCameraNewModel ipCameraNewModel;
    /**
     * Text of the last TF speed result, compared in playSpeedTFCloud with the
     * LV_PLAYER_ERROR_FAILED constant name.
     */
    private String lvPlayerCode;



    /**
     * 切换直播清晰度监听器
     */

    private SharePreferenceManager.OnCallSetListener definitionChangeListener = new SharePreferenceManager.OnCallSetListener() {
        @Override
        public void onCallSet(String key) {
            // Reacts only to the StreamVideoQuality key: it re-reads the stored quality and
            // redraws the definition control, and a change to any other key is ignored.
            IPCameraNewView ipCameraNewView = getMvpView();
            if (key.equals("StreamVideoQuality")) {
                defaultDefinition = SharePreferenceManager.getInstance().getStreamVideoQuality();
                ipCameraNewView.changeDefinitionView(defaultDefinition);
            }
        }

    };

    /**
     * The model built here carries the device-message requests that changeNewDefinition and
     * getVideoQuality send.
     */
    public IPCameraNewPresenter(BaseMvpMvpActivity activity) {
        ipCameraNewModel = new IPCameraNewModel(activity);
    }

    /**
     * Stores the device id, takes a live player bound to the given render view and handler, and
     * resets the retry counter. Call this before playLive, stopLive, snapshots or audio changes,
     * since those use lvLivePlayer directly.
     */
    public void initPlayer(String iotId, ZoomableTextureView videoRenderView, Handler handler) {
        this.iotId = iotId;
        IPCameraNewView iLive = getMvpView();

        lvLivePlayer = IPCameraPlayUtils.getInstance(MainApplication.getAppContext()).initPlayer(videoRenderView, handler, iLive);
        retryCount = IPCameraPlayUtils.getInstance(MainApplication.getAppContext()).resetRetryCount();
    }


    public LVVodPlayer getTFPlayer() {
        return mVodPlayer;
    }
    public LVVodPlayer getCloudPlayer() {
        return lvVodPlayer;
    }


    /**
     * Creates the intercom for the given id; stopAll and releaseAudio act on the object stored
     * here, and stopAll has no null check, so this must run before it.
     */
    public void initLiveIntercom(String iotid){
        IPCameraNewView iLive = getMvpView();
        liveIntercom = IPCameraPlayUtils.getInstance(MainApplication.getAppContext()).initLiveIntercom(iotid, MainApplication.getAppContext(),iLive);
    }

    /**
     * 释放对讲功能
     */
    public void releaseAudio(){
        if (liveIntercom != null) {
            liveIntercom.release();
        }
    }


    /**
     * Starts listening for preference changes so the definition control follows the stored
     * quality; pair it with unRegister, because the preference manager keeps the listener until it
     * is removed.
     */
    public void StreamVideoQuality() {
        SharePreferenceManager.getInstance().registerOnCallSetListener(definitionChangeListener);
    }

    public void unRegister() {
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(definitionChangeListener);
    }

    public void stopAll() {
        liveIntercom.stop();
    }


    /**
     * Shuts down the once-a-second info timer first, so no tick reads the live player after
     * release, then releases the player and the shared audio effects.
     */
    public void playerDestory(){
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdownNow();
        }
        lvLivePlayer.release();
        audioTrackQueue.clear();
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

    /**
     * 播放器  正视化播放实况
     */
    public void networkPlayLive(String iotid, Handler handler, boolean isResume) {
        // 播放返回重新拉起流
        if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING
                || lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY){
            // Restarts the stream after 500 ms through the given handler as a non-first start, so
            // the screen-on, buffering and mobile-data prompts are not shown again; in any state
            // other than buffering or ready nothing happens.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playLive(iotid, false, isResume);
                }
            }, 500);
        }
    }

    /**
     * Stops all three players before starting the live stream, so the event and TF players must
     * already exist; playback and live share the screen and only one runs at a time.
     */
    public void playLive(String iotId, boolean isFirst, boolean isResume) {
        Log.i(TAG, "playLive");
        lvLivePlayer.stop();
        mVodPlayer.stop();
        lvVodPlayer.stop();


        // A non-resume call stops everything and sets the counter to the maximum, so
        // needAutoReconnect returns false until initPlayer resets the counter.
        if (!isResume){
            retryCount = maxRetryCount;
            return;
        }

        // Each resumed attempt adds one, so five attempts from 0 reach maxRetryCount and end
        // automatic reconnects.
        retryCount ++;
        IPCameraNewView iLive = getMvpView();
        boolean openITS = SharePreferenceManager.getInstance().getForceIFrameSwitch();
        Log.i(TAG,"forceIFram   "+openITS);

        Log.e("devlogYBLLLDATACAMERAAAA",   "iotId      "+iotId);
        // Live playback uses the major stream of the device.
        lvLivePlayer.setLiveDataSource(iotId, LVStreamType.LV_STREAM_TYPE_MAJOR);
        // On the first start the view gets the screen-on, buffering and mobile-data prompts; the
        // buffering indicator is dismissed in the same pass either way.
        if (iLive != null){
            if (isFirst) {
                iLive.keepScreenLight();
                iLive.showBuffering();
                iLive.showMobileDataTips();
            }
            iLive.dismissBuffering();
        }
        // The stream starts muted, and the view shows the audio-off button to match.
        setAudio(false);
        lvLivePlayer.start();

    }

    /**
     * Example: resumed with retryCount 4 gives true, with 5 gives false, and not resumed gives
     * false whatever the count.
     */
    public boolean needAutoReconnect(boolean resumed){
        return resumed && retryCount < maxRetryCount;
    }

    /**
     * 获取该权限集合下所有的属性值
     *
     * @param iotId
     */
    public void getProperties(final String iotId ) {
        SettingsCtrl.getInstance().getProperties(iotId);
    }

    /**
     * Reads the stored quality and pushes it to the view; unlike the listener this runs on demand
     * and needs an attached view.
     */
    public void getStreamVideoQuality() {
        IPCameraNewView iLive = getMvpView();
        defaultDefinition = SharePreferenceManager.getInstance().getStreamVideoQuality();
        iLive.changeDefinitionView(defaultDefinition);
    }


    ScheduledFuture<?> updatePlayInfoHandle;
    // One pool for the once-a-second update, shut down with the player in playerDestory.
    ScheduledExecutorService scheduledThreadPool;
    /**
     * The first call creates a one-thread pool that runs this method again every second after a
     * one-second delay; the timer ticks see a handle that is not null, so they only push the
     * current play info to the view, from the pool thread.
     */
    public void updatePlayInfo() {
        IPCameraNewView iLive = getMvpView();

        if (updatePlayInfoHandle == null){
            scheduledThreadPool = Executors.newScheduledThreadPool(1);
            updatePlayInfoHandle = scheduledThreadPool.scheduleAtFixedRate(updatePlayInfoTimerTask, 1, 1, TimeUnit.SECONDS);
        }
        iLive.updatePlayInfo(lvLivePlayer.getCurrentPlayInfo());
    }
    final Runnable updatePlayInfoTimerTask = new Runnable() {
        @Override
        public void run() {
            updatePlayInfo();
        }
    };

    /**
     * Stops the live stream and lets the screen turn off again; the stream can be restarted later
     * through playLive.
     */
    public void stopLive() {
        IPCameraNewView iLive = getMvpView();
        lvLivePlayer.stop();
        if (iLive != null){
            iLive.stopScreenLight();
        }
    }

    /**
     * 实况视频录制
     */
    public void startOrStopRecordingMp4() {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraPlayUtils.getInstance(applicationContext).startOrStopRecordingMp4(getMvpView(),lvLivePlayer);
    }
    /**
     * 实况视频截屏
     */
    public void snapShot(Context context) {
        IPCameraNewView iLive = getMvpView();
        Bitmap bitmap = lvLivePlayer.snapShot();
        if (bitmap != null) {
            File file = saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(), snapshotName());
            iLive.showSnapView(bitmap,file);
        }
    }


    /** A snapshot's file name, down to the millisecond, so that two taken in one second don't overwrite each other. */
    private static String snapshotName() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The milliseconds are appended without padding, so 7 ms gives "-7" and 70 ms gives "-70".
        return DateFormat.format("yyyy-MM-dd-HH-mm-ss", calendar) + "-" + calendar.get(Calendar.MILLISECOND) + ".png";
    }

    /**
     * Same as snapShot but captures from the event player, which must already exist.
     */
    public void snapEventShot(Context context) {
        IPCameraNewView iLive = getMvpView();
        Bitmap bitmap = lvVodPlayer.snapShot();
        if (bitmap != null) {
            File file = saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(), snapshotName());
            iLive.showSnapView(bitmap,file);
        }
    }

    /**
     * 抓拍
     */
    public boolean snapDeviceSceneShot() {
        String cacheDir = TextUtils.concat(AppConsts.SCENE_PATH, iotId, File.separator).toString();
        SuperFileUtils.createDirectory(cacheDir);
        LVPlayerCode lvPlayerCode = lvLivePlayer.snapShotToFile(cacheDir+"scene.jpg");
        switch (lvPlayerCode) {
            case LV_PLAYER_SUCCESS:
                return true;
        }
        return false;
    }

    /**
     * 保存相册
     */
    public  File saveImageToGallery(Context context, Bitmap bitmap, String dirPath, String displayName) {
        SuperFileUtils.createDirectory(dirPath);
        File file = new File(dirPath, displayName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 开启实况视频对讲
     */
    public void startOrStopLiveIntercom(Boolean isOpenAudio) {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraPlayUtils.getInstance(applicationContext).startOrStopLiveIntercom(isOpenAudio,iotId,getMvpView());
    }

    /**
     * Accepts 0 to 3 only, so -1 or 4 returns without sending anything; a valid value is sent to
     * the device as the StreamVideoQuality property.
     */
    public void changeDefinition(int definition) {
        if (definition < 0 || definition > 3)
            return;
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("StreamVideoQuality", definition);
        SettingsCtrl.getInstance().updateSettings(iotId, propertiesMap);
    }

    /**
     * 设置音频
     */
    public void setAudio(boolean isOpen) {
        Log.e("devlogYBLLLDATACAMERAAAA",   "   i    "+isOpen);
        IPCameraNewView iLive = getMvpView();
        if (iLive != null){
            lvLivePlayer.mute(!isOpen);
            if (isOpen){
                iLive.showOpenAudio();
            }else {
                iLive.showCloseAudio();
            }
        }
    }

    /**
     * 获取音频的状态
     */
    public boolean getAudio() {
        return !lvLivePlayer.isMute();
    }


    /**
     * The picked day in milliseconds; the list code divides it by 1000 and compares it with a day
     * start in seconds to drop responses for a day no longer shown.
     */
    private long pickerTime;
    /**
     * 获取录像段列表
     *
     * @param iotId
     */
    public void getEventVideoList(final String iotId, long pickerTime,long dayTime, int pageStart, int pageSize, int streamType) {
        this.iotId = iotId;
        this.pickerTime = pickerTime;

        if(pickerTime/1000 != dayTime){
            return;
        }
        long dayEnd = dayTime + 86400 - 1;
        getEventVideoListInter(dayTime,(int)dayTime,(int)dayEnd,99,pageStart,pageSize,streamType,true);
    }




    /**
     * Caps paging: starting from page 0, pages 0, 1 and 2 can be fetched, and after page 2, 2 + 1
     * is not below 3, so the paging stops.
     */
    private final int MAX_PAGE_START = 3;
    /**
     * A 200 response goes to the processor and a 401 is dropped silently. Any other code retries
     * once with oneMoreTime false, and a second failure shows the not-connected cover; a transport
     * failure is only logged.
     */
    private void getEventVideoListInter(final long dayTime, int startTime, int endTime, int recordType, int pageStart, int pageSize, int streamType, boolean oneMoreTime) {
        IPCameraNewView iLive = getMvpView();
        Log.d(TAG,  "onResponse   2222  "+dayTime+"    "+startTime+"    "+endTime+"   "+pageStart+"    "+pageSize+"    "+streamType+"    "+oneMoreTime );
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(streamType, startTime, endTime, recordType, pageStart, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.d(TAG,  "onFailure"  );
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // The body is parsed before the code is checked; the parsed bean is used only on
                // the 200 path.
                EventVideoBean eventVideoBean = new Gson().fromJson(response.getData().toString(), EventVideoBean.class);
                int code = response.getCode();
                UtilsLog.LOGE("请求获取视频列表数据-------------》" );
                if (code == 200) {
                    processGetEventAndRecordVideoResponse(eventVideoBean,dayTime,startTime,endTime,pageStart,pageSize,streamType,oneMoreTime);
                } else if (code == 401) {
                } else {
                    if(oneMoreTime) {
                        getEventVideoListInter(dayTime,startTime,endTime,99,pageStart,pageSize,streamType,false);
                    }else {
                        iLive.showCoverNotConnect();
                    }
                }
            }
        });
    }

    private List<VideoInfo> videoList;
    private void processGetEventAndRecordVideoResponse(EventVideoBean eventVideoBean,long dayTime, int startTime, int endTime, int pageStart, int pageSize, int streamType, boolean oneMoreTime) {
        IPCameraNewView iLive = getMvpView();



        videoList = new CopyOnWriteArrayList<>();


        // The picked day is checked again before, during and after the loop, because the user can
        // pick another day while the response is handled; any mismatch abandons this response
        // without touching the view.
        if (pickerTime/1000 != dayTime){
            //当前日期不一致，直接返回
            return;
        }
        // An empty body gets one retry through the same query; if it is empty again, the view
        // shows the data-error cover.
        if(eventVideoBean == null){
            if(oneMoreTime) {
                getEventVideoListInter(dayTime,startTime,endTime,99,pageStart,pageSize,streamType,false);
            }else {
                iLive.showCoverEXODataError();
            }
            return;
        }
        try {
            if (pickerTime / 1000 != dayTime) {
                //当前日期不一致，直接返回
                return;
            }
            if (eventVideoBean.recordFileList != null) {
                List<VideoInfo> tmpList = new LinkedList<>();
                // Each record becomes a VideoInfo tagged with the device and day; begin and end
                // text in yyyy-MM-dd HH:mm:ss form are turned into timestamp strings by TimeUtil.
                for (int i = 0; i < eventVideoBean.recordFileList.size(); i++){
                    EventVideoBean.RecordFileListBean eventVideo = eventVideoBean.recordFileList.get(i);
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.iotId = iotId;
                    videoInfo.fileName = eventVideo.fileName;
                    videoInfo.streamType = eventVideo.streamType;
                    videoInfo.fileSize = eventVideo.fileSize;
                    videoInfo.recordType = eventVideo.recordType;
                    videoInfo.beginTime = TimeUtil.Date2TimeStamp(eventVideo.beginTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.endTime = TimeUtil.Date2TimeStamp(eventVideo.endTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.snapshotUrl = eventVideo.snapshotUrl;
                    Log.i(TAG,"  url    "+eventVideo.snapshotUrl);

                    videoInfo.dayTime = dayTime;


                    if (pickerTime / 1000 != dayTime) {
                        //当前日期不一致，直接返回
                        return;
                    }

                    // A segment is kept only if it overlaps the window: one ending exactly at
                    // startTime, or starting exactly at endTime, is skipped.
                    long startTimeLong = Long.parseLong(videoInfo.beginTime);
                    long endTimeLong =  Long.parseLong(videoInfo.endTime);
                    if (startTimeLong >= endTime || endTimeLong <= startTime)
                        continue;
                    tmpList.add(videoInfo);
                }
                UtilsLog.LOGE(" tmpList = "+tmpList.toString() );
                if (pickerTime / 1000 != dayTime) {
                    //当前日期不一致，直接返回
                    return;
                }
                // Only a page with at least one kept segment updates the list and the timeline
                // ruler.
                if(tmpList.size() > 0) {
                    addVideoInfos(tmpList);
                    iLive.childUpdateExoTimeRulerView(videoList);
                }

                // Example with pageSize 20: no kept segments and 7 results shows the no-video
                // cover; 20 results on page 0 or 1 fetches the next page; any other case shows the
                // swipe-to-play cover.
                if(videoList.size() == 0 && eventVideoBean.recordFileList.size() < pageSize){
                    iLive.showCoverExoNoneVideo();
                }
                else if (eventVideoBean.recordFileList.size() > 0 && eventVideoBean.recordFileList.size() == pageSize && pageStart + 1 < MAX_PAGE_START)
                    getEventVideoListInter(dayTime,startTime,endTime,99,pageStart+1,pageSize,streamType,true);
                else
                iLive.showCoverEXOSwipToPlay();
            }else {
                // A response without a record list, or any exception such as a timestamp that
                // fails to parse, shows the data-error cover.
                iLive.showCoverEXODataError();
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,e.toString());
            iLive.showCoverEXODataError();
        }
    }

    /**
     * Appends the page and sorts the whole list by beginTime parsed as a number, so "999" sorts
     * before "1000", which a text comparison would reverse.
     */
    protected void addVideoInfos(List<VideoInfo> videoInfos) {

        videoList.addAll(videoInfos);
        UtilsLog.LOGE("videoList.addAll(videoInfos)");
        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo o1, VideoInfo o2) {
                return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
            }
        });
    }

    /**
     * 设置EVENT视频回放源
     * @param videoInfo
     */
    public void setEventVideo(final VideoInfo videoInfo, int position) {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).setEventVideo(iotId,videoInfo,position);
    }
    /**
     * 设置EVENT视频回放源ID
     * @param eventIDVideoId
     * @param eventIDVideoName
     */
    public void setEventIDVideo(final String eventIDVideoId, final String eventIDVideoName) {
        // Loads an event video by id and name into the event player for the stored device.
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).setEventIDVideo(iotId,eventIDVideoId,eventIDVideoName);
    }

    /**
     * Has to run before initTFPlayer, which passes this flag on when the TF player is built.
     */
    public void setAlarmPlay(boolean alarmPlay) {
        isAlarmPlay = alarmPlay;
    }

    /**
     * Creates the event player on the given render view; playLive, the event methods and
     * snapEventShot need it.
     */
    public void initEventPlayer(ZoomableTextureView videoRenderView) {
        IPCameraNewView iLive = getMvpView();
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        lvVodPlayer = IPCameraEventUtils.getInstance(applicationContext).initEventPlayer(videoRenderView,iLive);
    }

    /**
     * 停止event
     */
    public void stopEventVideo() {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).stopEventVideo(getMvpView());
    }

    /**
     * 暂停event
     */
    public void pauseEventVideo() {
        getMvpView().stopRecordCloudMp4();
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).pauseEventVideo(getMvpView());
    }
    /**
     * 开启event
     */
    public void startEventVideo() {
        IPCameraNewView iLive = getMvpView();
        if (lvVodPlayer != null) {
            iLive.dismissBuffering();
            lvVodPlayer.mute(true);
            lvVodPlayer.start();
        }
        iLive.dismissExoPlayButton();
    }


    /**
     * 继续event
     */
    public void resumeEventVideo() {
        IPCameraNewView iLive = getMvpView();
        if (lvVodPlayer != null) {
            iLive.dismissBuffering();
            lvVodPlayer.resume();
        }
        iLive.dismissExoPlayButton();
    }

    /**
     * eventseek
     */
    public void seekEventVideo(int finalTime, VideoInfo chooseVideoInfo) {
        long finalSeekTimeLine = lvVodPlayer.getDurationMs();
        if (finalSeekTimeLine == 0){
            finalSeekTimeLine = Long.parseLong(chooseVideoInfo.endTime) - Long.parseLong(chooseVideoInfo.beginTime);
        }
        long seekTimeLine = 0;
        // A finalTime of 0 seeks to the start of the segment.
        if(finalTime != 0) {
            seekTimeLine = finalSeekTimeLine * (finalTime - Long.parseLong(chooseVideoInfo.beginTime) + chooseVideoInfo.dayTime) / (Long.parseLong(chooseVideoInfo.endTime) - Long.parseLong(chooseVideoInfo.beginTime));
        }

        if (lvVodPlayer != null) {
            // An ended player can't seek, so it reopens the file at seekTimeLine * 1000 and starts
            // muted; any other state seeks in place with seekTimeLine.
            if (lvVodPlayer.getPlayerState() == LVPlayerState.STATE_ENDED){
                lvVodPlayer.setDataSourceByLocalRecordFileName(iotId,chooseVideoInfo.fileName,seekTimeLine*1000);
                lvVodPlayer.mute(true);
                lvVodPlayer.start();
            }else {
                lvVodPlayer.seekTo(seekTimeLine);
            }
        }
    }

    /**
     * 显示EXO时间线
     */
    public void updateExoTimeline(boolean isEvent) {
        IPCameraNewView iLive = getMvpView();
        IPCameraEventUtils.getInstance(getActivity()).updateExoTimeline(isEvent,iLive);
    }

    /**
     * 获取EVENT声音
     */
    public boolean getEventAudio() {
        return !lvVodPlayer.isMute();
    }

    /**
     * 设置EVENT声音
     */
    public void setEventAudio(boolean isOpen) {
        IPCameraNewView iLive = getMvpView();
        lvVodPlayer.mute(!isOpen);
        if (isOpen){
            iLive.showOpenEventAudio();
        }else {
            iLive.showClouseEventAudio();
        }
    }
    public LVPlayerState getEventPlayState(){
        return lvVodPlayer.getPlayerState();
    }


    /**
     * Releases the event player and clears the shared queue and audio effects; the effect cleanup
     * repeats in the other destroy methods, so whichever runs first nulls them and the others
     * skip.
     */
    public void playerExoDestory() {
        lvVodPlayer.release();
        audioTrackQueue.clear();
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



    public void accelerate(float spped){

    }

    public void decelerate(float spped){

    }

    public void restore(float spped){

    }

    /**
     * The returned code is only logged; the view receives the requested speed whatever the player
     * answered.
     */
    public void playSpeedForCloud(float speed) {
        UtilsLog.LOGE( "playSpeedForCloud   speed = " + speed);
        IPCameraNewView iLive = getMvpView();


        LVPlayerCode lvPlayerCode = lvVodPlayer.setPlaybackSpeed(speed);
        UtilsLog.LOGE(  "lvPlayerCode = " + lvPlayerCode);

        iLive.setSpeedForEventSuccess(speed);

    }


    /**
     * Event recording is delegated to the helper with the audio flag and the view.
     */
    public void startOrStopRecordingEventMp4(boolean isOpenAudio) {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).startOrStopRecordingEventMp4(isOpenAudio,getMvpView());
    }

    /**
     * Asks the cloud API, version 2.1.1 over HTTPS with iotAuth, for playback files of one event.
     * 200 passes the parsed list to the view, 9418 reports that the video does not exist, 20056
     * reports too many requests, and every other code reports a play failure; a transport failure
     * is ignored.
     */
    public void queryEventIdPlayUrl(String eventID) {

        IPCameraNewView ipCameraNewView = getMvpView();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId",iotId);
        params.put("eventId",eventID);
        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion("2.1.1")  //API版本
                .setScheme(Scheme.HTTPS) //协议类型
                .setPath("/vision/customer/vod/getbyeventid") //请求执行的API名称
                .setAuthType("iotAuth") // 设置鉴权模式1.apiKey 2.iotAuth 3.anonymous
                .setParams(params) //设置参数
                .build();// 生成iotRequest
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {


            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                IotRequestUtil.printLogs("根据事件ID获取云存录像文件播放地址", request, response);
                if (response.getCode() == 200) {
                    QueryEventBean queryEventBean = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
                    UtilsLog.LOGE( " queryEventBean = " + queryEventBean.vodList.size());
                    ipCameraNewView.queryEventFile(queryEventBean);
                }else if(response.getCode() == 9418){
                    ipCameraNewView.onFailed("视频不存在");
                }else if (response.getCode() == 20056) {
                    ipCameraNewView.queryEventFailed("请求过于频繁，请稍后再试");
                }else {
                    ipCameraNewView.queryEventFailed("播放失败");
                }
            }
        });
    }
    /**
     * Asks the device for the files of an event and on 200 loads only the first vodList entry,
     * passing its fileName as the id and its beginTime as the name; 20056 and other codes report
     * to the view, and a transport failure is ignored.
     */
    public void queryEventIdPlayNextUrl(String eventID) {
        IPCameraNewView ipCameraNewView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(eventID, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {


            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == 200) {
                    QueryEventBean queryEventBean = new Gson().fromJson(response.getData().toString(), QueryEventBean.class);
                        setEventIDVideo(queryEventBean.vodList.get(0).fileName,queryEventBean.vodList.get(0).beginTime);
                } else if (response.getCode() == 20056) {
                    ipCameraNewView.queryEventFailed("请求过于频繁，请稍后再试");
                }else {
                    ipCameraNewView.queryEventFailed("播放失败");
                }
            }
        });
    }

    /**
     * Moves the event timeline to finalTime within the day; the helper does the drawing.
     */
    public void updateExoTimeLine(int finalTime, int dayTime) {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        IPCameraEventUtils.getInstance(applicationContext).updateExoTimeLine(finalTime,dayTime,getMvpView());
    }
    /**
     * Builds the TF player with the alarm flag and the videoList reference held right now, so
     * fetch the list and set the flag before calling this.
     */
    public void initTFPlayer(ZoomableTextureView videoRenderView) {
        IPCameraNewView iLive = getMvpView();
        Context applicationContext = MainApplication.getAppContext();
        mVodPlayer = IPCameraTFUtils.getInstance(applicationContext).initTFPlayer(videoRenderView,iLive,isAlarmPlay,videoList);
    }

    /**
     * The mute changes even without a view; only the button update needs one.
     */
    public void setTFAudio(boolean isOpen) {
        IPCameraNewView iLive = getMvpView();
        mVodPlayer.mute(!isOpen);
        if (iLive != null){
            if (isOpen){
                iLive.showOpenTFAudio();
            }else {
                iLive.showClouseTFAudio();
            }
        }
    }

    public boolean getTFAudio() {
        return ! mVodPlayer.isMute();
    }

    /**
     * Stops the current TF playback first, which also ends any TF recording, then lets the helper
     * load the segment at finalTime.
     */
    public void setTFVideo(VideoInfo videoInfo,int finalTime) {
        stopTFVideo();
        Context applicationContext = MainApplication.getAppContext();
        IPCameraTFUtils.getInstance(applicationContext).setFilenameToPlayer(iotId,videoInfo,finalTime);

    }

    public void snapTFShot(Context context) {
        IPCameraNewView iLive = getMvpView();
        Bitmap bitmap = mVodPlayer.snapShot();
        if (bitmap != null) {
            File file = saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(), snapshotName());
            iLive.showSnapView(bitmap,file);
        }
    }

    /**
     * Plays a 10-second window from finalTime, so 1000 becomes 1000 to 1010 after the int casts,
     * and it starts muted; the name and the begin and end times are only logged.
     */
    public void setTFIDVideo(long finalTime, String eventIDVideoName, int beginTime, int endTime, boolean isAlarmPlay) {
        this.isAlarmPlay = isAlarmPlay;
        Log.e("devlogYBLLLLDATAEVENT",beginTime+"     beginTime   "+endTime);
        mVodPlayer.setDataSourceByLocalRecordTime(iotId,(int)finalTime,(int)(finalTime+10),0,1);
        Log.e("devlogYBLLLDATACAMERAAAA",	 "  start  222  " );
        mVodPlayer.mute(true);
        mVodPlayer.start();
    }

    /**
     * An active recording is ended through startOrStopRecordingTFMp4(false), so a clip under 5000
     * ms is deleted silently instead of raising the too-short toast.
     */
    public void stopTFVideo() {
        if(isRecordingTFMp4){
            startOrStopRecordingTFMp4(false);
        }
        IPCameraNewView iLive = getMvpView();
        if (mVodPlayer != null) {
            mVodPlayer.stop();
        }
        if (iLive != null){
            iLive.tfVideoStopSuccess();
        }
    }

    /**
     * While recording, the view is asked to stop the recording before the player pauses.
     */
    public void pauseTFVideo() {
        IPCameraNewView iLive = getMvpView();
        if(isRecordingTFMp4){
            iLive.stopRecordTFMp4();
        }
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
        if (iLive != null){
            iLive.tfVideoStopSuccess();
        }
    }

    /**
     * Starts the TF player if it exists and hides the play button either way.
     */
    public void startTFVideo() {
        IPCameraNewView iLive = getMvpView();
        if (mVodPlayer != null) {
            mVodPlayer.start();
        }
        iLive.dismissTFPlayButton();
    }

    /**
     * Resumes a paused TF player and hides the play button even if there is no player.
     */
    public void resumeTFVideo() {
        IPCameraNewView iLive = getMvpView();
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
        iLive.dismissTFPlayButton();
    }

    /**
     * Reads the TF player state, so initTFPlayer must have run; the helper positions the timeline
     * from it.
     */
    public void updateTFTimeLine(int finalTime, int dayTime) {
        IPCameraNewView iLive = getMvpView();
        IPCameraTFUtils.getInstance(MainApplication.getAppContext()).updateTFTimeLine(iotId,iLive,mVodPlayer.getPlayerState(),finalTime,dayTime);
    }

    /**
     * Length times offset over the same length reduces to the offset, finalTime + dayTime - begin;
     * with begin = dayTime + 3600 and finalTime 3630 that is 30, used as 30000. A segment whose
     * begin equals its end makes the division throw ArithmeticException.
     */
    public void seekTFVideo(int finalTime, VideoInfo chooseVideoInfo) {
        long seekTimeLine = 0;
        if (mVodPlayer != null){
            seekTimeLine = (Long.parseLong(chooseVideoInfo.endTime) - Long.parseLong(chooseVideoInfo.beginTime))  * (finalTime - Long.parseLong(chooseVideoInfo.beginTime) + chooseVideoInfo.dayTime) / (Long.parseLong(chooseVideoInfo.endTime) - Long.parseLong(chooseVideoInfo.beginTime));

            // An ended player is reopened at the offset and started; otherwise it seeks in place,
            // both times with the offset multiplied by 1000.
            if (mVodPlayer.getPlayerState() == LVPlayerState.STATE_ENDED){
                Log.e("devlogYBLLLDATACAMERAAAA",	 "  start  111  " );
                mVodPlayer.setDataSourceByLocalRecordFileName(iotId,chooseVideoInfo.fileName,seekTimeLine*1000);
                mVodPlayer.start();
            }else {
                mVodPlayer.seekTo(seekTimeLine*1000);
            }
        }
    }

    /**
     * Forwards the end time to the view when one is attached; the boolean argument is not read.
     */
    public void updateTFTimeline(boolean b, long endTimeLong) {
        IPCameraNewView iLive = getMvpView();
        if (iLive != null)
            iLive.updateTFTimeLine(endTimeLong);
    }

    /**
     * Sends the stream_set_video_quality command for channel 0. The view hears of success only on
     * a 200 whose error code is 0; otherwise it gets the device message, the response message or a
     * fixed switch-failed text.
     */
    public void changeNewDefinition(String quality) throws JSONException {
        IPCameraNewView iLive = getMvpView();


        //修改设备属性
        JSONObject json = SettingUtils.getOctBaseData("stream_set_video_quality");
        JSONObject params = new JSONObject();
        params.put("video_quality", quality);
        params.put("channelid", 0);
        json.put("param",params);

        String s = json.toString();

        ipCameraNewModel.getDeviceMessage(iotId, s, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                iLive.onFailed("切换失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    SettingBaseBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (devQuerySteamBean.error.errorcode == 0) {
                        iLive.getChangeDefitionSuccess();
                    } else {
                        iLive.onFailed(devQuerySteamBean.error.message);
                    }
                } else {
                    iLive.onFailed(ioTResponse.getLocalizedMsg());
                }

            }
        });
    }
    /**
     * Queries the quality of channel 0 for the given id; a parse exception goes to
     * queryDefitionError, while a non-200 code or a transport failure gets no callback.
     */
    public void getVideoQuality(String iotId) throws JSONException {
        IPCameraNewView iLive = getMvpView();

        //查询视频清晰度
        JSONObject json = SettingUtils.getOctBaseData("stream_get_video_quality");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        json.put("param", params);

        String s = json.toString();
        ipCameraNewModel.getDeviceMessage(iotId, s, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    try {
                        DevQuerySteamBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), DevQuerySteamBean.class);
                        if (devQuerySteamBean.error.errorcode == 0) {
                            iLive.queryDefitionSuccess(devQuerySteamBean);
                        } else {
                            iLive.onFailed(devQuerySteamBean.error.message);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        iLive.queryDefitionError();
                    }
                }
            }
        });
    }
    /**
     * 点播录像文件播放倍速设置
     * @param speed
     */
    public void playSpeedTFCloud(float speed) {
        UtilsLog.LOGE( "playSpeedTFCloud222   speed = " + speed);
        IPCameraNewView iLive = getMvpView();
        if (speed != 1f && speed != 16f){
            lvPlayerCode = String.valueOf(mVodPlayer.setPlaybackSpeed(speed));
            if (lvPlayerCode.equals("LV_PLAYER_ERROR_FAILED") && CardVideoFragment.mSpeed != 1f){
                UtilsLog.LOGE( " lvPlayerCode = " + lvPlayerCode );

            }else {
                UtilsLog.LOGE( " lvPlayerCode2 = " + lvPlayerCode );
                iLive.setSpeedForTFSuccess(speed);
            }
        }else {
            lvPlayerCode = String.valueOf(mVodPlayer.setPlaybackSpeed(speed));
        }

    }
    public LVPlayerState getTFPlayState(){
        return mVodPlayer.getPlayerState();
    }

    /**
     * Releases the TF player and clears the shared queue and audio effects, the same cleanup the
     * other two destroy methods do.
     */
    public void playerTFDestory() {
        mVodPlayer.release();
        audioTrackQueue.clear();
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

    /**
     * A missing storage permission is requested, but the request is asynchronous, so this call
     * carries on without the answer. The first call starts recording and a later call stops or
     * discards it, depending on duration and isRecord.
     */
    public void startOrStopRecordingTFMp4(boolean isRecord) {
        verifyPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        IPCameraNewView iLive = getMvpView();
        LVPlayerCode code;
        if (!this.isRecordingTFMp4){
            File rootDirectory = new File(AppUtils.getAlbumPath());
            if (!rootDirectory.exists()) {
                rootDirectory.mkdirs();
            }
            // The file is named after the current time in milliseconds, giving a new name for each
            // recording in the album folder.
            file = new File(rootDirectory.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                /**
                 *  开启录像
                 */
                Log.e("devlogYBLLLDATARECORD",	 "   file   "+file.getAbsolutePath());
                code = mVodPlayer.startRecordingContent(file.getAbsolutePath());
                // Only success sets the flag and starts the animation; a failure shows a toast and
                // leaves the flag false, so the next call tries to start again.
                switch (code) {
                    case LV_PLAYER_SUCCESS:
                        iLive.startRecordAnimation(mVodPlayer);
                        this.isRecordingTFMp4 = true;
                        break;
                    case LV_PLAYER_ERROR_UNSUPPORTED:
                    case LV_PLAYER_ERROR_FAILED:
                        showToast(R.string.ipc_main_record_fail);
                        break;
                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                        showToast(R.string.ipc_main_record_fail);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            long tfMp4Time  = 0;
            // An ended player can no longer report a recording length, so the time kept by the
            // activity is used instead.
            if (mVodPlayer.getPlayerState() != LVPlayerState.STATE_ENDED){
              tfMp4Time  =   mVodPlayer.getCurrentRecordingContentDurationInMs();
            }else {
                tfMp4Time = IPCameraNew_Activity.recordedTime;
            }
            Log.e("devlogYBLLLDATARECORDING",	 "   currentRecordingContentDurationInMs   "+tfMp4Time);
            // Example: 3200 ms with isRecord true only shows the too-short toast and keeps
            // recording; 3200 ms with false deletes the file and clears the flag; 7000 ms stops
            // and saves.
            if (tfMp4Time <5000 && isRecord ){
                ToastUtil.show(MainApplication.getAppContext(),"录制时间过短", new Object[0]);
            }else if (tfMp4Time <5000 ){
                if (file != null && file.exists()){
                    file.delete();
                }
                iLive.clearTFRecordAnimation();
                this.isRecordingTFMp4 = false;
                return;
            }else {
                /**
                 * 停止录像
                 */
                mVodPlayer.stopRecordingContent();
                // The save toast depends only on whether the file exists after
                // stopRecordingContent.
                if (file.exists()) {
                    showToast(R.string.ipc_main_record_save_success);
                } else {
                    showToast(R.string.ipc_main_record_save_fail);
                }
                iLive.clearTFRecordAnimation();
                this.isRecordingTFMp4 = false;
            }
        }

    }
    /**
     * The target of the current or last TF recording; it stays set after stopping, so
     * getRecordingFile can still return it.
     */
    private File file = null;


    public File getRecordingFile(){
        return file;
    }

    /**
     * Asks the device for a download of an event video. Status 0 clears the activity's
     * playback-download flag and hands the URL data to the view, status 1 reports it as still
     * preparing, and any other outcome posts a sticky RePlayCardEvent tagged 11 and shows a toast.
     */
    public void downloadEventVideo(String iotId, String eventId) {

        IPCameraNewView ipCameraNewView = getMvpView();

        UtilsLog.LOGE("iotId = "+iotId+"  fileName = "+eventId );

        IPCManager.getInstance().getDevice(iotId).downloadVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                RePlayCardEvent repaly = new RePlayCardEvent();
                repaly.setMsgTag(11);
                // Posted as sticky, so a subscriber that registers later still receives this
                // event.
                EventBus.getDefault().postSticky(repaly);
                ToastUtil.show(getActivity(),"下载失败");

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                IotRequestUtil.printLogs("下载视频", request, response);
                UtilsLog.LOGE("下载视频 response.getCode() = " + response.getCode());

                if (response.getCode() == 200) {
                    EventDownloadBean eventDownloadBean = new Gson().fromJson(response.getData().toString(), EventDownloadBean.class);

                    UtilsLog.LOGE("下载视频 eventDownloadBean.status = " + eventDownloadBean.status );
                    if (eventDownloadBean.status == 0){
                        UtilsLog.LOGE("下载视频 eventDownloadBean = " + eventDownloadBean.toString() );

                        IPCameraNew_Activity.isPlayBackDownload = false;
                        ipCameraNewView.queryEventDownLoadUrlSuccess(eventDownloadBean);
                    }else if (eventDownloadBean.status == 1){
                        ipCameraNewView.queryEventDownLoadUrlLoading(eventDownloadBean);
                    }
                    else {
                        RePlayCardEvent repaly = new RePlayCardEvent();
                        repaly.setMsgTag(11);
                        EventBus.getDefault().postSticky(repaly);
                        ToastUtil.show(getActivity(), response.getLocalizedMsg());
                    }

                }  else {
                    RePlayCardEvent repaly = new RePlayCardEvent();
                    repaly.setMsgTag(11);
                    EventBus.getDefault().postSticky(repaly);
                    ToastUtil.show(getActivity(), response.getLocalizedMsg());
                }
            }
        });
    }
    /**
     * Sends ptz_move_start for channel 0 with the given pan, tilt and zoom values; the view hears
     * success only when the response is 200 with error code 0.
     */
    public void PTZActionControl(int panLeft, int tiltUp, int zoomIn) {
        IPCameraNewView iLive = getMvpView();
        JSONObject json = SettingUtils.getOctBaseData("ptz_move_start");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        params.put("panLeft", panLeft);
        params.put("tiltUp", tiltUp);
        params.put("zoomIn", zoomIn);
        json.put("param", params);

        final String dataJson = json.toString();
        Log.i(TAG,"   dataJson   "+dataJson);
        IPCManager.getInstance().getDevice(iotId).BaseActionControl(dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG,"   iotRe   "+e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG,"   iotRe   "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {

                    SettingBaseBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (devQuerySteamBean.error.errorcode == 0) {
                        iLive.ptzSuccess();
                    } else {
                        iLive.ptzFailed(devQuerySteamBean.error.message);
                    }
                }else {
                    iLive.ptzFailed(ioTResponse.getData().toString());
                }
            }
        });
    }


    /**
     * Sends ptz_move_stop for channel 0; any exception while building or sending is caught and
     * only printed.
     */
    public void ptzMoveStop() {

        IPCameraNewView iLive = getMvpView();
        try {
            JSONObject json = SettingUtils.getOctBaseData("ptz_move_stop");
            JSONObject params = new JSONObject();
            params.put("channelid", 0);
            json.put("param", params);

            final String dataJson = json.toString();
            IPCManager.getInstance().getDevice(iotId).BaseActionControl(dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Log.i(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    Log.i(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                    if (ioTResponse.getCode() == 200) {

                        SettingBaseBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                        if (devQuerySteamBean.error.errorcode == 0) {
                            iLive.ptzSuccess();
                        } else {
                            iLive.ptzFailed(devQuerySteamBean.error.message);
                        }
                    } else {
                        iLive.ptzFailed(ioTResponse.getData().toString());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();

        }

    }



    /**
     * Sends ptz_auto for channel 0 at speed 10; a non-200 code or a transport failure gets no
     * callback to the view.
     */
    public void setptzScanStart() {

        IPCameraNewView iLive = getMvpView();
        JSONObject json = SettingUtils.getOctBaseData("ptz_auto");
        JSONObject params = new JSONObject();
        params.put("channelid", 0);
        params.put("speed", 10);
        json.put("param", params);

        final String dataJson = json.toString();
        Log.e("devlogYBLLLDATASCAN",	 "   jsonStr  "+dataJson);
        IPCManager.getInstance().getDevice(iotId).BaseActionControl(dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.e("devlogYBLLLDATASCAN",	 "   iotRe   "+e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e("devlogYBLLLDATASCAN",	 "   iotRe   "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {

                    SettingBaseBean devQuerySteamBean = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseBean.class);
                    if (devQuerySteamBean.error.errorcode == 0) {
                        iLive.ptzSuccess();
                    } else {
                        iLive.ptzFailed(devQuerySteamBean.error.message);
                    }
                }
            }
        });
    }




    /**
     * Requests the picture files for the given ids; 200 passes the parsed result to the view, any
     * other code reports failure, and a transport failure is ignored.
     */
    public void getImageUrl(String iotId,List<String> pictureIdList) {


        IPCameraNewView iLive = getMvpView();
        IPCManager.getInstance().getDevice(iotId).getDevPictureFileById(pictureIdList, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG,"   iotRe  getAlarmInfo 2222"+response.getData()+"    "+response.getCode());
                if (response.getCode() == 200){
                    MainPicBean apiResultBean = new Gson().fromJson(response.getData().toString(), MainPicBean.class);
                    iLive.getMainPicSuccess(apiResultBean);

                }else {
                    iLive.getMainPicFailed();
                }

            }
        });

    }

    /**
     * Requests the permission with request code 1 only when it is not granted; the result arrives
     * later to the activity, and any exception is only printed.
     */
    private static void verifyPermissions(Activity activity, String permission) {
        try {
            int permissionVerify = ActivityCompat.checkSelfPermission(activity, permission);
            if (permissionVerify != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{permission},
                        1
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
