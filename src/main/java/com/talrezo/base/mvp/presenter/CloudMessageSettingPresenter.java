/*
 * Every operation builds a parameter map and hands it to send. send wraps the map in an HTTPS IoT
 * API request with iotAuth and runs the next step only on code 200; every other code or failure
 * goes to onFailed. getPlan reads, setPlan chains set and bind, and updatePlan updates. The one
 * piece of state is eventTypeList. Reading an event plan fills it, and every later event create or
 * update sends it, so reading first keeps the device's event types. Stream and event plans share
 * all the helpers and differ only in path, streamType and eventTypeList.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.google.gson.Gson;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.CloudMessageSettingView;
import com.talrezo.ipcview.beans.EventRecordPlanResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 云存储录像计划: reads, creates and updates a device's cloud recording plan on the LinkVisual
 * cloud. A stream plan (continuous recording, main stream) lives under /vision/customer/record/plan,
 * an event plan (recording on alarm events) under /vision/customer/eventrecord/plan. A new plan is
 * made with .../set and then bound to the device with .../bind; the device's plan is read with
 * .../getbyiotid. Times are seconds of the day, days 0 to 6; allDay is 1 for recording all day.
 */
public class CloudMessageSettingPresenter extends BaseMvpPresenter<CloudMessageSettingView> {
    public static final String TAG = "CloudMessageSettingPresenter";
    private static final String STREAM_PLAN = "/vision/customer/record/plan";
    private static final String EVENT_PLAN = "/vision/customer/eventrecord/plan";
    private static final String API_VERSION = "2.0.0";
    /** Main stream. */
    private static final int STREAM_TYPE = 0;
    /** The event types an event plan records when none was read: 1, motion. */
    private static final List<Integer> DEFAULT_EVENT_TYPES = Collections.singletonList(1);

    /** The event types of the event plan read last, kept when the plan is updated. */
    private List<Integer> eventTypeList = DEFAULT_EVENT_TYPES;

    /**
     * The context is not kept. Each call takes its view as an argument instead of using
     * getMvpView.
     */
    public CloudMessageSettingPresenter(Context context) {
    }

    public void getRecordPlan(String devNo, CloudMessageSettingView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", devNo);
        // Stream reads and binds carry streamType; the event calls leave it out.
        params.put("streamType", STREAM_TYPE);
        getPlan(STREAM_PLAN, params, view);
    }

    public void getEventRecordPlan(String devNo, CloudMessageSettingView view) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", devNo);
        getPlan(EVENT_PLAN, params, view);
    }

    public void setRecordPlan(String devNo, String name, CloudMessageSettingView view, List<TimeSection> list, boolean allDay) {
        Map<String, Object> params = planParams(name, allDay, list);
        Map<String, Object> bind = new HashMap<>();
        bind.put("iotId", devNo);
        bind.put("streamType", STREAM_TYPE);
        setPlan(STREAM_PLAN, params, bind, view);
    }

    public void setEventRecordPlan(String devNo, String name, CloudMessageSettingView view, List<TimeSection> list, boolean allDay) {
        Map<String, Object> params = planParams(name, allDay, list);
        // The list read last, or the single default when this presenter has read no event plan.
        params.put("eventTypeList", eventTypeList);
        Map<String, Object> bind = new HashMap<>();
        bind.put("iotId", devNo);
        setPlan(EVENT_PLAN, params, bind, view);
    }

    /**
     * devNo is not sent; planId picks the plan. allDay and isRightClick are only handed back in
     * upDatePlanSuccess.
     */
    public void updateRecordPlan(String devNo, CloudMessageSettingView view, String planId, String name, boolean allDay,
                                 List<TimeSection> list, boolean isRightClick) {
        Map<String, Object> params = planParams(name, allDay, list);
        params.put("planId", planId);
        updatePlan(STREAM_PLAN, params, allDay, isRightClick, view);
    }

    public void updateEventRecordPlan(String devNo, CloudMessageSettingView view, String planId, String name, boolean allDay,
                                      List<TimeSection> list, boolean isRightClick) {
        Map<String, Object> params = planParams(name, allDay, list);
        params.put("planId", planId);
        params.put("eventTypeList", eventTypeList);
        updatePlan(EVENT_PLAN, params, allDay, isRightClick, view);
    }

    /** The device's plan, or getDeviceStateNoEventSuccess when no plan is bound to it. */
    private void getPlan(String plan, Map<String, Object> params, CloudMessageSettingView view) {
        send(plan + "/getbyiotid", params, view, response -> {
            Object data = response.getData();
            // Missing data, or data that does not start with a brace, counts as no plan. Example:
            // null data gives an empty string, so no parse happens and
            // getDeviceStateNoEventSuccess is called.
            String json = data == null ? "" : data.toString();
            EventRecordPlanResponse bean = json.startsWith("{") ? new Gson().fromJson(json, EventRecordPlanResponse.class) : null;
            if (bean == null || bean.getPlanId() == null) {
                view.getDeviceStateNoEventSuccess();
                return;
            }
            if (bean.getTimeSectionList() == null) {
                // An empty list replaces a null one, so the view can iterate without checking.
                bean.setTimeSectionList(new ArrayList<>());
            }
            // Stream reads never touch eventTypeList, and an event plan with an empty list keeps
            // the earlier one.
            if (EVENT_PLAN.equals(plan) && bean.getEventTypeList() != null && !bean.getEventTypeList().isEmpty()) {
                eventTypeList = bean.getEventTypeList();
            }
            view.getDeviceStateSuccess(bean);
        });
    }

    /** Creates the plan, then binds it to the device. */
    private void setPlan(String plan, Map<String, Object> params, Map<String, Object> bind, CloudMessageSettingView view) {
        send(plan + "/set", params, view, response -> {
            // The data of the set answer is used as the new plan's id in the bind request.
            bind.put("planId", String.valueOf(response.getData()));
            // bind is sent only after set succeeds. If bind then fails, the view gets onFailed and
            // never setDeviceStateSuccess.
            send(plan + "/bind", bind, view, bound -> view.setDeviceStateSuccess());
        });
    }

    private void updatePlan(String plan, Map<String, Object> params, boolean allDay, boolean isRightClick, CloudMessageSettingView view) {
        send(plan + "/update", params, view, response -> view.upDatePlanSuccess(allDay, isRightClick));
    }

    private static Map<String, Object> planParams(String name, boolean allDay, List<TimeSection> list) {
        List<Map<String, Object>> sections = new ArrayList<>();
        // An all-day plan drops its sections and sends an empty list. Example: allDay true with
        // two sections sends allDay 1 and timeSectionList [].
        if (list != null && !allDay) {
            for (TimeSection ts : list) {
                // The LinkedHashMap keeps the order dayOfWeek, begin, end in each section.
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("dayOfWeek", ts.getDayOfWeek());
                section.put("begin", ts.getBegin());
                section.put("end", ts.getEnd());
                sections.add(section);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("allDay", allDay ? 1 : 0);
        params.put("timeSectionList", sections);
        return params;
    }

    private interface Answer {
        /**
         * Runs only for a 200 answer, on the thread the client calls back on.
         */
        void onSuccess(IoTResponse response);
    }

    /** Sends one request; a failure or an answer other than 200 reaches the view as onFailed. */
    private void send(String path, Map<String, Object> params, CloudMessageSettingView view, Answer answer) {
        IoTRequest request = new IoTRequestBuilder()
                .setApiVersion(API_VERSION)
                .setScheme(Scheme.HTTPS)
                .setPath(path)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // Uses a new factory client for each request. Both callbacks call the view directly, with
        // no main-thread post.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                view.onFailed("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                IotRequestUtil.printLogs(TAG, ioTRequest, ioTResponse);
                if (ioTResponse.getCode() == 200) {
                    answer.onSuccess(ioTResponse);
                } else {
                    // Prefers the localized message and falls back to the raw one.
                    view.onFailed(ioTResponse.getLocalizedMsg() != null ? ioTResponse.getLocalizedMsg() : ioTResponse.getMessage());
                }
            }
        });
    }
}
