/*
 * Serializable pair of public strings, so screens can read the fields directly or through the
 * getters.
 */
package com.talrezo.netlib.bean;

import java.io.Serializable;

/**
 * One key/value choice of a drop-down list: the key identifies it, the value is the text shown.
 */
public class ParameBean implements Serializable {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
