/*
 * Holds a Context and a product-type constant; it declares no methods.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class AccountContModel {

    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";

    public AccountContModel(Context context) {
        this.context = context;
    }

}
