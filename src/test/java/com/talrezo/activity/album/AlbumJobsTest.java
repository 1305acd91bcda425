/*
 * Drives the app from sign-in under Robolectric's paused looper and checks the album tab, the
 * video player and the image viewer against the files in today's album folder. Each test first
 * calls saveFromPlayer, which fills that folder through the live view's record and snapshot
 * buttons and registers each recording's length with ShadowMediaPlayer, so the player can report a
 * duration. Two fields carry state through one test: players gathers every ShadowMediaPlayer
 * created, and surfaced remembers which SurfaceViews have been given a surface. surfacesReady must
 * therefore run after the player opens and after each swipe, before its buttons are tapped.
 */
package com.talrezo.activity.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.bean.Filebean;
import com.talrezo.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The album jobs, each from the program's start: the owner signs in, opens his camera
 * cam001 in the player and takes snapshots and recordings, which the album then shows.
 * Robolectric creates no video surfaces and knows no media files: the tests create the surface of
 * each video page the pager holds, and register every recording's length with ShadowMediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AlbumJobsTest {
    /**
     * Used both as the account that signs in and as the owner registered for cam001 in start(), so
     * the device card shows up on the home tab.
     */
    private static final String OWNER = "13800000001";
    /**
     * Virtual time between the start and stop taps of each recording, and the length registered
     * for every .mp4. The player test derives its numbers from it: 6000 ms shows as 00:06, and a
     * drag to 0.75 seeks to 4500 ms.
     */
    private static final int RECORDING_MS = 6000;
    private final AppDriver driver = new AppDriver();
    /**
     * Filled by the create listener set in start(). player() insists on exactly one entry, so a
     * player screen that builds a second MediaPlayer fails the video test.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Identity-based, so views are matched by reference rather than equals(). A view enters when
     * surfaceCreated has been sent for it and leaves when surfaceDestroyed is sent.
     */
    private final Set<SurfaceView> surfaced = Collections.newSetFromMap(new IdentityHashMap<>());

    @Before
    public void start() {
        Start.standIns();
        Start.ownedCamera(OWNER, "cam001");
        // Set before any screen opens, so every MediaPlayer the app creates during the test is
        // captured in players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void end() {
        driver.finishAll();
    }

    private void saveFromPlayer(int snapshots, int recordings) throws Exception {
        // Same flow with nothing to run before leaving the live view.
        saveFromPlayer(snapshots, recordings, () -> { });
    }

    /** Opens cam001 in the player from the home tab, makes the recordings, then the snapshots, and goes back. */
    private void saveFromPlayer(int snapshots, int recordings, Runnable meanwhile) throws Exception {
        driver.tap("首页");
        driver.waitFor("device card", () -> driver.find("@id/fl_device") != null);
        driver.tap("@id/fl_device");
        driver.waitFor("live view", () -> driver.find("截图") != null);
        // Gives the live view a second of virtual time before the first record tap.
        driver.advance(1000);
        for (int i = 0; i < recordings; i++) {
            Thread.sleep(20);
            driver.tap("录像");
            // Only the looper clock moves here. The second tap on the same button stops the
            // recording and must produce the saved toast.
            driver.advance(RECORDING_MS);
            driver.tap("录像");
            assertEquals("录像已保存到相册", driver.latestToast());
        }
        for (int i = 0; i < snapshots; i++) {
            Thread.sleep(1100); // snapshot names carry the second of the day
            driver.tap("截图");
            assertEquals("截图已保存到相册", driver.latestToast());
        }
        // Runs while the live view is still in front, after every file is saved and before the
        // album reads any folder. This lets albumKeepsDaysApart plant its copy in time.
        meanwhile.run();
        driver.back();
        driver.current(MainActivity.class);
        // Each .mp4 is registered under the data source built from its absolute path, the same
        // form the player test compares getDataSource() against. A file the player opens by
        // another path would have no registered length.
        for (File f : today().listFiles()) {
            if (f.getName().endsWith(".mp4")) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()),
                        new ShadowMediaPlayer.MediaInfo(RECORDING_MS, 0));
            }
        }
    }

    private static File today() {
        // The day folder the app saves into. Its name is what the album shows as a row's header
        // (suspend_tv).
        return new File(AppUtils.getAlbumPath());
    }

    private static String[] names(File dir) {
        String[] names = dir.list();
        // list() gives null when the folder is gone, as after the last file of a day is deleted.
        // Returning an empty array lets callers compare and loop without a null check.
        if (names == null) {
            return new String[0];
        }
        // Sorted so the order is stable. With time-stamped names this puts the oldest file first,
        // which the video test relies on when it takes index 1 as the newest recording.
        Arrays.sort(names);
        return names;
    }

    /**
     * Returns the first sorted name with this suffix, so with several snapshots it is the oldest.
     * It fails the test rather than returning null.
     */
    private static String named(File dir, String suffix) {
        for (String n : names(dir)) {
            if (n.endsWith(suffix)) {
                return n;
            }
        }
        throw new AssertionError("no " + suffix + " in " + dir);
    }

    /** The album row of this day folder, and in it the file of this name, as the user taps it. */
    private void tapFile(String day, String name) {
        ListView list = (ListView) driver.view("@id/filelistview");
        // Only rows on screen are searched; a row scrolled out of view is reported as missing.
        // Child views are indexed from the first visible position, so a list position is converted
        // before getChildAt.
        for (int pos = list.getFirstVisiblePosition(); pos <= list.getLastVisiblePosition(); pos++) {
            if (((File) list.getItemAtPosition(pos)).getName().equals(day)) {
                GridView grid = list.getChildAt(pos - list.getFirstVisiblePosition()).findViewById(com.jalrebex.android.R.id.filegridview);
                for (int i = 0; i < grid.getCount(); i++) {
                    if (((Filebean) grid.getItemAtPosition(i)).getFilename().equals(name)) {
                        // The grid's own position is passed as both position and id, which is what
                        // an on-screen tap would deliver to the album's item listener.
                        grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                        driver.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + day + "/" + name + " in the album:\n" + driver.screenText());
    }

    private String text(String id) {
        return ((TextView) driver.view("@id/" + id)).getText().toString();
    }

    private boolean shown(String id) {
        return driver.find("@id/" + id) != null;
    }

    /** The platform creates the surface of every video page the pager holds, and drops the ones it removed. */
    private void surfacesReady() {
        // Finds every visible SurfaceView inside the pager right now. Pages the pager has dropped
        // or hidden are absent from this list.
        ViewGroup pager = (ViewGroup) driver.view("@id/play_video_viewpager");
        List<SurfaceView> now = new ArrayList<>();
        collectSurfaces(pager, now);
        // Iterates a copy, because entries are removed from surfaced during the loop. Old surfaces
        // are destroyed before new ones are created, so the app always sees a page's surface go
        // before the next page's surface arrives.
        for (SurfaceView sv : new ArrayList<>(surfaced)) {
            if (!now.contains(sv)) {
                surfaced.remove(sv);
                for (SurfaceHolder.Callback cb : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
                    cb.surfaceDestroyed(sv.getHolder());
                }
            }
        }
        for (SurfaceView sv : now) {
            // add() is false for a view already surfaced, so each callback gets surfaceCreated
            // once per view, however often this runs.
            if (surfaced.add(sv)) {
                for (SurfaceHolder.Callback cb : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
                    cb.surfaceCreated(sv.getHolder());
                }
            }
        }
        driver.settle();
    }

    private void collectSurfaces(View v, List<SurfaceView> out) {
        // Hidden subtrees are skipped, so a picture page whose video view is hidden gets no
        // surface. A view that becomes hidden is then treated as removed by surfacesReady.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof SurfaceView) {
            out.add((SurfaceView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectSurfaces(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Swipes to the next file (1) or the one before (-1). */
    private void swipe(int direction) {
        ViewPager pager = (ViewPager) driver.view("@id/play_video_viewpager");
        pager.beginFakeDrag();
        // Negative x for direction 1 drags leftwards and brings the next page. The drag spans 70%
        // of the width, e.g. 756 px on a 1080 px pager, enough for the pager to settle on the
        // adjacent page.
        pager.fakeDragBy(-direction * pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // Lets the drag's settling run on the looper before frames are drawn.
        driver.advance(1000);
        // Drawn frames end the page's scroll animation (Robolectric draws none by itself).
        View root = driver.current().getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            root.draw(frame);
            driver.settle();
        }
        // The page change adds and removes video pages, so surfaces are brought up to date before
        // the test taps the new page.
        surfacesReady();
    }

    /** Drags the seek bar's thumb to this fraction of its length, as a finger would. */
    private void dragSeekBar(float fraction) {
        SeekBar bar = (SeekBar) driver.view("@id/playback_seekback_ver_new");
        // x lies inside the track, past the left padding, at this fraction of the usable width.
        // For 0.75 on a 6000 ms video, that is the position the test expects to read back as 4500
        // ms.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, with no move between them. The bar treats
        // this as a tap that jumps the thumb, then the looper is settled so the app can seek.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.settle();
    }

    private ShadowMediaPlayer player() {
        assertEquals("one player", 1, players.size());
        return players.get(0);
    }

    /** The share sheet the app opened last, as the intent it offers; null if none. */
    private Intent sharedByTap(String id) {
        driver.view("@id/" + id).performClick();
        // The started intent is read from the application shadow right after the click and before
        // settling, so it is the chooser this click opened.
        Intent chooser = shadowOf(driver.app()).getNextStartedActivity();
        driver.settle();
        assertNotNull("share sheet", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent; callers check its stream and type.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Album tab: empty state, then the day folder with the player's snapshot and recording; edit, pick, delete; select all, delete. */
    @Test
    public void albumTabListsDaysSelectsAndDeletes() throws Exception {
        driver.signIn(OWNER);
        driver.tap("相册");
        // Before any file exists, the album shows its empty text and offers no edit button.
        driver.waitForText("暂无文件");
        assertNull("no edit without files", driver.find("编辑"));

        // One snapshot and one recording give the day folder exactly two files.
        saveFromPlayer(1, 1);
        String snap = named(today(), ".png");
        String rec = named(today(), ".mp4");
        driver.tap("相册");
        driver.waitForText(rec);
        assertNotNull(driver.find(snap));
        assertEquals(today().getName(), text("suspend_tv"));
        assertFalse("delete bar only in edit mode", shown("operate_delete"));

        driver.tap("编辑");
        assertTrue(shown("operate_delete"));
        // In edit mode a tap selects the file rather than opening it, so the delete that follows
        // removes only the snapshot.
        tapFile(today().getName(), snap);
        driver.tap("@id/operate_delete");
        // The disk is checked as well as the screen: only the recording is left in the folder.
        assertEquals(Arrays.asList(rec), Arrays.asList(names(today())));
        assertNull(driver.find(snap));
        assertNotNull(driver.find(rec));
        assertFalse("edit mode ends", shown("operate_delete"));

        driver.tap("编辑");
        // Select all then delete empties the day, and the album removes the folder itself.
        driver.tap("全选");
        driver.tap("@id/operate_delete");
        assertFalse("the empty day is removed", today().exists());
        driver.waitForText("暂无文件");
        assertNull(driver.find(rec));
        assertNull(driver.find("编辑"));
    }

    /**
     * Video player from the album (the snapshot, then the two recordings, newest first): play,
     * seek and pause the newest; swipe to the older one and play, share and save it; swipe back to
     * the snapshot, which shows as a picture with its own buttons, and delete it.
     */
    @Test
    public void videoPlayerPlaysSeeksSwipesSharesSavesDeletes() throws Exception {
        driver.signIn(OWNER);
        saveFromPlayer(1, 2);
        String snap = named(today(), ".png");
        List<String> recs = new ArrayList<>();
        for (String n : names(today())) {
            if (n.endsWith(".mp4")) {
                recs.add(n);
            }
        }
        // names() sorts oldest first and the recordings were made one after another, so index 1 is
        // the newest.
        String newest = recs.get(1);
        String older = recs.get(0);
        // What the system's dialog can grant on this API level (35): the photos, not the old storage write.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        driver.tap("相册");
        driver.waitForText(newest);
        driver.tap(newest);
        driver.current(JVVideoPlayActivity.class);
        // The player page needs its surface before play can start.
        surfacesReady();
        assertEquals(newest, text("tv_title"));
        // 00:06 is the registered RECORDING_MS of 6000 ms shown in whole seconds.
        assertEquals("00:06", text("text_right_time"));

        driver.tap("@id/iv_play_stop_video");
        assertTrue(player().isReallyPlaying());
        assertEquals(DataSource.toDataSource(new File(today(), newest).getAbsolutePath()), player().getDataSource());
        // Two seconds of virtual playback should show as 00:02, with the seek bar counting in
        // milliseconds.
        driver.advance(2000);
        driver.waitFor("progress at 2 s", () -> "00:02".equals(text("text_left_time")));
        assertTrue(((SeekBar) driver.view("@id/playback_seekback_ver_new")).getProgress() >= 2000);
        driver.tap("@id/iv_play_stop_video");
        assertFalse("paused", player().isReallyPlaying());
        // 0.75 of 6000 ms is 4500 ms. The label shows 00:04 because whole seconds are displayed,
        // and the raw position is allowed 100 ms of slack.
        dragSeekBar(0.75f);
        driver.waitFor("seeked to 4.5 s", () -> "00:04".equals(text("text_left_time")));
        assertEquals(4500, player().getCurrentPositionRaw(), 100);

        // Swiping forward from the newest goes to the older recording, and the same single player
        // now plays its file.
        swipe(1);
        assertEquals(older, text("tv_title"));
        driver.tap("@id/iv_play_stop_video");
        assertTrue(player().isReallyPlaying());
        assertEquals(DataSource.toDataSource(new File(today(), older).getAbsolutePath()), player().getDataSource());
        Intent send = sharedByTap("iv_play_share_video");
        assertEquals(Uri.fromFile(new File(today(), older)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/*", send.getType());
        driver.tap("@id/iv_download");
        // The download copies the file under the same name into the shared Pictures folder. Equal
        // lengths show the copy is whole.
        File saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + older);
        assertTrue("saved to the gallery", saved.isFile());
        assertEquals(new File(today(), older).length(), saved.length());

        // Two swipes back pass the newest recording and reach the snapshot, the first page.
        swipe(-1);
        swipe(-1);
        assertEquals(snap, text("tv_title"));
        assertFalse("no player bar on a picture", shown("iv_play_stop_video"));
        assertTrue(shown("iv_alarm_isiamge"));
        driver.tap("@id/btn_iv_delete");
        driver.tap("确定");
        driver.current(MainActivity.class);
        // Deleting from the player removes only the snapshot, and the player closes back to the
        // main screen.
        assertEquals(recs, Arrays.asList(names(today())));
        assertNull(driver.find(snap));
        assertNotNull(driver.find(older));
    }

    /** Image viewer (no starter in the app): opened on the day folder, it shares the picture shown and deletes it. */
    @Test
    public void imageViewerSharesAndDeletes() throws Exception {
        driver.signIn(OWNER);
        saveFromPlayer(2, 0);
        // FolderPath and FileIndex are the extras the viewer reads. With two snapshots, index 1
        // picks one of them, and the test takes its name from the title rather than assuming
        // which.
        Intent open = new Intent(driver.app(), JVImageViewActivity.class)
                .putExtra("FolderPath", today().getAbsolutePath())
                .putExtra("FileIndex", 1);
        driver.current().startActivity(open);
        driver.settle();
        driver.current(JVImageViewActivity.class);
        String first = text("tv_title");
        assertTrue(first.endsWith(".png"));

        Intent send = sharedByTap("btn_iv_share");
        assertEquals(Uri.fromFile(new File(today(), first)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());

        driver.tap("删除");
        assertEquals("删除成功", driver.latestToast());
        assertFalse(new File(today(), first).exists());
        String second = text("tv_title");
        // After the first delete the viewer moves to the remaining picture, and its title must be
        // the one file left on disk.
        assertEquals("the title names the picture now shown", Arrays.asList(second), Arrays.asList(names(today())));

        driver.tap("删除");
        // Deleting the last picture removes the day folder and closes the viewer.
        assertFalse("the empty day is removed", today().exists());
        driver.current(MainActivity.class);
    }

    /**
     * Days kept apart: a snapshot taken today at the time of one kept from yesterday has the same
     * name; deleting today's leaves yesterday's. A day the player's delete leaves empty is no
     * longer listed, so the album's header names the day whose files it shows.
     */
    @Test
    public void albumKeepsDaysApart() throws Exception {
        driver.signIn(OWNER);
        // A date one day back, formatted like the day folder names, so it names the sibling folder
        // the album lists as yesterday.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));
        // One-element array, so the lambda can set the file while the local stays effectively
        // final.
        File[] kept = new File[1];
        // Yesterday's snapshot at the same second: a copy of today's, as the clock can't be turned back.
        saveFromPlayer(1, 1, () -> {
            File snapshot = new File(today(), named(today(), ".png"));
            // getAlbumMainPath() is joined directly with the day name to build a sibling of
            // today's folder. The file keeps the snapshot's name, so both days hold a file of the
            // same name.
            kept[0] = new File(AppUtils.getAlbumMainPath() + yesterday, snapshot.getName());
            kept[0].getParentFile().mkdirs();
            try {
                Files.copy(snapshot.toPath(), kept[0].toPath());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // The modification time is moved back a day as well, so it matches the folder the file
            // sits in.
            kept[0].setLastModified(System.currentTimeMillis() - 86_400_000L);
        });
        String snap = named(today(), ".png");
        String rec = named(today(), ".mp4");

        driver.tap("相册");
        driver.waitForText(yesterday);
        driver.tap("编辑");
        // Only the row for today's folder is searched, so the tap selects today's file and not
        // yesterday's copy of the same name.
        tapFile(today().getName(), snap);
        driver.tap("@id/operate_delete");
        assertFalse(new File(today(), snap).exists());
        assertTrue("yesterday's snapshot stays", kept[0].isFile());

        driver.tap(rec);
        driver.current(JVVideoPlayActivity.class);
        // The player needs its surface before its delete button is tapped.
        surfacesReady();
        driver.tap("@id/iv_delete_video");
        driver.tap("确定");
        driver.current(MainActivity.class);
        assertFalse(new File(today(), rec).exists());
        // Today's folder is now empty and removed, so the first day listed, whose name the header
        // shows, is yesterday's.
        assertEquals(yesterday, text("suspend_tv"));
        // The snapshot's name is still on screen because yesterday's copy carries it.
        assertNotNull(driver.find(snap));
    }
}
