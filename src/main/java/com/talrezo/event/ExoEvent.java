/*
 * Holds only a message tag for the cloud player, with a plain getter and setter.
 */
package com.talrezo.event;

/**
 * Message to the cloud video player; tag 2 when the SD card player is hidden for it.
 */
public class ExoEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
