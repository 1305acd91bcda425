/*
 * Runs a QR-code way of adding a device and switches between three screens: a start screen, a
 * screen that shows the bind code as a QR image, and a container holding an
 * AddDeviceByApThreeFragment. The help button asks the presenter for a bind code. The QR button
 * starts the fragment and a loop that asks the presenter for the bind result every five seconds,
 * using the stored code. Presenter callbacks end the flow; every one except addDeviceForAPSuccess
 * does its work inside runOnUiThread. The handler field is state shared by the loop and every stop
 * path, and an EventBus subscription feeds a popup list of found devices.
 */
package com.talrezo.activity.adddevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.activity.adddevice.fragment.AddDeviceByApThreeFragment;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.main.adapter.AddDeviceListAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AddDevice4GReversePresenter;
import com.talrezo.base.mvp.view.AddDevice4GReverseView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.BindReverseCodeBean;
import com.talrezo.bean.BindReverseResultBean;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AddDevice4GEvent;
import com.talrezo.event.MsgEvent;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.qr.CodeCreator;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The activity is also the view its presenter reports back to; getPresenter supplies the presenter
 * the base class uses.
 */
public class AddDevice4GReverseActivity extends
        BaseMvpMvpActivity<AddDevice4GReversePresenter, AddDevice4GReverseView>
        implements AddDevice4GReverseView {
    /**
     * Values for qureyStatus, which starts at QUREY_STATUS_NONE and is set to QUREY_STATUS_DOING
     * by bindWithWiFi.
     */
    private static final int QUREY_STATUS_NONE = 0;

    private static final int QUREY_STATUS_DOING = 1;

    private static final int QUREY_STATUS_SUCCESS = 2;

    private static final int QUREY_STATUS_FAILED = 3;

    private static final int QUREY_STATUS_READY = 4;
    /**
     * ll_add_4g_device_main, rl_4g_add_device_two and fl_4g_three are the three screens; each
     * button in onViewClicked leaves exactly one of them visible.
     */
    @BindView(R.id.ll_add_4g_device_main)
    RelativeLayout ll_add_4g_device_main;
    @BindView(R.id.rl_4g_add_device_two)
    RelativeLayout rl_4g_add_device_two;
    @BindView(R.id.xxf_start_4g_config_help)
    XXFCompatButton xxf_start_4g_config_help;
    @BindView(R.id.xxf_start_config_for_qr_reverse)
    XXFCompatButton xxf_start_config_for_qr_reverse;
    @BindView(R.id.fl_4g_three)
    FrameLayout fl_4g_three;
    /**
     * seEncode puts the 300x300 QR bitmap of the bind code into this view.
     */
    @BindView(R.id.add_create_encode_reverse)
    AppCompatImageView add_create_encode_reverse;
    /**
     * getBindReverseCodeSuccess sets this; the polling runnable reads data.bindCode from it on
     * every tick.
     */
    private BindReverseCodeBean bindReverseCodeBean;
    /**
     * createPopWindow builds this the first time a tag-0 event arrives; later tag-0 events only
     * show it again.
     */
    private PopWindow.Builder builder;


    /**
     * initView creates this with the "4g" type, and the QR button later calls startTime and
     * startForQR on it, so initView must have run before any click.
     */
    private AddDeviceByApThreeFragment addDeviceByApThreeFragment;

    private FragmentTransaction transaction;


    /**
     * A JSONException from the presenter is only printed, so the screen switch stays in place even
     * when the request was never sent.
     */
    @OnClick({R.id.xxf_start_4g_config_help, R.id.xxf_start_config_for_qr_reverse})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.xxf_start_4g_config_help:
                ll_add_4g_device_main.setVisibility(View.GONE);
                rl_4g_add_device_two.setVisibility(View.VISIBLE);
                fl_4g_three.setVisibility(View.GONE);
                try {
                    // The requested code is stored and drawn in getBindReverseCodeSuccess; a
                    // failure goes to getBindCodeFailed, which stops polling but keeps the
                    // activity open.
                    presenter.getBindReverseCode();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.xxf_start_config_for_qr_reverse:
                ll_add_4g_device_main.setVisibility(View.GONE);
                rl_4g_add_device_two.setVisibility(View.GONE);
                fl_4g_three.setVisibility(View.VISIBLE);
                // The fragment starts right away, but the first bind-result request only goes out
                // five seconds after bind4Gtime is called.
                addDeviceByApThreeFragment.startTime();
                addDeviceByApThreeFragment.startForQR();
                bind4Gtime();

                break;
        }
    }

    /**
     * The stop paths clear this handler's queue and then set it to null, and bind4Gtime builds a
     * new one if it is null. Ticks and stop paths all run on the main thread, so a stop removes
     * any pending tick before the field becomes null.
     */
    Handler handler = new Handler();

    /**
     * Schedules a self-reposting runnable: after a click at 0 s, ticks run at 5 s, 10 s, 15 s and
     * so on. Each tick reposts itself after the try/catch, so a JSONException does not end the
     * loop; only removeCallbacksAndMessages on the handler does. Each call posts its own runnable.
     */
    private void bind4Gtime() {
        if (handler == null) {
            handler = new Handler();
        }
        Runnable hello = new Runnable() {
            @Override
            public void run() {

                try {
                    Log.e("yanglinYBLLLDATABIND", "    time   ");
                    // Until bindReverseCodeBean arrives, this tick skips the request and keeps
                    // polling.
                    if (bindReverseCodeBean != null) {
                        // Each answer reaches getBindResultReverseSuccess, which decides whether
                        // the loop keeps running.
                        presenter.getBindResultReverse(bindReverseCodeBean.data.bindCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The runnable reposts itself with this, so one runnable object carries the whole
                // loop for this call.
                handler.postDelayed(this, 5000);// 间隔5秒
            }
        };

        handler.postDelayed(hello, 5000);// 间隔5秒

    }


    private boolean getOnlineSuccess = false;
    private int qureyStatus = QUREY_STATUS_NONE;

    /**
     * Starts local discovery for every DiscoveryType value and marks the query as in progress;
     * results come back batch by batch through onDeviceFound.
     */
    private void bindWithWiFi() {
        setTooBarTitle("扫描设备");
        Log.i(TAG, "    bindWithWiFi   333   ");
        qureyStatus = QUREY_STATUS_DOING;
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        LocalDeviceMgr.getInstance().startDiscovery(AApplication.getInstance(), discoveryTypes, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> list) {

                Log.d("YBLLLDATA4G", "--发现设备--" + discoveryType);
                List<FoundDeviceListItem> foundDeviceListItems = new ArrayList<FoundDeviceListItem>();

                // Each found device is wrapped in a FoundDeviceListItem. Local online devices are
                // marked need_bind and passed to the fragment with type "4g". Cloud enrollees are
                // marked need_connect. Soft-AP devices are only logged and get no status.
                for (DeviceInfo deviceInfo : list) {
                    FoundDeviceListItem foundDeviceListItem = new FoundDeviceListItem();
                    if (discoveryType == DiscoveryType.SOFT_AP_DEVICE) {
                        Log.d("YBLLLDATA4G", "SOFT_AP_DEVICE" + JSON.toJSONString(list));
                    } else if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE) {
                        Log.d("YBLLLDATA4G", getOnlineSuccess + "LOCAL_ONLINE_DEVICE" + JSON.toJSONString(list));
                        foundDeviceListItem.deviceStatus = "need_bind";
                        addDeviceByApThreeFragment.setDeviceInfo(deviceInfo, "4g");
                    } else if (discoveryType == DiscoveryType.CLOUD_ENROLLEE_DEVICE) {
                        foundDeviceListItem.deviceStatus = "need_connect";
                    }
                    foundDeviceListItem.discoveryType = discoveryType;
                    foundDeviceListItem.deviceInfo = deviceInfo;
                    foundDeviceListItem.deviceName = deviceInfo.deviceName;
                    foundDeviceListItem.productKey = deviceInfo.productKey;
                    foundDeviceListItems.add(foundDeviceListItem);
                }
            }

        });
    }

    /**
     * Inflates the list layout for the popup and sets its margins to 20, 200, 20 and 0 dp. At a
     * density of 2.0 these become 40, 400, 40 and 0 px through dip2px.
     */
    private void createPopWindow() {
        View popu = View.inflate(this, R.layout.layout_setting_time, null);
        devsettings_main_listview = (ListView) popu.findViewById(R.id.devsettings_main_listview);
        devsettings_main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("yanglinYBLLLDATA4G", "  onItemClick    ");
                try {
                    // position indexes the deviceInfo field at click time. That field is the same
                    // list given to the adapter by the latest tag-0 event, so the row and the
                    // entry line up.
                    presenter.addDevice(deviceInfo.get(position).deviceName, deviceInfo.get(position).productKey);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        builder = new PopWindow.Builder(this).setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(popu)
                .setPopWindowMarginsF(dip2px(20), dip2px(200), dip2px(20), dip2px(0));

    }

    /**
     * onUserEvent creates the adapter on the first tag-0 event; later events replace its data
     * through setData.
     */
    private AddDeviceListAdapter mAdapter;
    private ArrayList<DeviceInfo> deviceInfo;
    private ListView devsettings_main_listview;

    /**
     * The MsgEvent with tag 1 is posted sticky, so an EventBus subscriber that registers later
     * still receives it. This path does not stop polling itself; onDestroy does that when finish
     * destroys the activity.
     */
    @Override
    public void addDeviceForAPSuccess(AddDeviceBean addDeviceBean) {
        Log.i(TAG, "    addDeviceForAPSuccess   ");
        MsgEvent event = new MsgEvent();
        event.setMsgTag(1);
        EventBus.getDefault().postSticky(event);
        dismissLoading();
        finish();
    }

    /**
     * Stops polling before finishing, so no bind-result request is sent after the add succeeds.
     */
    @Override
    public void addDeviceUpdateUserNameSuccess() {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast("绑定成功");
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                MsgEvent event = new MsgEvent();
                event.setMsgTag(1);
                EventBus.getDefault().postSticky(event);
                dismissLoading();
                finish();
            }
        });
    }

    /**
     * Stops polling, shows the failure text and closes the activity, without posting any MsgEvent.
     */
    @Override
    public void addDeviceFailed(String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                dismissLoading();
                showToast(msg);
                finish();
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 20 dp at a density of 2.625
     * gives 52.5 + 0.5 = 53.0, which becomes 53 px.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The isRegistered check matters because EventBus throws when the same subscriber registers
     * twice.
     */
    @Override
    public void initParms(Bundle parms) {
        Log.e("yanglinYBLLLDATA4G", "   event  register  ");
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_4g_reverse;
    }

    /**
     * initApFragment makes fl_4g_three visible here, so the start screen and the fragment
     * container are both visible until one of the buttons is clicked.
     */
    @Override
    public void initView(View view) {
        setTooBarTitle("二维码配网");
        ll_add_4g_device_main.setVisibility(View.VISIBLE);
        rl_4g_add_device_two.setVisibility(View.GONE);
        this.addDeviceByApThreeFragment = new AddDeviceByApThreeFragment(AudioUtil.getInstance());
        addDeviceByApThreeFragment.setType("4g");
        initApFragment();
    }

    @Override
    public void doResume() {


    }

    @Override
    public void doBusiness(Context mContext) {
    }
    /**
     * replace swaps out anything already in fl_4g_three. commit only schedules the transaction, so
     * the fragment is attached later on the main thread.
     */
    private void initApFragment() {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_4g_three, addDeviceByApThreeFragment);
        transaction.commit();
        fl_4g_three.setVisibility(View.VISIBLE);
        setToolbarColor(R.color.transparent);
    }

    /**
     * Returns the existing presenter if there is one; otherwise each call builds a new one.
     */
    @Override
    public AddDevice4GReversePresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new AddDevice4GReversePresenter(this);
        }
    }

    /**
     * Unregisters from EventBus without checking, since initParms registered it, and clears any
     * pending polling ticks so none run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("yanglinYBLLLDATA4G", "   event  onDestroy  ");
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * EventBus delivers these events on the main thread. Tag 0 carries a list of found devices to
     * show in the popup, tag 1 means the device query timed out and closes the activity, and any
     * other tag does nothing. The log line runs getDeviceInfo().toString() for every tag before
     * the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AddDevice4GEvent event) {

        Log.d("YBLLLDATA4G", "  event22222    " + event.getMsgTag() + "    " + event.getDeviceInfo().toString());
        switch (event.getMsgTag()) {
            case 0:
                deviceInfo = event.getDeviceInfo();
                if (mAdapter == null) {
                    mAdapter = new AddDeviceListAdapter(this, deviceInfo, Color.BLACK);
                } else {
                    mAdapter.setData(deviceInfo);
                }
                // devsettings_main_listview and builder come only from createPopWindow, so tag 0
                // builds the popup first if it has not run yet.
                if (builder == null) {
                    createPopWindow();
                }
                // The adapter is attached again and the popup shown again for each tag-0 event,
                // even when the popup is already showing.
                devsettings_main_listview.setAdapter(mAdapter);
                builder.show();
                break;
            case 1:
                showToast("查询设备超时  请重试");
                finish();
                break;
        }

    }

    /**
     * The bean is stored at once on the calling thread, so the next polling tick can use it even
     * before the QR image is drawn on the UI thread.
     */
    @Override
    public void getBindReverseCodeSuccess(BindReverseCodeBean bindReverseCodeBean) {
        this.bindReverseCodeBean = bindReverseCodeBean;
        runOnUiThread(new Runnable() {
            public void run() {
                seEncode(bindReverseCodeBean.data.bindCode);
            }
        });
    }
    /**
     * Hides the keyboard only when the activity has a focused view that is attached to a window;
     * otherwise it does nothing.
     */
    public void hideSoftInput(Activity act) {
        if (act.getCurrentFocus() != null && act.getCurrentFocus().getWindowToken() != null) {   // 隐藏软键盘
            InputMethodManager manager = ((InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Encodes the given string into a 300x300 QR bitmap and shows it in add_create_encode_reverse.
     * Callers pass the bind code.
     */
    public  void seEncode(String link){
        hideSoftInput(AddDevice4GReverseActivity.this);
        Bitmap bitmap;
        bitmap = CodeCreator.createQRCode(link, 300, 300, null);
        add_create_encode_reverse.setImageBitmap(bitmap);
    }
    /**
     * Stops polling and shows the error, but keeps the activity open, so the user stays on the QR
     * screen.
     */
    @Override
    public void getBindCodeFailed(String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast(msg);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            }
        });
    }

    /**
     * Three outcomes. Code 0 stops polling, shows a success toast, posts the sticky tag-1 event
     * and opens MainActivity. Code 2130 does nothing, so the next tick fires five seconds later.
     * Any other code stops polling, posts the same event, opens MainActivity and shows the
     * server's msg. None of these branches calls finish on this activity.
     */
    @Override
    public void getBindResultReverseSuccess(BindReverseResultBean bindReverseResultBean) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (bindReverseResultBean.code == 0) {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    showToast("绑定成功");
                    MsgEvent event = new MsgEvent();
                    event.setMsgTag(1);
                    EventBus.getDefault().postSticky(event);
                    Intent intent = new Intent(AddDevice4GReverseActivity.this, MainActivity.class);
                    startActivity(intent);
                } else if (bindReverseResultBean.code == 2130) {
                    // 2130 时继续轮询
                } else {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    MsgEvent event = new MsgEvent();
                    event.setMsgTag(1);
                    EventBus.getDefault().postSticky(event);
                    Intent intent = new Intent(AddDevice4GReverseActivity.this, MainActivity.class);
                    startActivity(intent);
                    showToast(bindReverseResultBean.msg);
                }

            }
        });

    }
}
