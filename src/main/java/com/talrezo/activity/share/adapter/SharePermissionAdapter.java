/*
 * Backs a checklist of share permissions for one device. An int array runs in parallel with the
 * data by position, with 1 meaning selected and 0 not selected. Tapping a row flips its state,
 * counts the selected rows and tells the host EditPermissionActivity whether every row is now
 * selected. selectAll sets every state and redraws. setData replaces the rows and resets all
 * states to unselected.
 */
package com.talrezo.activity.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrebex.android.R;
import com.talrezo.activity.share.EditPermissionActivity;
import com.talrezo.bean.SharePermissionConfigBean;

import java.util.List;

public class SharePermissionAdapter extends BaseAdapter {
    private List<SharePermissionConfigBean.DataBean> data;
    private LayoutInflater layoutInflater;
    private Context context;
    private String devNo;
    /**
     * Must be at least as long as data, because getView and selectAll index it by position;
     * setSelectState does not check this.
     */
    private int[] selectState;//存放选中状态

    public SharePermissionAdapter(Context context, String devNo,List<SharePermissionConfigBean.DataBean> data) {
        this.context=context;
        this.devNo=devNo;
        this.data=data;
        selectState=new int[data.size()];
        this.layoutInflater = LayoutInflater.from(context);
    }

    public int[] getSelectState() {
        // Returns the array itself, so a caller's changes show up in the adapter.
        return selectState;
    }

    public void setSelectState(int[] selectState) {
        this.selectState = selectState;
    }

    //设置全选或者为空
    public void selectAll(boolean selecAll){
        // For example, selectAll(true) with three rows gives {1,1,1}, and false gives {0,0,0}.
        for (int i=0;i<data.size();i++){
            selectState[i]=(selecAll)?1:0;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SharePermissionConfigBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;
        // Views are inflated only when no recycled view is offered; the holder travels in the
        // view's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_share_permission_layout, null);
            holder = new ViewHolder();
            holder.iv_permission = convertView.findViewById(R.id.iv_permission);
            holder.check_permission = convertView.findViewById(R.id.check_permission);
            holder.tv_permission_name = convertView.findViewById(R.id.tv_permission_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is found by treating the item's code as a mipmap resource name in the app
        // package.
        holder.iv_permission.setImageResource(context.getResources().getIdentifier(data.get(position).code,"mipmap",context.getPackageName()));
        holder.tv_permission_name.setText(data.get(position).name);
        // The check mark is set from the array rather than kept on the view, since a recycled view
        // still shows its previous row's state.
        holder.check_permission.setSelected(selectState[position]!=0);
        ViewHolder finalHolder = holder;
        // The listener is replaced on each bind so it captures the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(finalHolder.check_permission.isSelected()){
                    finalHolder.check_permission.setSelected(false);
                    selectState[position] = 0;
                }else{
                    finalHolder.check_permission.setSelected(true);
                    selectState[position] = 1;
                }
                // Counts entries equal to 1. With 4 rows all set to 1 the host gets true; with 3
                // of 4 set it gets false.
                int selectNum = 0;
                for(int i:selectState){
                    if(i==1){
                        selectNum++;
                    }
                }

                if(selectNum>=data.size()){
                    ((EditPermissionActivity)context).selectAll(true);
                }else{
                    ((EditPermissionActivity)context).selectAll(false);
                }
            }
        });
        return convertView;
    }

    public void setData(SharePermissionConfigBean sharePermissionConfigBean) {
        // Uses every body entry except the last as a subList view backed by body. For example, a
        // body of 5 shows the first 4, all unselected.
        data=sharePermissionConfigBean.body.subList(0,sharePermissionConfigBean.body.size()-1);
        selectState=new int[data.size()];
        notifyDataSetChanged();
    }

    /**
     * Caches the row's icon, check mark and label between getView calls.
     */
    class ViewHolder {
        AppCompatImageView iv_permission;
        AppCompatImageView check_permission;
        AppCompatTextView tv_permission_name;
    }
}
