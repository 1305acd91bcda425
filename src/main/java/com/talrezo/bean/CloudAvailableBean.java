/*
 * Only code is read from this reply.
 */
package com.talrezo.bean;

/**
 * Answer of the available cloud plan query; code 0 when the device can take one.
 */
public class CloudAvailableBean {

    public int code;
}
