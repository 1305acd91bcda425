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
     * The files are grouped by a String key, and wh and state are handed back to the caller as
     * they are.
     */
    void showFiles(int wh, ArrayList<File> videoFiles, HashMap<String, ArrayList<Filebean>> groups, int state);
}
