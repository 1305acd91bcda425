package com.talrezo.base.mvp.model;

import android.content.Context;

public class SettingGroupModel {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private Context mContext;

    public SettingGroupModel(Context context) {
        this.mContext = context;
    }
}
