/*
 * Configures the inherited RoundProgressBar once in its constructor, writing the parent's paints
 * and size fields directly. The capitalised setters either forward to the parent's own setters or
 * update those fields and redraw.
 */
package com.talrezo.common.progress;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.talrezo.common.view.round.RoundProgressBar;

/**
 * A download ring: a grey circle, an arc over it for the current progress (0 to 100, starting at
 * the top and running clockwise), and the percentage in the middle. It is a RoundProgressBar in
 * one colour, without animation, under the setters the download screens call.
 */
public class CircleProgress extends RoundProgressBar {

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAnimationDuration(0);
        setSmallCircleEnable(false);
        setProgressArgbColor(false);
        // Ring thickness and text size are given in dp and sp and turned into pixels here, e.g.
        // 5dp at density 3 is 15px.
        setCircleThickness(5 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.LTGRAY);
        arcColor = Color.rgb(66, 145, 241);
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(false);
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 设置当前的进度：取值[0-100]; values outside are clamped.
     */
    public void SetCurrent(float current) {
        setCurrentProgress(current);
    }

    /**
     * Size of the percentage text, in pixels.
     */
    public void SetTextSize(float size) {
        // Writes the parent's textSize field directly, so invalidate is needed for the next draw
        // to pick it up.
        textSize = size;
        invalidate();
    }

    public void SetTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * 圆环的宽度, in pixels.
     */
    public void SetarcWidth(float width) {
        // Takes pixels as they are, with no dp conversion like the constructor's 5dp default.
        setCircleThickness(width);
    }
}
