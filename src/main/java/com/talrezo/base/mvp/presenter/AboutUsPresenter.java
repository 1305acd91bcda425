/*
 * Coordinates the about-us screen by asking for storage permissions through RxPermissions and
 * querying the server for a newer app version through OkHttp3Util. Each outcome is reported to the
 * attached AboutUsView. Permission subscriptions are registered with addSubscription so the base
 * presenter can track them, while the version check runs on an OkHttp enqueue callback. Each
 * method reads the view once at call time, so a view attached afterwards is not the one notified.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;

import com.google.gson.Gson;
import com.talrezo.activity.login.AboutUsActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AboutUsModel;
import com.talrezo.base.mvp.view.AboutUsView;
import com.talrezo.bean.NewVersionBean;
import com.talrezo.utils.OkHttp3Util;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.utils.UtilsLog;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;


public class AboutUsPresenter extends BaseMvpPresenter<AboutUsView>{

    private AboutUsModel aboutUsModel;

    public AboutUsPresenter(BaseMvpMvpActivity baseActivity){
        aboutUsModel = new AboutUsModel(baseActivity);
    }

    /**
     * requestEach emits one Permission per requested name, and two names are requested here. The
     * view can therefore get two callbacks for one call: for example, checkPermissionSuccess(url)
     * for the write permission followed by checkPermissionFailed if read access is denied.
     */
    public void doOnRequestPermission(AboutUsActivity context, String url){
        final AboutUsView attachView = getMvpView();
        addSubscription(new RxPermissions(context)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            attachView.checkPermissionSuccess(url);
                                        } else {
                                            attachView.checkPermissionFailed();
                                        }
                                    }
                                }));
    }

    /**
     * Posts version and platform 3 to /get_new_version. The view hears success only when the HTTP
     * status is 200 and the parsed body's code is 0. It hears failure for a network error, any
     * other status, or a non-zero code. Both callbacks run on the thread OkHttp uses for enqueued
     * calls.
     */
    public void checkUpdateVersion(String versionName) throws JSONException {
        final  AboutUsView attachView = getMvpView();
        OkHttp3Util.BuilderCall builderCall = new OkHttp3Util.BuilderCall();
        builderCall.add("version",versionName).add("platform",3).setPostRequestUrl("/get_new_version")
                .requestCall()
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        attachView.checkVersionFailed();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A response body string can be read only once, so it is kept in
                        // responseBody for both the log line and the Gson parse.
                        String responseBody = response.body().string();
                        UtilsLog.LOGE("  response =  "+responseBody);
                        if(response.code()==200){
                            NewVersionBean newVersionBean = new Gson().fromJson(responseBody,NewVersionBean.class);
                            if(newVersionBean.code==0){
                                attachView.checkVersionSuccess(newVersionBean);
                            }else
                                attachView.checkVersionFailed();
                        }else
                            attachView.checkVersionFailed();
                    }
                });

    }

    /**
     * Unlike doOnRequestPermission, this asks only for write access, so requestEach emits one
     * Permission and the view gets one result per call.
     */
    public void doOnRequestPermissionDownLoad(AboutUsActivity context, String fileUrl){
        final AboutUsView attachView = getMvpView();
        addSubscription(new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            attachView.checkPermissionSuccess(fileUrl);
                        } else {
                            attachView.checkPermissionFailed();
                        }
                    }
                }));
    }
}
