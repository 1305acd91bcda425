/*
 * Runs the add-device QR scan screen: an HMS ScanKit RemoteView decodes QR or Data Matrix codes
 * inside a centred box, and a gallery picker lets the user decode a saved image instead. Live
 * scans, gallery images and the ScanListener callback all end in a scanResult overload. That
 * method either submits a share code through the presenter or extracts pk and dn from a URL-style
 * payload and asks the presenter for the product's network mode. The presenter answers through the
 * AddDeviceScanView callbacks, which open the Wi-Fi setup screen, bind a cellular device, or post
 * a sticky MsgEvent and finish. productKey, deviceName and itemDeviceBean carry state between a
 * scan and those callbacks.
 */
package com.talrezo.activity.scan;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.google.zxing.Result;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.library.zxing.ScanListener;
import com.jalrebex.android.R;
import com.talrezo.activity.adddevice.AddDeviceMainActivity;
import com.talrezo.activity.adddevice.AddDeviceScanWifiActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AddDeviceScanPresenter;
import com.talrezo.base.mvp.view.AddDeviceScanView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.ItemDeviceBean;
import com.talrezo.bean.NetModeConfigBean;
import com.talrezo.bean.ProductInfoBean;
import com.talrezo.event.MsgEvent;
import com.talrezo.text.DensityUtil;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.GlideEngine;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.UrlParse;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class AddDeviceScanActivity extends BaseMvpMvpActivity<AddDeviceScanPresenter, AddDeviceScanView> implements AddDeviceScanView, ScanListener {
    private static final int REQUEST_CODE_SCAN_ONE = 0X03;
    @BindView(R.id.capture_preview)
    FrameLayout frameLayout;
    @BindView(R.id.capture_container)
    ConstraintLayout capture_container;
    @BindView(R.id.capture_crop_view)
    RelativeLayout capture_crop_view;
    @BindView(R.id.capture_scan_line)
    ImageView capture_scan_line;
    @BindView(R.id.scan_image)
    ImageView scan_image;
    @BindView(R.id.tv_scan_no_qr)
    TextView tv_scan_no_qr;
    private final String TAG = "AddDeviceScanActivity";
    /**
     * Filled from the scanned pk and dn and read again in getNetModeSuccess, so they must stay
     * unchanged between getNetModeConfig and its callback.
     */
    private String productKey;
    private String deviceName;
    private NetModeConfigBean netModeConfigBean;
    /**
     * Recreated on every decoded code; onActivityResult later writes pk and dn into whichever
     * instance the last scan created.
     */
    private ItemDeviceBean itemDeviceBean;
    /**
     * Kept from addDeviceNewSuccess so addDeviceUpdateUserNameSuccess can attach the same bean to
     * its event; it stays null if that success never arrived.
     */
    private AddDeviceBean addDeviceBean;
    public static boolean isScanCode;
    private View mChildOfContent;
    /**
     * Last visible-frame bottom applied to the content height; because it starts at 0, the first
     * layout pass always sets the height.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    /**
     * Camera preview and decoder, created in onCreate; every later lifecycle override forwards to
     * it, so it must exist before onStart runs.
     */
    private RemoteView remoteView;

    @OnClick({R.id.tv_scan_no_qr})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        // Leaves scanning for the manual add screen and finishes this one, so Back does not return
        // to the scanner.
        if (view.getId() == R.id.tv_scan_no_qr) {
            startActivity(new Intent(this, AddDeviceMainActivity.class));
            finish();
        }
    }

    @Override
    public void doResume() {

    }

    /**
     * Reuses the presenter the base class already holds; only when none exists yet is a fresh one
     * built, and this method does not store it.
     */
    @Override
    public AddDeviceScanPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new AddDeviceScanPresenter(this);
        }
    }

    /**
     * Paints the system bars with the white colour through PictureSelector's ImmersiveManager
     * before the layout is shown.
     */
    @Override
    public void initParms(Bundle parms) {
        int color = ContextCompat.getColor(this, R.color.white);
        ImmersiveManager.immersiveAboveAPI23(this, color, color, true);
    }

    /**
     * RemoteView owns the camera and must follow the activity lifecycle, hence this and the other
     * forwarding overrides.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTooBarTitle("扫码");
        setRightTextHint(false);
        setTvRight("相册");
        AudioUtil.getInstance().init(mContext);
        // Checking the visible display frame on each global layout lets
        // possiblyResizeChildOfContent shrink the content when the soft keyboard or another window
        // covers the bottom.
        mChildOfContent = mContextView;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
        // Flash toggle icon, 80x80 px with an 80 px right margin, inserted at index 1 of the
        // toolbar's right-hand row so it sits after that row's first child.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.scan_light);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
        layoutParams.setMargins(0, 0, 80, 0);
        imageView.setLayoutParams(layoutParams);
        LinearLayout linearLayout = toolbar.findViewById(R.id.ll_right_title);
        linearLayout.addView(imageView, 1);

        // The scan line slides 250 dp down over 1200 ms and repeats forever, since a repeat count
        // of -1 equals Animation.INFINITE.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f, DensityUtil.dpToPx(this, 250));
        translateAnimation.setDuration(1200);
        translateAnimation.setRepeatCount(-1);
        capture_scan_line.setAnimation(translateAnimation);

        float scale = this.getResources().getDisplayMetrics().density;
        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // 扫描框位于界面中央
        Rect rect = new Rect();
        // Worked example with density 3.0 on a 1080x2340 screen: the side is 900 px, giving left
        // 90, right 990, top 720, bottom 1620.
        int frameSideLength = (int) (300 * scale);
        rect.left = mScreenWidth / 2 - frameSideLength / 2;
        rect.right = mScreenWidth / 2 + frameSideLength / 2;
        rect.top = mScreenHeight / 2 - frameSideLength / 2;
        rect.bottom = mScreenHeight / 2 + frameSideLength / 2;
        // Continuous scanning is off and only QR and Data Matrix formats are accepted inside the
        // box built above.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(false).setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).build();
        // 启动远端view，并在指定区域内解码
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 将remoteView添加到frameLayout中
        frameLayout.addView(remoteView, params);
        // 通过回调进行相关的逻辑操作
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first decoded code is used; a null or empty array is ignored.
                if (result != null && result.length > 0) {
                    scanResult(result[0]);
                }
            }
        });
        //闪光灯开关
        imageView.setOnClickListener(v -> remoteView.switchLight());
    }

    /**
     * Shared by the live camera and the gallery path. Gives a beep and a 200 ms vibration, then
     * routes the value: one containing THING_SHARE is sent whole as a share code through
     * addDeviceNew, answered in addDeviceNewSuccess or addDeviceNewFiled. Anything else is parsed
     * as URL parameters and must have a v value containing ali_1 and a non-empty pk before
     * getNetModeConfig is requested.
     */
    private void scanResult(HmsScan hmsScan) {
        Log.e(TAG, "  rawRes  " + " " + hmsScan.toString());
        AudioUtil.getInstance().playSoundOfAsset("beep.mp3");
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        String s = hmsScan.getOriginalValue();
        itemDeviceBean = new ItemDeviceBean();
        // Without a network nothing is submitted; the toast is the only outcome and the scan view
        // is not resumed here.
        if (!NetworkUtil.isNetworkConnected(AddDeviceScanActivity.this)) {
            ToastUtil.show(AddDeviceScanActivity.this, R.string.account_network_anomaly);
        } else {
            if (null != s) {
                android.util.Log.d(TAG, "scanResult: s.contains(\"THING_SHARE\") " + s.contains("THING_SHARE"));
                //添加共享设备
                if (s.contains("THING_SHARE")) {
                    android.util.Log.d(TAG, "scanResult: ");
                    // A share bind is identified by shareCode alone, so the device identity fields
                    // are set to empty strings rather than left null.
                    itemDeviceBean.dn = "";
                    itemDeviceBean.pk = "";
                    itemDeviceBean.token = "";
                    itemDeviceBean.iotId = "";
                    itemDeviceBean.shareCode = s;
                    try {
                        presenter.addDeviceNew(itemDeviceBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        //添加设备
                        UtilsLog.LOGE("s ssss  " + s + "    uri   ");
                        // Any exception from parsing or the later steps, such as a payload that is
                        // not a URL, lands in the catch, shows the format error and closes the
                        // screen.
                        Map<String, String> params = UrlParse.getUrlParams_(s);
                        if (params.get("v") != null && params.get("v").contains("ali_1")) {
                            productKey = params.get("pk");
                            deviceName = params.get("dn");
                            UtilsLog.LOGE("  productKey  " + " " + productKey + "  deviceName   " + deviceName + "   sss " + s);
                            // An empty pk only shows the format error and returns, keeping the
                            // screen open, whereas a wrong v value also finishes it.
                            if (TextUtils.isEmpty(productKey)) {
                                showToast("二维码格式错误");
                                return;
                            }
                            // 获取设备配网方式
                            presenter.getNetModeConfig(productKey, deviceName);
                        } else {
                            showToast("二维码格式错误");
                            finish();
                        }
                    } catch (Exception e) {
                        ToastUtil.show(AddDeviceScanActivity.this, "二维码格式错误");
                        finish();
                    }
                }
            } else {
                // 恢复连续扫描
                remoteView.resumeContinuouslyScan();
            }
        }
    }

    @Override
    public void initView(View contentView) {
        UtilsLog.LOGE("--------------->initView<-------------------");
    }

    /**
     * Example: the visible frame bottom drops from 2340 to 1500 when a keyboard opens, so the
     * content height becomes 1500 and a relayout follows. Equal values skip the relayout, which
     * keeps this listener from looping on its own layout pass.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Uses the bottom edge of the visible frame rather than its height, so the result includes any
     * top inset such as the status bar.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * The toolbar's right text opens the gallery. Live scanning pauses first so the camera does
     * not decode while the picker is shown. Every exit path resumes it: a result, a decode with no
     * code, an IOException or a cancel.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        // 在屏幕的View停止扫描
        remoteView.pauseContinuouslyScan();
        PictureSelector.create(AddDeviceScanActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .buildLaunch(R.id.fragment_container, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        UtilsLog.LOGE("   result  " + result.toString());
                        // At most one image can be selected, but the loop would feed every
                        // returned path through the same decode.
                        for (int i = 0; i < result.size(); i++) {
                            String patch = result.get(i).getPath();
                            UtilsLog.LOGE("   result  " + result.get(i).getRealPath());
                            try {
                                // 通过图片获得Bitmap对象
                                HmsScanFrameOptions option = new HmsScanFrameOptions.Creator()
                                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                                        .setMultiMode(false)
                                        .setParseResult(false)
                                        .setPhotoMode(true)
                                        .create();
                                // getPath is parsed as a URI for the content resolver; if it
                                // cannot be opened, an IOException only logs and resumes scanning.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(AddDeviceScanActivity.this.getContentResolver(), Uri.parse(patch));
                                HmsScanFrame frame = new HmsScanFrame(bitmap);
                                HmsScan[] hmsScans = ScanUtil.decode(AddDeviceScanActivity.this.mContext, frame, option).getHmsScans();
                                // The first code found is handled like a live scan; if none is
                                // found, a retry toast is shown.
                                if (hmsScans != null && hmsScans.length != 0) {
                                    scanResult(hmsScans[0]);
                                } else {
                                    ToastUtil.show(mContext, "无法扫描，请重新选择二维码", new Object[0]);
                                }
                                // 恢复连续扫描
                                remoteView.resumeContinuouslyScan();
                            } catch (IOException e) {
                                UtilsLog.LOGE("scan image error : " + e);
                                // 恢复连续扫描
                                remoteView.resumeContinuouslyScan();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        UtilsLog.LOGE("PictureSelector Cancel");
                        // 恢复连续扫描
                        remoteView.resumeContinuouslyScan();
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        AudioUtil.getInstance().release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * Only successful results are handled. For request code 0XBC the returned productKey and
     * deviceName are copied into the last scan's itemDeviceBean, with token and iotId set to empty
     * strings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 0XBC) {
            //当添加失败时获得返回信息接收信息
            String productKey = data.getStringExtra("productKey");
            String deviceName = data.getStringExtra("deviceName");
            itemDeviceBean.dn = deviceName;
            itemDeviceBean.pk = productKey;
            itemDeviceBean.token = "";
            itemDeviceBean.iotId = "";
        }
    }

    /**
     * ScanListener entry point with the same routing as the HmsScan overload. It reads the text
     * through rawResult.toString(), gives no beep or vibration, and does nothing when the value is
     * null.
     */
    @Override
    public void scanResult(Result rawResult, Bundle bundle) {
        Log.e(TAG, "  rawRes  " + " " + rawResult.toString());
        String s = rawResult.toString();
        itemDeviceBean = new ItemDeviceBean();
        if (!NetworkUtil.isNetworkConnected(AddDeviceScanActivity.this)) {
            ToastUtil.show(AddDeviceScanActivity.this, R.string.account_network_anomaly);
        } else {
            if (null != s) {
                android.util.Log.d(TAG, "scanResult: s.contains(\"THING_SHARE\") " + s.contains("THING_SHARE"));
                //添加共享设备
                if (s.contains("THING_SHARE")) {
                    android.util.Log.d(TAG, "scanResult: ");
                    itemDeviceBean.dn = "";
                    itemDeviceBean.pk = "";
                    itemDeviceBean.token = "";
                    itemDeviceBean.iotId = "";
                    itemDeviceBean.shareCode = s;
                    try {
                        presenter.addDeviceNew(itemDeviceBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        //添加设备
                        UtilsLog.LOGE("s ssss  " + s + "    uri   ");
                        Map<String, String> params = UrlParse.getUrlParams_(s);
                        if (params.get("v") != null && params.get("v").contains("ali_1")) {
                            productKey = params.get("pk");
                            deviceName = params.get("dn");
                            UtilsLog.LOGE("  productKey  " + " " + productKey + "  deviceName   " + deviceName + "   sss " + s);
                            if (TextUtils.isEmpty(productKey)) {
                                showToast("二维码格式错误");
                                return;
                            }
                            // 获取设备配网方式
                            presenter.getNetModeConfig(productKey, deviceName);
                        } else {
                            showToast("二维码格式错误");
                            finish();
                        }
                    } catch (Exception e) {
                        ToastUtil.show(AddDeviceScanActivity.this, "二维码格式错误");
                        finish();
                    }
                }
            }
        }

    }

    /**
     * A decoder failure only shows a retry toast; the screen stays open.
     */
    @Override
    public void scanError(Exception e) {
        ToastUtil.show(this, "无法扫描，请重新选择二维码");
    }

    @Override
    public void again(String patch) {
        UtilsLog.LOGE("   patch   " + patch);
    }

    /**
     * Maps the product's netType to a code (WIFI 0, ETHERNET 1, CELLULAR 2, ZIGBEE 3, BT 4, OTHER
     * 5, anything else -1) and acts on just two of them. Wi-Fi hands the product info, pk and dn
     * to AddDeviceScanWifiActivity and finishes. Cellular asks the presenter to bind directly,
     * answered in bindSuccess or bindFailed. For the other codes nothing happens and the screen
     * stays open.
     */
    @Override
    public void getNetModeSuccess(ProductInfoBean data) {
        String netModeContent = data.netType;
        int netMode;
        switch (netModeContent) {
            case "NET_BT":
                netMode = 4;
                break;
            case "NET_OTHER":
                netMode = 5;
                break;
            case "NET_ZIGBEE":
                netMode = 3;
                break;
            case "NET_CELLULAR":
                netMode = 2;
                break;
            case "NET_ETHERNET":
                netMode = 1;
                break;
            case "NET_WIFI":
                netMode = 0;
                break;
            default:
                netMode = -1;
                break;
        }
        switch (netMode) {
            case 0://wifi
                // productKey and deviceName are the fields set by the scan that triggered
                // getNetModeConfig.
                Intent scanWifiIntent = new Intent(this, AddDeviceScanWifiActivity.class);
                scanWifiIntent.putExtra("productInfoBean", data);
                scanWifiIntent.putExtra("productKey", productKey);
                scanWifiIntent.putExtra("deviceName", deviceName);
                startActivity(scanWifiIntent);
                finish();
                break;
            case 1://有线
                break;
            case 2://4g
                presenter.bind4GDevice(productKey, deviceName);
                break;
            case 3://zigbee
                break;
            case 4://蓝牙
                break;
            case 5://other
                break;
        }
    }

    /**
     * Every failure is reported with a fixed expired-or-already-bound message instead of
     * localizedMsg; runOnUiThread lets the toast show even if this callback arrives off the main
     * thread.
     */
    @Override
    public void getNetModeFailed(String localizedMsg) {
        runOnUiThread(() -> Toast.makeText(AddDeviceScanActivity.this, "二维码已过期或已绑定该设备", Toast.LENGTH_SHORT).show());
        finish();
    }

    @Override
    public void addDeviceNewFiled(String localizedMsg) {
        // An empty message is ignored entirely; otherwise a tag-1 sticky event without content or
        // bean is posted before the screen closes.
        if (!TextUtils.isEmpty(localizedMsg)) {
            MsgEvent eventUpdate = new MsgEvent();
            eventUpdate.setMsgTag(1);
            // postSticky keeps the event so a subscriber that registers after this screen finishes
            // still receives it.
            EventBus.getDefault().postSticky(eventUpdate);
            dismissLoading();
            finish();
            ToastUtil.show(this, localizedMsg);
        }
    }

    /**
     * The sticky event marks success with content true and carries the bean, which is also kept
     * for addDeviceUpdateUserNameSuccess.
     */
    @Override
    public void addDeviceNewSuccess(AddDeviceBean addDeviceBean) {
        this.addDeviceBean = addDeviceBean;
        runOnUiThread(() -> Toast.makeText(AddDeviceScanActivity.this, "扫码绑定成功", Toast.LENGTH_SHORT).show());
        MsgEvent event = new MsgEvent();
        event.setMsgTag(1);
        event.setMsgContent(true);
        event.setAddDeviceBean(addDeviceBean);
        EventBus.getDefault().postSticky(event);
        dismissLoading();
        finish();
    }

    /**
     * Reuses the bean saved by addDeviceNewSuccess; this event does not set content.
     */
    @Override
    public void addDeviceUpdateUserNameSuccess() {
        MsgEvent eventUpdate = new MsgEvent();
        eventUpdate.setMsgTag(1);
        eventUpdate.setAddDeviceBean(addDeviceBean);
        EventBus.getDefault().postSticky(eventUpdate);
        dismissLoading();
        finish();
    }

    /**
     * Cellular bind outcome: success posts the same tag-1 sticky event with content true but no
     * bean.
     */
    @Override
    public void bindSuccess(NetModeConfigBean data) {
        MsgEvent event = new MsgEvent();
        event.setMsgTag(1);
        event.setMsgContent(true);
        EventBus.getDefault().postSticky(event);
        runOnUiThread(() -> ToastUtil.show(mContext, "绑定成功", new Object[0]));
        finish();
    }

    /**
     * Failure closes the screen and shows the server's message.
     */
    @Override
    public void bindFailed(String localizedMsg) {
        finish();
        ToastUtil.show(mContext, localizedMsg, new Object[0]);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void doBusiness(Context mContext) {
    }
}
