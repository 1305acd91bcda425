/*
 * Lists device light-mode identifiers in a ListView. Each of three known identifiers is mapped to
 * a display label, and a row is coloured red when it is marked selected and black otherwise.
 * Selection is kept in the static isSelected map, keyed by row position, and each constructor
 * replaces that map. getView also marks a row selected when its identifier equals the string given
 * to setLight, so setLight must come before the list draws for the current mode to show. clear
 * resets every flag and redraws.
 */
package com.talrezo.activity.setting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrebex.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevLightModeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> lightModeSupport;
    /**
     * Public and static, so one map serves the whole process; its keys are row positions, not
     * identifiers.
     */
    public static Map<Integer, Boolean> isSelected;
    /**
     * Holds the label of the last bound row. An identifier outside the three cases keeps the
     * previous row's label, because the field is never reset.
     */
    private  String lightMode = "";

    private  String light = "";

    public DevLightModeAdapter(Context context, List<String> lightModeSupport) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.lightModeSupport = lightModeSupport;
        // Flags are created only here, one per position of the initial list, so every position
        // getView later shows needs an entry from this loop.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < lightModeSupport.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Resets flags for the current list size and redraws. On that draw, getView marks the row
     * matching light again, so the current mode turns red again.
     */
    public void clear() {
        for (int i = 0; i < lightModeSupport.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lightModeSupport.size();
    }

    @Override
    public Object getItem(int position) {
        return lightModeSupport.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_light_mode, viewGroup,
                    false);
            holder = new ViewHolder();
            holder.tv_dev_light_mode = (TextView) view.findViewById(R.id.tv_dev_light_mode);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Marking only ever sets true. A flag stays set until clear runs or a new adapter replaces
        // the map.
        if(light.equals(lightModeSupport.get(i))){
            isSelected.put(i, true);
        }
        switch (lightModeSupport.get(i)){
            case "intelligentColor":
                lightMode = "智能双光";
                break;
            case "autoIR":
                lightMode = "红外模式";
                break;
            case "autoWhite":
                lightMode = "白光模式";
                break;
        }

        Log.e("yanglinYBLLLDATAMODE", "  lightModeSupport.get(position)    "+lightModeSupport.get(i));
        holder.tv_dev_light_mode.setText(lightMode);

        Log.e("yanglinYBLLLDATACLOUD", "  isSelected.get(position)    "+isSelected.get(i));
        // Unboxes the flag for this position. It relies on the constructor having created an entry
        // for every index shown.
        if ((isSelected.get(i))) {
            holder.tv_dev_light_mode.setTextColor(Color.RED);
        } else {
            holder.tv_dev_light_mode.setTextColor(Color.BLACK);
        }

        return view;
    }

    /**
     * Swaps the list without resizing isSelected, so the flags still cover only the positions that
     * existed when the adapter was built.
     */
    public void setData(ArrayList<String> recordTypeNew) {
        this.lightModeSupport = recordTypeNew;
        notifyDataSetChanged();
    }
    public class ViewHolder {
        TextView tv_dev_light_mode;
    }

    /**
     * Does not redraw; the new value is only compared on the next getView.
     */
    public void setLight(String light){
        this.light = light;
    }
}
