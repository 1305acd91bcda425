/*
 * Deletes the signed-in account and requests verification codes for the user-center screen.
 * logoutPhoneOrEmail builds the unregister request and then asks the user to confirm in a dialog.
 * On confirm it collects a share-permission entry for each device in the application's device list
 * and sends the unregister call. Only a code 200 reply starts the cleanup on the UI thread: a
 * batch permission delete, clearing cached user fields, opening login, clearing cache, unbinding,
 * SDK logout, a sticky event and finishing the activity. sendVertifyCode passes a JSON body to the
 * model and hands the parsed RegisterBean to the attached view.
 */
package com.talrezo.base.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.UsercenterLogoutUserModel;
import com.talrezo.base.mvp.view.UsercenterLogoutUserView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.RegisterBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsercenterLogoutUserPresenter extends BaseMvpPresenter<UsercenterLogoutUserView> {

    /**
     * Built from the activity in the constructor and used only by sendVertifyCode.
     */
    private UsercenterLogoutUserModel usercenterLogoutUserModel;
    /**
     * Sent as productName in every verification-code request body.
     */
    public static final String PRODUCT_TYPE = "ColorSEE";

    public static final String TAG = "UsercenterLogoutUserPresenter";

    public UsercenterLogoutUserPresenter(BaseMvpMvpActivity mActivity) {
        usercenterLogoutUserModel = new UsercenterLogoutUserModel(mActivity);
    }

    /**
     * Must run on the UI thread, because it creates and shows an AlertDialog with the given
     * activity.
     */
    public void logoutPhoneOrEmail(final Activity activity) throws JSONException {
        IoTRequest request;
        IoTAPIClient ioTAPIClient;
        // Left empty, so only the path, version, scheme and iotAuth auth type define the
        // unregister call.
        Map<String, Object> params = new HashMap<>();

        //API请求的path（path）
        final String path = "/account/unregister";
        //API请求的协议（scheme）
        final Scheme scheme = Scheme.HTTPS;
        //API的版本号（version）
        final String apiVersion = "1.0.6";
        //API的鉴权模式（authType）
        final String authType = "iotAuth";

        // Built before the dialog so the confirm lambda can capture it, since the request and
        // client are assigned once.
        request = new IoTRequestBuilder()
                .setPath(path)
                .setScheme(scheme)
                .setApiVersion(apiVersion)
                .setAuthType(authType)
                .setParams(params)
                .build();

        ioTAPIClient = new IoTAPIClientFactory().getClient();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要注销账号吗？")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, id) -> {
                    MainApplication mainApplication = (MainApplication) MainApplication.getInstance();

                    /*遍历所有的设备，删除后台授权信息*/
                    JSONArray array = new JSONArray();
                    // A JSONException or a null device list ends collection here; any entries
                    // already added stay in the array, and unregister still proceeds.
                    try {
                        for (DeviceInfoNewBean.DataBean bean : mainApplication.deviceInfoNewBean.data) {
                            JSONObject jsonObjectItem = new JSONObject();
                            jsonObjectItem.put("iotId", bean.devNo);
                            // Example: an admin device gives {iotId, ownerId: my identityId}; a
                            // shared device gives {iotId, ownerId: the sharer's identityId,
                            // receiverId: my identityId}.
                            if (bean.isAdmin) {
                                //我的管理员设备，选择管理员账号id
                                jsonObjectItem.put("ownerId", mainApplication.userAccountIdentityQueryBean.identityId);
                            } else {
                                //我的被分享设备，选择对应的管理员账号id
                                jsonObjectItem.put("ownerId", bean.ownerIdentityId);
                                //我的账号id
                                jsonObjectItem.put("receiverId", mainApplication.userAccountIdentityQueryBean.identityId);
                            }
                            array.put(jsonObjectItem);
                        }
                    } catch (Exception e) {
                        UtilsLog.LOGE("遍历所有设备删除后台分享权限信息 error : " + e);
                    }

                    // Captured before the asynchronous send so the later UI-thread block can call
                    // clearCacheData on it.
                    final UsercenterLogoutUserView mvpView = getMvpView();

                    UtilsLog.LOGE("==========================>确定要注销账号吗 ");
                    // Asynchronous; on failure the error is only logged, so no local data is
                    // cleared and the user stays on this screen.
                    ioTAPIClient.send(request, new IoTCallback() {
                        @Override
                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                            UtilsLog.LOGE("==========================>账号注销错误 ");
                        }

                        @Override
                        public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                            //当api返回code=200时，说明接口请求成功，您可以通过ioTResponse中的data字段获取相应的结果
                            if (ioTResponse.getCode() == 200) {
                                UtilsLog.LOGE("注销成功！！" + "  = " + ioTResponse.getData().toString());
                                // The Toast, startActivity and finish calls below run on the
                                // activity's UI thread.
                                activity.runOnUiThread(() -> {

                                    // Uses the array collected before unregistering; if the
                                    // builder returns null, no permission cleanup is sent and the
                                    // rest still runs.
                                    Call call = new OkHttp3Util.BuilderCall()
                                            .addArrayItem(array)
                                            .setPostRequestUrl("/batch_delete_shared_device_permission")
                                            .requestCallArray();
                                    OkHttp3Util.putRequestBody();
                                    if (call != null){
                                        // Queued asynchronously; its result is only logged and
                                        // does not gate the logout steps after it.
                                        call.enqueue(new okhttp3.Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                UtilsLog.LOGE("批量删除分享权限失败： "+e);
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                UtilsLog.LOGE("批量删除分享权限: " + response.body().string());
                                            }
                                        });
                                    }

                                    // Nulls the cached user info and identity so later reads
                                    // through the application no longer see the deleted account.
                                    MainApplication mainApplication = (MainApplication) MainApplication.getInstance();
                                    mainApplication.userInfo = null;
                                    mainApplication.userAccountIdentityQueryBean = null;

                                    Toast.makeText(activity, getString(R.string.account_logout_success), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(activity.getApplicationContext(), OALoginActivity.class);
                                    // CLEAR_TOP with SINGLE_TOP reuses an existing login activity
                                    // in the task and drops the activities above it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    activity.startActivity(intent);

                                    //用户注销账号成功后,清除用户缓存数据
                                    mvpView.clearCacheData(activity);
                                    RequestRPCTopicUtil.unBindAccount();
                                    // Both callbacks are empty, so the SDK logout result never
                                    // changes what happens next.
                                    LoginBusiness.logout(new ILogoutCallback() {
                                        @Override
                                        public void onLogoutSuccess() {
                                        }

                                        @Override
                                        public void onLogoutFailed(int i, String s) {
                                        }
                                    });

                                    //发送黏性事件
                                    com.talrezo.event.MainEvent myMessageEvent = new com.talrezo.event.MainEvent();
                                    // Tag 1 is posted sticky, so a subscriber that registers after
                                    // this moment still receives it.
                                    myMessageEvent.setMsgTag(1);
                                    EventBus.getDefault().postSticky(myMessageEvent);

                                    activity.finish();
                                    // Zero animation resources close this screen with no
                                    // transition.
                                    activity.overridePendingTransition(0, 0);

                                });
                            }
                        }
                    });

                }).setNegativeButton("取消", (dialog, id) -> dialog.cancel());
        // setCancelable(false) above means back presses and outside taps do not dismiss it; only
        // the two buttons do.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * usage_type is passed through unchanged as the body's usage field.
     */
    public void sendVertifyCode(String UserName, int usage_type)throws JSONException{
        final UsercenterLogoutUserView attachview = getMvpView();
        UtilsLog.LOGE("==========================> UserName = " + UserName);

        // Example body: {"mobile": UserName, "productName": PRODUCT_TYPE, "usage": usage_type}.
        JSONObject jsonString = new JSONObject();
        jsonString.put("mobile",UserName);
        jsonString.put("productName", PRODUCT_TYPE);
        jsonString.put("usage", usage_type);
        Log.i(TAG, jsonString.toString());
        usercenterLogoutUserModel.sendVertifyCode(jsonString, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int paramInt, Object paramObject) {
                // Parses the reply's string form as JSON; the view gets the bean whatever status
                // it holds.
                RegisterBean registerBean = new Gson().fromJson(paramObject.toString(), RegisterBean.class);
                attachview.sendSuccess(registerBean);
            }

            // Errors are dropped, so the view gets no callback when the request fails.
            @Override
            public void onResponseError(Throwable paramThrowable) {

            }
        });

    }
}
