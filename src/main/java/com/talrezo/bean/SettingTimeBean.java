/*
 * ResultBean declares no fields and extends DeviceParams, so whatever the reply holds reaches it
 * only through DeviceParams.Adapter, which @JsonAdapter names.
 */
package com.talrezo.bean;

import com.google.gson.annotations.JsonAdapter;

/**
 * Reply of dev_gtime / dev_stime. The app reads no key of the result itself: it sends the result
 * back with dev_stime after changing tz or timeFormat (or dropping tminfo) in a fastjson copy.
 */
public class SettingTimeBean extends SettingBaseBean {

    public ResultBean result;

    @JsonAdapter(DeviceParams.Adapter.class)
    public static class ResultBean extends DeviceParams {
    }
}
