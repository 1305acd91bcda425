/*
 * Holds only a Context; PRODUCT_TYPE holds the class's own name rather than the shared product
 * value.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class NewEventVideoModel {
    public static final String PRODUCT_TYPE = "NewEventVideoModel";

    Context context;

    public NewEventVideoModel(Context context) {
        this.context = context;
    }
}
