/*
 * Serializable snapshot of a device's status for upload: private fields behind plain getters and
 * setters, filled after construction, and a toString that prints them all. Numeric and switch
 * fields are boxed Integer, so any of them can be null when no value was set. The constructor
 * fixes only sn and tmsIp; every other field stays null until a setter runs.
 */
package com.talrezo.netlib.bean.equipment;

import java.io.Serializable;

/**
 * Desciption 设备状态上传
 */
public class UploadEquipmentStata implements Serializable {


    /**
     * activateTime : 20171010_040000
     * battery : 75
     * batteryTime : 20180120_220000
     * cpuVersion : android.0.8.0.1
     * deviceIP : 123465
     * deviceMac : 456456
     * firmwareVersion : 1.5.8
     * hotspotName : abcd
     * irState : 0
     * isDls : 0
     * isImageFlip : 0
     * isInfraredLamp : 0
     * isLowpower : 1
     * isPilotLamp : 0
     * isXls : 0
     * language : en
     * mcuVersion : 7
     * recTime : 03_25
     * scardSurplus : 444
     * scardVolume : 55
     * sn : 86AC9ABBFCEC
     * tamperState : 1
     * tmsIp : 192.168.125.132
     * upgradeTime : 20171231_050000
     * volume : 4
     * wifiName : efgh
     * wifiPwd : ijkl
     */
    private Integer irState;
    /**
     * tamperState and irState are Integer here while DeviceInfo keeps them as String, so moving
     * values between the two classes needs parsing or formatting.
     */
    private Integer tamperState;
    /**
     * scardVolume and scardSurplus stay String, unlike the Integer volume below, so storage sizes
     * travel as text.
     */
    private String scardVolume;
    private String scardSurplus;
    private String wifiName;
    private String wifiPwd;
    private String firmwareVersion;
    /**
     * upgradeTime has no matching field in DeviceInfo, so copying into that class drops it.
     */
    private String upgradeTime;
    private String activateTime;
    private String language;
    private String tmsIp;
    /**
     * volume is an Integer, whereas DeviceInfo.volume is a String.
     */
    private Integer volume;
    /**
     * battery is a nullable Integer, while DeviceInfo holds battery as an int that defaults to 0;
     * a null here must be handled before it is assigned to an int.
     */
    private Integer battery;
    private String batteryTime;
    private String recTime;
    private String sn;
    /**
     * The six switch fields from isLowpower to isDls are all Integer; DeviceInfo keeps isDls and
     * isXls as int but isLowpower, isPilotLamp, isInfraredLamp and isImageFlip as String.
     */
    private Integer isLowpower;
    private Integer isPilotLamp;
    private Integer isInfraredLamp;
    private Integer isImageFlip;
    private Integer isXls;
    private Integer isDls;
    private String deviceIP;
    private String deviceMac;
    private String mcuVersion;
    private String hotspotName;
    /**
     * cpuVersion has no default here, unlike DeviceInfo, where it starts as an empty string.
     */
    private String cpuVersion;

    public UploadEquipmentStata(String sn, String tmsIp) {
        // Only sn and tmsIp are set, so a fresh object prints every other field as null in
        // toString.
        this.sn = sn;
        this.tmsIp = tmsIp;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        // Replaces the serial given to the constructor; nothing here checks it for null or
        // emptiness.
        this.sn = sn;
    }

    public Integer getIrState() {
        // Returns null if the state was never set; assigning that result to an int throws
        // NullPointerException through unboxing.
        return irState;
    }

    public void setIrState(Integer irState) {
        this.irState = irState;
    }

    public Integer getTamperState() {
        return tamperState;
    }

    public void setTamperState(Integer tamperState) {
        this.tamperState = tamperState;
    }

    public String getScardVolume() {
        return scardVolume;
    }

    public void setScardVolume(String scardVolume) {
        this.scardVolume = scardVolume;
    }

    public String getScardSurplus() {
        return scardSurplus;
    }

    public void setScardSurplus(String scardSurplus) {
        this.scardSurplus = scardSurplus;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getUpgradeTime() {
        return upgradeTime;
    }

    public void setUpgradeTime(String upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    public String getTmsIp() {
        return tmsIp;
    }

    public void setTmsIp(String tmsIp) {
        // Replaces the tmsIp given to the constructor, with no format check.
        this.tmsIp = tmsIp;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public Integer getBattery() {
        // Null until setBattery runs, for example on an object made only by the constructor.
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public String getBatteryTime() {
        return batteryTime;
    }

    public void setBatteryTime(String batteryTime) {
        this.batteryTime = batteryTime;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public String getRecTime() {
        return recTime;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public Integer getIsLowpower() {
        return isLowpower;
    }

    public void setIsLowpower(Integer isLowpower) {
        this.isLowpower = isLowpower;
    }

    public Integer getIsPilotLamp() {
        return isPilotLamp;
    }

    public void setIsPilotLamp(Integer isPilotLamp) {
        this.isPilotLamp = isPilotLamp;
    }

    public Integer getIsInfraredLamp() {
        return isInfraredLamp;
    }

    public void setIsInfraredLamp(Integer isInfraredLamp) {
        this.isInfraredLamp = isInfraredLamp;
    }

    public Integer getIsImageFlip() {
        return isImageFlip;
    }

    public void setIsImageFlip(Integer isImageFlip) {
        this.isImageFlip = isImageFlip;
    }

    public Integer getIsXls() {
        return isXls;
    }

    public void setIsXls(Integer isXls) {
        this.isXls = isXls;
    }

    public Integer getIsDls() {
        return isDls;
    }

    public void setIsDls(Integer isDls) {
        this.isDls = isDls;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public void setHotspotName(String hotspotName) {
        this.hotspotName = hotspotName;
    }

    public String getCpuVersion() {
        return cpuVersion;
    }

    public void setCpuVersion(String cpuVersion) {
        this.cpuVersion = cpuVersion;
    }

    /**
     * Overrides Object.toString, so string concatenation and logging of this object use this
     * format.
     */
    @Override
    public String toString() {
        // Builds a brace-wrapped list of all 27 fields in alphabetical key order; String values
        // get single quotes and Integer values do not, so the output resembles the sample above
        // but is not strict JSON.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null String still gets quotes, giving activateTime='null', while a null Integer prints
        // bare, as battery=null. For new UploadEquipmentStata("X1", "h"), the output contains
        // sn='X1' and tmsIp='h', and every other value is null.
        sb.append("activateTime='").append(activateTime).append('\'');
        sb.append(",battery=").append(battery);
        sb.append(",batteryTime='").append(batteryTime).append('\'');
        sb.append(",cpuVersion='").append(cpuVersion).append('\'');
        sb.append(",deviceIP='").append(deviceIP).append('\'');
        sb.append(",deviceMac='").append(deviceMac).append('\'');
        sb.append(",firmwareVersion='").append(firmwareVersion).append('\'');
        sb.append(",hotspotName='").append(hotspotName).append('\'');
        sb.append(",irState=").append(irState);
        sb.append(",isDls=").append(isDls);
        sb.append(",isImageFlip=").append(isImageFlip);
        sb.append(",isInfraredLamp=").append(isInfraredLamp);
        sb.append(",isLowpower=").append(isLowpower);
        sb.append(",isPilotLamp=").append(isPilotLamp);
        sb.append(",isXls=").append(isXls);
        sb.append(",language='").append(language).append('\'');
        sb.append(",mcuVersion='").append(mcuVersion).append('\'');
        sb.append(",recTime='").append(recTime).append('\'');
        sb.append(",scardSurplus='").append(scardSurplus).append('\'');
        sb.append(",scardVolume='").append(scardVolume).append('\'');
        sb.append(",sn='").append(sn).append('\'');
        sb.append(",tamperState=").append(tamperState);
        sb.append(",tmsIp='").append(tmsIp).append('\'');
        sb.append(",upgradeTime='").append(upgradeTime).append('\'');
        sb.append(",volume=").append(volume);
        sb.append(",wifiName='").append(wifiName).append('\'');
        sb.append(",wifiPwd='").append(wifiPwd).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
