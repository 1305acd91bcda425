/*
 * List adapter for device groups in which each row shows a group name and a check box whose state
 * comes from a map keyed by position. The constructor and clear both reset every position to
 * unchecked, and getView reads the map each time a row is drawn.
 */
package com.talrezo.activity.adddevice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrebex.android.R;
import com.talrezo.bean.DeviceGroupListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GhoiceGroupAdapter extends BaseAdapter {
    private List<DeviceGroupListBean.DataBean.DevGroupListBean> valueList;
    private Context mContext;
    /**
     * Static, so every instance shares one map, and building a new adapter resets it for the new
     * list. Each position from 0 to size minus 1 must have an entry, because getView unboxes the
     * stored value.
     */
    public static Map<Integer, Boolean> isSelected;

    public GhoiceGroupAdapter(Context context, List<DeviceGroupListBean.DataBean.DevGroupListBean> valueList) {
        this.mContext = context;
        this.valueList = valueList;
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < valueList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    public void clear(){
        for (int i = 0; i < valueList.size(); i++) {
            isSelected.put(i, false);
        }
        // Redraws the visible rows so the cleared check boxes show at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled: a new row is inflated, and its views are cached in a tag-held holder,
        // only when no old row is offered.
        if (view == null) {
            view = View.inflate(mContext, R.layout.adapter_add_choice_group, null);
            holder = new ViewHolder();
            holder.tv_group_name = (AppCompatTextView) view.findViewById(R.id.tv_group_msg);
            holder.iv_group = (ImageView) view.findViewById(R.id.iv_group_msg);
            holder.checkBox = (CheckBox) view.findViewById(R.id.my_CheckBox);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_group_name.setText(valueList.get(position).groupName);
        holder.checkBox.setChecked(isSelected.get(position));
        return view;
    }

    public final class ViewHolder {
        AppCompatTextView tv_group_name;
        ImageView iv_group;
        public CheckBox checkBox;
    }
}
