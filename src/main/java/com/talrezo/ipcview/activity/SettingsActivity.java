/*
 * Screen for two camera properties, stream quality and forced I-frame. It draws whatever
 * SharePreferenceManager holds, asks SettingsCtrl to fetch the device's values, and redraws each
 * time the manager reports a changed key. A user change reaches the store, and so the screen, only
 * after the cloud accepts it.
 */
package com.talrezo.ipcview.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.talrezo.common.view.UserItemView;
import com.talrezo.ipcview.manager.SettingsCtrl;
import com.talrezo.ipcview.manager.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放设置：直播清晰度（StreamVideoQuality）和快速出图（ForceIFrameSwitch，直播时先要 I 帧）。
 * 打开时从设备读取属性，改动经 SettingsCtrl 写到设备；显示的总是 SharePreferenceManager
 * 里设备报告的值，它一变就刷新。
 */
public class SettingsActivity extends BaseActivity implements SharePreferenceManager.OnCallSetListener {

    /**
     * StreamVideoQuality 0 到 3 的名称。
     */
    public static final String[] QUALITY_NAMES = {"流畅", "标清", "高清", "超清"};

    /**
     * Device id from the launching intent's "iotId" extra; null when the extra is missing, and
     * passed unchanged to every SettingsCtrl call.
     */
    private String iotId;
    private UserItemView iv_ipc_settings_quality;
    private SwitchCompat sw_ipc_settings_iframe;

    @Override
    public void initParms(Bundle parms) {
        iotId = getIntent().getStringExtra("iotId");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ipc_settings;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("播放设置");
        iv_ipc_settings_quality = view.findViewById(R.id.iv_ipc_settings_quality);
        sw_ipc_settings_iframe = view.findViewById(R.id.sw_ipc_settings_iframe);
        // The chosen row index is sent as the quality value itself, so the order of QUALITY_NAMES
        // must match the device's values 0 to 3; picking 标清 sends 1.
        iv_ipc_settings_quality.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("清晰度")
                .setItems(QUALITY_NAMES, (dialog, which) -> update(SharePreferenceManager.KEY_STREAM_VIDEO_QUALITY, which))
                .show());
        // 点击才写设备；setChecked 刷新显示不触发
        sw_ipc_settings_iframe.setOnClickListener(v ->
                update(SharePreferenceManager.KEY_FORCE_I_FRAME_SWITCH, sw_ipc_settings_iframe.isChecked() ? 1 : 0));
        // The listener must be registered before the property reply arrives, or the fetched values
        // would never be drawn; onDestroy removes it again.
        SharePreferenceManager.getInstance().registerOnCallSetListener(this);
        refresh();
    }

    @Override
    public void doBusiness(Context mContext) {
        SettingsCtrl.getInstance().getProperties(iotId);
    }

    private void update(String key, Object value) {
        // A fresh map for each change, because SettingsCtrl holds it until the cloud answers and
        // then stores exactly its entries.
        Map<String, Object> items = new HashMap<>();
        items.put(key, value);
        SettingsCtrl.getInstance().updateSettings(iotId, items);
        // 设备确认前显示原值
        refresh();
    }

    private void refresh() {
        int quality = SharePreferenceManager.getInstance().getStreamVideoQuality();
        // A value outside 0 to 3, such as 5, shows an empty label; an unknown value reads as 0 and
        // shows 流畅.
        iv_ipc_settings_quality.setRightContent(quality >= 0 && quality < QUALITY_NAMES.length ? QUALITY_NAMES[quality] : "");
        sw_ipc_settings_iframe.setChecked(SharePreferenceManager.getInstance().getForceIFrameSwitch());
    }

    @Override
    public void onCallSet(String key) {
        refresh();
    }

    @Override
    protected void onDestroy() {
        // The manager is a process-wide singleton, so a listener left registered would keep this
        // activity referenced and keep redrawing the views of a destroyed screen.
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(this);
        super.onDestroy();
    }

    @Override
    public void doResume() {

    }
}
