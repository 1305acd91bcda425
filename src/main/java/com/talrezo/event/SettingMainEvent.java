/*
 * Holds a tag and the changed device item that the settings hub should show.
 */
package com.talrezo.event;

import com.talrezo.bean.DeviceInfoNewBean;

/**
 * Message to the settings hub that a device changed (tag 1 with the new item).
 */
public class SettingMainEvent {

    private int msgTag;
    /**
     * Stored as the sender's own object, not a copy, so changes made through it are seen on both
     * sides.
     */
    private DeviceInfoNewBean.DataBean item;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public DeviceInfoNewBean.DataBean getItem() {
        return item;
    }

    public void setItem(DeviceInfoNewBean.DataBean item) {
        this.item = item;
    }
}
