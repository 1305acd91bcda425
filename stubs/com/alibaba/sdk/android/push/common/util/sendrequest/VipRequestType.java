package com.alibaba.sdk.android.push.common.util.sendrequest;

/**
 * Stand-in for the Alibaba push SDK's VIP request types, used by the app's copy of VipUtil.
 */
public enum VipRequestType {
    LIST_TAGS(1), LIST_ALIASES(2), CONFIG(3), CHECK_PUSH_STATUS(4);

    private final int code;

    VipRequestType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
