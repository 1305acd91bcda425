/*
 * Strips the extension from a file name.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import java.util.List;

public class AlbumModel {
    Context context;

    public AlbumModel(Context context) {
        this.context = context;
    }

    /**
     * 从一个路径筛选名字，下载的名字带后缀
     *
     * @param userFace
     * @return
     */
    public String getFileNameNoEx(String userFace) {
        String filename = userFace;
        if (filename != null && filename.length() > 0) {
            // The last dot wins: "a.b.jpg" gives "a.b", ".hidden" gives "", and a name with no dot
            // is returned unchanged.
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }




    public List initAlbumData() {
        List albumItems = null;
        return albumItems;
    }

}
