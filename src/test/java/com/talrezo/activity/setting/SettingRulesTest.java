package com.talrezo.activity.setting;

import static org.junit.Assert.assertEquals;

import com.talrezo.AppDriver;
import com.talrezo.base.mvp.presenter.SettingsPresenter;
import com.talrezo.base.mvp.view.SettingsView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.bean.SettingLightBean;
import com.talrezo.netlib.NetLibApplication;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.utils.OkHttp3Util;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VendorServer;

/**
 * The rules and error paths the settings jobs rest on: the device-name rule of the information
 * screen, and the 4G iccid lookup asking for this device.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void end() {
        driver.finishAll();
    }

    /** Renaming takes 1 to 20 letters, digits, _ - + spaces or Chinese; anything else, or nothing, is refused. */
    @Test
    public void deviceNameRule() {
        SettingJobsTest.openSettings(driver, "NET_WIFI");
        driver.tap("@id/rl_device_msg_setting");
        for (String bad : new String[]{"", "   ", "cam*1", "门口/1", "abcdefghijklmnopqrstu"}) {
            driver.tap("设备名称");
            driver.type("et_dialog_note", bad);
            driver.tap("确定");
            assertEquals(bad, "设备名称无效", driver.latestToast());
            driver.back();
        }
        driver.tap("设备名称");
        driver.type("et_dialog_note", "门口-Cam_2+");
        driver.tap("确定");
        driver.waitForText("门口-Cam_2+");
    }

    /** The 4G row's lookup asks the vendor server for this device's iccid, and an unknown device gets none. */
    @Test
    public void iccidLookupIsForThisDevice() throws Exception {
        NetLibApplication.getInstance().init(RuntimeEnvironment.getApplication());
        VendorServer.get().reset();
        VendorServer.get().start();
        new OkHttp3Util.BuilderCall().add("iotId", "devA000000").add("iccid", "89860012345678901234")
                .setPostRequestUrl("/set_device_iccid").requestCall().execute().close();

        assertEquals("89860012345678901234", lookUp("devA000000"));
        assertEquals("failed", lookUp("devB000000"));
    }

    private String lookUp(String iotId) throws InterruptedException {
        DeviceInfoNewBean.DataBean item = new DeviceInfoNewBean.DataBean();
        item.devNo = iotId;
        final String[] answer = new String[1];
        SettingsPresenter presenter = new SettingsPresenter(null);
        presenter.attachView(new CardAnswers() {
            @Override public void getCardInfoSuccess(DeviceInfoNewBean.DataBean bean, String iccId) { answer[0] = iccId; }
            @Override public void getCardInfoFailed(DeviceInfoNewBean.DataBean bean) { answer[0] = "failed"; }
        });
        presenter.getCardInfo(item);
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
        }
        return answer[0];
    }

    private abstract static class CardAnswers implements SettingsView {
        @Override public void getInfoSuccess(DevInfoBean bean) { }
        @Override public void getgetLightmodeSuccess(SettingLightBean bean) { }
        @Override public void setLightmodeSuccess(SettingBaseBean bean) { }
        @Override public void getImageParamSuccess(SettingImageBean bean) { }
        @Override public void setImageParamSuccess(SettingBaseBean bean) { }
        @Override public void setDeviceNameSuccess(BaseObtain bean) { }
        @Override public void deleteSuccess() { }
        @Override public void onLogOut() { }
        @Override public void onFailed(String reason) { }
        @Override public <T extends SupportActivity> T getSelfActivity() { return null; }
        @Override public void showLoading(Object mes) { }
        @Override public void showLoadingTime(Object mes, boolean time) { }
        @Override public void dismissLoading() { }
        @Override public void toastShow(Object mes) { }
        @Override public void showTipDiagle(Object code) { }
    }
}
