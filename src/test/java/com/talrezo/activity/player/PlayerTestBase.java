/*
 * Shared base for the player tests. Before each test it sets up through Start.standIns() and binds
 * camera "cam001" to OWNER. After each test it finishes every activity and stops every HTTP server
 * that clipServer started. The looper is PAUSED, so nothing on the main thread runs until
 * advance() or driver.settle() runs it, and openPlayer and playAlarm both end with 500 ms of
 * advance so the player is playing before the test looks. The fixed 360×760 dp screen keeps view
 * widths the same from run to run, which the arithmetic in dragTimeLineTo depends on.
 */
package com.talrezo.activity.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.talrezo.AppDriver;
import com.talrezo.MainApplication;
import com.talrezo.Start;
import com.talrezo.activity.alarm.AlarmMessageItemActivity;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.OkHttp3Util;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/**
 * What the player's tests share: one camera bound to the owner, signing in from the program's start,
 * opening the player from the camera's card, letting the stand-in streams play, touching views.
 */
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp")
public abstract class PlayerTestBase {
    static final String OWNER = "13800000021";
    final AppDriver driver = new AppDriver();
    Camera cam;
    /**
     * Every server clipServer creates, kept so that end() can stop it.
     */
    private final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void start() {
        Start.standIns();
        cam = Start.ownedCamera(OWNER, "cam001");
    }

    @After
    public void end() {
        driver.finishAll();
        // stop(0) closes each server without waiting for open exchanges.
        servers.forEach(server -> server.stop(0));
    }

    void signIn() {
        signIn(OWNER);
    }

    void signIn(String login) {
        driver.signIn(login);
    }

    /** Signs in and taps the camera's card on the home tab: the player opens and plays live. */
    IPCameraNew_Activity openPlayer() {
        return openPlayer(OWNER);
    }

    IPCameraNew_Activity openPlayer(String login) {
        signIn(login);
        // Waits for the card and then for the first device's permissions in MainApplication's
        // deviceInfoNewBean, so the tap comes after both have arrived.
        driver.waitFor("the camera's card", () -> driver.find("@id/fl_device") != null);
        // the card's permissions come in a request of their own
        MainApplication app = (MainApplication) MainApplication.getInstance();
        driver.waitFor("the camera's permissions", () -> !app.deviceInfoNewBean.data.get(0).permissions.isEmpty());
        driver.tap("@id/fl_device");
        IPCameraNew_Activity player = driver.current(IPCameraNew_Activity.class);
        advance(500);
        return player;
    }

    /** From the messages tab: the alarm showing this text, then its video, which opens the player. */
    IPCameraNew_Activity playAlarm(String alarm) {
        driver.tap("消息");
        driver.waitFor("the alarm", () -> driver.find(alarm) != null);
        driver.tap(alarm);
        driver.current(AlarmMessageItemActivity.class);
        // The video button must both exist and be enabled before it is tapped.
        driver.waitFor("the alarm's video", () -> driver.find("查看视频") != null && driver.view("查看视频").isEnabled());
        driver.tap("查看视频");
        IPCameraNew_Activity player = driver.current(IPCameraNew_Activity.class);
        advance(500);
        return player;
    }

    /** Lets time pass on the main looper (the stand-in streams play in its time), a tenth of a second at a time. */
    void advance(long ms) {
        // Steps of at most 100 ms, with a shorter last one, settling the driver after each; for
        // example, advance(250) idles 100, 100, then 50 ms.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            driver.settle();
        }
    }

    void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The event uses the same uptime as down time and event time, x as given, y fixed at 10
        // and no meta state, and it is dispatched straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
        driver.settle();
    }

    /** Drags the time line so that the given second of the day lies under its cursor (it starts at 0:00). */
    void dragTimeLineTo(int secondsOfDay) {
        View ruler = driver.view("@id/time_rule_view_");
        touch(ruler, MotionEvent.ACTION_DOWN, 300);
        // The drag moves left by width × seconds / 7200, so one ruler width is two hours. On a
        // 1,000 px ruler, 900 s gives 125 px and ends at x = 175.
        touch(ruler, MotionEvent.ACTION_MOVE, 300 - ruler.getWidth() * secondsOfDay / 7200f);
        touch(ruler, MotionEvent.ACTION_UP, 300 - ruler.getWidth() * secondsOfDay / 7200f);
        advance(500);
    }

    String text(String idName) {
        return ((TextView) driver.view("@id/" + idName)).getText().toString();
    }

    List<String> album(String suffix) {
        List<String> names = new ArrayList<>();
        String[] all = new File(AppUtils.getAlbumPath()).list();
        // list() returns null when the folder does not exist, which counts here as no files.
        for (String name : all == null ? new String[0] : all) {
            if (name.endsWith(suffix)) {
                names.add(name);
            }
        }
        return names;
    }

    /** The owner bought a cloud plan for the camera before (paid at the vendor). */
    void buyCloudPlan() throws IOException {
        Start.catalogue();
        IotCloud.Account account = IotCloud.get().account(OWNER);
        // Orders plan "CS-E7-1" for this camera through /createorder after Start.catalogue(). The
        // order number in the reply is then marked paid on VendorServer, and the test fails if
        // that returns false.
        String body = new OkHttp3Util.BuilderCall().add("ownerIdentityId", account.identityId).add("userid", account.userId)
                .add("iotId", cam.iotId).add("commodityCode", "CS-E7-1").setPostRequestUrl("/createorder")
                .requestCall().execute().body().string();
        assertTrue(VendorServer.get().markPaid(new Gson().fromJson(body, CloudStorageOrderBean.class).body.orderNo));
    }

    /** A clip host on this machine. */
    String clipServer(int size) throws IOException {
        // Port 0 lets the system choose a free port, which is read back for the URL; every path
        // answers 200 with size zero bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length in the headers equals the bytes written, so a finished download can be
            // recognised by its file size.
            exchange.sendResponseHeaders(200, size);
            exchange.getResponseBody().write(new byte[size]);
            exchange.close();
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4";
    }

    static long todayStartSec() {
        return Start.todayStartSec();
    }
}
