/*
 * Plain holder with public fields and no logic; Serializable, so it can be passed whole as an
 * Intent or Bundle extra.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * A device to add: by product key and device name (pk, dn) from a scan or discovery, or by the
 * shareCode of a share QR code.
 */
public class ItemDeviceBean implements Serializable {

    public String pk;
    public String dn;
    public String iotId;
    public String token;
    public int groupId;
    public String userName;
    public String password;
    public String shareCode;
}
