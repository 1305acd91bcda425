// Stand-in for com.hmy.popwindow.PopItemAction (PopWindow): one row of a PopWindow, its text,
// its style and what a tap on it does.
package com.hmy.popwindow;

public class PopItemAction {
    final String text;
    final PopItemStyle style;
    final OnClickListener listener;

    public enum PopItemStyle {
        Normal, Warning, Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    public PopItemAction(String text, PopItemStyle style, OnClickListener listener) {
        this.text = text;
        this.style = style;
        this.listener = listener;
    }
}
