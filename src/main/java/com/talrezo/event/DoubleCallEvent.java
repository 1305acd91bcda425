/*
 * Carries a call message tag, from 0 to 2, with an optional byte array.
 */
package com.talrezo.event;

public class DoubleCallEvent {
    public static final int MSG_CALL_ACTION = 0;
    public static final int MSG_CALL_CLOSE = 1;
    public static final int MSG_CALL_SEND_BYES = 2;

    private int msgTag;
    private byte[] bytes;

    /**
     * Returns the same array that was set, not a copy.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int getMsgTag() {
        return msgTag;
    }


    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

}
