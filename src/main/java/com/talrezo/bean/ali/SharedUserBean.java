/*
 * Plain holder; each entry has an account's identityId, nickName and avatarUrl.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * The accounts a device is shared with, as the IoT account API lists them.
 */
public class SharedUserBean {

    public List<DataBean> data;

    public static class DataBean {

        public String identityId;
        public String nickName;
        public String avatarUrl;
    }
}
