/*
 * A plain holder with public fields and no behaviour: the discovery data (type and DeviceInfo)
 * sits next to the product key, device name and token that a bind request sends.
 */
package com.aliyun.iot.ilop.demo.page.device.bean;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;

/**
 * One device found by local discovery, as a row of the add-device list.
 */
public class FoundDeviceListItem {

    /**
     * "need_bind" when the device is on the network and only has to be bound, "need_connect" when
     * it still has to be given the Wi-Fi.
     */
    public String deviceStatus;
    public DiscoveryType discoveryType;
    public DeviceInfo deviceInfo;
    public String deviceName;
    public String productKey;
    /**
     * The bind token the device reported, when it gave one.
     */
    public String token;
}
