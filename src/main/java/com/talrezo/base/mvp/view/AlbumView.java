package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.Filebean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Callbacks for the local album.
 */
public interface AlbumView extends BaseMvpView {


    void showNullFile();

    /**
     * The files are grouped by the path of their day folder.
     */
    void showFiles(int fileCount, ArrayList<File> folders, HashMap<String, ArrayList<Filebean>> filesByFolder, int totalFileCount);
}
