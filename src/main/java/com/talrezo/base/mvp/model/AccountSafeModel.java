/*
 * Holds the Context given to its constructor and has no other members.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class AccountSafeModel {
    Context context;

    public AccountSafeModel(Context context) {
        this.context = context;
    }

}
