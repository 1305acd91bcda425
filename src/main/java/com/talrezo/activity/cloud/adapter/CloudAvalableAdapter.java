/*
 * Backs a ListView of cloud storage orders for one device, turning each entry of the order bean's
 * body list into a row with name, status, device label, order number and order time. Row highlight
 * comes from the isSelected map, keyed by row index and filled with false for every index at
 * construction. setItemCkecked marks one index and clear resets all of them, and each then calls
 * notifyDataSetChanged so visible rows redraw. getView reads the map directly, so every index
 * shown must already have an entry.
 */
package com.talrezo.activity.cloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.bean.CloudStorageSwitchOrderBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.utils.DateFormatUtil;

import java.util.HashMap;
import java.util.Map;

public class CloudAvalableAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    CloudStorageSwitchOrderBean cloudStorageSwitchOrderBean;
    String oldCommodityName = "";
    private ListView item;
    private DeviceInfoNewBean.DataBean deviceItem;
    /**
     * Index into the application's bound-device list. It is used for the device label only when
     * deviceItem has no nickname, and -1 turns that lookup off.
     */
    private int position;

    /**
     * 用来导入布局
     */
    public CloudAvalableAdapter(Context context, CloudStorageSwitchOrderBean cloudStorageSwitchOrder,
                                ListView item, int position,
                                DeviceInfoNewBean.DataBean deviceItem) {
        layoutInflater = LayoutInflater.from(context);
        this.cloudStorageSwitchOrderBean = cloudStorageSwitchOrder;
        this.item = item;
        this.deviceItem = deviceItem;
        this.position = position;
         // Each adapter keeps its own selection map.
         isSelected = new HashMap<>();
        // 初始化数据
        for (int i = 0; i < cloudStorageSwitchOrder.body.size(); i++) {
            isSelected.put(i, false);
        }
    }
    /**
     * Writes false for each current index, which rebuilds the entries from the present body size,
     * then redraws.
     */
    public void clear(){
        for (int i = 0; i < cloudStorageSwitchOrderBean.body.size(); i++) {
            isSelected.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cloudStorageSwitchOrderBean.body.size();
    }

    @Override
    public Object getItem(int position) {
        return cloudStorageSwitchOrderBean.body.get(position);
    }

    public Map<Integer, Boolean> isSelected;


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Recycled rows reuse the holder stored in the tag, so the findViewById lookups run once
        // per inflated row.
        if (convertView == null) {
            holder=new ViewHolder();
            //获得组件，实例化组件
            convertView = layoutInflater.inflate(R.layout.item_lv_cloudlist_avalable, null);
            holder.tv_cloud_item_wait_name_dev=convertView.findViewById(R.id.tv_cloud_item_wait_name_dev);
            holder.tv_cloud_item_wait_nikename_dev=convertView.findViewById(R.id.tv_cloud_item_wait_nikename_dev);
            holder.tv_cloud_item_wait_number_dev=convertView.findViewById(R.id.tv_cloud_item_wait_number_dev);
            holder.tv_cloud_item_wait_time_dev=convertView.findViewById(R.id.tv_cloud_item_wait_time_dev);
            holder.rl_cloud_eff_item_check_list=convertView.findViewById(R.id.rl_cloud_eff_item_check_list);
            holder.rl_cloud_eff_item_list=convertView.findViewById(R.id.rl_cloud_eff_item_list);
            holder.tv_cloud_item_status=convertView.findViewById(R.id.tv_cloud_item_status);

            convertView.setTag(holder);
        } else {
            holder=(ViewHolder)convertView.getTag();
        }
        Log.e("yanglinYBLLLDATASELECT","  isSelected.get(position)   "+String.valueOf(isSelected.get(position)));
        // Unboxes the stored Boolean, so the position needs an entry in isSelected. True shows the
        // check mark and card background; false hides the mark and uses a translucent background.
        if (isSelected.get(position)) {
            //设置条目的背景 and 显示勾选图片
            holder.rl_cloud_eff_item_check_list.setVisibility(View.VISIBLE);
            holder.rl_cloud_eff_item_list.setBackgroundResource(R.mipmap.ic_card_list_bg);
        } else {
            //设置条目的背景 and 隐藏勾选图片
            holder.rl_cloud_eff_item_check_list.setVisibility(View.GONE);
            holder.rl_cloud_eff_item_list.setBackgroundResource(com.hmy.popwindow.R.color.pop_bg_translucent);
        }
        // Status 1 is labelled in use and 2 pending; for other status values this code sets no
        // label.
        if (cloudStorageSwitchOrderBean.body.get(position).status==1) {
            holder.tv_cloud_item_status.setText("使用中");
        }else if(cloudStorageSwitchOrderBean.body.get(position).status==2){
            holder.tv_cloud_item_status.setText("待生效");

        }

        holder.tv_cloud_item_wait_name_dev.setText(cloudStorageSwitchOrderBean.body.get(position).orderName);
        MainApplication mMyApplication = (MainApplication) MainApplication.getInstance();
            // Prefers the passed device's nickname. Otherwise, when position is not -1, it reads
            // the device name from the application's bound-device list at the constructor's index,
            // not the row index, so every row shows the same device.
            if (deviceItem!=null&&!TextUtils.isEmpty(deviceItem.nickName)){
                holder.tv_cloud_item_wait_nikename_dev.setText("设备:" + deviceItem.nickName);
            }else if (this.position!=-1){
                holder.tv_cloud_item_wait_nikename_dev.setText("设备:" + mMyApplication.listBindingByAccountBean.data.get(this.position).deviceName);

            }

        holder.tv_cloud_item_wait_number_dev.setText("订单号:"+cloudStorageSwitchOrderBean.body.get(position).orderNo);
        // createTime is in milliseconds and is divided by 1000 with integer division before
        // formatting, e.g. 1234567 becomes "1234".
        holder.tv_cloud_item_wait_time_dev.setText("订单时间:"+ DateFormatUtil.timeStamp2Date(String.valueOf(cloudStorageSwitchOrderBean.body.get(position).createTime/1000L)));
        return convertView;

    }

    public void setOldCommodityName(String oldCommodityType) {
        this.oldCommodityName = oldCommodityType;
        notifyDataSetChanged();
    }

    /**
     * Adds a selection without clearing the others. A caller who wants a single highlighted row
     * calls clear() first: clear() then setItemCkecked(2) leaves only index 2 true.
     */
    public void setItemCkecked(int position) {
        isSelected.put(position, true);
        notifyDataSetChanged();
    }

    public void cleanItemChick() {
    }
    /**
     * Holds the row's views, looked up once at inflation and reused through the view tag.
     */
    public class ViewHolder {
        TextView tv_cloud_item_wait_name_dev;
        TextView tv_cloud_item_wait_nikename_dev;

        TextView tv_cloud_item_wait_number_dev;
        TextView tv_cloud_item_wait_time_dev;
        public RelativeLayout rl_cloud_eff_item_check_list;
        RelativeLayout rl_cloud_eff_item_list;
        TextView tv_cloud_item_status;

    }

}
