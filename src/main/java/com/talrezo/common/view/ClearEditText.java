/*
 * Adds a clear button as the end compound drawable of an edit field. updateClearButton decides
 * visibility from focus and text length and runs from the constructor, on every text change and on
 * every focus change. onTouchEvent treats a finger lift over the button's area as a request to
 * empty the field.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit field with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout is reused as the button; otherwise the platform clear
        // icon is used. Either is sized to 18dp square because setCompoundDrawablesRelative draws
        // drawables at their own bounds.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        boolean show = clearDrawable != null && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // Only the end slot is replaced, so start, top and bottom drawables survive.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks the end slot rather than clearDrawable, so touches count only while the button is
        // shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The hit zone is the button width plus the end padding, measured from the end edge
            // and mirrored in right-to-left layouts: a 300px field with a 54px button and 24px
            // padding clears on lifts past x = 222.
            int w = clearDrawable.getBounds().width() + getPaddingEnd();
            boolean onButton = rtl ? event.getX() < w : event.getX() > getWidth() - w;
            if (onButton) {
                setText("");
                // The lift is consumed here and never reaches the base class.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
