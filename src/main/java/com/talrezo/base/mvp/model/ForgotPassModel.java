/*
 * Keeps the BaseMvpMvpActivity it is built with as its Context and sends no requests.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;

public class ForgotPassModel {

    Context context;

    public ForgotPassModel(BaseMvpMvpActivity context) {
        this.context = context;
    }
}
