package com.talrezo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's standard button. A disabled button is drawn half transparent so that it looks
 * inactive whatever background it has.
 */
public class XXFCompatButton extends AppCompatButton {

    public XXFCompatButton(Context context) {
        super(context);
    }

    public XXFCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXFCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
