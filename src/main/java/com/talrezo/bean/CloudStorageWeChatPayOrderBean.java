/*
 * Holds a response code, a message and a body whose six fields are all strings, including the
 * timestamp, with toString output for each level.
 */
package com.talrezo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloudStorageWeChatPayOrderBean implements Serializable {

    public int code;
    public String message;
    /**
     * Null when the response has no body key, and toString then prints body='null'.
     */
    public BodyBean body;

    @Override
    public String toString() {
        return "CloudStoragePayOrderBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    public static class BodyBean implements Serializable {

        @Override
        public String toString() {
            return "BodyBean{" +
                    "package='" + packageName + '\'' +
                    ", sign='" + sign + '\'' +
                    ", partnerid=" + partnerid +
                    ", prepayid='" + prepayid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }

        /**
         * package is a reserved word in Java, so the field is named packageName and SerializedName
         * makes Gson read and write it under the JSON key package.
         */
        @SerializedName("package")
        public String packageName;
        public String sign;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;

    }
}
