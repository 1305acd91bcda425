/*
 * Holds only a Context; unlike most models here, PRODUCT_TYPE is set to the class's own name.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class NewCardVideoModel {
    public static final String PRODUCT_TYPE = "NewCardVideoModel";

    Context context;

    public NewCardVideoModel(Context context) {
        this.context = context;
    }
}
