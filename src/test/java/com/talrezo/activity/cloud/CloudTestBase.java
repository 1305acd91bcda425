/*
 * Shared setup and helpers for the cloud-storage tests. Before each test it prepares VendorServer
 * and IotCloud through Start: one account with a cloud auth code, the catalogue, and one owned
 * camera kept in cam. After each test every activity is finished. Some helpers drive the UI (menu
 * entries, the Alipay path, reading text views). Others call the server directly through the app's
 * OkHttp3Util builder, so a test can compare the screen with the server's order status. signIn
 * must come before the screen helpers, and orderWithAlipay expects the pay screen to be open.
 */
package com.talrezo.activity.cloud;

import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.activity.main.adapter.JVMenuAdapter;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.utils.OkHttp3Util;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;

import okhttp3.Response;
import standin.Camera;
import standin.IotCloud;
import standin.VendorServer;

/**
 * The start of the cloud-storage tests: the stand-ins (an account with one camera, the vendor's
 * catalogue on sale), signing in from the program's start, and the ways to the screens. The vendor
 * server answers unpaid; an order is paid only by a test's own markPaid. A phone-sized screen, so
 * that the pay screen's grids get room.
 */
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp")
public abstract class CloudTestBase {
    static final String USER = "13800000000";
    static final String PASSWORD = "pass1234";
    static final String EVENT_PLAN = Start.EVENT_PLAN;
    static final String STREAM_PLAN = Start.STREAM_PLAN;

    final AppDriver driver = new AppDriver();
    Camera cam;

    @Before
    public void stands() {
        // The account is added before issueAuthCode and ownedCamera name it by USER. The camera is
        // kept in cam so that createOrder can send its iotId.
        Start.standIns();
        VendorServer.get().addAccount(USER, PASSWORD);
        Start.catalogue();
        IotCloud.get().issueAuthCode(USER);
        cam = Start.ownedCamera(USER, "cam001");
    }

    @After
    public void end() {
        driver.finishAll();
    }

    void signIn() {
        driver.signIn(USER, PASSWORD);
    }

    /** Taps the entry of the device card's "…" menu with this function (2 settings, 5 cloud). */
    void openDeviceMenu(int func) {
        // The device card appears only after the home data has loaded, so the helper waits for its
        // menu button before tapping it.
        driver.waitFor("device card", () -> driver.find("@id/rl_card_pop") != null);
        driver.tap("@id/rl_card_pop");
        GridView grid = (GridView) driver.view("@id/main_menu_grid");
        JVMenuAdapter menu = (JVMenuAdapter) grid.getAdapter();
        // Grid positions are not function codes: each position is mapped through the adapter's
        // getItemIndex, so entry 5 is found wherever the grid places it. settle lets the opened
        // screen start before returning.
        for (int i = 0; i < grid.getCount(); i++) {
            if (menu.getItemIndex(i) == func) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                driver.settle();
                return;
            }
        }
        // Reached only when no position maps to func, i.e. the menu offers no such entry.
        throw new AssertionError("no menu entry " + func);
    }

    /** An order made with the app's own HTTP client, as the order screen makes it. */
    String createOrder(String commodityCode) throws IOException {
        // Needs the cloud account that issueAuthCode created in stands(). The reply is parsed into
        // CloudStorageOrderBean and only its orderNo is kept.
        IotCloud.Account account = IotCloud.get().account(USER);
        Response r = new OkHttp3Util.BuilderCall()
                .add("ownerIdentityId", account.identityId)
                .add("userid", account.userId)
                .add("iotId", cam.iotId)
                .add("commodityCode", commodityCode)
                .setPostRequestUrl("/createorder")
                .requestCall().execute();
        return new Gson().fromJson(r.body().string(), CloudStorageOrderBean.class).body.orderNo;
    }

    /** The order's status as the server keeps it (1 unpaid, 2 paid, 3 cancelled, 5 complete). */
    int orderStatus(String orderNo) {
        // try-with-resources closes the response. An IO failure becomes an AssertionError, so
        // callers need no throws clause.
        try (Response r = new OkHttp3Util.BuilderCall().add("orderNo", orderNo)
                .setPostRequestUrl("/check_order").requestCall().execute()) {
            return new Gson().fromJson(r.body().string(), CloudStorageOrderBean.class).body.orderStatus;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    String shown(String idName) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) driver.view("@id/" + idName)).getText().toString();
    }

    /** From the pay screen: the chosen plan by Alipay, up to the order screen; the order's number. */
    String orderWithAlipay() {
        driver.tap("@id/rl_pay_zfb");
        driver.tap("立即支付");
        driver.current(CloudOrderDetailsActivity.class);
        // The order number arrives from the server after the screen opens, so the wait is on the
        // label's prefix rather than on the screen alone.
        driver.waitFor("the order", () -> shown("orderId").startsWith("订单号："));
        // Alipay is not installed here: its answer is no payment, and the order stays payable.
        driver.waitForText(driver.app().getString(R.string.order_canceled_content));
        // For a label "订单号：X" this returns X, the number the server knows.
        return shown("orderId").substring("订单号：".length());
    }

}
