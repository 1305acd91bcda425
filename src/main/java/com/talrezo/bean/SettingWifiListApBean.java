package com.talrezo.bean;

/**
 * Reply of ifconfig_wifi_list_ap; only its error is read.
 */
public class SettingWifiListApBean extends SettingBaseBean {
}
