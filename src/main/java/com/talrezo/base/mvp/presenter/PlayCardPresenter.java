/*
 * Takes snapshots from a live player and writes them into the album folder. It also starts and
 * stops recording the live stream to an MP4 in that same folder. Recording is a two-state toggle:
 * isRecordingMp4 and file carry over between startOrStopRecordingMp4 calls, so one call opens a
 * new file and a later call closes it. The view is driven through showSnapView,
 * startRecordAnimation and clearRecordAnimation, and failures are shown as toasts.
 */
package com.talrezo.base.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.format.DateFormat;

import androidx.core.app.ActivityCompat;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.PlayCardView;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.SuperFileUtils;
import com.talrezo.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class PlayCardPresenter extends BaseMvpPresenter<PlayCardView> {

    private Context mContext;

    /**
     * Set true after a successful start and reset when the stop branch runs. It decides which
     * branch the next startOrStopRecordingMp4 call takes.
     */
    private boolean isRecordingMp4 = false;

    /**
     * Target of the current or last recording. It is replaced on every start attempt, including
     * one that fails.
     */
    private File file = null;

    public PlayCardPresenter( Context baseActivity) {
        mContext = baseActivity;
    }

    public void snapShot(LVLivePlayer mLivePlayer) {
        PlayCardView mBasicInfoView = getMvpView();
        Bitmap bitmap = mLivePlayer.snapShot();

        // The second snapShot call is only checked for null. The image that is saved and shown is
        // the first bitmap.
        if (bitmap != null && mLivePlayer.snapShot() != null) {
            DateFormat format = new DateFormat();
            // File names carry the date, the time and the milliseconds, so each snapshot gets its
            // own file.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // Milliseconds are not zero-padded, so a shot at 14:05:09 and 37 ms gives a name
            // ending in -14-05-09-37.png.
            String date = format.format("yyyy-MM-dd-HH-mm-ss", calendar) + "-" + calendar.get(Calendar.MILLISECOND) + ".png";

            File file = saveImageToGallery(mContext, bitmap, AppUtils.getAlbumPath(), date);

            mBasicInfoView.showSnapView(bitmap, file);
        } else {
            ToastUtil.show(mContext, R.string.ipc_main_snapshot_fail);
        }
    }

    /**
     * Creates the folder first, then writes the bitmap as JPEG at quality 100 to path/date. I/O
     * exceptions are caught and printed, and the File for path/date is returned in every case.
     */
    public File saveImageToGallery(Context context, Bitmap bmp, String path, String date) {
        Log.e("yanglinYBLLLDATA", "   getAbsolutePath   " + path);

        SuperFileUtils.createDirectory(path);

        File appDir = new File(path, date);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(appDir);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("yanglinYBLLLDATA", "   getAbsolutePath   " + appDir.getAbsolutePath());

        return appDir;

    }

    public boolean isRecordingMp4() {
        return isRecordingMp4;
    }

    public void setIsRecordingMp4(boolean isRecordingMp4) {
        this.isRecordingMp4 = isRecordingMp4;
    }

    public File getRecordingFile() {
        return file;
    }


    public void startOrStopRecordingMp4(LVLivePlayer mLivePlayer) {
        PlayCardView mBasicInfoView = getMvpView();

        if (!isRecordingMp4) {
            //开始录制
            File destDir = new File(AppUtils.getAlbumPath());
            //创建
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            //生成文件名
            file = new File(destDir.getAbsolutePath(), System.currentTimeMillis() + ".mp4");

            try {

                // Only LV_PLAYER_SUCCESS starts the animation and sets the recording flag. The
                // three error codes fall through to one failure toast, and any other code leaves
                // the state unchanged.
                LVPlayerCode code = mLivePlayer.startRecordingContent(file.getAbsolutePath());
                switch (code) {
                    case LV_PLAYER_SUCCESS:
                        mBasicInfoView.startRecordAnimation();
                        isRecordingMp4 = true;
                        break;
                    case LV_PLAYER_ERROR_FAILED:

                    case LV_PLAYER_ERROR_UNSUPPORTED:

                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                        ToastUtil.show(MainApplication.getAppContext(), MainApplication.getAppContext().getResources().getString(R.string.ipc_main_record_fail));
                        break;
                    default:
                        break;

                }
            } catch (Exception e) {
                // Any exception from the player ends up here. The toast shows the target path
                // followed by the I/O error text, and the recording flag stays false.
                e.printStackTrace();
                showToast(file.getAbsolutePath() + getString(R.string.ipc_main_record_err_io));
            }
        } else {
            long recordCurrentLengthInMs = mLivePlayer.getCurrentRecordingContentDurationInMs();
            Log.e("yanglinYBLLLDATARECORDING", "   currentRecordingContentDurationInMs   " + recordCurrentLengthInMs);
            // Recordings shorter than 5000 ms are not stopped. At 3200 ms, for example, only a
            // toast appears: isRecordingMp4 stays true and the animation keeps running until a
            // later call passes the threshold.
            if (recordCurrentLengthInMs < 5000){
                ToastUtil.show(MainApplication.getAppContext(), "录制时间过短");
            } else {
                //停止录制
                LVPlayerCode code = mLivePlayer.stopRecordingContent();
                // Whatever code comes back, the animation is cleared and the flag is reset after
                // the switch. The true set on success is overwritten there.
                switch (code) {

                    case LV_PLAYER_SUCCESS:
                        ToastUtil.show(MainApplication.getAppContext(), MainApplication.getAppContext().getResources().getString(R.string.ipc_main_record_success));
                        isRecordingMp4 = true;

                        break;


                    case LV_PLAYER_ERROR_FAILED:

                    case LV_PLAYER_ERROR_UNSUPPORTED:

                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                        ToastUtil.show(MainApplication.getAppContext(), MainApplication.getAppContext().getResources().getString(R.string.ipc_main_record_save_fail));
                        break;
                }

                mBasicInfoView.clearRecordAnimation();
                isRecordingMp4 = false;
            }
        }
    }

    /**
     * Requests this single permission with request code 1 only when it is not granted yet. The
     * result is delivered to the activity's permission callback, not here.
     */
    private static void verifyPermissions(Activity activity, String permission) {
        try {
            // 检测
            int permissionResult = ActivityCompat.checkSelfPermission(activity, permission);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[1];
                permissions[0] = permission;
                ActivityCompat.requestPermissions(activity, permissions, 1/*自定义唯一码*/);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
