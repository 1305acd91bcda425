/*
 * Subclasses CircleImageView from com.aliyun.iot.ilop.demo.view without changing any behaviour,
 * passing each of the three standard view constructors straight through so the class can be
 * inflated from layouts or created in code.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.iot.ilop.demo.view.CircleImageView;

/**
 * An image view that shows its picture cut to the largest circle that fits the view (the demo
 * scaffold's CircleImageView, under the name the app's layouts use).
 */
public class CircularImage extends CircleImageView {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
