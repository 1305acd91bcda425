/*
 * Holder extending SettingBaseBean; both flags are ints, e.g. bMirror 1 with bTurn 0 means
 * mirrored but not upside down.
 */
package com.talrezo.bean.ali;

import com.talrezo.bean.SettingBaseBean;

import java.io.Serializable;

/**
 * Reply of video_frame_rotation_get and _set: mirror and upside down, 1 for on.
 */
public class PictureFlipBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public int bMirror;
        public int bTurn;
    }
}
