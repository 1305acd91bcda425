package com.talrezo.bean;

/**
 * Answer of the 4G bind (/awss/time/window/user/bind); nothing of it is read.
 */
public class NetModeConfigBean {
}
