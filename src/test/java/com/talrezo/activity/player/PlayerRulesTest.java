/*
 * Covers the player's error paths on the same base as PlayerJobsTest. Each test opens
 * IPCameraNew_Activity through PlayerTestBase, then changes something under it: it takes cam
 * offline, adds events or recordings, or sets a shared account's permissions. It then checks the
 * toast, the state of views and the album folder. pauseLive repeats the tap-then-pause steps, so a
 * live recording can be ended by the stream stopping rather than by the record button.
 */
package com.talrezo.activity.player;

import static com.talrezo.AppDriver.asAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talrezo.activity.cloud.CloudPayActivity_;
import com.talrezo.utils.OkHttp3Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.IotCloud;

/**
 * The rules and error paths the player's jobs rest on: what a recording cut short keeps, a camera
 * going offline and back, a failed talk, a download that fails, the SD-card time line without
 * recordings, a camera without a cloud plan, and a shared camera's permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest extends PlayerTestBase {

    /**
     * Taps the video surface, waits 400 ms for the controls, then pauses; the first test relies on
     * this pause ending a live recording that is still running.
     */
    private void pauseLive(IPCameraNew_Activity player) {
        touch(player.playerTextureView, MotionEvent.ACTION_DOWN, 50);
        touch(player.playerTextureView, MotionEvent.ACTION_UP, 50);
        advance(400);
        driver.tap("@id/video_pause_ibtn");
        advance(100);
    }

    /** A live recording that the stream's end cuts before 5 s is thrown away; from 5 s on it is saved. */
    @Test
    public void recordingCutByTheStreamsEndIsKeptFromFiveSeconds() {
        IPCameraNew_Activity player = openPlayer();
        driver.tap("录像");
        advance(2000);
        pauseLive(player);
        // A 2 s recording ended by the pause leaves nothing in the album, and the recording bar is
        // hidden.
        assertEquals(0, album(".mp4").size());
        assertEquals(View.GONE, player.recordingLayout.getVisibility());

        driver.tap("@id/video_play_ibtn");
        advance(300);
        driver.tap("录像");
        // 6 s passes the 5-second minimum, so the same pause now keeps the file and shows the
        // saved toast.
        advance(6000);
        pauseLive(player);
        assertEquals("录像已保存到相册", driver.latestToast());
        assertEquals(1, album(".mp4").size());
    }

    /** The camera dropping off mid-stream shows "设备离线" and disables the buttons; back online, replay plays. */
    @Test
    public void cameraOfflineThenReplay() {
        IPCameraNew_Activity player = openPlayer();
        // The camera goes offline while live; 200 ms later the replay text shows "设备离线" and the
        // snapshot button is disabled.
        cam.setOnline(false);
        advance(200);
        assertEquals("设备离线", player.tv_replay.getText().toString());
        assertFalse(driver.view("截图").isEnabled());

        cam.setOnline(true);
        // The replay button is tapped only after the camera is back online. The replay layout then
        // hides and the snapshot button is enabled again.
        driver.tap("@id/img_replay");
        advance(300);
        assertEquals(View.GONE, player.layout_replay_button.getVisibility());
        assertTrue(driver.view("截图").isEnabled());
    }

    /** A talk the camera cannot take fails with a message and resets, so the next tap starts a talk. */
    @Test
    public void failedTalkResets() {
        openPlayer();
        // The camera is offline before the talk starts, so the first tap fails with a toast
        // starting "对讲失败" and the label goes back to "开始对讲".
        cam.setOnline(false);
        advance(200);
        driver.tap("声音");
        driver.tap("@id/doublecall_ver_btn");
        advance(200);
        assertTrue(driver.latestToast().startsWith("对讲失败"));
        assertEquals("开始对讲", text("doublecall_ver_tv"));

        cam.setOnline(true);
        // Once online, and after 600 ms, the same button starts a talk and the camera counts one
        // session.
        advance(600);
        driver.tap("@id/doublecall_ver_btn");
        advance(200);
        assertEquals(1, cam.talkSessions);
    }

    /** A clip the cloud cannot hand out fails to download, and the download button comes back. */
    @Test
    public void failedDownloadGivesTheButtonBack() throws IOException {
        buyCloudPlan();
        // Unlike in cloudPlayback, no videoUrl or videoSeconds is set on this event, and its
        // download ends in the failure toast.
        IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 60_000L, "移动侦测");
        openPlayer();
        driver.tap("@id/sw_playcard");
        driver.tap("事件列表");
        advance(2000);
        driver.tap("移动侦测");
        advance(300);
        driver.tap("下载");
        driver.waitFor("the failure", () -> "下载失败".equals(driver.latestToast()));
        assertTrue(driver.view("下载").isEnabled());
        // isPlayBackDownload is a static flag on the activity, checked to be false after the
        // failure.
        assertFalse(IPCameraNew_Activity.isPlayBackDownload);
    }

    /** On the SD-card time line a time without a recording plays nothing, and a day without any says so. */
    @Test
    public void sdCardTimeLineWithoutRecordings() {
        long day = todayStartSec();
        cam.addRecording(day + 600, day + 1200, 0);
        IPCameraNew_Activity player = openPlayer();
        // 3,600 s (1:00) lies outside the only recording, 600–1,200 s, so no player shows and the
        // hint asks for a drag.
        dragTimeLineTo(3600);
        assertEquals(View.GONE, player.tf_play.getVisibility());
        assertEquals("拖动时间轴选择回放", text("tv_alarm_time_2"));

        cam.addRecording(day + 86400 * 40, day + 86400 * 40 + 60, 0);
        driver.tap("@id/ll_data");
        driver.tap("上个月");
        advance(100);
        // Day 1 of the previous month has no recording, so the day's no-recording text replaces
        // the hint.
        driver.tap("1");
        driver.tap("确定");
        advance(300);
        assertEquals("当天没有SD卡录像", text("tv_alarm_time_2"));
    }

    /** Without a cloud plan the cloud page offers the plan instead of a time line; an alarm then plays from the SD card, which offers no download. */
    @Test
    public void noCloudPlan() {
        IotCloud.Event event = IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 60_000L, "移动侦测");
        // An SD recording from 30 s before to 30 s after the event, with no cloud plan bought.
        cam.addRecording(event.timeMs / 1000 - 30, event.timeMs / 1000 + 30, 1);
        openPlayer();
        driver.tap("@id/sw_playcard");
        // Without a plan the cloud tab shows tv_no_cloud, and its button opens CloudPayActivity_;
        // the two backs leave the pay screen and the player.
        assertEquals("未开通云存储服务", text("tv_no_cloud"));
        driver.tap("立即开通");
        driver.current(CloudPayActivity_.class);
        driver.back();
        driver.back();

        IPCameraNew_Activity player = playAlarm("移动侦测");
        assertEquals(View.VISIBLE, player.tf_play.getVisibility());
        // The alarm plays from the SD card, as the static isTFAlarmPlay shows, and no download
        // button exists.
        assertTrue(IPCameraNew_Activity.isTFAlarmPlay);
        assertNull(driver.find("下载"));
    }

    /** A camera shared with talk only: no snapshot or recording, PTZ says there is no permission. */
    @Test
    public void sharedCameraFollowsItsPermissions() throws IOException {
        String friend = "13900000022";
        // The owner makes a share code for the camera only, the second account scans it, and a
        // direct POST then gives that account the single permission id 2.
        IotCloud.Reply code = asAccount(OWNER, "/uc/generateShareQrCode", "iotIdList", Arrays.asList(cam.iotId), "sceneIdList", Arrays.asList());
        asAccount(friend, "/uc/scanBindByShareQrCode", "qrKey", ((JSONObject) code.data).getString("qrKey"));
        new OkHttp3Util.BuilderCall().add("iotId", cam.iotId).add("ownerId", IotCloud.get().account(OWNER).identityId)
                .add("receiverId", IotCloud.get().account(friend).identityId).add("permissionIds", new ArrayList<>(Arrays.asList(2)))
                .setPostRequestUrl("/set_shared_device_permission").requestCall().execute().close();

        IPCameraNew_Activity player = openPlayer(friend);
        // With that permission the snapshot and record buttons are absent, the intercom still
        // opens, and PTZ shows rl_no_ptz_permission.
        assertNull(driver.find("截图"));
        assertNull(driver.find("录像"));
        driver.tap("声音");
        assertEquals(View.VISIBLE, player.containerRl.getVisibility());
        driver.tap("@id/doublecall_close_img");
        driver.tap("云台");
        assertTrue(driver.view("@id/rl_no_ptz_permission").isShown());
    }
}
