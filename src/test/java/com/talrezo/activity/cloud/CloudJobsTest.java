package com.talrezo.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CompoundButton;

import com.jalrebex.android.R;
import com.jalrebex.android.wxapi.WXPayEntryActivity;
import com.talrezo.activity.card.CardMessageActivity;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.setting.SettingActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.IotCloud;
import standin.VendorServer;

/**
 * The cloud-storage, payment and 4G-card jobs, each from the program's start: sign in,
 * then the "my" tab, the device card's menu or its settings hub, on the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest extends CloudTestBase {

    /**
     * "我的" → 云存储: the owner's devices, the info dialogs, buying. (Its terms row is
     * hidden on this screen by the screen itself; the device's cloud screen offers the terms.)
     */
    @Test
    public void cloudInfoOfAllDevices() {
        signIn();
        driver.tap("我的");
        driver.tap("@id/iv_account_icloud");
        driver.current(CloudMessageActivity.class);
        driver.waitForText("cam001");

        driver.tap("智能检测");
        driver.waitForText(driver.app().getString(R.string.dialog_intro_ai_detection));
        driver.back();
        driver.tap("cam001");
        driver.current(CloudPayActivity_.class);
        driver.waitForText("¥9.90");
    }

    /** The device's cloud screen: the package in use and the one waiting, changing them, the terms. */
    @Test
    public void deviceCloudStateAndChangePackage() throws Exception {
        assertTrue(VendorServer.get().markPaid(createOrder("CS-E7-1")));
        assertTrue(VendorServer.get().markPaid(createOrder("CS-S7-1")));
        signIn();
        openDeviceMenu(5);
        driver.current(CloudMessageActivity_.class);
        driver.waitFor("the packages", () -> driver.find("@id/tv_item_avalable_name") != null
                && driver.find("@id/tv_cloud_item_wait_name") != null
                && EVENT_PLAN.equals(shown("tv_item_avalable_name")) && STREAM_PLAN.equals(shown("tv_cloud_item_wait_name")));
        assertEquals("延长服务", shown("tv_cloud_msg_pay"));

        driver.tap("切换套餐");
        driver.waitFor("the paid packages", () -> driver.find("确定") != null);
        driver.tap(STREAM_PLAN);
        driver.tap("确定");
        driver.waitFor("the change", () -> STREAM_PLAN.equals(shown("tv_item_avalable_name"))
                && EVENT_PLAN.equals(shown("tv_cloud_item_wait_name")));
        assertEquals("连续录像", shown("tv_cloud_open_type"));

        driver.tap("云存储服务协议");
        driver.current(TermsOfServiceActivity.class);
        driver.back();
        driver.tap("延长服务");
        driver.current(CloudPayActivity_.class);
    }

    /** Buying a plan from the settings hub: the order is made, stays unpaid, and is cancelled. */
    @Test
    public void buyPlanStaysUnpaidAndCancel() {
        signIn();
        openDeviceMenu(2);
        driver.current(SettingActivity.class);
        driver.tap("云存储");
        driver.waitForText("未开通云存储");
        driver.tap("开通云存");
        driver.waitForText("¥9.90");
        driver.tap("全天录制");
        driver.waitForText("¥19.90");
        String orderNo = orderWithAlipay();
        assertEquals(STREAM_PLAN, shown("tv_order_name"));
        assertFalse(driver.screenText().contains("已支付"));

        driver.tap("取消订单");
        driver.tap("@id/btn_ok");
        driver.current(MainActivity.class);
        driver.waitFor("the cancel", () -> orderStatus(orderNo) == 3);
    }

    /** The unpaid-order dialog → the orders: paying again (no pay app answers paid) and cancelling. */
    @Test
    public void unpaidOrdersPayAgainAndCancel() throws Exception {
        String orderNo = createOrder("CS-E7-1");
        signIn();
        driver.waitForText(driver.app().getString(R.string.dialog_tips_unpay_order));
        driver.tap("@id/btn_ok");
        driver.current(CloudPayOrderListActivity.class);
        driver.waitForText("订单号:" + orderNo);
        driver.waitForText("订单未支付");

        driver.tap("继续支付");
        driver.tap("微信支付");
        assertEquals("未安装微信", driver.latestToast());
        driver.tap("支付宝支付");
        driver.waitFor("Alipay's answer", () -> "支付失败".equals(driver.latestToast()));
        driver.tap("取消");
        assertNull(driver.find("选择支付方式"));
        driver.tap("继续支付");
        driver.rotate();
        driver.waitForText("订单未支付");
        assertNull(driver.find("选择支付方式"));

        driver.tap("@id/tv_cloud_close");
        driver.tap("@id/btn_ok");
        driver.waitFor("the cancel", () -> driver.find("订单未支付") == null);
        assertEquals(3, orderStatus(orderNo));
    }

    /** The cloud recording plan: a day's section and all day are saved, and read back. */
    @Test
    public void recordPlanSavedAndReadBack() {
        signIn();
        openDeviceMenu(2);
        driver.tap("云存储设置");
        driver.current(CloudMessageSettingActivity_new.class);
        driver.waitFor("the plan", () -> driver.find("@id/iv_cloud_item_week_name") != null);

        driver.tap("@id/iv_cloud_item_week_name");
        driver.tap("确定");
        driver.tap("保存");
        reopenPlan();
        driver.waitFor("the saved section", () -> driver.find("删除") != null);
        driver.tap("@id/iv_item_delete");
        driver.tap("确定");
        assertTrue(driver.view("保存").isEnabled());

        driver.tap("@id/sb_cloud_message_setting");
        driver.tap("保存");
        driver.waitFor("the save", () -> "保存成功".equals(driver.latestToast()));
        reopenPlan();
        driver.waitFor("all day", () -> ((CompoundButton) driver.view("@id/sb_cloud_message_setting")).isChecked());
    }

    /** Leaves the plan screen (past its "not saved" question) and opens it again. */
    void reopenPlan() {
        driver.back();
        if (driver.find("退出") != null) {
            driver.tap("退出");
        }
        driver.current(SettingActivity.class);
        // the hub takes a row's next tap half a second after the last one
        driver.advance(600);
        driver.tap("云存储设置");
        driver.current(CloudMessageSettingActivity_new.class);
    }

    /** The 4G card: the hub opens the card's page for the iccid the camera reports. */
    @Test
    public void cardPageForIccid() {
        cam.netType = "NET_CELLULAR";
        signIn();
        openDeviceMenu(2);
        driver.tap("4G流量");
        CardMessageActivity card = driver.current(CardMessageActivity.class);
        String url = shadowOf((WebView) card.findViewById(R.id.web_buy_4g)).getLastLoadedUrl();
        String iccid = cam.setting("4G").getString("iccid");
        assertTrue(url, url.contains("iccid=" + iccid + "&"));
        assertTrue(url, url.endsWith("userId=" + IotCloud.get().account(USER).userId));
    }

    /** WeChat's pay result: the order screen asks the server, which says paid once marked so. */
    @Test
    public void wechatPayResultChecksTheOrder() {
        signIn();
        openDeviceMenu(5);
        driver.tap("开通云存");
        driver.waitForText("¥9.90");
        String orderNo = orderWithAlipay();
        assertTrue(VendorServer.get().markPaid(orderNo));

        // WeChat isn't installed, so the test plays its part: it opens the app's pay-result screen and
        // hands it the response as the SDK does. The order screen stays in front (not resumed again),
        // so only the relayed PayEvent makes it check the order.
        WXPayEntryActivity wechat = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        wechat.onResp(resp);
        assertTrue(wechat.isFinishing());
        driver.waitFor("the paid order", () -> driver.current() instanceof MainActivity);
    }
}
