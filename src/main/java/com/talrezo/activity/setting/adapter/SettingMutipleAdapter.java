/*
 * Lists every group after the first as a checkbox row. The checked state is read from the static
 * isSelected map, keyed by row position, not from the row views. Row n maps to list index n+1 in
 * both getItem and getView. clear rebuilds the map for the rows that exist now, so a caller that
 * changes the list needs clear to cover new rows.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrebex.android.R;
import com.talrezo.bean.DeviceGroupListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms a device can be moved to, one checkbox a row. The first group of the list is "我的设备"
 * (every device), which is no room, so row n shows group n+1, as SettingGroupActivity reads it.
 * The checked state lives in the static map isSelected, keyed by row.
 */
public class SettingMutipleAdapter extends BaseAdapter {
    private final List<DeviceGroupListBean.DataBean.DevGroupListBean> valueList;
    private final Context mContext;
    /**
     * Static, so each new adapter replaces the map that every reader sees. The constructor must
     * create it before clear writes into it.
     */
    public static Map<Integer, Boolean> isSelected;

    public SettingMutipleAdapter(Context context, List<DeviceGroupListBean.DataBean.DevGroupListBean> valueList) {
        this.mContext = context;
        this.valueList = valueList;
        isSelected = new HashMap<Integer, Boolean>();
        clear();
    }

    /**
     * Unchecks every row and redraws.
     */
    public void clear() {
        for (int i = 0; i < getCount(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Drops the first group. Math.max stops an empty but non-null list from giving -1.
        // Example: 4 groups give 3 rows, and 1 group or none gives 0.
        return valueList == null ? 0 : Math.max(0, valueList.size() - 1);
    }

    @Override
    public Object getItem(int position) {
        // The same +1 offset as getView, so position 0 returns the second group.
        return valueList.get(position + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.adapter_add_choice_group, null);
            holder = new ViewHolder();
            holder.tv_group_name = view.findViewById(R.id.tv_group_msg);
            holder.checkBox = view.findViewById(R.id.my_CheckBox);
            // The row, not the checkbox, takes the tap: the list's item click toggles the box.
            holder.checkBox.setClickable(false);
            holder.checkBox.setFocusable(false);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_group_name.setText(valueList.get(position + 1).groupName);
        // A row that is not in the map reads as unchecked: get returns null and
        // Boolean.TRUE.equals(null) is false.
        holder.checkBox.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return view;
    }

    public final class ViewHolder {
        AppCompatTextView tv_group_name;
        public CheckBox checkBox;
    }
}
