package com.talrezo.common.view.inpull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A list with the states a paged list needs: loading (the start state), the list itself, empty
 * ("暂无数据") and error ("加载失败，点击重试", a tap retries). The list (getListView) can be
 * pulled to refresh, and shows a "load more" footer at its end while showLoadingMore is on: in
 * click mode (showClickMore) it reads "点击加载更多" and a tap asks the listener for more, after
 * which it reads "正在加载..." until the next showClickMore or hideLoadingMore. Events go to the
 * PullClickListener.
 */
public class PullRecycleView extends FrameLayout {
    private final PullToRecycleView listView;
    private final View loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private final FrameLayout footer;
    private final TextView footerText;
    private boolean loadingMoreShown;
    private boolean clickMore = true;
    private PullClickListener listener;

    public PullRecycleView(Context context) {
        this(context, null);
    }

    public PullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new PullToRecycleView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnPullListener(new PullToRecycleView.OnPullListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefrensh();
                }
            }

            @Override
            public void onPullCancel() {
                if (listener != null) {
                    listener.onRefrenshPause();
                }
            }
        });

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        loading.addView(text(context, "加载中..."));
        loadingView = loading;
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = text(context, "暂无数据");
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView = text(context, "加载失败，点击重试");
        errorView.setOnClickListener(v -> {
            showLoading();
            if (listener != null) {
                listener.onRetry();
            }
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        footer = new FrameLayout(context);
        footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerText = text(context, "点击加载更多");
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footerText.setPadding(0, pad, 0, pad);
        footer.addView(footerText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerText.setOnClickListener(v -> {
            if (!clickMore) {
                return;
            }
            setClickMore(false);
            if (listener != null && listener.onMoreClick()) {
                // The listener took the tap without loading: stay clickable.
                setClickMore(true);
            }
        });
        showLoading();
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.GRAY);
        return t;
    }

    public PullToRecycleView getListView() {
        return listView;
    }

    public void setAdapter(PullRecycleAdapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnPullClickListener(PullClickListener listener) {
        this.listener = listener;
    }

    private void show(View visible) {
        listView.setVisibility(visible == listView ? VISIBLE : GONE);
        loadingView.setVisibility(visible == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(visible == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(visible == errorView ? VISIBLE : GONE);
    }

    private void showLoading() {
        show(loadingView);
    }

    /**
     * Ends the loading state: the list fades in.
     */
    public void finishLoading() {
        boolean wasHidden = listView.getVisibility() != VISIBLE;
        show(listView);
        if (wasHidden) {
            listView.setAlpha(0f);
            listView.animate().alpha(1f).setDuration(200).start();
        }
    }

    /**
     * Ends the loading state: the list shows at once.
     */
    public void finishLoadingNoAnimation() {
        show(listView);
        listView.setAlpha(1f);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    /**
     * Shows the "load more" footer after the last row.
     */
    public void showLoadingMore() {
        if (!loadingMoreShown) {
            loadingMoreShown = true;
            notifyAdapter();
        }
    }

    /**
     * Removes the "load more" footer (no more pages).
     */
    public void hideLoadingMore() {
        if (loadingMoreShown) {
            loadingMoreShown = false;
            notifyAdapter();
        }
    }

    /**
     * Puts the footer in click mode ("点击加载更多") and shows it.
     */
    public void showClickMore() {
        setClickMore(true);
        showLoadingMore();
    }

    boolean isLoadingMoreShown() {
        return loadingMoreShown;
    }

    View getFooter() {
        return footer;
    }

    private void setClickMore(boolean click) {
        clickMore = click;
        footerText.setText(click ? "点击加载更多" : "正在加载...");
    }

    private void notifyAdapter() {
        if (listView.getAdapter() != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Puts a header or footer view into the row frame that now holds it.
     */
    static void moveInto(View view, FrameLayout slot) {
        if (view.getParent() == slot) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        slot.removeAllViews();
        slot.addView(view);
    }

    /**
     * The list's events: a pull released to refresh (onRefrensh) or before the threshold
     * (onRefrenshPause), a tap on the error view (onRetry), and a tap on "load more"
     * (onMoreClick; return true to keep the footer clickable instead of loading).
     */
    public interface PullClickListener {
        void onRefrensh();

        void onRetry();

        void onRefrenshPause();

        boolean onMoreClick();
    }
}
