/*
 * The reply that lists a SIM card's services, with their state and data use.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * The services of a 4G SIM card.
 */
public class CardInfoBean {

    public DataBean data;

    public static class DataBean {

        public List<ServiceInfosBean> serviceInfos;

        public static class ServiceInfosBean {

            /**
             * serviceName is display text; serviceType is the one to branch on.
             */
            public String serviceName;
            /**
             * "CLIENT_MONTH_MEAL", "CLIENT_LONG_PERIOD_MEAL", ...
             */
            public String serviceType;
            /**
             * "ACTIVE", "TOBE_ACTIVE" or "INVALID".
             */
            public String serviceStatus;
            /**
             * The start, end and creation times come as strings, not as numbers.
             */
            public String serviceStartTime;
            public String serviceEndTime;
            public String serviceCreateTime;
            /**
             * Data in KB.
             */
            public long total;
            /**
             * In the same KB as total; total 1048576 with used 524288 leaves 524288 KB, which is
             * 512 MB.
             */
            public long used;
        }
    }
}
