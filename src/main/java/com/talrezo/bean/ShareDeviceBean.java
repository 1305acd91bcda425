package com.talrezo.bean;

/**
 * A device to add by share (AddDeviceChoiceGroupPresenter); it carries nothing the app reads.
 */
public class ShareDeviceBean {
}
