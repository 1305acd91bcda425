package com.aliyun.iot.ilop.demo.page.device.bean;

import java.io.Serializable;

/**
 * A device picked for binding. BindAndUseModel.getToken takes it but reads nothing from it yet.
 */
public class Device implements Serializable {
}
