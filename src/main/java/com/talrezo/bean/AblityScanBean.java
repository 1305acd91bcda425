/*
 * The ptz_ability_get reply, laid out as the fields of the shared base reply plus this result.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ptz_ability_get: pan-tilt, auto focus and the scan modes.
 */
public class AblityScanBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /**
         * Serializable, so the result can be passed between screens.
         */
        public boolean bPtzSupport;
        public boolean bAFSupport;
        /**
         * The names of the scan modes; an empty list means no scan mode.
         */
        public List<String> scan;
    }
}
