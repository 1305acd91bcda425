/*
 * Holds two constant string keys; code elsewhere refers to them by name.
 */
package com.talrezo.event;

public class CommonSharedPreferenceKey {

    public static final  String  MORE_DEVICE_SCENESWITCH="DeviceScene";
    public static final  String  ADDDEVICE_GROUP="adddevice_group";

}
