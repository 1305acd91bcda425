package com.talrezo.bean;

/**
 * Reply of alarm_sound_get; only its error is read.
 */
public class SettingSoundGetBean extends SettingBaseBean {
}
