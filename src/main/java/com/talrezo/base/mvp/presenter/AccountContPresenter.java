/*
 * Drives the account screen: loading user info, renaming the user, compressing and uploading a new
 * head image, and passing a head URL on to IotRequestUtil. Requests go either through AccountModel
 * with an HttpResponseListener or directly through OkHttp3Util. Results are delivered to the
 * AccountContView read when each method starts. The hosting activity is kept in mActivity for
 * image compression, toasts and IotRequestUtil.
 */
package com.talrezo.base.mvp.presenter;

import android.app.Activity;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AccountModel;
import com.talrezo.base.mvp.view.AccountContView;
import com.talrezo.bean.HeadInfoBean;
import com.talrezo.bean.UpdateUserbean;
import com.talrezo.bean.UserInfoBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.SettingUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;
import com.zs.easy.imgcompress.util.GBMBKBUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountContPresenter extends BaseMvpPresenter<AccountContView> {

    public static final String TAG = "AccountContPresenter";
    private AccountModel accountModel;
    private Activity mActivity;

    public AccountContPresenter(BaseMvpMvpActivity baseActivity) {
        accountModel = new AccountModel(baseActivity);
        mActivity = baseActivity;
    }

    /**
     * Checks connectivity first; when offline it shows a toast and returns without any request.
     * Otherwise it parses the reply into UserInfoBean and notifies the view only when code is 0.
     * Non-zero codes and transport errors produce no view callback.
     */
    public void getUserInfo() throws JSONException {
        final AccountContView attachView = getMvpView();


        if (!NetworkUtil.isNetworkConnected(attachView.getSelfActivity())) {
            attachView.toastShow(R.string.account_network_anomaly);
            return;
        }
        accountModel.getUserInfo(new HttpResponseListener() {
                                     @Override
                                     public void onResponseSuccess(int paramInt, Object paramObject) {
                                         UserInfoBean userInfoBean = new Gson().fromJson(paramObject.toString(), UserInfoBean.class);

                                         if (userInfoBean.code == 0) {
                                             attachView.getUserInfoSuccess(userInfoBean);
                                         } else {

                                         }

                                     }

                                     @Override
                                     public void onResponseError(Throwable paramThrowable) {
                                     }
                                 }
        );

    }

    /**
     * Renders each byte as two lowercase hex digits, so {0x0A, (byte)0xFF} becomes "0aff". For a
     * byte argument, %x formats a negative value within 8 bits, so -1 prints as "ff" rather than
     * eight digits. An empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hexVal = String.format("%02x", bytes[i]);

            stringBuilder.append(hexVal);
        }
        return stringBuilder.toString();
    }

    /**
     * Compresses the picture at path with maxPx 200 and maxSize 50 before anything is uploaded.
     * The upload starts only from onSuccess with the compressed file. A compression error shows a
     * toast and never reaches the view.
     */
    public void updateheadPort(String path, String identityId) throws JSONException {
        final AccountContView attach = getMvpView();
        EasyImgCompress.withSinglePic(mActivity, path)
                .maxPx(200)
                .maxSize(50)
                .enableLog(true)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        Log.i("EasyImgCompress", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        String result = GBMBKBUtil.getSize(file.length());
                        Log.i("EasyImgCompress", "onSuccess" + " size = " + result + " getAbsolutePath= " + file.getAbsolutePath());


                        // Uploads the compressed file as a multipart POST to /upload_headimage,
                        // with identityId appended to the query string as given.
                        Call multiPartFile = new OkHttp3Util.BuilderCall()
                                .addMultipartFile(file)
                                .setPostRequestUrl("/upload_headimage?identityId=" + identityId)
                                .requestCallMultiPart();
                        UtilsLog.LOGE("" + OkHttp3Util.putRequestBody());
                        multiPartFile.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Only a 200 status is parsed into HeadInfoBean and handed to the
                                // view. Any other status shows a fixed toast, and network failures
                                // land in the empty onFailure above.
                                if (response.code() == 200) {
                                    String responseBody = response.body().string();
                                    UtilsLog.LOGE(" responseBody = " + responseBody);
                                    HeadInfoBean headInfoBean = new Gson().fromJson(responseBody, HeadInfoBean.class);
                                    attach.upLoadHeadSuccess(headInfoBean);
                                } else
                                    ToastUtil.show(mActivity, "上传失败");
                            }
                        });



                    }

                    @Override
                    public void onError(String error) {
                        Log.e("EasyImgCompress", "onError error = " + error);
                        ToastUtil.show(mActivity, "上传失败");
                    }
                })
                .start();


    }

    /**
     * Sends only nickName to AccountModel.setUserInfo. Every successful reply is passed to the
     * view as an UpdateUserbean without checking its code, and errors are not reported to the
     * view.
     */
    public void updateUserNikeName(String inputVaue) throws JSONException {
        final AccountContView attach = getMvpView();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nickName", inputVaue);

        accountModel.setUserInfo(jsonObject, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                Log.i(TAG, "    paramObject   " + paramObject.toString());
                UpdateUserbean updateUserbean = new Gson().fromJson(paramObject.toString(), UpdateUserbean.class);
                attach.updateUserSuccess(updateUserbean);

            }

            @Override
            public void onResponseError(Throwable paramThrowable) {

            }
        });
    }

    /**
     * Takes the base data for log_upload from SettingUtils.getOctBaseData and sets its param to an
     * object holding channelid 0. It then writes the resulting JSON to the log.
     */
    public void updateLog() {
        AccountContView mvpView = getMvpView();
        com.alibaba.fastjson.JSONObject jsonObject = SettingUtils.getOctBaseData("log_upload");
        com.alibaba.fastjson.JSONObject jsonRequest = new com.alibaba.fastjson.JSONObject();
        jsonRequest.put("channelid", 0);
        jsonObject.put("param", jsonRequest);

        Log.e("devtraceYBLLLDATAREQUESTDATA", "   iotRe   " + jsonObject.toString());
    }


    /**
     * Delegates to a new IotRequestUtil built on mActivity, passing the literal label
     * "AccountContPresenter", the URL and the current view.
     */
    public void modifyUserHeadUrl(String userHeadUrl) {

        IotRequestUtil iotRequestUtil = new IotRequestUtil(mActivity);
        iotRequestUtil.iotxAccountModifyAccountHead("AccountContPresenter", userHeadUrl,getMvpView());

    }



}
