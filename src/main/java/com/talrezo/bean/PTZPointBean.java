/*
 * Nested holders mirror the reply: result, then patrolsList, each patrol with its preset list.
 * Every level is Serializable, and method and error come from SettingBaseBean.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the PTZ patrol query: the patrols, each running or not, with its preset points.
 */
public class PTZPointBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public List<PatrolsListBean> patrolsList;

        public static class PatrolsListBean implements Serializable {

            public boolean bStart;
            /**
             * Kept in the order the reply gives; nothing here sorts the presets.
             */
            public List<PresetBean> preset;

            public static class PresetBean implements Serializable {

                public int presetno;
                public String name;
                public int staySeconds;
            }
        }
    }
}
