/*
 * Holds just a message tag, with a plain getter and setter and no checks.
 */
package com.talrezo.event;

/**
 * Message that cloud events or files were deleted (tag 0).
 */
public class DeleteCloudEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
