/*
 * Binds device rows in a pull-to-refresh list, one row per device detail bean. Each bind loads the
 * device's scene image and picks a display name. Admin rows also show the group name and share
 * count, and open the device share screen on click. Non-admin rows show a delete button that asks
 * the host activity to show a cancel-share dialog. Lookups read shared state from the
 * MainApplication singleton: the binding list, group list, device info list and the user's
 * identity. For the delete click to work, the context must be a DeviceShareListActivity.
 */
package com.talrezo.activity.share.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.device.DevShareMainActivity;
import com.talrezo.activity.share.DeviceShareListActivity;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.AppConsts;
import com.talrezo.common.view.inpull.PullRecycleAdapter;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.event.ShareEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareMessageAdapter extends PullRecycleAdapter<ShareMessageAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Backing rows. The constructor keeps the caller's list itself, while setData stores a copy.
     */
    private ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailList;

    public ShareMessageAdapter(Context context, PullRecycleView pullRecycleView, ArrayList<DeviceGroupListBean.DataBean.DevDetailListBean> devDetailList) {
        super(pullRecycleView);
        mContext = context;
        this.devDetailList = devDetailList;
    }

    @Override
    public PullRecycleAdapter.PullViewHolder onCreateMViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_message, viewGroup, false));
    }
    /**
     * Copying means later changes to the caller's list are not seen until setData is called again;
     * the whole list then redraws.
     */
    public void setData(List<DeviceGroupListBean.DataBean.DevDetailListBean> list){
        devDetailList=new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getMItemCount() {
        return devDetailList.size();
    }

    @Override
    public void onBindMViewHolder(MyViewHolder myViewHolder, final int i) {
        // The image is scene.jpg inside a per-device folder under SCENE_PATH. For devNo D1 on a
        // '/' file system it loads SCENE_PATH + "D1/scene.jpg"; a failed load shows the fallback
        // background.
        String picturePath = TextUtils.concat(AppConsts.SCENE_PATH, devDetailList.get(i).devNo, File.separator).toString();
        Glide.with(mContext).load(picturePath + "scene.jpg").error(R.mipmap.iv_background).into(myViewHolder.iv_share_list_image);
        MainApplication mApp = (MainApplication) MainApplication.getInstance();
        String deviceName = "";
        // Takes the name from the first binding whose iotId equals this devNo; it stays empty if
        // none matches.
        for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
            if (data.iotId.equals(devDetailList.get(i).devNo)) {
                deviceName = data.deviceName;
                break;
            }
        }
        // The name shown is the nickname first, then the bound device name, and finally the raw
        // devNo.
        if (!TextUtils.isEmpty(devDetailList.get(i).nickName)) {
            myViewHolder.tv_share_nikename.setText(devDetailList.get(i).nickName);
        } else if (!TextUtils.isEmpty(deviceName)) {
            myViewHolder.tv_share_nikename.setText(deviceName);
        } else {
            myViewHolder.tv_share_nikename.setText(devDetailList.get(i).devNo);
        }
        if (devDetailList.get(i).isAdmin) {
            String groupName = "";
            // Only groups with a non-empty roomId are checked, and the loop does not stop on a
            // match. If the device is in two such groups A then B, B's name is shown.
            for (DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean : mApp.deviceGroupListBean.data.devGroupList) {
                if (!TextUtils.isEmpty(devGroupListBean.roomId)) {
                    if (devGroupListBean.devNoList.contains(devDetailList.get(i).devNo)) {
                        groupName = devGroupListBean.groupName;
                    }
                }
            }
            // Admin rows show the group name; other rows clear it.
            myViewHolder.tv_share_group.setText(TextUtils.isEmpty(groupName) ? "我的设备" : groupName);
        } else {
            myViewHolder.tv_share_group.setText("");
        }
        if (devDetailList.get(i).isAdmin) {
            // For example, shareNum 3 fills the fixed label with 3 between its prefix and suffix.
            myViewHolder.tv_share_num.setText("已分享:" + devDetailList.get(i).shareNum + "人");
        } else {
            myViewHolder.tv_share_num.setText("来自分享");
        }
        if (devDetailList.get(i).isAdmin) {
            myViewHolder.iv_share_goto.setVisibility(View.VISIBLE);
            myViewHolder.iv_share_delete.setVisibility(View.GONE);
            // Listeners and visibility are set on every bind because holders are recycled. The
            // other branch clears this listener so a reused admin row stops opening the share
            // screen.
            myViewHolder.ll_share_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag 1 with the row position as text is posted on the EventBus. The item and
                    // the "device" extra come from the device info entry with the same devNo; the
                    // loop has no break, so the last match wins. If nothing matches, both stay
                    // unset.
                    ShareEvent shareEvent = new ShareEvent();
                    shareEvent.setMsgTag(1);
                    shareEvent.setAttachment(i + "");
                    Intent intent = new Intent(mContext, DevShareMainActivity.class);
                    for (DeviceInfoNewBean.DataBean dataBean : mApp.deviceInfoNewBean.data) {
                        if (dataBean.devNo.equals(devDetailList.get(i).devNo)) {
                            intent.putExtra("device", dataBean);
                            shareEvent.setItem(dataBean);
                        }
                    }
                    // The event is posted before the activity starts, so listeners receive it
                    // first.
                    EventBus.getDefault().post(shareEvent);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Non-admin rows hide the goto arrow and show the delete button.
            myViewHolder.ll_share_main.setOnClickListener(null);
            myViewHolder.iv_share_goto.setVisibility(View.GONE);
            myViewHolder.iv_share_delete.setVisibility(View.VISIBLE);
            // Finds the owner identity from the first device info entry with this devNo, or passes
            // an empty string if none matches. It then hands the devNo, owner identity and current
            // user's identity to the host activity. The cast throws if the context is another kind
            // of activity.
            myViewHolder.iv_share_delete.setOnClickListener(view -> {
                String ownerIdentityId = "";
                for (DeviceInfoNewBean.DataBean dataBean : mApp.deviceInfoNewBean.data) {
                    if (devDetailList.get(i).devNo.equals(dataBean.devNo)) {
                        ownerIdentityId = dataBean.ownerIdentityId;
                        break;
                    }
                }
                ((DeviceShareListActivity) mContext).showCancelShareDialog(devDetailList.get(i).devNo, ownerIdentityId, mApp.userAccountIdentityQueryBean.identityId);
            });
        }
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class MyViewHolder extends PullRecycleAdapter.PullViewHolder {
        ImageView iv_share_goto,iv_share_delete;
        LinearLayout ll_share_main;
        TextView tv_share_nikename, tv_share_num,tv_share_group;
        SimpleDraweeView iv_share_list_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_share_goto = itemView.findViewById(R.id.iv_share_goto);
            iv_share_delete = itemView.findViewById(R.id.iv_share_delete);
            ll_share_main = itemView.findViewById(R.id.ll_share_main);
            tv_share_nikename = itemView.findViewById(R.id.tv_share_nikename);
            tv_share_num = itemView.findViewById(R.id.tv_share_num);
            tv_share_group = itemView.findViewById(R.id.tv_share_group);
            iv_share_list_image = itemView.findViewById(R.id.iv_share_list_image);
        }
    }
}
