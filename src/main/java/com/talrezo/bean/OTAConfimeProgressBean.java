/*
 * Plain holder; besides status and step it names the module and firmwareVersion.
 */
package com.talrezo.bean;

/**
 * Firmware upgrade progress: status ("UPGRADING", "FAILED", ...) and step 0 to 100.
 */
public class OTAConfimeProgressBean {

    public String status;
    public int step;
    public String firmwareVersion;
    public String moduleName;
}
