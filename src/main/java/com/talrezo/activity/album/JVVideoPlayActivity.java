/*
 * Shows the files passed in the intent extras "FolderList" and "FileIndex" as swipeable pages.
 * Each page is either a zoomable picture or a video on its own SurfaceView, and all video pages
 * share one MediaPlayer. Each video page registers a SurfaceViewLis whose load() resets the player
 * to that page's file once its surface exists and it is the selected page; onPageSelected pauses
 * playback, moves fileIndex and mVideoPath, and calls load() for the new page. play() starts the
 * player and a background thread that every 500 ms posts a UI update of the seek bar and elapsed
 * time. Share, delete and save-to-gallery act on the selected file, and saving is gated by storage
 * permissions through EasyPermissions.
 */
package com.talrezo.activity.album;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.talrezo.bean.Filebean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.LazyViewPager;
import com.talrezo.common.view.TouchImageView;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.ShareUtils;
import com.talrezo.utils.TimeUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class JVVideoPlayActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
	public String TAG=getClass().getSimpleName();
	@Override
	public int bindLayout() {
		return R.layout.album_video_layout;
	}

	@Override
	public void initParms(Bundle parms) {
		// The extra is cast to ArrayList<Filebean>; initView indexes it by fileIndex, so FileIndex
		// has to be a valid position in that list.
		dataList = (ArrayList<Filebean>) getIntent().getSerializableExtra("FolderList");
		fileIndex = getIntent().getIntExtra("FileIndex", 0);
	}
	@BindView(R.id.playbackbar_ver_new)
	LinearLayout playbackbar_ver_new;
	@BindView(R.id.iv_play_stop_video)
	ImageView play_stop_img;
	/**
	 * Captured once in initView; the pager's touch listener reads its orientation to decide
	 * whether touches are blocked.
	 */
	public Configuration playConfiguration;
	@Override
	public void initView(View view) {
		Log.e("yanglinYBLLLDATAVIDEO","   initView   ");
		setTooBarTitle(dataList.get(fileIndex).getFilename());
		//获取Activity的配置信息
		playConfiguration= getResources().getConfiguration();
		// Only one MediaPlayer serves every page; each SurfaceViewLis resets it and loads its
		// page's file when that page is the one shown and its surface exists.
		mediaPlayer = new MediaPlayer();
		mAdapter = new BrowseAdapter(dataList);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setCurrentItem(fileIndex);
		// The page listener is attached only after setCurrentItem, so the first page's bars are
		// set here instead of through onPageSelected.
		showBars(dataList.get(fileIndex).getFilepath().contains("png"));
		mViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				currentPosition = 0;
				fileIndex = position;
				setTooBarTitle(dataList.get(fileIndex).getFilename());
				// Playback is paused rather than stopped; the player stays prepared on the old
				// data source until the new page's surface loads its file (below, or when created).
				if (mediaPlayer.isPlaying()){
					mVideoCache.setVisibility(View.GONE);
					mediaPlayer.pause();
					play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
				}
				mVideoPath = new File(dataList.get(fileIndex).getFilepath());
				showBars(dataList.get(fileIndex).getFilepath().contains("png"));
				if (surfaces.get(position) != null) {
					surfaces.get(position).load();
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});

		// In landscape every touch is consumed here, which keeps the pager from swiping; in
		// portrait the return value of the activity's onTouchEvent decides whether the pager still
		// gets the event.
		mViewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (Configuration.ORIENTATION_LANDSCAPE == playConfiguration.orientation){
					return true;
				}else {
					return   JVVideoPlayActivity.super.onTouchEvent(event);
				}

			}
		});
		// Progress is in milliseconds because onPrepared sets the bar's maximum to the player's
		// duration.
		progressBarVer.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		
	}

	@Override
	public void doBusiness(Context mContext) {


	}
	SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Seeks only when the drag ends. This local shadows the resume field, which is left
			// unchanged.
			int currentPosition = seekBar.getProgress();
			if (mediaPlayer != null) {
				mediaPlayer.seekTo(currentPosition);
			}

		}

		@Override
		public void onStartTrackingTouch(SeekBar arg0) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
									  boolean fromUser) {
		}
	};

	@OnClick({ R.id.iv_play_stop_video,R.id.btn_iv_delete, R.id.iv_delete_video,
			R.id.btn_iv_share, R.id.iv_play_share_video, R.id.btn_iv_download,
			R.id.iv_download, R.id.playVideo_layout })
	public void onClick(View view) {
		switch (view.getId()) {
			//播放或停止
			case R.id.iv_play_stop_video:
				mVideoCache.setVisibility(View.GONE);
				// A null player, after onDestroy, matches neither branch, so the tap only hides
				// the cached frame.
				if((mediaPlayer!=null) && !mediaPlayer.isPlaying()){
					play_stop_img.setImageResource(R.mipmap.fullscreen_pause_white);
					playFunction();
				}else if (mediaPlayer!=null && mediaPlayer.isPlaying()){
					mediaPlayer.pause();
					play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
				}
				break;
			case R.id.btn_iv_delete:
			// Both delete views open the same confirmation dialog; the file is removed only by its
			// positive button.
			case R.id.iv_delete_video:
				showDialog();
				break;
			case R.id.btn_iv_share:
			case R.id.iv_play_share_video:
				ShareUtils.shareSingleImage(dataList.get(fileIndex).getFilepath(),
						mContext);
				break;
			case R.id.btn_iv_download:
			case R.id.iv_download:
				saveToGallery();
				break;
		}

	}

	/**
	 * Copies the selected file into the Pictures folder of external storage under its own name and
	 * asks the media scanner to index it. With permissions missing it only requests them with code
	 * 12 and returns; onPermissionsGranted is empty, so the user has to tap download again after
	 * granting. Any exception from the copy or the broadcast ends in the failure toast.
	 */
	private void saveToGallery() {
		try {
			// 检查权限
			if (! EasyPermissions.hasPermissions(mContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?PERMISSIONS_READ_WRITE_33 : PERMISSIONS_READ_WRITE)) {
				EasyPermissions.requestPermissions(
						(Activity) mContext, mContext.getString(R.string.permission_need_sdcard),
						12, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?PERMISSIONS_READ_WRITE_33 : PERMISSIONS_READ_WRITE);
				return;
			}

			// Example: a selected file named clip.mp4 gives the external storage root followed by
			// /Pictures/clip.mp4.
			String newFilePath = Environment.getExternalStorageDirectory() + "/" +
					Environment.DIRECTORY_PICTURES + "/" + mVideoPath.getName();
			UtilsLog.LOGD("newFilePath = " + newFilePath);

			File newPicture = new File(newFilePath);
			FileUtil.copy(mVideoPath,newPicture);

			// 通知系统更新图库
			mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newPicture.getAbsolutePath())));
			ToastUtil.show(mContext,"已保存到" + newFilePath);

		} catch (Exception e) {
			UtilsLog.LOGE("saveToGallery error : " + e);
			ToastUtil.show(mContext,"保存失败");
		}
	}

	/**
	 * Millisecond offset that the next prepared file seeks to. surfaceDestroyed stores the
	 * selected page's position here; page changes, playback completion and each instantiated video
	 * page set it back to 0.
	 */
	private int currentPosition = 0;
	/**
	 * Switches the controls to the playing state first and then calls play(); any exception from
	 * play() is only printed.
	 */
	private  void playFunction(){
		mVideoCache.setVisibility(View.GONE);
       play_stop_img.setImageResource(R.mipmap.fullscreen_pause_white);
		playbackbar_ver_new.setVisibility(View.VISIBLE);
	try {
		  play();
	   } catch (Exception e) {
		 e.printStackTrace();
		}
	}
	/**
	 * Stop flag for the progress loop: play() clears it, and the end-of-clip check and onDestroy
	 * set it.
	 */
	boolean isBreak = true;
	/**
	 * Needs the player already prepared by SurfaceViewLis.load(). It replaces the progress thread,
	 * installs completion and error listeners, then starts playback from the player's current
	 * position.
	 */
	public void play() throws IllegalArgumentException, SecurityException,
			IllegalStateException, IOException {
		Log.i(TAG,"   play   "+dataList.get(fileIndex).getFilepath());
		isBreak = false;
		//先停止之前的进度更新线程
		if (playThread != null) {
			// Interrupting wakes the old thread from sleep, so the InterruptedException leaves its
			// loop through the outer catch; join waits for it to end so two loops don't update the
			// bar together.
			playThread.interrupt();
			try {
				playThread.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
			playThread = null;
		}
		playThread = new Thread(){
			@Override
			public void run() {
				try {
					// Each pass posts one UI update and then sleeps 500 ms, so the bar and elapsed
					// time move about twice a second.
					while (!isBreak) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									// Any exception in this update, including one from a released
									// player, is dropped and the next tick tries again.
									int current = mediaPlayer.getCurrentPosition();
									UtilsLog.LOGE("current : "+current);
									progressBarVer.setProgress(current);
									String curSeconds = TimeUtils.secToTime(current/1000, false);
									tv_left_time.setText(curSeconds);

									// End of clip is detected by comparing text, both labels
									// coming from secToTime with whole seconds. Example: a 12,700
									// ms clip gives totalDuration 12, so the loop stops once
									// getCurrentPosition reaches 12,000 ms, while 700 ms are still
									// left to play.
									if (curSeconds.trim().equals(tv_right_time.getText().toString().trim())){
										// isBreak is set first, so the loop condition also fails
										// if the thread is between sleeps when the interrupt
										// arrives.
										isBreak = true;
										playThread.interrupt();
										try {
											playThread.join();
										} catch (InterruptedException e) {
											throw new RuntimeException(e);
										}
										tv_left_time.setText("00:00");
										delete_img.setVisibility(View.VISIBLE);
										play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
									}
								} catch (Exception e) {

								}
							}
						});
						sleep(500);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		};
		playThread.start();
		// Stopping and preparing again returns the player to the prepared state on the same file,
		// so the next play tap restarts from the beginning; a failing prepare becomes a
		// RuntimeException.
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
				delete_img.setVisibility(View.VISIBLE);
				tv_left_time.setText("00:00");
				mp.stop();
				try {
					mp.prepare();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
				currentPosition = 0;
				progressBarVer.setProgress(0);
			}
		});

		// Returning true marks the error as handled, which under the MediaPlayer contract keeps
		// OnCompletionListener from being called for it.
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				System.out.print(what+";"+extra);
				return true;
			}
		});
		mediaPlayer.start();//开始播放

	}
	/**
	 * The positive button deletes before dismissing, and a successful delete also finishes the
	 * activity.
	 */
	private void showDialog() {
		showTipDialogCancelAndPositive(getString(R.string.delete_tips),
				"取消", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getDialog().dismiss();
					}
				}, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						deleteVideoFile();
						getDialog().dismiss();
					}
				});
	}
	@BindView(R.id.play_video_viewpager)
	LazyViewPager mViewPager;
	@BindView(R.id.playback_seekback_ver_new)
	SeekBar progressBarVer;
	@BindView(R.id.text_left_time)
	TextView tv_left_time;
	@BindView(R.id.text_right_time)
	TextView tv_right_time;
	@BindView(R.id.iv_delete_video)
	ImageView delete_img;
	@BindView(R.id.iv_play_share_video)
	ImageView  iv_play_share_video;
	@BindView(R.id.playVideo_layout)
	RelativeLayout playVideo_layout;
	@BindView(R.id.rl_bottom_operate)
	LinearLayout rl_bottom_operate;
	@BindView(R.id.ll_bottom_alarm)
	LinearLayout ll_bottom_alarm;
	/**
	 * Created in initView and released and nulled in onDestroy; the null checks elsewhere guard
	 * calls made after that.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * This field and the next three are overwritten by every instantiateItem call, so they hold
	 * the most recently inflated page, not necessarily the selected one.
	 */
	private SurfaceHolder holder;
	private SurfaceView mSurfaceView;
	private RelativeLayout ll_item_surface;
	private TouchImageView iv_alarm_isiamge;
	/**
	 * load() points this at the selected page's frame, so the play button hides the frame of the
	 * page actually shown.
	 */
	private ImageView mVideoCache;
	public ArrayList<Filebean> dataList;
	private Thread playThread; //SeekBar进度更新线程
	private BrowseAdapter mAdapter;
	/**
	 * This is the file that download and delete act on. instantiateItem and onPageSelected set it
	 * from the entry at fileIndex.
	 */
	private File mVideoPath;
	/**
	 * Whole seconds: getDuration divided by 1000 in onPrepared.
	 */
	private int totalDuration;
	/**
	 * Index in dataList of the selected page; load() and surfaceDestroyed act only on the page
	 * whose position equals it.
	 */
	private int fileIndex;
	public static final float viewPortion = 0.8f;
	private static final String[] PERMISSIONS_READ_WRITE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	// From API 33 WRITE_EXTERNAL_STORAGE is never granted; copying into Pictures needs no permission there.
	private static final String[] PERMISSIONS_READ_WRITE_33 = {
			Manifest.permission.READ_MEDIA_IMAGES};
	@Override
	public void doResume() {

	}

	/** The operations of the file shown: picture buttons, or the video's play bar and buttons. */
	private void showBars(boolean image) {
		rl_bottom_operate.setVisibility(image ? View.GONE : View.VISIBLE);
		ll_bottom_alarm.setVisibility(image ? View.VISIBLE : View.GONE);
		playbackbar_ver_new.setVisibility(image ? View.GONE : View.VISIBLE);
	}

	/**
	 * Pages are inflated per position and keyed by their root view, which is why isViewFromObject
	 * compares identity.
	 */
	class BrowseAdapter extends PagerAdapter {
		private ArrayList<Filebean> filesArray;
		private LayoutInflater inflater;
		
		public BrowseAdapter(ArrayList<Filebean> fileArray) {
			filesArray = fileArray;
			inflater = getLayoutInflater();
		}
		
		/**
		 * Replaces the list getCount and instantiateItem read; dataList, which onPageSelected and
		 * load() index, is not changed.
		 */
		public void setData(ArrayList<Filebean> filesArray2) {
			filesArray = filesArray2;
		}
		
		@Override
		public int getCount() {
			return filesArray.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			View view = inflater.inflate(R.layout.play_video_viewpager,
					container, false);
			mSurfaceView = (SurfaceView) view.
					findViewById(R.id.video_vp_playSurface);
			iv_alarm_isiamge= view.
					findViewById(R.id.iv_alarm_isiamge);
			ll_item_surface= view.
					findViewById(R.id.ll_item_surface);
			mVideoCache = view.
					findViewById(R.id.video_vp_iv_video_cache);
			// The image or video layout is chosen by testing the page's file path for "png",
			// not its extension or MIME type.
			if (filesArray.get(position).getFilepath().contains("png")){
				// The bitmap is decoded at full size on the UI thread; zoom is capped at 4x.
				iv_alarm_isiamge.setImageBitmap(BitmapFactory.decodeFile(filesArray.get(position).getFilepath()));
				iv_alarm_isiamge.setMaxZoom(4f);
				ll_item_surface.setVisibility(View.GONE);
				iv_alarm_isiamge.setVisibility(View.VISIBLE);
			}else{
				// This test runs before the visibility is set below, so it reflects the layout's
				// default; the thumbnail is sized to the container's current width and height.
				if (ll_item_surface.getVisibility() == View.VISIBLE){
					Glide.with(JVVideoPlayActivity.this)
							.load(filesArray.get(position).getFilepath())
							.override(ll_item_surface.getWidth(),ll_item_surface.getHeight())
							.into(mVideoCache);
				}
				ll_item_surface.setVisibility(View.VISIBLE);
				iv_alarm_isiamge.setVisibility(View.GONE);
				holder = mSurfaceView.getHolder();
				// Each video page gets its own callback holding its position and cached frame; the
				// callback, not this method, loads the file once the surface is created.
				holder.addCallback(new SurfaceViewLis(position, mVideoCache));
				currentPosition = 0;
			}
			// Uses fileIndex, not position: the pager also instantiates neighbouring pages, and
			// delete and download must keep acting on the selected file.
			mVideoPath = new File(dataList.get(fileIndex).getFilepath());
			container.addView(view);
			return view;
		}
		
		/**
		 * Removing the view destroys its surface, which fires surfaceDestroyed and unregisters
		 * that page from surfaces.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
	}

	/** The video pages whose surface exists, by position. */
	private final SparseArray<SurfaceViewLis> surfaces = new SparseArray<>();

	/**
	 * Links one video page's surface to the shared player. It registers itself in surfaces while
	 * its surface exists, loads its file if it is the selected page, and saves the playback
	 * position when the surface is destroyed.
	 */
	private class SurfaceViewLis implements SurfaceHolder.Callback{
		private final int position;
		private final ImageView cache;
		/**
		 * Holder from surfaceCreated, null once destroyed; load() does nothing while it is null.
		 */
		private SurfaceHolder created;

		SurfaceViewLis(int position, ImageView cache) {
			this.position = position;
			this.cache = cache;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
								   int height) {
			Log.i(TAG,"   surfaceChanged 111  ");
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.i(TAG,"   surfaceCreated  222 ");
			created = holder;
			surfaces.put(position, this);
			load();
		}

		/** Loads this page's file into the player, on this page's surface, when it is the page shown. */
		void load() {
			// Without the position check a neighbouring page's surface would reset the shared
			// player to its own file.
			if (mediaPlayer != null && created != null && position == fileIndex) {
				mVideoCache = cache;
				try {
					mediaPlayer.reset();
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					mediaPlayer.setDataSource(dataList.get(fileIndex).getFilepath());
					mediaPlayer.setDisplay(created);  //设置显示视频显示在SurfaceView上
					// prepare is synchronous and blocks the UI thread until the file is readable.
					// A failure here is logged and the page is left unloaded.
					mediaPlayer.prepare();
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}

				mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					public void onPrepared(MediaPlayer mp) {
						// Resumes at currentPosition, which is 0 after a page change or the offset
						// saved when this page's surface was destroyed.
						mediaPlayer.seekTo(currentPosition);
						progressBarVer.setMax(mediaPlayer.getDuration());
						// Example: a duration of 65,400 ms gives totalDuration 65, while the seek
						// bar's maximum stays 65,400.
						totalDuration= (mediaPlayer.getDuration()/1000);
						tv_right_time.setText(TimeUtils.secToTime(totalDuration, false));
						progressBarVer.setVisibility(View.VISIBLE);
					}
				});
				tv_left_time.setText("00:00");
			}

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Log.i(TAG,"   surfaceDestroyed  333 ");
			created = null;
			surfaces.remove(position);
			// Only the selected page saves its position and pauses; destroying a neighbour's
			// surface leaves playback alone.
			if (mediaPlayer != null && position == fileIndex) {
				// The next load of this file seeks back here in onPrepared, unless a page change
				// resets the value first.
				currentPosition = mediaPlayer.getCurrentPosition();
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					play_stop_img.setImageResource(R.mipmap.fullscreen_play_white);
				}
			}
		}
	};

	/**
	 * Deletes the selected file and finishes the activity, showing the success toast after
	 * finish(); on an exception the activity stays open with the failure toast.
	 */
	protected void deleteVideoFile() {
		try {
			FileUtil.delete(mVideoPath);
			finish();
			ToastUtil.show(this, R.string.del_image_sucess);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(this, R.string.del_image_fail);
		}

	}
	private Dialog dialog;
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// EasyPermissions turns the result into a call to onPermissionsGranted or
		// onPermissionsDenied on this activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
				grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Only a permanent denial of the storage request (code 12) gets the settings dialog; an
		// ordinary denial does nothing, and the next download tap asks again.
		if (EasyPermissions.somePermissionPermanentlyDenied(JVVideoPlayActivity.this, perms)) {
			if (requestCode == 12){
				showDialogPermission(getString(R.string.permission_need_sdcard));
			}
		}
	}

	/**
	 * The positive button opens this app's details page in system settings, where the permission
	 * can be granted by hand; no cancel action is passed.
	 */
	private void showDialogPermission(String sb) {
		dialog= DialogWhiteUtil.createDialogWhiteNote(mContext, mContext.getString(R.string.tips),
				sb, mContext.getString(R.string.cancel), mContext.getString(R.string.setting),
				null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
						intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
						startActivityForResult(intent, 10);
					}
				});
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Setting isBreak lets the progress loop end after its current sleep; nulling the player makes
	 * the null checks in onClick, load() and the seek listener skip later calls.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		isBreak = true;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
