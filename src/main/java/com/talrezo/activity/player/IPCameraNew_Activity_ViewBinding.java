/*
 * Looks up a fixed list of views under a root, stores each in a field of the camera player
 * activity, and sends clicks from 25 of them to the activity's one onViewClicked method through
 * ButterKnife's debouncing listener. All binding is done in the constructor, so the activity's
 * fields can be used once it returns, and a missing or wrongly typed view fails there rather than
 * later. The binding keeps its own reference to the target and to each view that got a listener.
 * unbind undoes this: it nulls the activity fields, removes those listeners and drops its own
 * references, and it may run only once.
 */
package com.talrezo.activity.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.jalrebex.android.R;
import com.talrezo.common.progress.CircleProgress;

/**
 * This is the object handed back to the caller. Once unbind has run it holds no references to the
 * activity or its views.
 */
public class IPCameraNew_Activity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It also records whether unbind has run: unbind sets it to
   * null and throws if it finds it null already.
   */
  private IPCameraNew_Activity target;

  /**
   * Each field of this kind keeps a view that got a click listener, so that unbind can remove the
   * listener later. The views themselves stay owned by the layout.
   */
  private View view2131296409;

  private View view2131296426;

  private View view2131296412;

  private View view2131296410;

  private View view2131296374;

  private View view2131296414;

  private View view2131296439;

  private View view2131296556;

  private View view2131296429;

  private View view2131296469;

  private View view2131296470;

  private View view2131296553;

  private View view2131296552;

  private View view2131296546;

  private View view2131296442;

  private View view2131296441;

  private View view2131296473;

  private View view2131296471;

  /**
   * This field and the six after it hold views whose clicks are handled but that get no field on
   * the activity. These references are the only way unbind can reach them to clear their
   * listeners.
   */
  private View view2131296475;

  private View view2131296474;

  private View view2131296472;

  private View view2131296681;

  private View view2131296704;

  private View view2131296626;

  private View view2131296627;

  /**
   * Uses the activity window's decor view as the search root. The activity's content must
   * therefore already be in place, or the required lookups below find nothing and throw.
   */
  public IPCameraNew_Activity_ViewBinding(IPCameraNew_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each lookup searches below source and writes its field on
   * the activity directly. The first missing or wrongly typed view ends the constructor with an
   * exception, and the fields after it stay unset.
   */
  public IPCameraNew_Activity_ViewBinding(final IPCameraNew_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view under source has the id. The quoted text only names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.video_play_ibtn, "field 'videoPlayBtn' and method 'onViewClicked'");
    // This is assigned without castView, so the activity field takes the result as a plain View
    // and no type check runs.
    target.videoPlayBtn = view;
    // Kept here as well as on the activity, because unbind nulls the activity field before it uses
    // this view to clear the listener.
    view2131296409 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it posts a step to the main thread that turns the flag back on, and until that
    // step runs, a second tap on any bound button is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view, so
        // onViewClicked has to tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Like the play button, the pause button is stored without a cast, and its clicks reach the
    // same handler.
    view = Utils.findRequiredView(source, R.id.video_pause_ibtn, "field 'video_pause_ibtn' and method 'onViewClicked'");
    target.video_pause_ibtn = view;
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_btn_, "field 'settingsBtn' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageButton. Changing this widget's type in the
    // layout therefore breaks binding as soon as the constructor runs.
    target.settingsBtn = Utils.castView(view, R.id.settings_btn_, "field 'settingsBtn'", ImageButton.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call. The binding does not
    // keep them, so unbind only has to null the activity field for them.
    target.playInfoTv = Utils.findRequiredViewAsType(source, R.id.player_info_tv, "field 'playInfoTv'", TextView.class);
    target.streamLoadingTime = Utils.findRequiredViewAsType(source, R.id.player_stream_loading_time_tv, "field 'streamLoadingTime'", TextView.class);
    target.playerMobileNetworkTips = Utils.findRequiredViewAsType(source, R.id.player_mobile_network_tips_tv, "field 'playerMobileNetworkTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.var_notfull_himg, "field 'zoomBtn' and method 'onViewClicked'");
    target.zoomBtn = Utils.castView(view, R.id.var_notfull_himg, "field 'zoomBtn'", ImageButton.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoBufferingProgressBar = Utils.findRequiredViewAsType(source, R.id.video_buffering_bar, "field 'videoBufferingProgressBar'", ProgressBar.class);
    // Three ZoomableTextureView surfaces are bound from three different ids into three fields.
    // Each id is required, so all three must be in the layout.
    target.playerTextureView = Utils.findRequiredViewAsType(source, R.id.player_textureview, "field 'playerTextureView'", ZoomableTextureView.class);
    target.hlsEventVideoPlayer = Utils.findRequiredViewAsType(source, R.id.hls_event_player_view, "field 'hlsEventVideoPlayer'", ZoomableTextureView.class);
    target.tfplayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_player_texture_view, "field 'tfplayerTextureView'", ZoomableTextureView.class);
    target.containerRl = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'containerRl'", FrameLayout.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.fl_main_card, "field 'recordLl'", FrameLayout.class);
    target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
    // The rl_ and var_ layout groups come from separate ids, and all of them are required. A
    // layout that leaves out any one of them makes binding fail.
    target.rl_hor = Utils.findRequiredViewAsType(source, R.id.rl_hor_bar, "field 'rl_hor'", RelativeLayout.class);
    target.rl_var = Utils.findRequiredViewAsType(source, R.id.rl_var_bar, "field 'rl_var'", RelativeLayout.class);
    target.var_titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'var_titleLayout'", RelativeLayout.class);
    target.var_fuctionLayout = Utils.findRequiredViewAsType(source, R.id.fuction_layout, "field 'var_fuctionLayout'", LinearLayout.class);
    target.rl_titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_hor_title, "field 'rl_titleLayout'", RelativeLayout.class);
    target.rl_fuctionLayout = Utils.findRequiredViewAsType(source, R.id.rl_hor_bottom, "field 'rl_fuctionLayout'", RelativeLayout.class);
    target.fl_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'fl_record'", FrameLayout.class);
    target.fl_event = Utils.findRequiredViewAsType(source, R.id.play_event, "field 'fl_event'", FrameLayout.class);
    target.play_back_list = Utils.findRequiredViewAsType(source, R.id.play_back_list, "field 'play_back_list'", FrameLayout.class);
    target.fl_card_main = Utils.findRequiredViewAsType(source, R.id.play_card_main, "field 'fl_card_main'", FrameLayout.class);
    // This field is filled from the id video_event_play_ibtn, so look up that id when tracing this
    // button in the layout.
    view = Utils.findRequiredView(source, R.id.video_event_play_ibtn, "field 'video_event_pause_ibtn' and method 'onViewClicked'");
    target.video_event_pause_ibtn = Utils.castView(view, R.id.video_event_play_ibtn, "field 'video_event_pause_ibtn'", ImageButton.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video_event_buffering_bar = Utils.findRequiredViewAsType(source, R.id.video_event_buffering_bar, "field 'video_event_buffering_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.video_tf_play_ibtn, "field 'tf_play_ibtn' and method 'onViewClicked'");
    target.tf_play_ibtn = Utils.castView(view, R.id.video_tf_play_ibtn, "field 'tf_play_ibtn'", ImageButton.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This pause button is bound as a field only. This binding gives its clicks no handler.
    target.tf_pause_ibtn = Utils.findRequiredViewAsType(source, R.id.video_tf_pause_ibtn, "field 'tf_pause_ibtn'", ImageButton.class);
    target.video_tf_buffering_bar = Utils.findRequiredViewAsType(source, R.id.video_tf_buffering_bar, "field 'video_tf_buffering_bar'", ProgressBar.class);
    target.layout_replay_button = Utils.findRequiredViewAsType(source, R.id.layout_replay_button, "field 'layout_replay_button'", LinearLayout.class);
    target.fl_ptz = Utils.findRequiredViewAsType(source, R.id.play_ptz, "field 'fl_ptz'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'btn_var_audio' and method 'onViewClicked'");
    target.btn_var_audio = Utils.castView(view, R.id.btn_audio, "field 'btn_var_audio'", ImageButton.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordingLayout = Utils.findRequiredViewAsType(source, R.id.recording_layout, "field 'recordingLayout'", LinearLayout.class);
    target.recordingPointImg = Utils.findRequiredViewAsType(source, R.id.recording_img, "field 'recordingPointImg'", ImageView.class);
    target.recordingTimeTV = Utils.findRequiredViewAsType(source, R.id.recording_textview, "field 'recordingTimeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_replay, "field 'img_replay' and method 'onViewClicked'");
    // castView checks against the class passed in, so the layout widget must be an
    // AppCompatImageView or a subclass of it.
    target.img_replay = Utils.castView(view, R.id.img_replay, "field 'img_replay'", AppCompatImageView.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_replay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tv_replay'", AppCompatTextView.class);
    target.notfull_hor_himg = Utils.findRequiredViewAsType(source, R.id.notfull_hor_himg, "field 'notfull_hor_himg'", AppCompatImageView.class);
    target.sound_hor_himg = Utils.findRequiredViewAsType(source, R.id.sound_hor_himg, "field 'sound_hor_himg'", AppCompatImageView.class);
    target.capture_hor_himg = Utils.findRequiredViewAsType(source, R.id.capture_hor_himg, "field 'capture_hor_himg'", AppCompatImageView.class);
    target.record_hor_himg = Utils.findRequiredViewAsType(source, R.id.record_hor_himg, "field 'record_hor_himg'", AppCompatImageView.class);
    target.call_hor_himg = Utils.findRequiredViewAsType(source, R.id.call_hor_himg, "field 'call_hor_himg'", AppCompatImageView.class);
    target.remote_hor_himg = Utils.findRequiredViewAsType(source, R.id.remote_hor_himg, "field 'remote_hor_himg'", AppCompatImageView.class);
    // The rl_ RelativeLayouts take the clicks, while the matching *_himg image views bound just
    // above get no listener here. onViewClicked therefore receives these container ids.
    view = Utils.findRequiredView(source, R.id.rl_capture_hor_himg, "field 'rl_capture_hor_himg' and method 'onViewClicked'");
    target.rl_capture_hor_himg = Utils.castView(view, R.id.rl_capture_hor_himg, "field 'rl_capture_hor_himg'", RelativeLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record_hor_himg_record, "field 'rl_record_hor_himg_record' and method 'onViewClicked'");
    target.rl_record_hor_himg_record = Utils.castView(view, R.id.rl_record_hor_himg_record, "field 'rl_record_hor_himg_record'", RelativeLayout.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_capture_hor_himg_record, "field 'rl_capture_hor_himg_record' and method 'onViewClicked'");
    target.rl_capture_hor_himg_record = Utils.castView(view, R.id.rl_capture_hor_himg_record, "field 'rl_capture_hor_himg_record'", RelativeLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rl_record_hor_himg_live is filled from the id rl_record_hor_himg.
    view = Utils.findRequiredView(source, R.id.rl_record_hor_himg, "field 'rl_record_hor_himg_live' and method 'onViewClicked'");
    target.rl_record_hor_himg_live = Utils.castView(view, R.id.rl_record_hor_himg, "field 'rl_record_hor_himg_live'", RelativeLayout.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_hor_himg, "field 'rl_call_hor_himg' and method 'onViewClicked'");
    target.rl_call_hor_himg = Utils.castView(view, R.id.rl_call_hor_himg, "field 'rl_call_hor_himg'", RelativeLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remote_hor_himg, "field 'rl_remote_hor_himg' and method 'onViewClicked'");
    target.rl_remote_hor_himg = Utils.castView(view, R.id.rl_remote_hor_himg, "field 'rl_remote_hor_himg'", RelativeLayout.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ptz_hor_himg, "field 'rl_ptz_hor_himg' and method 'onViewClicked'");
    target.rl_ptz_hor_himg = Utils.castView(view, R.id.rl_ptz_hor_himg, "field 'rl_ptz_hor_himg'", RelativeLayout.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sound_hor_himg, "field 'rl_sound_hor_himg' and method 'onViewClicked'");
    target.rl_sound_hor_himg = Utils.castView(view, R.id.rl_sound_hor_himg, "field 'rl_sound_hor_himg'", RelativeLayout.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fast_hor_himg_record, "field 'rl_fast_hor_himg_record' and method 'onViewClicked'");
    target.rl_fast_hor_himg_record = Utils.castView(view, R.id.rl_fast_hor_himg_record, "field 'rl_fast_hor_himg_record'", RelativeLayout.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fast_hor_himg_record is checked as an AppCompatTextView, unlike the *_himg_record image
    // views around it, so the layout widget must keep that type.
    target.fast_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.fast_hor_himg_record, "field 'fast_hor_himg_record'", AppCompatTextView.class);
    target.download_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.download_hor_himg_record, "field 'download_hor_himg_record'", AppCompatImageView.class);
    // CircleProgress is checked only for its instance type. Nothing about its state is read here.
    target.circle_hor_record_download = Utils.findRequiredViewAsType(source, R.id.circle_hor_record_download, "field 'circle_hor_record_download'", CircleProgress.class);
    target.play_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.play_hor_himg_record, "field 'play_hor_himg_record'", AppCompatImageView.class);
    target.record_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.record_hor_himg_record, "field 'record_hor_himg_record'", AppCompatImageView.class);
    target.sound_hor_himg_record = Utils.findRequiredViewAsType(source, R.id.sound_hor_himg_record, "field 'sound_hor_himg_record'", AppCompatImageView.class);
    // The download container takes clicks, while the download image and the CircleProgress bound
    // just above are fields only.
    view = Utils.findRequiredView(source, R.id.rl_download_hor_himg_record, "field 'rl_download_hor_himg_record' and method 'onViewClicked'");
    target.rl_download_hor_himg_record = Utils.castView(view, R.id.rl_download_hor_himg_record, "field 'rl_download_hor_himg_record'", RelativeLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The direction and zoom buttons are bound as fields only. This binding sets no click listener
    // on them, so onViewClicked never sees their ids.
    target.rl_hor_ptz = Utils.findRequiredViewAsType(source, R.id.rl_hor_ptz, "field 'rl_hor_ptz'", RelativeLayout.class);
    target.down_hor_img = Utils.findRequiredViewAsType(source, R.id.down_hor_img, "field 'down_hor_img'", ImageButton.class);
    target.right_hor_img = Utils.findRequiredViewAsType(source, R.id.right_hor_img, "field 'right_hor_img'", ImageButton.class);
    target.up_hor_img = Utils.findRequiredViewAsType(source, R.id.up_hor_img, "field 'up_hor_img'", ImageButton.class);
    target.left_hor_img = Utils.findRequiredViewAsType(source, R.id.left_hor_img, "field 'left_hor_img'", ImageButton.class);
    target.zoom_add_hor = Utils.findRequiredViewAsType(source, R.id.zoom_add_hor, "field 'zoom_add_hor'", ImageButton.class);
    target.zoom_reduce_hor = Utils.findRequiredViewAsType(source, R.id.zoom_reduce_hor, "field 'zoom_reduce_hor'", ImageButton.class);
    target.rl_auto_img = Utils.findRequiredViewAsType(source, R.id.rl_auto_img, "field 'rl_auto_img'", RelativeLayout.class);
    target.video_panel = Utils.findRequiredViewAsType(source, R.id.video_panel_rl, "field 'video_panel'", RelativeLayout.class);
    target.event_play = Utils.findRequiredViewAsType(source, R.id.rl_event_play, "field 'event_play'", RelativeLayout.class);
    target.tf_play = Utils.findRequiredViewAsType(source, R.id.rl_tf_play, "field 'tf_play'", RelativeLayout.class);
    target.ll_hor_record = Utils.findRequiredViewAsType(source, R.id.ll_hor_record, "field 'll_hor_record'", LinearLayout.class);
    target.ll_hor_live = Utils.findRequiredViewAsType(source, R.id.ll_hor_live, "field 'll_hor_live'", LinearLayout.class);
    // From here on, views are bound for clicks alone. The description names only the method, and
    // the view is kept only in this binding's own field.
    view = Utils.findRequiredView(source, R.id.rl_notfull_hor_himg, "method 'onViewClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_hor_himg, "method 'onViewClicked'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sound_hor_himg_record takes clicks with no activity field. By contrast, rl_sound_hor_himg
    // above has both a field and a listener.
    view = Utils.findRequiredView(source, R.id.rl_sound_hor_himg_record, "method 'onViewClicked'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_hor_himg_record, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_btn_text, "method 'onViewClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click-only view. Once it is bound, the constructor returns with every
    // required lookup having succeeded.
    view = Utils.findRequiredView(source, R.id.ptz_hor_close_img, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding exactly once; a second call throws IllegalStateException. Callers must
   * therefore track whether they have already unbound.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still write to
    // the activity.
    IPCameraNew_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so the binding already counts as released while the rest
    // of the method runs.
    this.target = null;

    // Once these are null, activity code that touches a view after unbind gets a
    // NullPointerException. These fields no longer keep the views reachable.
    target.videoPlayBtn = null;
    target.video_pause_ibtn = null;
    target.settingsBtn = null;
    target.playInfoTv = null;
    target.streamLoadingTime = null;
    target.playerMobileNetworkTips = null;
    target.zoomBtn = null;
    target.videoBufferingProgressBar = null;
    target.playerTextureView = null;
    target.hlsEventVideoPlayer = null;
    target.tfplayerTextureView = null;
    target.containerRl = null;
    target.recordLl = null;
    target.tvPlayName = null;
    target.rl_hor = null;
    target.rl_var = null;
    target.var_titleLayout = null;
    target.var_fuctionLayout = null;
    target.rl_titleLayout = null;
    target.rl_fuctionLayout = null;
    target.fl_record = null;
    target.fl_event = null;
    target.play_back_list = null;
    target.fl_card_main = null;
    target.video_event_pause_ibtn = null;
    target.video_event_buffering_bar = null;
    target.tf_play_ibtn = null;
    target.tf_pause_ibtn = null;
    target.video_tf_buffering_bar = null;
    target.layout_replay_button = null;
    target.fl_ptz = null;
    target.btn_var_audio = null;
    target.recordingLayout = null;
    target.recordingPointImg = null;
    target.recordingTimeTV = null;
    target.img_replay = null;
    target.tv_replay = null;
    target.notfull_hor_himg = null;
    target.sound_hor_himg = null;
    target.capture_hor_himg = null;
    target.record_hor_himg = null;
    target.call_hor_himg = null;
    target.remote_hor_himg = null;
    target.rl_capture_hor_himg = null;
    target.rl_record_hor_himg_record = null;
    target.rl_capture_hor_himg_record = null;
    target.rl_record_hor_himg_live = null;
    target.rl_call_hor_himg = null;
    target.rl_remote_hor_himg = null;
    target.rl_ptz_hor_himg = null;
    target.rl_sound_hor_himg = null;
    target.rl_fast_hor_himg_record = null;
    target.fast_hor_himg_record = null;
    target.download_hor_himg_record = null;
    target.circle_hor_record_download = null;
    target.play_hor_himg_record = null;
    target.record_hor_himg_record = null;
    target.sound_hor_himg_record = null;
    target.rl_download_hor_himg_record = null;
    target.rl_hor_ptz = null;
    target.down_hor_img = null;
    target.right_hor_img = null;
    target.up_hor_img = null;
    target.left_hor_img = null;
    target.zoom_add_hor = null;
    target.zoom_reduce_hor = null;
    target.rl_auto_img = null;
    target.video_panel = null;
    target.event_play = null;
    target.tf_play = null;
    target.ll_hor_record = null;
    target.ll_hor_live = null;

    // Each anonymous listener captured the activity, so removing it lets the view drop that
    // reference. The field is then nulled so the binding holds nothing either. This relies on the
    // constructor having set every field.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    // Click-only views are cleared the same way. They were never stored on the activity, so the
    // nulling above did not touch them.
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    // This is the last listener removed. After return, neither the activity's bound fields nor
    // this binding refer to any bound view.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
