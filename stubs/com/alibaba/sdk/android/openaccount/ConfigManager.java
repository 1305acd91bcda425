package com.alibaba.sdk.android.openaccount;

/**
 * Stand-in for the Alibaba OpenAccount SDK's configuration: keeps the bundle name the app sets.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private volatile String bundleName;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }
}
