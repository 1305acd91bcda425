/*
 * Draws three overlapping translucent sine waves and fills the view below each curve, moving them
 * by shifting each wave's phase a little every frame. Every constructor calls init, which builds
 * the three paints and the draw filter once. onDraw draws all three waves, advances the three
 * offsets, then posts another invalidate, so the view keeps redrawing itself. The waves use fixed
 * pixel heights and do not scale with the view's height.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：自定义正弦型水波纹
 */
public class SinWaveView extends View {

    private Paint mWavePaint;
    private Paint mWavePaint2;
    private Paint mWavePaint3;
    private PaintFlagsDrawFilter mDrawFilter;

    //波纹移动的位移，即正弦函数的初相
    private float mOffset1 = 0;
    private float mOffset2 = 0.1f;
    private float mOffset3 = 0.3f;

    private float mSpeed1 = 0.01f;
    private float mSpeed2 = 0.01f;
    private float mSpeed3 = 0.01f;

    public SinWaveView(Context context) {
        super(context);
        init();
    }

    public SinWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SinWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }




    public void init() {
        //波纹画笔
        mWavePaint = new Paint();
        mWavePaint2 = new Paint();
        mWavePaint3 = new Paint();
        //抗锯齿
        mWavePaint.setAntiAlias(true);
        mWavePaint2.setAntiAlias(true);
        mWavePaint3.setAntiAlias(true);

        //颜色填充

        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint2.setStyle(Paint.Style.FILL);
        mWavePaint3.setStyle(Paint.Style.FILL);

        //半透明白色，三个波纹重叠处颜色更深
        mWavePaint.setColor(0x25FFFFFF);
        mWavePaint2.setColor(0x35FFFFFF);
        mWavePaint3.setColor(0x20FFFFFF);

        //抗锯齿
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(mDrawFilter);

        // One vertical line per pixel column from y 600 up to each curve fills the area under the
        // wave. The first wave lies between 210 and 290: at column 0 with offset 0 it is at 250,
        // so that line runs from 600 to 250.
        for (int i = 0; i < getWidth(); i++) {
            //y = A*sin(wx+b)+h，不断改变初相b形成滚动效果

            // X轴，纵线
            float x = i;
            //Y轴，横线
            float y = 600;
            //画第一条波浪
            canvas.drawLine(x, y, x, (float) (250 + 40 * Math.sin(6.283185307179586 / getWidth() * i + mOffset1)), mWavePaint);

            //画第二条波浪
            canvas.drawLine(x, y, x, (float) (300 + 50 * Math.sin(7.853981633974483 / getWidth() * i + mOffset2)), mWavePaint2);

            //画第3条波浪
            canvas.drawLine(x, y, x, (float) (350 + 40 * Math.sin(6.911503837897546 / getWidth() * i + mOffset3)), mWavePaint3);

        }
        if (mOffset1 > Float.MAX_VALUE) {
            mOffset1 = 0;
        }
        // Each frame adds 0.01 to the phase, so after 100 frames the first wave has moved by a
        // phase of 1.
        mOffset1 += mSpeed1;

        if (mOffset2 > Float.MAX_VALUE) {
            mOffset2 = 0;
        }
        mOffset2 += mSpeed2;

        if (mOffset3 > Float.MAX_VALUE) {
            mOffset3 = 0;
        }
        mOffset3 += mSpeed3;

        // Asks for the next frame at once, which makes the animation run as long as the view is
        // drawn.
        postInvalidate();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is passed on to View's default measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
