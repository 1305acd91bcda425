/*
 * Fills a list with one image cell per event supplied through setData, loading each event's
 * eventPicUrl with Glide into the row's SimpleDraweeView. Views are recycled through a ViewHolder
 * stored in the row's tag, and each bind starts a new Glide request for that position.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrebex.android.R;
import com.talrezo.bean.QureyEventBean;

import java.util.List;

public class QueryEventItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<QureyEventBean.EventListBean> eventList;

    public QueryEventItemAdapter(Context con) {
        mContext = con;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return eventList != null ? eventList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With no list set, getCount returns 0, so positions are only requested after setData.
        return eventList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        SimpleDraweeView simpleDraweeView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_query_main, null);
            holder = new ViewHolder();
            holder.simpleDraweeView = convertView.findViewById(R.id.sv_query_event_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (eventList != null) {
            RequestOptions options = new RequestOptions();
            //加载占位图
            options.fitCenter().placeholder(R.mipmap.ic_image_proload_).error(R.mipmap.ic_image_error)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            RequestOptions.bitmapTransform(new RoundedCorners(15));
            // into() on a recycled view replaces whatever request that view held, so the cell
            // shows only the image for this position.
            Glide.with(mContext).load(eventList.get(position).eventPicUrl).apply(options).into(holder.simpleDraweeView);
        }
        return convertView;
    }

    public void setData(List<QureyEventBean.EventListBean> eventList) {
        // This keeps the caller's list reference and does not notify, so the caller must call
        // notifyDataSetChanged.
        this.eventList = eventList;
    }
}
