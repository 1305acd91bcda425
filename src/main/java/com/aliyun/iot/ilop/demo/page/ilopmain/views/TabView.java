/*
 * Compound tab that inflates a layout with an image and a text and fills them from the same
 * AlphaTabView attributes. On screen it shows the normal icon and the normal text color. setText
 * later swaps the label for a string resource.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrebex.android.R;

public class TabView extends LinearLayout {

    private Context context;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    private TextView textView;

    /**
     * 底部标签图标内存缓存
     */
    private Bitmap mIconNormal, mIconSelected;

    /**
     * 底部标签的文本,从 xml 中获取
     */
    private String mText;

    /**
     * Called from the constructor after super; fields declared further down are already set by
     * then, because field initializers run before the rest of the constructor body.
     */
    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true);

        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        textView = (TextView) findViewById(R.id.textView);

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
        BitmapDrawable drawable = null;

        /**
         * 获取图标
         */
        drawable = (BitmapDrawable) a.getDrawable(R.styleable.AlphaTabView_tabIconNormal);
        if (drawable != null) {
            mIconNormal = drawable.getBitmap();
        }
        drawable = (BitmapDrawable) a.getDrawable(R.styleable.AlphaTabView_tabIconSelected);
        if (drawable != null) {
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
        mTextColorSelected = a.getColor(R.styleable.AlphaTabView_tabTextColorSelected, mTextColorSelected);

        textView.setText(mText);
        textView.setTextColor(mTextColorNormal);
        // If tabIconNormal is absent, mIconNormal is null and the ImageView shows no image.
        imageView.setImageBitmap(mIconNormal);

        a.recycle();

    }

    /**
     * device_state is a string resource id resolved through the context saved in the constructor.
     */
    public void setText(int device_state) {
        textView.setText(context.getResources().getString(device_state));
    }

    private int mTextColorNormal = 0xFF999999;
    private int mTextColorSelected = 0xFF46C01B;

    private int mTextSize = 12;
    private int padding = 5;
}
