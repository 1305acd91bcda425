/*
 * Fragment for the Wi-Fi step of AP device setup, where the user picks or types a network name and
 * password. It then either moves to the next layout or posts a sticky AddDeviceApEvent carrying
 * both values. initView builds the Wi-Fi popup and picks the first layout from addType, and
 * onResume fills in the current network name and a saved password. The list button asks the
 * presenter for networks, which return through getWifiListSuccess and fill the popup. The popup
 * and the Wi-Fi helper exist only after initView, so the click handling depends on it having run.
 */
package com.talrezo.activity.adddevice.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.adddevice.adapter.WifiAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.AddDeviceByApPresenter;
import com.talrezo.base.mvp.view.AddDeviceByApView;
import com.talrezo.bean.DeviceOnlineStateBean;
import com.talrezo.bean.WifiBean;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.WiFiUtils;
import com.talrezo.utils.WifiConnect;
import com.thanosfisherman.wifiutils.WifiConnectorBuilder;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ap配网页面
 */
public class AddDeviceByApOneFragment_ extends BaseMVPFragment<AddDeviceByApPresenter, AddDeviceByApView> implements AddDeviceByApView {
    /**
     * The network last picked from the popup, set on item click.
     */
    private WifiBean iWifiConnect;

    @BindView(R.id.wifi_list_btn)
    ImageButton wifiListIB;
    @BindView(R.id.et_ssid)
    EditText mEditTextSSID;
    @BindView(R.id.et_ssid_pwd)
    EditText mEditTextWifiPwd;
    @BindView(R.id.ll_add_device_main)
    RelativeLayout ll_add_device_main;
    @BindView(R.id.xxf_start_config_help)
    XXFCompatButton xxf_start_config_help;
    @BindView(R.id.ll_add_device_one)
    RelativeLayout ll_add_device_one;
    @BindView(R.id.cl_add_device_ap_two)
    ConstraintLayout cl_add_device_ap_two;

    /**
     * Log tag for the network details printed after the second start step.
     */
    public String TAG = "YBLLLDATAWIFILIST";
    /**
     * Sent to the presenter's Wi-Fi list query.
     */
    public int mConnectType = 0;
    /**
     * Null until the presenter first reports a list; the list button uses this to choose between
     * showing the popup and sending a query.
     */
    public List<WifiBean> mScanResult;
    private ListView setWifiLV;
    private WifiAdapter setWifiAdapter;
    private PopupWindow wifiListPopWin;
    private static Dialog dialog;
    private static boolean isGPSOpened = false;
    /**
     * Rebuilt on each resume from the application context to test whether Wi-Fi is connected.
     */
    private WifiConnectorBuilder.WifiUtilsBuilder builder;
    /**
     * Set when the list button is tapped before any list has arrived, so getWifiListSuccess opens
     * the popup once the data comes and then clears the flag.
     */
    private boolean isClickedList = false;




    /**
     * 防止重复点击
     */
    public void setConcurrenceClick(final View but) {
        // The view ignores taps for 500 ms and is made clickable again by a delayed task posted on
        // the view itself.
        but.setClickable(false);
        but.postDelayed(new Runnable() {

            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    @OnClick({R.id.wifi_list_btn, R.id.xxf_ap_start_connect, R.id.xxf_start_config_help, R.id.xxf_start_config_two})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.wifi_list_btn:
                // With no cached data the first tap sends a query instead. For example: tap, the
                // list arrives, the popup opens; a later tap shows the cached list at once.
                if (mScanResult != null) {
                    showPopWindow();
                } else {
                    isClickedList = true;
                    presenter.queryWifiList(mConnectType);
                }
                break;
            case R.id.xxf_ap_start_connect:
                AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE);
                addDeviceApEvent.setWifiName(mEditTextSSID.getText().toString());
                addDeviceApEvent.setWifiPass(mEditTextWifiPwd.getText().toString());
                // Posted sticky, so a subscriber that registers later still receives the latest
                // typed name and password.
                EventBus.getDefault().postSticky(addDeviceApEvent);
                break;
            case R.id.xxf_start_config_help:
                // instance and helpSoundDir come only from the three-argument constructor;
                // with the no-argument one they are null here.
                instance.playSoundOfAsset(helpSoundDir + "step2_wifi.mp3");

                // Switches from the main layout to the first setup step.
                ll_add_device_main.setVisibility(View.GONE);
                ll_add_device_one.setVisibility(View.VISIBLE);

                break;
            case R.id.xxf_start_config_two:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Asks to join the typed network, then saves the name and password so onResume can
                // refill the password when the phone is on that network again.
                wifiConnect.connectWifi(mEditTextSSID.getText().toString(), mEditTextWifiPwd.getText().toString());
                SharedPreferenceUtiles.getInstance().saveString("wifiName", mEditTextSSID.getText().toString());
                SharedPreferenceUtiles.getInstance().saveString("wifiPass", mEditTextWifiPwd.getText().toString());
                ConnectivityManager cm = (ConnectivityManager) AApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // Null when no network is active; the click then ends without changing the layout
                // or posting an event.
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    Log.i(TAG, networkInfo.getState() + "   networkInfo   " + networkInfo.toString() +
                            "  1111  " + networkInfo.getSubtypeName() + " 22222  " + networkInfo.getTypeName());
                    // The state enum's name is compared as text, and only a CONNECTED state moves
                    // on.
                    if (networkInfo.getState().toString().equals("CONNECTED")) {
                        // addType is null with the no-argument constructor; a null type is
                        // treated as "ap", matching initView.
                        if (addType == null || addType.equals("ap")) {

                            cl_add_device_ap_two.setVisibility(View.VISIBLE);
                            ll_add_device_one.setVisibility(View.GONE);
                        }else {
                            // Any other type skips the next layout and posts the same sticky event
                            // as the start-connect button.
                            AddDeviceApEvent addDeviceApOnePoEvent = new AddDeviceApEvent();
                            addDeviceApOnePoEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE);
                            addDeviceApOnePoEvent.setWifiName(mEditTextSSID.getText().toString());
                            addDeviceApOnePoEvent.setWifiPass(mEditTextWifiPwd.getText().toString());
                            EventBus.getDefault().postSticky(addDeviceApOnePoEvent);
                        }
                    }
                }

                break;
            default:
                break;

        }
    }

    /**
     * These three are set only by the three-argument constructor; addType picks the first layout
     * and the branch taken after the second start step.
     */
    private AudioUtil instance;
    private String helpSoundDir;
    private String addType;

    public AddDeviceByApOneFragment_() {

    }

    public AddDeviceByApOneFragment_(AudioUtil instance, String helpSoundDir, String type) {
        this.instance = instance;
        this.helpSoundDir = helpSoundDir;
        this.addType = type;
    }

    private void showPopWindow() {

        // The arrow button turns 180 degrees and, with fill-after set, stays turned after the
        // animation ends.
        final Animation anim_rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_180);
        anim_rotate.setFillAfter(true);
        wifiListIB.startAnimation(anim_rotate);
        // The popup is sized to the SSID field's width at show time, which overrides the full
        // width given at creation. It drops just below the field with a 2-pixel upward offset.
        wifiListPopWin.setWidth(mEditTextSSID.getWidth());
        wifiListPopWin.showAsDropDown(mEditTextSSID, 0, -2);


    }
    @Override
    public void initView(View view) {
        // Creates the Wi-Fi helper and the popup that later clicks and list results rely on.
        wifiConnect = new WifiConnect(getContext());
        initWifiListPopWindow();
        // A null or "ap" type shows the first setup step directly; any other type starts on the
        // main layout, whose help button leads to that step.
        if (addType != null && !addType.equals("ap")){
            ll_add_device_main.setVisibility(View.VISIBLE);
            ll_add_device_one.setVisibility(View.GONE);
        }else {
            ll_add_device_main.setVisibility(View.GONE);
            ll_add_device_one.setVisibility(View.VISIBLE);
        }
    }

    private WifiConnect wifiConnect;
    @Override
    public void onResume() {
        super.onResume();
        builder = WifiUtils.withContext(AApplication.getInstance().getApplicationContext());
        // When Wi-Fi is connected, the current network name fills the SSID field, and the saved
        // password is filled only if the saved name matches that network.
        if (builder.isWifiConnected()) {
            mEditTextSSID.setText(WiFiUtils.getInstance().getWiFiName(getContext()));
            if (SharedPreferenceUtiles.getInstance().getString("wifiName", "")
                    .equals(WiFiUtils.getInstance().getWiFiName(getContext()))) {
                String wifiPas = SharedPreferenceUtiles.getInstance().getString("wifiPass", "");
                mEditTextWifiPwd.setText(wifiPas);
            }
        }

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_device_one;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public AddDeviceByApPresenter getPresenter() {
        // Reuses the held presenter and builds a new one with the fragment's context only when
        // none exists.
        if (presenter != null) {
            return presenter;
        }
        return new AddDeviceByApPresenter(this.getContext());
    }

    @Override
    public void getWifiListSuccess(List<WifiBean> listBeans) {
        mScanResult = listBeans;
        // Only the first non-null list creates the adapter and attaches it to the popup's list
        // view, and a tap that was waiting for data opens the popup at that point.
        if (mScanResult != null) {
            if (setWifiAdapter == null) {
                setWifiAdapter = new WifiAdapter(this.getContext(), mScanResult, false, false, false);
                setWifiLV.setAdapter(setWifiAdapter);
                if (isClickedList){
                    showPopWindow();
                    isClickedList = false;
                }
            }
        }
    }

    @Override
    public void sendApConfigSuccess(DeviceInfo deviceInfo) {

    }

    @Override
    public void addDeviceForAPSuccess(String iotId) {

    }

    @Override
    public void addDeviceUpdateUserNameSuccess() {

    }

    @Override
    public void addDeviceFailed(String error) {

    }

    @Override
    public void getNetModeFailed(String error) {

    }

    @Override
    public void getDeviceOnlineSuccess(DeviceOnlineStateBean onlineStateBean) {

    }

    private void initWifiListPopWindow() {
        // The popup's content is a plain ListView built in code, with a background and 1-pixel
        // dividers.
        setWifiLV = new ListView(this.getContext());
        setWifiLV.setBackgroundResource(R.drawable.bg_wave_config_edit);
        setWifiLV.setDividerHeight(1);
        wifiListPopWin = new PopupWindow(setWifiLV, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable, so touches outside close the popup; the background
        // drawable is set because older Android releases need one for that.
        wifiListPopWin.setOutsideTouchable(true);
        wifiListPopWin.setFocusable(true);
        wifiListPopWin.setBackgroundDrawable(new BitmapDrawable());

        setWifiLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the chosen network, copies its name into the SSID field and closes the
                // popup.
                iWifiConnect = mScanResult.get(position);
                mEditTextSSID.setText(mScanResult.get(position).getWifiName());
                wifiListPopWin.dismiss();
            }
        });

        wifiListPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

}
