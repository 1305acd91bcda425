/*
 * Draws a CompoundButton as a pill-shaped track with a round white thumb, in place of the
 * platform's button drawable and background. The checked state alone decides the track colour and
 * which end the thumb sits at; nothing slides, so a change is simply redrawn. onMeasure asks for
 * 48×28dp plus padding, and onDraw caps the track's height at width/1.6 and centres it vertically.
 */
package com.talrezo.common.view.swithcbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb, thumb right and track coloured when on.
 * A tap toggles it; like every CompoundButton it reports each change, whether from a tap or from
 * setChecked, to its OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private static final int ON_COLOR = Color.rgb(66, 145, 241);
    private static final int OFF_COLOR = Color.rgb(221, 221, 221);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final float density;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once and used for every dp size in onMeasure and onDraw.
        density = getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
        setFocusable(true);
        // With no button drawable and no background, the track and thumb from onDraw are the whole
        // look.
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (48 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (28 * density) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is EXACTLY or an AT_MOST
        // limit smaller than it.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A 48dp-wide track may be up to 30dp tall, so at the default 28dp height the track is
        // 28dp; a taller view gets a shorter, vertically centred track.
        float height = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), width / 1.6f);
        top += (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        track.set(left, top, left + width, top + height);
        trackPaint.setColor(isChecked() ? ON_COLOR : OFF_COLOR);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(track, height / 2, height / 2, trackPaint);
        // The thumb is 2dp smaller than the track's half-height, leaving a 2dp rim of track colour
        // around it.
        float radius = height / 2 - 2 * density;
        // The thumb's centre is half a height in from the end, which is the centre of that end's
        // rounded cap.
        float cx = isChecked() ? track.right - height / 2 : track.left + height / 2;
        canvas.drawCircle(cx, track.centerY(), radius, thumbPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Redraws so the new state shows at once.
        invalidate();
    }
}
