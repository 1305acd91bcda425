package com.talrezo.base.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talrezo.base.mvp.view.LoginView;
import com.talrezo.netlib.NetLibApplication;
import com.talrezo.netlib.bean.base.BaseObtain;

import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.IotCloud;
import standin.VendorServer;

/** Login through the vendor server stand-in, from LoginPresenter.toLogin to the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginPresenterTest {
    private static final String USER = "13800138000";

    private final Answers view = new Answers();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        NetLibApplication.getInstance().init(RuntimeEnvironment.getApplication());
        IotCloud.get().reset();
        VendorServer.get().reset();
        VendorServer.get().start();
        VendorServer.get().addAccount(USER, "pass1234");
        view.activity = Robolectric.buildActivity(SupportActivity.class).get();
        presenter = new LoginPresenter(null);
        presenter.attachView(view);
    }

    @Test
    public void rightPasswordAnswersAnAuthCodeThatSignsIn() throws Exception {
        presenter.toLogin(USER, "pass1234");
        waitFor(() -> view.answer != null);

        BaseObtain obtain = (BaseObtain) view.answer;
        assertEquals(0, view.code);
        assertEquals(0, obtain.code);
        assertNotNull(obtain.data.getAuthCode());

        presenter.loginSuccess(obtain, USER, "pass1234");
        waitFor(() -> view.signedIn != null);
        assertSame(obtain, view.signedIn);
        assertEquals(USER, IotCloud.get().currentAccount().loginName);
    }

    @Test
    public void wrongPasswordGetsTheServersError() throws Exception {
        presenter.toLogin(USER, "wrong-password");
        waitFor(() -> view.answer != null);

        BaseObtain obtain = (BaseObtain) view.answer;
        assertEquals(10540002, view.code);
        assertEquals("用户登录帐号或密码错误，登录失败", obtain.msg);
        assertNull(obtain.data);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static class Answers implements LoginView {
        SupportActivity activity;
        volatile int code = -1;
        volatile Object answer;
        volatile BaseObtain signedIn;

        @Override
        public void LoginSuccessful(int code, Object object) {
            this.code = code;
            this.answer = object;
        }

        @Override
        public void LoginSuccessful(BaseObtain baseObtain) {
            signedIn = baseObtain;
        }

        @Override
        public void LoginFaile(Throwable throwable) {
            answer = throwable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends SupportActivity> T getSelfActivity() {
            return (T) activity;
        }

        @Override public void saveUserInfoSuccessfal() { }
        @Override public void saveUserInfoFaile() { }
        @Override public void doRequestPermissionsSuccess() { }
        @Override public void showLoading(Object mes) { }
        @Override public void showLoadingTime(Object mes, boolean time) { }
        @Override public void dismissLoading() { }
        @Override public void toastShow(Object mes) { }
        @Override public void showTipDiagle(Object code) { }
    }
}
