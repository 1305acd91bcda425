/*
 * A reusable row view for settings-style lists: it inflates its own layout into this LinearLayout,
 * holding a left icon and text, optional right text, a right icon and a checkbox. The constructor
 * reads the UserItem XML attributes once and applies text, colours, icons and visibility to the
 * child views. After that, callers change the row through the show/hide and text setters. The
 * getters read text straight from the child views rather than from stored fields.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrebex.android.R;

public class UserItemView extends LinearLayout {
    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivRight;
    private int mLeftIcon;
    private int mRightIcon;

    /**
     * Fallback colours that init passes to getColor, so they are kept only when leftTextColor or
     * rootBackground is missing from the XML.
     */
    private int mTextColor = 0xff46c01b;
    private int mBackgroundColor = 0x3c3e4d;
    private LinearLayout mRootView;
    private CheckBox devset_checkbox;


    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 获取xml中的属性值
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true makes the layout's views children of this row, so every
        // findViewById below depends on this call coming first.
        LayoutInflater.from(context).inflate(R.layout.view_useritem_layout, this, true);

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvLeft = (TextView) findViewById(R.id.tv_left_content);
        tvRight = (TextView) findViewById(R.id.tv_right_content);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        devset_checkbox = (CheckBox) findViewById(R.id.devset_checkbox);
        mRootView = (LinearLayout) findViewById(R.id.user_rootView);

        // All attribute reads must happen between here and recycle at the end of init, because the
        // TypedArray cannot be used after it is recycled.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserItem);

        mLeftIcon = a.getResourceId(R.styleable.UserItem_leftImgIcon, 0);

        mTextColor = a.getColor(R.styleable.UserItem_leftTextColor, mTextColor);
        mBackgroundColor = a.getColor(R.styleable.UserItem_rootBackground, mBackgroundColor);
        // Defaults to 0 (no background) when unset; the right icon is applied only while the
        // right-hide flag is false.
        mRightIcon = a.getResourceId(R.styleable.UserItem_rightImgIcon, 0);

        boolean hideRightIcon = a.getBoolean(R.styleable.UserItem_rightImgGone, false);
        // Unlike the two icon flags, the checkbox flag defaults to true, so the checkbox stays
        // hidden unless the XML sets rightCheckGone to false.
        boolean hideCheckbox = a.getBoolean(R.styleable.UserItem_rightCheckGone, true);
        boolean hideLeftIcon = a.getBoolean(R.styleable.UserItem_leftImgGone, false);

        String leftTitle = a.getString(R.styleable.UserItem_leftContent);


        tvLeft.setText(leftTitle);
        tvLeft.setTextColor(mTextColor);
        mRootView.setBackgroundColor(mBackgroundColor);

        if (!hideRightIcon) {
            ivRight.setBackgroundResource(mRightIcon);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(GONE);
        }
        if (!hideCheckbox) {
            devset_checkbox.setVisibility(View.VISIBLE);
        } else {
            devset_checkbox.setVisibility(View.GONE);
        }
        if (!hideLeftIcon) {
            ivLeft.setVisibility(View.VISIBLE);
            // When leftImgIcon is unset, mLeftIcon is 0, and passing 0 here clears the background
            // instead of loading an image.
            ivLeft.setBackgroundResource(mLeftIcon);
        } else {
            ivLeft.setVisibility(View.GONE);
        }
        String rightTitle = a.getString(R.styleable.UserItem_rightText);
        // Right text is shown only when the attribute is non-empty; otherwise tvRight keeps
        // whatever visibility the layout file gives it.
        if (!TextUtils.isEmpty(rightTitle)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightTitle);
        }

        a.recycle();
    }

    /**
     * 设置图标是否可见
     *
     * @param hide
     */
    public void setLeftImgHide(boolean hide) {
        if (hide) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置图标是否可见
     *
     * @param hide
     */
    public void setRightImgHide(boolean hide) {
        if (hide) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置当前项的title内容
     *
     * @param content
     */
    public void setRightContent(String content) {
        if (tvRight != null) {
            // Any call makes the right text visible, even with null or empty content.
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(content);
        }
    }

    /**
     * 设置当前项的title内容
     *
     * @param content
     */
    public void setLifeContent(String content) {
        if (tvLeft != null) {
            tvLeft.setVisibility(VISIBLE);
            tvLeft.setText(content);
        }
    }

    /**
     * 获取CheckBox
     */
    public CheckBox getRightCheck() {
        // The result is simply the checkbox found in init, which is null if the layout has no
        // devset_checkbox id.
        if (devset_checkbox != null) {
            return devset_checkbox;
        }
        return null;
    }

    /**
     * Returns the left text, which init sets from the leftContent attribute and setLifeContent
     * replaces.
     */
    public String getTitleLift() {
        return tvLeft.getText().toString();
    }

    public String getRightContext() {
        // Returns the text even while tvRight is hidden; if neither the attribute nor
        // setRightContent supplied text, this is whatever the layout declares.
        return tvRight.getText().toString();
    }
}
