/*
 * Lists alarm sounds as rows, each with a label and a check box, and marks which sound is chosen.
 * The check state comes from the ListView given to the constructor. A row is checked when that
 * ListView has it checked, or, while nothing there is checked, when its file name equals
 * sound_name. Each known file name is shown as a fixed Chinese label.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.bean.AlarmSoundsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingSoundAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;

    private ArrayList<AlarmSoundsBean.ResultBean.AlarmSoundBean> alarmSounds;

    public static Map<Integer, Boolean> isSelected;

    private ListView soundListView;
    private String sound_name;
    private String msg = "";
    private String[] defaultSoundTitleArray;

    public SettingSoundAdapter(Context context, List<AlarmSoundsBean.ResultBean.AlarmSoundBean> sounds, String sound_name, ListView soundListView, String[] defaultSoundTitleArray_) {
        layoutInflater = LayoutInflater.from(context);
        // The list must be an ArrayList or this cast throws; it is kept by reference and must be
        // non-null, since getCount calls size on it.
        alarmSounds = (ArrayList) sounds;
        this.soundListView = soundListView;
        // Must be non-null, because getView calls equals on it.
        this.sound_name = sound_name;
        this.defaultSoundTitleArray = defaultSoundTitleArray_;
    }

    @Override
    public int getCount() {
        return alarmSounds.size();
    }

    @Override
    public Object getItem(int position) {
        return alarmSounds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_sound_list_choice, null);
            holder.tv_item_sound_name = (TextView) convertView.findViewById(R.id.tv_item_sound_name);
            holder.cb_sound_item_checkbox = (CheckBox) convertView.findViewById(R.id.cb_sound_item_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Log.e("yanglinYBLLLDATASOUND", "   sound_name   " + sound_name);

        // The initially selected sound is marked until an item is selected in the list
        if (soundListView.isItemChecked(position) || (soundListView.getCheckedItemCount() == 0 && sound_name.equals(alarmSounds.get(position).file_name))) {
            // Example: with nothing checked and sound_name "DingDong", only the DingDong row shows
            // checked; once the user checks row 2, only row 2 does.
            holder.cb_sound_item_checkbox.setChecked(true);
        } else {
            holder.cb_sound_item_checkbox.setChecked(false);
        }

        // A null file_name makes this String switch throw NullPointerException.
        switch (alarmSounds.get(position).file_name) {
            case "Welcome":
                msg = "欢迎光临";
                break;
            case "DangerZoneKeepAway":
                msg = "危险区域请尽快撤离";
                break;
            case "DefAlarmSound":
                msg = "默认";
                break;
            case "DingDong":
                msg = "咚咚提示音";
                break;
            case "EnterTheMonitoringArea":
                msg = "您已进入监控区域";
                break;
            case "StrongAlarm":
                msg = "强烈警告音";
                break;
        }
        holder.tv_item_sound_name.setText(msg);
        return convertView;
    }


    /**
     * Cached in each row's tag so the two child lookups run once per inflated view.
     */
    public class ViewHolder {
        public TextView tv_item_sound_name;

        public CheckBox cb_sound_item_checkbox;
    }
}
