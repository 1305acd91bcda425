/*
 * Instruction screen for adding a 4G device. Its single button opens the QR scan screen and closes
 * this one.
 */
package com.talrezo.activity.adddevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.activity.scan.AddDeviceScanActivity;
import com.talrezo.base.BaseActivity;

/**
 * Adding a 4G device (from AddDeviceChangeActivity): after the SIM card is in and the device is
 * powered, the user scans the QR code on the device; the scan screen binds a NET_CELLULAR product
 * through the cloud's time-window bind.
 */
public class AddDevice4GActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_add_device_4g;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("添加4G设备");
        view.findViewById(R.id.xxf_4g_scan_device).setOnClickListener(v -> {
            // Passes the tapped view to the base activity's setConcurrenceClick before navigating.
            setConcurrenceClick(v);
            startActivity(new Intent(AddDevice4GActivity.this, AddDeviceScanActivity.class));
            // This screen finishes, so back from the scan screen skips it.
            finish();
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
