/*
 * Runs the control strip under the live player: record, capture, speaker, definition and PTZ
 * buttons. Most taps post a sticky PlayEvent for another subscriber to act on. Capture instead
 * calls presenter.snapShot, whose result comes back through showSnapView and is forwarded as a
 * MSG_EVENT_GLASS_SNAP event. LiveCardEvent messages flow the other way: they update the
 * definition labels, enable or dim buttons, and start or stop the record and speaker animations.
 * Recording state lives in the presenter; tags 2 and 3 set it, and the record button reads it to
 * choose start or stop.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.jalrebex.android.R;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PlayCardPresenter;
import com.talrezo.base.mvp.view.PlayCardView;
import com.talrezo.bean.DevQuerySteamBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.LiveCardEvent;
import com.talrezo.event.PlayEvent;

import java.io.File;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayCardFragment extends BaseMVPCardFragment<PlayCardPresenter, PlayCardView> implements PlayCardView {

    @BindView(R.id.capture_btn)
    Button captureBtn;
    @BindView(R.id.record_btn)
    Button recordBtn;
    /**
     * Player handed to presenter.snapShot; it is null when the fragment is built through the
     * no-argument constructor.
     */
    private LVLivePlayer player;
    /**
     * One animation instance, loaded in initView, shared by the record and speaker buttons.
     */
    private Animation alphaAnimation;
    @BindView(R.id.speaker_btn)
    Button speakBtn;
    @BindView(R.id.iv_record_offline)
    ImageView iv_record_offline;
    @BindView(R.id.ptz_btn)
    Button ptzBtn;

    @BindView(R.id.tv_definition_msg)
    TextView tv_definition_msg;

    @BindView(R.id.tv_definition_icon)
    TextView tv_definition_icon;

    @BindView(R.id.record_rl)
    LinearLayout record_rl;

    @BindView(R.id.definition_btn)
    LinearLayout definition_btn;
    private DeviceInfoNewBean.DataBean dataBean;

    public PlayCardFragment(LVLivePlayer player, DeviceInfoNewBean.DataBean dataBean) {
        this.player = player;
        this.dataBean = dataBean;
    }

    public PlayCardFragment() {

    }

    @OnClick({R.id.record_btn, R.id.capture_btn, R.id.speaker_btn, R.id.ptz_btn, R.id.definition_btn})
    public void onViewClicked(View view) {
        // Disables the tapped button for 500 ms so quick repeated taps do not post duplicate
        // sticky events.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.record_btn:
                final PlayEvent playEvent = new PlayEvent();
                // The tag depends on the presenter's recording state: MSG_EVENT_STOP_RECORD when
                // recording, MSG_EVENT_START_RECORD when not.
                if (presenter.isRecordingMp4()) {
                    playEvent.setMsgTag(PlayEvent.MSG_EVENT_STOP_RECORD);
                } else {
                    playEvent.setMsgTag(PlayEvent.MSG_EVENT_START_RECORD);
                }
                EventBus.getDefault().postSticky(playEvent);
                break;
            case R.id.capture_btn:
                // Capture is the only button handled here directly; the bitmap comes back through
                // showSnapView.
                presenter.snapShot(player);
                break;
            case R.id.speaker_btn:
                PlayEvent playEvent2 = new PlayEvent();
                playEvent2.setMsgTag(PlayEvent.MSG_EVENT_START_REDIO);
                EventBus.getDefault().postSticky(playEvent2);
                break;
            case R.id.definition_btn:
                PlayEvent sDefinition = new PlayEvent();
                sDefinition.setMsgTag(PlayEvent.MSG_EVENT_DEF);
                // The tapped view travels with the event, so its receiver gets the definition
                // button itself.
                sDefinition.setDefView(view);
                EventBus.getDefault().postSticky(sDefinition);
                break;
            case R.id.ptz_btn:
                PlayEvent playEvent3 = new PlayEvent();
                playEvent3.setMsgTag(PlayEvent.MSG_EVENT_PTZ);
                // PTZ carries the attachment "live", just as the playback list's back button
                // carries "cloud".
                playEvent3.setAttachment("live");
                EventBus.getDefault().postSticky(playEvent3);
                break;
        }
    }

    public void setConcurrenceClick(View but) {
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Guarded so a repeated initView does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        alphaAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_loop);

        iv_record_offline.setVisibility(View.GONE);

        // Treats the host as IPCameraNew_Activity. The checks apply only without full permission:
        // no talk permission hides the speaker button, and no save permission hides record and
        // capture.
        if (getActivity() != null && !((IPCameraNew_Activity) getActivity()).hasAllPermission) {
            if (!((IPCameraNew_Activity) getActivity()).hasTalkPermission) {
                speakBtn.setVisibility(View.GONE);
            }
            if (!((IPCameraNew_Activity) getActivity()).hasSavePermission) {
                recordBtn.setVisibility(View.GONE);
                captureBtn.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.play_record_layout;
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onRefreshData() {

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSnapView(Bitmap bitmap, File path) {
        // The capture result goes out as a sticky event carrying the bitmap and the file's
        // absolute path.
        final PlayEvent playEvent = new PlayEvent();
        playEvent.setBitmap(bitmap);
        playEvent.setImageViewPath(path.getAbsolutePath());
        playEvent.setMsgTag(PlayEvent.MSG_EVENT_GLASS_SNAP);
        EventBus.getDefault().postSticky(playEvent);
    }

    @Override
    public void startRecordAnimation() {
        recordBtn.startAnimation(alphaAnimation);
    }

    @Override
    public void clearRecordAnimation() {
        recordBtn.clearAnimation();
    }


    //分发接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LiveCardEvent event) {
        switch (event.getMsgTag()) {
            case 0:
                DevQuerySteamBean devQuerySteam = event.getDevQuerySteamBean();
                // Labels change only when errorcode is 0; a video_quality other than "fhd", "hd"
                // or "ld" leaves both labels as they were.
                if (devQuerySteam.error.errorcode == 0) {
                    Log.e("DEVDATAREQUEST", "   MSG_EVENT_UPDATA_DEF_CARD    " + devQuerySteam.result.video_quality);
                    getResources().getDrawable(R.mipmap.ic_button_hd);
                    if (devQuerySteam.result.video_quality.equals("fhd")) {
                        getResources().getDrawable(R.mipmap.ic_button_hd);
                        tv_definition_icon.setText("超清");
                        tv_definition_msg.setText("超清");
                    }
                    if (devQuerySteam.result.video_quality.equals("hd")) {
                        getResources().getDrawable(R.mipmap.ic_button_md);
                        tv_definition_icon.setText("高清");
                        tv_definition_msg.setText("高清");
                    }
                    if (devQuerySteam.result.video_quality.equals("ld")) {
                        getResources().getDrawable(R.mipmap.ic_button_sd);
                        tv_definition_icon.setText("流畅");
                        tv_definition_msg.setText("流畅");
                    }
                }
                break;
            case 1:

                // The message content must be a Boolean. True enables capture, record, speaker and
                // definition at full opacity; false disables them at half opacity. The PTZ button
                // is not changed.
                Boolean recordState = (Boolean) event.getMsgContent();
                if (recordState) {
                    captureBtn.setEnabled(true);
                    recordBtn.setEnabled(true);
                    speakBtn.setEnabled(true);
                    definition_btn.setEnabled(true);
                    captureBtn.setAlpha(1.0f);
                    recordBtn.setAlpha(1.0f);
                    speakBtn.setAlpha(1.0f);
                    definition_btn.setAlpha(1.0f);
                } else {
                    captureBtn.setEnabled(false);
                    recordBtn.setEnabled(false);
                    speakBtn.setEnabled(false);
                    definition_btn.setEnabled(false);
                    captureBtn.setAlpha(0.5f);
                    recordBtn.setAlpha(0.5f);
                    speakBtn.setAlpha(0.5f);
                    definition_btn.setAlpha(0.5f);
                }
                break;
            case 2:
                // Tags 2 and 3 keep the presenter's recording flag in step with the record
                // animation, so the next record tap posts the right start or stop tag.
                presenter.setIsRecordingMp4(true);
                startRecordAnimation();
                break;
            case 3:
                presenter.setIsRecordingMp4(false);
                clearRecordAnimation();
                break;
            case 4:
                // Tags 4 and 5 start and stop the shared animation on the speaker button.
                speakBtn.startAnimation(alphaAnimation);
                break;
            case 5:
                speakBtn.clearAnimation();
                break;
            case 6:
                // Only the record button is disabled; a later tag 1 with true enables it again.
                recordBtn.setEnabled(false);
                break;
        }
    }

    @Override
    public PlayCardPresenter getPresenter() {
        // A new presenter is returned without being stored in this field.
        if (presenter != null) {
            return presenter;
        } else {
            return new PlayCardPresenter(mActivity);
        }
    }

}
