/*
 * Builds its two text views in code, stacked vertically with 16 dp padding on every side; setCt
 * fills both.
 */
package com.aliyun.iot.ilop.page.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The footer of a third-party platform list: a title over an instruction telling the user how to
 * use the platform with the camera.
 */
public class TmallGenieFootItem extends LinearLayout {

    private final TextView title;
    private final TextView instruction;

    public TmallGenieFootItem(Context context) {
        this(context, null);
    }

    public TmallGenieFootItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts dp to pixels: at density 2.0 the padding is 32 px, and the cast drops any
        // fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        // Both sizes are in sp, the unit TextView.setTextSize uses by default.
        title.setTextSize(16);
        instruction = new TextView(context);
        instruction.setTextSize(14);
        addView(title);
        addView(instruction);
    }

    public void setCt(String titleText, String instructionText) {
        title.setText(titleText);
        instruction.setText(instructionText);
    }

    /**
     * An IFTTT footer is the instruction alone, without the title line.
     */
    public void setIFTTT() {
        // Nothing in this class makes the title visible again, so a view set this way keeps it
        // hidden even after setCt.
        title.setVisibility(View.GONE);
    }
}
