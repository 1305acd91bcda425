/*
 * Builds the app's main tabbed screen, which shows four root fragments and switches them with a
 * bottom bar. initParms starts the SDK, registers for MainEvent, creates or restores the fragments
 * and starts a user identity query. When that query succeeds, getUserInfoSuccess starts an
 * unpaid-order check, which can end in a blocking dialog. initView starts a timer that refreshes
 * the IoT credential every five seconds, and doBusiness starts a version check. That check can
 * lead through an update dialog to downloadApk. onDestroy cancels the timer and unregisters from
 * EventBus, undoing what setup started.
 */
package com.talrezo.activity.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.aliyun.iot.ilop.demo.page.device.bind.BindAndUseActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.alarm.AlarmMessageNotifi_Activity;
import com.talrezo.activity.cloud.CloudPayOrderListActivity;
import com.talrezo.activity.main.fragment.AlbumFragment;
import com.talrezo.activity.main.fragment.HomeTabNewFragmentNew;
import com.talrezo.activity.main.fragment.MyAccountTabNewFragment;
import com.talrezo.activity.main.fragment.msg.MsgFragment;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.MainPresenter;
import com.talrezo.base.mvp.view.MainView;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
import com.talrezo.bean.NewVersionBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.common.AppConsts;
import com.talrezo.common.AppManager;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.BottomBar;
import com.talrezo.common.view.BottomBarTab;
import com.talrezo.event.MainEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.MarketUtils;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.maning.updatelibrary.InstallUtils;
import com.umeng.commonsdk.UMConfigure;
import com.utils.UtilsLog;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own MainView, so the presenter's results come back through
 * checkVersionSuccess, checkOrderSuccess, getUserInfoSuccess and the failure methods.
 * EasyPermissions results come back through onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends BaseMvpMvpActivity<MainPresenter, MainView>
        implements MainView, EasyPermissions.PermissionCallbacks {
    private final static String TAG = "MainActivity";
    /**
     * A new dialog is stored here on each checkOrderSuccess so that the confirm button's listener
     * can dismiss the same dialog.
     */
    Dialog unPayDialog;
    // 相机权限
    public final static int PERMISSION_CODE_CAMERA = 11;
    // 读写权限
    public final static int PERMISSION_CODE_READ_WRITE = 12;
    // 触发跳转到设置界面弹框
    public final static int REQUESTCODE_SETTING = 10;
    /**
     * Created in initView and cancelled in onDestroy, so onDestroy expects initView to have run.
     */
    private Timer timer;
    /**
     * Starts false, so the first empty "message" extra opens the message tab and a later one
     * returns to home.
     */
    private boolean isNotify = false;
    private boolean isCheckUpdate = SharedPreferenceUtiles.getInstance().getBoolean("checkUpdateNext", false);
    /**
     * Tabs are added in the same order as FIRST to FOUTH, so a tab position is also an index into
     * mFragments.
     */
    public BottomBar mTabsIndicator;


    /**
     * Starts the screen with no extras, so the "message" and "isFromRegister" branches in initView
     * stay inactive.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initParms(Bundle parms) {
        Log.d(TAG, "initParms: ");
        //添加友盟日志
        UMConfigure.setLogEnabled(true);
        Log.d(TAG, "initParms: SDKInitHelper.init(AApplication.getInstance());");
        SDKInitHelper.init(AApplication.getInstance());

        // 设置状态栏透明
        setStatusBarTranslucent();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SupportFragment firstFragment = null;
        // After the activity is recreated, the fragment manager already holds the restored
        // fragments. Reusing them avoids stacking a second set of four on top.
        firstFragment = findFragment(HomeTabNewFragmentNew.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeTabNewFragmentNew.newInstance();
            mFragments[SECOND] = MsgFragment.newInstance();
            mFragments[THIRD] = AlbumFragment.newInstance();
            mFragments[FOUTH] = MyAccountTabNewFragment.newInstance();

            // Adds all four fragments under fl_tab_container, shows FIRST and hides the rest.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST, mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOUTH]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(MsgFragment.class);
            mFragments[THIRD] = findFragment(AlbumFragment.class);
            mFragments[FOUTH] = findFragment(MyAccountTabNewFragment.class);

        }
        // The result comes back in getUserInfoSuccess, which goes on to the unpaid-order check.
        IotRequestUtil iotRequestUtil = new IotRequestUtil(this);
        iotRequestUtil.userAccountIdentityQuery("查询统一身份", this, presenter.getMvpView());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View view) {
        Log.d(TAG, "initView: ");
        showLoading("加载中");

        // The timer runs on its own background thread: the first refresh comes after 2000 ms and
        // later ones every 5000 ms. The listener only logs, so a failed refresh changes no state
        // here.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
                // If no credential manager instance is returned, that tick is skipped and the next
                // one tries again.
                if (ioTCredentialManage != null) {
                    ioTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                        @Override
                        public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                            Log.i(TAG, "refresh IoTCredentailData success :" + ioTCredentialData.toString());
                        }

                        @Override
                        public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                            Log.i(TAG, "refresh IoTCredentailData failed ");
                            if (null != ioTCredentialManageError) {
                                Log.i(TAG, "error code is:" + ioTCredentialManageError.errorCode);
                            }

                        }
                    });
                }

            }
        }, 2000, 5 * 1000);


        UtilsLog.LOGE(" registerListener start ------------>");
        RequestRPCTopicUtil.registerListener(this, this);
        mTabsIndicator = view.findViewById(R.id.bottomBar);
        mTabsIndicator.addItem(new BottomBarTab(this, R.mipmap.home_unselect, "首页"))
                .addItem(new BottomBarTab(this, R.mipmap.message_unselect, "消息"))
                .addItem(new BottomBarTab(this, R.mipmap.photo_unselect, "相册"))
                .addItem(new BottomBarTab(this, R.mipmap.mine_unselect, "我的"));
        // Selecting a tab shows its fragment and hides the fragment of the previous tab. Unselect
        // and reselect events change nothing.
        mTabsIndicator.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                Log.d(TAG, "onTabSelected: position " + position);
                Log.d(TAG, "onTabSelected: prePosition " + prePosition);
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {

            }

        });
        // The extra has three outcomes. If it is absent, nothing happens. If it is non-empty, the
        // alarm detail screen opens with it. If it is empty, the shown tab toggles between message
        // and home.
        String message = getIntent().getStringExtra("message");
        Log.i(TAG, "   message  33333    " + message);
        if (message != null) {
            if (!message.equals("")) {
                Intent intent = new Intent();
                intent.setClass(this, AlarmMessageNotifi_Activity.class);
                intent.putExtra("message", message);
                startActivity(intent);
            } else {
                // For example, the first empty message sets isNotify to true and shows fragment 1,
                // the message tab. The next one shows fragment 0 and moves the bar back to home.
                if (!isNotify) {
                    isNotify = true;
                    showHideFragment(mFragments[1], mFragments[0]);
                    mTabsIndicator.setCurrentItem(1);
                } else {
                    showHideFragment(mFragments[0], mFragments[1]);
                    mTabsIndicator.setCurrentItem(0);
                }
            }
        }
        // This depends on mFragments having been filled by initParms before this view setup runs.
        boolean isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        if (isFromRegister) {
            showHideFragment(mFragments[0]);
        }


    }


    @Override
    public void doBusiness(Context mContext) {
        try {
            // The fixed string "5.8.5" is passed as the version to check. Results arrive in
            // checkVersionSuccess or checkVersionFailed. A thrown exception is only logged, so
            // startup goes on.
            presenter.checkUpdateVersion("5.8.5");
        } catch (Exception e) {
            Log.e("checkVersion error: ", e.toString());
        }

    }

    /**
     * Shared by the update dialog and the permission dialog, and holds whichever was created last.
     * onActivityResult for REQUESTCODE_SETTING dismisses it, and download progress dismisses and
     * clears it.
     */
    private Dialog dialog;
    /**
     * Kept from checkVersionSuccess so that downloadApk can read forceUpdate later.
     */
    private NewVersionBean newVersionBean;

    public void setStatusBarTranslucent() {
    }

    @Override
    public void onBackPressedSupport() {

        // findFragment looks up by class, so the message fragment gets the first chance to consume
        // back even while another tab is shown.
        ISupportFragment topFragment = findFragment(MsgFragment.class);
        if (topFragment != null) {
            if (topFragment.onBackPressedSupport()) {
                return;
            }
        }
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 1) {
            pop();

        } else {

            // exitTime starts at 0, so the first press always shows the toast. For example, if the
            // first press is at t, a press at t+3000 exits. A press at t+5000 shows the toast
            // again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 4000) { // 如果两次按键时间间隔大于4000毫秒，则不退出
                Toast.makeText(this, getString(R.string.more_exit_app), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        }
    }


    @Override
    public MainPresenter getPresenter() {
        // Created lazily on first call and reused afterwards.
        if (presenter == null) presenter = new MainPresenter(this);
        return presenter;
    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        // Registered in initParms; a destroyed screen must not keep getting MainEvents.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the add-device result. The screen moves to BindAndUseActivity only
        // when a productKey came back, and deviceName and token are forwarded with it.
        if (requestCode == 1) {
            Log.d(TAG, "onActivityResult");
            //添加成功，需要跳转到智能页面
            if (data != null && data.getStringExtra("productKey") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("productKey", data.getStringExtra("productKey"));
                bundle.putString("deviceName", data.getStringExtra("deviceName"));
                bundle.putString("token", data.getStringExtra("token"));
                Intent intent = new Intent(this, BindAndUseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else if (requestCode == REQUESTCODE_SETTING) {
            // The user is back from the app settings page opened by showDialogPermission, so the
            // permission dialog is closed.
            if (dialog != null) dialog.dismiss();
        }

        // This check runs for every request code, including results with no matching branch above.
        if (data != null) {
            boolean isFromRegister = data.getBooleanExtra("isFromRegister", false);
            if (isFromRegister) {
                showHideFragment(mFragments[0]);
            }
        }


    }

    /**
     * Delivered on the main thread. Tag 1 finishes the screen, tag 3 closes the loading indicator
     * shown in initView and tag 2 only logs. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MainEvent event) {
        Log.d(TAG, "onUserEvent: event " + event.getMsgTag());
        switch (event.getMsgTag()) {
            case 2:
                Log.e(TAG, "      MSG_EVENT_CHECK_UPDATE    ");
                break;
            case 1:
                finish();
                break;

            case 3:
                dismissLoading();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void checkVersionSuccess(NewVersionBean newVersionBean) {
        // 验证版本是否更新
        if (newVersionBean.body.hasNewVersion) {
            // DisableCheckUpdateNext holds the version the user chose to ignore, and defaults to
            // "1.0.0". For example, after ignoring "5.9.0", another offer of 5.9.0 shows nothing,
            // while 5.9.1 shows the dialog again.
            String disableVersion = SharedPreferenceUtiles.getInstance().getString("DisableCheckUpdateNext", "1.0.0");
            if (!disableVersion.equals(newVersionBean.body.version)) {
                this.newVersionBean = newVersionBean;
                // Building and showing the dialog is posted to the UI thread, so it works
                // whichever thread delivered this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.dialog = DialogWhiteUtil.createDialogUpdate(
                                MainActivity.this,
                                newVersionBean.body.forceUpdate,
                                newVersionBean.body.version,
                                newVersionBean.body.updateNotes,
                                "忽略此版本", "立即更新",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "Ignore this version" saves the offered version so that
                                        // later checks for the same version stay silent.
                                        SharedPreferenceUtiles.getInstance().setParam("DisableCheckUpdateNext", newVersionBean.body.version);
                                        MainActivity.this.dialog.dismiss();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MainActivity.this.showLoading("加载中");
                                        // The update button tries an app market first. If that
                                        // fails, it opens apkUrl in a browser. The loading
                                        // indicator is shown and then closed around this attempt.
                                        boolean isJump = MarketUtils.jumpToMarket(mContext);
                                        if (!isJump) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW"); // 打开 浏览器
                                            intent.setData(Uri.parse(newVersionBean.body.apkUrl)); // 设置 浏览器打开的 网址
                                            MainActivity.this.startActivity(intent);
                                        }
                                        closeLoadDialog();

                                    }
                                }
                        );
                        // A forceUpdate of 1 blocks both the back key and outside touches. Any
                        // other value leaves the dialog dismissible.
                        MainActivity.this.dialog.setCancelable(newVersionBean.body.forceUpdate == 1 ? false : true);
                        MainActivity.this.dialog.setCanceledOnTouchOutside(newVersionBean.body.forceUpdate == 1 ? false : true);

                        MainActivity.this.dialog.show();
                    }
                });
            }

        }
    }

    @Override
    public void checkPermissionSuccess(String downloadUrl) {
        // The download URL comes from the presenter's permission check.
        downloadApk(downloadUrl);
    }

    @Override
    public void checkOrderSuccess(CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean) {
        // The dialog is not cancellable, so the user must press a button. The confirm button reads
        // identityId from mApp's stored bean, not from the bean given to getUserInfoSuccess.
        runOnUiThread(() -> {
            unPayDialog = DialogWhiteUtil.createDialogCancleAndPositive(mContext, getString(R.string.dialog_tips_unpay_order), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, CloudPayOrderListActivity.class);
                    intent.putExtra("cloudStorageOrderList", cloudStorageUnPayOrderListBean);
                    intent.putExtra("ownerIdentityId", mApp.userAccountIdentityQueryBean.identityId);
                    startActivity(intent);
                    unPayDialog.dismiss();
                }
            });
            unPayDialog.setCancelable(false);
            unPayDialog.setCanceledOnTouchOutside(false);

            unPayDialog.show();
        });


    }

    @Override
    public void getUserInfoSuccess(UserAccountIdentityQueryBean userAccountIdentityQueryBean) {
        // Chains the identity result into the order check, whose result arrives in
        // checkOrderSuccess.
        presenter.checkOrder(userAccountIdentityQueryBean.identityId);
    }

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOUTH = 3;
    /**
     * Filled in initParms and indexed by FIRST to FOUTH, which match the bottom bar positions.
     */
    public SupportFragment[] mFragments = new SupportFragment[4];

    private ProgressDialog mProgressDialog;

    private Button mPositiveBtn;

    private void downloadApk(String downloadUrl) {
        // A dialog that is still showing is reused, and otherwise a new one is built. This reads
        // newVersionBean, so checkVersionSuccess must have stored it first. Only a forceUpdate of
        // exactly 0 adds a cancel button that stops the download.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {

            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setProgressStyle(R.style.ProgressBar);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            if (this.newVersionBean.body.forceUpdate == 0)
                mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.about_base_update_cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        InstallUtils.cancleDownload();
                        dialogInterface.dismiss();
                    }
                });
        }
        File appDir = new File(AppConsts.ALBUM_APK);
        // Creates the target directory and any missing parents before the download writes
        // update.apk into it.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(AppConsts.ALBUM_APK, "update.apk");
        Log.i(TAG, "   getAbsolutePath   " + file.getAbsolutePath());

        InstallUtils.with(this)
                .setApkUrl(downloadUrl)
                .setApkPath(file.getAbsolutePath())
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        Log.i(TAG, "  onStart  ");
                    }

                    @Override
                    public void onComplete(String path) {
                        Log.i(TAG, "  path  " + path);
                        // The progress dialog is closed before the installer is started with the
                        // downloaded path.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        InstallUtils.installAPK(MainActivity.this, path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                showToast("正在安装程序");
                                Log.i(TAG, "  installAPK  ");
                            }

                            @Override
                            public void onFail(Exception e) {
                                showToast("安装失败");
                                Log.i(TAG, "  installAPK  onFail ");
                            }
                        });


                    }

                    @Override
                    public void onLoading(long total, long current) {
                        // Runs on each progress report and refreshes the bar every time. For
                        // example, a current of 5242880 and a total of 10485760 bytes show
                        // "5.00M/10.00M". Back key presses are consumed, so the back key cannot
                        // close the progress dialog.
                        dismissLoading();
                        Log.i(TAG, total + "  total   " + current);
                        mProgressDialog.setMax((int) total);
                        mProgressDialog.setProgress((int) current);
                        mProgressDialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", current / 1024f / 1024f, total / 1024f / 1024f));
                        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                                if (i == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            }
                        });
                        // The update dialog is closed and cleared once progress starts, so only
                        // the progress dialog stays on screen.
                        if (MainActivity.this.dialog != null && MainActivity.this.dialog.isShowing()) {
                            MainActivity.this.dialog.dismiss();
                            MainActivity.this.dialog = null;
                        }
                        mProgressDialog.show();
                        mPositiveBtn = mProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        mPositiveBtn.setBackgroundResource(R.drawable.selector_dialog_btn_positive);
                        mPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16));


                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.i(TAG, "  onFail   " + e.toString());
                        // On failure the progress dialog is closed and a toast is shown. No retry
                        // happens here.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        showToast("下载失败");


                    }

                    @Override
                    public void cancle() {
                        Log.d(TAG, "cancle: ");
                    }
                }).startDownload();


    }

    /**
     * Stored in the shared dialog field, so a later return with REQUESTCODE_SETTING dismisses it.
     * The cancel button gets a null listener.
     */
    public void showDialogPermission(String msg) {
        dialog = DialogWhiteUtil.createDialogWhiteNote(mContext, mContext.getString(R.string.tips), msg,
                mContext.getString(R.string.cancel), mContext.getString(R.string.setting), null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this package's app details settings with REQUESTCODE_SETTING, so
                        // the return is handled in onActivityResult.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        startActivityForResult(intent, REQUESTCODE_SETTING);
                    }
                });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    @Override
    public void checkVersionFailed() {

    }

    @Override
    public void checkPermissionFailed() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied. Request codes
        // other than camera and read/write get no dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == PERMISSION_CODE_CAMERA) showDialogPermission(getString(R.string.permission_camera_and_read_write));
            else if (requestCode == PERMISSION_CODE_READ_WRITE) showDialogPermission(getString(R.string.permission_need_sdcard));
        }
    }

    /**
     * Zero means no earlier back press, which is why the first press always counts as outside the
     * 4000 ms window.
     */
    private long exitTime = 0;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

}
