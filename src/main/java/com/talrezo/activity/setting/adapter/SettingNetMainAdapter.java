/*
 * Hands a fixed list of page fragments to a pager by index. The caller's list is used as it
 * stands, so its order is the page order and its size is the page count.
 */
package com.talrezo.activity.setting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the network screen, in the order SettingNetMainActivity built them from ifaceSupport:
 * one page per supported network (wired, Wi-Fi or 4G).
 */
public class SettingNetMainAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public SettingNetMainAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the page on screen is resumed, and pages off screen stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
