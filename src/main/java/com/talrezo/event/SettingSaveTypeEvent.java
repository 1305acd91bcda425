/*
 * Carries one recording setting message: msgTag holds the tag, two independent record flags carry
 * the recording choices, and network name, connect type and other payload fields travel alongside.
 * Getters return exactly what the setters stored, with false, 0 or null for anything left unset.
 */
package com.talrezo.event;

import org.json.JSONObject;

public class SettingSaveTypeEvent {
    /**
     * The only tag constant equals the default msgTag of 0, so a new event already reads as
     * MSG_EVENT_RECORD without setMsgTag being called.
     */
    public static final int MSG_EVENT_RECORD = 0;
    private int msgTag;
    private boolean forceStart;
    private int currentPositionTime;
    private String attachment;
    private JSONObject mJSONObject;
    private Object msgContent;
    private String wifiName;
    /**
     * connectType defaults to 0; no constants for its values are declared here.
     */
    private int connectType;
    /**
     * normal_record and alarm_record are independent booleans, both false by default, so both,
     * either or neither may be set.
     */
    private boolean normal_record;
    private boolean alarm_record;


    public boolean isNormal_record() {
        return normal_record;
    }

    public void setNormal_record(boolean normal_record) {
        this.normal_record = normal_record;
    }

    public boolean isAlarm_record() {
        return alarm_record;
    }

    public void setAlarm_record(boolean alarm_record) {
        this.alarm_record = alarm_record;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public int getCurrentPositionTime() {
        return currentPositionTime;
    }

    public void setCurrentPositionTime(int currentPositionTime) {
        this.currentPositionTime = currentPositionTime;
    }

    public boolean isForceStart() {
        return forceStart;
    }

    public void setForceStart(boolean forceStart) {
        this.forceStart = forceStart;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

}
