package com.talrezo.activity.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.scan.AddDeviceScanActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Camera;
import standin.IotCloud;

/** The rules and error paths the add-device jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceRulesTest extends AddDeviceTestBase {
    private String demoProductCode() {
        return "https://iot.example.com/qr?pk=" + Start.DEMO_PRODUCT_KEY + "&dn=" + Start.DEMO_DEVICE_NAME + "&v=ali_1";
    }

    /** The bind chain asks who owns the camera: another account's camera is not bound, and the app says so. */
    @Test
    public void aCameraOfAnotherAccountIsNotBound() {
        Camera cam = demoCameraOnLan();
        IotCloud.get().bind("13900000003", cam.productKey, cam.deviceName);
        signIn();
        openScan();
        app.showToCamera(demoProductCode());

        app.waitFor("the refusal", () -> "设备已被绑定".equals(app.latestToast()));
        assertFalse(owns(Start.DEMO_USER, cam));
        assertTrue(owns("13900000003", cam));
    }

    /**
     * After a product code, discovery binds only a camera already on the LAN: one still in access-point
     * mode (no bind token yet) is left to the provisioning steps, which the screen falls back to.
     */
    @Test
    public void aScannedCameraStillInApModeGoesToTheProvisioningSteps() {
        signIn();
        openScan();
        app.showToCamera(demoProductCode());
        AddDeviceByApActivity screen = app.current(AddDeviceByApActivity.class);

        app.advance(5_000);
        assertEquals(View.VISIBLE, app.view("@id/fl_ap_one").getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(com.jalrebex.android.R.id.fl_ap_three).getVisibility());
        assertFalse(screen.isFinishing());
        assertNull(app.latestToast());
    }

    /** Soft-AP provisioning that finds no camera ends in the dialog offering a retry or the QR way. */
    @Test
    public void apProvisioningWithNoCameraOffersRetryOrTheQrWay() {
        Camera.reset();
        grantLocation();
        signIn();
        openScan();
        app.tap("没有二维码？");
        app.tap("热点配网");
        enterHomeWifi();
        app.tap("连接设备热点");
        app.advance(121_000);

        app.waitForText("莫慌~您还可以二维码配网方式进行网络配置");
        app.tap("确定");
        assertEquals("qr", AddDeviceByApActivity.addType);
        assertTrue(app.screenText().contains("二维码配网"));
    }

    /** Location refused for good: the method choice offers the app's settings page instead of asking again. */
    @Test
    public void locationRefusedForGoodOffersTheSettings() {
        signIn();
        openScan();
        app.tap("没有二维码？");
        AddDeviceMainActivity choice = app.current(AddDeviceMainActivity.class);
        app.tap("二维码配网");
        ShadowActivity.PermissionsRequest asked = shadowOf(choice).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        choice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        app.settle();

        app.tap("去设置");
        ShadowActivity.IntentForResult opened = shadowOf(choice).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(10, opened.requestCode);
        Intent settings = opened.intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.app().getPackageName(), settings.getDataString());
    }

    /** A camera added from a room's (empty) page is moved into that room after the bind, also when Android has rebuilt the page. */
    @Test
    public void aCameraAddedFromARoomsPageGoesIntoThatRoom() {
        Camera cam = demoCameraOnLan();
        IotCloud.get().signIn(IotCloud.get().issueAuthCode(Start.DEMO_USER));
        Map<String, Object> p = new HashMap<>();
        p.put("name", "MyHome");
        String homeId = (String) IotCloud.get().handle("/living/home/create", p).data;
        p.put("homeId", homeId);
        p.put("name", "客厅");
        String roomId = (String) IotCloud.get().handle("/living/home/room/create", p).data;
        IotCloud.get().signOut();

        signIn();
        AppDriver.find(app.current().getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        app.settle();
        app.rotate();
        openScan();
        app.showToCamera(demoProductCode());
        app.waitForText(Start.DEMO_DEVICE_NAME);

        Map<String, Object> q = new HashMap<>();
        q.put("homeId", homeId);
        q.put("roomId", roomId);
        q.put("pageNo", 1);
        q.put("pageSize", 10);
        app.waitFor("the move", () -> ((JSONObject) IotCloud.get().handle("/living/home/room/device/query", q).data)
                .getJSONArray("items").size() == 1);
        assertEquals(cam.iotId, ((JSONObject) IotCloud.get().handle("/living/home/room/device/query", q).data)
                .getJSONArray("items").getJSONObject(0).getString("iotId"));
    }

    /** With no network a scanned code is not sent anywhere: the app says the network is down. */
    @Test
    public void withoutANetworkAScanSaysSo() {
        signIn();
        openScan();
        ConnectivityManager cm = (ConnectivityManager) app.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.showToCamera(demoProductCode());

        assertEquals(app.app().getString(com.jalrebex.android.R.string.account_network_anomaly), app.latestToast());
        app.current(AddDeviceScanActivity.class);
    }

    /** A share code the cloud refuses (here: one it never issued) gives the cloud's message. */
    @Test
    public void aRefusedShareCodeGivesTheCloudsMessage() {
        signIn();
        openScan();
        app.showToCamera("THING_SHARE_0123456789abcdef");

        app.waitFor("the message", () -> app.current() instanceof MainActivity);
        assertEquals("二维码已过期", app.latestToast());
    }
}
