/*
 * The server's reply with the device's current plan.
 */
package com.talrezo.bean;

/**
 * The cloud plan a device runs now (body.current, null without one).
 */
public class CloudStoragePackageBean {

    public int code;
    public BodyBean body;

    public static class BodyBean {

        public CurrentBean current;

        /**
         * The fields of the plan the device runs now.
         */
        public static class CurrentBean {

            public String iotId;
            public String orderName;
            public String specification;
            /**
             * cloudBegintime and cloudEndtime come as strings.
             */
            public String cloudBegintime;
            public String cloudEndtime;
            /**
             * Days the recordings are kept, as in the plan list.
             */
            public int lifecycle;
            public int recordType;
        }
    }
}
