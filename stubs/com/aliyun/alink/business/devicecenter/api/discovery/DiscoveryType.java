package com.aliyun.alink.business.devicecenter.api.discovery;

/**
 * Stand-in for the device-center SDK's kinds of device found: a camera in access-point mode, one
 * online on the local network, and one waiting for the cloud.
 */
public enum DiscoveryType {
    SOFT_AP_DEVICE, LOCAL_ONLINE_DEVICE, CLOUD_ENROLLEE_DEVICE
}
