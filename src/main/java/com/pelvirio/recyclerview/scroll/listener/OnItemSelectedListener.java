package com.pelvirio.recyclerview.scroll.listener;

import android.view.View;

/**
 * Callback fired when an item gains focus, with the focused view and its position.
 */
public interface OnItemSelectedListener {

    /**
     * item
     * @param item 获取焦点的item
     * @param position 当前焦点的位置
     */
    void onItemSelected(View item, int position);

}
