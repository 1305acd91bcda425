/*
 * Checks two main-screen rules through the app. An ignored update is not offered again, though a
 * newer one is, and a group cannot be made without a name. Where nothing must appear, the tests
 * wait with quiet, since a wait for text cannot prove that something is absent.
 */
package com.talrezo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.adddevice.AddGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.VendorServer;

/** Rules of the main screen that its jobs rest on: the update offer, groups. */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void standIns() {
        Start.standIns();
    }

    @After
    public void end() {
        app.finishAll();
    }

    /** Lets the main screen's start-up answers arrive. */
    private void quiet() throws InterruptedException {
        // Forty rounds of settle and a 25 ms sleep give about a second for answers from other
        // threads to arrive and post their screen updates.
        for (int i = 0; i < 40; i++) {
            app.settle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anIgnoredVersionIsNotOfferedAgainButANewerOneIsAndLeadsToItsDownload() throws Exception {
        VendorServer.get().setAppVersion("6.0.0", "修复已知问题", false, VendorServer.get().baseUrl() + "/app.apk");
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitForText("忽略此版本");
        app.tap("忽略此版本");

        // The relaunch keeps the stored ignore, so after quiet the 6.0.0 offer must still be
        // absent.
        app.relaunch();
        app.current(MainActivity.class);
        quiet();
        assertNull(app.find("忽略此版本"));

        VendorServer.get().setAppVersion("6.0.1", "新功能", false, VendorServer.get().baseUrl() + "/app.apk");
        app.relaunch();
        // A higher version is offered despite the earlier ignore, and 立即更新 sends the apk URL out
        // to the browser.
        app.waitForText("6.0.1");
        app.tap("立即更新");
        assertEquals("the browser gets the new version", VendorServer.get().baseUrl() + "/app.apk",
                app.outside.get(app.outside.size() - 1).getDataString());
    }

    @Test
    public void aGroupNeedsAName() throws Exception {
        app.signIn(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitForText("我的设备");
        app.tap("@id/ilop_main_add_btn");
        app.tap("添加分组");
        app.tap("@id/btn_gruop_create");
        // An empty name is refused with this toast, and the screen stays open.
        assertEquals("名称不能为空", app.latestToast());
        app.current(AddGroupActivity.class);
        app.back();
        quiet();
        // After backing out, the app's group list still holds exactly one group, so nothing was
        // created.
        assertEquals(1, ((com.talrezo.MainApplication) app.app()).deviceGroupListBean.data.devGroupList.size());
    }
}
