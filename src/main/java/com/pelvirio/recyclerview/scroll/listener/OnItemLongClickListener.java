package com.pelvirio.recyclerview.scroll.listener;

import android.view.View;

/**
 * Callback for a long press on an item, with the pressed view and the item's position.
 */
public interface OnItemLongClickListener {

    /**
     * item长按事件
     */
    void onItemLongClick(View itemView, int position);
}
