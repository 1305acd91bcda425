/*
 * Holds only an int tag, 0 until set, that picks the action on the playback page.
 */
package com.talrezo.event;

/**
 * Message to the playback page of the player: tag 1 switches it to cloud video.
 */
public class PlayCardMainEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
