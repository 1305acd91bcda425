/*
 * Supplies rows of text for a selection list, colouring the row at the selected index blue and
 * every other row white. Text comes from setData and the row layout from setLayoutResId, which
 * falls back to list_item_select when none is set. None of the setters call notifyDataSetChanged,
 * so the caller must refresh the list after changing the data or the selection.
 */
package com.talrezo.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrebex.android.R;

public class SelectAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mTxtArray;
    private int[] mIconResIdArray;
    /**
     * Starts at 0, so the first row is highlighted until setSelected is called.
     */
    private int selectedIndex;
    private int mLayoutResId;
    private boolean bigTextSize = false;
    private LayoutInflater inflater;

    public SelectAdapter(Context con) {
        mContext = con;
        inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(String[] data, int[] iconId) {
        mTxtArray = data;
        mIconResIdArray = iconId;
    }

    public int getLayoutResId() {
        // Zero means no layout was set, so the default is used; any layout supplied must contain
        // tv_txt.
        if (mLayoutResId == 0) {
            return R.layout.list_item_select;
        }
        return mLayoutResId;
    }

    public void setLayoutResId(int resId) {
        mLayoutResId = resId;
    }

    /**
     * setData must be called before the list asks for rows, since this reads the array length
     * directly.
     */
    public int getCount() {
        return mTxtArray.length;
    }

    public Object getItem(int positon) {
        return mTxtArray[positon];
    }

    public long getItemId(int positon) {
        return positon;
    }

    public void setSelected(int position) {
        selectedIndex = position;
    }

    public void setTextBig(boolean big){
        bigTextSize = big;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only when a row is inflated, so a later setLayoutResId call
            // affects only newly inflated rows, not recycled ones.
            convertView = inflater.inflate(getLayoutResId(), null);
            holder = new ViewHolder();

            holder.txt = (TextView) convertView.findViewById(R.id.tv_txt);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.txt.setVisibility(View.VISIBLE);

        if (selectedIndex == position) {

            holder.txt.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {

            holder.txt.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        holder.txt.setText(mTxtArray[position]);
        return convertView;
    }

    class ViewHolder {
        TextView txt;
    }

}
