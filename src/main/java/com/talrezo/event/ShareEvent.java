/*
 * Holds a tag, a position as text and the device item it belongs to; in a reload-only message the
 * other two stay null.
 */
package com.talrezo.event;

import com.talrezo.bean.DeviceInfoNewBean;

/**
 * Message to the share list: tag 1 with the device clicked (item) and its position
 * (attachment), tag 2 to reload only.
 */
public class ShareEvent {

    private int msgTag;
    /**
     * The position is text, so the receiver parses it back to an int.
     */
    private String attachment;
    private DeviceInfoNewBean.DataBean item;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public DeviceInfoNewBean.DataBean getItem() {
        return item;
    }

    public void setItem(DeviceInfoNewBean.DataBean item) {
        this.item = item;
    }
}
