package com.talrezo.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrebex.android.R;
import com.jalrebex.android.wxapi.WXPayEntryActivity;
import com.talrezo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VendorServer;

/**
 * The rules the cloud-storage jobs rest on: what a pay app reports is checked with the server,
 * WeChat needs its app, a free package needs no payment, and a paid order can't be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRulesTest extends CloudTestBase {

    void openPayScreen() {
        signIn();
        openDeviceMenu(5);
        driver.tap("开通云存");
        driver.current(CloudPayActivity_.class);
        driver.waitForText("¥9.90");
    }

    /** WeChat isn't installed: choosing it makes no order. */
    @Test
    public void wechatNeedsItsApp() {
        openPayScreen();
        driver.tap("@id/rl_pay_wx");
        driver.tap("立即支付");
        assertEquals("未安装微信", driver.latestToast());
        driver.current(CloudPayActivity_.class);
    }

    /** WeChat saying "paid" is not taken on trust: the server still says unpaid, so the order waits. */
    @Test
    public void payAppResultIsCheckedWithTheServer() {
        openPayScreen();
        String orderNo = orderWithAlipay();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);

        // the check's answer resets the countdown to the server's 15 minutes
        driver.waitFor("the check", () -> shown("orderTime").startsWith("请在 14:"));
        driver.current(CloudOrderDetailsActivity.class);
        assertFalse(driver.screenText().contains("已支付"));
        assertEquals(1, orderStatus(orderNo));
    }

    /** A free package is complete when ordered: no payment step. */
    @Test
    public void freePackageNeedsNoPayment() {
        VendorServer.get().addCloudPackage("CS-E3-FREE", "事件录像3天体验", "event_3d", 2, 3, 1, 0, 1);
        openPayScreen();
        driver.tap("最近3天");
        driver.waitForText("¥0.00");
        driver.tap("@id/rl_pay_zfb");
        driver.tap("立即支付");
        driver.waitForText("已支付");
        driver.waitForText(driver.app().getString(R.string.order_finished_content));
        assertNull(driver.find("@id/orderPayType_zfb"));
        assertEquals(5, orderStatus(shown("orderId").substring("订单号：".length())));
    }

    /** An order paid meanwhile can't be cancelled: the app shows the refusal and keeps the order. */
    @Test
    public void paidOrderIsNotCancelled() throws Exception {
        String orderNo = createOrder("CS-E7-1");
        signIn();
        driver.tap("@id/btn_ok");
        driver.waitForText("订单未支付");
        assertTrue(VendorServer.get().markPaid(orderNo));

        driver.tap("@id/tv_cloud_close");
        driver.tap("@id/btn_ok");
        driver.waitFor("the refusal", () -> driver.latestToast() != null);
        assertTrue(driver.find("订单号:" + orderNo) != null);
        // the refusal came on the network thread, which its toast leaves free
        driver.waitFor("the network thread", () -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains(ToastUtil.class.getName())));
    }
}
