/*
 * Plain holder with public fields; size is text, so parse it before any arithmetic.
 */
package com.talrezo.bean;

/**
 * Firmware check of a device: status "TO_BE_UPGRADED" when a newer firmware waits; size is the
 * byte count as text.
 */
public class OTAConfirmBean {

    public String status;
    public String currentVersion;
    public String firmwareVersion;
    public String moduleName;
    public String size;
}
