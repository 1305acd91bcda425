/*
 * Drives the playback control bar. Button taps become sticky PlayEvent messages on the default
 * EventBus. Incoming RePlayCardEvent messages are handled on the main thread, chosen by numeric
 * tag, and they update button states, the record-button blink and the download progress ring. The
 * fragment registers in initView and unregisters in onDestroy, so it only gets events between
 * those two calls. Save-related controls depend on the host IPCameraNew_Activity's
 * hasAllPermission and hasSavePermission flags. A download swaps the download button for the
 * progress ring, tags 8 and 10 feed it progress, and tags 11 or 12 restore the button.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PlayBackCardPresenter;
import com.talrezo.base.mvp.view.PlayBackCardView;
import com.talrezo.common.progress.CircleProgress;
import com.talrezo.event.PlayEvent;
import com.talrezo.event.RePlayCardEvent;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBackFragment extends BaseMVPCardFragment<PlayBackCardPresenter, PlayBackCardView> implements PlayBackCardView {
    @BindView(R.id.record_capture_btn)
    Button record_capture_btn;
    @BindView(R.id.record_record_btn)
    Button record_record_btn;
    @BindView(R.id.record_back_live)
    Button record_back_live;
    @BindView(R.id.record_fast_btn)
    Button record_fast_btn;
    @BindView(R.id.record_stop)
    Button record_stop;
    @BindView(R.id.record_download)
    Button record_download;
    @BindView(R.id.ll_record_download_circle)
    LinearLayout ll_record_download_circle;
    @BindView(R.id.tv_record_download_msg)
    TextView tv_record_download_msg;
    @BindView(R.id.ll_record_download)
    RelativeLayout ll_record_download;
    @BindView(R.id.circle_record_download)
    CircleProgress circle_record_download;
    /**
     * Loaded once in initView; tag 1 starts it on the record button and tag 2 clears it.
     */
    private Animation alphaAnimation;


    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int bindLayout() {
        return R.layout.play_back_layout;
    }

    /**
     * Registers only when not already registered, because EventBus throws if the same subscriber
     * is registered twice; a repeated initView call leaves the single registration in place, and
     * onDestroy is the matching unregister.
     */
    @Override
    public void initView(View view) {
        //注册event事件
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        alphaAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_loop);

        if (getActivity() != null) {
            // The cast assumes the host is IPCameraNew_Activity; any other host throws
            // ClassCastException. With neither permission flag set, the download area and the
            // capture and record buttons are hidden; only event tag 5 shows the download area
            // again, after rechecking the same flags.
            if (!((IPCameraNew_Activity)getActivity()).hasAllPermission &&
                    !((IPCameraNew_Activity)getActivity()).hasSavePermission) {
                ll_record_download.setVisibility(View.GONE);
                record_capture_btn.setVisibility(View.GONE);
                record_record_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doResume() {

    }

    @Override
    public PlayBackCardPresenter getPresenter() {
        // Returns the presenter already held by the base class if set; otherwise builds a new one
        // on mActivity without storing it here, so each such call yields a separate instance.
        if (null != presenter) {
            return presenter;
        }
        return new PlayBackCardPresenter(mActivity);
    }


    @OnClick({R.id.record_stop,
            R.id.record_capture_btn,
            R.id.record_record_btn,
            R.id.record_fast_btn,
            R.id.record_back_live,
            R.id.record_download
    })
    public void onViewClicked(View view) {
        // Blocks further taps on the same button for 500 ms before dispatching; for the download
        // case this block applies even when the method returns early below.
        setConcurrenceClick(view);
        // Built for every tap but posted only by the matching case; no content is set, so the tag
        // alone identifies the action.
        PlayEvent event = new PlayEvent();
        switch (view.getId()) {
            case R.id.record_back_live:
                // back to live view
                event.setMsgTag(PlayEvent.MSG_EVENT_EVENT_BACK_LIVE);
                // Posted sticky, so EventBus keeps it as the latest PlayEvent and also delivers it
                // to subscribers that register later; each case here replaces that one stored
                // event.
                EventBus.getDefault().postSticky(event);
            break;
            case R.id.record_stop:
                // pause / resume
                event.setMsgTag(PlayEvent.MSG_EVENT_ALL_VIDEO_PAUSE);
                EventBus.getDefault().postSticky(event);
                break;
            case R.id.record_capture_btn:
                // capture
                event.setMsgTag(PlayEvent.MSG_EVENT_ALL_MAKE_PHOTO);
                EventBus.getDefault().postSticky(event);
                break;
            case R.id.record_record_btn:
                // record
                event.setMsgTag(PlayEvent.MSG_EVENT_ALL_MAKE_VIDEO);
                EventBus.getDefault().postSticky(event);
                break;
            case R.id.record_fast_btn:
                // playback speed
                event.setMsgTag(PlayEvent.MSG_EVENT_ALL_SPEED);
                EventBus.getDefault().postSticky(event);
            break;
            case R.id.record_download:
                // When either static flag IPCameraNew_Activity.isPlayTF or isTFAlarmPlay is set, a
                // toast is shown and nothing is posted, so the download button stays visible and
                // enabled.
                if (IPCameraNew_Activity.isPlayTF || IPCameraNew_Activity.isTFAlarmPlay) {
                    ToastUtil.show(mActivity, "当前视频不可下载");
                    return;
                }
                UtilsLog.LOGE("下载视频--------------");
                // The UI switches to progress mode before the request is posted, so the button
                // cannot be tapped again while the download runs; only tags 11 and 12 make it
                // visible again.
                record_download.setEnabled(false);
                record_download.setVisibility(View.GONE);
                ll_record_download_circle.setVisibility(View.VISIBLE);
                // The ring starts at 0 with the same style that tag 9 applies; tag 9 differs only
                // in not setting the arc width.
                circle_record_download.SetTextSize(30);
                circle_record_download.SetTextColor(Color.RED);
                circle_record_download.SetCurrent(0);
                circle_record_download.SetarcWidth(10);
                // start download
                event.setMsgTag(PlayEvent.MSG_EVENT_ALL_DOWNLOAD);
                EventBus.getDefault().postSticky(event);
            break;
        }
    }

    //防连点
    public void setConcurrenceClick(final View but) {
        // Disables clicks on the view itself and re-enables them from a Runnable posted on that
        // view 500 ms later; a second tap inside that window is ignored.
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    /**
     * Runs on the main thread because every branch touches views. Tags with no case here, such as
     * 6, 7 or anything above 15, pass through the switch with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(RePlayCardEvent event){
        switch (event.getMsgTag()){
            case 0:
                // play / pause state changed
                if (!event.getUpdateState()) {
                    // A false update state is shown as playing: the button offers pause, and the
                    // record and speed buttons are usable. A true state shows the play icon and
                    // dims those two buttons to alpha 0.5 and disables them.
                    Drawable rights = getResources().getDrawable(R.mipmap.ic_replay_stop_play);
                    record_stop.setCompoundDrawablesWithIntrinsicBounds(null, rights, null, null);
                    record_stop.setText(R.string.exo_controls_pause_description);
                    record_record_btn.setAlpha(1.0f);
                    record_record_btn.setEnabled(true);
                    record_fast_btn.setAlpha(1.0f);
                    record_fast_btn.setEnabled(true);
                }else {
                    Drawable rights = getResources().getDrawable(R.mipmap.ic_replay_start_play);
                    record_stop.setCompoundDrawablesWithIntrinsicBounds(null, rights, null, null);
                    record_stop.setText(R.string.exo_controls_play_description);
                    record_record_btn.setAlpha(0.5f);
                    record_record_btn.setEnabled(false);
                    record_fast_btn.setAlpha(0.5f);
                    record_fast_btn.setEnabled(false);
                }
            break;
            case 1:
                // recording started
                record_record_btn.startAnimation(alphaAnimation);
                break;
            case 2:
                // recording stopped
                record_record_btn.clearAnimation();
            break;
            case 3:
                // speed label
                record_fast_btn.setText(event.getmSpeed());
            break;
            case 4:
                // Hides the whole download area whatever the permissions are; tag 5 is the
                // counterpart.
                ll_record_download.setVisibility(View.GONE);
            break;
            case 5:
                // Shows the download area again only when the host activity has save or full
                // permission, the same flags checked in initView.
                if (getActivity() != null) {
                    if (((IPCameraNew_Activity)getActivity()).hasSavePermission ||
                        ((IPCameraNew_Activity)getActivity()).hasAllPermission) {
                        ll_record_download.setVisibility(View.VISIBLE);
                    }
                }
            break;
            case 8:
                // transcoding progress
                tv_record_download_msg.setText("转码中");
                // Tags 8 and 10 share one progress ring and differ only in the label. Each repeats
                // the hide and show, so progress appears even if neither tag 9 nor a tap set up
                // the ring first.
                record_download.setVisibility(View.GONE);
                ll_record_download_circle.setVisibility(View.VISIBLE);
                circle_record_download.SetCurrent(event.getProgress());
            break;
            case 9:
                // download started
                record_download.setEnabled(false);
                record_download.setVisibility(View.GONE);
                ll_record_download_circle.setVisibility(View.VISIBLE);
                circle_record_download.SetTextSize(30);
                circle_record_download.SetTextColor(Color.RED);
                circle_record_download.SetCurrent(0);
            break;
            case 10:
                // download progress
                tv_record_download_msg.setText("下载中");
                record_download.setVisibility(View.GONE);
                ll_record_download_circle.setVisibility(View.VISIBLE);
                circle_record_download.SetCurrent(event.getProgress());
            break;
            case 11:
                // download finished
                ll_record_download_circle.setVisibility(View.GONE);
                // Unlike the failure case 12, finishing also clears the activity's static
                // isPlayBackDownload flag.
                IPCameraNew_Activity.isPlayBackDownload = false;
                record_download.setVisibility(View.VISIBLE);
                record_download.setEnabled(true);
            break;
            case 12:
                // download failed
                ll_record_download_circle.setVisibility(View.GONE);
                record_download.setVisibility(View.VISIBLE);
                record_download.setEnabled(true);
            break;
            case 13:
                // A speed-change confirmation is only logged; the speed label itself is set by tag
                // 3.
                UtilsLog.LOGE("MSG_EVENT_SPEED_SUCCESS speed = " + event.getSpeed());
            break;
            case 14:
                // enable / disable all controls
                boolean isEnable = (boolean) event.getMsgContent();
                // The content must be a Boolean: a null value or another type makes the cast or
                // unboxing throw. Neither branch touches record_back_live, so returning to live
                // view stays available.
                if (isEnable) {
                    record_record_btn.setEnabled(true);
                    record_fast_btn.setEnabled(true);
                    record_capture_btn.setEnabled(true);
                    record_stop.setEnabled(true);
                    record_download.setEnabled(true);

                    record_record_btn.setAlpha(1.0f);
                    record_fast_btn.setAlpha(1.0f);
                    record_capture_btn.setAlpha(1.0f);
                    record_stop.setAlpha(1.0f);
                    record_download.setAlpha(1.0f);
                    
                    // When controls are re-enabled, a sticky MSG_EVENT_ALL_VIDEO_PAUSE with content
                    // true is also posted, the same tag the pause and resume button sends.
                    PlayEvent event1 = new PlayEvent();
                    event1.setMsgTag(PlayEvent.MSG_EVENT_ALL_VIDEO_PAUSE);
                    event1.setMsgContent(true);
                    EventBus.getDefault().postSticky(event1);
                }else {
                    record_record_btn.setEnabled(false);
                    record_fast_btn.setEnabled(false);
                    record_capture_btn.setEnabled(false);
                    record_stop.setEnabled(false);
                    record_download.setEnabled(false);

                    record_record_btn.setAlpha(0.5f);
                    record_fast_btn.setAlpha(0.5f);
                    record_capture_btn.setAlpha(0.5f);
                    record_stop.setAlpha(0.5f);
                    record_download.setAlpha(0.5f);
                }
            break;
            case 15:
                // Disables only the record button and leaves the rest of the bar as it is; tag 0
                // with a false state, or tag 14 with true, enables it again.
                record_record_btn.setEnabled(false);
                record_record_btn.setAlpha(0.5f);
            break;
        }

    }
}
