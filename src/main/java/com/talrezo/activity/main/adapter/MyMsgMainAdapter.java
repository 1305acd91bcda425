/*
 * Feeds a view pager from an array filled when the adapter is built, so the page count is the
 * array length.
 */
package com.talrezo.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrezo.activity.main.fragment.msg.AlarmMSGFragment;
import com.talrezo.activity.main.fragment.msg.NotifyMSGFragment;

/**
 * 消息页的两个分页：0 告警消息，1 分享通知。分页只创建一次，getItem 总是返回同一个实例。
 */
public class MyMsgMainAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments = {new AlarmMSGFragment(), new NotifyMSGFragment()};

    public MyMsgMainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 exist; the pager asks only for positions below getCount, and any
        // other index throws ArrayIndexOutOfBoundsException.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
