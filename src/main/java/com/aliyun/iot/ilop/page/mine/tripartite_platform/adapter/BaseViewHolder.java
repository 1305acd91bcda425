/*
 * Base holder for rows of the third-party platform list; subclasses fill their views from one item
 * in bindData and are told whether the row is last.
 */
package com.aliyun.iot.ilop.page.mine.tripartite_platform.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the third-party platform list that shows one item of type T.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * @param isLastCard whether this is the list's last row
     */
    public abstract void bindData(T data, boolean isLastCard);
}
