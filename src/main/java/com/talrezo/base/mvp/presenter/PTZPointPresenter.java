/*
 * Sends camera preset and patrol commands to a device and keeps local preview images for presets.
 * Each device method builds a JSON command with SettingUtils.getOctBaseData and a command name,
 * attaches a "param" object that uses channel 0, and sends it through
 * SettingsModel.getDeviceMessage for the given iotId. Each callback parses the reply's data with
 * Gson into a bean whose error.errorcode of 0 means success, then calls back into the
 * PTZPointView. Snapshot methods take a frame from the live player, hand it to the view for
 * confirmation, and write it as a JPEG into a per-device album folder that deletePtzItem and
 * getPtzPointImage read later.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.PTZPointView;
import com.talrezo.bean.PTZPointBean;
import com.talrezo.bean.PTZPointItemBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.SuperFileUtils;
import com.talrezo.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PTZPointPresenter extends BaseMvpPresenter<PTZPointView> {

    /**
     * Built once in the constructor from the same context; every device command in this presenter
     * goes through it.
     */
    private SettingsModel settingsModel;
    public static final String TAG = "PTZPointPresenter";
    /**
     * Kept for the snapshot toast and for writing image files; it is the context passed to the
     * constructor.
     */
    private Context mContext;

    public PTZPointPresenter(Context baseActivity) {
        mContext = baseActivity;
        settingsModel = new SettingsModel(baseActivity);
    }

    /**
     * Adds preset number position as a node of patrol 0 with a fixed stay of 10 seconds. The view
     * is read once here, so the callback reports to whichever view was attached when the request
     * was made.
     */
    public void setPatrol(String iotId, int position) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_patrol_add_node";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("patrolid", 0);
        param.put("presetno", position);
        param.put("staySeconds", 10);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A transport failure is only logged, so the view gets no callback in this case.
                Log.i(TAG, "   iotRe" + " setPatrol  " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe" + " setPatrol  " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    // Only errorcode 0 reaches the view; a non-zero device error produces no view
                    // call here, unlike the HTTP error branch below.
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setPatrolSuccess();
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }

    /**
     * Saves the camera's current position as preset number position with the given name. Unlike
     * the Editable overload, it reports transport failures to the view and passes position back on
     * success.
     */
    public void setPTZPoint(String iotId, String editText,  int position) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_preset_set";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("presetno", position);
        param.put("name", editText);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
                // The view gets a fixed message here rather than the exception text, which is only
                // logged.
                attachView.ptzPointFailed("添加预置点失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    PTZPointItemBean pointItemBean = gson.fromJson(success.toString(), PTZPointItemBean.class);
                    // A device-side error returns early with the device's own message, so
                    // setPtzPointSuccess is reached only when errorcode is 0.
                    if (pointItemBean.error.errorcode != 0) {
                        attachView.ptzPointFailed(pointItemBean.error.message);
                        return;
                    }
                    attachView.setPtzPointSuccess(pointItemBean, position);
                } else {
                    attachView.ptzPointFailed("添加预置点失败");
                }
            }
        });
    }

    /**
     * Reads the nodes of patrol 0 on channel 0. The full PTZPointBean goes to the view, which
     * builds its list from it.
     */
    public void getPTZPoint(String iotId) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_patrols_get";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("patrolid", 0);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
                attachView.ptzPointFailed("请求失败");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    // response.getData() is an Object, so it is turned back into a string and
                    // parsed again to get a typed bean.
                    PTZPointBean pointBean = gson.fromJson(success.toString(), PTZPointBean.class);
                    if (pointBean.error.errorcode == 0) {
                        attachView.getPTZPointSuccess(pointBean);
                    } else {
                        // The view receives the device's message text, while a non-200 HTTP code
                        // gets a fixed prefix followed by the code, as in the branch below.
                        attachView.ptzPointFailed(pointBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });

    }

    /**
     * Takes one frame from the live player and hands it to the view to confirm. Nothing is written
     * to disk here; saveSnap does that once the view accepts. The position and path arguments are
     * not read.
     */
    public void snapShot(LVLivePlayer mAliVcMediaPlayer, int position, String path) {
        PTZPointView attachView = getMvpView();
        Bitmap bitmap = mAliVcMediaPlayer.snapShot();
        // A null frame means the player could not capture; the user gets a toast and the view is
        // not called.
        if (bitmap == null) {
            ToastUtil.show(mContext, R.string.ipc_main_snapshot_fail);
            return;
        }
        attachView.showPTZDialogView(bitmap);
    }

    /**
     * Writes the confirmed frame into the album folder that AppUtils.getAlbumPTZPointPath builds
     * from path, named exactly time. deletePtzItem builds that folder from the iotId, so the two
     * meet only when path is the device's iotId.
     */
    public void saveSnap(Bitmap resource, String path, String time) {
        PTZPointView attachView = getMvpView();
        File list = saveImageToGallery(mContext, resource, AppUtils.getAlbumPTZPointPath(path),time);
        // The file is reported even when writing failed, because saveImageToGallery returns it in
        // every case.
        attachView.saveSnapSuccess(list);
    }

    /**
     * Compresses bmp as a JPEG at quality 100 into path/time and returns that File. time is the
     * whole file name, so any extension has to be part of it. Write errors are caught and printed,
     * so the returned file may be missing or partial.
     */
    public File saveImageToGallery(Context context, Bitmap bmp, String path, String time) {
        Log.e("PTZSnapLog", "   getAbsolutePath   " + path + "    " + time);
        // 首先保存图片
        SuperFileUtils.createDirectory(path);
        File file = new File(path, time);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // flush before close pushes any buffered bytes into the file. If compress throws,
            // close is skipped and the exception is caught below.
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Deletes preset number position on the device and then its local image. The image is removed
     * only after the device confirms, so a refused or failed delete leaves both in place.
     */
    public void deletePtzItem(String iotId, final int position, final String fileName) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_preset_delete";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("presetno", position);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Transport failures are only logged, so the view is left waiting with no result.
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        // The path is plain string concatenation of the album folder and fileName,
                        // so the separator must come from one of them. For example, a folder
                        // ending in "/" and fileName "1.jpg" give that folder followed by 1.jpg.
                        FileUtil.delete(new File(AppUtils.getAlbumPTZPointPath(iotId) + fileName));
                        attachView.deletePointSuccess();
                    } else {
                        attachView.ptzPointFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }

    /**
     * Lists whatever entries are in the folder, in no guaranteed order. File.listFiles returns
     * null when the path is not a directory or cannot be read, so callers must check for null
     * before iterating.
     */
    public File[] getPtzPointImage(String path) {
        File mImageFile = new File(path);
        File[] list = mImageFile.listFiles();
        return list;
    }

    /**
     * Changes how long patrol 0 stays at preset number position to newSecond seconds. The value is
     * sent as given, with no range check here.
     */
    public void editPtzPointItem(final String iotId, final int newSecond, final int position) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_patrol_set_stay_seconds";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("presetno", position);
        param.put("patrolid", 0);
        param.put("staySeconds", newSecond);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.editPointTimeSuccess();
                    } else {
                        attachView.ptzPointFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }

    /**
     * Starts patrol 0 on channel 0 with speed 0. A transport failure is only logged, and the view
     * hears only device results or HTTP codes.
     */
    public void startPatrol(String iotId) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_patrol_locate";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("patrolid", 0);
        param.put("speed", 0);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.startPointSuccess();
                    } else {
                        attachView.ptzPointFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }

    /**
     * Stops patrol 0 on channel 0. It mirrors startPatrol, but reports to stopPointSuccess and
     * sends no speed.
     */
    public void stopPatrol(final String iotId) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_patrol_stop";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("patrolid", 0);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                int code = response.getCode();
                if (code == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.stopPointSuccess();
                    } else {
                        attachView.ptzPointFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }

    /**
     * Sends the same preset-set command as the String overload, using the Editable's current text
     * as the name. It differs in what the view gets: changePTZPointSuccess without the position,
     * and nothing on a transport failure.
     */
    public void setPTZPoint(String iotId, Editable text,  int position) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_preset_set";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("presetno", position);
        // The Editable is read once here, so edits made after this call do not change the request.
        param.put("name", text.toString());
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  " + " " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    Object success = response.getData();
                    Gson gson = new Gson();
                    PTZPointItemBean pointItemBean = gson.fromJson(success.toString(), PTZPointItemBean.class);
                    if (pointItemBean.error.errorcode == 0) {
                        attachView.changePTZPointSuccess(pointItemBean);
                    } else {
                        attachView.ptzPointFailed(pointItemBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + response.getCode());
                }
            }
        });
    }

    /**
     * Moves the camera to preset number position at movespeed 254. Device errors go to
     * setPTZPresetFailed, but a non-200 HTTP code goes to the shared ptzPointFailed, so the view
     * must handle both paths.
     */
    public void setPTZPreset(String iotId, int position) {
        PTZPointView attachView = getMvpView();
        String getSettingData = "ptz_preset_locate";
        JSONObject octData = SettingUtils.getOctBaseData(getSettingData);
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("presetno", position);
        param.put("movespeed", 254);
        octData.put("param", param);
        String cmdData = octData.toString();
        settingsModel.getDeviceMessage(iotId, cmdData, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Only logged; neither failure callback on the view is called for a transport
                // error.
                Log.i(TAG, "   iotRe  " + " " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest iotRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "   iotRe  " + " " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                int code = ioTResponse.getCode();
                if (code == 200) {
                    Object success = ioTResponse.getData();
                    Gson gson = new Gson();
                    SettingBaseBean settingBaseBean = gson.fromJson(success.toString(), SettingBaseBean.class);
                    if (settingBaseBean.error.errorcode == 0) {
                        attachView.setPTZPresetSuccess();

                    } else {
                        attachView.setPTZPresetFailed(settingBaseBean.error.message);
                    }
                } else {
                    attachView.ptzPointFailed("请求错误码:" + code);
                }
            }
        });
    }
}
