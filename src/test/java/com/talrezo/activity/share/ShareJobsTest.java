/*
 * Runs the device-sharing screens end to end for two phone-number accounts, each owning one
 * camera, with the friend's camera already shared to the owner before every test. The UI is driven
 * through AppDriver while the outcome is checked straight against the cloud with asAccount calls,
 * such as binding lists, share notices and QR scans, so each check reads the server's state rather
 * than the screen's. Helpers open the device menu, read the permission grid into a "name+/name-"
 * string, decode the saved QR image, and share by QR without the UI. Switching accounts finishes
 * all screens and signs the cloud session out first. A small contacts provider supplies one
 * contact for the number-picking screen.
 */
package com.talrezo.activity.share;

import static com.talrezo.AppDriver.asAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talrezo.AppDriver;
import com.talrezo.MainApplication;
import com.talrezo.Start;
import com.talrezo.activity.device.DevShareMainActivity;
import com.talrezo.activity.device.adapter.EditEquipmentActivity;
import com.talrezo.activity.main.adapter.JVMenuAdapter;
import com.talrezo.activity.share.adapter.SharePermissionAdapter;
import com.talrezo.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.Arrays;

import standin.Camera;
import standin.IotCloud;

/**
 * The device-sharing jobs, each from the program's start on the stand-ins. The owner
 * signs in with his camera cam001; a friend, a second account of the cloud stand-in, owns cam002
 * and has shared it with the owner. What the owner shares is checked on the friend's side.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareJobsTest {
    /**
     * Phone-number logins of the two accounts; FRIEND also serves as the number typed in the
     * search and as the sharee name tapped in the grid.
     */
    private static final String OWNER = "13800000001", FRIEND = "13900000002";
    private final AppDriver driver = new AppDriver();
    /**
     * Recreated in start() for every test: cam is owned by OWNER, friendCam by FRIEND.
     */
    private Camera cam, friendCam;

    @Before
    public void start() {
        // The order matters: both cameras must exist before friendCam is shared to OWNER through
        // the cloud, and the owner signs in last so the app loads with cam001 and the shared
        // cam002.
        Start.standIns();
        cam = Start.ownedCamera(OWNER, "cam001");
        friendCam = Start.ownedCamera(FRIEND, "cam002");
        shareByQr(FRIEND, friendCam.iotId, OWNER);
        signIn(OWNER);
    }

    private void signIn(String login) {
        // Every screen is finished and the cloud session signed out before the new login, so
        // nothing of the previous account stays open when a test switches accounts midway.
        driver.finishAll();
        IotCloud.get().signOut();
        driver.signIn(login);
    }

    @After
    public void end() {
        driver.finishAll();
    }

    /** The "my" tab's share list: my devices with their sharee count, and the ones shared with me, which I can leave. */
    @Test
    public void shareListShowsMineAndSharedWithMe() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        driver.tap("我的");
        driver.tap("@id/iv_account_share");
        driver.current(DeviceShareListActivity.class);
        driver.advance(2000);
        driver.waitForText("已分享:1人");
        // After rotate() the list is rebuilt, so the sharee count is waited for again on the new
        // screen.
        driver.rotate();
        driver.advance(2000);
        driver.waitForText("已分享:1人");
        tapInRow("cam001", com.jalrebex.android.R.id.ll_share_main);
        driver.current(DevShareMainActivity.class);
        driver.waitForText("已分享给1个人");
        driver.back();
        // This tab shows devices shared with the owner, where FRIEND's cam002 appears.
        driver.tap("@id/rb_share_frshare");
        driver.waitForText("cam002");

        // Leaving the share unbinds cam002 from OWNER only; the last assertion checks through the
        // cloud that FRIEND still holds it.
        tapInRow("cam002", com.jalrebex.android.R.id.iv_share_delete);
        driver.tap("退出分享");
        driver.waitFor("the friend's camera left", () -> !bound(OWNER, friendCam.iotId));
        driver.waitFor("its row gone", () -> driver.find("cam002") == null);
        assertTrue(bound(FRIEND, friendCam.iotId));
    }

    /** One device's sharing: its sharees by name, on to share or to permissions, and the QR code regenerated. */
    @Test
    public void deviceShareShowsShareesAndRegeneratesTheCode() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openDeviceShare();
        driver.waitForText("已分享给1个人");
        driver.tap(FRIEND);
        driver.current(EditPermissionActivity.class);
        driver.back();
        tapAddCell();
        driver.current(ShareModeActivity.class);
        driver.back();

        driver.tap("二维码分享");
        driver.waitForText("刷新二维码");
        // The key is read from MainApplication; the wait below needs both a different key and the
        // refresh button back, so it cannot pass on the old key while the new code is still being
        // fetched.
        String first = app().qrKey;
        driver.tap("刷新二维码");
        driver.waitFor("a new code", () -> !first.equals(app().qrKey) && driver.find("刷新二维码") != null);
        driver.current(DevShareMainActivity.class);
    }

    /** Share by QR code: the saved image holds a code that binds the device to the friend; regenerate gives a new one; share hands it on. */
    @Test
    public void shareByQrCode() throws Exception {
        // Storage permission is granted up front so that "保存图片" can write the image file.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openShareMode();
        driver.tap("二维码分享");
        driver.waitForText("保存图片");
        driver.tap("保存图片");
        assertEquals("保存本地成功", driver.latestToast());
        // savedCode decodes the PNG written to disk, so this is the key actually in the image
        // rather than the one held in memory.
        String code = savedCode();

        driver.tap("刷新二维码");
        driver.waitFor("a new code", () -> !code.equals(app().qrKey) && driver.find("保存图片") != null);
        driver.tap("保存图片");
        String second = savedCode();
        // The second save writes the same qr.png, now with the refreshed code, which must differ
        // from the first.
        assertNotEquals(code, second);

        driver.view("@id/ll_share_shareqr").performClick();
        // The share button starts a chooser; the ACTION_SEND intent wrapped inside it must stream
        // the same QR/qr.png file.
        Intent chooser = shadowOf(driver.app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/QR/qr.png"));

        // the friend scans it (as the add-device scan does) and has the device
        assertEquals(200, asAccount(FRIEND, "/uc/scanBindByShareQrCode", "qrKey", second).code);
        assertTrue(bound(FRIEND, cam.iotId));
    }

    /** Share by phone number: the friend is found by number, and gets a share notice. */
    @Test
    public void shareByPhoneNumber() {
        openShareMode();
        driver.tap("按账号分享");
        driver.current(SharePhoneActivity.class);
        driver.type("edit_phone", FRIEND);
        driver.tap("搜索");
        driver.waitFor("the friend found", () -> FRIEND.equals(text("@id/tv_user_name")));
        driver.tap("@id/btn_share");
        driver.current(ShareModeActivity.class);
        assertEquals("分享成功", driver.latestToast());

        // Notices are fetched as FRIEND straight from the cloud; page 1 of 20 is enough for the
        // one notice this test creates.
        String notices = String.valueOf(asAccount(FRIEND, "/uc/getShareNoticeList", "pageNo", 1, "pageSize", 20).data);
        assertTrue(notices, notices.contains(cam.iotId) && notices.contains("分享了设备“cam001”给你"));
    }

    /** A sharee's permissions: the grid from the config, one taken away and saved, then the share (and its permissions) cancelled. */
    @Test
    public void permissionsAreSavedAndTheShareCancelled() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openDeviceShare();
        driver.tap(FRIEND);
        // All four cells '+' is the state of a fresh sharee, and the all switch is on with it.
        driver.waitFor("the grid", () -> permissions().equals("云台+ 对讲+ 本地存储+ 修改设备配置+"));
        assertTrue(allSwitch());
        // Dropping a single permission must turn the all switch off even though the other three
        // stay chosen.
        tapPermission("对讲");
        assertFalse(allSwitch());
        driver.tap("@id/btn_ok");
        driver.waitFor("saved", () -> "设置成功".equals(driver.latestToast()));

        driver.back();
        driver.tap(FRIEND);
        // Reopening the sharee reloads the state from the server, now with 对讲 marked '-'.
        driver.waitFor("the saved grid", () -> permissions().equals("云台+ 对讲- 本地存储+ 修改设备配置+"));

        driver.tap("取消分享");
        driver.tap("确定");
        driver.current(DevShareMainActivity.class);
        driver.waitForText("已分享给0个人");
        // Cancelling the share also unbinds cam001 from FRIEND on the cloud side, not only from
        // the sharee list.
        assertFalse(bound(FRIEND, cam.iotId));

        // the saved permissions went with the share: shared again, the friend has them all
        shareByQr(OWNER, cam.iotId, FRIEND);
        // Back returns to the device card so openDeviceShare can start again from its menu.
        driver.back();
        openDeviceShare();
        driver.tap(FRIEND);
        driver.waitFor("a fresh grid", () -> permissions().equals("云台+ 对讲+ 本地存储+ 修改设备配置+"));
    }

    /** The phone-number screen picks a number from the contacts. */
    @Test
    public void editEquipmentPicksAContactsNumber() {
        shadowOf(driver.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers Contacts under the contacts authority, so the app's contact queries reach the
        // one contact with id 7.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        openDeviceShare();
        driver.tap("@id/iv_share_user");
        EditEquipmentActivity screen = driver.current(EditEquipmentActivity.class);
        driver.tap("@id/iv_select_contact");
        // The pick intent is only inspected; receiveResult then hands back contact 7's URI as a
        // real picker would.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // The provider stores "139-0000 0002", so the field showing 13900000002 proves the dash
        // and spaces are stripped.
        assertEquals("13900000002", text("@id/et_info"));
    }

    // ------------------------------------------------------------ rules and error paths

    /** A number that is not 11 digits is refused before any lookup; an unknown one is not found; a sharee who has the device already is refused. */
    @Test
    public void phoneShareRefusesWrongNumbersAndDoubleShares() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openShareMode();
        driver.tap("按账号分享");
        // 1390000000 has only 10 digits.
        driver.type("edit_phone", "1390000000");
        driver.tap("搜索");
        assertEquals("请输入正确的手机号", driver.latestToast());
        driver.advance(1000); // the button takes taps again after 500 ms
        // 11 digits but matching neither account created in start(), so the search reaches the
        // server and fails there.
        driver.type("edit_phone", "13700000009");
        driver.tap("搜索");
        driver.waitFor("not found", () -> "查找失败".equals(driver.latestToast()));
        assertNull("no user is shown", driver.find("@id/tv_user_name"));

        driver.advance(1000);
        driver.type("edit_phone", FRIEND);
        driver.tap("搜索");
        driver.waitFor("the friend found", () -> FRIEND.equals(text("@id/tv_user_name")));
        // FRIEND already holds cam001 from the shareByQr call above, so a second share is refused
        // and the search screen stays.
        driver.tap("@id/btn_share");
        driver.waitFor("refused", () -> "对方已拥有该设备".equals(driver.latestToast()));
        driver.current(SharePhoneActivity.class);
    }

    /** Picking every single permission turns "全部权限" on, and is saved as "all". */
    @Test
    public void everySinglePermissionIsSavedAsAll() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openDeviceShare();
        driver.tap(FRIEND);
        driver.waitFor("the grid", () -> permissions().equals("云台+ 对讲+ 本地存储+ 修改设备配置+"));
        // Switching "全部权限" off clears every cell, giving the all-'-' string.
        driver.tap("@id/sb_share_all_permission");
        assertEquals("云台- 对讲- 本地存储- 修改设备配置-", permissions());
        // Each name is tapped through tapPermission so that cells scrolled out of view are reached
        // too.
        for (String name : Arrays.asList("云台", "对讲", "本地存储", "修改设备配置")) {
            tapPermission(name);
        }
        assertTrue(allSwitch());
        driver.tap("@id/btn_ok");
        driver.waitFor("saved", () -> "设置成功".equals(driver.latestToast()));

        driver.back();
        driver.tap(FRIEND);
        driver.waitFor("the saved grid", () -> permissions().equals("云台+ 对讲+ 本地存储+ 修改设备配置+"));
        assertTrue("saved as the single id of 全部", allSwitch());
    }

    /** The sharee's copy of the device carries only the permissions the owner saved. */
    @Test
    public void shareeGetsOnlyTheSavedPermissions() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openDeviceShare();
        driver.tap(FRIEND);
        driver.waitFor("the grid", () -> permissions().equals("云台+ 对讲+ 本地存储+ 修改设备配置+"));
        // Removing 修改设备配置 leaves three permissions, which FRIEND must see after signing in.
        tapPermission("修改设备配置");
        driver.tap("@id/btn_ok");
        driver.waitFor("saved", () -> "设置成功".equals(driver.latestToast()));

        signIn(FRIEND);
        // The codes the app loaded for cam001 under FRIEND's login must be exactly these three, in
        // this order.
        driver.waitFor("the friend's cam001", () -> "ptz talk localsave".equals(permissionCodes(cam.iotId)));
    }

    /** With the cloud out of reach, neither a QR code nor a cancelled share is claimed. */
    @Test
    public void unreachableCloudFailsQrCodeAndCancel() {
        shareByQr(OWNER, cam.iotId, FRIEND);
        openDeviceShare();
        driver.waitForText("已分享给1个人");
        // setUnreachable(true) fails the cloud calls; it is switched back off to open the sharee,
        // so only QR creation and the cancel meet the failure.
        IotCloud.get().setUnreachable(true);
        driver.tap("二维码分享");
        driver.waitFor("failed", () -> "创建二维码失败".equals(driver.latestToast()));

        IotCloud.get().setUnreachable(false);
        driver.tap(FRIEND);
        driver.waitFor("the grid", () -> !permissions().isEmpty());
        IotCloud.get().setUnreachable(true);
        driver.tap("取消分享");
        driver.tap("确定");
        driver.waitFor("failed", () -> "取消分享失败".equals(driver.latestToast()));
        // The failed cancel keeps the permission screen open, and reachability is restored first
        // so that bound() can ask the cloud that FRIEND still holds the device.
        driver.current(EditPermissionActivity.class);
        IotCloud.get().setUnreachable(false);
        assertTrue(bound(FRIEND, cam.iotId));
    }

    // ------------------------------------------------------------ helpers

    /** The device card's "…" menu, item 3 ("设备分享"). */
    private void openDeviceShare() {
        driver.waitFor("device card", () -> driver.find("@id/rl_card_pop") != null);
        driver.tap("@id/rl_card_pop");
        GridView grid = (GridView) driver.view("@id/main_menu_grid");
        // Every grid position is scanned and the click goes to the one whose getItemIndex is 3,
        // since grid positions and menu item indexes can differ.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((JVMenuAdapter) grid.getAdapter()).getItemIndex(i) == 3) {
                grid.performItemClick(null, i, i);
            }
        }
        // settle() lets the click's activity start before current() checks which screen is in
        // front.
        driver.settle();
        driver.current(DevShareMainActivity.class);
    }

    /** The sharee grid's last cell, "+". */
    private void tapAddCell() {
        GridView grid = (GridView) driver.view("@id/gv_share_user_view");
        // The "+" cell is always the last position, count - 1, however many sharees come before
        // it.
        int last = grid.getCount() - 1;
        grid.performItemClick(null, last, last);
        driver.settle();
    }

    private void openShareMode() {
        openDeviceShare();
        // Waiting for the sharee header makes sure the grid is loaded before its last cell is
        // taken as "+".
        driver.waitFor("the sharees", () -> String.valueOf(text("@id/iv_share_type_tv")).startsWith("已分享给"));
        tapAddCell();
        driver.current(ShareModeActivity.class);
    }

    /** Taps a part of the share-list row that shows this device name. */
    private void tapInRow(String name, int id) {
        ((View) driver.view(name).getParent()).findViewById(id).performClick();
        driver.settle();
    }

    private static MainApplication app() {
        return (MainApplication) MainApplication.getInstance();
    }

    private String text(String id) {
        View v = driver.find(id);
        // null for a missing view or one that is not a TextView, so waits such as
        // FRIEND.equals(text(...)) just keep polling.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The permission grid as "name+" (chosen) or "name-", in order. */
    private String permissions() {
        View v = driver.find("@id/gridview_permissions");
        // An empty string for a missing or empty grid lets waits on the grid string keep polling
        // until the grid is loaded.
        if (!(v instanceof GridView) || ((GridView) v).getCount() == 0) {
            return "";
        }
        SharePermissionAdapter grid = (SharePermissionAdapter) ((GridView) v).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            // Example: states {1,0,1,1} give "云台+ 对讲- 本地存储+ 修改设备配置+"; any state other than 1
            // counts as not chosen.
            sb.append(i == 0 ? "" : " ").append(grid.getItem(i).name).append(grid.getSelectState()[i] == 1 ? "+" : "-");
        }
        return sb.toString();
    }

    /** Taps a permission cell, scrolling the grid to it first. */
    private void tapPermission(String name) {
        GridView grid = (GridView) driver.view("@id/gridview_permissions");
        for (int i = 0; i < grid.getCount(); i++) {
            if (name.equals(((SharePermissionAdapter) grid.getAdapter()).getItem(i).name)) {
                // setSelection scrolls the matching cell into view so that tap(name) can find its
                // text.
                grid.setSelection(i);
            }
        }
        driver.settle();
        driver.tap(name);
    }

    /** The permission codes the app holds for a device of the signed-in account. */
    private static String permissionCodes(String iotId) {
        StringBuilder sb = new StringBuilder();
        if (app().deviceInfoNewBean != null) {
            for (com.talrezo.bean.DeviceInfoNewBean.DataBean d : app().deviceInfoNewBean.data) {
                // The loop condition filters to the matching devNo and skips a null permission
                // list; codes are joined with single spaces, and "" means none were found.
                for (int i = 0; iotId.equals(d.devNo) && d.permissions != null && i < d.permissions.size(); i++) {
                    sb.append(i == 0 ? "" : " ").append(d.permissions.get(i).code);
                }
            }
        }
        return sb.toString();
    }

    private boolean allSwitch() {
        return ((android.widget.CompoundButton) driver.view("@id/sb_share_all_permission")).isChecked();
    }

    /** The code in the saved album/QR/qr.png (read as a plain PNG file). */
    private static String savedCode() throws Exception {
        // The file comes from AppUtils.getAlbumQRPath(); PURE_BARCODE tells the zxing reader the
        // image holds only the code.
        java.awt.image.BufferedImage png = javax.imageio.ImageIO.read(new File(AppUtils.getAlbumQRPath(), "qr.png"));
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static void shareByQr(String from, String iotId, String to) {
        // Shares at the cloud level without the UI: a code is generated as 'from' for one iotId
        // and no scenes, then scanned as 'to' with the returned qrKey.
        IotCloud.Reply code = asAccount(from, "/uc/generateShareQrCode", "iotIdList", Arrays.asList(iotId), "sceneIdList", Arrays.asList());
        asAccount(to, "/uc/scanBindByShareQrCode", "qrKey", ((JSONObject) code.data).getString("qrKey"));
    }

    private static boolean bound(String login, String iotId) {
        // A substring search for iotId in the text of the first 100 bindings of the account.
        return String.valueOf(asAccount(login, "/uc/listBindingByAccount", "pageNo", 1, "pageSize", 100).data).contains(iotId);
    }

    /** The phone's contacts: one contact, id 7, whose number is written with a dash and spaces. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Phone queries return the number only when the selection is exactly "contact_id = 7";
            // any other selection gets an empty cursor.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{"data1"});
                if ("contact_id = 7".equals(selection)) {
                    phones.addRow(new Object[]{"139-0000 0002"});
                }
                return phones;
            }
            // Every other query, the picked contact's URI included, returns the single row with id
            // 7 and a display name.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.PhoneLookup.DISPLAY_NAME});
            contact.addRow(new Object[]{"7", "朋友"});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations are unused by these tests and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
