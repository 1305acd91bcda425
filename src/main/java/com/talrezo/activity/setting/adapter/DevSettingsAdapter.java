/*
 * Renders settings rows from DevConfig entries. Each row has an optional left icon, a title in the
 * colour passed to the constructor, a value, and a right-hand control chosen by item type. The
 * constructor and notifyDataSetChanged(ArrayList) both copy the caller's list and drop hidden
 * entries. Positions therefore index the filtered copy returned by getDevList, not the caller's
 * list. Divider visibility combines each entry's gray-line flag, the hideDividerLine switch and
 * whether the row is last. Disabled entries get dimmed right-hand text and controls.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.activity.setting.config.DevConfig;

import java.util.ArrayList;

public class DevSettingsAdapter extends BaseAdapter {

	private Context context;
	private int color;
	private LayoutInflater inflater;
	private ArrayList<DevConfig> devList;
	private boolean hideDividerLine = false;
	/**
	 * Shared field, overwritten on every getView with the holder of the row being bound.
	 */
	ViewHolder viewHolder;

	public DevSettingsAdapter(Context context, ArrayList<DevConfig> devList,
			int color) {
		this.context = context;
		this.color = color;
		inflater = LayoutInflater.from(context);
		// Copying first lets the filter below remove entries without touching the caller's list.
		this.devList = new ArrayList<>();
		this.devList.addAll(devList);
		for (int i=0; i<this.devList.size(); i++) {
			if (this.devList.get(i).isHide()) {
				this.devList.remove(i);
			   // Stepping back re-checks the element that shifted into index i. For [hidden A,
			   // hidden B, C], i=0 removes A and B moves to 0; i-- and the loop's ++ return to 0,
			   // B is removed, then C is kept.
			   i--;
			}
		}

	}

	/**
	 * An overload, not an override. It rebuilds the filtered copy the same way as the constructor,
	 * then asks the list to redraw.
	 */
	public void notifyDataSetChanged(ArrayList<DevConfig> devList) {
		this.devList = new ArrayList<>();
		this.devList.addAll(devList);
		for (int i=0; i<this.devList.size(); i++) {
			if (this.devList.get(i).isHide()) {
				this.devList.remove(i);
				i--;
			}
		}

		// Calls the base no-argument method, which is what tells the attached list to redraw.
		super.notifyDataSetChanged();
	}

	public ArrayList<DevConfig> getDevList() {
		return devList;
	}

	/**
	 * Passing true hides the divider on every row.
	 */
	public void hideBottomLine(boolean hide) {
		// Only stores the flag; rows change on their next getView, so a redraw is needed to see
		// it.
		hideDividerLine = hide;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public int getCount() {
		return devList.size();
	}

	@Override
	public DevConfig getItem(int position) {
		return devList.get(position);
	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent) {
		if (converView == null) {
			viewHolder = new ViewHolder();
			// Inflating with a null parent means the root's XML layout_* attributes are not
			// applied against the list.
			converView = inflater.inflate(R.layout.item_devsettings_base, null);

			viewHolder.leftImg = (ImageView) converView
					.findViewById(R.id.devset_img);
			viewHolder.leftTitle = (TextView) converView
					.findViewById(R.id.devsetname_textview);

			viewHolder.rightValue = (TextView) converView
					.findViewById(R.id.devsetvalue_textview);
			viewHolder.rightBox = (CheckBox) converView
					.findViewById(R.id.devset_checkbox);
			viewHolder.rightImg = (ImageView) converView
					.findViewById(R.id.devsetright_img);
			viewHolder.rightText = (TextView) converView
					.findViewById(R.id.devsetright_text);
			viewHolder.bottomDivider = (ImageView) converView
					.findViewById(R.id.devset_divider_bottom);
			viewHolder.bottomGray = (FrameLayout) converView
					.findViewById(R.id.devset_gray_bottom);

			converView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) converView.getTag();
		}

		// Sets the gray block and divider per entry. The next block then decides divider
		// visibility again, so the divider result here is always replaced.
		if (devList.get(position).isShowBottomGrayLine()) {
			viewHolder.bottomDivider.setVisibility(View.GONE);
			viewHolder.bottomGray.setVisibility(View.VISIBLE);
		} else {
			viewHolder.bottomDivider.setVisibility(View.VISIBLE);
			viewHolder.bottomGray.setVisibility(View.GONE);
		}

		// The divider is shown on every row except the last, unless hidden. With 3 rows, index 2
		// never shows it, and a gray-line row at index 0 shows both gray block and divider.
		if (position != devList.size()-1 && !hideDividerLine) {
			viewHolder.bottomDivider.setVisibility(View.VISIBLE);
		} else {
			viewHolder.bottomDivider.setVisibility(View.GONE);
		}

		// Resource ids are positive; 0 or a negative value hides the icon instead of loading an
		// image.
		if (devList.get(position).getLeftImgResID()>0) {
			viewHolder.leftImg.setVisibility(View.VISIBLE);
			viewHolder.leftImg.setImageResource(devList.get(position).getLeftImgResID());
		} else {
			viewHolder.leftImg.setVisibility(View.GONE);
		}
		
		viewHolder.leftTitle.setText(devList.get(position).getTitlePara());
		viewHolder.leftTitle.setTextColor(color);

		viewHolder.rightValue.setText(devList.get(position).getRightValue());
		// Enabled state only changes colour and alpha here; the views' own enabled state is left
		// alone.
		if (devList.get(position).isEnable()) {
			viewHolder.rightText.setTextColor(context.getResources().getColor(R.color.tab_text));
			viewHolder.rightValue.setTextColor(context.getResources().getColor(R.color.tab_text));
			viewHolder.rightImg.setAlpha(1f);
			viewHolder.rightBox.setAlpha(1f);
		} else {
			viewHolder.rightText.setTextColor(context.getResources().getColor(R.color.dash));
			viewHolder.rightValue.setTextColor(context.getResources().getColor(R.color.dash));
			viewHolder.rightImg.setAlpha(0.5f);
			viewHolder.rightBox.setAlpha(0.5f);
		}

		// ITEM_TYPE_TEXT shows text, ITEM_TYPE_SWITCH a checkbox, ITEM_TYPE_MORE an image; other
		// types leave the right-hand views as the recycled row had them.
		switch (devList.get(position).getItemType())
		{
		case DevConfig.ITEM_TYPE_TEXT:
			viewHolder.rightBox.setVisibility(View.GONE);
			viewHolder.rightImg.setVisibility(View.GONE);
			viewHolder.rightText.setVisibility(View.VISIBLE);
			viewHolder.rightText.setText(devList.get(position).getRightPara());
			break;

		case DevConfig.ITEM_TYPE_SWITCH:
			viewHolder.rightBox.setVisibility(View.VISIBLE);
			viewHolder.rightImg.setVisibility(View.GONE);
			viewHolder.rightText.setVisibility(View.GONE);
			// Without a drawable, the checkbox keeps whatever background the recycled row had.
			if (devList.get(position).getRightCheck()!=null) {
				viewHolder.rightBox.setBackgroundDrawable(devList.get(position).getRightCheck());
			}
			viewHolder.rightBox.setChecked(devList.get(position).isSwitchOn());
			break;
		
		case DevConfig.ITEM_TYPE_MORE:
			viewHolder.rightBox.setVisibility(View.GONE);
			viewHolder.rightImg.setVisibility(View.VISIBLE);
			viewHolder.rightText.setVisibility(View.GONE);
			// getRightImg is passed as a drawable resource id.
			viewHolder.rightImg.setImageResource(devList.get(position).getRightImg());
			break;
			
			
		default:
			break;
		}


		return converView;
	}

	private class ViewHolder {
		ImageView leftImg;
		TextView leftTitle;

		TextView rightValue;
		ImageView rightImg;
		CheckBox rightBox;
		TextView rightText;
		ImageView bottomDivider;
		FrameLayout bottomGray;
	}

}
