/*
 * Mutable message with four independent fields: an int tag, an untyped content, a page index
 * carried as text and an optional added-device bean, each 0 or null until set.
 */
package com.talrezo.event;

import com.talrezo.bean.AddDeviceBean;

/**
 * Message that the device list changed: tag 1 redraws it on page attachment (a page index,
 * empty for 0); msgContent true also reloads it from the cloud.
 */
public class MsgEvent {

    private int msgTag;
    /**
     * The reload flag travels here as an Object, so a receiver checks it or casts it to Boolean.
     */
    private Object msgContent;
    private String attachment;
    /**
     * Stays null unless a sender sets it.
     */
    private AddDeviceBean addDeviceBean;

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

    public AddDeviceBean getAddDeviceBean() {
        return addDeviceBean;
    }

    public void setAddDeviceBean(AddDeviceBean addDeviceBean) {
        this.addDeviceBean = addDeviceBean;
    }
}
