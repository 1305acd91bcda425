/*
 * Configures a title-less dialog that sits flush with the bottom edge, full width and only as tall
 * as its content.
 */
package com.aliyun.iot.ilop.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that sits on the bottom edge of the screen across its whole width, as a menu sheet.
 */
public class ASlideDialog extends Dialog {

    public ASlideDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // requestFeature has to run before any content is added to the window, which is why it
            // is done in the constructor; getWindow may return null, so every change is guarded.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
