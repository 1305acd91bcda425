/*
 * Stores the given Context in mContext, defines PRODUCT_TYPE and sends no requests.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class NotifyMsgModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;
    public NotifyMsgModel(Context context) {
        this.mContext = context;
    }
}
