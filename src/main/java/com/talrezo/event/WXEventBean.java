/*
 * Holds a tag and the text code returned by the sign-in.
 */
package com.talrezo.event;

/**
 * Result of a WeChat sign-in (tag 0): the auth code.
 */
public class WXEventBean {

    private int msgTag;
    /**
     * Null until setCode runs, so a receiver checks it before use.
     */
    private String code;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
