/*
 * Binds each ParameBean to a row, where type sets the text alignment and the row matching
 * selectItem is shaded gray while the others stay white. convert runs for every bound row, so a
 * recycled row gets both settings again.
 */
package com.talrezo.common.view.adapter;

import android.view.Gravity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.android.R;
import com.talrezo.netlib.bean.ParameBean;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<ParameBean, PopHolder> {
    private int type;
    private ParameBean selectItem;
    /**
     * Without selectItem every row is drawn white.
     */
    public PopAdapter(int layoutResId, @Nullable List<ParameBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }
    public PopAdapter(int layoutResId, @Nullable List<ParameBean> data, int type, ParameBean selectItem) {
        super(layoutResId, data);
        this.type = type;
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(PopHolder helper, ParameBean item) {
        // 1 aligns left, 2 centers and 3 aligns right, and any other value keeps the layout's own
        // gravity.
        switch (type){
            case 1:
                helper.tvContent.setGravity(Gravity.LEFT);
                break;
            case 2:
                helper.tvContent.setGravity(Gravity.CENTER);
                break;
            case 3:
                helper.tvContent.setGravity(Gravity.RIGHT);
                break;
        }
        helper.tvContent.setText(item.getValue());
        if(selectItem != null){
            // A row matches only when both its key and its value equal the selected bean's. With
            // key a and value 1 selected, a row with key a and value 1 is shaded, but one with key
            // a and value 2 is not. Each branch sets a color, so a reused row never keeps an old
            // shade.
            if(selectItem.getKey().equals(item.key) && selectItem.getValue().equals(item.getValue()))
                helper.setBackgroundColor(R.id.rl_view_top_item, mContext.getResources().getColor(R.color.gray_cc));
            else
                helper.setBackgroundColor(R.id.rl_view_top_item, mContext.getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundColor(R.id.rl_view_top_item, mContext.getResources().getColor(R.color.white));
        }
    }
}
