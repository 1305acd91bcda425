package com.aliyun.alink.business.devicecenter.api.add;

/** Stand-in for the device-center SDK's description of a device to provision or a device found. */
public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String token;
    public String iotId;
    public String protocolVersion;
    public String linkType;

    @Override
    public String toString() {
        return "DeviceInfo{productKey='" + productKey + "', deviceName='" + deviceName + "', token='" + token
                + "', iotId='" + iotId + "', protocolVersion='" + protocolVersion + "', linkType='" + linkType + "'}";
    }
}
