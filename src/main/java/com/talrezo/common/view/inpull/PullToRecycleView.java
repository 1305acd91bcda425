package com.talrezo.common.view.inpull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a PullRecycleView. Pulled down while at its top it uncovers its header; let go
 * past the threshold it stays open and refreshes until onRefreshComplete, let go before that it
 * closes again. The header shows "下拉刷新" / "释放立即刷新" / "正在刷新..." unless a custom
 * header view was given with setSelfHeadView. Pulling can be switched off with
 * enableRefrensh(false).
 */
public class PullToRecycleView extends RecyclerView {
    private final FrameLayout header;
    private TextView headerText;
    private final int threshold;
    private final int touchSlop;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private boolean pulling;
    private float downY;
    private float lastY;
    private int headerHeight;
    private ValueAnimator collapse;
    private OnPullListener pullListener;

    public PullToRecycleView(Context context) {
        this(context, null);
    }

    public PullToRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutManager(new LinearLayoutManager(context));
        header = new FrameLayout(context);
        header.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setTextColor(Color.GRAY);
        header.addView(headerText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, threshold, Gravity.BOTTOM));
    }

    /**
     * The header's frame, which the adapter puts above the first row.
     */
    public View getHeader() {
        return header;
    }

    /**
     * Replaces the header's content by view; it is uncovered from its bottom as the list is
     * pulled.
     */
    public void setSelfHeadView(View view) {
        header.removeAllViews();
        headerText = null;
        header.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void enableRefrensh(boolean enable) {
        refreshEnabled = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Ends a refresh: the header closes.
     */
    public void onRefreshComplete() {
        refreshing = false;
        animateHeaderTo(0);
    }

    /**
     * Scrolls to row position of the adapter's own rows (the header comes before row 0).
     */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(getAdapter() instanceof PullRecycleAdapter ? position + 1 : position);
    }

    void setOnPullListener(OnPullListener listener) {
        this.pullListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (!pulling && refreshEnabled && !refreshing && getAdapter() instanceof PullRecycleAdapter
                        && ev.getY() - downY > touchSlop && atTop()) {
                    // The rest of this gesture pulls the header; the rows get a cancel.
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    setHeaderHeight((int) Math.max(0, Math.min(threshold * 2, headerHeight + dy / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Whether the header (adapter position 0) is the first row and the list is scrolled to it. */
    private boolean atTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop();
    }

    private void release() {
        if (headerHeight >= threshold) {
            refreshing = true;
            setHeaderText("正在刷新...");
            animateHeaderTo(threshold);
            if (pullListener != null) {
                pullListener.onRefresh();
            }
        } else {
            animateHeaderTo(0);
            if (pullListener != null) {
                pullListener.onPullCancel();
            }
        }
    }

    private void animateHeaderTo(int target) {
        if (collapse != null) {
            collapse.cancel();
        }
        collapse = ValueAnimator.ofInt(headerHeight, target);
        collapse.setDuration(200);
        collapse.addUpdateListener(a -> setHeaderHeight((int) a.getAnimatedValue()));
        collapse.start();
    }

    private void setHeaderHeight(int height) {
        headerHeight = height;
        if (!refreshing) {
            setHeaderText(height >= threshold ? "释放立即刷新" : "下拉刷新");
        }
        android.view.ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }

    private void setHeaderText(String text) {
        if (headerText != null) {
            headerText.setText(text);
        }
    }

    /**
     * How a pull ended: released past the threshold (refresh) or before it.
     */
    interface OnPullListener {
        void onRefresh();

        void onPullCancel();
    }
}
