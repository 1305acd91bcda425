/*
 * Holds a tag and an index into the player's event list.
 */
package com.talrezo.event;

/**
 * Message to the event list of the player: the position of the event played.
 */
public class PlayBackListEvent {

    private int msgTag;
    /**
     * Starts at 0, the first event, if a sender leaves it unset.
     */
    private int eventPosition;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }
}
