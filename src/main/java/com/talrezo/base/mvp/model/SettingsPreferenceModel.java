/*
 * Holds only the Context it is built with and the PRODUCT_TYPE constant, and makes no calls.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class SettingsPreferenceModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    Context context;

    public SettingsPreferenceModel(Context context) {
        this.context = context;
    }

}
