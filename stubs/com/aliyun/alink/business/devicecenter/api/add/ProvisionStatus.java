package com.aliyun.alink.business.devicecenter.api.add;

/** Stand-in for the device-center SDK's provisioning prompts: what the user must do with the phone's Wi-Fi. */
public enum ProvisionStatus {
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP, SAP_NEED_USER_TO_RECOVER_WIFI
}
