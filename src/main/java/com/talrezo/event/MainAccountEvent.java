/*
 * Holds only an int tag, 0 until set, which the receiver compares against the tag values it
 * handles.
 */
package com.talrezo.event;

/**
 * Message to the 我的 tab: tag 1 reloads the account.
 */
public class MainAccountEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
