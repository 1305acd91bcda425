/*
 * Presenter for the main screen that checks storage permission before a download, asks the server
 * for a newer app version, and looks up unpaid orders for an identity. The network calls are built
 * with OkHttp3Util.BuilderCall as POSTs and sent with enqueue. The results go to MainView from
 * OkHttp's callback thread, not the main thread. Network failures and non-200 responses produce no
 * view callback.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AboutUsModel;
import com.talrezo.base.mvp.view.MainView;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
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

public class MainPresenter extends BaseMvpPresenter<MainView> {
    private static final String TAG = "MainPresenter";
    AboutUsModel aboutUsModel;


    public MainPresenter(Context baseActivity) {
        aboutUsModel = new AboutUsModel(baseActivity);
    }

    /**
     * The url is handed back unchanged to checkPermissionSuccess once the single
     * WRITE_EXTERNAL_STORAGE result arrives.
     */
    public void doOnRequestPermission(MainActivity context, String url) {
        MainView mainView = getMvpView();
        addSubscription(new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            mainView.checkPermissionSuccess(url);
                        } else {
                            mainView.checkPermissionFailed();
                        }
                    }
                }));
    }

    /**
     * 检查版本更新
     */
    public void checkUpdateVersion(final String appVersion) throws JSONException {
        final MainView mainView = getMvpView();
        Call call = new OkHttp3Util.BuilderCall()
                .add("version", appVersion)
                .add("platform", 3)
                .setPostRequestUrl("/get_new_version")
                .requestCall();
        Log.i("putRequestBody", OkHttp3Util.putRequestBody());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before the status switch, because an OkHttp response body
                // can only be consumed once.
                String string = response.body().string();
                UtilsLog.LOGE("  response =  " + string);
                // Only HTTP 200 is handled; inside it, code 0 calls checkVersionSuccess and any
                // other value calls checkVersionFailed. For example, HTTP 200 with code 1 gives
                // checkVersionFailed, while HTTP 500 gives no callback.
                switch (response.code()) {
                    case 200:
                        NewVersionBean newVersionBean = new Gson().fromJson(string, NewVersionBean.class);
                        if (newVersionBean.code == 0) {
                            mainView.checkVersionSuccess(newVersionBean);
                        }else {
                            mainView.checkVersionFailed();
                        }

                        break;
                }
            }
        });
    }
    public  void checkOrder(String identityId){
        final MainView mainView = getMvpView();
        Call call = new OkHttp3Util.BuilderCall()
                .add("ownerIdentityId",identityId)
                .setPostRequestUrl("/list_unpay_order")
                .requestCall();
        // When requestCall returns null, nothing is sent and the view is never notified.
        if (call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    switch (response.code()) {
                        case 200:
                            // Any exception from reading, parsing or sizing the list is logged and
                            // swallowed, so the view gets no callback.
                            try {
                                String string = response.body().string();
                                UtilsLog.LOGD("checkOrder : " + string);
                                CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean = new Gson().fromJson(string, CloudStorageUnPayOrderListBean.class);
                                if (cloudStorageUnPayOrderListBean != null) {
                                    // Only a non-empty order list reaches the view; an empty list
                                    // is treated like no result.
                                    if (cloudStorageUnPayOrderListBean.body.size() > 0) {
                                        mainView.checkOrderSuccess(cloudStorageUnPayOrderListBean);
                                    }
                                }
                            } catch (Exception e) {
                                UtilsLog.LOGE("checkOrder error : " + e);
                            }
                            break;
                    }
                }
            });

        }
    }
}
