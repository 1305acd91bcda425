package com.aliyun.iotx.linkvisual.media.audio;

/** Stand-in for the LinkVisual media SDK's (older) intercom error, a Throwable with the device's code. */
public class LiveIntercomException extends Exception {
    private final int code;
    private final int subCode;

    public LiveIntercomException(int code, int subCode, String message) {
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
