/*
 * Shows two live video views of one camera in a single screen, with a card fragment placed in a
 * side container, and acts as the view half of a presenter pairing. Launch extras are read into
 * fields first. Then initView asks the presenter to set up one player per texture view, using the
 * device number from those extras. The presenter answers through the liveInitPlaySuccess
 * callbacks, which keep each player and start its live stream. The keep-screen-on callbacks hold
 * the display awake during playback.
 */
package com.talrezo.activity.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;
import com.talrezo.activity.player.doublefragment.DoublePlayCardFragment;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.player.IPCameraDoublePresenter;
import com.talrezo.base.mvp.view.player.IPCameraDoubleView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;

public class IPCameraDoubleActivity extends BaseMvpMvpActivity<IPCameraDoublePresenter, IPCameraDoubleView> implements IPCameraDoubleView {
    @BindView(R.id.rl_play_double_main)
    RelativeLayout rl_play_double_main;
    @BindView(R.id.zt_play_double_textureview)
    ZoomableTextureView zt_play_double_textureview;
    @BindView(R.id.rl_play_double_main_two)
    RelativeLayout rl_play_double_main_two;
    @BindView(R.id.zt_play_double_textureview_two)
    ZoomableTextureView zt_play_double_textureview_two;
    @BindView(R.id.play_double_record)
    FrameLayout play_double_record;
    @BindView(R.id.play_double_eventcard)
    FrameLayout play_double_eventcard;
    //出参Bean、Map、list等定义
    private QureyEventBean.EventListBean eventListBean;
    private Long eventTime = 0L;
    private QueryEventBean queryEventBean;
    /**
     * Device record from the "deviceItem" extra. Its devNo is the device number both players are
     * set up and started with, so it must be present before initView and the success callbacks
     * run.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
    /**
     * Players handed back by the presenter once each has been initialised; null until the matching
     * success callback arrives.
     */
    private LVLivePlayer lvLivePlayerOne;
    private LVLivePlayer lvLivePlayerTwo;
    private String eventId, imageViewPath;
    private Handler uiHandler;

    @Override
    public IPCameraDoublePresenter getPresenter() {
        // Reuses the presenter already held; otherwise builds a new one around this activity
        // without assigning it here.
        if (presenter != null) {
            return presenter;
        }
        return new IPCameraDoublePresenter(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Keys must match those the launching code puts in the Bundle. A missing "eventTime" reads
        // as 0 because getLong falls back to 0, while the object lookups give null.
        eventListBean = (QureyEventBean.EventListBean) parms.getSerializable("queryEvent");
        eventTime = parms.getLong("eventTime");
        dataBean = (DeviceInfoNewBean.DataBean) parms.get("deviceItem");
        eventId = (String) parms.get("eventId");
        devNoList = (DeviceGroupListBean.DataBean.DevGroupListBean) parms.get("group");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ipcamera_double_new;
    }

    @Override
    public void initView(View view) {

        // Both players get the same device number, each paired with its own texture view, so the
        // presenter can report back through the One or the Two callback.
        presenter.initOnePlayer(dataBean.devNo, zt_play_double_textureview, uiHandler);
        presenter.initTwoPlayer(dataBean.devNo, zt_play_double_textureview_two, uiHandler);

        initFragment();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    private void initFragment() {
        DoublePlayCardFragment doublePlayCardFragment = new DoublePlayCardFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the record container before adding the new one;
        // commit schedules the change rather than running it at once.
        fragmentTransaction.replace(R.id.play_double_record, doublePlayCardFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void liveShowPlayButton() {

    }

    @Override
    public void liveDismissPlayButtonOne() {

    }

    @Override
    public void liveDismissPlayButtonTwo() {

    }

    @Override
    public void liveDismissPlayInfo() {

    }

    @Override
    public void liveDismissPlayInfoOne() {

    }

    @Override
    public void liveDismissBuffering() {

    }

    @Override
    public void liveDismissBufferingOne() {

    }

    @Override
    public void liveDismissBufferingTwo() {

    }

    @Override
    public void liveRecordClearAnimation() {

    }

    @Override
    public void liveRecordClearAnimationOne() {

    }

    @Override
    public void liveDismissPauseButtonOne() {

    }

    @Override
    public void liveDismissPauseButtonTwo() {

    }

    @Override
    public void liveShowPlayerErrorOne(String message) {

    }

    @Override
    public void liveShowPlayerErrorTwo(String message) {

    }

    @Override
    public void liveShowMobileDataTipsOne() {

    }

    @Override
    public void liveShowMobileDataTipsTwo() {

    }

    @Override
    public void liveShowPlayerOfflineOne(String message) {

    }

    @Override
    public void liveShowPlayerOfflineTwo(String message) {

    }

    @Override
    public void liveShowPlayInfoOne() {

    }

    @Override
    public void liveShowPlayInfo() {

    }

    @Override
    public void liveShowPauseButtonOne() {

    }

    @Override
    public void liveShowPauseButtonTwo() {

    }

    @Override
    public void liveStateIdeaOne() {

    }

    @Override
    public void liveStateIdeaTwo() {

    }

    @Override
    public void liveShowBufferingOne() {

    }

    @Override
    public void liveShowBufferingTwo() {

    }

    @Override
    public void liveShowPlayButtonOne() {

    }

    @Override
    public void liveInitPlaySuccessOne(LVLivePlayer lvLivePlayer, ZoomableTextureView textureView) {
        // The player is stored before live play starts, so the rest of this activity can reach it
        // through lvLivePlayerOne.
        lvLivePlayerOne = lvLivePlayer;
        Log.e("devlogDATADOUBLE", "    dataBean.devNo 111  " + dataBean.devNo);
        presenter.playLiveOne(dataBean.devNo, false, true, lvLivePlayerOne);
    }

    @Override
    public void liveInitPlaySuccessTwo(LVLivePlayer mLivePlayer, ZoomableTextureView zt_add_device_textureview) {
        // Mirrors the first player's path: keep the second player, then start its live stream with
        // the same device number and flags.
        lvLivePlayerTwo = mLivePlayer;
        Log.e("devlogDATADOUBLE", "    dataBean.devNo 2222  " + dataBean.devNo);
        presenter.playLiveTwo(dataBean.devNo, false, true, lvLivePlayerTwo);

    }

    @Override
    public void liveAutoRetryOne(boolean tipsMsg) {
        // Retry notices are only logged with their flag value and leave the screen unchanged.
        Log.e("devlogDATADOUBLE", "   liveAutoRetryOne     " + tipsMsg);
    }

    @Override
    public void liveAutoRetryTwo(boolean tipsMsg) {
        Log.e("devlogDATADOUBLE", "   liveAutoRetryTwo     " + tipsMsg);
    }

    @Override
    public void liveKeepScreenLightOne() {
        final Window window = getWindow();
        // FLAG_KEEP_SCREEN_ON keeps the display from dimming or locking while this window is
        // visible. Adding it again from the second player changes nothing, since the flag is
        // simply set in the window flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void liveKeepScreenLightTwo() {
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
