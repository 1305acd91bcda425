/*
 * Drives the app end to end from the command line. It prepares the servers, cloud, cameras,
 * gallery and Wi-Fi that the app talks to, launches the launcher activity through AppDriver, and
 * prints the first screen. It then splits the steps property on semicolons and performs each step,
 * printing the screen text and saving a screenshot after every one. The static helpers build that
 * world and hold no per-run state; the instance keeps the driver, how many toasts were already
 * printed, and the camera that reads codes. A failing step saves a failure screen and ends the run
 * without failing the test.
 */
package com.talrezo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.talrezo.activity.adddevice.ShadowMediaStoreBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/**
 * The program's start: {@code mvn -B test -Dtest=Start [-Dsteps="step; step; ..."]}.
 * <p>
 * Starts the stand-ins a phone would reach (the vendor's server on 127.0.0.1, the IoT cloud with the
 * demo account, a camera in reach, the home Wi-Fi the phone is on), launches MainApplication and the
 * launcher activity under Robolectric, prints the text on screen (a switch, check box or radio button
 * with [on] or [off] after its text, and "toast: TEXT" for the newest toast shown since the last step)
 * and writes a PNG of it under target/screens/, then performs the steps, printing the screen after each:
 * <pre>
 *   tap LABEL          tap the view showing this text, or "@id/name"
 *   longpress LABEL    long-press it
 *   scroll LABEL       scroll the lists on screen down until LABEL shows
 *   pull LABEL         pull the list with this text or "@id/name" down from its top and let go (refresh)
 *   type NAME TEXT     type TEXT into the field with id NAME
 *   back               the back key
 *   wait LABEL         wait until LABEL is on screen, letting up to 3 minutes of the app's time pass
 *   wait MS            let MS milliseconds pass
 *   signin             agree to the privacy dialog if asked and sign in with the demo account
 *   allow              answer the permission prompt that is up with "Allow"
 *   hold LABEL MS      press the view, keep it pressed MS ms, let go
 *   touch LABEL        a tap delivered as touch events (for views that react to touch, not click)
 *   seek IDNAME N      drag the slider with this id name to the value N
 *   drag IDNAME DX     drag the view with this id name sideways by DX px
 *   camera NAME [4g]   put another camera in reach: a Wi-Fi one, or a 4G one online over its own network
 *   show TEXT          hold a QR code with TEXT up to the phone's camera (the scan screen)
 *   photo [TEXT]       a picture is saved in the phone's gallery: a QR code with TEXT, or a plain picture
 *   camscan            the camera put in reach last reads the QR code the app shows
 *   alarm NAME motion|person [N]  camera NAME detects N (1) times, a minute apart, the last now: its SD card
 *                      keeps each clip, the cloud gets each event with a picture, the owner's phone the push
 *   push               tap the newest alarm notification
 *   record NAME MINUTES  camera NAME's SD card holds a recording of the last MINUTES minutes of today
 *   firmware NAME VERSION  firmware VERSION is published for camera NAME
 *   version V          app version V is published (the app offers it when it checks)
 *   sms IDNAME         type the code the vendor's server texted last into the field IDNAME
 *   friend PHONE       another person has an account PHONE (password pass1234) and a camera PHONE-cam
 *   friendscan PHONE   that person scans the QR code on screen (a share code)
 *   friendshare PHONE  that person shares PHONE-cam with the signed-in account by its phone number
 *   elsewhere          the signed-in account signs in on another phone (the app finds out at its next request)
 *   relaunch           the app is started again from the launcher, its saved state kept
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp", shadows = ShadowMediaStoreBitmap.class)
public class Start {
    /** The demo account the vendor's server knows. */
    public static final String DEMO_USER = "13800138000";
    public static final String DEMO_PASSWORD = "demo1234";
    /** The camera in reach (powered, waiting to be provisioned). */
    public static final String DEMO_PRODUCT_KEY = "a1IPCDemo01";
    public static final String DEMO_DEVICE_NAME = "IPC_DEMO_0001";
    /** The product of the 4G cameras that "camera NAME 4g" puts in reach. */
    public static final String DEMO_4G_PRODUCT_KEY = "a1IPC4GDemo";
    /** The home Wi-Fi the phone is on; the cameras have it in reach too. */
    public static final String HOME_SSID = "Home-WiFi";
    public static final String HOME_PASSWORD = "12345678";
    public static final String HOME_BSSID = "a4:1b:c0:22:9e:01";
    /** The cloud-storage plans on sale. */
    public static final String EVENT_PLAN = "事件录像7天月卡";
    public static final String STREAM_PLAN = "连续录像7天月卡";
    /** The password of another person's account (see {@link #friend}). */
    public static final String FRIEND_PASSWORD = "pass1234";

    /**
     * One driver for the whole run: every step acts on the app through it, and the screen dumps
     * read from it.
     */
    private final AppDriver app = new AppDriver();
    /**
     * How many toasts have been printed so far; show prints a toast only when the driver's count
     * has grown past this.
     */
    private int toasts;
    /** The camera put in reach last (the one that reads the codes the app shows). */
    private Camera inReach;

    /**
     * Puts the stand-ins in the state a person would find: the demo account, a camera in reach, the
     * phone on its home Wi-Fi (the only network its Wi-Fi list shows), which the cameras reach too.
     */
    public static void standIns() {
        // Each part is reset before anything is added to it, so the demo account and the camera
        // added below go into a cleared state.
        IotCloud.get().reset();
        Camera.reset();
        VendorServer.get().reset();
        VendorServer.get().start();
        VendorServer.get().addAccount(DEMO_USER, DEMO_PASSWORD);
        PhoneGallery.reset();
        Camera.addNetwork(HOME_SSID, HOME_PASSWORD);
        cameraInReach(DEMO_DEVICE_NAME, false);
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network as the active one, so the app sees the phone as online
        // over Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connection info and the single scan result carry the same SSID and BSSID, so the
        // network the phone is on is also the only entry in its scan list.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID(HOME_SSID);
        shadowOf(wifi).setBSSID(HOME_BSSID);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(HOME_SSID, HOME_BSSID, "[WPA2-PSK-CCMP][ESS]", -40, 2437)));
    }

    /**
     * Puts a camera in reach, powered and bound to nobody: a Wi-Fi one in access-point mode (waiting to
     * be provisioned), or a 4G one online over its own network.
     */
    public static Camera cameraInReach(String deviceName, boolean cellular) {
        // 4G cameras get their own product key, a cellular net type and go online at once; Wi-Fi
        // cameras are returned just as Camera.add made them.
        Camera camera = Camera.add(cellular ? DEMO_4G_PRODUCT_KEY : DEMO_PRODUCT_KEY, deviceName);
        if (cellular) {
            camera.netType = "NET_CELLULAR";
            camera.setOnline(true);
        }
        return camera;
    }

    /** A camera on the home Wi-Fi (provisioned, online) that this account owns in the cloud. */
    public static Camera ownedCamera(String login, String deviceName) {
        // Unlike cameraInReach, this camera is provisioned onto the home network and bound to the
        // login in the cloud before the app sees it.
        Camera camera = Camera.add("a1IpcPk", deviceName);
        camera.provision(HOME_SSID, HOME_PASSWORD);
        IotCloud.get().bind(login, camera.productKey, deviceName);
        return camera;
    }

    /** What the vendor sells: two cloud-storage plans and one 4G data package. Billing answers unpaid. */
    public static void catalogue() {
        VendorServer.get().addCloudPackage("CS-E7-1", EVENT_PLAN, "event_7d", 2, 7, 1, 9.9, 1);
        VendorServer.get().addCloudPackage("CS-S7-1", STREAM_PLAN, "stream_7d", 1, 7, 1, 19.9, 1);
        VendorServer.get().add4gPackage("4G-10G-1", "10G月包", 19.9, 10L * 1024 * 1024);
    }

    /** Another person: an account under this phone number, with one camera of their own, PHONE-cam. */
    public static Camera friend(String phone) {
        // The account is created before the camera is bound to it. The camera is named PHONE-cam,
        // and the friendshare step finds it by that name.
        VendorServer.get().addAccount(phone, FRIEND_PASSWORD);
        return ownedCamera(phone, phone + "-cam");
    }

    /** That person's phone shares their camera with the account of this phone number: a share notice goes to it. */
    public static IotCloud.Reply shareByPhone(String from, Camera camera, String toPhone) {
        // The target's identity is looked up first. A reply other than 200 is returned unchanged,
        // so the caller prints why the lookup failed and no share is sent.
        IotCloud.Reply found = AppDriver.asAccount(from, "/user/account/identity/query", "opType", 2, "phone", toPhone);
        if (found.code != 200) {
            return found;
        }
        // The share names its target by the identityId from the lookup, not by phone number.
        return AppDriver.asAccount(from, "/uc/shareDevicesAndScenes", "iotIdList", Arrays.asList(camera.iotId),
                "targetIdentityId", ((JSONObject) found.data).getString("identityId"));
    }

    @Test
    public void run() throws Exception {
        standIns();
        // The camera that standIns put in reach reads the codes for camscan until a camera step
        // replaces it.
        inReach = Camera.find(DEMO_PRODUCT_KEY, DEMO_DEVICE_NAME);
        catalogue();
        System.out.println("stand-ins: vendor server " + VendorServer.get().baseUrl() + ", demo account "
                + DEMO_USER + " / " + DEMO_PASSWORD + ", camera in reach " + DEMO_PRODUCT_KEY + "/" + DEMO_DEVICE_NAME);
        System.out.println("the phone is on Wi-Fi " + HOME_SSID + ", password " + HOME_PASSWORD);

        app.launch(StartActivity.class, null);
        show("start");
        // With no steps property only the start screen is printed.
        String steps = System.getProperty("steps", "");
        int n = 0;
        // Empty pieces, such as from a trailing or doubled semicolon, are skipped and not counted.
        // For example, "tap A;; back" saves step1 and step2.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            n++;
            System.out.println("\n>> " + step);
            try {
                perform(step);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("step failed: " + e.getMessage());
                show("step" + n + "-failed");
                return;
            }
            // Once the app has ended its process there is no screen left to show, so the remaining
            // steps are dropped.
            if (app.appEnded()) {
                System.out.println("the app ended its process");
                return;
            }
            show("step" + n);
        }
    }

    private void perform(String step) {
        // Splits only at the first whitespace, leaving the verb and everything after it as one
        // string, so labels may contain spaces.
        String[] words = step.split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "tap":
                app.tap(rest);
                break;
            case "longpress":
                app.longPress(rest);
                break;
            case "scroll":
                if (app.scrollTo(rest) == null) {
                    throw new AssertionError("no \"" + rest + "\" in the lists on screen");
                }
                break;
            case "pull":
                app.pullDown(rest);
                break;
            case "type": {
                // Splits once more into the field id and the text, spaces included; with no text,
                // the field is typed an empty string.
                String[] field = rest.split("\\s+", 2);
                app.type(field[0], field.length > 1 ? field[1] : "");
                break;
            }
            case "back":
                app.back();
                break;
            case "wait":
                // Only a bare run of digits counts as a duration. Anything else, even "10s", is
                // treated as a label to wait for.
                if (rest.matches("\\d+")) {
                    app.advance(Long.parseLong(rest));
                } else {
                    waitFor(rest);
                }
                break;
            case "signin":
                // Every open activity is closed first, so sign-in starts with no screens left over
                // from earlier steps.
                app.finishAll();
                app.signIn(DEMO_USER, DEMO_PASSWORD);
                break;
            case "allow":
                app.allow();
                break;
            case "hold": {
                // Splits only before the trailing digits, so the label keeps its inner spaces:
                // "hold Talk button 2000" gives "Talk button" and 2000.
                String[] held = rest.split("\\s+(?=\\d+$)");
                if (held.length != 2) {
                    throw new IllegalArgumentException("hold LABEL MS");
                }
                app.hold(held[0], Long.parseLong(held[1]));
                break;
            }
            case "touch":
                app.touch(rest);
                break;
            case "seek":
            case "drag": {
                String[] moved = rest.split("\\s+");
                // Both verbs take exactly an id name and a signed integer; for example, "drag knob
                // -40" moves the view 40 px to the left.
                if (moved.length != 2 || !moved[1].matches("-?\\d+")) {
                    throw new IllegalArgumentException(words[0] + (words[0].equals("seek") ? " IDNAME N" : " IDNAME DX"));
                }
                if (words[0].equals("seek")) {
                    app.seek(moved[0], Integer.parseInt(moved[1]));
                } else {
                    app.drag(moved[0], Integer.parseInt(moved[1]));
                }
                break;
            }
            case "camera": {
                String[] camera = rest.split("\\s+");
                // Accepts a single name, or a name followed by exactly "4g"; "camera x 5g" or
                // three words are rejected.
                if (camera[0].isEmpty() || camera.length > 2 || camera.length == 2 && !camera[1].equals("4g")) {
                    throw new IllegalArgumentException("camera NAME [4g]");
                }
                // The new camera replaces inReach, so later camscan steps use it.
                inReach = cameraInReach(camera[0], camera.length == 2);
                break;
            }
            case "show":
                app.showToCamera(rest);
                break;
            case "photo":
                // An empty rest saves a plain picture; otherwise the text is drawn as a QR code.
                // Either way the picture becomes the gallery's newest.
                System.out.println("saved " + PhoneGallery.save(rest.isEmpty() ? PhoneGallery.plainPicture() : AppDriver.qrCode(rest)));
                break;
            case "camscan": {
                String code = app.readQrCode();
                // A cellular camera hands the code to the vendor server to bind it, and a Wi-Fi
                // camera reads the code itself, where a null result counts as unused.
                boolean used = "NET_CELLULAR".equals(inReach.netType) ? VendorServer.get().scanBindCode(code, inReach)
                        : inReach.scanQrCode(code) != null;
                System.out.println(inReach.deviceName + " read " + code + (used ? "" : ", and could not use it"));
                break;
            }
            case "alarm": {
                String[] a = rest.split("\\s+");
                // Needs a name and motion or person, plus an optional count made only of digits;
                // four words or any other kind are rejected.
                if (a.length < 2 || a.length > 3 || !a[1].matches("motion|person") || a.length == 3 && !a[2].matches("\\d+")) {
                    throw new IllegalArgumentException("alarm NAME motion|person [N]");
                }
                Camera camera = camera(a[0]);
                int times = a.length > 2 ? Integer.parseInt(a[2]) : 1;
                long now = System.currentTimeMillis();
                // i counts down so the oldest event comes first: with N = 3 the detections happen
                // at now − 2 min, now − 1 min and now.
                for (int i = times - 1; i >= 0; i--) {
                    camera.detect("person".equals(a[1]) ? 3 : 1, now - i * 60_000L);
                }
                break;
            }
            case "push":
                app.tapNotification();
                break;
            case "record": {
                String[] a = rest.split("\\s+");
                if (a.length != 2 || !a[1].matches("\\d+")) {
                    throw new IllegalArgumentException("record NAME MINUTES");
                }
                // The arithmetic is in epoch seconds, and the start is clamped to midnight so a
                // recording never reaches into yesterday: at 00:10, "record cam 30" covers 00:00
                // to 00:10.
                long now = System.currentTimeMillis() / 1000;
                camera(a[0]).addRecording(Math.max(todayStartSec(), now - Long.parseLong(a[1]) * 60), now, 0);
                break;
            }
            case "firmware": {
                String[] a = rest.split("\\s+");
                if (a.length != 2) {
                    throw new IllegalArgumentException("firmware NAME VERSION");
                }
                Camera camera = camera(a[0]);
                IotCloud.get().offerFirmware(camera.iotId, camera.firmware, a[1], 8_388_608L);
                break;
            }
            case "version":
                if (rest.isEmpty()) {
                    throw new IllegalArgumentException("version V");
                }
                VendorServer.get().setAppVersion(rest, "修复已知问题", false, VendorServer.get().baseUrl() + "/app.apk");
                break;
            case "sms": {
                // Only the newest code the server texted is used; if none was sent, the step fails
                // instead of typing nothing.
                String code = VendorServer.get().newestVerifyCode();
                if (code == null) {
                    throw new IllegalStateException("no code was texted");
                }
                app.type(rest, code);
                break;
            }
            case "friend":
                // The phone must be one run of non-space characters, since it becomes both the
                // account and the camera's name prefix.
                if (!rest.matches("\\S+")) {
                    throw new IllegalArgumentException("friend PHONE");
                }
                friend(rest);
                break;
            case "friendscan": {
                // The other account scans the code read off the app's current screen, and the
                // server's reply message is printed as that person's phone would show it.
                IotCloud.Reply reply = AppDriver.asAccount(rest, "/uc/scanBindByShareQrCode", "qrKey", app.readQrCode());
                System.out.println(rest + "'s phone: " + reply.message);
                break;
            }
            case "friendshare": {
                // The share goes to whichever account the cloud currently has signed in.
                IotCloud.Account me = IotCloud.get().currentAccount();
                if (me == null) {
                    throw new IllegalStateException("no account is signed in");
                }
                // The friend's camera is found by the PHONE-cam name that friend() gave it.
                System.out.println(rest + "'s phone: " + shareByPhone(rest, camera(rest + "-cam"), me.phone).message);
                break;
            }
            case "elsewhere":
                // The app is not told directly; it only learns of the change when its next request
                // is refused.
                IotCloud.get().invalidateToken();
                break;
            case "relaunch":
                app.relaunch();
                break;
            default:
                throw new IllegalArgumentException("unknown step \"" + words[0] + "\" (see the list in Start's javadoc and the README)");
        }
        // Every step that completes ends by settling, so late background answers land before the
        // next step or the screen dump.
        quiet();
    }

    /** Waits until the label is on screen while the app's time passes (the clock runs 5 times fast). */
    private void waitFor(String label) {
        // Each round checks the label and then advances app time by 100 ms, giving at most 1800
        // rounds, or 180,000 ms of app time. The 20 ms real sleep lets background threads deliver
        // between rounds, and an interrupt ends the wait without failing.
        for (long ms = 0; app.find(label) == null; ms += 100) {
            if (ms >= 180_000) {
                throw new AssertionError("no \"" + label + "\" within 3 minutes");
            }
            app.advance(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The camera in reach with this device name. */
    private static Camera camera(String name) {
        // The first camera with a matching device name wins; product keys are not compared.
        for (Camera camera : Camera.all()) {
            if (camera.deviceName.equals(name)) {
                return camera;
            }
        }
        throw new IllegalArgumentException("no camera " + name);
    }

    /** Midnight today, in epoch seconds. */
    public static long todayStartSec() {
        // Uses the default time zone, so midnight is local midnight.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 turns the milliseconds into the epoch seconds that recordings use.
        return c.getTimeInMillis() / 1000;
    }

    /** Lets background answers arrive: settles until the screen text stays the same for half a second. */
    private void quiet() {
        // Settles repeatedly, restarting the 500 ms clock whenever the text changes, and stops
        // after 500 ms of unchanged text or 5 s in all. Example: text that changes last at 0.3 s
        // returns near 0.8 s.
        String last = app.screenText();
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 5000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 500) {
            app.settle();
            String now = app.screenText();
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void show(String name) throws Exception {
        quiet();
        // Only the newest toast is printed, even when several appeared since the last screen, and
        // the count keeps it from being printed twice.
        if (app.toastCount() > toasts) {
            toasts = app.toastCount();
            System.out.println("toast: " + app.latestToast());
        }
        System.out.println(app.screenText());
        // A null file means nothing was drawn; the screen text above is still printed either way.
        File png = app.screenshot(name);
        System.out.println("(screen: " + (png == null ? "nothing drawn" : png.getPath()) + ")");
    }
}
