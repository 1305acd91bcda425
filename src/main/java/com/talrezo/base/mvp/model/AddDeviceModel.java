/*
 * Holds a Context and a product-type constant; it declares no methods.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class AddDeviceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public AddDeviceModel(Context context) {
        this.context = context;
    }

}
