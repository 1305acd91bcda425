package com.aliyun.iotx.linkvisual.media.video;

/** Stand-in for the LinkVisual media SDK's (older) player error: a Throwable with a code and a sub-code. */
public class PlayerException extends Exception {
    private final int code;
    private final int subCode;

    public PlayerException(int code, int subCode, String message) {
        super(message);
        this.code = code;
        this.subCode = subCode;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }
}
