/*
 * Full-screen viewer that pages through every file in one album folder, starting at the tapped
 * photo, and lets the user share or delete the photo on screen. initParms reads the folder path
 * and start index from the intent and lists the folder. initView then builds the pager adapter
 * from that array, so it relies on initParms having run first. fileIndex follows the selected page
 * and names the photo that share and delete act on. After a delete, the folder is listed again and
 * the pager rebuilt, and the screen closes once the folder is empty.
 */
package com.talrezo.activity.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.talrezo.common.view.LazyViewPager;
import com.talrezo.common.view.NoScrollViewPagerextend;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.ShareUtils;
import com.talrezo.utils.ToastUtil;

import java.io.File;

public class JVImageViewActivity extends BaseActivity {

    @BindView(R.id.ll_image)
    RelativeLayout ll_image;
    @BindView(R.id.vp_photo_imagepager)
    NoScrollViewPagerextend imagePager;
    @BindView(R.id.bottom_operate)
    LinearLayout rl_bottom_operate;
    @BindView(R.id.btn_iv_share)
    Button btn_image_share;
    @BindView(R.id.btn_iv_delete)
    Button btn_image_delete;
    JVImageViewAdapter adapter;

    /**
     * Snapshot of the folder listing, in the order listFiles returns; it is replaced after each
     * delete.
     */
    private File[] fileArray;
    /**
     * Index into fileArray of the photo on screen; it starts at the intent's FileIndex, default 0.
     */
    private int fileIndex;
    private String currentFolderPath;// 文件（文件夹）绝对路径

    @Override
    public int bindLayout() {
        return R.layout.imageview_layout;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {
        Intent intent = getIntent();
        currentFolderPath = intent.getStringExtra("FolderPath");// 当前点击的照片所在相册文件夹路径
        fileIndex = intent.getIntExtra("FileIndex", 0);// 点击的照片在该文件夹下的位置 x of n
        // FolderPath must be present, since constructing a File from null throws; listFiles
        // returns null when the path is not a readable directory.
        File currentFolder = new File(currentFolderPath);
        fileArray = currentFolder.listFiles();// 该相册的文件数组（相册的所有照片）
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        adapter = new JVImageViewAdapter(fileArray, this);
        imagePager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens at the tapped photo and titles the screen with its file name.
        imagePager.setCurrentItem(fileIndex);
        setTooBarTitle(fileArray[fileIndex].getName());
        imagePager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page so that share and delete target the photo the user sees.
                fileIndex = position;
                Log.i(TAG, "  onPageSelected    " + position);
                setTooBarTitle(fileArray[position].getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_iv_share, R.id.btn_iv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_iv_share: // 分享单张照片
                ShareUtils.shareSingleImage(fileArray[fileIndex].getAbsolutePath(),mContext);
                break;
            case R.id.btn_iv_delete:// 点击删除
                deleteImage();
                break;

        }
    }

    private String getStr(int id) {
        return getResources().getString(id);
    }

    @Override
    public void doResume() {

    }

    /**
     * 删除该照片并刷新viewPager
     */
    protected void deleteImage() {
        try {

            // Deletes the photo on screen first; an exception anywhere in this method shows the
            // failure toast instead of the success one.
            FileUtil.delete(fileArray[fileIndex]);

            // With no folder path there is nothing to list again, so the screen closes.
            if (null == currentFolderPath || "".equalsIgnoreCase(currentFolderPath)) {
                finish();
            } else {
                File parentDirFiel = new File(currentFolderPath);// 图片所在相册的绝对路径
                File[] files = parentDirFiel.listFiles();
                if (files != null && files.length != 0) {
                    // Removing the pager's views and attaching the adapter again drops pages built
                    // from the old array.
                    imagePager.removeAllViews();
                    fileArray = files;//删除后重新赋值给相册图片的文件数组，下面的代码fileIndex 重新设置位置
                    adapter.setData(files);
                    adapter.notifyDataSetChanged();
                    imagePager.setAdapter(adapter);
                    // Steps back one page after a delete, but stays at 0 for the first photo; for
                    // example, deleting index 2 of 5 files shows index 1 of the 4 left.
                    fileIndex = fileIndex == 0 ? fileIndex : fileIndex - 1;// 设定viewpager当前位置
                    imagePager.setCurrentItem(fileIndex);
                    setTooBarTitle(fileArray[fileIndex].getName());

                    imagePager.postInvalidate();
                    imagePager.invalidate();
                } else {
                    // The folder is now empty, so the directory itself is removed and the viewer
                    // closes.
                    parentDirFiel.delete();
                    finish();
                }
            }
            ToastUtil.show(this, getStr(R.string.delete_sucessful));

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, getStr(R.string.delete_all_tip));
        }
    }





    /**
     * Builds a FileProvider authority from the package name plus ".fileprovider".
     */
    public static final String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
