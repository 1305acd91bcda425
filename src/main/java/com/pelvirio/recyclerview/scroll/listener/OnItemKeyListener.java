/*
 * Callback for a key event on a list item, with its position.
 */
package com.pelvirio.recyclerview.scroll.listener;

import android.view.KeyEvent;
import android.view.View;

public interface OnItemKeyListener {

    /**
     * 键盘点击事件
     */
    void onItemKey(View itemView, int keyCode, KeyEvent event, int position);
}
