/*
 * Holds the tag and the payment result code as two plain ints.
 */
package com.talrezo.event;

/**
 * Result of a WeChat payment (tag 1): errCode 0 paid, -1 failed, -2 cancelled.
 */
public class PayEvent {

    private int msgTag;
    /**
     * Starts at 0, the code for paid, so an event sent without setErrCode reads as a success.
     */
    private int errCode;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
