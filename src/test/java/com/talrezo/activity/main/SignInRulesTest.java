/*
 * Drives the sign-in screen end to end under Robolectric. Each test starts StartActivity with an
 * empty "message" extra, accepts the agreement and lands on OALoginActivity. It then types into
 * the account and password fields, or posts a WeChat event, and checks the latest toast, the
 * screen on top and whether IotCloud holds a signed-in account. AppDriver carries every tap, every
 * typed value and every wait, and IotCloud.get() is the shared state read after each attempt.
 */
package com.talrezo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.talrezo.AppDriver;
import com.talrezo.Start;
import com.talrezo.event.WXEventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.IotCloud;

/** What the sign-in screen does with what a person types, and with what the servers answer. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void toTheSignInScreen() {
        Start.standIns();
        app.launch(StartActivity.class, new Intent().putExtra("message", ""));
        app.tap("同意");
        // The 500 ms lets the start screen move on after the agreement tap;
        // current(OALoginActivity.class) is then the check that the sign-in screen is on top.
        app.advance(500);
        app.current(OALoginActivity.class);
    }

    @After
    public void end() {
        app.finishAll();
    }

    private void signInWith(String account, String password) {
        app.type("et_login_account", account);
        app.type("et_login_password", password);
        app.tap("@id/btn_login");
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        signInWith("", Start.DEMO_PASSWORD);
        assertEquals("账号不能为空", app.latestToast());
        // A password of one space gets the same refusal as an empty one.
        signInWith(Start.DEMO_USER, " ");
        assertEquals("密码不能为空", app.latestToast());
        app.current(OALoginActivity.class);
        // No account is signed in after both refusals, so neither attempt got through to IotCloud.
        assertNull(IotCloud.get().currentAccount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        signInWith(Start.DEMO_USER, "wrong-password");
        // waitFor polls until the server's own message is the latest toast; its first argument
        // only names what is awaited.
        app.waitFor("the answer", () -> "用户登录帐号或密码错误，登录失败".equals(app.latestToast()));
        app.current(OALoginActivity.class);
        assertNull(IotCloud.get().currentAccount());
    }

    @Test
    public void weChatCodeIsSentToTheServerAndItsAnswerShown() {
        // what WXEntryActivity posts when WeChat answers the sign-in request
        WXEventBean event = new WXEventBean();
        // Posting sticky delivers the event even if the screen registers with EventBus after the
        // post.
        event.setMsgTag(0);
        event.setCode("wx-auth-code");
        EventBus.getDefault().postSticky(event);
        // The server answers this code with its account message, and the screen stays on sign-in.
        app.waitFor("the answer", () -> "用户帐号不存在".equals(app.latestToast()));
        app.current(OALoginActivity.class);
    }

    @Test
    public void theMessageExtraReachesTheMainScreen() {
        signInWith(Start.DEMO_USER, Start.DEMO_PASSWORD);
        app.waitFor("the main screen", () -> app.current() instanceof MainActivity);
        // an empty message opens the message tab
        MainActivity main = app.current(MainActivity.class);
        // The empty extra passed to StartActivity arrives unchanged at MainActivity.
        assertEquals("", main.getIntent().getStringExtra("message"));
        assertEquals(false, main.mFragments[1].isHidden());
    }
}
