/*
 * Carries a message tag and a list of found devices between parts of the app; it is a plain holder
 * with no checks, and the list is kept exactly as given.
 */
package com.talrezo.event;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.ArrayList;

/**
 * Message to the 4G add-device screen: tag 0 with the devices found.
 */
public class AddDevice4GEvent {

    private int msgTag;
    private ArrayList<DeviceInfo> deviceInfo;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public ArrayList<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(ArrayList<DeviceInfo> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
