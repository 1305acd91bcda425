/*
 * Lists alarm-message rows, one per device DataBean, and labels each row by matching its device
 * number against the account's bindings held by MainApplication. The lookup runs on every bind, so
 * the label follows the current binding list, and that list must be loaded before rows are drawn.
 * Row views are reused through a holder kept in the tag.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;

import java.util.List;

public class AlarmMsgAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<DeviceInfoNewBean.DataBean> deviceInfoNewBean;


    public AlarmMsgAdapter(Context mContext , List<DeviceInfoNewBean.DataBean> deviceInfoNewBean){
        layoutInflater=LayoutInflater.from(mContext);
        this.mContext=mContext;
        // The list is kept by reference, so caller changes appear after notifyDataSetChanged.
        this.deviceInfoNewBean = deviceInfoNewBean;
    }

    @Override
    public int getCount() {
        return deviceInfoNewBean.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceInfoNewBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.adapter_alarm_msg,null);
            holder.tv_alarm_msg_name = convertView.findViewById(R.id.tv_alarm_msg_name);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Scans every binding and matches when iotId contains devNo; if several match, the last
        // one wins, and if none match the text is left empty.
        holder.tv_alarm_msg_name.setText("");
        // listBindingByAccountBean and its data must be non-null here, or binding any row throws
        // NullPointerException.
        for (ListBindingByAccountBean.Data dataa : ((MainApplication)MainApplication.getInstance()).listBindingByAccountBean.data){
            // This is a substring test, so a binding with iotId "abc123" matches devNo "123" as
            // well as "abc123".
            if (dataa.iotId.contains(deviceInfoNewBean.get(position).devNo)){
                // The label prefers nickName, then deviceName, then iotId; a match with an empty
                // nickName and deviceName "Door" shows "Door".
                if (!TextUtils.isEmpty(dataa.nickName)){
                    holder.tv_alarm_msg_name.setText(dataa.nickName);
                }else if (!TextUtils.isEmpty(dataa.deviceName)){
                    holder.tv_alarm_msg_name.setText(dataa.deviceName);
                }else {
                    holder.tv_alarm_msg_name.setText(dataa.iotId);
                }
            }
        }




        return convertView;
    }

    public class ViewHolder{
        public TextView tv_alarm_msg_name;

    }
}
