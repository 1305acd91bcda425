package com.alibaba.sdk.android.push;

/**
 * Stand-in for the Alibaba push SDK's init flag. Nothing here starts the push SDK, so it stays false.
 */
public class PushInitStatus {
    private static final PushInitStatus INSTANCE = new PushInitStatus();
    public boolean isInitPush;

    public static PushInitStatus getInstance() {
        return INSTANCE;
    }
}
