/*
 * Builds the home tabs as a fixed list of fragments, made once in the constructor from the
 * device-group list. Each group with device numbers gets a channel page and each empty group a
 * no-device page; with no groups there is a single no-device page. Later changes to the group bean
 * do not change the fragment list, but getPageTitle reads the bean on each call. The item-data
 * hooks index the device list, not the groups, by page position.
 */
package com.talrezo.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.ilopmain.adapter.FragmentStatePagerAdapterEx;
import com.talrezo.activity.main.fragment.ChannelFragment;
import com.talrezo.activity.main.fragment.ChannelNoDeviceFragment;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTabNewAdapter extends FragmentStatePagerAdapterEx<DeviceInfoNewBean.DataBean> {
    private DeviceInfoNewBean deviceInfoBeanList;
    public String TAG = getClass().getSimpleName();

    private DevCloudStateBean devCloudStateBean;
    private DeviceGroupListBean deviceGroupListBean;
    /**
     * Never empty after construction: it holds either one placeholder or one entry per group, so
     * getCount is at least 1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String groupName;

    public HomeTabNewAdapter(FragmentManager fm, DeviceGroupListBean deviceGroupListBean,
                             DeviceInfoNewBean list, DevCloudStateBean devCloudState) {
        super(fm);
        this.deviceGroupListBean = deviceGroupListBean;
        this.deviceInfoBeanList = list;
        this.devCloudStateBean = devCloudState;


        if (deviceGroupListBean == null || deviceGroupListBean.data == null
                || deviceGroupListBean.data.devGroupList == null
                || deviceGroupListBean.data.devGroupList.size() <= 0) {

            // Index 0 is passed for the single placeholder page.
            mFragments.add(ChannelNoDeviceFragment.newInstance(0));

        } else {
            // groups with devices get a channel page, empty groups a placeholder page
            for (int i = 0; i < deviceGroupListBean.data.devGroupList.size(); i++) {
                if (null != deviceGroupListBean.data.devGroupList.get(i).devNoList && deviceGroupListBean.data.devGroupList.get(i).devNoList.size() > 0) {
                    // Each channel page gets the whole group data and device list plus its own
                    // group index i.
                    mFragments.add(ChannelFragment.newInstance(deviceGroupListBean.data, list, devCloudState, i));
                } else {
                    mFragments.add(ChannelNoDeviceFragment.newInstance(i));
                }
            }
        }

    }

    @Override
    public Fragment getItem(int i) {
        // Returns the prebuilt fragment; a position outside the list throws
        // IndexOutOfBoundsException.
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        Log.i(TAG, "  getCount    " + deviceGroupListBean);
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page 0 always gets the fixed first title, whatever the first group is named.
        if (position == 0) {
            return "我的设备";
        }
        // This checks deviceGroupListBean.data before reading it, so a null group data returns
        // null here.
        if (deviceGroupListBean == null || deviceGroupListBean.data == null
                || deviceGroupListBean.data.devGroupList == null
                || position < 0 || position >= deviceGroupListBean.data.devGroupList.size()) {
            return null;
        }


        // With three groups, positions 1 and 2 return the names of groups 1 and 2, and position 3
        // has already returned null above.
        if (position > 0 && position < deviceGroupListBean.data.devGroupList.size()) {
            return deviceGroupListBean.data.devGroupList.get(position).groupName;
        }

        return null;
    }

    @Override
    public DeviceInfoNewBean.DataBean getItemData(int position) {
        Log.i(TAG, "  getItemData    ");
        // Page 0 has no item data, and other pages take the device at the same index; with four
        // devices, position 2 returns data.get(2) and position 4 returns null.
        if (position == 0) {
            return null;
        }
        if (position <= 0 || deviceInfoBeanList == null || position >= deviceInfoBeanList.data.size()) {
            return null;
        }
        return deviceInfoBeanList.data.get(position);
    }


    @Override
    public boolean dataEquals(DeviceInfoNewBean.DataBean oldData, DeviceInfoNewBean.DataBean newData) {
        // Null-safe equality: two nulls are equal, and a null paired with a non-null is not.
        if (oldData == null) {
            return newData == null;
        }
        return oldData.equals(newData);
    }

    @Override
    public int getDataPosition(DeviceInfoNewBean.DataBean object) {
        Log.i(TAG, "  getDataPosition    ");
        if (deviceInfoBeanList != null) {
            // indexOf gives -1 when the object is absent, while a null list bean gives 0.
            return deviceInfoBeanList.data.indexOf(object);
        }
        return 0;
    }


}
