/*
 * Adapts a list of scan-mode keys into buttons for a grid, labelling each of five known keys with
 * its Chinese scan name and turning any other key into a stop button on a red background. The
 * buttons take no clicks or focus, so clicks reach the grid's item listener.
 */
package com.talrezo.activity.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;

import java.util.List;

/**
 * 扫描适配器
 */

public class PTZScanAdapter extends BaseAdapter {

    private List<String> scan;
    private LayoutInflater layoutInflater;

    /**
     * scan must be non-null, since its toString is logged here and getCount reads its size.
     */
    public PTZScanAdapter(Context context, List<String> scan) {
        this.scan = scan;
        Log.e("yanglinYBLLLDATASCAN","   scan   "+scan.toString());
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return scan.size();
    }

    @Override
    public Object getItem(int position) {
        return scan.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Button setup runs only on first inflation; recycled rows reuse the holder stored as
            // the tag.
            convertView = layoutInflater.inflate(R.layout.item_ptz_scan, null);
            holder = new ViewHolder();
            holder.btn_ptz_scan = (Button) convertView.findViewById(R.id.btn_ptz_scan);
            // 按钮不接收点击，点击交给网格的 OnItemClickListener
            holder.btn_ptz_scan.setClickable(false);
            holder.btn_ptz_scan.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String s = scan.get(position);
        // Keys are compared with String equals, so case matters: Horizontal with a capital letter
        // falls through to the stop button.
        switch (s) {
            case "horizontal":
                holder.btn_ptz_scan.setText("水平扫描");
                break;
            case "vertical":
                holder.btn_ptz_scan.setText("垂直扫描");
                break;
            case "frame":
                holder.btn_ptz_scan.setText("帧扫描");
                break;
            case "random":
                holder.btn_ptz_scan.setText("随机扫描");
                break;
            case "wave":
                holder.btn_ptz_scan.setText("花样扫描");
                break;
            default:
                // Any key other than the five above shows the stop label on a red background.
                holder.btn_ptz_scan.setText("停止扫描");
                holder.btn_ptz_scan.setBackgroundResource(R.drawable.btn_bg_red);
                break;
        }
        return convertView;
    }

    class ViewHolder {
        Button btn_ptz_scan;
    }
}
