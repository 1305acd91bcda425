package com.talrezo.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The JSON rules of the beans, through the calls the app makes: Gson parses a device reply, the
 * settings screens change the result and send it back with JSON.toJSONString, and the beans travel
 * between screens as Intent extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BeanJsonTest {

    /**
     * A mdetect_get_param reply with capitalised keys and keys the app has no field for, also
     * inside WhiteLight.
     */
    private static final String ALARM_REPLY = "{\"method\":\"mdetect_get_param\","
            + "\"error\":{\"errorcode\":0,\"message\":\"ok\"},\"result\":{\"bEnable\":true,"
            + "\"sensitivity\":3,\"WhiteLight\":{\"bEnable\":true,\"Strength\":50,\"mode\":2},"
            + "\"AlarmLight\":{\"bEnable\":false,\"Strength\":0},"
            + "\"alarmsound\":{\"enable\":true,\"sound_name\":\"alarm.wav\"},"
            + "\"task\":{\"bAllTime\":false,\"maxTime\":4,\"time\":[{\"week\":\"Mon\",\"begin_hour\":8,"
            + "\"begin_min\":0,\"begin_sec\":0,\"end_hour\":18,\"end_min\":30,\"end_sec\":0}]},"
            + "\"area\":{\"x\":0.25,\"rects\":[1,2]},\"level\":7}}";

    @Test
    public void gsonReadsTheKey4GAndCapitalisedKeys() {
        DevInfoBean info = new Gson().fromJson("{\"method\":\"dev_get_detail_info\","
                + "\"error\":{\"errorcode\":0,\"message\":\"ok\"},\"result\":{\"b4GSupport\":true,"
                + "\"product\":\"C1\",\"4G\":{\"iccid\":\"89860012345678901234\"}}}", DevInfoBean.class);
        assertTrue(info.result.b4GSupport);
        assertEquals("89860012345678901234", info.result._4G.iccid);

        SettingGetNetBean net = new Gson().fromJson("{\"error\":{\"errorcode\":0},\"result\":{"
                + "\"iface\":\"4G\",\"4G\":{\"iccid\":\"8986\",\"quality\":4}}}", SettingGetNetBean.class);
        assertEquals(4, net.result._4G.quality);

        SettingAlarmMsgBean alarm = new Gson().fromJson(ALARM_REPLY, SettingAlarmMsgBean.class);
        assertEquals(0, alarm.getError().getErrorcode());
        assertEquals(50, alarm.result.WhiteLight.Strength);
        assertEquals(18, alarm.result.task.time.get(0).end_hour);
        // The 4G key is also what fastjson writes.
        assertEquals("8986", JSON.parseObject(JSON.toJSONString(net.result))
                .getJSONObject("4G").getString("iccid"));
    }

    @Test
    public void fastjsonWritesBackEveryKeyTheDeviceSent() {
        SettingAlarmMsgBean alarm = new Gson().fromJson(ALARM_REPLY, SettingAlarmMsgBean.class);
        alarm.result.WhiteLight.Strength = 100;
        JSONObject expected = JSON.parseObject(ALARM_REPLY).getJSONObject("result");
        expected.getJSONObject("WhiteLight").put("Strength", 100);
        expected.put("bBuzzing", false);
        expected.put("bPtzAutoTraceObject", false);
        expected.put("bIndependentTrace", false);
        assertEquals(expected, JSON.parseObject(JSON.toJSONString(alarm.result)));

        // dev_stime gets the dev_gtime result back although the app reads none of its keys.
        String time = "{\"tz\":\"Asia/Shanghai\",\"timeFormat\":\"24\","
                + "\"tminfo\":{\"year\":2024,\"month\":5,\"day\":1}}";
        SettingTimeBean timeBean = new Gson().fromJson("{\"error\":{\"errorcode\":0},\"result\":"
                + time + "}", SettingTimeBean.class);
        assertEquals(JSON.parseObject(time), JSON.parseObject(JSON.toJSONString(timeBean.result)));
    }

    @Test
    public void beansSurviveAnIntentExtraRoundTrip() {
        SettingAlarmMsgBean alarm = new Gson().fromJson(ALARM_REPLY, SettingAlarmMsgBean.class);
        DeviceInfoNewBean.DataBean device = new DeviceInfoNewBean.DataBean();
        device.devNo = "iot-1";
        device.ability = new DeviceInfoNewBean.DataBean.AbilityBean();
        device.permissions = new ArrayList<>();
        device.permissions.addAll(new Gson().fromJson("{\"code\":0,\"body\":{\"permissions\":"
                + "[{\"id\":3,\"code\":\"playback\"}]}}", ShareDevicePermissionBean.class).body.permissions);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmmsg", alarm);
        bundle.putSerializable("device", device);
        Intent intent = new Intent().putExtras(bundle);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = Intent.CREATOR.createFromParcel(parcel).getExtras();
        parcel.recycle();

        SettingAlarmMsgBean alarm2 = (SettingAlarmMsgBean) extras.get("alarmmsg");
        assertNotSame(alarm, alarm2);
        assertEquals(JSON.parseObject(JSON.toJSONString(alarm.result)),
                JSON.parseObject(JSON.toJSONString(alarm2.result)));
        DeviceInfoNewBean.DataBean device2 = (DeviceInfoNewBean.DataBean) extras.get("device");
        assertEquals("iot-1", device2.devNo);
        assertEquals("playback", device2.permissions.get(0).code);
    }
}
