/*
 * Wraps each backend endpoint in a method that posts a JSONObject body through a shared Retrofit
 * NetUrl interface and hands the outcome to an HttpResponseListener. Each endpoint method gets its
 * URL from UrlManager, writes a log line, and passes the URL, body and listener to one of the
 * generic post helpers. Every helper runs the same steps: it stores the body on RetrofitManager,
 * reads the saved "token" preference, sets it as the authorization value, calls a NetUrl method,
 * and subscribes on the IO scheduler with results delivered on the Android main thread. The
 * helpers differ only in which NetUrl method they call and which ResultManager subscriber factory
 * turns the reply into listener callbacks. A lazily created singleton holds the NetUrl reference,
 * and onDestroy clears both.
 */
package com.talrezo.netlib.retrofit_okhttp;

import com.aliyun.iot.ble.util.Log;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.netlib.constant.UrlManager;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.netlib.retrofit_okhttp.interfaces.NetUrl;
import com.utils.UtilsLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 请求格式化的api
 */

public class RequestManager3 {

    /**
     * Taken from the runtime class, so it reads "RequestManager3" here. It is public and not
     * final, and it serves as the tag for most of the log lines below.
     */
    public String TAG = getClass().getSimpleName();

    /**
     * Holds the single shared instance. It is null until the first getInstance call and becomes
     * null again after onDestroy, so the next getInstance builds a new object.
     */
    private static RequestManager3 requestManager;

    /**
     * Read from RetrofitManager once, when the instance is constructed, and never refreshed. After
     * onDestroy sets it to null, any post helper called on an instance a caller kept would throw a
     * NullPointerException at the netUrl call.
     */
    private NetUrl netUrl = RetrofitManager.getInstance().getNetUrl();

    /**
     * Double-checked creation: the outer null check skips the lock once an instance exists, and
     * the inner check stops a second thread that was waiting on the lock from building another
     * one. The lock object is the RequestManager class.
     */
    public static RequestManager3 getInstance() {
        if (requestManager == null) {
            synchronized (RequestManager.class) {
                if (requestManager == null) {
                    requestManager = new RequestManager3();
                }
            }
        }
        return requestManager;
    }


    //反初始化
    public void onDestroy() {
        // Clears the NetUrl reference first, then the singleton slot so getInstance constructs
        // afresh, and finally tears down RetrofitManager. A new instance fetches its NetUrl from
        // whatever RetrofitManager.getInstance returns at that point.
        netUrl = null;
        requestManager = null;
        RetrofitManager.getInstance().onDestory();
    }


    /**
     * json格式访问，带header的token
     *
     * @param url
     */
    public void postRequest(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        //post请求中添加json数据 这里假设已经有了 json数据

        RetrofitManager.getInstance().setJson(jsonObject);
        // The stored value is cast to String, so a preference saved under "token" with another
        // type throws ClassCastException here. If nothing is stored, the default passed to
        // getParam is what gets set as the authorization value.
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");

        Log.e("YBLLLDATA","   url   '"+url);
        // The body and token are both set on the shared RetrofitManager before netUrl is called,
        // so they are already in place when the call is made. Every helper below repeats this same
        // order.
        RetrofitManager.getInstance().setAuthorization(token);
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread) delivers the listener callbacks on the UI thread. createSubscriber
        // is the factory used by postRequest and postRequest2.
        netUrl.postRequest2(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriber(httpResponseListener));
    }


    /**
     * json格式访问，TEXT类型的返回
     *
     * @param url
     * @param jsonObject
     * @param httpResponseListener
     */
    public void postRequestText(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        // Follows the same steps as postRequest, but calls NetUrl.postRequestText and wraps the
        // listener with createSubscriber2. That is the pairing used by most of the endpoint
        // methods below.
        RetrofitManager.getInstance().setJson(jsonObject);
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");
        // jsonObject.toString() runs before any network call, so a null body throws a
        // NullPointerException here and the listener is never called.
        UtilsLog.LOGE("   obj   '"+jsonObject.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestText(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriber2(httpResponseListener));
    }

    /**
     * Does the same work as postRequestText, including the NetUrl method and the createSubscriber2
     * factory. The only difference is that it logs the body with Log.i under TAG instead of
     * UtilsLog.LOGE.
     */
    public void postRequestAlText(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        RetrofitManager.getInstance().setJson(jsonObject);
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");

        Log.i(TAG,"   obj   '"+jsonObject.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestText(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriber2(httpResponseListener));
    }

    /**
     * The only helper that calls NetUrl.postRequestGroupList and wraps the listener with
     * createDeviceText. No endpoint method in this class calls it.
     */
    public void postRequestDeviceGroupList(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {

        RetrofitManager.getInstance().setJson(jsonObject);

        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");
        Log.e("devuserYBLLLDATADEVICEGROUP","   obj   '"+jsonObject.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestGroupList(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createDeviceText(httpResponseListener));
    }



    /**
     * postRequest2 方法，json格式访问用这个，带header的token
     *
     * @param url
     */
    public void postRequest2(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        //post请求中添加json数据 这里假设已经有了 json数据

        RetrofitManager.getInstance().setJson(jsonObject);
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");

        Log.i(TAG,"   url   '"+url);
        RetrofitManager.getInstance().setAuthorization(token);
        // Matches postRequest, with the same NetUrl.postRequest2 call and the same
        // createSubscriber factory, and logs the URL under TAG with Log.i. login is the one
        // endpoint method here that uses it.
        netUrl.postRequest2(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriber(httpResponseListener));
    }


    /**
     * Used only by addGroup. It pairs NetUrl.postRequestAddGroup with createSubscriberForAddGroup,
     * so group creation is parsed by its own subscriber instead of the generic JSON or text ones.
     */
    public void postRequestAddGroup(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        //post请求中添加json数据 这里假设已经有了 json数据

        RetrofitManager.getInstance().setJson(jsonObject);
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");

        Log.i(TAG,"   obj   '"+jsonObject.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestAddGroup(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriberForAddGroup(httpResponseListener));
    }

    /**
     * postRequest2Text 方法，json格式访问用这个，带header的token，解决TEXt类型的访问
     *
     * @param url
     */
    public void postRequest2Text(String url, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        //post请求中添加json数据 这里假设已经有了 json数据

        RetrofitManager.getInstance().setJson(jsonObject);
        String token = (String) SharedPreferenceUtiles.getInstance().getParam("token", "");
        Log.i(TAG,"   obj   '"+jsonObject.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        // Same NetUrl call and subscriber factory as postRequestText and postRequestAlText, so a
        // request sent through any of the three reaches the listener the same way.
        netUrl.postRequestText(url, jsonObject)
                .subscribeOn(Schedulers.io()) //指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                .subscribe(ResultManager.getInstance().createSubscriber2(httpResponseListener));
    }


    /**
     * 登陆
     *
     * @param loginType
     */
    public void login(String loginType, JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        // loginType appears only in this log line. The request body is jsonObject alone.
        Log.i(TAG," YBLLLDATALOGIN      "+UrlManager.getLogin()+"   "+ loginType);
        // Login goes through postRequest2, so its reply is parsed by createSubscriber. Whatever
        // token is already stored in preferences is still attached to the request.
        postRequest2(UrlManager.getLogin(), jsonObject, httpResponseListener);
    }


    /**
     * 版本更新检测
     *
     * @param httpResponseListener
     */
    public void getAppVersionCheck(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG, UrlManager.getAppVersionCheck()+"     "+jsonObject.toString());
        // Version checking uses the text helper, so its reply goes through createSubscriber2.
        postRequestText(UrlManager.getAppVersionCheck(), jsonObject,httpResponseListener);
    }

    /**
     * 获取用户信息
     *
     * @param httpResponseListener
     */
    public void getUserInfo(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG," YBLLLDATAGETUSER      "+UrlManager.getLogin());

        // Posts to UrlManager.getUserInfo through the text helper. The log line above prints
        // UrlManager.getLogin().
        postRequestText(UrlManager.getUserInfo(), jsonObject,httpResponseListener);
    }

    /**
     * 修改用户信息
     *
     * @param httpResponseListener
     */
    public void setUserInfo(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        // Writes no log line, so jsonObject is not dereferenced here and a null body is passed
        // straight on to postRequestText.
        postRequestText(UrlManager.setUserInfo(), jsonObject, httpResponseListener);
    }


    /**
     * 创建组
     *
     * @param httpResponseListener
     */
    public void addGroup(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    addGroup   "+UrlManager.addGroup()+"     "+jsonObject.toString());
        // The only caller of postRequestAddGroup, so this is the only path that uses
        // createSubscriberForAddGroup.
        postRequestAddGroup(UrlManager.addGroup(), jsonObject, httpResponseListener);
    }

    /**
     * 设备组更新接口
     *
     * @param httpResponseListener
     */
    public void updateGroup(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATAGROUP","    updateGroup   "+UrlManager.updateGroup()+"     "+jsonObject.toString());
        // Group updates use the text helper, while setGroupTop below uses postRequest. The two
        // group calls therefore reach the listener through different subscriber factories.
        postRequestText(UrlManager.updateGroup(), jsonObject, httpResponseListener);
    }


    /**
     * 设置组优先级
     *
     * @param httpResponseListener
     */
    public void setGroupTop(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    setGroupTop   "+UrlManager.setGroupTop()+"     "+jsonObject.toString());
        // Goes through postRequest, so NetUrl.postRequest2 and createSubscriber handle this call.
        postRequest(UrlManager.setGroupTop(), jsonObject, httpResponseListener);
    }


    /**
     * 设备列表
     *
     * @param httpResponseListener
     */
    public void getDeviceList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATADEVICEGROUP","    getDeviceList   "+UrlManager.getDeviceList()+"     "+jsonObject.toString());
        // The only endpoint method that uses postRequest2Text. Its network call and subscriber
        // match postRequestText.
        postRequest2Text(UrlManager.getDeviceList(), jsonObject, httpResponseListener);
    }

    /**
     * 获取设备组列表
     *
     * @param httpResponseListener
     */
    public void getDevGroupList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATADEVICEGROUP","    getDevGroupList   "+UrlManager.getGroupList()+"     "+jsonObject.toString());
        // Posts to UrlManager.getGroupList through the text helper. getDeviceGroup posts to the
        // same URL through postRequest, so one endpoint can reach the listener through either
        // createSubscriber2 or createSubscriber, depending on which method is called.
        postRequestText(UrlManager.getGroupList(), jsonObject, httpResponseListener);
    }


    /**
     * 获取扫描模式
     *
     * @param httpResponseListener
     */
    public void getNetModeConfig(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATASCANN","    getNetModeConfig   "+UrlManager.getNetModeConfig()+"     "+jsonObject.toString());
        // Network mode configuration is fetched through the text helper.
        postRequestText(UrlManager.getNetModeConfig(), jsonObject, httpResponseListener);
    }

    /**
     * 添加设备
     *
     * @param httpResponseListener
     */
    public void getAddDevice(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATAADD","    addDevice   "+UrlManager.addDevice()+"     "+jsonObject.toString()+"   ");
        // Adding a device goes through the text helper. The log line adds trailing spaces after
        // the body.
        postRequestText(UrlManager.addDevice(), jsonObject, httpResponseListener);
    }


    /**
     * 设备在线状态
     *
     * @param httpResponseListener
     */
    public void getDeviceOnlineState(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getDeviceOnlineState   "+UrlManager.getDeviceOnlineState()+"     "+jsonObject.toString());
        // Online state is queried through the text helper and logged with Log.i under TAG.
        postRequestText(UrlManager.getDeviceOnlineState(), jsonObject, httpResponseListener);
    }


    /**
     * 设备别名修改
     *
     * @param httpResponseListener
     */
    public void setDeviceNikeName(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATAADD","    setDeviceNikeName   "+UrlManager.setDeviceNikeName()+"     "+jsonObject.toString());
        // Renaming a device uses postRequest, so it shares createSubscriber with the delete and
        // group-membership calls that follow.
        postRequest(UrlManager.setDeviceNikeName(), jsonObject, httpResponseListener);
    }


    /**
     * 设备删除
     *
     * @param httpResponseListener
     */
    public void getDeleteDevice(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    deleteDevice   "+UrlManager.deleteDevice()+"     "+jsonObject.toString());
        // Device deletion goes through postRequest.
        postRequest(UrlManager.deleteDevice(), jsonObject, httpResponseListener);
    }


    /**
     * 取消分组
     *
     * @param httpResponseListener
     */
    public void getDeleteGroupForDevice(JSONObject jsonObject, HttpResponseListener httpResponseListener) {

        Log.i(TAG,"    deleteDevice   "+UrlManager.deleteGroupForDevice()+"     "+jsonObject.toString());
        // Removes a device from its group through postRequest. The log line is labelled
        // "deleteDevice" but prints the deleteGroupForDevice URL.
        postRequest(UrlManager.deleteGroupForDevice(), jsonObject, httpResponseListener);
    }


    /**
     * 分组列表
     *
     * @param httpResponseListener
     */
    public void getDeviceGroup(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getDeviceGroup   "+UrlManager.getGroupList()+"     "+jsonObject.toString());
        // Same URL as getDevGroupList, but sent through postRequest, so the reply is parsed by
        // createSubscriber.
        postRequest(UrlManager.getGroupList(), jsonObject, httpResponseListener);
    }


    /**
     * 组删除
     *
     * @param httpResponseListener
     */
    public void deleteGroup(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        // Writes no log line and passes the body straight to postRequest.
        postRequest(UrlManager.deleteGroup(), jsonObject, httpResponseListener);
    }


    /**
     * 获取验证码
     *
     * @param httpResponseListener
     */
    public void getVerifyCode(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    YBLLLDATAVERIFY   "+UrlManager.getVerity()+"     "+jsonObject.toString());
        // The verification code request uses the text helper, while registration just below uses
        // postRequest.
        postRequestText(UrlManager.getVerity(), jsonObject,httpResponseListener);
    }


    /**
     * 注册
     *
     * @param httpResponseListener
     */
    public void getRegister(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getRegister   "+UrlManager.getRegister());
        // The log line prints only the URL, not the body, so a null body is first dereferenced
        // inside postRequest.
        postRequest(UrlManager.getRegister(), jsonObject, httpResponseListener);
    }


    /**
     * 销毁账户
     *
     * @param httpResponseListener
     */
    public void deleteUser(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getRegister   "+UrlManager.getRegister());
        // Posts to UrlManager.deleteUser through postRequest. The log line prints the register
        // URL.
        postRequest(UrlManager.deleteUser(), jsonObject, httpResponseListener);
    }


    /**
     * 重置密码
     *
     * @param httpResponseListener
     */
    public void restPwd(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e(TAG,"    restPwd   "+UrlManager.getRegister());
        // The password reset goes through postRequest and is logged at error level with Log.e.
        postRequest(UrlManager.restPwd(), jsonObject, httpResponseListener);
    }


    /**
     * 修改密码
     *
     * @param httpResponseListener
     */
    public void modifiPass(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    modifiPass   "+UrlManager.modifiPass());
        // Password changes go through postRequest, so they share createSubscriber with the account
        // calls above.
        postRequest(UrlManager.modifiPass(), jsonObject, httpResponseListener);
    }

    /**
     * 设备转让
     *
     * @param httpResponseListener
     */
    public void changeGroup(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    changeGroup   "+UrlManager.changeGroup()+"     "+jsonObject.toString());
        // Device transfer is posted to UrlManager.changeGroup through postRequest.
        postRequest(UrlManager.changeGroup(), jsonObject, httpResponseListener);
    }


    /**
     * 删除分享接口
     *
     * @param httpResponseListener
     */
    public void deleteForZw(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    deleteForZw   "+UrlManager.deleteShare()+"     "+jsonObject.toString());
        // Removing a share is posted to UrlManager.deleteShare through postRequest.
        postRequest(UrlManager.deleteShare(), jsonObject, httpResponseListener);
    }

    /**
     * createQR
     *
     * @param httpResponseListener
     */
    public void createQR(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATAQR","    createQR   "+UrlManager.getLogin()+"     "+jsonObject.toString());

        // QR creation uses the text helper. From here to the end of the class, each endpoint
        // method except getCloudStorageList logs and then calls postRequestText.
        postRequestText(UrlManager.createQR(), jsonObject, httpResponseListener);
    }

    /**
     * getShareList
     *
     * @param httpResponseListener
     */
    public void getShareList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.e("devuserYBLLLDATASHARELIST","    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // The share list uses the text helper, unlike deleteForZw just above, which uses
        // postRequest.
        postRequestText(UrlManager.getShareList(), jsonObject, httpResponseListener);
    }

    /**
     * getCommodityList
     *
     * @param httpResponseListener
     */
    public void getCommodityList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getCommodityList   "+UrlManager.getCommodityList()+"     "+jsonObject.toString());
        // Commodity queries use postRequestText, so each reply reaches the listener through
        // createSubscriber2.
        postRequestText(UrlManager.getCommodityList(), jsonObject, httpResponseListener);
    }

    /**
     * getOrderMSG
     *
     * @param httpResponseListener
     */
    public void getOrderMSG(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getOrderMSG   "+UrlManager.getOrderMSG()+"     "+jsonObject.toString());
        // Order messages use the text helper.
        postRequestText(UrlManager.getOrderMSG(), jsonObject, httpResponseListener);
    }

    /**
     * getOrderClose
     *
     * @param httpResponseListener
     */
    public void getOrderClose(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getOrderMSG   "+UrlManager.getOrderClose()+"     "+jsonObject.toString());
        // Closing an order is posted to UrlManager.getOrderClose through the text helper.
        postRequestText(UrlManager.getOrderClose(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GClose
     *
     * @param httpResponseListener
     */
    public void getMost4GClose(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getOrderMSG   "+UrlManager.getOrderClose()+"     "+jsonObject.toString());
        // Posts to UrlManager.getMost4GClose. The log line prints the getOrderClose URL.
        postRequestText(UrlManager.getMost4GClose(), jsonObject, httpResponseListener);
    }

    public void getBindReverseCode(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getOrderMSG   "+UrlManager.getOrderClose()+"     "+jsonObject.toString());
        // Posts to UrlManager.getBindReverseCode through the text helper. The log text and URL
        // come from the order-close entry.
        postRequestText(UrlManager.getBindReverseCode(), jsonObject, httpResponseListener);
    }

    public void getBindResultReverse(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getOrderMSG   "+UrlManager.getOrderClose()+"     "+jsonObject.toString());
        // Posts to UrlManager.getBindResultReverse through the text helper, with the same log line
        // as the methods above.
        postRequestText(UrlManager.getBindResultReverse(), jsonObject, httpResponseListener);
    }


    /**
     * getCommodityBUY
     *
     * @param httpResponseListener
     */
    public void getCommodityBUY(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Buying a commodity goes through the text helper. The log line prints the deleteShare
        // URL.
        postRequestText(UrlManager.getCommodityBUY(), jsonObject, httpResponseListener);
    }

    /**
     * getCommoditySign
     *
     * @param httpResponseListener
     */
    public void getCommoditySign(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getCommoditySign through the text helper.
        postRequestText(UrlManager.getCommoditySign(), jsonObject, httpResponseListener);
    }

    /**
     * getFreeGet
     *
     * @param httpResponseListener
     */
    public void getFreeGet(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getFreeGet through the text helper.
        postRequestText(UrlManager.getFreeGet(), jsonObject, httpResponseListener);
    }

    /**
     * getFreeCommodity
     *
     * @param httpResponseListener
     */
    public void getFreeCommodity(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getFreeCommodity through the text helper.
        postRequestText(UrlManager.getFreeCommodity(), jsonObject, httpResponseListener);
    }

    /**
     * getCommodityStatus
     *
     * @param httpResponseListener
     */
    public void getCommodityStatus(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Commodity status goes through the text helper.
        postRequestText(UrlManager.getCommodityStatus(), jsonObject, httpResponseListener);
    }

    /**
     * getCommodityAvailable
     *
     * @param httpResponseListener
     */
    public void getCommodityAvailable(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getCommodityAvailable   "+UrlManager.getCommodityAvailable()+"     "+jsonObject.toString());

        // Logs its own URL, then posts through the text helper.
        postRequestText(UrlManager.getCommodityAvailable(), jsonObject, httpResponseListener);
    }

    /**
     * getCommodityEnable
     *
     * @param httpResponseListener
     */
    public void getCommodityEnable(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getCommodityEnable   "+UrlManager.getCommodityEnable()+"     "+jsonObject.toString());

        // Logs its own URL, then posts through the text helper.
        postRequestText(UrlManager.getCommodityEnable(), jsonObject, httpResponseListener);
    }

    /**
     * getOrderPage
     *
     * @param httpResponseListener
     */
    public void getOrderPage(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getShareList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Order paging goes through the text helper.
        postRequestText(UrlManager.getOrderPage(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GInfo
     *
     * @param httpResponseListener
     */
    public void getMost4GInfo(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GInfo   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4GInfo through the text helper.
        postRequestText(UrlManager.getMost4GInfo(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4gList
     *
     * @param httpResponseListener
     */
    public void getMost4gList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4gList   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4gList through the text helper.
        postRequestText(UrlManager.getMost4gList(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GBuy
     *
     * @param httpResponseListener
     */
    public void getMost4GBuy(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GBuy   "+UrlManager.getMost4GBuy()+"     "+jsonObject.toString());

        // Logs its own URL, then posts the purchase through the text helper.
        postRequestText(UrlManager.getMost4GBuy(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GUnpay
     *
     * @param httpResponseListener
     */
    public void getMost4GUnpay(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GUnpay   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4GUnpay through the text helper.
        postRequestText(UrlManager.getMost4GUnpay(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GSign
     *
     * @param httpResponseListener
     */
    public void getMost4GSign(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GSign   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4GSign through the text helper.
        postRequestText(UrlManager.getMost4GSign(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GPage
     *
     * @param httpResponseListener
     */
    public void getMost4GPage(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GPage   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4GPage through the text helper.
        postRequestText(UrlManager.getMost4GPage(), jsonObject, httpResponseListener);
    }

    /**
     * getMost4GOrderGet
     *
     * @param httpResponseListener
     */
    public void getMost4GOrderGet(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getMost4GOrderGet   "+UrlManager.deleteShare()+"     "+jsonObject.toString());

        // Sends to UrlManager.getMost4GOrderGet through the text helper.
        postRequestText(UrlManager.getMost4GOrderGet(), jsonObject, httpResponseListener);
    }

    /**
     * getDeviceAPConfig
     *
     * @param httpResponseListener
     */
    public void getDeviceAPConfig(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        Log.i(TAG,"    getDeviceAPConfig   "+UrlManager.getDeviceAPConfig()+"     "+jsonObject.toString());

        // AP configuration is fetched through the text helper.
        postRequestText(UrlManager.getDeviceAPConfig(), jsonObject, httpResponseListener);
    }

    /**
     * getCloudStorageList
     *
     * @param httpResponseListener
     */
    public void getCloudStorageList(JSONObject jsonObject, HttpResponseListener httpResponseListener) {
        // Logs through UtilsLog.LOGE instead of Log.i, the same logger postRequestText uses, so
        // the body is printed twice on this path.
        UtilsLog.LOGE("   getCloudStorageList  "+UrlManager.getCloudStorageList()+"    "+jsonObject.toString());
        // Cloud storage listing goes through postRequestText, so the reply reaches the listener
        // through createSubscriber2.
        postRequestText(UrlManager.getCloudStorageList(), jsonObject, httpResponseListener);
    }


    public void getRequest(String url, HttpResponseListener httpResponseListener) {

    }


    public void getRequestList(String url, HttpResponseListener httpResponseListener) {

    }


    public void getAddDeviceList(String loginType, JSONObject jsonArray, HttpResponseListener httpResponseListener) {

    }

}
