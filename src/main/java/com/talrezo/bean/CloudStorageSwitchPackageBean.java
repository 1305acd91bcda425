/*
 * The server's reply to a plan switch: a code and a message.
 */
package com.talrezo.bean;

/**
 * Answer of /switch_cloudstorage_package.
 */
public class CloudStorageSwitchPackageBean {

    public int code;
    public String message;
}
