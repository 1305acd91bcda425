/*
 * Serializable record of one device. Identity, ownership and login data sit in private fields
 * behind getters and setters, and public status fields cover versions, network, storage and lamp
 * switches. Every field is a String, int or long, all of which Java serialization accepts. Nothing
 * here validates or converts values; each setter just stores its argument.
 */
package com.talrezo.netlib.bean.account;

import java.io.Serializable;

public class DeviceInfo implements Serializable {


    private String sn;
    private String equipment_name;
    private String equipment_password;
    private String didcheck;
    private String gateway;
    private String appUnlockKey;
    private String devType;
    private String bUnlockPush;
    private String bSIR;
    private String addKey;
    private String utc;
    private String loginTime;
    private String loginSecond;
    private String did;
    /**
     * own and ownerId are ints, so an unset value reads as 0 rather than null.
     */
    private int own;
    private String ownerName;
    private int ownerId;
    /**
     * createTime is a long, so millisecond timestamps fit; when unset it reads 0.
     */
    private long createTime;
    private String initString;

    /**
     * pir is public, so this getter and setPir work on the same field that callers may also read
     * or write directly.
     */
    public int getPir() {
        return pir;
    }

    public void setPir(int pir) {
        this.pir = pir;
    }

    /**
     * battery is a private int read through getBattery; unlike the status strings below, it
     * defaults to 0, not null.
     */
    private int battery;
    public int pir;
    public String tmsIp;
    public String name;
    public String type;



    /**
     * currentVersion and newVersion are public and also have getters and setters that read and
     * write these same fields.
     */
    public String currentVersion;
    public String newVersion;

    /**
     * id is private and is touched only by getId and setId in this class.
     */
    private int id;

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getTmsIp() {
        return tmsIp;
    }

    public void setTmsIp(String ip) {
        this.tmsIp = ip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }



    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVeriosn) {
        this.newVersion=newVeriosn;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVeriosn) {
        this.currentVersion=currentVeriosn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String head;
    public String deviceIP;//内网IP
    public String deviceMac;//MAC地址
    /**
     * cpuVersion starts as an empty string, as do connectstatus and connecting, while every other
     * String field starts null; a null test on these three fails on a fresh instance.
     */
    public String cpuVersion = "";
    public String mcuVersion;
    public String firmwareVersion;//固件版本
    public String hotspotName;//热点名称
    public String recTime;//录像时间，xx_xx，为空时表示录像关闭
    public String volume;//音量
    public String activateTime;//激活时间
    public String batteryTime;//电池检测时间
    public String wifiName;//WIFI名称
    public String wifiPwd;//wifi密码
    public String scardSurplus;//sd卡剩余容量
    public String scardVolume;//sd卡总容量
    public int isDls;//外部动测
    public int isXls;//外部虚拟光栅
    /**
     * isLowpower, isPilotLamp, isInfraredLamp and isImageFlip are Strings, so their 1 and 0 states
     * are compared as text; isDls and isXls above are ints.
     */
    public String isLowpower;//低电压唤醒 1表示开启，0表示关闭
    public String isPilotLamp;//指示灯
    public String isInfraredLamp;//红外灯
    public String isImageFlip;//图像翻转 0关1开
    public String language;//语言
    public String status;//是否处于布防设防mode状态：在族魔相机为布防模式、在WIFI模式下为设防模式(防盗报警开关)：1开，0关
    public String dmsTmsIp;//DMS服务器地址
    public String tamperState;//防拆状态，1=关，0=开
    public String dmsFlag;//DMS服务器标记，1=北美，其他国内
    public String dmsStatus;// DMS服务器状态 1开 0关
    public String irState;//26是红外状态的模式
    public String connectstatus = "";
    public String connecting = "";

    /**
     * Leaves every field at its default: null strings except the three empty ones, and 0 for the
     * numbers.
     */
    public DeviceInfo() {

    }

    /**
     * Sets only sn; all other fields keep the defaults of the no-arg constructor.
     */
    public DeviceInfo(String sn) {
        this.sn = sn;
    }


    public int getOwn() {
        return own;
    }

    public void setOwn(int own) {
        this.own = own;
    }

    public int getOwnerId() {
        return ownerId;
    }


    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }


    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getEquipment_password() {
        return equipment_password;
    }

    public void setEquipment_password(String equipment_password) {
        this.equipment_password = equipment_password;
    }

    public String getDidcheck() {
        return didcheck;
    }

    public void setDidcheck(String didcheck) {
        this.didcheck = didcheck;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getAppUnlockKey() {
        return appUnlockKey;
    }

    public void setAppUnlockKey(String appUnlockKey) {
        this.appUnlockKey = appUnlockKey;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    /**
     * The accessor names keep the field's lowercase b prefix, as getbUnlockPush and
     * setbUnlockPush; bSIR follows the same pattern.
     */
    public String getbUnlockPush() {
        return bUnlockPush;
    }

    public void setbUnlockPush(String bUnlockPush) {
        this.bUnlockPush = bUnlockPush;
    }

    public String getbSIR() {
        return bSIR;
    }

    public void setbSIR(String bSIR) {
        this.bSIR = bSIR;
    }

    public String getAddKey() {
        return addKey;
    }

    public void setAddKey(String addKey) {
        this.addKey = addKey;
    }

    public String getUtc() {
        return utc;
    }

    public void setUtc(String utc) {
        this.utc = utc;
    }

    public String getLoginTime() {
        return loginTime;
    }
    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
    public String getLoginSecond() {
        return loginSecond;
    }

    public void setLoginSecond(String loginSecond) {
        this.loginSecond = loginSecond;
    }

    public String getInitString() {
        return initString;
    }

    public void setInitString(String initString) {
        this.initString = initString;
    }
}
