/*
 * Holds only an int tag, 0 until set, that the SD card player switches on.
 */
package com.talrezo.event;

/**
 * Message to the SD card player; tag 2 when it is shown in place of the cloud video.
 */
public class TFCardEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
