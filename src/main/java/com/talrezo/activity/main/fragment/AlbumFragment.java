/*
 * Shows the album as a list of folders supplied by AlbumPresenter. A floating header above the
 * list tracks the folder name at the top, and an edit mode lets the user select files and delete
 * them. The presenter fills the screen through showFiles or showNullFile. The folder-to-files map
 * it passes is kept in a static field, and each Filebean in that map carries its own select flag,
 * which clickLeftBtn, clearSelection and deleteSelectedImage all walk. The right toolbar toggle
 * drives onRightClick, EventBus events trigger reloads and select-all syncing, and onResume resets
 * the counters and reloads.
 */
package com.talrezo.activity.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.gyf.barlibrary.ImmersionBar;
import com.jalrebex.android.R;
import com.talrezo.activity.main.adapter.MediaFolderAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.AlbumPresenter;
import com.talrezo.base.mvp.view.AlbumView;
import com.talrezo.bean.Filebean;
import com.talrezo.event.AlbumEvent;
import com.talrezo.text.DensityUtil;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.BitmapCache;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumFragment extends BaseMVPFragment<AlbumPresenter, AlbumView> implements AlbumView {

    @BindView(R.id.filelayout)
    RelativeLayout fileLayout;
    @BindView(R.id.filelistview)
    ListView fileListView;
    @BindView(R.id.nofilelayout)
    LinearLayout noFileLayout;
    @BindView(R.id.nofilelayout_image)
    ImageView noFileLayout_image;
    @BindView(R.id.nofilelayout_info)
    TextView noFileLayout_info;
    @BindView(R.id.operate_delete)
    TextView tvDelete;
    @BindView(R.id.file_bottom)
    RelativeLayout fileBottom;
    @BindView(R.id.suspend_tv)
    TextView suspend_tv;
    @BindView(R.id.suspend_tv1)
    TextView suspend_tv1;
    /**
     * Shared static counters: fileSum takes the presenter's total in showFiles, and fileSelectSum
     * becomes fileSum on select-all and zero on clear, resume and delete.
     */
    public static int fileSum = 0;
    public static int fileSelectSum = 0;
    public static List<String> selectFile = new ArrayList<String>();
    /**
     * Folder key to its Filebean list, as last passed to showFiles. deleteSelectedImage needs it
     * set, while clickLeftBtn and clearSelection skip their loops when it is null.
     */
    public static HashMap<String, ArrayList<Filebean>> stringArrayListHashMap;
    private static final String TAG = "AlbumFragment";

    private boolean isselectall ;
    private MediaFolderAdapter mfAdapter;
    private String media = "";
    private static final int REQUEST_CODE = 0X11;
    /**
     * Paths gathered for deletion. It is cleared on resume and at the end of each delete run, so
     * it holds entries only while deleteSelectedImage runs.
     */
    public static ArrayList<String> delectlist = new ArrayList<String>();
    private boolean isdelect = true;
    /**
     * Pixel height of suspend_tv, re-read on every scroll state change and used by onScroll to
     * place the second header.
     */
    private int suspendHeight = 0;
    /**
     * Folders from the last showFiles. Position i in the list view is read as element i here by
     * the header code.
     */
    ArrayList<File> fileList;

    @OnClick(R.id.operate_delete)
    public void onViewClicked(View view) {
        // Disables the view for 500 ms before deleting, so repeated taps in that window are
        // ignored.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.operate_delete:
                UtilsLog.LOGE("onViewClicked: operate_delete");
                deleteSelectedImage();
                break;
        }
    }

    public void setConcurrenceClick(final View but) {
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    public static AlbumFragment newInstance() {
        Bundle args = new Bundle();
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the presenter on first call and returns the same instance afterwards.
     */
    @Override
    public AlbumPresenter getPresenter() {
        if (presenter == null)
            presenter = new AlbumPresenter(mActivity);
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        ImmersionBar.setTitleBar(mActivity, (View) toolbar);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        setTitleBarColor();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View inflate) {
        setToolBarUp(getRootView());

        // Sets the title and the two labels the right toggle switches between for edit and done.
        setTooBarTitle("相册");
        setLeftGone();
        setBackHint(true);
        setRightHint(false);
        setRightBackGroundText("编辑");
        setRightBackGroundTextOn("完成");
        mfAdapter = new MediaFolderAdapter(mActivity);
        // The left text acts as a select-all toggle. clickLeftBtn marks or clears every Filebean,
        // then the text turns red while all are selected.
        tv_message.setOnClickListener(view -> {
            clickLeftBtn(tv_message.isChecked());
            if (isselectall) {
                tv_message.setTextColor(Color.RED);
            } else {
                tv_message.setTextColor(Color.BLACK);
            }
        });

        fileListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isScrolling = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The height is read here on each state change, not once at setup.
                suspendHeight = suspend_tv.getHeight();
                UtilsLog.LOGE("suspendHeight = " + suspendHeight);
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL://表示正在滑动。
                        isScrolling = true;
                        break;
                    case SCROLL_STATE_FLING://表示惯性滑动。
                        isScrolling = true;
                        break;
                    case SCROLL_STATE_IDLE://表示已经停止。
                        isScrolling = false;
                        int firstItem = view.getFirstVisiblePosition();

                        // When scrolling stops at the very top, the second header is hidden and
                        // the first is reset to row 0's name at y 0.
                        if (firstItem == 0) {
                            suspend_tv1.setVisibility(View.GONE);
                            suspend_tv.setVisibility(View.VISIBLE);
                            suspend_tv.setText(fileList.get(0).getName());
                            suspend_tv.setY(0);
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Updates run only while isScrolling is set by a touch or fling, and only once
                // fileList exists.
                if (fileList == null || !isScrolling) return;
                //获取第一个可见的item
                View childAt = view.getChildAt(0);
                if (childAt == null) return;

                try {
                    // A negative child y means the top row is partly off screen. With
                    // suspendHeight 40 and y -15, suspend_tv moves to -15 and suspend_tv1 to 25,
                    // so the next folder's header pushes the current one up. At y -50, -50 > -40
                    // fails, so suspend_tv snaps to 0 with the row's name and suspend_tv1 hides.
                    if (childAt.getY() < 0) {
                        suspend_tv.setText(fileList.get(firstVisibleItem-1).getName());
                        suspend_tv1.setText(fileList.get(firstVisibleItem).getName());
                        suspend_tv1.setVisibility(View.VISIBLE);
                        if (childAt.getY() > -suspendHeight) {
                            suspend_tv.setY(childAt.getY());//第二条开始，随着item的移动，悬浮条悬浮边沿上移
                            suspend_tv1.setY(childAt.getY() + suspendHeight);
                        } else {
                            suspend_tv.setY(0);//第一条成功时停留在悬浮条顶部
                            suspend_tv1.setVisibility(View.GONE);
                            String str = fileList.get(firstVisibleItem).getName();
                            suspend_tv.setText(str);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the index lookups above are logged and that scroll frame is
                    // skipped.
                    UtilsLog.LOGE("scroll exception : " + e);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_album_layout;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {
    }

    @Override
    public void onResume() {
        // Each resume clears the counters, flags and pending delete list, then reloads through the
        // presenter.
        super.onResume();
        fileSum = 0;
        fileSelectSum = 0;
        isdelect = true;
        delectlist.clear();
        presenter.initDate();
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes the root view from its parent. With no parent it returns early, which skips the
        // unregister below and leaves it to onDestroy.
        if (mRootView != null) {
            if (mRootView.getParent() == null) {
                return;
            }
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefreshData() {
    }

    @Override
    public void onRightClick(boolean isCheck) {
        super.onRightClick(isCheck);
        Log.i(TAG, "   onRightClick    " + isCheck);
        // For example, 90 dp is 270 px at density 3.0. The same distance is used to scroll down on
        // entering edit mode and back up on leaving it.
        int height = DensityUtil.dpToPx(mActivity, 90);
        // isCheck true enters edit mode: select-all is shown unchecked in black and the bottom
        // delete bar appears.
        if (isCheck) {
            isselectall = false;
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText("全选");
            tv_message.setChecked(false);
            tv_message.setTextColor(Color.BLACK);
            fileBottom.setVisibility(View.VISIBLE);
            fileListView.postDelayed(() -> fileListView.scrollListBy(height), 100L);
        } else {
            // The upward scroll is guarded by canScrollList with the positive height, and both
            // scrolls are posted 100 ms later on the list's queue.
            fileListView.postDelayed(() -> {
                int scrollHeight = height;
                if (fileListView.canScrollList(scrollHeight))//判断能否滚动
                    fileListView.scrollListBy(-scrollHeight);//距离:像素px
            }, 100L);
            setLeftGone();
            fileBottom.setVisibility(View.GONE);
            clearSelection();
        }
        // The adapter's select flag is the inverse of the toggle, so it is false during edit mode.
        mfAdapter.setSelect(!isCheck);
    }

    /**
     * 删除勾选的图片
     */
    public void deleteSelectedImage() {
        UtilsLog.LOGE("deleteSelectedImage: 1");
        UtilsLog.LOGE("deleteSelectedImage: 2");
        // First pass: walks every Filebean in every folder and collects the file paths of the
        // selected ones.
        Iterator<Map.Entry<String, ArrayList<Filebean>>> entries = stringArrayListHashMap.entrySet().iterator();
        UtilsLog.LOGE("deleteSelectedImage: 3" + stringArrayListHashMap.toString());
        while (entries.hasNext()) {
            Map.Entry<String, ArrayList<Filebean>> entry = entries.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            for (int j = 0; j < stringArrayListHashMap.get(key).size(); j++) {
                UtilsLog.LOGE("deleteSelectedImage: 4 " + stringArrayListHashMap.get(key).get(j).isSelect());
                if (stringArrayListHashMap.get(key).get(j).isSelect()) {
                    // Adds getFilepath values, which are later handed straight to File. They have
                    // to be usable as paths.
                    delectlist.add(stringArrayListHashMap.get(key).get(j).getFilepath());
                }
            }
        }
        // With nothing selected, only a toast is shown and no state changes.
        if (delectlist.size() != 0) {
            // Unchecks the right toolbar toggle before files are removed.
            getTbRight().setChecked(false);
            // Each path is deleted directly. The result is only logged, so a failed delete does
            // not stop the loop.
            for (int i = 0; i < delectlist.size(); i++) {
                File f = new File(delectlist.get(i));
                boolean deleteResult = f.delete();
                UtilsLog.LOGE("1 deleteSelectedImage: deleteResult: " + deleteResult);
            }
            List<File> listDeleteFile = new ArrayList<>();
            //删除空文件夹
            File file = new File(AppUtils.getAlbumMainPath());//顶层目录路径
            if (file.exists()) {
                File[] fileress = file.listFiles();//File类型可以是文件和文件夹
                int a = 0;
                for (int i = 0; i < fileress.length; i++) {
                    for (int j = 0; j < delectlist.size(); j++) {
                        UtilsLog.LOGE(fileress[i].getAbsolutePath() + "/" + delectlist.get(j));
                        String fpath = fileress[i].getAbsolutePath() + "/" + delectlist.get(j);
                        File f = new File(fpath);
                        if (f.isFile()) {
                            a++;
                            listDeleteFile.add(f);
                        }
                        // Runs once per path. After an empty child folder is removed, list()
                        // returns null for it, so later checks skip it.
                        if (fileress[i] != null && (fileress[i].list() != null && fileress[i].list().length == 0)) {//如果子目录为空
                            FileUtil.delete(fileress[i]);
                        }
                    }
                }
                UtilsLog.LOGE("a = " + a);
                for (File f : listDeleteFile) {
                    FileUtil.delete(f);
                }
            }
            // Resets counters and lists and hides the bottom bar, leaving selection mode.
            isdelect = true;
            fileSum = 0;
            fileSelectSum = 0;
            fileList.clear();
            delectlist.clear();
            fileBottom.setVisibility(View.GONE);
            // If the top directory has no entries left, the empty layout is shown at once, before
            // the reload below.
            if (file.list().length == 0) {
                noFileLayout.setVisibility(View.VISIBLE);
                fileLayout.setVisibility(View.GONE);
            }
            mfAdapter.setSelect(true);
            presenter.initDate();
        } else {
            ToastUtil.show(mActivity, "请选择要删除的文件");
        }

    }


    /**
     * isselectall follows the toggle. On select, every Filebean is flagged and fileSelectSum is
     * set to fileSum. The adapter stays in select mode either way.
     */
    private void clickLeftBtn(boolean isChecked) {

        isselectall = isChecked;

        if (isChecked) {
            if (stringArrayListHashMap != null) {
                Iterator<Map.Entry<String, ArrayList<Filebean>>> entries = stringArrayListHashMap.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, ArrayList<Filebean>> entry = entries.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    for (int j = 0; j < stringArrayListHashMap.get(key).size(); j++) {
                        stringArrayListHashMap.get(key).get(j).setSelect(true);
                    }
                }
            }

            fileSelectSum = fileSum;
            isselectall = true;
        } else {
            clearSelection();
            isselectall = false;
        }
        isdelect = false;
        mfAdapter.setSelect(false);

    }


    /**
     * Zeros the count and clears every flag, but leaves the adapter alone, so callers refresh it
     * themselves.
     */
    public void clearSelection() {
        fileSelectSum = 0;
        if (stringArrayListHashMap != null) {
            Iterator<Map.Entry<String, ArrayList<Filebean>>> entries = stringArrayListHashMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, ArrayList<Filebean>> entry = entries.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                for (int j = 0; j < stringArrayListHashMap.get(key).size(); j++) {
                    stringArrayListHashMap.get(key).get(j).setSelect(false);
                }
            }
        }
    }

    @Override
    public void showNullFile() {
        noFileLayout.setVisibility(View.VISIBLE);
        fileLayout.setVisibility(View.GONE);
        setRightHint(true);
    }

    /**
     * Stores the map, folder list and total, then binds the adapter.
     */
    @Override
    public void showFiles(int size, ArrayList<File> fileList, HashMap<String, ArrayList<Filebean>> filesList, int totalfilesum) {
        setRightHint(false);
        fileSum = totalfilesum;
        stringArrayListHashMap = filesList;
        Log.i(TAG, "   showFiles     ");
        this.fileList = fileList;
        noFileLayout.setVisibility(View.GONE);
        fileLayout.setVisibility(View.VISIBLE);
        // fileList.get(0) is read before the null and empty check below, so callers must pass at
        // least one folder.
        suspend_tv.setText(fileList.get(0).getName());
        mfAdapter.setData(fileList);
        mfAdapter.notifyDataSetChanged();
        fileListView.setAdapter(mfAdapter);
        if (fileList != null && fileList.size() != 0) {
            int ff = fileList.size();
            // For each folder a message with what 29 and the index is sent. Files whose names
            // contain "png" are pre-loaded into BitmapCache, and any other file only sets media to
            // "video".
            for (int j = 0; j < ff; j++) {
                //对每一个文件夹
                mHandler.sendMessage(mHandler.obtainMessage(29, j, 0, null));
                File[] fileArray = fileList.get(j).listFiles();
                if (fileArray != null && fileArray.length != 0) {
                    int len = fileArray.length;
                    for (int i = 0; i < len; i++) {
                        Log.i(TAG, "   fileArray  " + fileArray[i].getName());
                        if (fileArray[i].getName().contains("png")) {
                            media = "image";
                            BitmapCache.getInstance().getBitmap(fileArray[i].getAbsolutePath(), media, "");
                        } else {
                            media = "video";
                        }
                    }
                }
            }
            // what 30 refreshes the adapter once all folders are walked; what 98 follows after 2
            // seconds.
            mHandler.sendMessage(mHandler.obtainMessage(30));
        }
        mHandler.sendMessageDelayed(mHandler.obtainMessage(98), 2000);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Only what 30 acts; other
     * values fall through, and returning false lets Handler.handleMessage run too.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30:
                    mfAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view changes below are made
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlbumEvent event) {
        switch (event.getEventTag()) {
            // REFRESH_ALBUM reloads the album. UPDATE_MENU_TEXT syncs the select-all toggle, which
            // is checked and red when the event reports isSelectAll false.
            case AlbumEvent.REFRESH_ALBUM: {
                presenter.initDate();
            }
            break;
            case AlbumEvent.UPDATE_MENU_TEXT: {
                Log.i(TAG, "   UPDATE_MENU_TEXT    " + event.isSelectAll());
                isselectall = !event.isSelectAll();
                tv_message.setChecked(isselectall);
                if (event.isSelectAll()) {
                    tv_message.setTextColor(Color.BLACK);
                } else {
                    tv_message.setTextColor(Color.RED);
                }
            }
            break;
        }
    }
}
