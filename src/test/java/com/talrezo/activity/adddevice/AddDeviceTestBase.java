/*
 * Base for the add-device tests: it holds the AppDriver each test drives and resets the program's
 * start before each test. After each test it finishes every activity, so no screen carries over.
 * Its helpers grant permissions on the application shadow, walk to the scan screen, fill the Wi-Fi
 * form, fetch cameras by Start's constants and read ownership from the cloud. Native graphics mode
 * lets QR codes be drawn and read back as real bitmaps.
 */
package com.talrezo.activity.adddevice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrezo.AppDriver;
import com.talrezo.MainApplication;
import com.talrezo.Start;
import com.talrezo.activity.scan.AddDeviceScanActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.Camera;
import standin.IotCloud;

/**
 * What the add-device tests share: the stand-ins of the program's start (the phone on its home Wi-Fi),
 * signing in, the permissions a user gave before, the Wi-Fi step and the cameras in reach.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMediaStoreBitmap.class)
public abstract class AddDeviceTestBase {
    static final String HOME_SSID = Start.HOME_SSID;
    static final String HOME_PASSWORD = Start.HOME_PASSWORD;
    static final String HOME_BSSID = Start.HOME_BSSID;
    /**
     * JUnit builds a new instance for every test, so each test gets its own driver.
     */
    final AppDriver app = new AppDriver();

    @Before
    public void standIns() {
        Start.standIns();
    }

    @After
    public void end() {
        app.finishAll();
    }

    MainApplication mApp() {
        return (MainApplication) app.app();
    }

    /** Signs in as the demo account from the program's start and waits for the home tab's data. */
    void signIn() {
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        // signIn returns before the home tab's queries finish; waiting until both beans on
        // MainApplication are set keeps later taps off an empty tab.
        app.waitFor("the home tab's data", () -> mApp().deviceGroupListBean != null && mApp().livingHomeQueryBean != null);
    }

    /** The user allowed the camera and pictures before. */
    void grantCamera() {
        // Both the newer media permission and the older storage ones are granted, so the scan
        // screen finds whichever it checks already allowed.
        shadowOf(app.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The user allowed location and Bluetooth before (what AddDeviceMainActivity asks for). */
    void grantLocation() {
        shadowOf(app.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /** From the home tab's empty group page to the scan screen. */
    void openScan() {
        grantCamera();
        app.tap("@id/ilop_main_add_big_btn");
        app.current(AddDeviceScanActivity.class);
    }

    /** Step one of the Wi-Fi provisioning screen: the home network, then "next". */
    void enterHomeWifi() {
        app.type("et_ssid", HOME_SSID);
        app.type("et_ssid_pwd", HOME_PASSWORD);
        // Taps next after both fields, so callers continue from the step after the Wi-Fi form.
        app.tap("@id/xxf_start_config_two");
    }

    Camera demoCamera() {
        return Camera.find(Start.DEMO_PRODUCT_KEY, Start.DEMO_DEVICE_NAME);
    }

    /** The demo camera, already on the home network (provisioned and online). */
    Camera demoCameraOnLan() {
        Camera c = demoCamera();
        // provision puts the camera on the same SSID and password the phone uses, which is what
        // LAN discovery needs.
        c.provision(HOME_SSID, HOME_PASSWORD);
        return c;
    }

    /** A 4G camera in reach, online over its own network (bound to nobody). */
    static Camera cellularCamera() {
        // cameraInReach gives the camera named cell-cam, the name the 4G tests wait for on the
        // home tab.
        return Start.cameraInReach("cell-cam", true);
    }

    /** Whether the account owns the camera in the cloud. */
    static boolean owns(String login, Camera c) {
        // Asks listBindingByDev for owner bindings (owned 1) on the first page of ten; true only
        // for exactly one owner whose identityId is the login's account, so no owner or two owners
        // both give false.
        Map<String, Object> p = new HashMap<>();
        p.put("iotId", c.iotId);
        p.put("owned", 1);
        p.put("pageNo", 1);
        p.put("pageSize", 10);
        JSONArray owners = ((JSONObject) IotCloud.get().handle("/uc/listBindingByDev", p).data).getJSONArray("data");
        return owners.size() == 1 && owners.getJSONObject(0).getString("identityId").equals(IotCloud.get().account(login).identityId);
    }
}
