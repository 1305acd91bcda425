/*
 * Shows scanned devices as a list of name rows, one per DeviceInfo. The constructor copies the
 * given list, but setData later keeps the caller's list itself and refreshes. From then on,
 * changes the caller makes to that list appear on the next refresh. getView reuses rows through a
 * holder kept in each row's tag.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.jalrebex.android.R;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceListAdapter extends BaseAdapter {
    private Context context;
    private int color;
    /**
     * Shared scratch holder that getView overwrites on every call, so it only refers to the row
     * being bound during that call.
     */
    private ViewHolder viewHolder;
    private LayoutInflater inflater;
    private ArrayList<DeviceInfo> devList;
    private boolean hideDividerLine = false;

    public AddDeviceListAdapter(Context context, List<DeviceInfo> devConfigs, int color) {
        this.context = context;
        this.color = color;
        inflater = LayoutInflater.from(context);
        devList = new ArrayList<>();
        // Copying here gives the adapter its own list; a null devConfigs throws
        // NullPointerException.
        devList.addAll(devConfigs);
    }

    /**
     * getView never reads the flag.
     */
    public void hideBottomLine(boolean hide) {
        hideDividerLine = hide;
    }

    @Override
    public int getCount() {
        return devList.size();
    }

    @Override
    public DeviceInfo getItem(int position) {
        return devList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new ViewHolder();
           // Inflated with a null parent, so the row's root layout parameters are not taken from
           // the list.
           convertView = inflater.inflate(R.layout.item_scan_device, null);
            viewHolder.tv_item_scan_device = (TextView) convertView.findViewById(R.id.tv_item_scan_device);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only deviceName is shown; each getView call sets it, so a reused row never keeps an old
        // name.
        viewHolder.tv_item_scan_device.setText(devList.get(position).deviceName);


        return convertView;
    }

    private class ViewHolder {
        TextView tv_item_scan_device;

    }

    public void setData(ArrayList<DeviceInfo> deviceInfo) {
        // Keeps the passed list itself rather than a copy, then redraws.
        this.devList = deviceInfo;
        notifyDataSetChanged();
    }

}
