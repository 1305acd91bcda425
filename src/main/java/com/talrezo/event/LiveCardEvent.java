/*
 * Mutable message object with three independent fields, each null or 0 until its setter runs; the
 * receiver decides from msgTag which of msgContent and devQuerySteamBean to read.
 */
package com.talrezo.event;

import com.talrezo.bean.DevQuerySteamBean;

/**
 * Message to the live view of the player: the definition read from the device, or the
 * recording state in msgContent.
 */
public class LiveCardEvent {

    private int msgTag;
    /**
     * Typed as Object, so the receiver casts it to whatever the sender stored for that tag.
     */
    private Object msgContent;
    private DevQuerySteamBean devQuerySteamBean;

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

    public DevQuerySteamBean getDevQuerySteamBean() {
        return devQuerySteamBean;
    }

    public void setDevQuerySteamBean(DevQuerySteamBean devQuerySteamBean) {
        this.devQuerySteamBean = devQuerySteamBean;
    }
}
