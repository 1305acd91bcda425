/*
 * Shows a grey TriangleDrawable after the text whose direction tracks the drawableUp flag.
 * setDrawableUp builds a new arrow on each call and runs once from the constructor, so the view
 * starts with a downward arrow.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrezo.common.popup.TriangleDrawable;

/**
 * A text view that opens a drop-down list (CustPopUp): it ends with a small arrow that points
 * down, and up while the list is open (setDrawableUp(true)).
 */
public class CustDownTextView extends AppCompatTextView {
    private boolean drawableUp;

    public CustDownTextView(Context context) {
        this(context, null);
    }

    public CustDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        setDrawableUp(false);
    }

    /**
     * Points the arrow up (list open) or down (list closed).
     */
    public void setDrawableUp(boolean up) {
        drawableUp = up;
        // The arrow is 8dp wide and two thirds as tall, e.g. 24 by 16 pixels at density 3.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        TriangleDrawable arrow = new TriangleDrawable(up ? TriangleDrawable.TOP : TriangleDrawable.BOTTOM, Color.GRAY);
        arrow.setBounds(0, 0, size, size * 2 / 3);
        // Sets only the end slot and clears the other three, so any other compound drawables from
        // the layout are removed.
        setCompoundDrawablesRelative(null, null, arrow, null);
    }

    public boolean isDrawableUp() {
        return drawableUp;
    }
}
