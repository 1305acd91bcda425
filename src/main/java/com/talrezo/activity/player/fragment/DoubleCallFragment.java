/*
 * Shows the two-way voice call panel for one device and drives the intercom through
 * DoubleCallPresenter. The two-argument constructor supplies IotId and lvLiveIntercom. initView
 * registers with EventBus and loads the looping alpha animation, and onDestroy unregisters. A tap
 * on the talk button asks the presenter to start or stop the intercom and flips isCalling, while
 * the close button always stops it and posts a sticky PlayEvent. speakStartAnimation and
 * speakClearAnimation pulse or stop the talk button, and a DoubleCallEvent carrying MSG_CALL_CLOSE
 * resets the panel.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.DoubleCallPresenter;
import com.talrezo.base.mvp.view.DoubleCallView;
import com.talrezo.common.view.VoiceLineView;
import com.talrezo.event.DoubleCallEvent;
import com.talrezo.event.PlayEvent;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleCallFragment extends BaseMVPCardFragment<DoubleCallPresenter, DoubleCallView> implements DoubleCallView {

    /**
     * Device id passed unchanged to both presenter calls. It stays empty when the no-argument
     * constructor is used.
     */
    String IotId = "";

    LVLiveIntercom lvLiveIntercom;

    @BindView(R.id.doublecall_ver_btn)
    ImageButton doublecall_ver_btn;

    @BindView(R.id.doublecall_ver_tv)
    AppCompatTextView doublecall_ver_tv;

    @BindView(R.id.doublecall_voicLine)
    VoiceLineView voiceLineView;

    @BindView(R.id.rl_doublecall)
    RelativeLayout rl_doublecall;

    private Animation alphaAnimation;

    /**
     * Becomes true after a tap that started talk. The next talk tap passes it as the stop flag,
     * and both the close button and MSG_CALL_CLOSE set it back to false.
     */
    private boolean isCalling = false;

    @BindView(R.id.doublecall_close_img)
    AppCompatImageView doublecallImage;

    /**
     * Stores the device id and intercom that onViewClicked hands to the presenter.
     */
    public DoubleCallFragment(String IotId, LVLiveIntercom lvLiveIntercom) {
        this.lvLiveIntercom = lvLiveIntercom;
        this.IotId = IotId;
    }

    /**
     * For Android rebuilding the fragment: the player makes a new one when talk is opened again.
     */
    public DoubleCallFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_doublevoicecall;
    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public DoubleCallPresenter getPresenter() {
        // Returns the presenter already held by the fragment, or a new DoubleCallPresenter built
        // on mActivity when there is none yet.
        if (presenter != null) {
            return presenter;
        } else {
            return new DoubleCallPresenter(mActivity);
        }
    }

    @Override
    public void initView(View mContentView) {
        // The guard is needed because EventBus throws when the same subscriber registers twice,
        // which would happen if initView ran more than once on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Loaded once here so that speakStartAnimation replays the same Animation object on each
        // call.
        alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_loop);
    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void showLoadingTime(Object mes, boolean isCancel) {

    }

    @Override
    public void initParms(Bundle parms) {

    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onRefreshData() {

    }


    @Override
    public void doResume() {

    }

    @Override
    public void speakClearAnimation() {
        doublecall_ver_btn.clearAnimation();
    }

    @Override
    public void speakStartAnimation() {
        doublecall_ver_btn.startAnimation(alphaAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no DoubleCallEvent reaches this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The close button always passes true to stop the intercom, resets isCalling and posts a
     * sticky PlayEvent with MSG_EVENT_StOP_REDIO. Being sticky, it also reaches subscribers that
     * register later.
     */
    @OnClick({R.id.doublecall_close_img, R.id.doublecall_ver_btn})
    public void onViewClicked(View view) {
        // Locks the tapped view before the intercom call, so it cannot fire again for 500 ms.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.doublecall_close_img:
                Log.e("DoubleCallDebug", "    doublecall_close_img     ");
                presenter.startOrStopLiveIntercom(IotId, true, lvLiveIntercom);
                isCalling = false;
                PlayEvent playEvent = new PlayEvent();
                playEvent.setMsgTag(PlayEvent.MSG_EVENT_StOP_REDIO);
                EventBus.getDefault().postSticky(playEvent);
                break;
            case R.id.doublecall_ver_btn:
                // The current isCalling serves as the stop flag. When idle it is false, so false
                // is passed, talk starts and isCalling becomes true; the next tap passes true,
                // which stops talk and flips it back.
                presenter.startOrStopLiveIntercom(IotId, isCalling, lvLiveIntercom);
                isCalling = !isCalling;
                break;
        }
    }

    /**
     * Makes the view unclickable, then uses the view's own postDelayed to make it clickable again
     * 500 ms later. This works in addition to the binding's click debounce.
     */
    public void setConcurrenceClick(final View but) {
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);

            }
        }, 500);
    }

    /**
     * MSG_CALL_CLOSE resets the UI to its idle "start talk" state. It runs on the main thread because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DoubleCallEvent event) {
        // Only MSG_CALL_CLOSE is handled, and every other tag is ignored.
        if (event.getMsgTag() == DoubleCallEvent.MSG_CALL_CLOSE) {
            isCalling = false;
            doublecall_ver_tv.setText("开始对讲");
            doublecall_ver_btn.clearAnimation();
            // INVISIBLE rather than GONE keeps the voice line's space, so the layout does not
            // shift when talk stops.
            voiceLineView.setVisibility(View.INVISIBLE);
            rl_doublecall.setVisibility(View.VISIBLE);
        }
    }
}
