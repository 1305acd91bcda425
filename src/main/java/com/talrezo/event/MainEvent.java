/*
 * Holds only an int tag; it starts at 0, which matches none of the listed actions, so a sender
 * must set it.
 */
package com.talrezo.event;

/**
 * Message to the main screen: tag 1 closes it (logout), 2 checks for an update, 3 hides
 * the loading dialog.
 */
public class MainEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
