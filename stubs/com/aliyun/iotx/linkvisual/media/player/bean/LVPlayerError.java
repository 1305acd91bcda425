package com.aliyun.iotx.linkvisual.media.player.bean;

/**
 * Stand-in for the LinkVisual media SDK's player error: a code (6 the camera is offline, 8 the
 * recording is not there), a sub-code and a message.
 */
public class LVPlayerError {
    private final int code;
    private final int subCode;
    private final String message;

    public LVPlayerError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LVPlayerError{" + code + "/" + subCode + " " + message + "}";
    }
}
