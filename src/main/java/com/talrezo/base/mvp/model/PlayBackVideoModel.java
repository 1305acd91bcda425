/*
 * Holds only a Context; its PRODUCT_TYPE is the class's own name rather than the shared product
 * value.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class PlayBackVideoModel {
    public static final String PRODUCT_TYPE = "PlayBackVideoModel";

    Context context;

    public PlayBackVideoModel(Context context) {
        this.context = context;
    }
}
