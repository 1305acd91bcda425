package com.pelvirio.recyclerview.scroll.listener;

import android.view.View;

/**
 * Callback for a tap on an item, with the tapped view and the item's position.
 */
public interface OnItemClickListener {

    /**
     * item点击事件
     */
    void onItemClick(View itemView, int position);
}
