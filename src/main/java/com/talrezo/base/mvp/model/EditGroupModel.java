/*
 * Stateless model; its constructor takes a Context and keeps nothing.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

public class EditGroupModel {
    public EditGroupModel(Context context) {

    }
}
