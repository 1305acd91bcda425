/*
 * Application subclass that sets up the network library and, in the main process only, the router,
 * the camera view helper and WeChat access. Routing pages are registered from the bundle
 * configuration, each with its own NativeUrlHandler that turns a URL into an intent and starts it.
 * The public fields let screens share data through the application instance. The static API object
 * and context give activities such as the WeChat callbacks access without a reference to this
 * instance.
 */
package com.talrezo;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.aliyun.alink.linksdk.tools.ThreadTools;
import com.aliyun.iot.aep.component.router.IUrlHandler;
import com.aliyun.iot.aep.routerexternal.RouterExternal;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.bundle.BundleManager;
import com.aliyun.iot.aep.sdk.framework.bundle.PageConfigure;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingDevHwInfoBean;
import com.talrezo.bean.ali.LivingHomeQueryBean;
import com.talrezo.bean.ali.LivingHomeRoomDeviceQueryBean;
import com.talrezo.bean.ali.LivingHomeRoomQueryBean;
import com.talrezo.bean.ali.UcListBindingByDevBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.ipcview.IPCViewHelper;
import com.talrezo.netlib.NetLibApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MainApplication extends AApplication {

  private static final String TAG = "MainApplication";

  /**
   * Lazily created by getApi, and replaced whenever regToWx runs.
   */
  private static IWXAPI api;
  private static Context  context;

  /**
   * Set to true each time a process of the app starts.
   */
  public static boolean isFirst = false;

  /**
   * Mutable holders shared between screens; each starts null except the list and the identity
   * bean, and nothing here clears them.
   */
  public DeviceInfoNewBean deviceInfoNewBean;
  public String            homeID;
  public SettingDevHwInfoBean settingDevHwInfoBean;
  public String            newDeviceRoomId;
  public DeviceGroupListBean deviceGroupListBean;

  public List<QureyEventBean>                queryEventBeanList  = new ArrayList<>();
  public DevCloudStateBean                   devCloudStateBean;
  public ListBindingByAccountBean            listBindingByAccountBean;
  public QureyEventBean                      qureyEventBean;
  public UserAccountIdentityQueryBean        userAccountIdentityQueryBean = new UserAccountIdentityQueryBean();
  public UcListBindingByDevBean              ucListBindingByDevBean;
  public LivingHomeQueryBean                 livingHomeQueryBean;
  public LivingHomeRoomQueryBean             livingHomeRoomQueryBean;
  public LivingHomeRoomDeviceQueryBean       livingHomeRoomDeviceQueryBean;

  public String bssid = null;
  public String token = null;
  public UserInfo userInfo;
  public String qrKey;

  @Override
  public void onCreate() {
    super.onCreate();
    isFirst = true;
    context = getApplicationContext();
    // This runs before the process check, so every process of the app initializes the network
    // library, while the steps below run only in the main one.
    NetLibApplication.getInstance().init(this);
    String packageName = this.getPackageName();
    String processName = ThreadTools.getProcessName(this, android.os.Process.myPid());
    // Secondary processes carry a process name different from the package name, so they stop here
    // and skip router, helper and policy setup.
    if (!packageName.equals(processName)) {
      return;
    }

    ConfigManager.getInstance().setBundleName("com.longsa.oem");

    BundleManager.init(this, (application, configure) -> {
      // A missing configuration or navigation list registers nothing.
      if (configure == null || configure.navigationConfigures == null) {
        return;
      }

      final List<PageConfigure.NavigationConfigure> safeList    = new ArrayList<>();

      for (PageConfigure.NavigationConfigure item : configure.navigationConfigures) {
        // Entries lacking either a code or a URL are skipped, since both are needed for the router
        // mapping and the handler.
        if (item.navigationCode == null || item.navigationCode.isEmpty()
            || item.navigationIntentUrl == null || item.navigationIntentUrl.isEmpty()) {
          continue;
        }

        // Only the four fields the router and handler use are copied into a fresh entry, and the
        // handler keeps that copy.
        PageConfigure.NavigationConfigure safeItem = new PageConfigure.NavigationConfigure();
        safeItem.navigationCode = item.navigationCode;
        safeItem.navigationIntentUrl = item.navigationIntentUrl;
        safeItem.navigationIntentAction = item.navigationIntentAction;
        safeItem.navigationIntentCategory = item.navigationIntentCategory;
        safeList.add(safeItem);

        // Each registration call passes only the URL of the current entry, paired with its own
        // handler.
        final ArrayList<String> nativePages = new ArrayList<>();
        nativePages.add(safeItem.navigationIntentUrl);

        ALog.d("BundleManager", "register-native-page: "
            + item.navigationCode + ", " + item.navigationIntentUrl);
        RouterExternal.getInstance().registerNativeCodeUrl(safeItem.navigationCode,
            safeItem.navigationIntentUrl);
        RouterExternal.getInstance().registerNativePages(nativePages, new NativeUrlHandler(safeItem));
      }
    });

    IPCViewHelper.getInstance().init(this, "2.1.3");

    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    if (Build.VERSION.SDK_INT >= 24) {
      builder.detectFileUriExposure();
    }
  }


  /**
   * 微信注册帮助类
   */
  public void regToWx() {
    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    api.registerApp("YOUR_WX_APP_ID");
  }

  /**
   * Creates and registers the API on first use with the application context. It therefore needs
   * onCreate to have set context first, or the factory receives null.
   */
  public static IWXAPI getApi() {
    if (api == null) {
      api = WXAPIFactory.createWXAPI(getAppContext(), "YOUR_WX_APP_ID", true);
      api.registerApp("YOUR_WX_APP_ID");
    }
    return api;

  }

  public static Context getAppContext() {
    return context;
  }

  /**
   * Opens a native page for one navigation entry. The URL becomes the intent data, and the entry's
   * optional action and category narrow which activity matches.
   */
  private static final class NativeUrlHandler implements IUrlHandler {

    private final String TAG = "NativeUrlHandler";
    private final PageConfigure.NavigationConfigure navigationConfigure;

    NativeUrlHandler(PageConfigure.NavigationConfigure configure) {
      navigationConfigure = configure;
    }

    @Override
    public void onUrlHandle(Context context,
                            String url,
                            Bundle params,
                            boolean startActForResult,
                            int requestCode) {
      ALog.d(TAG, "onUrlHandle: url: " + url);
      // A null context or an empty URL ends handling without starting anything.
      if (null == context || null == url || url.isEmpty()) {
        return;
      }

      final Intent intent = new Intent();
      intent.setData(Uri.parse(url));
      if (null != navigationConfigure.navigationIntentAction) {
        intent.setAction(navigationConfigure.navigationIntentAction);
      }
      if (null != navigationConfigure.navigationIntentCategory) {
        intent.addCategory(navigationConfigure.navigationIntentCategory);
      }

      // From API 26 on, the intent is limited to this app's own package, so only its activities
      // can match.
      if (android.os.Build.VERSION.SDK_INT >= 26) {
        intent.setPackage(context.getPackageName());
      }

      ALog.d(TAG, "startActivity(): url: " + navigationConfigure.navigationIntentUrl + ", startActForResult: " + startActForResult + ", reqCode: " + requestCode);
      startActivity(context, intent, params, startActForResult, requestCode);
    }


    /**
     * Starts the intent in a way that fits the kind of context. A for-result start needs an
     * Activity and otherwise does nothing. An Application context needs a new task. Other context
     * types that are neither Activity nor Service start nothing.
     */
    private void startActivity(Context context,
                               Intent intent,
                               Bundle params,
                               boolean startForResult,
                               int requestCode) {
      if (null == context || null == intent) {
        return;
      }

      if (null != params) {
        // The caller's params are merged into the intent as extras before any start path runs.
        intent.putExtras(params);
      }
      // 通过startActivityForResult/startActivityForResultWithParamsTransfer
      // 调用发起页面, 请务必使用Activity实例执行startActivityForResult
      if (startForResult) {
        if (!(context instanceof Activity)) {
          return;
        }
        final Activity act = (Activity) context;
        act.startActivityForResult(intent, requestCode);
        return;
      }

      if (context instanceof Application) {
        // 注意，若context为Application, 需要加NEW_TASK标识位
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } else if (context instanceof Activity
          || context instanceof Service) {
        context.startActivity(intent);
      }
    }

  }


}
