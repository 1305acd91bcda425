/*
 * Draws a circular progress indicator in four layers: a grey full ring, a coloured arc sized by
 * progress over max, an optional white dot at the arc's head, and the rounded percentage.
 * setCurrentProgress clamps the target and animates shownProgress, which is the only progress
 * value onDraw reads, so the drawing trails the target while an animation runs. All geometry is
 * recomputed from the view size and padding on every draw, and the setters only store a value and
 * invalidate.
 */
package com.talrezo.common.view.round;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max, with the percentage in
 * its centre. Progress changes are animated over the animation duration. Options: a small circle
 * at the head of the arc, and an arc colour that shifts from the start to the end colour as it
 * fills (instead of one colour).
 */
public class RoundProgressBar extends View {
    private static final int START_COLOR = Color.rgb(102, 187, 255);
    private static final int END_COLOR = Color.rgb(42, 120, 240);

    /**
     * Always positive, because setMaxProgress ignores zero and negative values; the division in
     * onDraw relies on this.
     */
    private float maxProgress = 100;
    /**
     * Target progress, clamped to 0..maxProgress.
     */
    private float currentProgress;
    /**
     * Progress as drawn now; it moves toward currentProgress while the animator runs.
     */
    private float shownProgress;
    /**
     * Milliseconds; zero or less makes progress changes jump at once.
     */
    private long animationDuration = 300;
    /**
     * Stroke width in pixels of both the ring and the arc; 8dp until setCircleThickness is called.
     */
    private float circleThickness;
    private boolean smallCircleEnable = true;
    private boolean progressArgbColor = true;
    /**
     * The running progress animation; each setCurrentProgress cancels it and replaces it.
     */
    private ValueAnimator animator;
    /** The arc's colour when it does not shift with the progress. */
    protected int arcColor = END_COLOR;
    /** The percentage's text size in pixels; 0 makes it a fifth of the ring. */
    protected float textSize;

    protected final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleThickness = PixeUtils.dip2px(context, 8);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.rgb(230, 230, 230));
        arcPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width beyond the sweep.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(END_COLOR);
        textPaint.setFakeBoldText(true);
    }

    public void setMaxProgress(float max) {
        if (max > 0) {
            maxProgress = max;
            invalidate();
        }
    }

    /**
     * Moves the ring to progress (kept between 0 and max), animated from where it is now.
     */
    public void setCurrentProgress(float progress) {
        // With max 100, an input of 130 becomes 100 and an input of -5 becomes 0.
        currentProgress = Math.max(0, Math.min(maxProgress, progress));
        if (animator != null) {
            // Cancelling stops the old updates, so two animators never write shownProgress
            // together. The new animator starts from wherever the old one left off, so a change
            // made mid-animation continues smoothly.
            animator.cancel();
        }
        if (animationDuration <= 0) {
            shownProgress = currentProgress;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(shownProgress, currentProgress);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setAnimationDuration(long durationMs) {
        // Affects only later setCurrentProgress calls; an animation already running keeps its
        // duration.
        animationDuration = durationMs;
    }

    /**
     * Width of the ring, in pixels.
     */
    public void setCircleThickness(float thicknessPx) {
        circleThickness = thicknessPx;
        invalidate();
    }

    /**
     * Whether a small circle marks the head of the arc.
     */
    public void setSmallCircleEnable(boolean enable) {
        smallCircleEnable = enable;
        invalidate();
    }

    /**
     * true: the arc colour shifts with the progress; false: one colour.
     */
    public void setProgressArgbColor(boolean enable) {
        progressArgbColor = enable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the smaller side of the content area and is centred within it.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke is subtracted so the stroke's outer edge meets the content edge. For
        // example, size 200 and thickness 20 give r = 90, which puts the outer edge at 100.
        float r = size / 2f - circleThickness / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        ringPaint.setStrokeWidth(circleThickness);
        arcPaint.setStrokeWidth(circleThickness);
        canvas.drawCircle(cx, cy, r, ringPaint);

        // Example: shown 25 of max 100 gives fraction 0.25, a 90° sweep, and an arc colour a
        // quarter of the way from START_COLOR to END_COLOR.
        float fraction = shownProgress / maxProgress;
        arcPaint.setColor(progressArgbColor ? (int) argb.evaluate(fraction, START_COLOR, END_COLOR) : arcColor);
        float sweep = 360f * fraction;
        if (sweep > 0) {
            // -90 degrees is 12 o'clock; a positive sweep runs clockwise on the Android canvas.
            canvas.drawArc(oval, -90, sweep, false, arcPaint);
        }
        if (smallCircleEnable && sweep > 0) {
            // The dot sits on the ring at the arc's end. For example, a sweep of 90 gives angle 0,
            // which puts the dot at (cx + r, cy), 3 o'clock. Its radius is a quarter of the
            // thickness.
            double angle = Math.toRadians(sweep - 90);
            canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), circleThickness / 4f, dotPaint);
        }
        // When textSize is 0 or less, the text size is a fifth of the ring: a 200px ring gives
        // 40px text.
        textPaint.setTextSize(textSize > 0 ? textSize : size / 5f);
        // Rounds to the nearest percent, so a fraction of 0.666 shows 67%.
        String text = Math.round(fraction * 100) + "%";
        // Ascent is negative, so moving the baseline by half of descent plus ascent centres the
        // glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
