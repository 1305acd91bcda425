/*
 * Plain holder; each entry joins a binding's identityId and userId with the user's nick name,
 * mobile number and encrypted headUrl.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * The accounts a device is shared with, built from /uc/listBindingByDev and completed with the
 * users' nick names and avatars.
 */
public class ShareListBean {

    public List<DataBean> data;

    public static class DataBean {

        public String identityId;
        public String nickName;
        /**
         * The avatar URL, AES-encrypted.
         */
        public String headUrl;
        public String mobile;
        public String userId;
    }
}
