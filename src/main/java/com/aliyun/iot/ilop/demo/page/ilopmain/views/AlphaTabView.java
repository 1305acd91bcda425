/*
 * Bottom tab view that draws an icon, a text, or both, and fades between a normal and a selected
 * look. The constructor reads the icons, text, size and colors from XML attributes, and initText
 * builds the text paint and bounds. onMeasure then places the icon area and text rect, and onDraw
 * paints the normal and selected layers with alphas that always add up to 255. setIconAlpha drives
 * the fade, and setTabPosition(0) starts a tab fully selected.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalrebex.android.R;

public class AlphaTabView extends View {


    /**
     * Default colors, replaced by tabTextColorNormal and tabTextColorSelected when those
     * attributes are set.
     */
    private int mTextColorNormal = 0xFF999999;
    private int mTextColorSelected = 0xFF46C01B;

    /**
     * Read as 12 sp and turned into pixels in the constructor; it is only the fallback when
     * tabTextSize is absent.
     */
    private int mTextSize = 12;
    /**
     * Gap between the icon area and the text, 5 dp turned into pixels.
     */
    private int padding = 5;


    /**
     * 绘制文本的画笔
     */
    private Paint mTextPaint;
    /**
     * Shared by both icon draws in onDraw and reset before each, so the first draw's alpha does
     * not carry into the second.
     */
    private Paint mSelectedPaint = new Paint();
    /**
     * 文本的Rect
     */
    private Rect mTextBound;

    /**
     * FontMetriscInt
     */
    private Paint.FontMetricsInt mFmi;

    /**
     * 底部标签图标内存缓存
     */
    private Bitmap mIconNormal, mIconSelected;

    /**
     * 透明度
     */
    private float mAlpha;

    /**
     * 底部标签的文本,从 xml 中获取
     */
    private String mText;

    /**
     * 绘制时控制图标绘制的范围
     */
    private Rect mIconAvailableRect = new Rect();
    /**
     * Reused by availableToDrawRect on every draw instead of making a new Rect each frame.
     */
    private Rect mIconDrawRect = new Rect();

    /**
     * 底部 TabView 的序号
     */
    private int mTabPosition = -1;

    public AlphaTabView(Context context)
    {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AlphaTabView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        /**
         * 将 sp 转成 px
         */
        mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mTextSize, getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                padding, getResources().getDisplayMetrics());


        /**
         * 获取自定义属性的值
         */
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlphaTabView);
        // Both icon attributes are cast to BitmapDrawable, so any other drawable type given in XML
        // throws ClassCastException here.
        BitmapDrawable drawable = null;

        /**
         * 获取图标
         */
        drawable = (BitmapDrawable) a.getDrawable(R.styleable.AlphaTabView_tabIconNormal);
        if (drawable != null)
        {
            mIconNormal = drawable.getBitmap();
        }
        drawable = (BitmapDrawable) a.getDrawable(R.styleable.AlphaTabView_tabIconSelected);
        if (drawable != null)
        {
            mIconSelected = drawable.getBitmap();
        }

        /**
         * 获取文本
         */
        mText = a.getString(R.styleable.AlphaTabView_tabText);

        /**
         * 获取文本尺寸大小
         */
        mTextSize = a.getDimensionPixelSize(R.styleable.AlphaTabView_tabTextSize, mTextSize);

        /**
         * 获取文本颜色
         */
        mTextColorNormal = a.getColor(R.styleable.AlphaTabView_tabTextColorNormal, mTextColorNormal);
        mTextColorSelected = a.getColor(R.styleable.AlphaTabView_tabTextColorSelected,
                mTextColorSelected);

        // Recycled only after the last attribute read, since the TypedArray must not be used after
        // this.
        a.recycle();

        /**
         * 初始化文本绘制画笔
         */
        initText();
    }

    /**
     * 初始化文本绘制画笔
     */
    private void initText()
    {
        // With no text there is no paint or bounds, so onMeasure and onDraw only touch mTextPaint
        // and mTextBound when mText is non-null.
        if (mText == null){
            return;
        }
        // Cleared on every rebuild, so a constructor call keeps centered text; setTabText sets it
        // back to true afterwards.
        isChange=false;
        mTextBound = new Rect();
        mTextPaint = new Paint();
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);

        /**
         * 获取文本矩形
         */
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBound);
        // The font metrics' bottom is used in onDraw to lift the baseline inside mTextBound.
        mFmi =  mTextPaint.getFontMetricsInt();
    }

    /**
     * 文本是否通过 setTabText 重新设置过
     */
    boolean isChange = false;

    /**
     * 重新设置 TabText
     */
    public void setTabText( String text)
    {
        // The paint, bounds and metrics are made again for the new text, and isChange makes the
        // next onMeasure place it at a fixed x of 30.
        mText = text;
        initText();
        isChange = true;
        // Needed because initText has just replaced mTextBound with raw text bounds, and only
        // onMeasure moves it back into place.
        requestLayout();
        invalidateView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The size measured by View's default is the base for all the rects below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int start = getPaddingLeft();
        int top = getPaddingTop();
        int end = getPaddingRight();
        int bottom = getPaddingBottom();

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int bitmapAvailableWidth = width - start - end;
        int bitmapAvailableHeight = height - top - bottom;

        // Throws unless there is text, or both icons, or all three.
        if (mText == null && (mIconNormal == null || mIconSelected == null))
        {
            throw new IllegalArgumentException("必须设置 tabText 或者 tabIconSelected、tabIconNormal 两个，或者全部设置");
        }

        if (mText != null && mIconNormal != null)
        {
            // With height 100, no padding, text height 20 and padding 5, the icon area is 75 tall
            // and the text top is 80.
            int iconAvailableHeight = bitmapAvailableHeight - (mTextBound.height() + padding);
            mIconAvailableRect.set(start, top, start + bitmapAvailableWidth, top + iconAvailableHeight);
            // Centers the text: width 200 and text width 60 give a start of 70.
            int textStart = start + (bitmapAvailableWidth - mTextBound.width()) / 2;
            int textTop = mIconAvailableRect.bottom + padding;
            if(isChange){
                textStart = 30;
            }
            // mTextBound is moved in place and keeps its width and height, so measuring again
            // gives the same size.
            mTextBound.set(textStart, textTop, textStart + mTextBound.width(), textTop
                    + mTextBound.height());
        } else if (mText == null)
        {
            // Icon only: the icon gets the whole area inside the padding.
            mIconAvailableRect.set(start, top, start + bitmapAvailableWidth, top
                    + bitmapAvailableHeight);
        } else if (mIconNormal == null)
        {
            // Text only: centered both across and down.
            int textStart = start + (bitmapAvailableWidth - mTextBound.width()) / 2;
            int textTop = top + (bitmapAvailableHeight - mTextBound.height()) / 2;
            mTextBound.set(textStart, textTop, textStart + mTextBound.width(), textTop
                    + mTextBound.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // With mAlpha 0.5, alpha is ceil(127.5) = 128, so the normal layer is drawn at 127 and the
        // selected one at 128.
        int alpha = (int) Math.ceil((255 * mAlpha));

        // Icons are drawn only when both bitmaps exist; each is laid over the same rect.
        if (mIconNormal != null && mIconSelected != null){
            Rect rect = availableToDrawRect(mIconAvailableRect, mIconNormal);
            mSelectedPaint.reset();
            mSelectedPaint.setAntiAlias(true);
            mSelectedPaint.setFilterBitmap(true);
            mSelectedPaint.setAlpha(255 - alpha);
            canvas.drawBitmap(mIconNormal, null, rect, mSelectedPaint);

            mSelectedPaint.reset();
            mSelectedPaint.setAntiAlias(true);
            mSelectedPaint.setFilterBitmap(true);
            mSelectedPaint.setAlpha(alpha);
            canvas.drawBitmap(mIconSelected, null, rect, mSelectedPaint);
        }

        if (mText != null)
        {
            mTextPaint.setColor(mTextColorNormal);
            mTextPaint.setAlpha(255 - alpha);
            // Both text layers share one position, so at each alpha the two colors blend into one
            // label.
            canvas.drawText(mText, mTextBound.left, mTextBound.bottom - mFmi.bottom/2 , mTextPaint);

            mTextPaint.setColor(mTextColorSelected);
            mTextPaint.setAlpha(alpha);
            canvas.drawText(mText, mTextBound.left, mTextBound.bottom - mFmi.bottom /2, mTextPaint);
        }
    }

    /**
     * 按原图比例计算在可用区域内居中显示的绘制矩形
     *
     * @param src            可用于绘制的矩形
     * @param originalBitmap 原图片
     */
    private Rect availableToDrawRect(Rect src, Bitmap originalBitmap)
    {
        // Fits the bitmap into src keeping its aspect ratio: with src 100x50 and a 40x40 bitmap,
        // widthScale is 2.5 and heightScale 1.25, so it scales by height to 50 wide with 25 px cut
        // from each side.
        float widthScale = 1.0f * src.width() / originalBitmap.getWidth();
        float heightScale = 1.0f * src.height() / originalBitmap.getHeight();

        float widthOffset = 0;
        float heightOffset = 0;
        if (widthScale > heightScale)
        {
            // 按照高度缩放
            float width = heightScale * originalBitmap.getWidth();
            widthOffset = (src.width() - width) / 2;

        } else
        {
            float height = widthScale * originalBitmap.getHeight();
            heightOffset = (src.height() - height) / 2;
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel.
        int left = (int) (src.left + widthOffset + 0.5f);
        int top = (int) (src.top + heightOffset + 0.5f);
        int right = (int) (src.right - widthOffset + 0.5f);
        int bottom = (int) (src.bottom - heightOffset + 0.5f);
        mIconDrawRect.set(left, top, right, bottom);

        // The same Rect object comes back on every call, so a caller must use it before the next
        // call.
        return mIconDrawRect;
    }

    /**
     * 设置底部View透明度
     *
     * @param alpha 0.0 - 1.0 之间
     */
    public void setIconAlpha(float alpha)
    {
        // 透明度范围不正确
        if (alpha > 1.0 || alpha < 0)
        {
            // The range is inclusive: 0 and 1 are accepted.
            throw new IllegalArgumentException("透明度必须是 0.0 - 1.0");
        }

        mAlpha = alpha;
        invalidateView();
    }

    /**
     * 如果是主线程就调用 invalidate(),如果是子线程调用 postInvalidate()
     */
    private void invalidateView()
    {
        // invalidate() only on the main thread; other threads must post the request.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            invalidate();
        } else
        {
            postInvalidate();
        }
    }

    public void setTabPosition(int position)
    {
        this.mTabPosition = position;
        // Tab 0 starts fully selected; other tabs keep mAlpha at 0, the normal look.
        if (mTabPosition == 0)
        {
            setIconAlpha(1.0f);
        }
    }

    public int getTabPosition()
    {
        return mTabPosition;
    }

}
