/*
 * Holds an int tag and one boolean flag, which the receiver reads together.
 */
package com.talrezo.event;

/**
 * Message to the 消息 tab from the alarm list: tag 2 with whether the device shown is the
 * account's own (admiin), tag 3 when edit mode was left.
 */
public class MsgMainEvent {

    private int msgTag;
    /**
     * Defaults to false, so a tag 2 message sent without setAdmiin reads as someone else's device.
     */
    private boolean admiin;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public boolean isAdmiin() {
        return admiin;
    }

    public void setAdmiin(boolean admiin) {
        this.admiin = admiin;
    }
}
