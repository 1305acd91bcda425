/*
 * Carries one message about adding a device: msgTag picks the message from the
 * MSG_EVENT_ADD_DEVICE_* constants, and the other fields hold whatever data that message needs,
 * such as a network name and password, a WifiBean, a list of DeviceInfo results or a JSONObject.
 * There is no constructor, so a sender creates an instance, sets the tag and only the fields it
 * uses, and a receiver reads them back through the getters. Any field left unset stays null, false
 * or 0.
 */
package com.talrezo.event;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.talrezo.bean.WifiBean;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddDeviceApEvent {
    /**
     * Tags run from 0 to 6 and then jump to 11 and 12. Because msgTag defaults to 0, an instance
     * whose tag is never set reads as MSG_EVENT_ADD_DEVICE_ONE.
     */
    public static final int MSG_EVENT_ADD_DEVICE_ONE = 0;
    public static final int MSG_EVENT_ADD_DEVICE_TWO = 1;//连设备ap
    public static final int MSG_EVENT_ADD_DEVICE_THREE = 2;//开始配网
    public static final int MSG_EVENT_ADD_DEVICE_FOUR = 3;//添加完成
    public static final int MSG_EVENT_ADD_DEVICE_END = 4;//添加完成
    public static final int MSG_EVENT_ADD_DEVICE_ERROR = 5;//添加出错
    public static final int MSG_EVENT_ADD_DEVICE_LIST = 6;//查询所有可以添加的设备列表
    public static final int MSG_EVENT_ADD_DEVICE_ONE_LOADING = 11;//变滚动进度条
    public static final int MSG_EVENT_ADD_DEVICE_ONE_WIFISSIDANDPASS = 12;
    private String wifiName;

    private WifiBean wifi;
    private String wifiPass;
    private boolean forceStart;
    private int currentPositionTime;
    private String attachment;
    private JSONObject mJSONObject;
    private int msgTag;
    private Object msgContent;
    /**
     * The setter and getter pass this list by reference, so later changes to the caller's list
     * show through the event.
     */
    private ArrayList<DeviceInfo> deviceInfo;
    private boolean  isStartCont;

    /**
     * A boolean getter without the usual is-prefix; it reads false until setStartCont(true) is
     * called.
     */
    public boolean getStartCont() {
        return isStartCont;
    }

    public void setStartCont(boolean startCont) {
        isStartCont = startCont;
    }

    public ArrayList<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(ArrayList<DeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiname) {
        this.wifiName = wifiname;
    }

    public WifiBean getWifi() {
        return wifi;
    }

    public void setWifi(WifiBean wifiName) {
        this.wifi = wifiName;
    }

    public String getWifiPass() {
        return wifiPass;
    }

    public void setWifiPass(String wifiPass) {
        this.wifiPass = wifiPass;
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
