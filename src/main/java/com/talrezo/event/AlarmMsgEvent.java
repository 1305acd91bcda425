/*
 * Holds a message tag and a checked flag for the alarm list, as plain values set and read with no
 * checks.
 */
package com.talrezo.event;

/**
 * Message to the alarm list: tag 1 with checked turns select mode on or off (off deletes
 * what was selected); other tags reload the events.
 */
public class AlarmMsgEvent {

    private int msgTag;
    private boolean checked;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
