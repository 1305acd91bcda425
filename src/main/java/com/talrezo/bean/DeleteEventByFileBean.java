/*
 * Carries one deletion count; as an Integer it stays null when unset.
 */
package com.talrezo.bean;

public class DeleteEventByFileBean {

    public Integer deletedCount;
}
