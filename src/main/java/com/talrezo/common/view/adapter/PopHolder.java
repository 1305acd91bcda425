package com.talrezo.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.android.R;

/**
 * Row holder of PopAdapter: the row's text view (tv_content in view_top_popup_item).
 */
public class PopHolder extends BaseViewHolder {
    public TextView tvContent;

    public PopHolder(View view) {
        super(view);
        tvContent = view.findViewById(R.id.tv_content);
    }
}
