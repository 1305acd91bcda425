/*
 * Drives the settings screens through AppDriver and checks two rules. The device-information
 * rename dialog refuses an empty name or one holding '*' and accepts a mixed name. The 4G row of a
 * cellular camera that reports no iccid first shows a toast and stays on the settings screen. Once
 * an iccid has been posted to the server for that device, the same row opens CardMessageActivity
 * carrying it. One driver serves each test and every activity is finished afterwards.
 */
package com.talrezo.activity.setting;

import static org.junit.Assert.assertEquals;

import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.card.CardMessageActivity;
import com.talrezo.utils.OkHttp3Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Camera;

/**
 * The rules and error paths the settings jobs rest on: the device-name rule of the information
 * screen, and the 4G card looked up for this device when the camera reports no iccid.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        // Finishing every activity after each test keeps one test's screens from being open when
        // the next test starts.
        driver.finishAll();
    }

    /** Renaming takes 1 to 20 letters, digits, _ - + spaces or Chinese; anything else, or nothing, is refused. */
    @Test
    public void deviceNameRule() {
        SettingJobsTest.openSettings(driver, "NET_WIFI");
        driver.tap("@id/rl_device_msg_setting");
        // Each bad name goes through a fresh dialog; the name doubles as the assertion message, so
        // a failure says which input slipped through, and back() is pressed before the next try.
        for (String bad : new String[]{"", "cam*1"}) {
            driver.tap("设备名称");
            driver.type("et_dialog_note", bad);
            driver.tap("确定");
            assertEquals(bad, "设备名称无效", driver.latestToast());
            driver.back();
        }
        driver.tap("设备名称");
        // Nine characters mixing Chinese, upper and lower case letters, a digit, '-', '_' and '+',
        // all inside the accepted set.
        driver.type("et_dialog_note", "门口-Cam_2+");
        driver.tap("确定");
        driver.waitForText("门口-Cam_2+");
    }

    /** A 4G camera that reports no iccid: the 4G row asks the server for this device's card. */
    @Test
    public void fourGRowLooksUpTheCardOfThisDevice() throws Exception {
        Start.standIns();
        Camera cam = Start.ownedCamera(Start.DEMO_USER, "cam001");
        // A cellular net type with reportsIccid false makes the 4G row depend on the server's
        // lookup for this device, which has no card yet.
        cam.netType = "NET_CELLULAR";
        cam.reportsIccid = false;
        driver.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        driver.waitFor("device card", () -> driver.find("@id/rl_card_pop") != null);
        driver.tap("@id/rl_card_pop");
        driver.tap("设置");
        driver.tap("@id/iv_setting_4g");
        driver.waitFor("no card", () -> "未检测到设备的4G卡，请检查设备状态".equals(driver.latestToast()));
        // After the toast the settings screen must still be the current one, with no card page
        // opened.
        driver.current(SettingActivity.class);

        // The iccid is registered for cam.iotId by a direct POST to /set_device_iccid, outside the
        // UI, so the next tap's lookup finds a card.
        new OkHttp3Util.BuilderCall().add("iotId", cam.iotId).add("iccid", "89860012345678901234")
                .setPostRequestUrl("/set_device_iccid").requestCall().execute().close();
        driver.advance(600);
        driver.tap("@id/iv_setting_4g");
        driver.waitFor("the card page", () -> driver.current() instanceof CardMessageActivity);
        // The card page receives the card through its "iccid" intent extra, the same 20 digits
        // posted above.
        assertEquals("89860012345678901234", driver.current().getIntent().getStringExtra("iccid"));
    }
}
