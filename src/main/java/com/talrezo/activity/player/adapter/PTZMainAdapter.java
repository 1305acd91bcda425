/*
 * Supplies ViewPager pages from a caller-owned fragment list, so page order and count follow that
 * list exactly.
 */
package com.talrezo.activity.player.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 云台面板的三页（云台控制、预置点、扫描），按列表顺序排列。
 */
public class PTZMainAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public PTZMainAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour only the page on screen is resumed; pages off screen stay at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list reference is kept as given, so changing it later needs notifyDataSetChanged to
        // reach the pager.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
