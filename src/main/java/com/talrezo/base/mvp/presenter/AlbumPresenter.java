/*
 * Scans the album folder for subfolders named as dates and builds a sorted map of their files,
 * then tells the view either that there are no files or which folders and files to show. initDate
 * resets and refills the static fileMap and fileSum on each call, so every instance shares the
 * latest scan. Folders are listed newest date first, and the files inside each folder are sorted
 * by modification time, newest first. Each file becomes a Filebean that starts unselected and is
 * marked as video when its name contains "mp4".
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AlbumModel;
import com.talrezo.base.mvp.view.AlbumView;
import com.talrezo.bean.Filebean;
import com.talrezo.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class AlbumPresenter extends BaseMvpPresenter<AlbumView> {


    /**
     * Created here but not used by the methods in this class.
     */
    private AlbumModel albumModel;


    public AlbumPresenter(Context baseActivity) {
        albumModel = new AlbumModel(baseActivity);
    }


    /**
     * Keyed by each date folder's absolute path; the value lists that folder's files sorted newest
     * first.
     */
    public static HashMap<String, ArrayList<Filebean>> fileMap;
    /**
     * Holds only date folders that had at least one entry, newest date first.
     */
    private ArrayList<File> folderList;
    private boolean noFile = true; // 有无文件标识
    /**
     * Counts the entries of all non-empty date folders from the latest scan.
     */
    public static int fileSum; // 中间量记录总历史文件数量
    public static int fileSelectSum; // 中间量历史选中数量
    /**
     * 按文件夹名称排序
     */
    static Comparator<File> comparator = new Comparator<File>() {

        // Nulls sort before non-nulls, and two directories compare by name ignoring case. Any
        // other pair counts as equal, so date-named folders end up in ascending date order.
        public int compare(File f1, File f2) {

            if (f1 != null && f2 != null) {
                if (f1.isDirectory() && f2.isDirectory()) {
                    return f1.getName().compareToIgnoreCase(f2.getName());
                }

            } else {
                return f1 == null ? -1 : 1;
            }
            return 0;
        }
    };


    static Comparator<File> fileTimeComparator = new Comparator<File>() {

        public int compare(File f1, File f2) {

            // Sorts newest first: a file modified at 2000 ms against one at 1000 ms gives i = 1000
            // > 0, which returns -1, so the newer file comes first.
            long file1 = f1.lastModified();
            long file2 = f2.lastModified();
            long i = file1 - file2;
            if (i > 0?true:false) {// 按修改时间降序排序
                return -1;
            }
            if (i == 0) {
                return 0;
            }
            return 1;
        }
    };
    /**
     * 初始化当前文件夹下文件
     */
    public void initDate() {
        // A fresh map and list on each call replace the results of the previous scan.
        fileMap = new HashMap<String, ArrayList<Filebean>>();
        folderList = new ArrayList<File>();
        final AlbumView albumView = getMvpView();
        try {
            fileSum = 0;
            noFile = true;
            File sdFile = new File(AppUtils.getAlbumMainPath());
            if (sdFile.exists()) {
                File[] files = sdFile.listFiles();
                // listFiles can return null, so the array is only sorted when it is present.
                if (files != null) {
                    Arrays.sort(files, comparator); // 排序
                }
                if (files != null && files.length != 0) {

                    for (int i = 0; i < files.length; i++) {
                        // Only folders whose whole name is four digits, dash, two digits, dash,
                        // two digits are read; other files and folders are ignored.
                        if (files[i].isDirectory() && files[i].getName() // 仅处理按日期命名的文件夹
                                .matches("\\d{4}-\\d{2}-\\d{2}")) {

                            ArrayList<Filebean> list = new ArrayList<Filebean>();
                            File[] file2 = files[i].listFiles();
                            if (file2 != null && file2.length != 0) {
                                // Inserting at index 0 reverses the ascending name order, so the
                                // newest date folder comes first; a day left empty is not listed.
                                folderList.add(0, files[i]);
                                // Counts every entry in the folder, including any subfolders, not
                                // only the pictures and videos.
                                fileSum +=files[i].list().length;
                            }
                            // A folder that cannot be listed gets no map entry, while an empty one
                            // still gets an empty list in the map.
                            if (file2 == null) {
                                continue;
                            }
                            Arrays.sort(file2, fileTimeComparator);// 排序
                            for (int j = 0; j < file2.length; j++) {
                                Filebean filebean = new Filebean();
                                filebean.setFilename(file2[j].getName());
                                filebean.setSelect(false);
                                Log.e("albumLogDATAFILE",file2[j].getName());
                                // The check is a substring match on the whole name, not an
                                // extension test.
                                if (file2[j].getName().contains("mp4")) {
                                    filebean.setVideo(true);
                                } else {
                                    filebean.setVideo(false);
                                }

                                filebean.setFilepath(file2[j].getAbsolutePath());
                                list.add(filebean);
                            }
                            Log.e("albumLogDATAALBUM","   list   "+list.toString());
                            fileMap.put(files[i].getAbsolutePath(), list);
                        }

                    }

                    // 判断有无文件决定显示图片
                    if (folderList.size() == 0) {
                        noFile = true;
                    } else {
                        noFile = true;
                        for (File temp : folderList) {
                            if (temp.isFile()) {
                                noFile = false;
                                break;
                            } else if (temp.isDirectory()) {
                                File[] tempFiles = temp.listFiles();
                                if (tempFiles == null || tempFiles.length == 0)
                                    continue;
                                else {
                                    noFile = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // noFile stays true when the album path is missing, empty or has no non-empty date
            // folders.
            if (noFile) { // 此处作为当前文件夹下无文件夹判定依据
                albumView.showNullFile();
            } else {
                // fileSum is passed both as the first and as the last argument.
                albumView.showFiles(fileSum, folderList, fileMap, fileSum);
            }

        } catch (Exception e) {
            // Any exception during the scan is only printed, and the view receives neither
            // showNullFile nor showFiles.
            e.printStackTrace();
        }
    }

    public void deleteSelectedImage(final HashMap<String, ArrayList<Filebean>> fileMap) {

    }
}
