/*
 * Shows media files as rows with a thumbnail, a name and state markers for video, collection and
 * selection. setData only stores the list, so the caller must call notifyDataSetChanged to show
 * it, while setSelect switches delete mode and refreshes by itself. Thumbnails are loaded through
 * Glide into each row's image view.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrebex.android.R;
import com.talrezo.bean.Filebean;

import java.util.ArrayList;

public class MediaAdapter extends BaseAdapter {
    public ArrayList<Filebean> dataList;
    public Context mContext = null;
    public LayoutInflater inflater;
    /**
     * While true, getView leaves each row's selection marker as it was last set.
     */
    private boolean isdelect;
    private boolean isVideo;
    private int page;

    public MediaAdapter(Context con) {
        mContext = con;
        inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<Filebean> list) {
        // The list is stored by reference, and the log line calls toString, so a null list throws
        // here.
        dataList = list;
        Log.e("yanglinYBLLLDATADATAAAA", "   dataList  "+list.toString());
    }

    public void setSelect(boolean delect) {
        isdelect = delect;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be drawn before setData.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Unlike getCount, this assumes setData has run and the position is in range.
        return dataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    class FileHolder {
        TextView fileName;
        ImageView fileImageView;
        ImageView fileCollection;
        ImageView playImg;
        ImageView fileselect;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        FileHolder item;
        if (v == null) {
            v = inflater.inflate(R.layout.media_item, null);
            item = new FileHolder();
            item.fileselect = (ImageView) v.findViewById(R.id.fileselect);
            item.fileCollection = (ImageView) v.findViewById(R.id.fileCollection);
            item.fileImageView = (ImageView) v.findViewById(R.id.fileimage);
            item.playImg = (ImageView) v.findViewById(R.id.playimg);
            item.fileName = (TextView) v.findViewById(R.id.filename);
            v.setTag(item);
        } else {
            item = (FileHolder) v.getTag();
        }
        // Any exception while binding is printed and swallowed, so the row is still returned,
        // possibly only partly filled.
        try {
            if (dataList.get(i).isVideo()) {
                item.playImg.setVisibility(View.VISIBLE);
            } else {
                item.playImg.setVisibility(View.GONE);
            }
            if (dataList.get(i).isCollection()) {
                item.fileCollection.setVisibility(View.VISIBLE);
            } else {
                item.fileCollection.setVisibility(View.GONE);
            }
            // The marker follows the item's isSelect only outside delete mode.
            if(!isdelect) {
                if (dataList.get(i).isSelect()) {
                    item.fileselect.setVisibility(View.VISIBLE);
                } else {
                    item.fileselect.setVisibility(View.GONE);
                }
            }
            if(!dataList.get(i).isVideo()) {
                    Log.e("yanglinYBLLLDATAFILE", "   path   "+dataList.get(i).getFilepath());
                // Still images skip Glide's disk cache, so a file changed under the same path is
                // loaded again rather than served from that cache; a failed load shows the
                // fallback background image.
                Glide.with(mContext).load(dataList.get(i).getFilepath()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).error(R.mipmap.iv_background).into(item.fileImageView);
            } else {
                    // Video thumbnails are center-cropped and fall back to the same background
                    // image on error.
                    Glide.with(mContext).setDefaultRequestOptions(
                            new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.iv_background)).load(dataList.get(i).getFilepath()).into(item.fileImageView);
            }
            // The name is set last, so an exception in the image steps above leaves the old or
            // empty name.
            item.fileName.setText(dataList.get(i).getFilename());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

}
