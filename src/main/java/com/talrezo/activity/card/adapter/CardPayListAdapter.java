/*
 * Feeds a ListView with one row per package bean. getView inflates or reuses a row, fills in the
 * name and the formatted price, and shows the check mark by asking the ListView passed to the
 * constructor whether that position is checked. Selection state therefore lives in the ListView,
 * not in the adapter or the beans.
 */
package com.talrezo.activity.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.bean.CardPayListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists the 4G data packages of a card (its specification and price), in the rows of the cloud
 * package list; the checked row is the ListView's own choice, as in CloudPayListAdapter.
 */
public class CardPayListAdapter extends BaseAdapter {
    private final LayoutInflater layoutInflater;
    private final List<CardPayListBean.DataBean> cardList;
    private final ListView ll_cloud_paylist;

    public CardPayListAdapter(Context context, List<CardPayListBean.DataBean> cardList, ListView ll_cloud_paylist) {
        layoutInflater = LayoutInflater.from(context);
        this.cardList = cardList;
        this.ll_cloud_paylist = ll_cloud_paylist;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list never asks getItem or getView for a position.
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when the ListView has none to recycle; a reused row still
            // shows the previous bean's values until the lines below overwrite them.
            convertView = layoutInflater.inflate(R.layout.item_lv_cloudlist_choice_, parent, false);
        }
        // Both texts and the mark are set on every call; the price always gets two decimals, so
        // 9.9 prints as "9.90元".
        CardPayListBean.DataBean bean = cardList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_card_item_name_list)).setText(bean.specification);
        ((TextView) convertView.findViewById(R.id.tv_card_money_list)).setText(new DecimalFormat("0.00").format(bean.price) + "元");
        // The mark reflects the checked state only when the row is bound, so a new choice shows
        // once the list rebinds its rows.
        convertView.findViewById(R.id.rl_card_item_check_list)
                .setVisibility(ll_cloud_paylist.isItemChecked(position) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
