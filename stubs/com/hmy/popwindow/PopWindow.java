// Stand-in for com.hmy.popwindow.PopWindow (PopWindow): a sheet that rises from the bottom over a
// translucent backdrop, holding a custom view (with margins) and/or rows of PopItemActions.
// A row's tap runs its listener and leaves the sheet open (Cancel rows close it themselves in
// the app); a tap on the backdrop or Back closes it.
package com.hmy.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopWindow {
    private final Dialog dialog;

    public enum PopWindowStyle {
        PopUp
    }

    private PopWindow(Builder builder) {
        Activity activity = builder.activity;
        float dp = activity.getResources().getDisplayMetrics().density;
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        LinearLayout backdrop = new LinearLayout(activity);
        backdrop.setOrientation(LinearLayout.VERTICAL);
        backdrop.setGravity(Gravity.BOTTOM);
        backdrop.setBackgroundColor(0x80000000);
        backdrop.setOnClickListener(v -> dismiss());
        if (builder.view != null) {
            if (builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int[] m = builder.margins;
            params.setMargins(m[0], m[1], m[2], m[3]);
            builder.view.setClickable(true); // taps on the view do not reach the backdrop
            backdrop.addView(builder.view, params);
        }
        for (PopItemAction action : builder.actions) {
            TextView row = new TextView(activity);
            row.setText(action.text);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            row.setTextColor(action.style == PopItemAction.PopItemStyle.Warning ? Color.rgb(0xFF, 0x3B, 0x30)
                    : action.style == PopItemAction.PopItemStyle.Cancel ? Color.DKGRAY : Color.rgb(0x00, 0x7A, 0xFF));
            if (action.style == PopItemAction.PopItemStyle.Cancel) {
                row.setTypeface(null, Typeface.BOLD);
            }
            row.setBackgroundColor(Color.WHITE);
            row.setMinHeight(Math.round(52 * dp));
            row.setOnClickListener(v -> {
                if (action.listener != null) {
                    action.listener.onClick();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = Math.round((action.style == PopItemAction.PopItemStyle.Cancel ? 8 : 1) * dp);
            backdrop.addView(row, params);
        }
        dialog.setContentView(backdrop, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<PopItemAction> actions = new ArrayList<>();
        private final int[] margins = new int[4];
        private View view;
        private PopWindow popWindow;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** PopUp, the only style the app uses: from the bottom of the screen. */
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Margins of the custom view, in pixels. */
        public Builder setPopWindowMarginsF(int left, int top, int right, int bottom) {
            margins[0] = left;
            margins[1] = top;
            margins[2] = right;
            margins[3] = bottom;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            actions.add(action);
            return this;
        }

        public PopWindow create() {
            popWindow = new PopWindow(this);
            return popWindow;
        }

        /** Shows this builder's window, creating it the first time. */
        public PopWindow show() {
            if (popWindow == null) {
                create();
            }
            popWindow.show();
            return popWindow;
        }

        public void disMiss() {
            if (popWindow != null) {
                popWindow.dismiss();
            }
        }
    }
}
