/*
 * Mutable description of one row in a settings list: its kind, icons, title and right-hand texts,
 * switch state and display flags. Every field is set and read only through its plain getter and
 * setter, with no checks between them, so itemType can hold any int and not just one of the three
 * constants. A new instance has no left image, the right-arrow drawable as its right image, and
 * both hide and showBottomGrayLine off.
 */
package com.talrezo.activity.setting.config;

import android.graphics.drawable.Drawable;

import com.jalrebex.android.R;

public final class DevConfig {
    /**
     * Values meant for itemType; nothing here enforces them.
     */
    public static final int ITEM_TYPE_TEXT = 0;
    public static final int ITEM_TYPE_SWITCH = 1;
    public static final int ITEM_TYPE_MORE = 2;

    private boolean enable;
    private int itemType;
    /**
     * 0 is the default, and Android never assigns 0 as a resource ID, so this reads as "no left
     * image".
     */
    private int leftImgResID = 0;
    /**
     * A drawable resource ID, unlike rightCheck below, which holds a Drawable object itself.
     */
    private int rightImg = R.drawable.ic_error_right_arrow;
    private boolean switchOn;
    private String tag;
    private String titlePara;
    private String rightPara;
    private String rightValue;
    private Drawable rightCheck;
    private boolean hide = false;
    private boolean showBottomGrayLine = false;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLeftImgResID() {
        return leftImgResID;
    }

    public void setLeftImgResID(int leftImgResID) {
        this.leftImgResID = leftImgResID;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    /**
     * The parameter name differs from the field, but it sets switchOn as the getter reads it.
     */
    public void setSwitchOn(boolean switchState) {
        this.switchOn = switchState;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitlePara() {
        return titlePara;
    }

    public void setTitlePara(String titlePara) {
        this.titlePara = titlePara;
    }

    public String getRightPara() {
        return rightPara;
    }

    public void setRightPara(String rightPara) {
        this.rightPara = rightPara;
    }

    public int getRightImg() {
        return rightImg;
    }

    public void setRightImg(int rightImg) {
        this.rightImg = rightImg;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public Drawable getRightCheck() {
        return rightCheck;
    }

    public void setRightCheck(Drawable rightCheck) {
        this.rightCheck = rightCheck;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isShowBottomGrayLine() {
        return showBottomGrayLine;
    }

    public void setShowBottomGrayLine(boolean showBottomGrayLine) {
        this.showBottomGrayLine = showBottomGrayLine;
    }
}
