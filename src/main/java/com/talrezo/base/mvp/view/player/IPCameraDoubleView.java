/*
 * One presenter drives two live players through this view. Each One or Two method changes only the
 * widgets of that player: play and pause buttons, play info, buffering, errors, offline and
 * mobile-data tips, idle state, auto retry and keeping the screen on. The bare methods,
 * liveShowPlayButton, liveShowPlayInfo, liveDismissPlayInfo, liveDismissBuffering and
 * liveRecordClearAnimation, change the shared controls.
 */
package com.talrezo.base.mvp.view.player;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * Two live views side by side. Methods ending in One or Two act on that player; the ones with
 * neither name the second player's shared controls.
 */
public interface IPCameraDoubleView extends BaseMvpView {

    /**
     * Gets the first player and the texture view it draws on once setup succeeds, so the screen
     * can bind them.
     */
    void liveInitPlaySuccessOne(LVLivePlayer lvLivePlayer, ZoomableTextureView textureView);

    /**
     * The same as the first, for the second player and its own texture view.
     */
    void liveInitPlaySuccessTwo(LVLivePlayer lvLivePlayer, ZoomableTextureView textureView);

    void liveShowPlayButton();

    void liveShowPlayButtonOne();

    void liveDismissPlayButtonOne();

    void liveDismissPlayButtonTwo();

    void liveShowPlayInfo();

    void liveShowPlayInfoOne();

    void liveDismissPlayInfo();

    void liveDismissPlayInfoOne();

    void liveShowBufferingOne();

    void liveShowBufferingTwo();

    void liveDismissBuffering();

    void liveDismissBufferingOne();

    void liveDismissBufferingTwo();

    void liveRecordClearAnimation();

    void liveRecordClearAnimationOne();

    void liveShowPauseButtonOne();

    void liveShowPauseButtonTwo();

    void liveDismissPauseButtonOne();

    void liveDismissPauseButtonTwo();

    /**
     * message is the error text to show over that player only.
     */
    void liveShowPlayerErrorOne(String message);

    void liveShowPlayerErrorTwo(String message);

    /**
     * message is the offline text for that player.
     */
    void liveShowPlayerOfflineOne(String message);

    void liveShowPlayerOfflineTwo(String message);

    void liveShowMobileDataTipsOne();

    void liveShowMobileDataTipsTwo();

    /**
     * The name carries the Idea spelling; implementers override it as written.
     */
    void liveStateIdeaOne();

    void liveStateIdeaTwo();

    /**
     * tipsMsg tells the screen whether to show a tip while it retries.
     */
    void liveAutoRetryOne(boolean tipsMsg);

    void liveAutoRetryTwo(boolean tipsMsg);

    void liveKeepScreenLightOne();

    void liveKeepScreenLightTwo();
}
