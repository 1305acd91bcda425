/*
 * Chained setters collect the settings. apply() then inflates the layout, builds a wrap-content
 * PopupWindow and hands the view to the listener; showAtAnchorView runs apply() itself if it has
 * not run yet. Placement turns the measured content size and the anchor size into showAsDropDown
 * offsets. Dimming puts a translucent drawable on the activity's root overlay, which every
 * dismissal removes.
 */
package com.talrezo.common.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A popup built in one chain: create().setContext(..).setContentView(layout)
 * .setOnViewListener(..)...apply(), then shown next to an anchor with showAtAnchorView. The
 * listener gets the inflated view once, in apply(). With background dimming on, the screen
 * behind the popup is darkened while it shows.
 */
public class EasyPopup {
    /** Vertical placement against the anchor: centred, above, below, top edges or bottom edges aligned. */
    public static final int Y_CENTER = 0, Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;
    /** Horizontal placement: centred, to the left, to the right, left edges or right edges aligned. */
    public static final int X_CENTER = 0, X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;

    private Context context;
    private int layoutId;
    private View contentView;
    private OnViewListener onViewListener;
    private boolean dimEnable;
    /**
     * Starts true, so a popup closes on back or on an outside touch unless this is turned off.
     */
    private boolean focusAndOutsideEnable = true;
    private PopupWindow popupWindow;
    private ColorDrawable dimDrawable;
    private ViewGroup dimParent;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        // Dropping the inflated view makes the next apply() inflate the new layout.
        this.contentView = null;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /**
     * Darkens the rest of the screen while the popup shows.
     */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnable = enable;
        return this;
    }

    /**
     * With true the popup takes focus (back closes it) and a touch outside closes it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    /**
     * Inflates the content, hands it to the OnViewListener and builds the popup window.
     */
    public EasyPopup apply() {
        // A view kept from an earlier apply() is reused, not inflated again.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background lets outside touches close the popup on older Android versions
        // without changing how the content looks.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // Any dismissal, whether by code, back or an outside touch, removes the dim.
        popupWindow.setOnDismissListener(this::clearDim);
        if (onViewListener != null) {
            // Runs on every apply(), so a second apply() wires the views again.
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Shows the popup beside anchor: yGravity and xGravity are the Y_ and X_ placements above,
     * then the popup is moved by x and y pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        // Builds the window lazily, so callers may skip apply() before showing.
        if (popupWindow == null) {
            apply();
        }
        // UNSPECIFIED specs give the content its natural size, which the offsets need before any
        // layout pass.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // showAsDropDown measures from the anchor's bottom-left corner.
        int offY;
        switch (yGravity) {
            // With anchor height 100 and popup height 60, Y_ABOVE gives -160, putting the popup's
            // top 60 above the anchor's top. Y_CENTER gives -160 / 2 = -80, so the popup's top
            // sits 20 below the anchor's top and the two centres meet.
            case Y_ABOVE: offY = -(ah + h); break;
            case Y_ALIGN_TOP: offY = -ah; break;
            case Y_ALIGN_BOTTOM: offY = -h; break;
            case Y_CENTER: offY = -(ah + h) / 2; break;
            case Y_BELOW:
            default: offY = 0; break;
        }
        int offX;
        switch (xGravity) {
            // With anchor width 200 and popup width 120, X_RIGHT gives 200, X_ALIGN_RIGHT gives 80
            // and X_CENTER gives (200 - 120) / 2 = 40.
            case X_LEFT: offX = -w; break;
            case X_RIGHT: offX = aw; break;
            case X_ALIGN_LEFT: offX = 0; break;
            case X_ALIGN_RIGHT: offX = aw - w; break;
            case X_CENTER:
            default: offX = (aw - w) / 2; break;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, offX + x, offY + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void applyDim() {
        // Any earlier overlay is removed first, so showing twice never stacks two dims.
        clearDim();
        Activity activity = findActivity(context);
        // Nothing is dimmed when dimming is off or when context leads to no Activity, as with an
        // application context.
        if (!dimEnable || activity == null) {
            return;
        }
        // The decor view's root covers the whole window, so the overlay darkens everything the
        // activity shows.
        dimParent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        dimDrawable = new ColorDrawable(0x80000000);
        dimDrawable.setBounds(0, 0, dimParent.getWidth(), dimParent.getHeight());
        ViewGroupOverlay overlay = dimParent.getOverlay();
        overlay.add(dimDrawable);
    }

    private void clearDim() {
        if (dimParent != null && dimDrawable != null) {
            dimParent.getOverlay().remove(dimDrawable);
        }
        dimParent = null;
        dimDrawable = null;
    }

    private static Activity findActivity(Context c) {
        // Unwraps ContextWrapper layers, e.g. a ContextThemeWrapper around an Activity; a chain
        // without an Activity gives null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Receives the popup's inflated content once, to find and wire its views.
     */
    public interface OnViewListener {
        /**
         * Called from apply() with the content view and this popup, so the listener can also
         * dismiss it.
         */
        void initViews(View view, EasyPopup popup);
    }
}
