package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The talk indicator of the two-way call: a moving wave across the view, animated while visible.
 */
public class VoiceLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(66, 145, 241));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        float amp = (getHeight() / 2f - paint.getStrokeWidth()) * 0.6f;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= w; x += 4) {
            // The wave is flat at both ends and fullest in the middle.
            double envelope = Math.sin(Math.PI * x / Math.max(1, w));
            path.lineTo(x, (float) (mid + amp * envelope * Math.sin(x / 12.0 + phase)));
        }
        canvas.drawPath(path, paint);
        if (getVisibility() == VISIBLE) {
            phase += 0.3f;
            postInvalidateOnAnimation();
        }
    }
}
