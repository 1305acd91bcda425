/*
 * Builds and drives the two live players of a side-by-side camera screen. Each init method creates
 * a player on a texture view, reports it to the view, and wires tap and player callbacks that call
 * that side's view methods. The play methods set the device stream on a player and start it, so a
 * player returned by init must be passed to play. A single retryCount is shared by both sides:
 * each play call raises it, it is set to the maximum when the app is not resumed, and it is reset
 * to zero when either player reaches READY.
 */
package com.talrezo.activity.player.doubleutils;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.view.player.IPCameraDoubleView;
import com.talrezo.ipcview.manager.SharePreferenceManager;

/**
 * Describe: 播放控制类
 */

public class IPCameraDoublePlayUtils {

  private static final String TAG = "IPCameraDoublePlayUtils";
  /**
   * Created on the first getInstance call and kept for the whole process.
   */
  private static IPCameraDoublePlayUtils instance = null;
  private Context context;

  public static IPCameraDoublePlayUtils getInstance(Context context) {
    // Later calls return the existing instance, and their context argument is not used.
    if (instance == null) {
      instance = new IPCameraDoublePlayUtils(context);
    }
    return instance;
  }

  private IPCameraDoublePlayUtils(Context context) {
    // Only the application context is kept, so an Activity passed in is not held by the static
    // instance.
    this.context = context.getApplicationContext();
  }

  /**
   * 直播播放器初始化
   */
  public LVLivePlayer initPlayerOne(final ZoomableTextureView playerTextureView, final Handler uiHandler,
                                    final IPCameraDoubleView attachView) {
    // The player is built on the app-wide context. The texture view is attached unrotated before
    // the view is told that the player exists.
    final LVLivePlayer lvLivePlayer = new LVLivePlayer(MainApplication.getAppContext());
    lvLivePlayer.setTextureView(playerTextureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
    attachView.liveInitPlaySuccessOne(lvLivePlayer, playerTextureView);
    lvLivePlayer.audioFocus();

    playerTextureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
      @Override
      public boolean onSingleTapConfirmed(ZoomableTextureView zoomableTextureView, MotionEvent e) {
        // A tap shows the pause button only while the stream is READY. The UI handler hides it
        // again 5000 ms later, and each such tap posts its own hide runnable.
        if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
          attachView.liveShowPauseButtonOne();
          uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              attachView.liveDismissPauseButtonOne();
            }
          },5000L);
        }
        // Returning true marks the single tap as handled.
        return true;
      }

      @Override
      public boolean onDoubleTap(ZoomableTextureView zoomableTextureView, MotionEvent e) {
        // Double taps are not consumed.
        return false;
      }

      @Override
      public void onLongPress(ZoomableTextureView zoomableTextureView, MotionEvent e) {

      }

      @Override
      public void onScaleChanged(ZoomableTextureView zoomableTextureView, float v) {

      }
    });

    lvLivePlayer.setPlayerListener(new ILVPlayerListener() {
      @Override
      public void onPlayerStateChange(LVPlayerState state) {
        switch (state) {
          case STATE_IDLE: {
            // Each player state is mapped to that side's indicators; any other state changes
            // nothing.
            attachView.liveStateIdeaOne();
            Log.i("IPCameraDoublePlayUtils", "STATE_IDLE");
            break;
          }
          case STATE_BUFFERING: {
            attachView.liveDismissPlayButtonOne();
            attachView.liveShowBufferingOne();
            // The state is read again at this point: if the player is already READY, the buffering
            // indicator shown just above is hidden at once.
            if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
              attachView.liveDismissBufferingOne();
            }
            Log.i("IPCameraDoublePlayUtils", "STATE_BUFFERING");
            break;
          }
          case STATE_READY: {
            // Reaching READY clears the retry count that both players share, so a successful start
            // wipes out the earlier failed attempts.
            resetRetryCount();
            attachView.liveDismissBufferingOne();
            attachView.liveShowPlayInfoOne();
            Log.i("IPCameraDoublePlayUtils", "STATE_READY");
            break;
          }
          case STATE_ENDED: {
            Log.i("IPCameraDoublePlayUtils", "STATE_ENDED");
            // When playback ends, the info overlay is hidden and the play button is shown again,
            // and the record animation is cleared.
            attachView.liveDismissPlayInfoOne();
            attachView.liveShowPlayButtonOne();
            attachView.liveRecordClearAnimationOne();
            break;
          }
          default:
            break;
        }
      }

      @Override
      public void onError(LVPlayerError error) {
        int code = error.getCode();
        switch (code) {
          // For code 6, the offline view is shown only when the message equals that exact text,
          // while the general error view is shown in every code-6 case.
          case 6:
            if (error.getMessage().equals("设备不在线")) {
              attachView.liveShowPlayerOfflineOne(error.getMessage());
            }
            attachView.liveShowPlayerErrorOne(error.getMessage());
            break;
          // Codes 7 and 8 show only the general error. Any other code shows nothing from this
          // switch.
          case 7:
          case 8: {
            attachView.liveShowPlayerErrorOne(error.getMessage());
            break;
          }
          default:
            break;
        }

        // The sub-code is checked apart from the code, so one error can both show a message and
        // set the retry choice. For example, 1006 calls liveAutoRetryOne(true), 1005 calls it with
        // false, and 2000 calls neither.
        int subCode = error.getSubCode();
        switch (subCode) {
          case 1000:
          case 1005:
          case 1100:
            attachView.liveAutoRetryOne(false);
            break;
          case 1006:
          case 1007:
          case 1008:
          case 1009:
            attachView.liveAutoRetryOne(true);
            break;
          default:
            break;
        }
      }

      // The SEI, jitter, size and first-frame callbacks are left empty.
      @Override
      public void onSeiInfoUpdate(byte[] seiData, int size, long pts) {

      }

      @Override
      public void onVideoJitterBufferEmpty() {

      }

      @Override
      public void onStandardSeiInfoUpdate(byte[] seiData, int timestamp, long pts) {
        // 用户可以在这里进行标准SEI数据的解析和进度UI的更新。
      }

      @Override
      public void onVideoSizeChanged(int videoWidth, int videoHeight) {
      }

      @Override
      public void onRenderedFirstFrame(int elapsedTime) {

      }
    });
    return lvLivePlayer;
  }

  /**
   * 直播播放器初始化
   */
  public LVLivePlayer initPlayerTwo(final ZoomableTextureView playerTextureView, final Handler uiHandler,
                                    final IPCameraDoubleView attachView) {
    // Same setup as initPlayerOne, routed to the view's Two methods for the second texture view.
    final LVLivePlayer lvLivePlayer = new LVLivePlayer(MainApplication.getAppContext());
    lvLivePlayer.setTextureView(playerTextureView, LVVideoRotationMode.LV_VIDEO_ROTATE_0_CLOCKWISE);
    attachView.liveInitPlaySuccessTwo(lvLivePlayer, playerTextureView);
    lvLivePlayer.audioFocus();

    playerTextureView.setOnZoomableTextureListener(new ZoomableTextureView.OnZoomableTextureListener() {
      @Override
      public boolean onSingleTapConfirmed(ZoomableTextureView zoomableTextureView, MotionEvent e) {
        // Same 5000 ms pause-button rule as the first player.
        if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
          attachView.liveShowPauseButtonTwo();
          uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              attachView.liveDismissPauseButtonTwo();
            }
          },5000L);
        }
        return true;
      }

      @Override
      public boolean onDoubleTap(ZoomableTextureView zoomableTextureView, MotionEvent e) {
        return false;
      }

      @Override
      public void onLongPress(ZoomableTextureView zoomableTextureView, MotionEvent e) {

      }

      @Override
      public void onScaleChanged(ZoomableTextureView zoomableTextureView, float v) {

      }
    });

    lvLivePlayer.setPlayerListener(new ILVPlayerListener() {
      @Override
      public void onPlayerStateChange(LVPlayerState state) {
        switch (state) {
          case STATE_IDLE: {
            attachView.liveStateIdeaTwo();
            Log.i("IPCameraDoublePlayUtils", "STATE_IDLE");
            break;
          }
          case STATE_BUFFERING: {
            attachView.liveDismissPlayButtonTwo();
            attachView.liveShowBufferingTwo();
            // The state is read again here, so buffering is hidden at once if the player is
            // already READY.
            if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
              attachView.liveDismissBufferingTwo();
            }
            Log.i("IPCameraDoublePlayUtils", "STATE_BUFFERING");
            break;
          }
          case STATE_READY: {
            // This is the same shared counter that the first player resets.
            resetRetryCount();
            attachView.liveDismissBuffering();
            attachView.liveShowPlayInfo();
            Log.i("IPCameraDoublePlayUtils", "STATE_READY");
            break;
          }
          case STATE_ENDED: {
            Log.i("IPCameraDoublePlayUtils", "STATE_ENDED");
            attachView.liveDismissPlayInfo();
            attachView.liveShowPlayButton();
            attachView.liveRecordClearAnimation();
            break;
          }
          default:
            break;
        }
      }

      @Override
      public void onError(LVPlayerError error) {
        int code = error.getCode();
        // The code and sub-code handling matches the first player's, but calls the Two error and
        // retry methods.
        switch (code) {
          case 6:
            if (error.getMessage().equals("设备不在线")) {
              attachView.liveShowPlayerOfflineTwo(error.getMessage());
            }
            attachView.liveShowPlayerErrorTwo(error.getMessage());
            break;
          case 7:
          case 8: {
            attachView.liveShowPlayerErrorTwo(error.getMessage());
            break;
          }
          default:
            break;
        }

        int subCode = error.getSubCode();
        switch (subCode) {
          case 1000:
          case 1005:
          case 1100:
            attachView.liveAutoRetryTwo(false);
            break;
          case 1006:
          case 1007:
          case 1008:
          case 1009:
            attachView.liveAutoRetryTwo(true);
            break;
          default:
            break;
        }
      }

      @Override
      public void onSeiInfoUpdate(byte[] seiData, int size, long pts) {

      }

      @Override
      public void onVideoJitterBufferEmpty() {

      }

      @Override
      public void onStandardSeiInfoUpdate(byte[] seiData, int timestamp, long pts) {
        // 用户可以在这里进行标准SEI数据的解析和进度UI的更新。
      }

      @Override
      public void onVideoSizeChanged(int videoWidth, int videoHeight) {
      }

      @Override
      public void onRenderedFirstFrame(int elapsedTime) {

      }
    });
    // The caller keeps this player and passes it to playLiveTwo.
    return lvLivePlayer;
  }


  // 当前重试次数
  int retryCount = 0;

  /**
   * 重置重试次数
   */
  public int resetRetryCount() {
    // A single counter for attempts on both players. Either play method raises it, and either
    // READY handler clears it.
    retryCount = 0;
    return retryCount;
  }

  /**
   * 播放
   *
   * @param iotId
   * @param showInfo     为true时界面上显示Buffering等提示
   * @param mResumed     程序是否处于active状态
   * @param attachView
   * @param maxRetryCount
   */
  public void playLiveOne(final String iotId, boolean showInfo, boolean mResumed, final IPCameraDoubleView attachView,
                          int maxRetryCount, final LVLivePlayer lvLivePlayerOne) {
    Log.i("IPCameraDoublePlayUtils", "playLive");
    // When the app is not active, nothing plays and the count is set to maxRetryCount. Any check
    // against that limit then sees the retries as used up: for example, maxRetryCount 3 leaves
    // retryCount at 3.
    if (!mResumed) {
      retryCount = maxRetryCount;
      return;
    }

    // Each started attempt adds one. The other player's attempts add to the same value.
    retryCount++;

    boolean forceIFrame = SharePreferenceManager.getInstance().getForceIFrameSwitch();
    Log.i("IPCameraDoublePlayUtils", "forceIFram   " + forceIFrame);
    Log.e("DoublePlayDataCamera", "iotId      " + iotId);
    // The device's major stream is set before start. showInfo only adds the screen-on, buffering
    // and mobile-data hints.
    lvLivePlayerOne.setLiveDataSource(iotId, LVStreamType.LV_STREAM_TYPE_MAJOR);
    if (showInfo) {
      attachView.liveKeepScreenLightOne();
      attachView.liveShowBufferingOne();
      attachView.liveShowMobileDataTipsOne();
    }
    attachView.liveDismissBufferingOne();
    // start runs on every resumed call, whatever the value of showInfo.
    lvLivePlayerOne.start();
  }


  /**
   * Mirrors playLiveOne for the second side, calling the Two view methods and starting whichever
   * player is passed in.
   */
  public void playLiveTwo(final String iotId, boolean showInfo, boolean mResumed, final IPCameraDoubleView attachView,
                          int maxRetryCount, final LVLivePlayer lvLivePlayerOne) {
    Log.i("IPCameraDoublePlayUtils", "playLive");
    if (!mResumed) {
      // As on the first side, an inactive app sets the shared count to the maximum and returns
      // without playing.
      retryCount = maxRetryCount;
      return;
    }

    // This raises the same counter as playLiveOne.
    retryCount++;

    boolean forceIFrame = SharePreferenceManager.getInstance().getForceIFrameSwitch();
    Log.i("IPCameraDoublePlayUtils", "forceIFram   " + forceIFrame);
    Log.e("DoublePlayDataCamera", "iotId      " + iotId);
    // The major stream is set on the passed player before it is started below.
    lvLivePlayerOne.setLiveDataSource(iotId, LVStreamType.LV_STREAM_TYPE_MAJOR);
    if (showInfo) {
      attachView.liveKeepScreenLightTwo();
      attachView.liveShowBufferingTwo();
      attachView.liveShowMobileDataTipsTwo();
    }
    attachView.liveDismissBufferingTwo();
    lvLivePlayerOne.start();
  }

}
