/*
 * Pager adapter that shows one zoomable page per image file. Each file is decoded to a bitmap when
 * its page is created, and the page view is removed when the pager destroys it. The array passed
 * in the constructor or setData is used as given. setData does not notify, so callers call
 * notifyDataSetChanged afterwards.
 */
package com.talrezo.activity.album;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.common.view.TouchImageView;

import java.io.File;

public class JVImageViewAdapter extends PagerAdapter {

    private File[] filesArray;
    private LayoutInflater layoutInflater;

    public JVImageViewAdapter(File[] filesArray, Context context) {
        this.filesArray = filesArray;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(File[] filesArray) {
        this.filesArray = filesArray;
    }

    /**
     * 把数据画在父类 container 上面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e("yanglinYBLLLDATAIMAGE","   getAbsolutePath()   "+filesArray[position].getAbsolutePath());
        View view = layoutInflater.inflate(R.layout.big_image, container, false);
        TouchImageView currentimage = view.findViewById(R.id.ll_alarm_isiamge);
        // Decodes the whole file each time its page is created; decodeFile returns null when the
        // file cannot be decoded.
        currentimage.setImageBitmap(BitmapFactory.decodeFile(filesArray[position].getAbsolutePath()));
        currentimage.setMaxZoom(4f);
        // The page is inserted as the container's first child; the pager tracks pages by the
        // returned view, not by child order.
        container.addView(view, 0);
        return view;
        // 返回的这个Object，其实就是在 isViewFromObject() 的第二个参数
    }

    /**
     * 所有的 item 数据来源数量
     */
    @Override
    public int getCount() {
        return filesArray.length;
    }

    /*
     * 把数据从父容器 container 中删除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {return arg0 == arg1;}

    public class ViewHolder {
        public TouchImageView currentimage;
    }

}
