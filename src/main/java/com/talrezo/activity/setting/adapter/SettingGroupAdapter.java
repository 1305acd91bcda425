/*
 * Shows device groups in a ListView, each row holding a group name and a radio button. The
 * button's checked state copies the ListView's own checked-item state for that position, so
 * selection lives in the ListView's choice tracking rather than in this adapter. The ListView
 * passed in must be the one this adapter is attached to, or the buttons reflect another list.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.DeviceGroupListBean;

import java.util.List;

public class SettingGroupAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList;
	private ListView lvGroup;

	public SettingGroupAdapter(Context contex, List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList,
			ListView lvGroup) {
		this.layoutInflater = LayoutInflater.from(contex);
		this.devGroupList = devGroupList;
		this.lvGroup=lvGroup;
	}

	@Override
	public int getCount() {
		return devGroupList.size();
	}

	@Override
	public Object getItem(int position) {
		return devGroupList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// A null parent means the row root's XML layout_* attributes are not applied against
			// the list.
			convertView = layoutInflater.inflate((R.layout.adapter_setting_group), null);
			viewHolder.title = (TextView) convertView.findViewById(R.id.tv_group_name);
			viewHolder.select = (RadioButton) convertView.findViewById(R.id.settings_gropu_sellect);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Both branches are needed because rows are recycled; a reused button would otherwise keep
		// the checked state of the row it last showed.
		if (lvGroup.isItemChecked(position)){
			viewHolder.select.setChecked(true);
		}
		else{
			viewHolder.select.setChecked(false);
		}

		// The group name is read fresh from the list on every bind.
		viewHolder.title.setText(devGroupList.get(position).groupName);

		return convertView;
	}

	public class ViewHolder {
		public TextView title;
		public RadioButton select;
	}

}
