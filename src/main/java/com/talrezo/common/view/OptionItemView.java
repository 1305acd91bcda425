/*
 * A settings-style row that inflates its own layout into itself, then sets up a left icon, title,
 * subtitle, content text, a right-side indicator and a bottom separator from XML attributes. Every
 * constructor goes through initView, which reads the styled attributes once and applies them
 * through the same setters callers use later. The checked flag and rightImageStyle together choose
 * the right-side image, so setChecked re-runs setRightImage to keep the icon in step. The subtitle
 * setters also resize the main row, so the row's height depends on whether a subtitle is present.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.utils.LocalDisplay;
import com.talrezo.utils.ScreenUtil;

public class OptionItemView extends RelativeLayout {

    private RelativeLayout mRlMain;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private ImageView mIvBottomLine;
    private TextView mTvTitle;
    private TextView mTvSubtitle;
    private TextView mTvContent;
    private FrameLayout mIVBottomHighDivider;
    /**
     * Separator modes handled by setBottomLineStyle; BOTTOM_LINE_MARGIN_LEFT is the default when
     * the attribute is absent.
     */
    public static final int BOTTOM_LINE_MARGIN_LEFT = 0;
    public static final int BOTTOM_LINE_MATCH = 1;
    public static final int BOTTOM_LINE_GONE = 2;
    public static final int BOTTOM_LINE_HIGH_DIVIDER = 3;
    private boolean isChecked;
    /**
     * Right-image modes stored in rightImageStyle. Inside this class an unqualified GONE means
     * this value 0, not a visibility constant, which is why visibility calls spell out View.GONE.
     */
    public static final int GONE = 0;
    public static final int ARROW = 1;
    public static final int CHECK = 2;
    public static final int ON_OFF = 3;
    private int rightImageStyle = 0;
    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself, so
     * findViewById searches the inflated children.
     */
    View view = null;

    public OptionItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OptionItemView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.view_option_item, this, true);
        mRlMain = (RelativeLayout) view.findViewById(R.id.item_layout);
        mIvLeft = (ImageView) view.findViewById(R.id.image_left);
        mIvRight = (ImageView) view.findViewById(R.id.image_right);
        mIvBottomLine = (ImageView) view.findViewById(R.id.bottom_line);
        mIVBottomHighDivider = (FrameLayout) view.findViewById(R.id.bottom_gray_high_divider);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // The TypedArray is recycled at the end of initView, so every attribute has to be read
        // before that.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        // left image
        int resourceId = typedArray.getResourceId(R.styleable.OptionItemView_oi_leftImage, -1);
        // -1 marks an absent oi_leftImage attribute, and then the icon is hidden rather than left
        // as an empty slot.
        if (resourceId == -1) {
            mIvLeft.setVisibility(View.GONE);
        } else {
            mIvLeft.setVisibility(View.VISIBLE);
            mIvLeft.setImageResource(resourceId);
        }


        CharSequence text = typedArray.getText(R.styleable.OptionItemView_oi_title);
        // Going through the setters gives XML values the same side effects as runtime calls; for
        // example a missing oi_subtitle leaves an empty subtitle, which hides it and sets the row
        // to 50dp.
        setTitle(text);

        text = typedArray.getText(R.styleable.OptionItemView_oi_subtitle);
        setSubtitle(text);

        text = typedArray.getText(R.styleable.OptionItemView_oi_content);
        setContent(text);

        // isChecked has to be set before setRightImage runs, because the CHECK and ON_OFF branches
        // read it.
        isChecked = typedArray.getBoolean(R.styleable.OptionItemView_oi_checked, false);
        rightImageStyle = typedArray.getInt(R.styleable.OptionItemView_oi_rightImageStyle, GONE);
        setRightImage();

        int bottomLineStyle = typedArray.getInt(R.styleable.OptionItemView_oi_bottomLineStyle,
                BOTTOM_LINE_MARGIN_LEFT);
        setBottomLineStyle(bottomLineStyle);

        typedArray.recycle();
    }

    private void setRightImage() {
        // A value outside 0 to 3 matches no case and leaves the right image as the layout inflated
        // it.
        switch (rightImageStyle) {
            case GONE:
                mIvRight.setVisibility(View.GONE);
                break;
            case ARROW:
                mIvRight.setVisibility(View.VISIBLE);
                mIvRight.setImageResource(R.drawable.ic_error_right_arrow);
                break;
            case CHECK:
                mIvRight.setVisibility(View.VISIBLE);
                if (isChecked) {
                    mIvRight.setImageResource(R.mipmap.ic_launcher);
                } else {
                    mIvRight.setImageResource(R.mipmap.ic_launcher);
                }
                break;
            case ON_OFF:
                mIvRight.setVisibility(View.VISIBLE);
                if (isChecked) {
                    mIvRight.setImageResource(R.mipmap.ic_launcher);
                } else {
                    mIvRight.setImageResource(R.mipmap.ic_launcher);
                }
                break;


        }
    }

    /**
     * Swaps the right image directly without touching rightImageStyle or isChecked, so a later
     * setChecked call puts back the image chosen by setRightImage.
     */
    public void setSwitchUnUseable() {
        mIvRight.setImageResource(R.mipmap.ic_launcher);
    }

    /**
     * Resets to a visible thin line and a hidden high divider first, so switching styles never
     * leaves both showing; an unknown value keeps that reset and the existing margins.
     */
    public void setBottomLineStyle(int bottomLineStyle) {
        mIvBottomLine.setVisibility(View.VISIBLE);
        mIVBottomHighDivider.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mIvBottomLine.getLayoutParams();
        switch (bottomLineStyle) {
            case BOTTOM_LINE_MARGIN_LEFT:
                layoutParams.setMargins(ScreenUtil.dp2px(15),0,0,0);
                mIvBottomLine.setLayoutParams(layoutParams);
                break;
            case BOTTOM_LINE_MATCH:
                layoutParams.setMargins(0, 0, 0, 0);
                mIvBottomLine.setLayoutParams(layoutParams);
                break;
            case BOTTOM_LINE_GONE:
                mIvBottomLine.setVisibility(View.GONE);
                break;
            case BOTTOM_LINE_HIGH_DIVIDER:
                mIvBottomLine.setVisibility(View.GONE);
                mIVBottomHighDivider.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stores the flag and refreshes the right image at once; with style GONE or ARROW the image
     * does not depend on the flag.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        setRightImage();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setTitle(int resId) {
        mTvTitle.setText(getContext().getResources().getText(resId));
    }

    public void setTitle(CharSequence text) {
        mTvTitle.setText(text);
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    /**
     * A non-empty subtitle shows the second line and grows the row to 60dp; otherwise the subtitle
     * is hidden and the row is set to 50dp.
     */
    public void setSubtitle(int resId) {
        mTvSubtitle.setText(getContext().getResources().getText(resId));
        String strSubTile = getSubtitle();
        if (!TextUtils.isEmpty(strSubTile)) {
            mTvSubtitle.setVisibility(View.VISIBLE);
            mRlMain.getLayoutParams().height = LocalDisplay.dp2px(60);
        } else {
            mTvSubtitle.setVisibility(View.GONE);
            mRlMain.getLayoutParams().height = LocalDisplay.dp2px(50);
        }
    }

    /**
     * Same rule as the resource version: setSubtitle("") or a null value gives a hidden subtitle
     * and a 50dp row, and any text gives 60dp.
     */
    public void setSubtitle(CharSequence text) {
        mTvSubtitle.setText(text);
        String strSubTile = getSubtitle();
        if (!TextUtils.isEmpty(strSubTile)) {
            mTvSubtitle.setVisibility(View.VISIBLE);
            mRlMain.getLayoutParams().height = LocalDisplay.dp2px(60);
        } else {
            mTvSubtitle.setVisibility(View.GONE);
            mRlMain.getLayoutParams().height = LocalDisplay.dp2px(50);
        }
    }

    public String getSubtitle() {
        return mTvSubtitle.getText().toString();
    }

    /**
     * The value is treated as dp whatever its name suggests, so setItemHeight(70) passes 70 to
     * LocalDisplay.dp2px. A later setSubtitle call overwrites this height with 50 or 60dp.
     */
    public void setItemHeight(int heightId) {
        mRlMain.getLayoutParams().height = LocalDisplay.dp2px(heightId);
    }

    /**
     * Both sizes are in dp, and the arguments come height first, then width.
     */
    public void setLeftImgHeightWidth(int height, int width) {
        mIvLeft.getLayoutParams().height = LocalDisplay.dp2px(height);
        mIvLeft.getLayoutParams().width = LocalDisplay.dp2px(width);
    }

    public void setContent(int resId) {
        mTvContent.setText(getContext().getResources().getText(resId));
    }

    public void setContent(CharSequence text) {
        mTvContent.setText(text);
    }

    public String getContent() {
        return mTvContent.getText().toString();
    }

}
