/*
 * Gives each RecyclerView child a bottom offset chosen by its holder's view type: children whose
 * type equals the PullRecycleAdapter header or footer type get no offset, all others get a 10dp
 * gap below them.
 */
package com.talrezo.common.view.inpull;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a 10dp gap below every row of a pull list (not below its header and footer).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A child that has no holder is treated as view type 0 and compared like any other type.
        int type = holder == null ? 0 : holder.getItemViewType();
        if (type == PullRecycleAdapter.TYPE_HEADER || type == PullRecycleAdapter.TYPE_FOOTER) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The dp-to-pixel result is truncated, not rounded, so at density 2.75 the 10dp gap is 27
        // px.
        outRect.set(0, 0, 0, (int) (10 * view.getResources().getDisplayMetrics().density));
    }
}
