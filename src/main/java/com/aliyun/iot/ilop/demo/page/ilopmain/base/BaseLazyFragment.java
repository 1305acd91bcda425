/*
 * Tracks two flags and routes every visibility signal through becomeVisible or a direct hide. The
 * signals are onViewCreated reading the hint, setUserVisibleHint, and onDestroyView. Subclasses
 * therefore get exactly one first-visible call, and a change call only when the state flips.
 * onDestroyView clears the flag silently, so a rebuilt view reports visible again without a hide
 * in between.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A fragment that builds its content only when the user first sees it, for pages in a ViewPager
 * (which tells each page whether it is the visible one). Outside a pager the page counts as visible
 * once its view exists.
 * <p>
 * The view is inflated from getLayoutId() and bound with ButterKnife once, then kept: a pager that
 * drops and re-adds the page gets the same view back, so what onFragmentFirstVisible set up stays.
 */
public abstract class BaseLazyFragment extends Fragment {

    private View rootView;
    private boolean firstVisible = true;
    private boolean fragmentVisible;

    protected abstract int getLayoutId();

    /**
     * Called once, the first time the page is visible with its view built.
     */
    protected void onFragmentFirstVisible() {
        Log.d(getLogTag(), "onFragmentFirstVisible");
    }

    /**
     * Called whenever the page becomes visible or stops being visible.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.d(getLogTag(), "onFragmentVisibleChange " + isVisible);
    }

    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    /**
     * A view of this page's layout, or null before the view exists.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint defaults to true, so outside a pager the page turns visible here; inside a
        // pager, an off-screen page waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            becomeVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            // Not built yet: onViewCreated reads the hint when the view exists.
            return;
        }
        if (isVisibleToUser) {
            becomeVisible();
        } else if (fragmentVisible) {
            fragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * Example: a pager page is created off-screen and then swiped to. The hint arrives as true,
     * firstVisible triggers onFragmentFirstVisible once, then onFragmentVisibleChange(true) runs.
     * A second true hint returns at the first check.
     */
    private void becomeVisible() {
        if (fragmentVisible) {
            return;
        }
        if (firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
        fragmentVisible = true;
        onFragmentVisibleChange(true);
    }

    @Override
    public void onDestroyView() {
        // The view is kept for a later onCreateView; the page is not visible without it.
        fragmentVisible = false;
        super.onDestroyView();
    }
}
