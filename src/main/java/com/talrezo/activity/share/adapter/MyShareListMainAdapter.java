/*
 * Splits one device list into the entries where the current user is admin and those shared to
 * them, and shows each set on its own page of a two-page fragment pager. The constructor and
 * setData do the same split, but setData clears and refills the same two list objects and pushes
 * them into the existing fragments. instantiateItem swaps the held fragment references for
 * whatever the fragment manager actually shows. That way a later setData reaches the visible
 * pages, including ones restored after a configuration change.
 */
package com.talrezo.activity.share.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrezo.activity.share.fragment.FromDeviceShareFragment;
import com.talrezo.activity.share.fragment.MyDevcieShareFragment;
import com.talrezo.bean.DeviceGroupListBean;

import java.util.ArrayList;
import java.util.List;

public class MyShareListMainAdapter extends FragmentPagerAdapter {

    /**
     * Page fragments built in the constructor; instantiateItem may replace them with the instances
     * the fragment manager returns.
     */
    private FromDeviceShareFragment fromDeviceShareFragment;
    private MyDevcieShareFragment myDevcieShareFragment;
    private final int PAGER_COUNT = 2;

    /**
     * Entries with isAdmin true, shown on page 0. This list object is never replaced; setData only
     * clears and refills it.
     */
    private ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> admin = new ArrayList<>();

    /**
     * Entries with isAdmin false, shown on page 1.
     */
    private ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> share = new ArrayList<>();

    /**
     * Routes each bean by its isAdmin flag. For example, flags true, false, true put the first and
     * third beans in admin and the second in share. A null list throws on size().
     */
    public MyShareListMainAdapter(FragmentManager fm, List<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans) {
        super(fm);
        for (int i=0;i<devDetailListBeans.size();i++){
            if (devDetailListBeans.get(i).isAdmin){
                admin.add(devDetailListBeans.get(i));
            }else {
                share.add(devDetailListBeans.get(i));
            }
        }
        fromDeviceShareFragment = new FromDeviceShareFragment(share);
        myDevcieShareFragment = new MyDevcieShareFragment(admin);
    }

    public void setData(List<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailListBeans) {
        // Clearing first keeps entries from a previous call from piling up as duplicates.
        admin.clear();
        share.clear();
        for (int i=0;i<devDetailListBeans.size();i++){
            if (devDetailListBeans.get(i).isAdmin){
                admin.add(devDetailListBeans.get(i));
            }else {
                share.add(devDetailListBeans.get(i));
            }
        }
        // If a page fragment already exists it is updated in place; otherwise one is built around
        // the refilled list.
        if (fromDeviceShareFragment !=null){
            fromDeviceShareFragment.setData(share);
        }else {
            fromDeviceShareFragment = new FromDeviceShareFragment(share);
        }
        if (myDevcieShareFragment !=null){
            myDevcieShareFragment.setData(admin);
        }else {
            myDevcieShareFragment = new MyDevcieShareFragment(admin);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the admin page and position 1 the shared page; other positions return
        // null, and getCount keeps them at two.
        switch (position){
            case 0:
                return myDevcieShareFragment;
            case 1:
                return fromDeviceShareFragment;
        }
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns an existing fragment for this position when the fragment manager
        // still has one, so the result can differ from what getItem built.
        Object item = super.instantiateItem(container, position);
        // A fragment the fragment manager restored is shown instead of the one built here, so it
        // is kept and given this adapter's list.
        if (item instanceof MyDevcieShareFragment) {
            myDevcieShareFragment = (MyDevcieShareFragment) item;
            myDevcieShareFragment.setData(admin);
        } else if (item instanceof FromDeviceShareFragment) {
            fromDeviceShareFragment = (FromDeviceShareFragment) item;
            fromDeviceShareFragment.setData(share);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The page count is fixed at two, whatever the list holds.
        return PAGER_COUNT;
    }
}
