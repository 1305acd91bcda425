/*
 * Carries one deletion number; as an Integer it stays null when unset.
 */
package com.talrezo.bean;

public class DeleteEventIDBean {

    public Integer deleteNum;
}
