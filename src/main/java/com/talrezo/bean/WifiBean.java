/*
 * Holder with getters and setters; ordering compares level alone, so sorting puts level 1 before
 * level 4.
 */
package com.talrezo.bean;

/**
 * A Wi-Fi network from a scan; level runs from 1 (best) to 4, and the best come first.
 */
public class WifiBean implements Comparable<WifiBean> {

    private String wifiName;
    private int level;
    private String capabilities;
    /**
     * "未连接", "正在连接" or "已连接".
     */
    private String state;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int compareTo(WifiBean o) {
        // Integer.compare orders by level without subtracting, e.g. level 1 against level 3 gives
        // a negative result; equal levels give 0 even when the network names differ.
        return Integer.compare(level, o.level);
    }
}
