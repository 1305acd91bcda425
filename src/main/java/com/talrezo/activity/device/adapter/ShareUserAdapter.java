/*
 * Fills list rows of shared users for BaseQuickAdapter, showing each user's nickname or, if the
 * nickname is null, the mobile number.
 */
package com.talrezo.activity.device.adapter;

import android.text.TextUtils;

import com.aliyun.iot.ble.util.Log;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrebex.android.R;
import com.talrezo.bean.ShareListBean;

import java.util.List;

public class ShareUserAdapter extends BaseQuickAdapter<ShareListBean.DataBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean.DataBean owner, int position) {
        if (owner==null){
            return;
        }
        String nickName=owner.nickName;
        // Only a null nickname falls back to mobile; an empty nickname stays empty.
        if (nickName==null) {
            nickName=owner.mobile;
        }
        Log.e("yanglinYBLLLDATASHARE","     owner   "+nickName);
        // When the resulting name is empty, the row's text view is left as it was.
        if (!TextUtils.isEmpty(nickName)){
                helper.setText(R.id.tv_user_name,nickName);
        }
    }

    public ShareUserAdapter(int layoutResId, List<ShareListBean.DataBean> data) {
        super(layoutResId, data);
    }
}
