/*
 * The reply to a poll on a bind code's state, read only from code.
 */
package com.talrezo.bean;

/**
 * The state of a bind code: code 0 bound, 2130 not yet.
 */
public class BindReverseResultBean {

    public int code;
    public String msg;
}
