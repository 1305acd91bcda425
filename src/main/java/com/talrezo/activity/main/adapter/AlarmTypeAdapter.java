/*
 * Lists alarm event types from a string array, one row each, pairing the label with an icon chosen
 * by its exact text. Two labels have their own icons, and any other label hides the icon area.
 * Rows are reused through a holder kept in the tag.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;

public class AlarmTypeAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private String[] alarmTypeEvent;


    public AlarmTypeAdapter(Context mContext , String[] alarmTypeEvent){
        // The array's toString is called here, so a null array throws before anything else is set.
        Log.e("yanglinYBLLLDATAMSG", "   deviceInfoNewBean  222  "+alarmTypeEvent.toString());
        layoutInflater=LayoutInflater.from(mContext);
        this.mContext=mContext;
        this.alarmTypeEvent = alarmTypeEvent;
    }

    @Override
    public int getCount() {
        return alarmTypeEvent.length;
    }

    @Override
    public Object getItem(int position) {
        return alarmTypeEvent[position];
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
            convertView=layoutInflater.inflate(R.layout.adapter_alarm_type,null);
            holder.tv_alarm_msg_name = convertView.findViewById(R.id.tv_alarm_type_name);
            holder.icon_alarm_type = convertView.findViewById(R.id.icon_alarm_type);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        // This is an exact, case-sensitive match against the two literal labels; a label with an
        // extra space falls through to the else branch.
        if ("移动侦测".equals(alarmTypeEvent[position])){
            holder.icon_alarm_type.setImageResource(R.mipmap.event_type_detect);
        }else if("人形侦测".equals(alarmTypeEvent[position])){
            holder.icon_alarm_type.setImageResource(R.mipmap.event_type_human);
        }else {
            // INVISIBLE keeps the icon's space, so the text stays aligned with rows that have an
            // icon.
            holder.icon_alarm_type.setVisibility(View.INVISIBLE);
        }
        // The text is set for every row, whichever icon branch ran.
        holder.tv_alarm_msg_name.setText(alarmTypeEvent[position]);




        return convertView;
    }

    public class ViewHolder{
        public TextView tv_alarm_msg_name;
        public ImageView icon_alarm_type;

    }
}
