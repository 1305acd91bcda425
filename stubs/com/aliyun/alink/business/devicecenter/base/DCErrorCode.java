package com.aliyun.alink.business.devicecenter.base;

/** Stand-in for the device-center SDK's error: a code and a message. */
public class DCErrorCode {
    public final String code;
    public final String msg;

    public DCErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DCErrorCode{code='" + code + "', msg='" + msg + "'}";
    }
}
