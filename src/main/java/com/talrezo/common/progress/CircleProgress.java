package com.talrezo.common.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download ring: a grey circle, an arc over it for the current progress (0 to 100, starting at
 * the top and running clockwise), and the percentage in the middle.
 */
public class CircleProgress extends View {
    private float current;
    private float arcWidth;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcWidth = 5 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置当前的进度：取值[0-100]; values outside are clamped.
     */
    public void SetCurrent(float current) {
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    public float getCurrent() {
        return current;
    }

    /**
     * Size of the percentage text, in pixels.
     */
    public void SetTextSize(float size) {
        textPaint.setTextSize(size);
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
        arcWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - arcWidth / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        backPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeWidth(arcWidth);
        canvas.drawCircle(cx, cy, r, backPaint);
        canvas.drawArc(oval, -90, 360f * current / 100, false, arcPaint);
        canvas.drawText((int) current + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
