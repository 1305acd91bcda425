/*
 * Presenter for a two-slot live view that forwards its calls to the shared IPCameraDoublePlayUtils
 * instance. The initOnePlayer and initTwoPlayer methods record the device id and give a texture
 * view, UI handler and the attached view to slot one or two. Each then stores the retry count
 * returned by resetRetryCount. The playLiveOne and playLiveTwo methods forward the model, focus
 * and resume flags, the view, maxRetryCount and the player for their slot.
 */
package com.talrezo.base.mvp.presenter.player;

import android.os.Handler;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.doubleutils.IPCameraDoublePlayUtils;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.IPCameraDoubleModel;
import com.talrezo.base.mvp.view.player.IPCameraDoubleView;

public class IPCameraDoublePresenter extends BaseMvpPresenter<IPCameraDoubleView> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Set from resetRetryCount by each init call; both slots share it.
     */
    private int retryCount;
    /**
     * Passed to each play call as its retry limit.
     */
    private int maxRetryCount = 10;

    IPCameraDoubleModel ipCameraDoubleModel;
    /**
     * Shared by both slots, so it holds the id from whichever init method ran last.
     */
    private String iotId;


    public IPCameraDoublePresenter(BaseMvpMvpActivity mActivity){
        // The model is built from the activity and kept in a package-private field.
        ipCameraDoubleModel = new IPCameraDoubleModel(mActivity);
    }

    /**
     *初始化播放一设备的信息（双播）
     */
    public void initOnePlayer(String iotId,  ZoomableTextureView zt_play_double_textureview, Handler uiHandler) {
        this.iotId = iotId;
        IPCameraDoubleView attachview = getMvpView();
        IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext())
                .initPlayerOne(zt_play_double_textureview, uiHandler, attachview);
        // Fetches the shared instance again and records the reset count it returns.
        retryCount = IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext()).resetRetryCount();
    }

    public void playLiveOne(String model, boolean mHasFocus, boolean mResumed,  LVLivePlayer lvLivePlayer) {
        IPCameraDoubleView attachview = getMvpView();
        // Forwards the current focus and resume flags unchanged to the playback utility, along
        // with the retry limit.
        IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext())
                .playLiveOne(model,mHasFocus,mResumed,attachview,maxRetryCount,lvLivePlayer);
    }


    /**
     *初始化播放二设备的信息（双播）
     */
    public void initTwoPlayer(String iotId,  ZoomableTextureView zt_play_double_textureview, Handler uiHandler) {
        // Overwrites any id stored by initOnePlayer.
        this.iotId = iotId;
        IPCameraDoubleView attachview = getMvpView();
        IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext())
                .initPlayerTwo(zt_play_double_textureview, uiHandler,attachview);
        // Shares retryCount with slot one, so this reset replaces that slot's value.
        retryCount = IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext()).resetRetryCount();
    }

    public void playLiveTwo(String model, boolean mHasFocus, boolean mResumed,  LVLivePlayer lvLivePlayer) {
        IPCameraDoubleView attachview = getMvpView();
        // Same forwarding as playLiveOne, but for slot two.
        IPCameraDoublePlayUtils.getInstance(MainApplication.getAppContext())
                .playLiveTwo(model,mHasFocus,mResumed,attachview,maxRetryCount,lvLivePlayer);
    }

}
