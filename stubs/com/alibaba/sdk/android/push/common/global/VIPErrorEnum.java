/*
 * Pairs each error constant with a fixed numeric code and an English message, read back through
 * getters.
 */
package com.alibaba.sdk.android.push.common.global;

/**
 * Stand-in for the Alibaba push SDK's VIP API error codes, used by the app's copy of VipUtil.
 */
public enum VIPErrorEnum {
    OK(0, "ok"),
    MISSING_PARAM(1, "missing parameter"),
    INVALID_PARAM(2, "invalid parameter"),
    SIGN_NOT_MATCH(3, "signature does not match"),
    TAG_ERROR(4, "tag error"),
    ALIAS_ERROR(5, "alias error"),
    INTERNAL_ERROR(6, "server internal error"),
    CONNECTION_FAIL(7, "connection failed"),
    IO_ERROR(8, "network io error"),
    REPONSE_PARSE_ERROR(9, "response parse error"),
    VIP_REGISTER_API_ERROR(10, "register api error"),
    VIP_OTHER_API_ERROR(11, "api error");

    private final int errorCode;
    private final String errorMessage;

    VIPErrorEnum(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
