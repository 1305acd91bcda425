/*
 * Drives the app's main jobs from launch through the AppDriver: first-start consent, registration
 * and sign-in, and the main screen's prompts and tabs. It also covers the home tab's cards and
 * groups, the device card's menu, and the "my" tab with profile, head picture, settings and
 * sign-out. Each test prepares VendorServer and IotCloud through Start, then taps and types, and
 * waits for asynchronous answers with waitFor or waitForText. Assertions check three places: the
 * visible screen, the fields and preferences the app keeps, and the accounts, devices and orders
 * held by IotCloud and VendorServer. All activities are finished after each test, so none is left
 * for the next.
 */
package com.talrezo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.talrezo.AppDriver;
import com.talrezo.MainApplication;
import com.talrezo.PhoneGallery;
import com.talrezo.Start;
import com.talrezo.activity.account.AccountContActivity;
import com.talrezo.activity.adddevice.AddDeviceMainActivity;
import com.talrezo.activity.adddevice.AddGroupActivity;
import com.talrezo.activity.alarm.AlarmMessageItemActivity;
import com.talrezo.activity.cloud.CloudMessageActivity_;
import com.talrezo.activity.cloud.CloudPayOrderListActivity;
import com.talrezo.activity.device.DevShareMainActivity;
import com.talrezo.activity.login.AboutUsActivity;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.activity.login.UserSettingActivity;
import com.talrezo.activity.main.fragment.msg.AlarmMSGFragment;
import com.talrezo.activity.main.fragment.msg.NotifyMSGFragment;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.activity.setting.SettingActivity;
import com.talrezo.activity.share.DeviceShareListActivity;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.OkHttp3Util;

import java.io.InputStream;
import java.net.URL;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/** The jobs of the start, the sign-in, the main screen and the "my" tab, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void standIns() {
        Start.standIns();
    }

    @After
    public void end() {
        app.finishAll();
    }

    /**
     * The Application cast to MainApplication, so tests can read its session fields such as
     * userInfo, homeID and deviceInfoNewBean.
     */
    private MainApplication mApp() {
        return (MainApplication) app.app();
    }

    /** Disagreeing ends the app and the next start asks again; agreeing is remembered and goes on. */
    @Test
    public void firstStartAsksForPrivacyConsent() {
        app.launch(StartActivity.class, null);
        // A '%' left in the shown agreement text would mean an unfilled format mark.
        assertFalse("the agreement's marks are gone", ((TextView) app.view("@id/tv_privacy_content")).getText().toString().contains("%"));
        app.tap("不同意");
        // Disagreeing ends the app without storing a choice, so the relaunch below shows the
        // dialog again.
        assertTrue(app.appEnded());

        app.relaunch();
        app.tap("同意");
        assertNull("the dialog is closed", app.find("@id/btn_privacy_agree"));
        // advance moves the driver's clock so the start screen's follow-up to the sign-in screen
        // can run.
        app.advance(500);
        assertTrue(app.current() instanceof OALoginActivity);
        // Agreeing stores is_first_launch as false in "config". The read's default of true makes a
        // missing key fail the check.
        assertFalse(app.app().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("is_first_launch", true));

        // On the third start there is no dialog and the app goes straight to sign-in, proving the
        // stored choice is read.
        app.relaunch();
        app.advance(500);
        assertNull(app.find("@id/btn_privacy_agree"));
        assertTrue(app.current() instanceof OALoginActivity);
    }

    /** The sign-in screen leads to registration and its agreements; a registered phone number and its password open the main screen. */
    @Test
    public void signInOpensTheMainScreen() {
        app.launch(StartActivity.class, null);
        app.tap("同意");
        app.advance(500);
        app.tap("@id/tv_login_register");
        // The registration screen asks for agreement again before its links are used.
        app.tap("同意");
        app.tap("@id/service_agreement");
        app.current(TermsOfServiceActivity.class);
        assertNotNull(app.find("用户协议"));
        app.back();
        app.tap("@id/privacy");
        assertNotNull(app.find("隐私政策"));
        app.back();
        // a phone number shows in groups; its SMS code registers it
        app.type("et_print_name", "13912345678");
        // The 11 digits are shown in 3-4-4 groups, so "13912345678" reads "139 1234 5678".
        assertEquals("139 1234 5678", ((TextView) app.view("@id/et_print_name")).getText().toString());
        app.tap("@id/tv_getVerifyCode");
        // The code is taken from VendorServer once it has been sent, then typed as the user would.
        app.waitFor("the SMS code", () -> VendorServer.get().lastVerifyCode("13912345678") != null);
        app.type("et_print_identify", VendorServer.get().lastVerifyCode("13912345678"));
        app.type("et_print_password", "pass5678");
        app.type("et_print_password_confirm", "pass5678");
        app.tap("@id/btn_ok");
        app.waitFor("the sign-in screen", () -> app.current() instanceof OALoginActivity);

        // Signing in with the new number and password proves that registration stored both.
        app.type("et_login_account", "13912345678");
        app.type("et_login_password", "pass5678");
        app.tap("@id/btn_login");
        app.waitFor("the main screen", () -> app.current() instanceof MainActivity);
        assertEquals("13912345678", IotCloud.get().currentAccount().loginName);
        // The cloud session and the app's userInfo must name the same user id.
        assertEquals(IotCloud.get().currentAccount().userId, mApp().userInfo.userId);
        assertEquals("13912345678", mApp().userInfo.userPhone);
    }

    /** The update offer (ignored for good), an unpaid order, the four tabs, back twice to leave. */
    @Test
    public void mainScreenOffersUpdateAndUnpaidOrderAndLeavesOnBackTwice() throws Exception {
        // The update offer and a paid package exist before sign-in, so both prompts can appear at
        // start-up.
        VendorServer.get().setAppVersion("5.9.0", "修复已知问题", false, VendorServer.get().baseUrl() + "/app.apk");
        VendorServer.get().addCloudPackage("CS7", "7天循环录像", "7天", 1, 7, 1, 9.9, 1);
        // issueAuthCode creates the demo user's cloud account, whose identityId the order below
        // needs.
        IotCloud.get().issueAuthCode(Start.DEMO_USER);
        String identityId = IotCloud.get().account(Start.DEMO_USER).identityId;
        // an order the user made earlier and did not pay
        Response made = new OkHttp3Util.BuilderCall().add("commodityCode", "CS7").add("iotId", "dev1")
                .add("ownerIdentityId", identityId).setPostRequestUrl("/createorder").requestCall().execute();
        // The order is posted without the app, and the 200 confirms it exists before sign-in.
        assertEquals(200, made.code());
        made.close();

        MainActivity main = app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        // Both prompts come up at start-up. Ignoring the update stores "5.9.0" under
        // DisableCheckUpdateNext, and confirming the order prompt opens the order list.
        app.waitForText("您有未支付的订单，是否继续支付？");
        app.waitForText("忽略此版本");
        app.tap("忽略此版本");
        assertEquals("5.9.0", SharedPreferenceUtiles.getInstance().getString("DisableCheckUpdateNext", ""));
        app.tap("确定");
        app.current(CloudPayOrderListActivity.class);
        app.back();

        String[] tabs = {"首页", "消息", "相册", "我的"};
        // mFragments is indexed in the order of tabs, 0 for 首页 up to 3 for 我的. Each tap must
        // unhide the fragment at the same index.
        for (int i = tabs.length - 1; i >= 0; i--) {
            app.tap(tabs[i]);
            assertFalse(tabs[i], main.mFragments[i].isHidden());
        }
        // the message tab's two pages: alarms, then share notices
        app.tap("消息");
        ViewPager pages = (ViewPager) app.view("@id/vp_msg_main");
        // The pager opens on the alarm page; rb_msg_notice moves it to the notice page, checked
        // through the adapter's item at the current index.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof AlarmMSGFragment);
        app.tap("@id/rb_msg_notice");
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof NotifyMSGFragment);
        app.tap("首页");
        // The first back from the home tab only warns with a toast; the second finishes
        // MainActivity.
        app.back();
        assertEquals("再按一次退出程序", app.latestToast());
        app.back();
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    /** The home tab makes "MyHome", shows the cards with their status, refreshes on a pull, and shows the network-error panel. */
    @Test
    public void homeTabShowsTheCardsRefreshesAndReportsNetworkErrors() {
        // cam001 is owned through Start, while cam002 is added and bound directly and is expected
        // to show as offline.
        String iotId = Start.ownedCamera(Start.DEMO_USER, "cam001").iotId;
        Camera.add("a1IpcPk", "cam002");
        IotCloud.get().bind(Start.DEMO_USER, "a1IpcPk", "cam002");
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitForText("cam001");
        // scrollTo is used because later cards can lie below the visible part of the list.
        assertNotNull(app.scrollTo("cam002"));
        assertNotNull("the camera that is not online", app.scrollTo("设备离线了~"));
        // The app's current home id must be the first home of its home query.
        assertEquals(mApp().homeID, mApp().livingHomeQueryBean.data.get(0).homeId);
        // kept for the device's settings screen
        assertEquals("cam001", app.app().getSharedPreferences(iotId, Context.MODE_PRIVATE).getString("name", null));

        // bound from another phone: a pull shows it
        Start.ownedCamera(Start.DEMO_USER, "cam003");
        // cam003, bound without the app, shows only once the pull reloads the list.
        app.pullDown("@id/swipe_refresh_layout");
        app.waitFor("cam003", () -> app.scrollTo("cam003") != null);

        // With IotCloud unreachable, the refresh fails and the error panel shows. Reachability
        // returns before the retry button, which reloads the list and removes the panel.
        IotCloud.get().setUnreachable(true);
        app.pullDown("@id/swipe_refresh_layout");
        app.waitFor("the network-error panel", () -> app.find("@id/ll_home_main_network_error") != null);
        IotCloud.get().setUnreachable(false);
        app.tap("@id/btn_home_main_network_error");
        app.waitFor("cam003", () -> app.scrollTo("cam003") != null);
        assertNull(app.find("@id/ll_home_main_network_error"));
    }

    /** A group (room) is created, renamed and deleted, and the home tab follows. */
    @Test
    public void groupsAreCreatedRenamedAndDeleted() {
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitForText("我的设备");
        // Groups are made from the add menu, and each shows as a page on the main screen.
        app.tap("@id/ilop_main_add_btn");
        app.tap("添加分组");
        app.current(AddGroupActivity.class);
        app.type("et_username", "客厅");
        app.tap("@id/btn_gruop_create");
        app.waitFor("the room's page", () -> app.current() instanceof MainActivity && app.find("客厅") != null);

        app.tap("客厅");
        // The edit button opens AddGroupActivity for the chosen room, so the same create button
        // renames it.
        app.tap("@id/ilop_main_edit_btn");
        app.current(AddGroupActivity.class);
        app.type("et_username", "卧室");
        app.tap("@id/btn_gruop_create");
        app.waitFor("the renamed page", () -> app.current() instanceof MainActivity && app.find("卧室") != null);
        // Renaming replaces the name rather than adding a second group.
        assertNull(app.find("客厅"));

        app.tap("卧室");
        app.tap("@id/ilop_main_edit_btn");
        // After the room is deleted, only the 我的设备 page is left.
        app.tap("删除");
        app.waitFor("the page gone", () -> app.current() instanceof MainActivity && app.find("卧室") == null);
        assertNotNull(app.find("我的设备"));
    }

    /** A card opens the player, its recent event, its menu (alarm switch, settings, sharing, cloud); a long press deletes it. */
    @Test
    public void deviceCardLeadsToItsScreensAndIsDeletedByLongPress() {
        Camera cam = Start.ownedCamera(Start.DEMO_USER, "cam001");
        String iotId = cam.iotId;
        // An event a minute old gives the card a recent thumbnail to open.
        IotCloud.get().addEvent(iotId, 1, System.currentTimeMillis() - 60_000, "移动侦测");
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitForText("cam001");

        app.tap("打开设备");
        app.current(IPCameraNew_Activity.class);
        app.back();
        // The thumbnail shows only after the event query answers, hence the wait.
        app.waitFor("the event thumbnail", () -> app.scrollTo("@id/sv_query_event_item") != null);
        app.tap("@id/sv_query_event_item");
        app.current(AlarmMessageItemActivity.class);
        app.back();

        // the alarm switch shows the camera's detection (on) and turns it off
        app.tap("@id/rl_card_pop");
        // The switch follows the camera's alarm setting once it has loaded. Turning it off is
        // checked on the camera's own bEnable value, not only on the view.
        app.waitFor("the switch on", () -> ((CompoundButton) app.view("@id/new_dot_tip")).isChecked());
        app.tap("@id/new_dot_tip");
        app.waitFor("the camera's alarm off", () -> !cam.setting("alarm").getBooleanValue("bEnable"));
        String[][] menu = {{"设置", SettingActivity.class.getName()}, {"分享", DevShareMainActivity.class.getName()},
                {"云存", CloudMessageActivity_.class.getName()}};
        // The card's menu is reopened for each row, and the opened activity is compared by class
        // name.
        for (String[] row : menu) {
            app.tap("@id/rl_card_pop");
            app.tap(row[0]);
            assertEquals(row[1], app.current().getClass().getName());
            app.back();
        }

        // A long press shows the delete button on the card, and iv_del removes it.
        app.longPress("打开设备");
        app.tap("@id/iv_del");
        app.waitFor("the card gone", () -> app.current() instanceof MainActivity && app.find("cam001") == null);
        // unbound in the cloud too: a reload does not bring it back
        app.pullDown("@id/swipe_refresh_layout");
        app.advance(500);
        assertNull(app.find("cam001"));
    }

    /** The "my" tab shows the profile (a new nickname lasts) and leads to the account, about and setting screens; the account can be deleted. */
    @Test
    public void myTabShowsTheProfileAndItsScreens() {
        IotCloud.get().issueAuthCode(Start.DEMO_USER); // the cloud account exists from here on
        // The nickname is set in the cloud before sign-in, so the tab must read it from there.
        IotCloud.get().account(Start.DEMO_USER).nickName = "小明";
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.tap("我的");
        app.waitForText("小明");
        // The phone number is masked, showing only its first three and last four digits.
        assertNotNull(app.find("138****8000"));

        app.tap("@id/login_head_iv");
        app.current(AccountContActivity.class);
        app.tap("@id/ll_account_nick");
        app.type("et_dialog_note", "大明");
        app.tap("确定");
        app.waitForText("大明");
        app.back();
        assertNotNull(app.find("大明"));
        // it lasts: signed out and in again, the tab shows it
        app.tap("@id/iv_login_setting");
        app.tap("退出登录");
        app.tap("确定");
        // Only the password is typed, so the sign-in screen must still hold the account name.
        app.type("et_login_password", Start.DEMO_PASSWORD);
        app.tap("@id/btn_login");
        app.waitFor("the main screen", () -> app.current() instanceof MainActivity);
        app.tap("我的");
        app.waitForText("大明");

        // A newer version is set before the About screen, so that 检查更新 finds 5.9.0 against the
        // shown 5.8.5.
        VendorServer.get().setAppVersion("5.9.0", "修复已知问题", false, VendorServer.get().baseUrl() + "/app.apk");
        app.tap("关于我们");
        app.current(AboutUsActivity.class);
        assertNotNull(app.find("当前版本 5.8.5"));
        app.tap("检查更新");
        app.waitForText("发现新版本 5.9.0");
        app.tap("发现新版本 5.9.0");
        // app.outside keeps the intents sent out of the app; the last one must carry the apk URL.
        assertEquals(VendorServer.get().baseUrl() + "/app.apk", app.outside.get(app.outside.size() - 1).getDataString());
        app.back();

        app.tap("@id/ll_account_tool");
        app.current(AddDeviceMainActivity.class);
        app.back();
        app.tap("@id/iv_account_share");
        app.current(DeviceShareListActivity.class);
        app.back();
        app.tap("@id/iv_account_icloud");
        // The demo user owns no device here, so the cloud shortcut refuses with a toast.
        assertEquals("当前账户没有设备", app.latestToast());
        app.tap("@id/iv_account_amlum");
        // The album shortcut shows MainActivity's fragment at index 2.
        assertFalse(app.current(MainActivity.class).mFragments[2].isHidden());
        app.tap("我的");

        app.tap("@id/iv_login_setting");
        app.current(UserSettingActivity.class);
        // Deleting the account must remove it from IotCloud and clear userInfo before the sign-in
        // screen returns.
        app.tap("注销账号");
        app.tap("确定");
        app.waitFor("the sign-in screen", () -> app.current() instanceof OALoginActivity);
        assertNull("the account is gone", IotCloud.get().account(Start.DEMO_USER));
        assertNull(mApp().userInfo);
    }

    /** Head: the picture picked in the phone's gallery is shrunk and uploaded; the vendor serves it as the account's head. */
    @Test
    public void aHeadPickedInTheGalleryIsUploaded() throws Exception {
        // A picture is in the gallery before the picker opens, and allow grants the permission the
        // head picker asks for.
        PhoneGallery.save(PhoneGallery.plainPicture());
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.tap("我的");
        app.tap("@id/login_head_iv");
        app.tap("@id/ll_account_head");
        app.allow();
        // the gallery shows its pictures after its opening animation
        app.waitFor("the gallery's pictures", () -> {
            app.advance(100);
            return app.find("@id/btnCheck") != null;
        });
        app.tap("@id/btnCheck");
        app.tap("Completed");
        app.waitFor("the new head in the cloud", () -> IotCloud.get().account(Start.DEMO_USER).avatarUrl != null);
        try (InputStream head = new URL(IotCloud.get().account(Start.DEMO_USER).avatarUrl).openStream()) {
            // The uploaded head is shrunk, so the served image must be 200 pixels wide.
            assertEquals(200, BitmapFactory.decodeStream(head).getWidth());
        }
    }

    /** Signing out in the settings clears the session and the caches and opens the sign-in screen. */
    @Test
    public void signOutReturnsToTheSignInScreen() {
        MainActivity main = app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.tap("我的");
        app.tap("@id/iv_login_setting");
        app.tap("退出登录");
        app.tap("确定");
        app.current(OALoginActivity.class);
        // Signing out must unregister MainActivity from the default EventBus and clear the cloud
        // session, userInfo and deviceInfoNewBean.
        assertFalse(EventBus.getDefault().isRegistered(main));
        assertNull(IotCloud.get().currentAccount());
        assertNull(mApp().userInfo);
        assertNull(mApp().deviceInfoNewBean);

        // signed out elsewhere: the dialog, then the sign-in screen
        app.type("et_login_password", Start.DEMO_PASSWORD);
        app.tap("@id/btn_login");
        app.waitFor("the main screen", () -> app.current() instanceof MainActivity);
        // An invalidated token looks like a sign-in elsewhere. The app must show the dialog, and
        // confirming it ends the session.
        IotCloud.get().invalidateToken();
        app.waitForText("账号在其他地方登录");
        app.tap("确定");
        app.current(OALoginActivity.class);
        assertNull(IotCloud.get().currentAccount());
    }
}
