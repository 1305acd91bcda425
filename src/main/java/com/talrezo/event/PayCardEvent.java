/*
 * Holds only an int tag, 0 until set, that the receiver switches on.
 */
package com.talrezo.event;

/**
 * End of a 4G data plan payment: tag 1 has the order's state checked.
 */
public class PayCardEvent {

    private int msgTag;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }
}
