package com.talrezo.bean;

/**
 * Reply of a PTZ preset change; only its error is read.
 */
public class PTZPointItemBean extends SettingBaseBean {
}
