/*
 * View holder for a footer item whose title, instruction text and IFTTT mode are all set once, in
 * the constructor, rather than from bound data.
 */
package com.aliyun.iot.ilop.page.mine.tripartite_platform.adapter.holder;

import com.aliyun.iot.ilop.page.mine.tripartite_platform.adapter.BaseViewHolder;
import com.aliyun.iot.ilop.page.mine.tripartite_platform.bean.TripartitePlatformListBean;
import com.aliyun.iot.ilop.page.mine.view.TmallGenieFootItem;

public class TmallGenieFootViewHolder extends BaseViewHolder<TripartitePlatformListBean> {


    private TmallGenieFootItem mItem;

    private String instruction;

    public TmallGenieFootItem getmItem() {
        return mItem;
    }

    public TmallGenieFootViewHolder(TmallGenieFootItem itemView, String instruction, String title, String channel) {
        super(itemView);

        this.mItem = itemView;
        this.instruction = instruction;
        mItem.setCt(title, instruction);
        // The match ignores case, so "ifttt" also switches the item to IFTTT mode; a null channel
        // leaves it unchanged.
        if("IFTTT".equalsIgnoreCase(channel)){
            mItem.setIFTTT();
        }
    }

    /**
     * Left empty, so rebinding never changes the footer.
     */
    @Override
    public void bindData(TripartitePlatformListBean data, boolean isLastCard) {

    }
}
