/*
 * List adapter that shows one Wi-Fi network name per row from a list of WifiBean items, reusing
 * row views through a holder kept in each view's tag.
 */
package com.talrezo.activity.adddevice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.WifiBean;

import java.util.List;

public class WifiAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private boolean showLeftImg;
    private boolean showRightImg;
    private boolean isApList;
    private Context mContext=null;
    private List<WifiBean> wifiList = null;
    
    public WifiAdapter(Context context, List<WifiBean> wifiList, boolean showLeftImg,
                       boolean showRightImg,boolean isApList) {
        mContext = context;
        this.wifiList = wifiList;
        this.showLeftImg = showLeftImg;
        this.showRightImg = showRightImg;
        this.isApList = isApList;
        // The inflater comes from the context's system service and is reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }




    @Override
    public int getCount() {
        return wifiList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list or for a position at or past the end, for example
        // position 3 of a three-item list, instead of throwing.
        if(wifiList==null || wifiList.size()==0){
            return null;
        }
        if(position < wifiList.size()){
        	return wifiList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated only when none is offered for reuse; otherwise the cached holder
        // is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_set_wifi, null);
            holder = new ViewHolder();
            holder.wifiNameTV = (TextView)convertView.findViewById(R.id.wifi_name_textview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no data, or with a position past the end, the row is returned unchanged, so a
        // recycled row keeps the name it showed before.
        if(wifiList==null || wifiList.size()==0){
            return convertView;
        }
        if(position < wifiList.size()){
	        WifiBean wifi = wifiList.get(position);
	        String ssid = wifi.getWifiName();
	        holder.wifiNameTV.setText(ssid);
	        
        }
        return convertView;
    }

    class ViewHolder {

        TextView wifiNameTV;

    }
}
