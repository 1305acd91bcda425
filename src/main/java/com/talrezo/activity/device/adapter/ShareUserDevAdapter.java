/*
 * Lists the users a device is shared with and adds one trailing "add" cell at the end. getCount
 * reports one more than the number of users, and getView shows the add icon at the position equal
 * to data.size() and a user row at every other position. A user row shows the nickname and loads
 * the avatar into a circle with Glide, using a URL decrypted by AESUtiles and falling back to
 * share_user_face on error. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.talrezo.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrebex.android.R;
import com.talrezo.bean.ShareListBean;
import com.talrezo.netlib.utils.AESUtiles;

import java.util.List;

public class ShareUserDevAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context context;
    private String devNo;
    private List<ShareListBean.DataBean> data;
    private LayoutInflater layoutInflater;

    public ShareUserDevAdapter(Context context, String devNo, List<ShareListBean.DataBean> data) {
        this.context = context;
        this.devNo = devNo;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The extra slot is the add cell; for example, three users give four cells, with users at
        // positions 0 to 2 and the add cell at position 3.
        return data.size() + 1 ;
    }


    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_share_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_user_name = view.findViewById(R.id.tv_user_name);
            viewHolder.iv_user = view.findViewById(R.id.iv_user);
            viewHolder.iv_add = view.findViewById(R.id.iv_add);
            viewHolder.ll_user = view.findViewById(R.id.ll_user);
            view.setTag(viewHolder);

        } else {
            // A reused view may have shown the other kind of cell before, so both branches below
            // set the visibility of both parts.
            viewHolder = (ViewHolder) view.getTag();
        }
        Log.e("yanglinYBLLLDATASHARE",i+"   position   " +data.size());
        // The last position has no user entry behind it and shows only the add icon.
        if (i == data.size()) {
            viewHolder.ll_user.setVisibility(View.GONE);
            viewHolder.iv_add.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_add.setVisibility(View.GONE);
            viewHolder.ll_user.setVisibility(View.VISIBLE);

            // nickName may be null; the name is left blank then, unlike in ShareUserAdapter,
            // which falls back to mobile.
            viewHolder.tv_user_name.setText(data.get(i).nickName == null ? "" : data.get(i).nickName);
            // The stored headUrl is encrypted and is decrypted with AESUtiles before it is used as
            // the image URL.
            String s= AESUtiles.decrypt(data.get(i).headUrl, "YOUR_16_BYTE_KEY");
            RequestOptions options = new RequestOptions();
            options = options.circleCropTransform();
            // The avatar is cropped to a circle, and the downloaded source data is cached on disk.
            Glide.with(context).load(s).apply(options).error(context.getResources().getDrawable(R.mipmap.share_user_face))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(viewHolder.iv_user);
        }


        return view;
    }

    /**
     * Holds the row's child views so a reused row needs no further findViewById calls.
     */
    class ViewHolder {
        TextView tv_user_name;
        ImageView iv_user;
        LinearLayout ll_user;
        ImageView iv_add;
    }
}
