/*
 * Drives the alarms tab, the per-camera more-alarms list, the alarm detail, alarm pushes and share
 * notices through AppDriver. Before signing in as OWNER, each test arranges events, pictures,
 * shares or a cloud package on IotCloud and VendorServer. The looper is paused, so every wait
 * advances virtual time until its condition holds. Results are checked both in the rows shown and
 * in the cloud's own records through events() and asAccount. The setup resets the static alarm
 * filter and the program's start and gives OWNER cam001; the teardown finishes all activities.
 */
package com.talrezo.activity.alarm;

import static com.talrezo.AppDriver.asAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talrezo.AppDriver;
import com.talrezo.MainApplication;
import com.talrezo.Start;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.main.fragment.msg.AlarmMSGFragment;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Arrays;

import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/**
 * The alarm and notice jobs, each from the program's start on the stand-ins: the owner
 * signs in with his camera cam001, whose alarm events the cloud stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlarmJobsTest {
    /**
     * Logins of the camera owner and of a second account that owns and shares cam002.
     */
    private static final String OWNER = "13800000001", FRIEND = "13900000002";
    private final AppDriver driver = new AppDriver();
    /**
     * Created fresh in start for every test; addEvents and events() both work on its iotId.
     */
    private Camera cam;

    @Before
    public void start() {
        // The alarm filter is static: a new start of the process begins at "all".
        AlarmMSGFragment.eventType = 0;
        // ownedCamera runs after standIns, on the freshly started cloud.
        Start.standIns();
        cam = Start.ownedCamera(OWNER, "cam001");
    }

    private void signIn() {
        driver.signIn(OWNER);
    }

    @After
    public void end() {
        driver.finishAll();
    }

    /**
     * Adds count events of one type, a minute apart, going back from now minus olderThanMs; type 3
     * gets 人形侦测, any other 移动侦测. For count 3, type 1 and 60000 ms the times are now-60 s, now-120
     * s and now-180 s.
     */
    private void addEvents(int count, int type, long olderThanMs) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            IotCloud.get().addEvent(cam.iotId, type, now - olderThanMs - i * 60_000L, type == 3 ? "人形侦测" : "移动侦测");
        }
    }

    /**
     * Rows come from the adapter's getMItemCount; -1 while the list or its adapter is missing, so
     * a wait for 0 rows cannot pass before the list exists.
     */
    private int rows(String listId) {
        PullRecycleView list = (PullRecycleView) driver.find("@id/" + listId);
        if (list == null || list.getListView().getAdapter() == null) {
            return -1;
        }
        return ((PullRecycleAdapter<?>) list.getListView().getAdapter()).getMItemCount();
    }

    /** The messages tab lists the camera's alarms 20 a page, "more" adds the rest; filter by type; manage, pick, delete. */
    @Test
    public void alarmsTabPagesFiltersAndDeletes() {
        // 22 motion and 3 person events, 25 in all: a first page of 20, and more adds the last 5.
        addEvents(22, 1, 60_000L);
        addEvents(3, 3, 30 * 60_000L);
        signIn();
        driver.tap("消息");
        driver.waitFor("a page of alarms", () -> rows("pr_all_alarm_message") == 20);
        scrollToEnd("pr_all_alarm_message");
        driver.tap("点击加载更多");
        driver.waitFor("the rest", () -> rows("pr_all_alarm_message") == 25);

        driver.tap("@id/tv_alarm_check");
        driver.tap("人形侦测");
        driver.waitFor("person alarms only", () -> rows("pr_all_alarm_message") == 3);

        // In manage mode, tapping a person row picks it and iv_right deletes it, leaving 2 rows
        // and 24 events in the cloud.
        driver.tap("管理");
        driver.tap("人形侦测");
        driver.tap("@id/iv_right");
        driver.waitFor("the alarm deleted", () -> rows("pr_all_alarm_message") == 2);
        assertEquals(24, events());
    }

    /** Scrolls the list to its end (the "more" footer), as a person flings it. */
    private void scrollToEnd(String listId) {
        PullRecycleView list = (PullRecycleView) driver.view("@id/" + listId);
        // Position itemCount - 2 brings the load-more row into view; the 100 ms advance lets
        // layout run before the tap.
        list.getListView().scrollToPosition(list.getListView().getAdapter().getItemCount() - 2);
        driver.advance(100);
    }

    /** The alarm detail from a row: picture and text, play in the player, save the picture into the album, delete. */
    @Test
    public void alarmDetailPlaysDownloadsAndDeletes() throws Exception {
        // Only the newer event gets the stored picture; its detail is the one opened and
        // downloaded.
        IotCloud.Event event = IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 60_000L, "移动侦测");
        IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 120_000L, "移动侦测");
        event.picUrl = IotCloud.get().storePicture(PICTURE);
        signIn();
        driver.tap("消息");
        driver.waitFor("the alarms", () -> rows("pr_all_alarm_message") == 2);
        driver.tap("移动侦测");
        driver.current(AlarmMessageItemActivity.class);
        driver.waitForText(event.eventDesc);

        driver.tap("查看视频");
        driver.current(IPCameraNew_Activity.class);
        driver.back();

        // The first 下载 comes before any permission is granted; the grants then let the second tap
        // save.
        driver.tap("下载");
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        driver.tap("下载");
        driver.waitFor("the picture saved", () -> "图片已保存到相册".equals(driver.latestToast()));
        // The album must hold exactly one file of PICTURE's length, so the saved picture kept its
        // size.
        File[] saved = new File(AppUtils.getAlbumPath()).listFiles();
        assertEquals(1, saved.length);
        assertEquals(PICTURE.length, saved[0].length());

        driver.tap("删除");
        driver.tap("确定");
        // Deleting returns to MainActivity; of the two events, one row and one cloud event remain.
        driver.waitFor("back on the list", () -> driver.current() instanceof MainActivity);
        driver.waitFor("one alarm left", () -> rows("pr_all_alarm_message") == 1);
        assertEquals(1, events());
    }

    /** An alarm push: its notification opens MessageActivity, which ends on that alarm; its video button opens the player. */
    @Test
    public void alarmFromPushPlays() {
        signIn();
        // A type 3 detection from 20 s ago raises the person-alarm push that tapNotification then
        // opens.
        cam.detect(3, System.currentTimeMillis() - 20_000L);
        driver.tapNotification();
        driver.current(AlarmMessageNotifi_Activity.class);
        driver.waitFor("the pushed alarm with its camera", () -> driver.find("设备：cam001") != null
                && driver.find("人形侦测") != null);
        // The group line reads 来自：我的设备, since cam001 is OWNER's own camera, not a shared one.
        assertEquals("来自：我的设备", ((TextView) driver.view("@id/tv_alarm_group")).getText().toString());
        driver.tap("查看视频");
        driver.current(IPCameraNew_Activity.class);
    }

    /** "More" on a device card: that camera's alarms 20 a page, and the admin deletes the chosen ones. */
    @Test
    public void moreAlarmsFromTheDeviceCard() {
        // 21 events give a full first page of 20 and a single row on the next.
        addEvents(21, 1, 60_000L);
        signIn();
        driver.waitFor("the device card", () -> driver.find("@id/rl_query_more") != null);
        driver.tap("@id/rl_query_more");
        driver.current(AlarmMessageActivity.class);
        driver.waitFor("a page of alarms", () -> rows("pr_alarm_message") == 20);
        scrollToEnd("pr_alarm_message");
        driver.tap("点击加载更多");
        driver.waitFor("the last one", () -> rows("pr_alarm_message") == 21);

        // Deleting one picked row leaves 20 rows and 20 cloud events.
        driver.tap("管理");
        driver.tap("移动侦测");
        driver.tap("@id/iv_right");
        driver.waitFor("the alarm deleted", () -> rows("pr_alarm_message") == 20);
        assertEquals(20, events());
    }

    /** Share notices: accept one (the home tab then shows the shared camera), then clear them all. */
    @Test
    public void noticesAcceptAndClear() {
        Camera friendCam = Start.ownedCamera(FRIEND, "cam002");
        // FRIEND shares cam002 to OWNER by phone, which reaches OWNER as a notice with 接受 and 拒绝.
        Start.shareByPhone(FRIEND, friendCam, OWNER);
        signIn();
        driver.tap("消息");
        driver.tap("通知");
        driver.waitFor("the notice", () -> driver.find("接受") != null);
        driver.tap("接受");
        // homeHas reads MainApplication's device list, so the accept counts only once the home
        // data is refreshed with the friend's camera.
        driver.waitFor("the shared camera on the home tab", () -> homeHas(friendCam.iotId));

        driver.tap("@id/tv_msg_clear");
        driver.waitFor("no notices", () -> driver.find("暂无数据") != null && rows("pr_all_notify_message") == 0);
        // After clearing, the cloud's notice list, read as OWNER, must be empty too, not only the
        // screen.
        assertTrue(((JSONObject) asAccount(OWNER, "/uc/getShareNoticeList", "pageNo", 1, "pageSize", 50).data).getJSONArray("data").isEmpty());
    }

    /** Picking a camera: the manage / delete toggle shows for my own camera, not for one shared with me. */
    @Test
    public void manageToggleOnlyForTheAdmin() {
        Camera friendCam = Start.ownedCamera(FRIEND, "cam002");
        // FRIEND's share key is scanned for OWNER directly on the cloud, so cam002 becomes OWNER's
        // shared device without the app.
        IotCloud.Reply code = asAccount(FRIEND, "/uc/generateShareQrCode", "iotIdList", Arrays.asList(friendCam.iotId), "sceneIdList", Arrays.asList());
        asAccount(OWNER, "/uc/scanBindByShareQrCode", "qrKey", ((JSONObject) code.data).getString("qrKey"));
        addEvents(2, 1, 60_000L);
        IotCloud.get().addEvent(friendCam.iotId, 3, System.currentTimeMillis() - 60_000L, "人形侦测");
        signIn();
        driver.tap("消息");
        driver.waitFor("my camera's alarms", () -> rows("pr_all_alarm_message") == 2);
        // 管理 shows for cam001, which OWNER owns, and is gone after picking cam002, which OWNER
        // only holds by a share.
        assertTrue(driver.view("管理").isShown());

        driver.tap("@id/rl_alarm_move");
        driver.tap("cam002");
        driver.waitFor("the shared camera's alarm", () -> rows("pr_all_alarm_message") == 1 && driver.find("人形侦测") != null);
        assertNull(driver.find("管理"));

        driver.tap("@id/rl_alarm_move");
        driver.tap("cam001");
        driver.waitFor("my camera's alarms again", () -> rows("pr_all_alarm_message") == 2 && driver.find("管理") != null);
    }

    // ---------------------------------------------------------------- the rules and error paths under these jobs

    /** With a cloud package the alarms tab's window is its lifecycle (7 days here), not the default 3 days. */
    @Test
    public void cloudPackageSetsTheAlarmWindow() throws Exception {
        // Registers the free7 package on VendorServer; the post then claims it for cam001 on
        // OWNER's identity.
        VendorServer.get().addCloudPackage("free7", "7天云存", "7天循环录像", 1, 7, 1, 0, 1);
        post("/get_free_commodity", "{\"commodityCode\":\"free7\",\"devNo\":\"" + cam.iotId + "\",\"ownerIdentityId\":\""
                + IotCloud.get().account(OWNER).identityId + "\"}");
        // One event a minute old and one 5 × 24 × 3600000 = 432000000 ms old, which is five days:
        // outside a 3-day window but inside 7, so two rows appear only under the package's window.
        addEvents(1, 1, 60_000L);
        addEvents(1, 1, 5 * 24 * 3600_000L);
        signIn();
        driver.tap("消息");
        driver.waitFor("both alarms in the tab", () -> rows("pr_all_alarm_message") == 2);
    }

    /** A failed query: "more" offers its retry, the tab its empty state, from which the type filter asks again. */
    @Test
    public void failedQueryOffersRetry() {
        addEvents(3, 1, 60_000L);
        signIn();
        // While unreachable, the more list shows its retry row; restoring the cloud and tapping it
        // loads all three.
        IotCloud.get().setUnreachable(true);
        driver.tap("@id/rl_query_more");
        driver.waitForText("加载失败，点击重试");
        IotCloud.get().setUnreachable(false);
        driver.tap("加载失败，点击重试");
        driver.waitFor("the alarms in more", () -> rows("pr_alarm_message") == 3);
        driver.back();

        // Unreachable again, the tab ends in its empty state; picking 全部 in the type filter
        // queries again and shows the three.
        IotCloud.get().setUnreachable(true);
        driver.tap("消息");
        driver.waitFor("the empty state", () -> driver.find("暂无数据") != null);
        IotCloud.get().setUnreachable(false);
        driver.tap("@id/tv_alarm_check");
        driver.tap("全部");
        driver.waitFor("the alarms in the tab", () -> rows("pr_all_alarm_message") == 3);
    }

    /** On this API level (35) the system grants the photos and videos, not the old storage write: the download asks for no more. */
    @Test
    public void downloadNeedsOnlyTheMediaPermissions() {
        IotCloud.Event event = IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 60_000L, "移动侦测");
        event.picUrl = IotCloud.get().storePicture(PICTURE);
        signIn();
        driver.tap("消息");
        driver.waitFor("the alarm", () -> rows("pr_all_alarm_message") == 1);
        driver.tap("移动侦测");
        driver.waitForText(event.eventDesc);
        driver.tap("下载");
        // Only the two media permissions are granted, none of the storage ones, and the second 下载
        // still saves.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        driver.tap("下载");
        driver.waitFor("the picture saved", () -> "图片已保存到相册".equals(driver.latestToast()));
    }

    /** A delete that cannot reach the cloud says so, ends the waiting and keeps the alarms. */
    @Test
    public void failedDeleteSaysSoAndKeepsTheAlarms() {
        addEvents(2, 1, 60_000L);
        signIn();
        driver.tap("消息");
        driver.waitFor("the alarms", () -> rows("pr_all_alarm_message") == 2);
        // The delete fails while unreachable: the failure toast shows, the 加载中... text is gone and
        // both rows stay.
        IotCloud.get().setUnreachable(true);
        driver.tap("管理");
        driver.tap("移动侦测");
        driver.tap("@id/iv_right");
        driver.waitFor("the failure told", () -> "事件删除失败".equals(driver.latestToast()));
        assertNull(driver.find("加载中..."));
        assertEquals(2, rows("pr_all_alarm_message"));

        IotCloud.get().setUnreachable(false);
        driver.tap("首页");
        driver.tap("@id/rl_query_more");
        driver.waitFor("the alarms in more", () -> rows("pr_alarm_message") == 2);
        // The same failure in the more-alarms list; once the cloud is reachable again it still
        // holds both events.
        IotCloud.get().setUnreachable(true);
        driver.tap("管理");
        driver.tap("移动侦测");
        driver.tap("@id/iv_right");
        driver.waitFor("the failure told in more", () -> "事件删除失败".equals(driver.latestToast()) && driver.find("加载中...") == null);
        assertEquals(2, rows("pr_alarm_message"));
        IotCloud.get().setUnreachable(false);
        assertEquals(2, events());
    }

    /** "More alarms" and the messages tab each keep their own rows: back on the tab, a row still opens its own alarm. */
    @Test
    public void moreAlarmsLeavesTheTabsRows() {
        addEvents(2, 1, 60_000L);
        addEvents(1, 3, 30 * 60_000L);
        signIn();
        driver.tap("消息");
        driver.tap("@id/tv_alarm_check");
        driver.tap("人形侦测");
        // The tab is filtered to its one person alarm before more lists all three; back on the tab
        // it still has that row, which opens the person alarm.
        driver.waitFor("the person alarm", () -> rows("pr_all_alarm_message") == 1);
        driver.tap("首页");
        driver.tap("@id/rl_query_more");
        driver.waitFor("all alarms in more", () -> rows("pr_alarm_message") == 3);
        driver.back();
        driver.tap("消息");
        assertEquals(1, rows("pr_all_alarm_message"));
        driver.tap("人形侦测");
        driver.current(AlarmMessageItemActivity.class);
        driver.waitForText("人形侦测");
    }

    /** Refusing a share notice binds nothing, and the answered notice keeps no buttons. */
    @Test
    public void refusedNoticeBindsNothing() {
        Camera friendCam = Start.ownedCamera(FRIEND, "cam002");
        Start.shareByPhone(FRIEND, friendCam, OWNER);
        signIn();
        driver.tap("消息");
        driver.tap("通知");
        driver.waitFor("the notice", () -> driver.find("拒绝") != null);
        driver.tap("拒绝");
        // Refusing leaves one row without buttons, status 0 on the cloud's notice, and cam002
        // neither in OWNER's bindings nor on the home tab.
        driver.waitFor("the notice answered, without its buttons", () -> driver.find("拒绝") == null && driver.find("接受") == null
                && rows("pr_all_notify_message") == 1);
        assertTrue(String.valueOf(asAccount(OWNER, "/uc/getShareNoticeList", "pageNo", 1, "pageSize", 50).data).contains("\"status\":0"));
        assertTrue(!String.valueOf(asAccount(OWNER, "/uc/listBindingByAccount", "pageNo", 1, "pageSize", 100).data).contains(friendCam.iotId));
        assertTrue(!homeHas(friendCam.iotId));
    }

    /**
     * Posts the JSON to VendorServer's baseUrl plus path and asserts the reply contains code 0,
     * with the whole reply as the failure message; a non-2xx status makes getInputStream throw.
     */
    private static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(VendorServer.get().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    private boolean homeHas(String iotId) {
        MainApplication app = (MainApplication) MainApplication.getInstance();
        // True once home data is loaded and some device's devNo equals the iotId; false while
        // deviceInfoNewBean is still null.
        return app.deviceInfoNewBean != null && app.deviceInfoNewBean.data.stream().anyMatch(d -> iotId.equals(d.devNo));
    }

    /** A red pixel, as PNG. */
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /**
     * Counts cam's events of every type (eventType 0) over all time, up to 1000, by counting
     * eventId in the reply text: splitting gives one piece more than there are matches, so three
     * events give four pieces and a count of 3.
     */
    private int events() {
        return IotCloud.get().handle("/vision/customer/event/query", map("iotId", cam.iotId, "beginTime", 0L,
                "endTime", Long.MAX_VALUE, "eventType", 0, "pageStart", 0, "pageSize", 1000)).data.toString().split("eventId").length - 1;
    }

    /**
     * Pairs alternating keys and values, so map("a", 1, "b", 2) gives {a=1, b=2}; keys must be
     * Strings, and an odd count throws on the missing value.
     */
    private static java.util.Map<String, Object> map(Object... keyValues) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}

