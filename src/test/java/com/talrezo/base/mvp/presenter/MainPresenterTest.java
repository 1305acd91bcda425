package com.talrezo.base.mvp.presenter;

import static com.talrezo.base.mvp.presenter.LoginPresenterTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrezo.base.mvp.view.MainView;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
import com.talrezo.bean.NewVersionBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;
import com.talrezo.netlib.NetLibApplication;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.VendorServer;

/** The app version check of MainPresenter against the vendor server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainPresenterTest {

    private final Answers view = new Answers();
    private MainPresenter presenter;

    @Before
    public void setUp() {
        NetLibApplication.getInstance().init(RuntimeEnvironment.getApplication());
        VendorServer.get().reset();
        VendorServer.get().start();
        presenter = new MainPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(view);
    }

    @Test
    public void newerVersionOnTheServerReachesTheView() throws Exception {
        String apk = VendorServer.get().baseUrl() + "/ipcamera-5.9.0.apk";
        VendorServer.get().setAppVersion("5.9.0", "修复已知问题", true, apk);

        presenter.checkUpdateVersion("5.8.5");
        waitFor(() -> view.version != null || view.failed);

        assertTrue(view.version.body.hasNewVersion);
        assertEquals("5.9.0", view.version.body.version);
        assertEquals("修复已知问题", view.version.body.updateNotes);
        assertEquals(1, view.version.body.forceUpdate);
        assertEquals(apk, view.version.body.apkUrl);
    }

    @Test
    public void sameVersionIsNoUpdate() throws Exception {
        VendorServer.get().setAppVersion("5.8.5", "", false, "");

        presenter.checkUpdateVersion("5.8.5");
        waitFor(() -> view.version != null || view.failed);

        assertFalse(view.version.body.hasNewVersion);
        assertEquals(0, view.version.body.forceUpdate);
    }

    private static class Answers implements MainView {
        volatile NewVersionBean version;
        volatile boolean failed;

        @Override public void checkVersionSuccess(NewVersionBean obtain) { version = obtain; }
        @Override public void checkVersionFailed() { failed = true; }
        @Override public void checkPermissionSuccess(String msg) { }
        @Override public void checkPermissionFailed() { }
        @Override public void checkOrderSuccess(CloudStorageUnPayOrderListBean bean) { }
        @Override public void getUserInfoSuccess(UserAccountIdentityQueryBean o) { }
        @Override public <T extends SupportActivity> T getSelfActivity() { return null; }
        @Override public void showLoading(Object mes) { }
        @Override public void showLoadingTime(Object mes, boolean time) { }
        @Override public void dismissLoading() { }
        @Override public void toastShow(Object mes) { }
        @Override public void showTipDiagle(Object code) { }
    }
}
