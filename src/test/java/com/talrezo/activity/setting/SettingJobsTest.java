/*
 * Drives each camera settings screen from a fresh start. signIn builds IotCloud with the demo
 * account owning one provisioned camera, and optionally a home with named rooms, then signs in
 * through the app; openSettings opens SettingActivity from the card's menu. Each test taps a row,
 * makes a change, waits until cam holds the new value and then waits for the screen to show it, so
 * both the request and the screen's reading of the answer are covered. waitForCamera wraps
 * driver.waitFor around cam, and advance here counts seconds, not milliseconds.
 */
package com.talrezo.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.setting.alarm.SettingAlarmMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import standin.Camera;
import standin.IotCloud;

/**
 * The device-settings jobs, each from the program's start: sign in, the device card's
 * "…" menu, "设备设置", then the screens on the camera stand-in; each checks what the camera
 * keeps and what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingJobsTest {

    private final AppDriver driver = new AppDriver();
    private Camera cam;

    /**
     * Stores the opened camera in cam, which waitForCamera and the assertions read.
     */
    private void openSettings(String netType) {
        cam = openSettings(driver, netType);
    }

    /** Signs in with one bound camera of the given network and opens its settings from the device card. */
    static Camera openSettings(AppDriver driver, String netType, String... rooms) {
        Camera cam = signIn(driver, netType, rooms);
        // Waits for the card's menu button, taps it and chooses "设置".
        driver.waitFor("device card", () -> driver.find("@id/rl_card_pop") != null);
        driver.tap("@id/rl_card_pop");
        driver.tap("设置");
        driver.current(SettingActivity.class);
        return cam;
    }

    /**
     * The stand-ins of the program's start with the demo account owning one online camera (and the
     * given rooms in its home), then the sign-in through the app's screens.
     */
    private static Camera signIn(AppDriver driver, String netType, String... rooms) {
        Start.standIns();
        // The camera gets its network type and Wi-Fi name and password before it is bound to the
        // demo user.
        Camera c = Camera.add("a1IpcPk", "cam001");
        c.netType = netType;
        c.provision("Home-WiFi", "12345678");
        IotCloud.get().bind(Start.DEMO_USER, "a1IpcPk", "cam001");
        // Rooms are made directly on IotCloud: a session from an auth code, a home, each room in
        // that home, then signOut, so the app's sign-in below starts with no session open.
        if (rooms.length > 0) {
            IotCloud.get().signIn(IotCloud.get().issueAuthCode(Start.DEMO_USER));
            // The home's id is the data of the create reply, cast to String.
            String homeId = (String) IotCloud.get().handle("/living/home/create", java.util.Collections.singletonMap("name", "我的家")).data;
            for (String room : rooms) {
                java.util.Map<String, Object> p = new java.util.HashMap<>();
                p.put("homeId", homeId);
                p.put("name", room);
                IotCloud.get().handle("/living/home/room/create", p);
            }
            IotCloud.get().signOut();
        }
        driver.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        return c;
    }

    private void waitForCamera(String what, java.util.function.Predicate<Camera> condition) {
        driver.waitFor(what, () -> condition.test(cam));
    }

    /**
     * advance(1) is one second of driver time.
     */
    private void advance(long seconds) {
        driver.advance(seconds * 1000);
    }

    /** The hub: night mode and installation mode are set on the camera and shown from its answer. */
    @Test
    public void hubSetsNightAndInstallationMode() {
        openSettings("NET_WIFI");
        // Waits for the night-mode value the camera reports before changing it.
        driver.waitForText("智能双光");
        driver.tap("@id/uv_setting_main_night_ode");
        driver.tap("红外模式");
        // "红外模式" is kept as lightMode "autoIR", and the label is awaited only after the camera
        // holds it.
        waitForCamera("light mode", c -> "autoIR".equals(c.setting("lightmode").getString("lightMode")));
        driver.waitForText("红外模式");

        driver.tap("@id/icv_setting_installation");
        driver.tap("吊装");
        // The ceiling-mount choice turns on bEnableST in the image setting, and the label shows
        // after going back.
        waitForCamera("ceiling mount", c -> c.setting("image").getBooleanValue("bEnableST"));
        driver.back();
        driver.waitForText("吊装");
    }

    /** Deleting the device unbinds it and goes back to the home tab without its card. */
    @Test
    public void hubDeletesTheDevice() {
        openSettings("NET_WIFI");
        // The name is read before deleting, because the card's absence is then found by that text.
        String name = ((TextView) driver.view("@id/tv_device_name")).getText().toString();
        driver.tap("@id/btn_deleteDevice");
        driver.tap("确定");
        driver.waitFor("home screen", () -> driver.current() instanceof MainActivity);
        driver.waitFor("card gone", () -> driver.find(name) == null);
        java.util.Map<String, Object> page = new java.util.HashMap<>();
        page.put("pageNo", 1);
        page.put("pageSize", 20);
        // The first page of 20 bindings from IotCloud no longer mentions the camera's iotId.
        assertFalse(String.valueOf(IotCloud.get().handle("/uc/listBindingByAccount", page).data).contains(cam.iotId));
    }

    /** Alarm switch, motion-detection sound and the detection area. */
    @Test
    public void alarmSwitchSoundAndArea() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_alarm");
        // The switch is tapped twice, and each time the test waits for bEnable to change: off,
        // then on.
        driver.tap("@id/sb_setting_alarm");
        waitForCamera("alarm off", c -> !c.setting("alarm").getBooleanValue("bEnable"));
        driver.tap("@id/sb_setting_alarm");
        waitForCamera("alarm on", c -> c.setting("alarm").getBooleanValue("bEnable"));

        driver.tap("移动侦测");
        driver.current(SettingAlarmMsgActivity.class);
        driver.tap("@id/sb_setting_alarm_msg_sound");
        waitForCamera("alarm sound on", c -> c.setting("mdetect").getJSONObject("alarmsound").getBooleanValue("enable"));

        driver.tap("告警区域");
        driver.current(SettingAlarmAreaActivity.class);
        driver.tap("添加区域");
        driver.tap("保存");
        driver.waitFor("back on detection", () -> driver.current() instanceof SettingAlarmMsgActivity);
        // The rects array is read as soon as the detection screen is back, and holds the one added
        // area.
        assertEquals(1, cam.setting("mdetect").getJSONArray("rects").size());
        // A second passes before the row is reopened and its count text awaited.
        advance(1);
        driver.tap("告警区域");
        driver.waitForText("已设置1个区域（最多4个）");
    }

    /** The guard time plan is saved to the camera; leaving with unsaved changes asks first. */
    @Test
    public void alarmGuardTimePlan() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_alarm");
        driver.tap("移动侦测");
        driver.tap("告警时间段");
        driver.current(SettingAlarmTimeActivity.class);
        // Turns off all-time, picks the first weekday entry, confirms and saves; the camera then
        // keeps a task with bAllTime false and one time section.
        driver.tap("@id/sb_alarm_time_message_setting");
        driver.tap("@id/iv_cloud_item_week_name");
        driver.tap("确定");
        driver.tap("保存");
        waitForCamera("a plan of one section", c -> {
            JSONObject task = c.setting("mdetect").getJSONObject("task");
            return !task.getBooleanValue("bAllTime") && task.getJSONArray("time").size() == 1;
        });

        // Changing the switch again leaves unsaved edits, so back stays on the screen with a
        // dialog, and "继续编辑" keeps it open.
        driver.tap("@id/sb_alarm_time_message_setting");
        driver.tap("@id/ll_left_title");
        assertTrue(driver.current() instanceof SettingAlarmTimeActivity);
        driver.tap("继续编辑");
        assertTrue(driver.current() instanceof SettingAlarmTimeActivity);
    }

    /** The alarm sound list comes from the camera; the one chosen is kept. */
    @Test
    public void alarmSoundChoice() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_alarm");
        driver.tap("移动侦测");
        driver.tap("@id/icv_setting_alarm_msg_sound");
        driver.current(SettingDevSoundActivity.class);
        driver.tap("强烈警告音");
        driver.tap("完成");
        // The sound shown as "强烈警告音" is kept as "StrongAlarm" in mdetect's alarmsound.
        waitForCamera("sound chosen", c -> "StrongAlarm".equals(c.setting("mdetect").getJSONObject("alarmsound").getString("sound_name")));
        driver.waitForText("强烈警告音");
    }

    /** Basic: device volume shown, time format changed, Wi-Fi network changed (a short password refused). */
    @Test
    public void basicTimeAndWifi() {
        openSettings("NET_WIFI");
        driver.tap("@id/iv_setting_base");
        // The basic screen shows the device volume, 80, reported by the camera.
        driver.waitForText("80");

        driver.tap("时间设置");
        driver.current(SettingTimeActivity.class);
        driver.waitForText("GMT+08:00");
        driver.tap("@id/iv_setting_time_format");
        driver.tap("12小时制");
        // The 12-hour choice is kept as the string "12" in timeFormat.
        waitForCamera("12-hour clock", c -> "12".equals(c.setting("time").getString("timeFormat")));
        driver.waitForText("12小时制");
        driver.back();

        driver.tap("网络设置");
        driver.current(SettingNetMainActivity.class);
        // The current SSID comes from cam.wifiSsid, set by provision.
        driver.waitForText(cam.wifiSsid);
        driver.tap("连接其他Wi-Fi");
        driver.type("et_dialog_note", "Office-5G");
        // The same dialog field takes the SSID first and then the password.
        driver.tap("确定");
        // a password under 8 characters is refused, and the dialog stays for another
        driver.type("et_dialog_note", "office1");
        driver.tap("确定");
        // "office1" has 7 characters and is refused; "office-pass" has 11 and is accepted, after
        // which the camera's SSID changes.
        assertEquals("密码应为8到63位", driver.latestToast());
        driver.type("et_dialog_note", "office-pass");
        driver.tap("确定");
        waitForCamera("new Wi-Fi", c -> "Office-5G".equals(c.wifiSsid));
        advance(1);
        driver.waitForText("Office-5G");
    }

    /** Basic: a wired camera's address is read, edited, saved, and shown again as the camera reports it. */
    @Test
    public void basicWiredAddress() {
        openSettings("NET_WIFI");
        // cabled is set after settings open but before the network screen, which then shows the
        // MAC from the eth setting.
        cam.cabled = true;
        driver.tap("@id/iv_setting_base");
        driver.tap("网络设置");
        driver.current(SettingNetMainActivity.class);
        driver.waitForText(cam.setting("eth").getString("mac"));
        String[][] rows = {{"iv_setting_ip", "10.0.8.20"}, {"iv_setting_mask", "255.255.0.0"},
                {"iv_setting_gateway", "10.0.8.254"}, {"iv_setting_dns", "10.0.8.253"}};
        // Each row's dialog takes one address: IP, mask, gateway, DNS.
        for (String[] row : rows) {
            driver.tap("@id/" + row[0]);
            driver.type("et_dialog_note", row[1]);
            driver.tap("确定");
        }
        driver.tap("@id/btn_save_ip");
        // Saving turns DHCP off and leaves the typed address and DNS on the camera.
        waitForCamera("static address", c -> !c.setting("eth").getBooleanValue("bDHCP")
                && "10.0.8.20".equals(c.setting("eth").getString("addr"))
                && "10.0.8.253".equals(c.setting("eth").getString("dns")));
        advance(1);
        // The network screen is left and reopened, so each value shown is read back from the
        // camera.
        driver.back();
        driver.tap("网络设置");
        for (String[] row : rows) {
            driver.waitForText(row[1]);
        }
        // The DHCP switch sets bDHCP back to true.
        driver.tap("@id/sb_setting_getip");
        waitForCamera("DHCP again", c -> c.setting("eth").getBooleanValue("bDHCP"));
    }

    /** Maintenance: the camera's firmware and no upgrade; reboot the camera, and back to the home screen. */
    @Test
    public void maintenanceReboot() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_defend");
        driver.current(SettingDefendActivity.class);
        driver.waitForText("当前版本" + cam.firmware);
        // With no firmware offered by the cloud, neither upgrade button exists.
        assertNull(driver.find("取消升级"));
        assertNull(driver.find("升级固件"));
        driver.tap("重启设备");
        driver.tap("确认");
        // One confirmed reboot is counted once on the camera, and the app then returns to
        // MainActivity.
        waitForCamera("rebooted", c -> c.reboots == 1);
        driver.waitFor("home screen", () -> driver.current() instanceof MainActivity);
    }

    /** Maintenance: a firmware the cloud offers is confirmed, followed to the end and reported. */
    @Test
    public void maintenanceOtaUpgrade() {
        openSettings("NET_WIFI");
        // Offers V1.3.0 over V1.2.0, 8,388,608 bytes (8 MiB) in size.
        IotCloud.get().offerFirmware(cam.iotId, "V1.2.0", "V1.3.0", 8_388_608L);
        driver.tap("@id/icv_setting_defend");
        driver.current(SettingDefendActivity.class);
        driver.waitForText("检查到新版本 ，是否升级");
        driver.tap("确认");
        // Up to 30 rounds of 2 s, 60 s in all, stopping early once the success text shows;
        // waitForText then checks it.
        for (int i = 0; i < 30 && driver.find("设备升级成功") == null; i++) {
            advance(2);
        }
        driver.waitForText("设备升级成功");
        JSONObject info = JSONObject.parseObject(String.valueOf(IotCloud.get().handle("/thing/ota/info/queryByUser",
                java.util.Collections.singletonMap("iotId", cam.iotId)).data));
        // The cloud's OTA record now gives V1.3.0 as the current version.
        assertEquals("V1.3.0", info.getString("currentVersion"));
    }

    /** Storage: the recording mode is chosen on its own screen, the recording length in minutes, then the SD card formatted with progress. */
    @Test
    public void storageRecordModeAndFormat() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_save");
        driver.current(SettingSaveActivity.class);
        driver.waitForText("全天录像");
        // the recording length, in the minutes the camera keeps
        driver.tap("录像时长");
        driver.tap("20分钟");
        // The 20-minute choice is kept as packettimelen 20 in the first record_params entry.
        waitForCamera("recording length", c -> c.setting("record").getJSONArray("record_params").getJSONObject(0).getIntValue("packettimelen") == 20);
        driver.back();
        driver.tap("@id/icv_setting_save");
        driver.waitForText("20分钟");
        driver.tap("@id/icv_setting_video_format");
        driver.current(SettingSaveTypeActivity.class);
        driver.tap("告警录像");
        // Alarm recording sets alarm_record true and normal_record false in that same entry.
        waitForCamera("alarm recording", c -> {
            JSONObject r = c.setting("record").getJSONArray("record_params").getJSONObject(0);
            return r.getBooleanValue("alarm_record") && !r.getBooleanValue("normal_record");
        });
        driver.waitForText("告警录像");

        // A recording is added so the format has something to clear, and the list is empty right
        // after the confirm.
        cam.addRecording(1_700_000_000L, 1_700_000_600L, 0);
        driver.tap("格式化存储卡");
        driver.tap("确认");
        assertTrue(cam.recordings().isEmpty());
        // Up to 6 rounds of 2 s for the app to return to MainActivity, after which the success
        // toast is the latest one.
        for (int i = 0; i < 6 && !(driver.current() instanceof MainActivity); i++) {
            advance(2);
        }
        assertEquals("格式化成功！", driver.latestToast());
        assertTrue(driver.current() instanceof MainActivity);
    }

    /** OSD name and picture flip, rename in the information screen, move to a room. */
    @Test
    public void osdNameFlipAndRename() {
        openSettings("NET_WIFI");
        driver.tap("@id/iv_setting_icon");
        driver.current(SettingOsdActivity.class);
        driver.tap("@id/iv_video_bTurn");
        // The flip is kept as bTurn 1 in the flip setting.
        waitForCamera("flipped", c -> c.setting("flip").getIntValue("bTurn") == 1);
        driver.tap("时间水印");
        driver.current(SettingOsdMessageActivity.class);
        driver.type("et_setting_osd", "Door");
        driver.tap("确定");
        // The text typed on the OSD screen becomes the camera's channelName.
        waitForCamera("channel name", c -> "Door".equals(c.setting("osd").getString("channelName")));
        driver.back();

        driver.tap("@id/rl_device_msg_setting");
        driver.current(SettingInformationActivity.class);
        driver.tap("设备名称");
        driver.type("et_dialog_note", "客厅 Cam_1");
        driver.tap("确定");
        // The new name, mixed scripts and a space included, shows on the information screen.
        driver.waitForText("客厅 Cam_1");

    }

    /** The device is moved to a room chosen in the group screen; the main screen shows it on that room's page. */
    @Test
    public void groupMovesTheDeviceToARoom() {
        // The camera's home gets rooms "客厅" and "门口" before sign-in.
        cam = signIn(driver, "NET_WIFI", "客厅", "门口");
        driver.waitFor("device card", () -> driver.find("@id/rl_card_pop") != null);
        driver.tap("@id/rl_card_pop");
        driver.tap("@id/new_dot_tip"); // alarm off; the menu asks the camera again 2 s later
        driver.tap("@id/rl_card_pop");
        driver.tap("设置");
        driver.tap("@id/rl_device_msg_setting");
        driver.tap("设备分组");
        driver.current(SettingGroupActivity.class);
        driver.tap("门口");
        driver.tap("完成");
        // roomOf asks IotCloud on every poll which room holds the camera.
        driver.waitFor("moved", () -> roomOf(cam.iotId).equals("门口"));
        // the main screen again, its card on the new room's page
        driver.waitFor("the main screen", () -> driver.current() instanceof MainActivity);
        ViewPager pages = (ViewPager) driver.view("@id/view_pager_main");
        // Pages are stepped from index 1 until the current page's title is the room or the pages
        // run out, with a settle after each step.
        for (int i = 1; i < pages.getAdapter().getCount() && !"门口".equals(pages.getAdapter().getPageTitle(pages.getCurrentItem())); i++) {
            pages.setCurrentItem(i); // as a swipe does
            driver.settle();
        }
        driver.waitForText("cam001");
        // the menu's refresh is answered after its page has gone
        driver.advance(2000);
        driver.current(MainActivity.class);
    }

    /** The name of the room that holds the device, from the cloud. */
    private static String roomOf(String iotId) {
        java.util.Map<String, Object> page = new java.util.HashMap<>();
        page.put("pageNo", 1);
        page.put("pageSize", 20);
        JSONObject homes = JSONObject.parseObject(String.valueOf(IotCloud.get().handle("/living/home/query", page).data));
        String homeId = homes.getJSONArray("data").getJSONObject(0).getString("homeId");
        page.put("homeId", homeId);
        JSONObject rooms = JSONObject.parseObject(String.valueOf(IotCloud.get().handle("/living/home/room/query", page).data));
        for (Object o : rooms.getJSONArray("items")) {
            JSONObject room = (JSONObject) o;
            page.put("roomId", room.getString("roomId"));
            if (String.valueOf(IotCloud.get().handle("/living/home/room/device/query", page).data).contains(iotId)) {
                return room.getString("name");
            }
        }
        return "";
    }

    /** The playback-settings row opens its screen, which sets the live quality; the cloud-plan row opens its screen. */
    @Test
    public void cloudAndPlaybackRowsOpenTheirScreens() {
        openSettings("NET_WIFI");
        driver.tap("@id/icv_setting_play");
        driver.current(com.talrezo.ipcview.activity.SettingsActivity.class);
        driver.tap("清晰度");
        driver.tap("高清");
        // "高清" is kept as property StreamVideoQuality with value 2; the null check keeps
        // getIntValue from throwing before the property exists.
        waitForCamera("quality", c -> c.properties.getJSONObject("StreamVideoQuality") != null
                && c.properties.getJSONObject("StreamVideoQuality").getIntValue("value") == 2);
        driver.waitForText("高清");
        driver.back();
        driver.tap("@id/icv_setting_cloud");
        // The cloud row's screen is recognised by its simple class name, CloudMessageActivity_.
        assertEquals("CloudMessageActivity_", driver.current().getClass().getSimpleName());
    }
}
