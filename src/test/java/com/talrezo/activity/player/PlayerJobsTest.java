/*
 * Runs the player's user jobs end to end under Robolectric, each starting from the test base's
 * openPlayer, signIn or playAlarm helpers. Each test drives the UI by text or view id through
 * driver and moves simulated time with advance. It then checks the results on three sides: the
 * player's own fields and presenter, the camera's settings and counters, and the files written to
 * the album. The cloud tests first buy a plan and add events to IotCloud, and the SD-card test
 * first adds recordings to the camera, so the time line has clips to play.
 */
package com.talrezo.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrezo.activity.main.MainActivity;
import com.talrezo.common.view.timeruler.NewScaleView;
import com.talrezo.utils.AppUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.IotCloud;

/**
 * The player's jobs, each from the program's start on the stand-ins: the owner signs in,
 * taps his camera's card on the home tab and uses the player (live, talk, PTZ, cloud and SD-card
 * playback), or opens it from an alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends PlayerTestBase {

    /** Live: play, pause and play again, mute, a snapshot and an MP4 into the album (a stop before 5 s is refused), definition, full screen and back. */
    @Test
    public void liveViewJobs() {
        IPCameraNew_Activity player = openPlayer();
        // The info text is visible as soon as the player opens.
        assertEquals(View.VISIBLE, player.playInfoTv.getVisibility());

        // A press and release on the picture, then 400 ms, come before the pause button is tapped.
        touch(player.playerTextureView, MotionEvent.ACTION_DOWN, 50);
        touch(player.playerTextureView, MotionEvent.ACTION_UP, 50);
        advance(400);
        driver.tap("@id/video_pause_ibtn");
        advance(100);
        assertEquals(View.VISIBLE, player.videoPlayBtn.getVisibility());
        driver.tap("@id/video_play_ibtn");
        advance(300);
        assertEquals(View.VISIBLE, player.playInfoTv.getVisibility());

        assertFalse(player.getPresenter().getAudio());
        driver.tap("@id/btn_audio");
        assertTrue(player.getPresenter().getAudio());

        driver.tap("截图");
        assertEquals("截图已保存到相册", driver.latestToast());
        // The snapshot leaves exactly one PNG in the album.
        assertEquals(1, album(".png").size());

        driver.tap("录像");
        advance(2000);
        driver.tap("录像");
        // A stop after 2 s is refused and the recording goes on: the timer still reads 00:02.
        // After 4 more seconds (6 s in all) the next stop saves the file.
        assertEquals("录制时间过短", driver.latestToast());
        assertEquals("00:02", player.recordingTimeTV.getText().toString());
        advance(4000);
        driver.tap("录像");
        assertEquals("录像已保存到相册", driver.latestToast());
        List<String> videos = album(".mp4");
        assertEquals(1, videos.size());
        // The MP4 must not be empty, not merely be present.
        assertTrue(new File(AppUtils.getAlbumPath(), videos.get(0)).length() > 0);

        driver.tap("清晰度");
        driver.tap("超清");
        advance(300);
        // Choosing 超清 must reach the camera as the "fhd" quality and also change the label shown.
        assertEquals("fhd", cam.setting("stream").getString("video_quality"));
        assertEquals("超清", text("tv_definition_msg"));

        driver.tap("@id/var_notfull_himg");
        assertEquals(View.VISIBLE, player.rl_hor.getVisibility());
        // its PTZ panel: zoom in and zoom out can be told apart
        driver.tap("@id/rl_ptz_hor_himg");
        // Comparing the middle pixel of the two pictures shows that zoom in and zoom out don't
        // draw the same image.
        assertNotEquals(centre(player.zoom_add_hor), centre(player.zoom_reduce_hor));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // The first back only leaves full screen and returns to portrait; the second leaves the
        // player for MainActivity.
        driver.back();
        assertEquals(View.GONE, player.rl_hor.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        driver.back();
        assertTrue(driver.current() instanceof MainActivity);
    }

    /** Talk: the speaker button opens the intercom, which starts and stops a talk with the camera, also after Android rebuilds the player. */
    @Test
    public void talkStartsAndStops() {
        openPlayer();
        driver.tap("声音");
        driver.rotate();
        // The rotation rebuilds the activity, so the player is fetched again and the intercom is
        // opened once more on the new instance.
        IPCameraNew_Activity player = (IPCameraNew_Activity) driver.current();
        driver.tap("声音");
        driver.tap("@id/doublecall_ver_btn");
        advance(100);
        // One talk session while talking; the second tap, 700 ms later, ends it and brings the
        // count back to 0.
        assertEquals(1, cam.talkSessions);
        advance(600);
        driver.tap("@id/doublecall_ver_btn");
        advance(100);
        assertEquals(0, cam.talkSessions);
        driver.tap("@id/doublecall_close_img");
        assertEquals(View.GONE, player.containerRl.getVisibility());
    }

    /** PTZ: move while pressed, add a preset with its snapshot, patrol, a scan mode, close. */
    @Test
    public void ptzMovesPresetsPatrolAndScan() {
        IPCameraNew_Activity player = openPlayer();
        driver.tap("云台");
        advance(300);
        View up = driver.view("@id/up_img");
        // The button is held for 1 s, and after release the camera's tilt must be nonzero.
        touch(up, MotionEvent.ACTION_DOWN, 5);
        advance(1000);
        touch(up, MotionEvent.ACTION_UP, 5);
        advance(200);
        assertTrue(cam.setting("ptz").getIntValue("tilt") != 0);

        driver.tap("预置点");
        driver.tap("添加预置点");
        advance(300);
        driver.type("edit_ptz_point", "门口");
        driver.type("edit_ptz_point_number", "1");
        driver.tap("确定");
        advance(300);
        // Preset 1 is saved with its name and added to the patrol list as its only entry, and its
        // snapshot is saved as "<iotId>_1.png" in the device's preset folder.
        assertEquals("门口", cam.setting("presets").getJSONObject("1").getString("name"));
        assertEquals(1, cam.setting("patrol").getJSONArray("preset").size());
        assertTrue(new File(AppUtils.getAlbumPTZPointPath(cam.iotId), cam.iotId + "_1.png").exists());

        driver.tap("开启巡航");
        advance(300);
        assertTrue(cam.setting("patrol").getBooleanValue("bStart"));

        driver.tap("@id/rb_ptz_scan");
        advance(300);
        driver.tap("水平扫描");
        advance(300);
        assertEquals("horizontal", cam.setting("ptz").getString("mode"));

        driver.tap("@id/ptz_close_img");
        assertEquals(View.GONE, player.fl_ptz.getVisibility());
    }

    /** Cloud playback: a clip from the day's time line, then the event list: play, pause, speed, snapshot, record, download, next. */
    @Test
    public void cloudPlayback() throws Exception {
        buyCloudPlan();
        long now = System.currentTimeMillis();
        IotCloud.Event older = IotCloud.get().addEvent(cam.iotId, 1, now - 300_000L, "移动侦测");
        older.videoSeconds = 30;
        // The newer event has a clip URL, while the older one only has a length of 30 s.
        IotCloud.Event newer = IotCloud.get().addEvent(cam.iotId, 3, now - 60_000L, "人形侦测");
        newer.videoUrl = clipServer(20_000);
        IPCameraNew_Activity player = openPlayer();

        driver.tap("@id/sw_playcard");
        advance(300);
        // Drag target: the older event's seconds since midnight plus 10, which falls inside its 30
        // s clip.
        dragTimeLineTo((int) (older.timeMs / 1000 - todayStartSec() + 10));
        assertEquals(View.VISIBLE, player.event_play.getVisibility());
        // Duration 30,000 ms is the older event's 30 video seconds, showing the time line picked
        // that event.
        assertEquals(30_000, player.getPresenter().getCloudPlayer().getDurationMs());

        driver.tap("事件列表");
        advance(2000);
        driver.tap("人形侦测");
        advance(300);
        assertEquals(15_000, player.getPresenter().getCloudPlayer().getDurationMs());
        driver.tap("暂停");
        long paused = player.getPresenter().getCloudPlayer().getCurrentPositionMs();
        advance(1000);
        // While paused, the position must not move over 1 s.
        assertEquals(paused, player.getPresenter().getCloudPlayer().getCurrentPositionMs());
        driver.tap("播放");
        driver.tap("1X");
        // Tapping the 1X speed button makes it read 2X.
        assertEquals("2X", text("record_fast_btn"));
        driver.tap("截图");
        assertEquals("截图已保存到相册", driver.latestToast());
        driver.tap("录像");
        advance(5000);
        driver.tap("录像");
        assertEquals("录像已保存到相册", driver.latestToast());
        driver.tap("下载");
        driver.waitFor("the download", () -> "下载完成".equals(driver.latestToast()));
        // The download is found by its length, which equals the 20,000 given to clipServer.
        assertTrue(album(".mp4").stream().anyMatch(name -> new File(AppUtils.getAlbumPath(), name).length() == 20_000));

        advance(10_000);
        // After 10 s the duration is back to 30,000 ms, the older event's length, so the list has
        // moved on to the next event.
        assertEquals("the next event plays", 30_000, player.getPresenter().getCloudPlayer().getDurationMs());
    }

    /** SD-card playback: record days on the calendar, play from a time on the time line, which follows; speed. */
    @Test
    public void sdCardPlayback() {
        long day = todayStartSec();
        // Today's recording covers seconds 600 to 1200 of the day; the other recording is one day
        // earlier.
        cam.addRecording(day + 600, day + 1200, 0);
        cam.addRecording(day - 86400 + 600, day - 86400 + 1200, 1);
        IPCameraNew_Activity player = openPlayer();

        driver.tap("@id/ll_data");
        advance(100);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Today's date has a recording, so the calendar shows it in blue.
        assertEquals(Color.BLUE, ((TextView) driver.view(String.valueOf(today))).getCurrentTextColor());
        driver.tap("@id/iv_data_close");

        dragTimeLineTo(900);
        assertEquals(View.VISIBLE, player.tf_play.getVisibility());
        long at = player.getPresenter().getTFPlayer().getCurrentPositionMs();
        // Dragging to second 900 lands 300 s into the file that starts at 600, so the position is
        // 300,000 ms, with up to 1 s of slack.
        assertTrue(at >= 300_000 && at < 301_000);
        advance(3000);
        NewScaleView ruler = (NewScaleView) driver.view("@id/time_rule_view_");
        // After 3 s of play the ruler has followed to 903, within 1 s.
        assertEquals(903, ruler.getCurrentTime(), 1);

        driver.tap("1X");
        long before = player.getPresenter().getTFPlayer().getCurrentPositionMs();
        advance(1000);
        // At 2X, 1 s of simulated time moves the position about 2000 ms, within 100 ms.
        assertEquals(2000, player.getPresenter().getTFPlayer().getCurrentPositionMs() - before, 100);
    }

    /** An alarm of the messages tab opens the player on that event. */
    @Test
    public void alarmOpensThePlayerOnItsEvent() throws Exception {
        buyCloudPlan();
        IotCloud.Event event = IotCloud.get().addEvent(cam.iotId, 1, System.currentTimeMillis() - 60_000L, "移动侦测");
        event.videoSeconds = 40;
        signIn();
        IPCameraNew_Activity player = playAlarm("移动侦测");
        assertEquals(View.VISIBLE, player.event_play.getVisibility());
        // The 40 video seconds set on the alarm's event show up as a duration of 40,000 ms.
        assertEquals(40_000, player.getPresenter().getCloudPlayer().getDurationMs());
    }

    /** The colour at the middle of a button's picture. */
    private static int centre(ImageView button) {
        Bitmap b = ((BitmapDrawable) button.getDrawable()).getBitmap();
        // Reads the pixel at the bitmap's centre; the cast assumes the button holds a
        // BitmapDrawable.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
