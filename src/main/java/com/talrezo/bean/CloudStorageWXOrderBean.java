/*
 * Holds a response code, a message and a body of five parameter strings plus a numeric timestamp,
 * each level printable through toString.
 */
package com.talrezo.bean;

import java.io.Serializable;

public class CloudStorageWXOrderBean implements Serializable {

    public int code;
    public String message;
    public Body body;

    @Override
    public String toString() {
        return "CloudStorageWXOrderBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
    }

    public static class Body implements Serializable {

        /**
         * Named with a capital P because package is a Java keyword; under Gson's default
         * case-sensitive naming this field matches only a JSON key spelled Package.
         */
        public String Package;
        public String sign;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public long timestamp;

        @Override
        public String toString() {
            return "Body{" +
                    "Package='" + Package + '\'' +
                    ", sign='" + sign + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}
