/*
 * Builds the dialog's view in code rather than from a layout. A vertical LinearLayout with a
 * rounded, translucent background holds a ProgressBar above a TextView. That panel becomes the
 * content of a Dialog that uses the loading_dialog style.
 */
package com.talrezo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.text.DensityUtil;

/**
 * Builds the loading dialog the base screens share: a spinner over a message on a dark rounded
 * panel. The message view has id tv_message, which the screens use to change the text.
 */
public class LoadingDialogUtil {

    /**
     * Returns the dialog without showing it; cancelable is left to the caller.
     */
    public static Dialog createBigLoadingDialog(Context context, String msg) {
        // All sizes here pass through DensityUtil.dip2px; pad serves as the panel padding and,
        // halved, as the gap above the message.
        int pad = DensityUtil.dip2px(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(DensityUtil.dip2px(context, 120));
        GradientDrawable bg = new GradientDrawable();
        // ARGB with alpha 0xCC, that is black at 204 of 255, about 80 % opacity.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DensityUtil.dip2px(context, 8));
        panel.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        // A fixed square spinner, 40 by 40 after dip2px.
        panel.addView(progressBar, new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 40), DensityUtil.dip2px(context, 40)));

        TextView message = new TextView(context);
        message.setId(R.id.tv_message);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, 0);
        message.setText(msg);
        panel.addView(message);

        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setContentView(panel);
        return dialog;
    }
}
