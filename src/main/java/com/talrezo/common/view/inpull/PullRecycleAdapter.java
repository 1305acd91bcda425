package com.talrezo.common.view.inpull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a PullRecycleView. Subclasses supply their rows through onCreateMViewHolder,
 * onBindMViewHolder and getMItemCount, counted from 0; this class puts the list's pull-to-refresh
 * header before them and, while the list shows it, the "load more" footer after them.
 */
public abstract class PullRecycleAdapter<VH extends PullRecycleAdapter.PullViewHolder> extends RecyclerView.Adapter<PullRecycleAdapter.PullViewHolder> {
    static final int TYPE_HEADER = Integer.MIN_VALUE;
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    protected final PullRecycleView pullRecycleView;

    public PullRecycleAdapter(PullRecycleView pullRecycleView) {
        this.pullRecycleView = pullRecycleView;
    }

    public abstract PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMViewHolder(VH holder, int position);

    public abstract int getMItemCount();

    /**
     * View type of row position; one type unless overridden.
     */
    public int getMItemViewType(int position) {
        return 0;
    }

    private boolean hasFooter() {
        return pullRecycleView != null && pullRecycleView.isLoadingMoreShown();
    }

    @Override
    public int getItemCount() {
        return 1 + getMItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getMItemViewType(position - 1);
    }

    @NonNull
    @Override
    public PullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PullViewHolder(slot);
        }
        return onCreateMViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull PullViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            PullRecycleView.moveInto(pullRecycleView.getListView().getHeader(), (FrameLayout) holder.itemView);
        } else if (type == TYPE_FOOTER) {
            PullRecycleView.moveInto(pullRecycleView.getFooter(), (FrameLayout) holder.itemView);
        } else {
            onBindMViewHolder((VH) holder, position - 1);
        }
    }

    /**
     * Holder of one row of a PullRecycleAdapter.
     */
    public static class PullViewHolder extends RecyclerView.ViewHolder {
        public PullViewHolder(View itemView) {
            super(itemView);
        }
    }
}
