/*
 * Shows the settings screen for one device that arrives in the intent extras, and decides which
 * rows to show from the admin flag, the share permissions and the device's cloud and 4G
 * capabilities. Capabilities come from the map cached in ChannelFragment when an entry exists, and
 * otherwise from booleans in a preferences file named after the device number. When the device is
 * online, the presenter fetches the light mode and image parameters. Its callbacks update the rows
 * on the UI thread and cache the labels in the same preferences, which the offline and failure
 * paths read back. initParms must run before initView because initView reads the device at once.
 * The EventBus subscription made in initParms is removed in onDestroy.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.card.CardMessageActivity;
import com.talrezo.activity.cloud.CloudMessageActivity_;
import com.talrezo.activity.cloud.CloudMessageSettingActivity_new;
import com.talrezo.activity.main.fragment.ChannelFragment;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.activity.setting.adapter.DevLightModeAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingsPresenter;
import com.talrezo.base.mvp.view.SettingsView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.bean.SettingLightBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.MsgEvent;
import com.talrezo.event.SettingMainEvent;
import com.talrezo.ipcview.activity.SettingsActivity;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implements SettingsView so the presenter can report results through the callbacks below; those
 * that touch views wrap the change in runOnUiThread.
 */
public class SettingActivity extends BaseMvpMvpActivity<SettingsPresenter, SettingsView> implements SettingsView {
    @BindView(R.id.icv_setting_alarm)
    UserItemView settAlarm;
    @BindView(R.id.icv_setting_defend)
    UserItemView icv_setting_defend;
    @BindView(R.id.icv_setting_cloud_set)
    UserItemView icv_setting_cloud_set;
    @BindView(R.id.icv_setting_installation)
    UserItemView icv_setting_installation;
    @BindView(R.id.icv_setting_save)
    UserItemView settRecord;
    @BindView(R.id.iv_setting_4g)
    UserItemView iv_setting_4g;
    @BindView(R.id.iv_setting_base)
    UserItemView iv_setting_base;
    @BindView(R.id.icv_setting_cloud)
    UserItemView settCloud;
    @BindView(R.id.iv_setting_icon)
    UserItemView iv_setting_icon;
    @BindView(R.id.uv_setting_main_night_ode)
    UserItemView uv_setting_main_night_ode;
    @BindView(R.id.rl_device_msg_setting)
    RelativeLayout settDevice;
    @BindView(R.id.btn_deleteDevice)
    XXFCompatButton deletebtn;
    @BindView(R.id.iv_setting_devicetitle)
    AppCompatImageView ivDeviceTitle;
    @BindView(R.id.tv_device_name)
    AppCompatTextView tvDeviceName;
    @BindView(R.id.tv_device_num)
    AppCompatTextView tvDeviceNum;
    @BindView(R.id.ll_cloud_main)
    LinearLayout ll_cloud_main;
    @BindView(R.id.ll_setting_isanim)
    LinearLayout ll_setting_isanim;
    /**
     * Rebuilt on every click of the night-mode row and read by the list click listener set in
     * createPopWindow.
     */
    private DevLightModeAdapter mAdapter;
    /**
     * List inside the light-mode pop-up, looked up once in createPopWindow.
     */
    private ListView devsettings_main_listview;
    /**
     * Device from the "device" extra; its devNo names the preferences file and is sent with every
     * presenter request. A SettingMainEvent with tag 1 replaces it.
     */
    DeviceInfoNewBean.DataBean item;
    /**
     * Either the cached capability entry or the value from getInfoSuccess; may stay null, and is
     * forwarded as-is to the alarm and base screens.
     */
    DevInfoBean devInfoBean;
    /**
     * Installation chooser, rebuilt on every click of the installation row; its cancel action
     * dismisses whichever instance this field holds.
     */
    private PopWindow popWindow;
    /**
     * Group from the "group" extra, only forwarded to the information screen.
     */
    DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
    /**
     * Last image parameters; null until getImageParamSuccess, and clicks on the installation row
     * do nothing while it is null.
     */
    private SettingImageBean settingImageBean;
    /**
     * Set to true for non-admin users and passed to the save screen.
     */
    private boolean isHideFormatSDCard = false;
    /**
     * Light-mode pop-up, built once in createPopWindow and then shown and dismissed repeatedly.
     */
    private PopWindow.Builder builder;
    private SharedPreferences sp;
    /**
     * Last light-mode response; a selection in the pop-up changes its lightMode and sends the
     * whole bean back.
     */
    SettingLightBean settingLightBean;

    /**
     * Index into mApp.listBindingByAccountBean.data from the "position" extra; -1 means no index
     * was given.
     */
    private int mPosition;
    public String TAG = getClass().getSimpleName();
    MainApplication mApp = (MainApplication) MainApplication.getInstance();

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice.
     */
    @Override
    public void initParms(Bundle parms) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // initView dereferences item without a check, so this extra must be present.
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devNoList = (DeviceGroupListBean.DataBean.DevGroupListBean) getIntent().getSerializableExtra("group");
    }

    /**
     * Stores the capability info and reveals the cloud and 4G rows. It then requests the light
     * mode and image parameters, whose answers arrive in getgetLightmodeSuccess and
     * getImageParamSuccess. The rows are only ever made visible here, never hidden.
     */
    @Override
    public void getInfoSuccess(final DevInfoBean bean) {
        this.devInfoBean = bean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (item.isAdmin && bean.result.bCloudSupport) {
                    ll_cloud_main.setVisibility(View.VISIBLE);
                }
                if (bean.result.b4GSupport) {
                    iv_setting_4g.setVisibility(View.VISIBLE);
                }

            }
        });
        // These requests go out from the calling thread, not from inside the runnable.
        presenter.getLightmode(item.devNo);
        presenter.getImageParam(item);
    }


    @Override
    public int bindLayout() {

        return R.layout.activity_settings;
    }

    @Override
    public void initView(View mView) {
        setTooBarTitle("系统设置");
        // The editor is kept in a field because the later callbacks write through it and each one
        // ends with apply.
        sp = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
        edit = sp.edit();
        // Must run before any click on the night-mode row, which uses builder and
        // devsettings_main_listview.
        createPopWindow();
        boolean isOnline = true;
        mPosition = getIntent().getIntExtra("position", -1);
        UtilsLog.LOGE(" position = " + mPosition);
        // Name order is nickname, then deviceName from the matching binding entry, then devNo. For
        // example, nickname empty, deviceName "cam1" gives "cam1". If no entry's iotId matches
        // devNo, the text from the layout stays.
        for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
            if (data.iotId.equals(item.devNo)) {
                if (!TextUtils.isEmpty(item.nickName)) {
                    tvDeviceName.setText(item.nickName);
                } else {
                    if (!TextUtils.isEmpty(data.deviceName)) {
                        tvDeviceName.setText(data.deviceName);
                    } else {
                        tvDeviceName.setText(item.devNo);
                    }
                }
                break;
            }
        }
        // A cached entry wins; otherwise the stored booleans are used, and each defaults to false
        // when nothing was saved.
        devInfoBean = ChannelFragment.devInfoBeanMap.get(item.devNo);
        if (devInfoBean != null) {
            if (item.isAdmin && devInfoBean.result.bCloudSupport) {
                ll_cloud_main.setVisibility(View.VISIBLE);
            }
            if (devInfoBean.result.b4GSupport) {
                iv_setting_4g.setVisibility(View.VISIBLE);
            }
        } else {
            if (sp.getBoolean("bCloudSupport", false)) {
                ll_cloud_main.setVisibility(View.VISIBLE);
            }
            if (sp.getBoolean("b4GSupport", false)) {
                iv_setting_4g.setVisibility(View.VISIBLE);
            }
        }
        // The device counts as online only when getDeviceStatus returns 1. Offline, both rows are
        // disabled and show the cached labels, or the given defaults when nothing was cached.
        if (item != null && !TextUtils.isEmpty(item.devNo)) {
             isOnline = getDeviceStatus(item.devNo)==1;
            setViewEnable(uv_setting_main_night_ode, isOnline);
            setViewEnable(icv_setting_installation, isOnline);
            if (isOnline) {
                presenter.getLightmode(item.devNo);
                presenter.getImageParam(item);
            } else {
                uv_setting_main_night_ode.setRightContent(sp.getString("lightMode", "智能双光"));
                icv_setting_installation.setRightContent(sp.getString("installMode", "吊装"));
            }
        }
        // No permission list means unrestricted access
        boolean canModifyProfile = item.permissions == null;
        // Otherwise a permission with code "modifyprofile" or "all" is required. For example, a
        // list holding only "view", or an empty list, leaves canModifyProfile false and hides
        // ll_setting_isanim.
        if (item.permissions != null) {
            for (SharePermissionConfigBean.DataBean b : item.permissions) {
                if ("modifyprofile".equals(b.code) || "all".equals(b.code)) {
                    canModifyProfile = true;
                    break;
                }
            }
        }
        // Non-admins lose the defend row, and the save screen is told to hide SD formatting.
        if (!item.isAdmin) {
            icv_setting_defend.setVisibility(View.GONE);
            isHideFormatSDCard = true;
        }
        if (!canModifyProfile) {
            ll_setting_isanim.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * A single handler serves every bound row, and each case builds its own intent carrying the
     * device. setConcurrenceClick is called first with the clicked view.
     */
    @OnClick({R.id.icv_setting_defend, R.id.icv_setting_installation, R.id.icv_setting_play, R.id.icv_setting_save, R.id.iv_setting_image, R.id.iv_setting_base, R.id.iv_setting_4g, R.id.iv_setting_icon, R.id.icv_setting_cloud, R.id.icv_setting_cloud_set, R.id.icv_setting_alarm, R.id.rl_device_msg_setting, R.id.uv_setting_main_night_ode, R.id.btn_deleteDevice})
    public void onViewClicked(View v) {
        setConcurrenceClick(v);
        Intent intent = new Intent();


        switch (v.getId()) {
            case R.id.icv_setting_alarm:
                intent.setClass(this, SettingAlarmActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("devInfoBean", devInfoBean);
                startActivity(intent);

                break;
            case R.id.icv_setting_defend:
                intent.setClass(this, SettingDefendActivity.class);
                intent.putExtra("device", item);
                startActivity(intent);
                break;
            case R.id.icv_setting_play:
                intent.setClass(this, SettingsActivity.class);
                intent.putExtra("iotId", item.devNo);
                startActivity(intent);
                break;
            case R.id.icv_setting_save:
                intent.setClass(this, SettingSaveActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("isHideFormatSDCard", isHideFormatSDCard);
                startActivity(intent);
                break;
            case R.id.icv_setting_cloud:
                // The cloud screen gets the device and "cloudsetting" = 1 in a Bundle and is
                // started through mContext.
                intent.setClass(mContext, CloudMessageActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", item);
                bundle.putInt("cloudsetting", 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.icv_setting_cloud_set:
                intent.setClass(mContext, CloudMessageSettingActivity_new.class);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("device", item);
                intent.putExtras(bundle1);
                mContext.startActivity(intent);
                break;
            case R.id.iv_setting_icon:
                intent.setClass(this, SettingOsdActivity.class);
                intent.putExtra("device", item);
                startActivity(intent);
                break;
            case R.id.iv_setting_base:
                intent.setClass(this, SettingBaseActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("deviceInfo", devInfoBean);
                startActivity(intent);
                break;
            case R.id.iv_setting_4g:
                // The ICCID is chosen in order: the one in devInfoBean's _4G block, then the
                // "iccId" preference, and failing both the presenter is asked. Its answer comes
                // back through getCardInfoSuccess or getCardInfoFailed.
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(item.devNo, MODE_PRIVATE);
                String iccid = sharedPreferences.getString("iccId", "");
                if (devInfoBean != null && devInfoBean.result != null && devInfoBean.result._4G != null && !TextUtils.isEmpty(devInfoBean.result._4G.iccid)) {

                    intent.setClass(this, CardMessageActivity.class);
                    intent.putExtra("device", item);
                    intent.putExtra("iccid", devInfoBean.result._4G.iccid);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(iccid)) {
                    intent.setClass(this, CardMessageActivity.class);
                    intent.putExtra("device", item);
                    intent.putExtra("iccid", iccid);
                    startActivity(intent);
                } else {
                    presenter.getCardInfo(item);
                }
                break;
            case R.id.iv_setting_image:
                intent.setClass(this, SettingImageActivity.class);
                intent.putExtra("device", item);
                startActivity(intent);
                break;
            case R.id.rl_device_msg_setting:
                intent.setClass(this, SettingInformationActivity.class);
                intent.putExtra("device", item);
                intent.putExtra("group", devNoList);
                // With a known position, the binding entry's deviceName is sent; otherwise the
                // name currently on screen is sent.
                if (mPosition!=-1){
                    intent.putExtra("deviceName", mApp.listBindingByAccountBean.data.get(mPosition).deviceName);
                }else{
                    intent.putExtra("deviceName", tvDeviceName.getText());
                }

                startActivity(intent);
                break;
            case R.id.uv_setting_main_night_ode:
                // The pop-up opens only after the light mode has loaded. The adapter is rebuilt
                // from the supported modes, and the current mode is marked before showing.
                if (settingLightBean != null) {
                    Log.e("yanglinYBLLLDATAMODE", "   settingLightBean   " + settingLightBean.result.lightModeSupport);
                    mAdapter = new DevLightModeAdapter(this, settingLightBean.result.lightModeSupport);
                    devsettings_main_listview.setAdapter(mAdapter);
                    mAdapter.setLight(settingLightBean.result.lightMode);
                    builder.show();
                } else {
                    ToastUtil.show(this, "设置失败");
                }
                break;
            case R.id.btn_deleteDevice:
                // After confirmation, this screen and the player activity are closed right after
                // deleteDevice is called, without waiting for deleteSuccess. deleteDevice declares
                // a JSONException, which is only printed.
                showTipDialogCancelAndPositive("是否刪除设备", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        try {
                            presenter.deleteDevice(item);
                            AppManager.getAppManager().finishActivity(IPCameraNew_Activity.class);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // Nothing happens until the image parameters have loaded, and a non-zero errorcode
            // shows its message instead. The current choice gets the Warning style: bEnableST true
            // marks the second item, false marks the first.
            case R.id.icv_setting_installation:
                if (settingImageBean != null) {
                    if (settingImageBean.error.errorcode == 0) {
                        PopItemAction.PopItemStyle Installation_NOrmal = PopItemAction.PopItemStyle.Normal;
                        PopItemAction.PopItemStyle Installation_Dia = PopItemAction.PopItemStyle.Normal;

                        if (settingImageBean.result.bEnableST) {
                            Installation_Dia = PopItemAction.PopItemStyle.Warning;
                        } else {
                            Installation_NOrmal = PopItemAction.PopItemStyle.Warning;
                        }
                        popWindow = new PopWindow.Builder(this)
                                .setStyle(PopWindow.PopWindowStyle.PopUp)
                                .addItemAction(new PopItemAction("正装", Installation_NOrmal, new PopItemAction.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The cached bean is changed before the request.
                                        // setImageParamSuccess then re-fetches on success, so the
                                        // row shows the device's own value.
                                        settingImageBean.result.bEnableST = false;
                                        presenter.setImageParam(item, JSON.toJSONString(settingImageBean.result));
                                    }
                                }))
                                .addItemAction(new PopItemAction("吊装", Installation_Dia, new PopItemAction.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        settingImageBean.result.bEnableST = true;
                                        presenter.setImageParam(item, JSON.toJSONString(settingImageBean.result));
                                    }
                                }))
                                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel, new PopItemAction.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        popWindow.dismiss();
                                    }
                                }))
                                .create();
                        popWindow.show();
                    } else {
                        ToastUtil.show(this, settingImageBean.error.message);
                    }
                }
                break;
        }
    }

    /**
     * Returns the existing presenter, or a new one bound to this view while none is set yet.
     */
    @Override
    public SettingsPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingsPresenter(this);

    }

    /**
     * Inflates the light-mode layout once. A tap on position p calls clear, marks p in the static
     * isSelected map, sets lightMode to lightModeSupport[p], sends the bean through setLight and
     * dismisses. For example, a list [autoWhite, autoIR, intelligentColor] and a tap on 1 send
     * lightMode autoIR.
     */
    private void createPopWindow() {
        View view = View.inflate(this, R.layout.layout_setting_time, null);

        devsettings_main_listview = (ListView) view.findViewById(R.id.devsettings_main_listview);
        devsettings_main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.clear();
                DevLightModeAdapter.isSelected.put(position, true);
                mAdapter.setLight(settingLightBean.result.lightModeSupport.get(position));
                settingLightBean.result.lightMode = settingLightBean.result.lightModeSupport.get(position);
                presenter.setLight(item.devNo, settingLightBean);
                builder.disMiss();
            }
        });

        XXFCompatButton xxfuv_setting_main_cancel = view.findViewById(R.id.xxf_dialog_cancle);
        xxfuv_setting_main_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.disMiss();
            }
        });
        // The four margins are 20, 200, 20 and 0 dp, converted to pixels for this screen's
        // density.
        builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(view)
                .setPopWindowMarginsF(AppUtils.dip2px(this, 20), AppUtils.dip2px(this, 200), AppUtils.dip2px(this, 20), AppUtils.dip2px(this, 0));
    }


    /**
     * On errorcode 0 the light mode is re-read, so the row updates only through
     * getgetLightmodeSuccess; otherwise the bean's method string is shown in a toast.
     */
    @Override
    public void setLightmodeSuccess(SettingBaseBean bean) {
        if (bean.error.errorcode == 0) {
            presenter.getLightmode(item.devNo);
        } else
            showToast(bean.method);
    }


    /**
     * Created in initView and shared by the callbacks below.
     */
    SharedPreferences.Editor edit;

    /**
     * Maps the mode codes autoWhite, autoIR and intelligentColor to labels. The label is stored
     * under "lightMode" for offline display. An unknown code changes neither the row nor the
     * stored label.
     */
    @Override
    public void getgetLightmodeSuccess(final SettingLightBean bean) {
        this.settingLightBean = bean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (bean.result.lightMode) {
                    case "autoWhite":
                        uv_setting_main_night_ode.setRightContent("白光模式");
                        edit.putString("lightMode", "白光模式");
                        break;
                    case "autoIR":
                        uv_setting_main_night_ode.setRightContent("红外模式");
                        edit.putString("lightMode", "红外模式");
                        break;
                    case "intelligentColor":
                        uv_setting_main_night_ode.setRightContent("智能双光");
                        edit.putString("lightMode", "智能双光");
                        break;
                }
                edit.apply();
            }
        });
    }

    @Override
    public void setDeviceNameSuccess(BaseObtain bean) {

    }

    /**
     * Closes the player screen and posts a sticky MsgEvent with tag 1, so subscribers that
     * register later still receive it, then finishes.
     */
    @Override
    public void deleteSuccess() {
        AppManager.getAppManager().finishActivity(IPCameraNew_Activity.class);
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
        finish();
    }



    /**
     * Re-reads the parameters only on errorcode 0; a failure changes nothing on screen.
     */
    @Override
    public void setImageParamSuccess(SettingBaseBean baseBean) {
        if (baseBean.error.errorcode == 0) {
            presenter.getImageParam(item);
        }
    }

    /**
     * The row shows only when supportInstallation is 1. That value and the mount label are cached
     * so onFailed can rebuild the row.
     */
    @Override
    public void getImageParamSuccess(final SettingImageBean bean) {
        Log.i(TAG, "   settingImageBean    " + bean.toString());
        this.settingImageBean = bean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.result.supportInstallation == 1) {
                    icv_setting_installation.setVisibility(View.VISIBLE);
                } else {
                    icv_setting_installation.setVisibility(View.GONE);
                }
                edit.putInt("supportInstallation", bean.result.supportInstallation);
                if (bean.result.bEnableST) {
                    icv_setting_installation.setRightContent("吊装");
                    edit.putString("installMode", "吊装");
                } else {
                    icv_setting_installation.setRightContent("正装");
                    edit.putString("installMode", "正装");
                }
                edit.apply();
            }
        });
    }


    /**
     * Opens the login screen; this screen is not finished here.
     */
    @Override
    public void onLogOut() {
        startActivity(new Intent(this, OALoginActivity.class));
    }

    /**
     * The reason is not used. Both rows are rebuilt from the cached values, dimmed to half opacity
     * and disabled. With nothing cached, supportInstallation defaults to 0, so the installation
     * row is hidden.
     */
    @Override
    public void onFailed(String reason) {
        runOnUiThread(() -> {
            sp = getSharedPreferences(item.devNo, Context.MODE_PRIVATE);
            uv_setting_main_night_ode.setRightContent(sp.getString("lightMode", "智能双光"));
            if (sp.getInt("supportInstallation", 0) == 1) {
                icv_setting_installation.setVisibility(View.VISIBLE);
            } else {
                icv_setting_installation.setVisibility(View.GONE);
            }
            icv_setting_installation.setRightContent(sp.getString("installMode", "吊装"));
            uv_setting_main_night_ode.setAlpha(0.5f);
            icv_setting_installation.setAlpha(0.5f);
            uv_setting_main_night_ode.setEnabled(false);
            icv_setting_installation.setEnabled(false);
        });
    }

    /**
     * Reached when the presenter finds no card for the device; only a toast is shown.
     */
    @Override
    public void getCardInfoFailed(DeviceInfoNewBean.DataBean bean2) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(mContext, "未检测到设备的4G卡，请检查设备状态", new Object[0]);
            }
        });
    }

    /**
     * Uses the device returned by the presenter, not the field, as the "device" extra.
     */
    @Override
    public void getCardInfoSuccess(DeviceInfoNewBean.DataBean bean2, String iccId) {
        Intent intent = new Intent();
        intent.setClass(this, CardMessageActivity.class);
        intent.putExtra("device", bean2);
        intent.putExtra("iccid", iccId);
        startActivity(intent);
    }

    /**
     * Pairs with the registration in initParms.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"    onDestory  22222 '");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Tag 1 swaps in the updated device. With a known position, the
     * name is the nickname, or the binding entry's deviceName if the nickname is empty. Without a
     * position, the name changes only for a non-empty nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SettingMainEvent event) {
        if (event.getMsgTag() == 1) {
            Log.i(TAG,"   MSG_EVENT_REFRESH_LIST   "+item.nickName);
            DeviceInfoNewBean.DataBean dateBean = event.getItem();
            item=dateBean;
            if (mPosition!=-1){
                ListBindingByAccountBean.Data data = mApp.listBindingByAccountBean.data.get(mPosition);
                if(dateBean.nickName==null || dateBean.nickName.isEmpty()){
                    tvDeviceName.setText(data.deviceName);
                }else{
                    tvDeviceName.setText(dateBean.nickName);
                }
            }else if(!TextUtils.isEmpty(dateBean.nickName)){
                tvDeviceName.setText(item.nickName);
            }
        }
    }

    @Override
    public void doResume() {

    }
}
