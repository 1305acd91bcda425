/*
 * Drives the add-device flows from a fresh program start through AppDriver. Each test arranges
 * Camera, IotCloud or VendorServer state first, signs in as the demo account and reaches a screen
 * by taps. It then feeds that screen a QR code, a gallery picture or a permission result. Last, it
 * checks the toast, the current activity and the cloud's binding through owns(). Fresh state per
 * test and the shared helpers come from AddDeviceTestBase, whose @Before resets the program's
 * start and whose @After finishes every activity.
 */
package com.talrezo.activity.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.talrezo.AppDriver;
import com.talrezo.PhoneGallery;
import com.talrezo.Start;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.scan.AddDeviceScanActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowScanResult;

import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/** The add-device jobs, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceJobsTest extends AddDeviceTestBase {
    /**
     * Login of a second account that owns and shares a camera; it only signs in directly on
     * IotCloud, never through the app.
     */
    private static final String FRIEND = "13900000002";

    /**
     * Builds the text a camera label carries: pk and dn name the camera and v is the same ali_1
     * value the QR provisioning code is checked for below. For productKey a1FriendPk and
     * deviceName friend-cam it gives ...?pk=a1FriendPk&dn=friend-cam&v=ali_1.
     */
    private String productCode(Camera c) {
        return "https://iot.example.com/qr?pk=" + c.productKey + "&dn=" + c.deviceName + "&v=ali_1";
    }

    /** Share code: the code another account shared (home tab "+") binds its camera, shared. */
    @Test
    public void scanningAShareCodeBindsTheSharedCamera() {
        // The camera must be provisioned and bound to FRIEND before the share code exists, because
        // generateShareQrCode runs in FRIEND's session and shares FRIEND's own device.
        Camera shared = Camera.add("a1FriendPk", "friend-cam");
        shared.provision("Friend-WiFi", "87654321");
        IotCloud.get().bind(FRIEND, shared.productKey, shared.deviceName);
        // issueAuthCode then signIn opens a session for FRIEND directly on the cloud, so the
        // handle call below runs as that account; signOut closes it before the app signs in.
        IotCloud.get().signIn(IotCloud.get().issueAuthCode(FRIEND));
        Map<String, Object> p = new HashMap<>();
        p.put("iotIdList", Collections.singletonList(shared.iotId));
        // The reply's data is a JSON object whose qrKey is the exact text the app must scan.
        String shareCode = ((JSONObject) IotCloud.get().handle("/uc/generateShareQrCode", p).data).getString("qrKey");
        IotCloud.get().signOut();

        signIn();
        grantCamera();
        // grantCamera comes first so the scan screen opens without a permission prompt; the home
        // tab's add button then leads through tv_jump_add_scan to it.
        app.tap("@id/ilop_main_add_btn");
        app.tap("@id/tv_jump_add_scan");
        app.showToCamera(shareCode);

        // A share code binds as a shared device: the scan-bind toast, the friend's camera name on
        // the home tab and the 来自分享 mark on its card.
        assertEquals("扫码绑定成功", app.latestToast());
        app.waitForText("friend-cam");
        app.current(MainActivity.class);
        assertTrue(app.screenText().contains("来自分享"));
    }

    /** Wi-Fi product code: the product page, then discovery binds the camera already on the LAN. */
    @Test
    public void scanningAWifiProductCodeBindsTheCameraOnTheLan() {
        // The demo camera is already provisioned on the home Wi-Fi, so discovery after the product
        // code finds it and binds without provisioning; the rules test
        // aScannedCameraStillInApModeGoesToTheProvisioningSteps covers the unprovisioned case.
        Camera cam = demoCameraOnLan();
        signIn();
        openScan();
        app.showToCamera(productCode(cam));

        app.waitForText(Start.DEMO_DEVICE_NAME);
        app.current(MainActivity.class);
        assertTrue(owns(Start.DEMO_USER, cam));
    }

    /** 4G product code: the cloud's time-window bind. */
    @Test
    public void scanningA4GProductCodeBindsTheCamera() {
        // The cellular camera is online over its own network and bound to nobody, so its product
        // code goes straight to the cloud bind with no Wi-Fi step.
        Camera cam = cellularCamera();
        signIn();
        openScan();
        app.showToCamera(productCode(cam));

        assertEquals("绑定成功", app.latestToast());
        app.waitForText("cell-cam");
        assertTrue(owns(Start.DEMO_USER, cam));
    }

    /** Any other code: the app says the code is wrong and closes the scan screen. */
    @Test
    public void scanningAnotherCodeSaysItIsWrong() {
        signIn();
        openScan();
        // A Wi-Fi join string is neither a product URL nor a share code, so it takes the
        // wrong-format branch.
        app.showToCamera("WIFI:S:Cafe;T:WPA;P:coffee;;");

        assertEquals("二维码格式错误", app.latestToast());
        app.current(MainActivity.class);
    }

    /** Album: the picture picked in the gallery is decoded by the scan kit like a camera frame. */
    @Test
    public void aPictureFromTheAlbumIsScanned() throws Exception {
        Camera cam = cellularCamera();
        signIn();
        openScan();
        // the photo of the camera's label is in the phone's gallery; the user picks it there
        PhoneGallery.save(AppDriver.qrCode(productCode(cam)));
        // The album's pictures load asynchronously, so the wait advances virtual time 100 ms at a
        // time until btnCheck exists.
        app.tap("相册");
        app.waitFor("the gallery's pictures", () -> {
            app.advance(100);
            return app.find("@id/btnCheck") != null;
        });
        // Checking the picture and confirming hands its Uri to the scan screen, which reads it
        // through MediaStore.Images.Media.getBitmap; ShadowMediaStoreBitmap makes that return the
        // saved QR picture.
        app.tap("@id/btnCheck");
        app.tap("Completed");

        app.waitForText("cell-cam");
        assertTrue(owns(Start.DEMO_USER, cam));
    }

    /** "No QR code": the method choice asks for location (and Bluetooth) first, then opens it. */
    @Test
    public void noQrCodeOpensTheMethodChoiceWhichAsksForLocation() {
        signIn();
        openScan();
        // No location or Bluetooth permission has been granted in this test, so the method choice
        // must ask before it opens any method.
        app.tap("没有二维码？");
        AddDeviceMainActivity choice = app.current(AddDeviceMainActivity.class);

        app.tap("热点配网");
        // The first tap does not navigate: it requests exactly these five permissions, in this
        // order, and the choice stays current.
        ShadowActivity.PermissionsRequest asked = shadowOf(choice).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
        app.current(AddDeviceMainActivity.class);

        // Robolectric does not answer permission requests by itself, so the test grants them on
        // the application and then delivers the result with the same request code and names, all
        // granted.
        grantLocation();
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        choice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // After the callback settles, a second tap on the same method now opens
        // AddDeviceByApActivity.
        app.advance(500);
        app.tap("热点配网");
        app.current(AddDeviceByApActivity.class);
        assertTrue(app.screenText().contains("AP配网"));
    }

    /** Wi-Fi from the list, the password, soft-AP provisioning, the bind chain, the home tab. */
    @Test
    public void apProvisioningBindsTheNewCamera() {
        // The scan results hold a weak neighbour at -80 dBm on 2412 MHz and the home network at
        // -40 dBm on 2437 MHz; the Wi-Fi list must show both.
        shadowOf((WifiManager) app.app().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Neighbour", "0a:0b:0c:0d:0e:0f", "[WPA2-PSK-CCMP][ESS]", -80, 2412),
                ShadowScanResult.newInstance(HOME_SSID, HOME_BSSID, "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
        grantLocation();
        signIn();
        openScan();
        app.tap("没有二维码？");
        app.tap("热点配网");
        // Clearing et_ssid first proves that the SSID checked below was filled by the list tap,
        // not left from before.
        app.type("et_ssid", "");
        app.tap("@id/wifi_list_btn");
        // Ten seconds of virtual time let the Wi-Fi scan finish before the list is searched for
        // Neighbour.
        app.advance(10_000);
        app.waitForText("Neighbour");
        app.tap(HOME_SSID);
        assertEquals(HOME_SSID, ((android.widget.EditText) app.view("@id/et_ssid")).getText().toString());
        app.type("et_ssid_pwd", HOME_PASSWORD);
        app.tap("@id/xxf_start_config_two");
        // 连接设备热点 starts soft-AP provisioning; 500 ms and then AddDeviceBiz.JOIN_MS of virtual time
        // let the camera join the home network before the bind chain runs.
        app.tap("连接设备热点");
        app.advance(500);
        app.advance(AddDeviceBiz.JOIN_MS);

        app.waitForText(Start.DEMO_DEVICE_NAME);
        app.current(MainActivity.class);
        // The camera is looked up after the flow; its wifiSsid and wifiPassword show what the app
        // sent to it over the access point.
        Camera cam = demoCamera();
        assertEquals(HOME_SSID, cam.wifiSsid);
        assertEquals(HOME_PASSWORD, cam.wifiPassword);
        assertTrue(owns(Start.DEMO_USER, cam));
    }

    /** The QR code carries the Wi-Fi; the camera that read it binds with the token the app derived. */
    @Test
    public void qrProvisioningBindsTheCameraThatReadTheCode() throws Exception {
        grantLocation();
        signIn();
        openScan();
        app.tap("没有二维码？");
        app.tap("二维码配网");
        assertTrue(app.screenText().contains("二维码配网"));
        app.tap("帮助");
        enterHomeWifi();

        // readQrCode decodes the code the screen drew: a JSON object with the SSID in plain text
        // under s, the password Base64 under p, and fields b, v and t.
        JSONObject code = JSONObject.parseObject(app.readQrCode());
        assertEquals(HOME_SSID, code.getString("s"));
        // p holds the UTF-8 bytes of HOME_PASSWORD in Base64 without line wraps, so decoding with
        // NO_WRAP must give the password back.
        assertEquals(HOME_PASSWORD, new String(Base64.decode(code.getString("p"), Base64.NO_WRAP), "UTF-8"));
        assertEquals("A41BC0229E01", code.getString("b"));
        assertEquals("ali_1", code.getString("v"));
        // t must be exactly six digits, such as 042917; five or seven digits, or any letter, fail
        // the regex.
        assertTrue(code.getString("t").matches("\\d{6}"));

        Camera cam = demoCamera();
        // scanQrCode hands the whole JSON to the camera, which computes its bind token; the
        // assertion ties it to the static sha256Token the activity derived from the same code.
        cam.scanQrCode(code.toJSONString());
        assertEquals("the token the app derived", cam.token, AddDeviceByApActivity.sha256Token);
        // 我知道了 and 已听到提示音 pass the help and prompt-sound steps, after which the screen waits for
        // the bind.
        app.tap("我知道了");
        app.tap("已听到提示音");

        app.waitForText(Start.DEMO_DEVICE_NAME);
        app.current(MainActivity.class);
        assertTrue(owns(Start.DEMO_USER, cam));
    }

    /** LAN discovery lists the camera that joined from the QR code; a tap binds it. */
    @Test
    public void lanDiscoveryListsTheCameraAndATapBindsIt() throws Exception {
        grantLocation();
        signIn();
        openScan();
        app.tap("没有二维码？");
        // 扫码添加 opens the same Wi-Fi form in its LAN mode, whose title carries 局域网配网.
        app.tap("扫码添加");
        assertTrue(app.screenText().contains("二维码配网（局域网配网）"));
        app.tap("帮助");
        enterHomeWifi();
        String code = app.readQrCode();
        app.tap("我知道了");
        app.tap("已听到提示音");

        // Discovery lists the camera by name only after the camera has read the code and
        // LocalDeviceMgr.SCAN_MS of virtual time has passed; tapping that name starts the bind.
        demoCamera().scanQrCode(code);
        app.advance(LocalDeviceMgr.SCAN_MS);
        app.tap(Start.DEMO_DEVICE_NAME);

        // Done once MainActivity is current and shows the new card's 打开设备 button.
        app.waitFor("the home tab", () -> app.current() instanceof MainActivity && app.find("打开设备") != null);
        assertTrue(owns(Start.DEMO_USER, demoCamera()));
    }

    /** AddDeviceChangeActivity (no starter): Wi-Fi opens the method choice, 4G the 4G guide and scan. */
    @Test
    public void deviceTypeChoiceOpensTheWifiOr4GWay() {
        signIn();
        grantCamera();
        // Launched directly with no extras, since none of these flows starts this screen.
        app.launch(AddDeviceChangeActivity.class, null);
        app.tap("Wi-Fi设备");
        app.current(AddDeviceMainActivity.class);
        // back returns to the same type-choice instance, so the 4G branch is tried from it.
        app.back();
        app.tap("4G设备");
        app.current(AddDevice4GActivity.class);
        app.tap("扫描设备二维码");
        app.current(AddDeviceScanActivity.class);
    }

    /** AddDevice4GReverseActivity (no starter): a bind code from the server as a QR code, polled until the camera that scans it is bound. */
    @Test
    public void reverse4GBindsTheCameraThatScansTheCode() throws Exception {
        Camera cam = cellularCamera();
        signIn();
        // The bind code comes from VendorServer; once it arrives it is drawn into
        // add_create_encode_reverse, which the wait detects by the drawable becoming a
        // BitmapDrawable.
        app.launch(AddDevice4GReverseActivity.class, null);
        app.tap("帮助");
        app.waitFor("the bind code", () -> ((android.widget.ImageView) app.view("@id/add_create_encode_reverse")).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        String code = app.readQrCode();
        // The code is exactly eight digits, such as 20481357.
        assertTrue(code.matches("\\d{8}"));

        // After 已扫描 the screen polls; five seconds with no camera scan must leave it where it is.
        app.tap("已扫描");
        app.advance(5_000);
        // no camera has scanned the code yet: the screen keeps waiting
        app.current(AddDevice4GReverseActivity.class);
        // scanBindCode returns true once VendorServer accepts the code for this camera; the next
        // five seconds let a poll see the bind and move on to MainActivity.
        assertTrue(VendorServer.get().scanBindCode(code, cam));
        app.advance(5_000);

        app.waitForText("cell-cam");
        app.current(MainActivity.class);
        assertTrue(owns(Start.DEMO_USER, cam));
    }
}
