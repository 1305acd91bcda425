/*
 * Holds the Context given to its constructor and has no other members.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class APConnectModel {

    Context context;

    public APConnectModel(Context context) {
        this.context = context;
    }

}
