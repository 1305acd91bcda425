/*
 * Keeps one mode field, live, cloud or SD card, that almost every action checks. showMode is where
 * it changes: it stops the old player, swaps the three video surfaces and the two control bars,
 * and resets pause state, plus speed for playback. The IPCameraNewView callbacks update covers,
 * buttons and timers and pass state to the fragments as non-sticky events with numeric tags. The
 * static flags, and the recording flags of the singleton tool classes, are shared with other
 * classes; initView and onDestroy reset them, so they describe only the screen that is open.
 */
package com.talrezo.activity.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.activity.player.fragment.DoubleCallFragment;
import com.talrezo.activity.player.fragment.EventVideoFragment;
import com.talrezo.activity.player.fragment.PTZMainFragment;
import com.talrezo.activity.player.fragment.PlayBackFragment;
import com.talrezo.activity.player.fragment.PlayBackListFragment;
import com.talrezo.activity.player.fragment.PlayCardFragment;
import com.talrezo.activity.player.fragment.PlayCardMainFragment;
import com.talrezo.activity.player.utils.IPCameraEventUtils;
import com.talrezo.activity.player.utils.IPCameraPlayUtils;
import com.talrezo.activity.setting.SettingActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.player.IPCameraNewPresenter;
import com.talrezo.base.mvp.view.IPCameraNewView;
import com.talrezo.bean.DevQuerySteamBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.common.progress.CircleProgress;
import com.talrezo.event.DoubleCallEvent;
import com.talrezo.event.LiveCardEvent;
import com.talrezo.event.PlayBackListEvent;
import com.talrezo.event.PlayCardMainEvent;
import com.talrezo.event.PlayEvent;
import com.talrezo.event.RePlayCardEvent;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.ipcview.utils.TimeUtil;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.DownloadUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 单路摄像机播放页：实况（播放、暂停、静音、截图、录像、清晰度、全屏）、对讲、云台，以及云存储
 * 和SD卡回放。下方的控制条和列表都是碎片，它们通过粘性 PlayEvent 把操作发给本页，本页用
 * LiveCardEvent、RePlayCardEvent、PlayBackListEvent、PlayCardMainEvent 和 DoubleCallEvent 回告状态。
 * 由设备卡片（ChannelFragment）打开时播实况；由报警消息打开（extra queryEvent 或 eventId）时播该事件。
 */
public class IPCameraNew_Activity extends BaseMvpMvpActivity<IPCameraNewPresenter, IPCameraNewView> implements IPCameraNewView {

    /** 当前录像已录的毫秒数（播放器停止后各工具类用它判断录像是否满5秒） */
    public static long recordedTime;
    /** 云存储录像下载中 */
    public static boolean isPlayBackDownload;
    /** 正在播放SD卡录像（SD卡录像不能下载） */
    public static boolean isPlayTF;
    /** 报警事件按时间从SD卡播放 */
    public static boolean isTFAlarmPlay;

    /** 播放模式：实况、云存储回放、SD卡回放 */
    private static final int MODE_LIVE = 0;
    /**
     * The three modes are mutually exclusive; isPlayTF mirrors MODE_TF for other classes.
     */
    private static final int MODE_CLOUD = 1;
    private static final int MODE_TF = 2;
    /**
     * The playback speeds that nextSpeed cycles through; speedIndex points into this array, and
     * index 0 is 1x.
     */
    private static final float[] SPEEDS = {1f, 2f, 4f};
    /** 4G设备连续观看实况的时长上限 */
    private static final long LIVE_4G_MS = 5 * 60 * 1000L;

    /**
     * Nothing in this class assigns these public views, yet initView uses them at once, so they
     * must be set before initView runs.
     */
    public View videoPlayBtn;
    public View video_pause_ibtn;
    public ImageButton settingsBtn;
    public TextView playInfoTv;
    public TextView streamLoadingTime;
    public TextView playerMobileNetworkTips;
    public ImageButton zoomBtn;
    public ProgressBar videoBufferingProgressBar;
    public ZoomableTextureView playerTextureView;
    public ZoomableTextureView hlsEventVideoPlayer;
    public ZoomableTextureView tfplayerTextureView;
    public FrameLayout containerRl;
    public FrameLayout recordLl;
    public TextView tvPlayName;
    public RelativeLayout rl_hor;
    public RelativeLayout rl_var;
    public RelativeLayout var_titleLayout;
    public LinearLayout var_fuctionLayout;
    public RelativeLayout rl_titleLayout;
    public RelativeLayout rl_fuctionLayout;
    public FrameLayout fl_record;
    public FrameLayout fl_event;
    public FrameLayout play_back_list;
    public FrameLayout fl_card_main;
    public ImageButton video_event_pause_ibtn;
    public ProgressBar video_event_buffering_bar;
    public ImageButton tf_play_ibtn;
    public ImageButton tf_pause_ibtn;
    public ProgressBar video_tf_buffering_bar;
    public LinearLayout layout_replay_button;
    public FrameLayout fl_ptz;
    public ImageButton btn_var_audio;
    public LinearLayout recordingLayout;
    public ImageView recordingPointImg;
    public TextView recordingTimeTV;
    public AppCompatImageView img_replay;
    public AppCompatTextView tv_replay;
    public AppCompatImageView notfull_hor_himg;
    public AppCompatImageView sound_hor_himg;
    public AppCompatImageView capture_hor_himg;
    public AppCompatImageView record_hor_himg;
    public AppCompatImageView call_hor_himg;
    public AppCompatImageView remote_hor_himg;
    public RelativeLayout rl_capture_hor_himg;
    public RelativeLayout rl_record_hor_himg_record;
    public RelativeLayout rl_capture_hor_himg_record;
    public RelativeLayout rl_record_hor_himg_live;
    public RelativeLayout rl_call_hor_himg;
    public RelativeLayout rl_remote_hor_himg;
    public RelativeLayout rl_ptz_hor_himg;
    public RelativeLayout rl_sound_hor_himg;
    public RelativeLayout rl_fast_hor_himg_record;
    public AppCompatTextView fast_hor_himg_record;
    public AppCompatImageView download_hor_himg_record;
    public CircleProgress circle_hor_record_download;
    public AppCompatImageView play_hor_himg_record;
    public AppCompatImageView record_hor_himg_record;
    public AppCompatImageView sound_hor_himg_record;
    public RelativeLayout rl_download_hor_himg_record;
    public RelativeLayout rl_hor_ptz;
    public ImageButton down_hor_img;
    public ImageButton right_hor_img;
    public ImageButton up_hor_img;
    public ImageButton left_hor_img;
    public ImageButton zoom_add_hor;
    public ImageButton zoom_reduce_hor;
    public RelativeLayout rl_auto_img;
    public RelativeLayout video_panel;
    public RelativeLayout event_play;
    public RelativeLayout tf_play;
    public LinearLayout ll_hor_record;
    public LinearLayout ll_hor_live;

    /** 分享设备的权限：全部、本地存储（截图录像下载）、对讲 */
    public boolean hasAllPermission = true;
    /**
     * All three permissions default to true and are narrowed only in initParms, for a shared
     * device that has a permission list.
     */
    public boolean hasSavePermission = true;
    public boolean hasTalkPermission = true;

    //入参
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Passed on to the settings screen and to the event list fragment.
     */
    private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
    private QureyEventBean.EventListBean queryEvent;
    private QueryEventBean queryEventBean;
    private String eventId;
    /**
     * The event time in epoch seconds, taken from the eventTime extra or from queryEvent's text
     * time.
     */
    private long eventTimeSec;
    /**
     * Index of the playing event in the list; playEvent updates it, and playNextEvent sends it so
     * that the list can move past it.
     */
    private int eventPosition;
    private int eventType;
    private long endTime;
    private boolean getEventListFromStatic;
    private String iotId;

    /**
     * A main-thread handler shared by the start-up post, the record timer, the 4G limit, live
     * retries and download polls; onDestroy removes all of their callbacks at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only in initPlaySuccess; while it is null, onDestroy skips tearing down the three
     * players.
     */
    private LVLivePlayer lvLivePlayer;
    private LVLiveIntercom liveIntercom;
    private PlayCardFragment playCardFragment;
    private PlayBackListFragment playBackListFragment;
    private PTZMainFragment ptzMainFragment;
    private DoubleCallFragment doubleCallFragment;

    /**
     * Starts in live mode, so the first showMode(MODE_LIVE) stops nothing.
     */
    private int mode = MODE_LIVE;
    /** 云存储按事件播放（报警事件列表），否则按时间轴播放 */
    private boolean eventListMode;
    /** 回放已暂停 */
    private boolean playbackPaused;
    /** 横屏全屏 */
    private boolean isFullScreen;
    /**
     * Tells the presenter which way the intercom toggle goes; the speak and record callbacks keep
     * it current.
     */
    private boolean isTalking;
    /**
     * Reset to 0 whenever a playback mode starts, so every new playback begins at 1x.
     */
    private int speedIndex;
    /**
     * Multiplier for the landscape PTZ directions; a PTZ event sets it, never below 1.
     */
    private int ptzSpeed = 4;
    /** 正在播放的云录像（下载用事件id或录像文件名） */
    private String downloadId;

    /**
     * Returns the presenter the base class already holds; otherwise builds a new one bound to this
     * view.
     */
    @Override
    public IPCameraNewPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new IPCameraNewPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ipcamera_new;
    }

    @Override
    public void initParms(Bundle parms) {
        // deviceItem must be present, since dataBean.devNo is read further down without a check.
        dataBean = (DeviceInfoNewBean.DataBean) parms.getSerializable("deviceItem");
        devNoList = (DeviceGroupListBean.DataBean.DevGroupListBean) parms.getSerializable("group");
        queryEvent = (QureyEventBean.EventListBean) parms.getSerializable("queryEvent");
        queryEventBean = (QueryEventBean) parms.getSerializable("queryEventBean");
        // An explicit eventId extra wins over the one inside queryEvent; with neither, eventId
        // stays null and the screen opens in live mode.
        eventId = parms.getString("eventId", queryEvent == null ? null : queryEvent.eventId);
        // Values above 100,000,000,000 are taken as milliseconds: 150,000,000,000 becomes
        // 150,000,000 seconds, while 1,500,000 is kept as it is.
        eventTimeSec = parms.getLong("eventTime") > 100_000_000_000L ? parms.getLong("eventTime") / 1000 : parms.getLong("eventTime");
        // queryEvent's own text time, when present, replaces the extra; it is parsed from
        // yyyy-MM-dd HH:mm:ss into seconds.
        if (queryEvent != null && queryEvent.eventTime != null) {
            eventTimeSec = Long.parseLong(TimeUtil.Date2TimeStamp(queryEvent.eventTime, "yyyy-MM-dd HH:mm:ss"));
        }
        eventPosition = parms.getInt("position");
        eventType = parms.getInt("eventType");
        endTime = parms.getLong("endTime");
        getEventListFromStatic = parms.getBoolean("getEventListFromStatic");
        iotId = dataBean.devNo;
        // 分享来的设备按分享权限显示功能，自己的设备和未设置权限的分享拥有全部权限
        if (!dataBean.isAdmin && dataBean.permissions != null) {
            hasAllPermission = hasPermission("all");
            hasSavePermission = hasPermission("localsave");
            hasTalkPermission = hasPermission("talk");
        }
    }

    private boolean hasPermission(String code) {
        // A linear search by code. The caller must make sure permissions is non-null: initParms
        // checks it first, and hasCloudPermission reaches this call only after its own null check
        // fails.
        for (SharePermissionConfigBean.DataBean permission : dataBean.permissions) {
            if (code.equals(permission.code)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasCloudPermission() {
        // The checks short-circuit in order, so the search runs only for a share that has a
        // permission list and lacks the all permission.
        return dataBean.isAdmin || dataBean.permissions == null || hasAllPermission || hasPermission("cloudstorage");
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The static flags may still hold values from an earlier player screen, so they are reset
        // before any player starts.
        isPlayTF = false;
        isTFAlarmPlay = false;
        isPlayBackDownload = false;
        tvPlayName.setText(dataBean.nickName);
        presenter.initPlayer(iotId, playerTextureView, handler);
        presenter.initEventPlayer(hlsEventVideoPlayer);
        presenter.initTFPlayer(tfplayerTextureView);
        presenter.initLiveIntercom(iotId);
        // Each button sends a unit direction scaled by ptzSpeed: up is tilt -1, so at the default
        // speed of 4 it asks for tilt -4.
        setPtzTouch(up_hor_img, 0, -1, 0);
        setPtzTouch(down_hor_img, 0, 1, 0);
        setPtzTouch(left_hor_img, -1, 0, 0);
        setPtzTouch(right_hor_img, 1, 0, 0);
        setPtzTouch(zoom_add_hor, 0, 0, 1);
        setPtzTouch(zoom_reduce_hor, 0, 0, -1);
        // Auto scan is a single tap, unlike the direction buttons, which need to be held.
        rl_auto_img.setOnClickListener(v -> presenter.setptzScanStart());
        // Only restricted shares change these buttons; with full permission they keep their layout
        // state.
        if (!hasAllPermission) {
            setViewEnable(rl_call_hor_himg, hasTalkPermission);
            setViewEnable(rl_capture_hor_himg, hasSavePermission);
            setViewEnable(rl_record_hor_himg_live, hasSavePermission);
        }

        playCardFragment = new PlayCardFragment(lvLivePlayer, dataBean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.play_record, playCardFragment);
        transaction.replace(R.id.play_event, new PlayBackFragment());
        transaction.replace(R.id.play_card_main, new PlayCardMainFragment(dataBean));
        // commitNow makes the fragments exist before the posted start-up below runs.
        transaction.commitNow();
        // 碎片的界面建好后再开始播放，它们才收得到状态
        handler.post(() -> {
            if (eventId != null) {
                // 从报警消息打开：列出事件并播放该事件
                showEventList();
                playEvent(eventId, eventTimeSec, eventPosition);
            } else {
                showMode(MODE_LIVE);
                // Live start-up also asks for the stream quality; the answer goes to the fragments
                // as LiveCardEvent tag 0.
                presenter.playLive(iotId, true, true);
                queryDefinition();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops pending record ticks, the 4G limit, retries and download polls, so none of them
        // runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // 退出时关闭正在写的录像文件，各工具类是单例，录像标记不能留给下一个播放页
        IPCameraPlayUtils playUtils = IPCameraPlayUtils.getInstance(this);
        // Each recording is stopped only if its player exists, but its flag is cleared either way.
        if (playUtils.isRecordingMp4 && lvLivePlayer != null) {
            lvLivePlayer.stopRecordingContent();
        }
        playUtils.isRecordingMp4 = false;
        IPCameraEventUtils eventUtils = IPCameraEventUtils.getInstance(this);
        if (eventUtils.isRecordingEventMp4 && presenter.getCloudPlayer() != null) {
            presenter.getCloudPlayer().stopRecordingContent();
        }
        eventUtils.isRecordingEventMp4 = false;
        if (presenter.isRecordingTFMp4 && presenter.getTFPlayer() != null) {
            presenter.getTFPlayer().stopRecordingContent();
        }
        presenter.isRecordingTFMp4 = false;
        // Teardown of all three players depends on the live player having been set.
        if (lvLivePlayer != null) {
            presenter.playerDestory();
            presenter.playerExoDestory();
            presenter.playerTFDestory();
        }
        // Audio is released whether or not the players were torn down.
        presenter.releaseAudio();
        isPlayTF = false;
        isTFAlarmPlay = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen; a second back finishes the activity.
        if (isFullScreen) {
            setFullScreen(false);
        } else {
            finish();
        }
    }

    // ---------------------------------------------------------------- 点击

    public void onViewClicked(View view) {
        // Several ids share one branch because portrait and landscape controls do the same thing;
        // for example video_play_ibtn and img_replay both replay the current mode.
        switch (view.getId()) {
            case R.id.video_play_ibtn:
            case R.id.img_replay:
                replay();
                break;
            case R.id.video_pause_ibtn:
                presenter.stopLive();
                break;
            case R.id.video_event_play_ibtn:
            case R.id.video_tf_play_ibtn:
            case R.id.rl_play_hor_himg_record:
                pauseOrResume();
                break;
            case R.id.btn_audio:
            case R.id.rl_sound_hor_himg:
                // Reads the presenter's audio state and flips it, so this class keeps no mute flag
                // of its own.
                presenter.setAudio(!presenter.getAudio());
                break;
            case R.id.rl_sound_hor_himg_record:
                // Chooses by mode: the SD player in SD mode, otherwise the event player, which
                // also covers a press made in live mode.
                if (mode == MODE_TF) {
                    presenter.setTFAudio(!presenter.getTFAudio());
                } else {
                    presenter.setEventAudio(!presenter.getEventAudio());
                }
                break;
            case R.id.rl_capture_hor_himg:
                presenter.snapShot(this);
                break;
            case R.id.rl_record_hor_himg:
                presenter.startOrStopRecordingMp4();
                break;
            case R.id.rl_capture_hor_himg_record:
                snapPlayback();
                break;
            case R.id.rl_record_hor_himg_record:
                recordPlayback();
                break;
            case R.id.rl_call_hor_himg:
                // The presenter decides start or stop from isTalking, which the speak and record
                // callbacks update.
                presenter.startOrStopLiveIntercom(isTalking);
                break;
            case R.id.rl_ptz_hor_himg:
                // Toggles the landscape PTZ panel; setFullScreen(false) also hides it.
                rl_hor_ptz.setVisibility(rl_hor_ptz.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ptz_hor_close_img:
                rl_hor_ptz.setVisibility(View.GONE);
                break;
            case R.id.rl_fast_hor_himg_record:
                nextSpeed();
                break;
            case R.id.rl_download_hor_himg_record:
                download();
                break;
            case R.id.var_notfull_himg:
                setFullScreen(true);
                break;
            case R.id.rl_notfull_hor_himg:
            case R.id.right_hor_himg:
            case R.id.rl_remote_hor_himg:
                setFullScreen(false);
                break;
            case R.id.iv_play_back:
                onBackPressed();
                break;
            case R.id.settings_btn_:
            case R.id.settings_btn_text:
                // The settings screen gets the device and group exactly as this screen received
                // them.
                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("device", dataBean);
                intent.putExtra("group", devNoList);
                startActivity(intent);
                break;
        }
    }

    /** 横屏云台：按下转动，抬起停止 */
    private void setPtzTouch(View view, int pan, int tilt, int zoom) {
        // Returning true consumes the whole gesture, so UP or CANCEL also arrives here; moves
        // between DOWN and UP send nothing.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // One DOWN starts continuous movement, and only ptzMoveStop on release or cancel
                // ends it.
                presenter.PTZActionControl(pan * ptzSpeed, tilt * ptzSpeed, zoom * ptzSpeed);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                presenter.ptzMoveStop();
            }
            return true;
        });
    }

    // ---------------------------------------------------------------- 碎片发来的操作

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayEvent event) {
        // Dispatches the fragments' requests by tag; requests that do not fit the current mode are
        // filtered here or inside the methods called.
        switch (event.getMsgTag()) {
            case PlayEvent.MSG_EVENT_GLASS_SNAP:
                showSnapView(event.getBitmap(), new File(event.getImageViewPath()));
                break;
            case PlayEvent.MSG_EVENT_START_RECORD:
                // Start and stop go through the same toggle, so the flag check stops a repeated
                // start from ending the recording.
                if (!IPCameraPlayUtils.getInstance(this).isRecordingMp4) {
                    presenter.startOrStopRecordingMp4();
                }
                break;
            case PlayEvent.MSG_EVENT_STOP_RECORD:
                if (IPCameraPlayUtils.getInstance(this).isRecordingMp4) {
                    presenter.startOrStopRecordingMp4();
                }
                break;
            case PlayEvent.MSG_EVENT_START_REDIO:
                showTalk();
                break;
            case PlayEvent.MSG_EVENT_StOP_REDIO:
                containerRl.setVisibility(View.GONE);
                break;
            case PlayEvent.MSG_EVENT_DEF:
                chooseDefinition();
                break;
            case PlayEvent.MSG_EVENT_PTZ:
                showPtz();
                break;
            case PlayEvent.MSG_EVENT_CLOUSE_PTZ:
            case PlayEvent.MSG_EVENT_CLOSE_PTZ_HOR:
                closePtz();
                break;
            case PlayEvent.MSG_EVENT_EVENT_BACK_LIVE:
                // The "cloud" attachment marks a request from the event list, and backToLive then
                // also sends the card panel back to the cloud timeline.
                backToLive("cloud".equals(event.getAttachment()));
                break;
            case PlayEvent.MSG_EVENT_CLOUD:
                showEventList();
                break;
            case PlayEvent.MSG_EVENT_ALARM_PLAY_FINISH:
                showPlaybackEnded();
                break;
            case PlayEvent.MSG_EVENT_ALL_VIDEO_PAUSE:
                // Only a pause request with no content toggles; one that carries content is
                // ignored here.
                if (event.getMsgContent() == null) {
                    pauseOrResume();
                }
                break;
            case PlayEvent.MSG_EVENT_ALL_MAKE_PHOTO:
                snapPlayback();
                break;
            case PlayEvent.MSG_EVENT_ALL_MAKE_VIDEO:
                recordPlayback();
                break;
            case PlayEvent.MSG_EVENT_ALL_SPEED:
                nextSpeed();
                break;
            case PlayEvent.MSG_EVENT_ALL_DOWNLOAD:
                download();
                break;
            case PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY:
            case PlayEvent.MSG_EVENT_ALL_EVENT_LIST_NEXT_PLAY:
                // The event time arrives as yyyy-MM-dd HH:mm:ss text and is turned into seconds
                // before playEvent.
                playEvent(event.getEventId(), Long.parseLong(TimeUtil.Date2TimeStamp(event.getEventTime(), "yyyy-MM-dd HH:mm:ss")), event.getEventPosition());
                break;
            case PlayEvent.MSG_PTZ_EVENT:
                // Clamped, so a speed of 0 or below still moves at 1.
                ptzSpeed = Math.max(1, event.getMovespeed());
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO:
                playCloudVideo(event.getVideoInfo(), event.getSecondsFromToday());
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO_SEEK:
                // A seek inside the cloud timeline that is already playing goes to the presenter;
                // from any other state it starts that video fresh through playCloudVideo.
                if (mode == MODE_CLOUD && !eventListMode) {
                    presenter.seekEventVideo(event.getSecondsFromToday(), event.getVideoInfo());
                } else {
                    playCloudVideo(event.getVideoInfo(), event.getSecondsFromToday());
                }
                break;
            case PlayEvent.MSG_EVENT_EXO_UPDATE_TIMELINE:
                if (mode == MODE_CLOUD) {
                    presenter.updateExoTimeLine(event.getCurExoTimeSpanSpan(), event.getCurExoTimeSpanTodayStart());
                }
                break;
            case PlayEvent.MSG_EVENT_EVENT_VIDEO_STOP:
            case PlayEvent.MSG_EVENT_TF_VIDEO_STOP:
                // Stop requests return to live only from playback; in live mode they are ignored.
                if (mode != MODE_LIVE) {
                    backToLive(false);
                }
                break;
            case PlayEvent.MSG_EVENT_TF_VIDEO:
                playTFVideo(event.getVideoInfo(), event.getTfStartTime());
                break;
            case PlayEvent.MSG_EVENT_TF_VIDEO_SEEK:
                // Seeks in place only during ordinary SD timeline playback; during alarm playback,
                // or from another mode, the video is started through playTFVideo.
                if (mode == MODE_TF && !isTFAlarmPlay) {
                    presenter.seekTFVideo(event.getTfStartTime(), event.getVideoInfo());
                } else {
                    playTFVideo(event.getVideoInfo(), event.getTfStartTime());
                }
                break;
            case PlayEvent.MSG_EVENT_TF_UPDATE_TIMELINE:
                if (mode == MODE_TF) {
                    presenter.updateTFTimeLine(event.getCurTFTimeSpanSpan(), event.getCurTFTimeSpanTodayStart());
                }
                break;
        }
    }

    // ---------------------------------------------------------------- 模式切换

    /**
     * 切换实况/云存储/SD卡回放：停止原来的播放，显示对应的画面和控制条。
     */
    private void showMode(int newMode) {
        // Only a real change stops the old player; calling with the current mode keeps it playing
        // but still resets the views, the pause state and, for playback, the speed.
        if (newMode != mode) {
            if (mode == MODE_LIVE) {
                presenter.stopLive();
            } else if (mode == MODE_CLOUD) {
                presenter.stopEventVideo();
            } else {
                presenter.stopTFVideo();
            }
        }
        mode = newMode;
        // isTFAlarmPlay survives a call that stays in or enters SD mode, so playEvent sets it
        // right after this call.
        isPlayTF = newMode == MODE_TF;
        if (newMode != MODE_TF) {
            isTFAlarmPlay = false;
        }
        playbackPaused = false;
        hideCover();
        playerTextureView.setVisibility(newMode == MODE_LIVE ? View.VISIBLE : View.INVISIBLE);
        // The portrait live bar shows only in live mode and outside full screen, the same rule
        // setFullScreen uses.
        rl_var.setVisibility(newMode == MODE_LIVE && !isFullScreen ? View.VISIBLE : View.GONE);
        event_play.setVisibility(newMode == MODE_CLOUD ? View.VISIBLE : View.GONE);
        tf_play.setVisibility(newMode == MODE_TF ? View.VISIBLE : View.GONE);
        fl_record.setVisibility(newMode == MODE_LIVE ? View.VISIBLE : View.GONE);
        fl_event.setVisibility(newMode == MODE_LIVE ? View.GONE : View.VISIBLE);
        ll_hor_live.setVisibility(newMode == MODE_LIVE ? View.VISIBLE : View.GONE);
        ll_hor_record.setVisibility(newMode == MODE_LIVE ? View.GONE : View.VISIBLE);
        if (newMode != MODE_LIVE) {
            videoPlayBtn.setVisibility(View.GONE);
            video_pause_ibtn.setVisibility(View.GONE);
            videoBufferingProgressBar.setVisibility(View.GONE);
            playInfoTv.setVisibility(View.GONE);
            closePtz();
            containerRl.setVisibility(View.GONE);
            // SD卡录像不能下载；云存储录像可以
            postRePlay(newMode == MODE_CLOUD && hasCloudPermission() ? 5 : 4, null);
            // Every playback start returns to 1x, and the 1X label is posted to match.
            speedIndex = 0;
            showSpeed(1f);
        }
    }

    private void backToLive(boolean fromEventList) {
        // showMode stops the playback player before live starts again.
        showMode(MODE_LIVE);
        // The card panel replaces the list whenever event-list mode was on, even if the stop came
        // from elsewhere; only a request from the list itself also posts the sticky tag 1.
        if (fromEventList || eventListMode) {
            eventListMode = false;
            play_back_list.setVisibility(View.GONE);
            fl_card_main.setVisibility(View.VISIBLE);
            if (fromEventList) {
                // 从事件列表返回时回到云存储时间轴
                PlayCardMainEvent cardMainEvent = new PlayCardMainEvent();
                cardMainEvent.setMsgTag(1);
                EventBus.getDefault().postSticky(cardMainEvent);
            }
        }
        presenter.playLive(iotId, false, true);
    }

    /** 显示云存储事件列表（PlayBackListFragment） */
    private void showEventList() {
        eventListMode = true;
        fl_card_main.setVisibility(View.GONE);
        play_back_list.setVisibility(View.VISIBLE);
        // The list fragment is made once and reused, so its constructor arguments come from the
        // first call.
        if (playBackListFragment == null) {
            playBackListFragment = new PlayBackListFragment(this, dataBean, devNoList, getEventListFromStatic, eventType, endTime);
            getSupportFragmentManager().beginTransaction().replace(R.id.play_back_list, playBackListFragment).commitNow();
        }
    }

    /**
     * 播放一个报警事件：开通云存储的设备播云录像，否则按事件时间播SD卡录像。
     */
    private void playEvent(String id, long timeSec, int position) {
        eventListMode = true;
        eventPosition = position;
        // cloudstatus must be exactly 1 and cloud permission must hold; a shared device with only
        // the talk permission, for example, takes the SD branch even if it has cloud storage.
        if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
            showMode(MODE_CLOUD);
            downloadId = id;
            // The recording list from the start extras is used only for the event the screen
            // opened with; other events are looked up by id.
            if (queryEventBean != null && queryEventBean.vodList != null && !queryEventBean.vodList.isEmpty() && id.equals(eventId)) {
                queryEventFile(queryEventBean);
            } else {
                presenter.queryEventIdPlayNextUrl(id);
            }
        } else {
            showMode(MODE_TF);
            isTFAlarmPlay = true;
            // SD playback covers ten seconds from the event time: for timeSec 1000 it asks for
            // 1000 to 1010.
            presenter.setTFIDVideo(timeSec, id, (int) timeSec, (int) timeSec + 10, true);
        }
        PlayBackListEvent listEvent = new PlayBackListEvent();
        listEvent.setMsgTag(1);
        listEvent.setEventPosition(position);
        // Tag 1 tells the list which row is playing; it is sent for both cloud and SD playback.
        EventBus.getDefault().post(listEvent);
    }

    /** 云存储时间轴上选中的录像 */
    private void playCloudVideo(VideoInfo videoInfo, int secondsFromToday) {
        // Picking from the timeline leaves event-list mode first, so playCloudNext then walks the
        // timeline list instead of the events.
        if (eventListMode) {
            eventListMode = false;
            play_back_list.setVisibility(View.GONE);
            fl_card_main.setVisibility(View.VISIBLE);
        }
        showMode(MODE_CLOUD);
        // Timeline videos are downloaded by file name, while playEvent stores the event id
        // instead.
        downloadId = videoInfo.fileName;
        presenter.setEventVideo(videoInfo, secondsFromToday);
    }

    /** SD卡时间轴上选中的录像 */
    private void playTFVideo(VideoInfo videoInfo, int secondsFromToday) {
        showMode(MODE_TF);
        presenter.setTFVideo(videoInfo, secondsFromToday);
    }

    private void replay() {
        // The cover is hidden first, so that a failure during the retry can show it again.
        hideCover();
        if (mode == MODE_LIVE) {
            presenter.playLive(iotId, false, true);
        } else if (mode == MODE_CLOUD) {
            presenter.startEventVideo();
        } else {
            presenter.startTFVideo();
        }
    }

    /** 回放暂停/继续，播完后重新播放 */
    private void pauseOrResume() {
        if (mode == MODE_LIVE) {
            return;
        }
        // Ended or idle leaves nothing to pause, so a press restarts the current video; otherwise
        // playbackPaused chooses between resume and pause.
        LVPlayerState state = mode == MODE_TF ? presenter.getTFPlayState() : presenter.getEventPlayState();
        if (state == LVPlayerState.STATE_ENDED || state == LVPlayerState.STATE_IDLE) {
            playbackPaused = false;
            replay();
        } else if (playbackPaused) {
            playbackPaused = false;
            if (mode == MODE_TF) {
                presenter.resumeTFVideo();
            } else {
                presenter.resumeEventVideo();
            }
        } else {
            playbackPaused = true;
            if (mode == MODE_TF) {
                presenter.pauseTFVideo();
            } else {
                presenter.pauseEventVideo();
            }
        }
        // The state is posted after every branch, restart included, so the fragments and the
        // landscape button always match.
        postRePlayState(playbackPaused);
    }

    private void snapPlayback() {
        // Passes if either flag is set; in live mode neither branch below applies and nothing
        // happens.
        if (!hasAllPermission && !hasSavePermission) {
            toastShow("没有本地存储权限");
            return;
        }
        if (mode == MODE_TF) {
            presenter.snapTFShot(this);
        } else if (mode == MODE_CLOUD) {
            presenter.snapEventShot(this);
        }
    }

    private void recordPlayback() {
        if (!hasAllPermission && !hasSavePermission) {
            toastShow("没有本地存储权限");
            return;
        }
        if (mode == MODE_TF) {
            presenter.startOrStopRecordingTFMp4(true);
        } else if (mode == MODE_CLOUD) {
            presenter.startOrStopRecordingEventMp4(true);
        }
    }

    private void nextSpeed() {
        if (mode == MODE_LIVE) {
            return;
        }
        // Cycles 1x, 2x and 4x: from index 2, (2 + 1) % 3 gives 0, which is 1x again.
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        float speed = SPEEDS[speedIndex];
        if (mode == MODE_TF) {
            // The SD speed is also stored in CardVideoFragment's static field before the presenter
            // is asked.
            CardVideoFragment.mSpeed = speed;
            presenter.playSpeedTFCloud(speed);
            // A return to 1x on the SD card updates the label at once; other SD speeds and all
            // cloud speeds wait for setSpeedForTFSuccess or setSpeedForEventSuccess.
            if (speed == 1f) {
                setSpeedForTFSuccess(speed);
            }
        } else {
            presenter.playSpeedForCloud(speed);
        }
    }

    private void showSpeed(float speed) {
        // The label is the whole number followed by X, so 2f gives "2X"; the landscape text and
        // the fragments, through tag 3, get the same label.
        String label = String.format(Locale.US, "%dX", (int) speed);
        fast_hor_himg_record.setText(label);
        RePlayCardEvent event = new RePlayCardEvent();
        event.setMsgTag(3);
        event.setmSpeed(label);
        event.setSpeed(speed);
        EventBus.getDefault().post(event);
    }

    private void download() {
        if (!hasAllPermission && !hasSavePermission) {
            toastShow("没有本地存储权限");
            return;
        }
        // Downloading needs cloud playback and a known id, and the static isPlayBackDownload
        // allows only one download at a time.
        if (mode != MODE_CLOUD || downloadId == null || isPlayBackDownload) {
            return;
        }
        isPlayBackDownload = true;
        download_hor_himg_record.setVisibility(View.GONE);
        circle_hor_record_download.setVisibility(View.VISIBLE);
        // The same call is repeated by queryEventDownLoadUrlLoading until a URL is ready or the
        // download is abandoned.
        presenter.downloadEventVideo(iotId, downloadId);
    }

    private void downloadFinished(boolean success) {
        isPlayBackDownload = false;
        download_hor_himg_record.setVisibility(View.VISIBLE);
        circle_hor_record_download.setVisibility(View.GONE);
        // Tag 11 reports success and 12 failure; the flag is cleared first, so a new download can
        // start right away.
        postRePlay(success ? 11 : 12, null);
        toastShow(success ? "下载完成" : "下载失败");
    }

    // ---------------------------------------------------------------- 清晰度、对讲、云台

    private void queryDefinition() {
        try {
            presenter.getVideoQuality(iotId);
        } catch (JSONException e) {
            UtilsLog.LOGE("getVideoQuality: " + e);
        }
    }

    private void chooseDefinition() {
        // Names and quality codes are parallel arrays indexed by the tapped row, so row 1 sends
        // "hd".
        final String[] names = {"超清", "高清", "流畅"};
        final String[] qualities = {"fhd", "hd", "ld"};
        new AlertDialog.Builder(this)
                .setTitle("清晰度")
                .setItems(names, (dialog, which) -> {
                    try {
                        presenter.changeNewDefinition(qualities[which]);
                    } catch (JSONException e) {
                        UtilsLog.LOGE("changeNewDefinition: " + e);
                    }
                })
                .show();
    }

    private void showTalk() {
        if (!hasAllPermission && !hasTalkPermission) {
            toastShow("没有对讲权限");
            return;
        }
        containerRl.setVisibility(View.VISIBLE);
        // The talk fragment is made once with the intercom as it is then, and kept; later calls
        // only show its container.
        if (doubleCallFragment == null) {
            doubleCallFragment = new DoubleCallFragment(iotId, liveIntercom);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, doubleCallFragment).commitNow();
        }
    }

    private void showPtz() {
        fl_ptz.setVisibility(View.VISIBLE);
        if (ptzMainFragment == null) {
            ptzMainFragment = new PTZMainFragment(dataBean, lvLivePlayer);
            getSupportFragmentManager().beginTransaction().replace(R.id.play_ptz, ptzMainFragment).commitNow();
        }
    }

    private void closePtz() {
        fl_ptz.setVisibility(View.GONE);
        // Unlike the talk fragment, the PTZ fragment is removed and dropped on close, so showPtz
        // builds a new one; committing with state loss allowed does not throw after the activity
        // has saved its state.
        if (ptzMainFragment != null) {
            ptzMainFragment.dismissPTZPointDialog();
            getSupportFragmentManager().beginTransaction().remove(ptzMainFragment).commitNowAllowingStateLoss();
            ptzMainFragment = null;
        }
    }

    private void setFullScreen(boolean full) {
        isFullScreen = full;
        // Full screen forces sensor landscape; leaving it forces portrait and hides the landscape
        // PTZ panel.
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (full) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rl_hor_ptz.setVisibility(View.GONE);
        }
        var_titleLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        var_fuctionLayout.setVisibility(full ? View.GONE : View.VISIBLE);
        rl_hor.setVisibility(full ? View.VISIBLE : View.GONE);
        rl_var.setVisibility(!full && mode == MODE_LIVE ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = video_panel.getLayoutParams();
        // In full screen the video panel fills the parent; otherwise it is 220 dp converted to
        // pixels.
        params.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : AppUtils.dip2px(this, 220);
        video_panel.setLayoutParams(params);
    }

    // ---------------------------------------------------------------- 发给碎片的状态

    private void postLiveCard(int tag, Object content) {
        LiveCardEvent event = new LiveCardEvent();
        event.setMsgTag(tag);
        event.setMsgContent(content);
        // A plain post, not sticky, so only fragments registered at that moment receive it.
        EventBus.getDefault().post(event);
    }

    private void postRePlay(int tag, Object content) {
        RePlayCardEvent event = new RePlayCardEvent();
        event.setMsgTag(tag);
        event.setMsgContent(content);
        EventBus.getDefault().post(event);
    }

    private void postRePlayProgress(int tag, int progress) {
        RePlayCardEvent event = new RePlayCardEvent();
        event.setMsgTag(tag);
        event.setProgress(progress);
        EventBus.getDefault().post(event);
        // The progress is also drawn on the landscape download circle.
        circle_hor_record_download.SetCurrent(progress);
    }

    /** 回放按钮状态：true 显示“播放”，false 显示“暂停” */
    private void postRePlayState(boolean paused) {
        RePlayCardEvent event = new RePlayCardEvent();
        // Tag 0 carries the state, and the landscape play button switches its icon to match.
        event.setMsgTag(0);
        event.setUpdateState(paused);
        EventBus.getDefault().post(event);
        play_hor_himg_record.setImageResource(paused ? R.mipmap.ic_replay_start_play : R.mipmap.ic_replay_stop_play);
    }

    private void showCover(String text) {
        // The cover also serves as a retry button: img_replay calls replay, which hides the cover
        // again.
        tv_replay.setText(text);
        layout_replay_button.setVisibility(View.VISIBLE);
    }

    private void hideCover() {
        layout_replay_button.setVisibility(View.GONE);
    }

    private void showPlaybackEnded() {
        // Clears the pause flag; the next press then finds the player ended and restarts it
        // through pauseOrResume.
        playbackPaused = false;
        postRePlayState(true);
        (mode == MODE_TF ? tf_play_ibtn : video_event_pause_ibtn).setVisibility(View.VISIBLE);
    }

    private EventVideoFragment eventVideoFragment() {
        // Looked up by container id and type-checked each time, so callers get null when the
        // container holds nothing or a different fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_eventvideo);
        return fragment instanceof EventVideoFragment ? (EventVideoFragment) fragment : null;
    }

    private CardVideoFragment cardVideoFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_cardvideo);
        return fragment instanceof CardVideoFragment ? (CardVideoFragment) fragment : null;
    }

    private final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            // Adds a second on each tick and shows mm:ss: at 75000 ms the text is 01:15; minutes
            // do not wrap, so 61 minutes shows as 61:00.
            recordedTime += 1000;
            recordingTimeTV.setText(String.format(Locale.US, "%02d:%02d", recordedTime / 60000, recordedTime / 1000 % 60));
            // Reposts itself; only removeCallbacks in startRecordTimer, stopRecordTimer or
            // onDestroy ends the loop.
            handler.postDelayed(this, 1000);
        }
    };

    private void startRecordTimer() {
        // Resets the shared static count; the first tick comes one second later, when the display
        // first reads 00:01.
        recordedTime = 0;
        recordingTimeTV.setText("00:00");
        recordingLayout.setVisibility(View.VISIBLE);
        // Removing first means a second start cannot run two loops that would count at double
        // speed.
        handler.removeCallbacks(recordTick);
        handler.postDelayed(recordTick, 1000);
    }

    private void stopRecordTimer() {
        handler.removeCallbacks(recordTick);
        recordingLayout.setVisibility(View.GONE);
    }

    private final Runnable limit4G = () -> {
        // Runs once after LIVE_4G_MS, 300000 ms, unless stop4GTimer removes it or start4GTimer
        // restarts it.
        presenter.stopLive();
        toastShow("已暂停播放以节省流量");
    };

    // ---------------------------------------------------------------- IPCameraNewView

    @Override
    public void initPlaySuccess(LVLivePlayer livePlayer, ZoomableTextureView textureView) {
        // Only the player is kept; the texture view is already held in playerTextureView.
        lvLivePlayer = livePlayer;
    }

    @Override
    public void showPlayerOffline(String errorMsg) {
        showCover("设备离线");
        // Sends the same message as disablePlayButtons in live mode, tag 1 with false.
        postLiveCard(1, false);
    }

    @Override
    public void showPlayerError(String errorMsg) {
        showCover("播放失败，点击重试");
        postLiveCard(1, false);
    }

    @Override
    public void startSpeakAnimation() {
        // isTalking follows both the speak callbacks and the record callbacks; tags 4 and 5 pass
        // the change on to the live card.
        isTalking = true;
        postLiveCard(4, null);
        call_hor_himg.setSelected(true);
    }

    @Override
    public void speakClearAnimation() {
        isTalking = false;
        postLiveCard(5, null);
        call_hor_himg.setSelected(false);
    }

    @Override
    public void onRecordStart() {
        isTalking = true;
    }

    @Override
    public void onRecordEnd() {
        isTalking = false;
    }

    @Override
    public void onTalkReady() {
        UtilsLog.LOGD("talk ready " + iotId);
    }

    @Override
    public void showPlayInfo() {
        // Show callbacks that concern live play are ignored in playback modes, so a late live
        // callback does not draw over the playback views.
        if (mode == MODE_LIVE) {
            hideCover();
            playInfoTv.setText(dataBean.nickName);
            playInfoTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPlayButton() {
        if (mode == MODE_LIVE) {
            video_pause_ibtn.setVisibility(View.GONE);
            videoPlayBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPauseButton() {
        if (mode == MODE_LIVE) {
            video_pause_ibtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissPlayInfo() {
        // Unlike the show callbacks, the dismiss callbacks hide their views in every mode.
        playInfoTv.setVisibility(View.GONE);
    }

    @Override
    public void dismissPlayButton() {
        videoPlayBtn.setVisibility(View.GONE);
        hideCover();
    }

    @Override
    public void dismissPauseButton() {
        video_pause_ibtn.setVisibility(View.GONE);
    }

    @Override
    public void showBuffering() {
        if (mode == MODE_LIVE) {
            videoBufferingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissBuffering() {
        videoBufferingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void StateIdea() {
        videoBufferingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void StateTFIdea() {
        video_tf_buffering_bar.setVisibility(View.GONE);
    }

    @Override
    public void startLiveRecordAnimation() {
        // Starts the shared record timer and tells the live card with tag 2; recordClearAnimation
        // reverses both with tag 3.
        startRecordTimer();
        postLiveCard(2, null);
        record_hor_himg.setSelected(true);
    }

    @Override
    public void recordClearAnimation() {
        stopRecordTimer();
        postLiveCard(3, null);
        record_hor_himg.setSelected(false);
    }

    @Override
    public void showOpenAudio() {
        btn_var_audio.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        sound_hor_himg.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }

    @Override
    public void showCloseAudio() {
        btn_var_audio.setImageResource(android.R.drawable.ic_lock_silent_mode);
        sound_hor_himg.setImageResource(android.R.drawable.ic_lock_silent_mode);
    }

    @Override
    public void updatePlayInfo(LVPlayInfo info) {

    }

    @Override
    public void enablePtzButtons() {
        setViewEnable(rl_ptz_hor_himg, true);
    }

    @Override
    public void ptzSuccess() {

    }

    @Override
    public void ptzFailed(String errorMsg) {
        toastShow(errorMsg);
    }

    @Override
    public void getMainPicSuccess(MainPicBean mMainPicBean) {

    }

    @Override
    public void getMainPicFailed() {

    }

    @Override
    public void disableRecordButton() {
        // Goes to whichever card is showing: tag 6 for the live card, 15 for the playback card.
        if (mode == MODE_LIVE) {
            postLiveCard(6, null);
        } else {
            postRePlay(15, null);
        }
    }

    @Override
    public void handleLiveIntercomError() {
        // Talk state is cleared first, then the talk fragment is told to close through
        // MSG_CALL_CLOSE.
        speakClearAnimation();
        toastShow(getString(R.string.ipc_main_intercom_redio_err));
        DoubleCallEvent event = new DoubleCallEvent();
        event.setMsgTag(DoubleCallEvent.MSG_CALL_CLOSE);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFailed(String errorMsg) {
        toastShow(errorMsg);
    }

    @Override
    public void onRecordBuffer(byte[] buf) {

    }

    @Override
    public void initLiveIntercomSuccess(LVLiveIntercom liveIntercom) {
        this.liveIntercom = liveIntercom;
    }

    @Override
    public void changeDefinitionView(int definitionState) {

    }

    @Override
    public void setSpeedForEventSuccess(float speed) {
        // The cloud speed label changes only here, once the presenter has confirmed the speed.
        showSpeed(speed);
    }

    @Override
    public void setSpeedForTFSuccess(float speed) {
        showSpeed(speed);
    }

    @Override
    public void updateTFTimeLine(long totalTime) {
        CardVideoFragment fragment = cardVideoFragment();
        // The SD time ruler runs only during timeline playback and stays still during alarm
        // playback.
        if (fragment != null && !isTFAlarmPlay) {
            fragment.startTimeBeat();
        }
    }

    @Override
    public void autoRetry(boolean isRetry) {
        // Retries live after 2 s only in live mode and only when the presenter allows it; the mode
        // is checked again when the delay ends, because the user may have switched to playback
        // meanwhile.
        if (mode == MODE_LIVE && isRetry && presenter.needAutoReconnect(true)) {
            handler.postDelayed(() -> {
                if (mode == MODE_LIVE) {
                    presenter.playLive(iotId, false, true);
                }
            }, 2000);
        }
    }

    @Override
    public void addSimpleEXOMonthInfo(String monthStr, char[] days) {

    }

    @Override
    public void childUpdateExoTimeRulerView(List<VideoInfo> infoBeans) {

    }

    @Override
    public void initExoPlayerSuccess(ZoomableTextureView mTextureView) {

    }

    @Override
    public void updateExoTimeLine() {
        EventVideoFragment fragment = eventVideoFragment();
        if (fragment != null && mode == MODE_CLOUD && !eventListMode) {
            fragment.startTimeBeat();
        }
    }

    @Override
    public void StateExoIdea() {
        video_event_buffering_bar.setVisibility(View.GONE);
    }

    /** 云录像播完：事件列表播下一个事件，时间轴播下一段录像 */
    @Override
    public void playCloudNext() {
        if (mode != MODE_CLOUD) {
            return;
        }
        if (eventListMode) {
            playNextEvent();
        } else if (EventVideoFragment.mPosition < EventVideoFragment.mVideoList.size()) {
            VideoInfo next = EventVideoFragment.mVideoList.get(EventVideoFragment.mPosition);
            playCloudVideo(next, (int) (Long.parseLong(next.beginTime) - next.dayTime));
        } else {
            // Past the end of the list, playback is simply shown as ended.
            showPlaybackEnded();
        }
    }

    @Override
    public void playTFNext() {
        if (mode != MODE_TF) {
            return;
        }
        if (isTFAlarmPlay) {
            playNextEvent();
        } else if (CardVideoFragment.mPosition < CardVideoFragment.mVideoList.size()) {
            VideoInfo next = CardVideoFragment.mVideoList.get(CardVideoFragment.mPosition);
            playTFVideo(next, (int) (Long.parseLong(next.beginTime) - next.dayTime));
        } else {
            showPlaybackEnded();
        }
    }

    private void playNextEvent() {
        PlayBackListEvent listEvent = new PlayBackListEvent();
        // Tag 2 with the current position asks the list to move past that event.
        listEvent.setMsgTag(2);
        listEvent.setEventPosition(eventPosition);
        EventBus.getDefault().post(listEvent);
    }

    @Override
    public void disablePlayButtons() {
        // Tag 1 goes to the live card and 14 to the playback card, each with false;
        // enablePlayButtons sends the same tags with true.
        if (mode == MODE_LIVE) {
            postLiveCard(1, false);
        } else {
            postRePlay(14, false);
        }
    }

    @Override
    public void enablePlayButtons() {
        if (mode == MODE_LIVE) {
            postLiveCard(1, true);
        } else {
            postRePlay(14, true);
        }
    }

    @Override
    public void showPlayTFButton() {
        tf_play_ibtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTFPlayInfo() {
        // Posts the current pause state again, so the buttons match once SD playback is running.
        hideCover();
        postRePlayState(playbackPaused);
    }

    @Override
    public void dismissTFPlayInfo() {

    }

    @Override
    public void showTFReplay() {
        showPlaybackEnded();
    }

    @Override
    public void dismissTFPlayButton() {
        tf_play_ibtn.setVisibility(View.GONE);
    }

    @Override
    public void showTFBuffering() {
        video_tf_buffering_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMobileDataTips() {
        // Shown only for devices on cellular networks, and hidden again 3 s later.
        if ("NET_CELLULAR".equals(dataBean.netType)) {
            playerMobileNetworkTips.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> playerMobileNetworkTips.setVisibility(View.GONE), 3000);
        }
    }

    @Override
    public void showCoverNotConnect() {
        showCover("连接断开，点击重试");
    }

    @Override
    public void showCoverTFOffline(String errorMsg) {
        showCover(errorMsg);
    }

    @Override
    public void showCoverFFNotConnect() {
        showCover("连接断开，点击重试");
    }

    @Override
    public void showEXOCoverOffline() {
        showCover("设备离线");
    }

    @Override
    public void showCoverEXODataError() {
        showCover("数据异常");
    }

    @Override
    public void queryDefitionSuccess(DevQuerySteamBean devQuerySteamBean) {
        LiveCardEvent event = new LiveCardEvent();
        event.setMsgTag(0);
        event.setDevQuerySteamBean(devQuerySteamBean);
        EventBus.getDefault().post(event);
    }

    @Override
    public void getChangeDefitionSuccess() {
        toastShow("清晰度已切换");
        // Asks for the quality again so the fragments show the new setting, and restarts live so
        // the stream picks up the change.
        queryDefinition();
        if (mode == MODE_LIVE) {
            presenter.playLive(iotId, false, true);
        }
    }

    @Override
    public void queryEventFailed(String err) {
        toastShow(err);
        showCover(err);
    }

    @Override
    public void showCoverExoNoneVideo() {
        showCover("暂无录像");
    }

    @Override
    public void queryEventFile(QueryEventBean queryEventBean) {
        // Only the first recording in the list is played; an empty or missing list shows the
        // cover.
        if (queryEventBean.vodList == null || queryEventBean.vodList.isEmpty()) {
            showCover("视频不存在");
            return;
        }
        presenter.setEventIDVideo(queryEventBean.vodList.get(0).fileName, queryEventBean.vodList.get(0).beginTime);
    }

    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadBean data) {
        // Tag 9 with progress 0 marks the start of the file transfer, after the transcoding
        // progress sent with tag 8.
        postRePlayProgress(9, 0);
        // Saved to the album under the current time in milliseconds plus ".mp4", so each download
        // gets its own name.
        DownloadUtil.get().download(data.url, AppUtils.getAlbumPath(), System.currentTimeMillis() + ".mp4", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The media scan makes the new file show up in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                // The listener may be called off the main thread, so UI work goes through
                // runOnUiThread.
                runOnUiThread(() -> downloadFinished(true));
            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(() -> postRePlayProgress(10, progress));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                UtilsLog.LOGE("download failed: " + e);
                runOnUiThread(() -> downloadFinished(false));
            }
        });
    }

    /** 云端还在转码：显示进度，一秒后再查 */
    @Override
    public void queryEventDownLoadUrlLoading(EventDownloadBean data) {
        postRePlayProgress(8, data.progress);
        // The poll goes on only while the download is still wanted; downloadFinished clearing the
        // flag, or a null id, ends it.
        handler.postDelayed(() -> {
            if (isPlayBackDownload && downloadId != null) {
                presenter.downloadEventVideo(iotId, downloadId);
            }
        }, 1000);
    }

    @Override
    public void eventVideoStopSuccess() {
        postRePlayState(true);
    }

    @Override
    public void queryDefitionError() {
        toastShow("获取清晰度失败");
    }

    @Override
    public void hideCoverExoStateView() {
        hideCover();
    }

    @Override
    public void queryTFFile(long startTime) {

    }

    @Override
    public void queryTFFileFailed() {

    }

    @Override
    public void setTFCurrentTime(int currProgress) {
        CardVideoFragment fragment = cardVideoFragment();
        // Ignored while no SD fragment is attached.
        if (fragment != null) {
            fragment.setCurrentTime(currProgress);
        }
    }

    @Override
    public void showExoBuffering() {
        video_event_buffering_bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissExoBuffering() {
        video_event_buffering_bar.setVisibility(View.GONE);
    }

    @Override
    public void setExoCurrentTime(int currProgress) {
        EventVideoFragment fragment = eventVideoFragment();
        if (fragment != null) {
            fragment.setCurrentTime(currProgress);
        }
    }

    @Override
    public void dismissExoPlayInfo() {

    }

    @Override
    public void dismissExoPlayButton() {
        video_event_pause_ibtn.setVisibility(View.GONE);
    }

    @Override
    public void tfVideoStopSuccess() {
        postRePlayState(true);
    }

    @Override
    public void showExoPlayInfo() {
        hideCover();
        postRePlayState(playbackPaused);
    }

    @Override
    public void showExoReplay() {
        showPlaybackEnded();
    }

    @Override
    public void showPlayExoButton() {
        video_event_pause_ibtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissTFBuffering() {
        video_tf_buffering_bar.setVisibility(View.GONE);
    }

    @Override
    public int getRecordedTime() {
        // Narrowed to int, so it holds up to 2,147,483,647 ms.
        return (int) recordedTime;
    }

    @Override
    public void showCoverEXOSwipToPlay() {

    }

    @Override
    public void showSnapView(Bitmap mBitmap, File mFile) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mFile)));
        toastShow("截图已保存到相册");
    }

    @Override
    public void snapDeviceSceneShot() {
        presenter.snapDeviceSceneShot();
    }

    @Override
    public void showClouseEventAudio() {
        sound_hor_himg_record.setImageResource(android.R.drawable.ic_lock_silent_mode);
    }

    @Override
    public void showOpenEventAudio() {
        sound_hor_himg_record.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }

    @Override
    public void showClouseTFAudio() {
        sound_hor_himg_record.setImageResource(android.R.drawable.ic_lock_silent_mode);
    }

    @Override
    public void showOpenTFAudio() {
        sound_hor_himg_record.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }

    @Override
    public void doLogOut() {

    }

    @Override
    public void stopScreenLight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void keepScreenLight() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void start4GTimer() {
        if ("NET_CELLULAR".equals(dataBean.netType)) {
            // Removing first restarts the five minutes on each call instead of queueing a second
            // limit.
            handler.removeCallbacks(limit4G);
            handler.postDelayed(limit4G, LIVE_4G_MS);
        }
    }

    @Override
    public void stop4GTimer() {
        handler.removeCallbacks(limit4G);
    }

    @Override
    public void stopTFTimeBeat() {
        CardVideoFragment fragment = cardVideoFragment();
        if (fragment != null) {
            fragment.stopTimeBeat();
        }
    }

    @Override
    public void stopExoTimeBeat() {
        EventVideoFragment fragment = eventVideoFragment();
        if (fragment != null) {
            fragment.stopTimeBeat();
        }
    }

    @Override
    public void startRecordAnimation(LVVodPlayer lvVodPlayer) {
        // Playback recording shares the timer and the static count with live recording; the
        // playback card gets tag 1.
        startRecordTimer();
        postRePlay(1, null);
        record_hor_himg_record.setSelected(true);
    }

    @Override
    public void recordTFClearAnimation() {
        clearTFRecordAnimation();
    }

    @Override
    public void stopRecordTFMp4() {
        // Stops only while recording, so a repeated call cannot start a new recording through the
        // toggle.
        if (presenter.isRecordingTFMp4) {
            presenter.startOrStopRecordingTFMp4(false);
        }
    }

    @Override
    public void recordExoClearAnimation() {
        stopRecordTimer();
        postRePlay(2, null);
        record_hor_himg_record.setSelected(false);
    }

    /** 三种录像停止后都走这里 */
    @Override
    public void clearTFRecordAnimation() {
        // Resets the live and playback record indicators together, with tag 3 to the live card and
        // tag 2 to the playback card.
        stopRecordTimer();
        postLiveCard(3, null);
        postRePlay(2, null);
        record_hor_himg.setSelected(false);
        record_hor_himg_record.setSelected(false);
    }

    @Override
    public void stopRecordCloudMp4() {
        // Like stopRecordTFMp4, it checks the flag first so that the toggle only ever stops.
        if (IPCameraEventUtils.getInstance(this).isRecordingEventMp4) {
            presenter.startOrStopRecordingEventMp4(false);
        }
    }
}
