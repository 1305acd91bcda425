/*
 * Holds only the Context passed in and issues no requests of its own.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class EditDeviceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";

    Context context;

    public EditDeviceModel(Context context) {
        this.context = context;
    }
}
