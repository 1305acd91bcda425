/*
 * Compound row that inflates a left icon, a text and a right icon from a layout and fills them
 * from XML attributes. init must run after the inflate because it looks up the three child views.
 * setHintLiftIv changes only the left icon's visibility.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrebex.android.R;

public class IconContentView extends LinearLayout {

    private ImageView leftIcon;
    private TextView tvContent;
    private ImageView rightIcon;

    private int mLeftIcon;
    private int mRightIcon;
    private int mTextColor = 0xFF46C01B;

    public IconContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_imgitem_layout, this, true);

        leftIcon = (ImageView) findViewById(R.id.iv_left);
        tvContent = (TextView) findViewById(R.id.tv_left_content);
        rightIcon = (ImageView) findViewById(R.id.iv_right);

        // A missing attribute set returns all defaults, so the text may be null and both icons 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeviceInfo_item);
        // Both icon ids default to 0 (no background) when the attribute is absent, and are passed
        // unchanged to setBackgroundResource.
        mLeftIcon = a.getResourceId(R.styleable.DeviceInfo_item_leftIcon, 0);
        String text = a.getString(R.styleable.DeviceInfo_item_leftText);
        // Falls back to the green default when textColor is not given.
        mTextColor = a.getColor(R.styleable.DeviceInfo_item_textColor, mTextColor);
        mRightIcon = a.getResourceId(R.styleable.DeviceInfo_item_rightIcon, 0);

        tvContent.setText(text);
        tvContent.setTextColor(mTextColor);
        leftIcon.setBackgroundResource(mLeftIcon);
        rightIcon.setBackgroundResource(mRightIcon);

        // Recycled after every attribute is read and applied; the TypedArray must not be used
        // after this.
        a.recycle();
    }

    public void setHintLiftIv(int visibility) {
        leftIcon.setVisibility(visibility);
    }
}
