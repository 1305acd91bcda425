/*
 * Holder of the network reply: the interface in use, the supported and settable lists, and one
 * object each for Ethernet, Wi-Fi and 4G with its addresses, DNS and MAC. Each level is
 * Serializable, and method and error come from SettingBaseBean.
 */
package com.talrezo.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ifconfig_get_inet: the interface in use ("eth", "wifi" or "4G"), the ones the device
 * has and can be switched to, and the settings of each.
 */
public class SettingGetNetBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /**
         * Tells which of eth, wifi or _4G describes the link in use.
         */
        public String iface;
        public List<String> ifaceSupport;
        public List<String> ifaceSettable;
        public EthBean eth;
        public WifiInfoBean wifi;
        /**
         * 4G is no legal Java name, so both annotations map that key onto _4G for Gson and
         * fastjson.
         */
        @SerializedName("4G")
        @JSONField(name = "4G")
        public FourGBean _4G;

        public static class EthBean implements Serializable {

            public String name;
            public String addr;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
            public boolean bDHCP;
            public boolean bAutoAdapt;
            public boolean bSmartOnline;
            public boolean bEnableOnline;
            public boolean bIPLock;
        }

        /**
         * Holds the same address fields as EthBean plus ssid and passwd, but none of the DHCP or
         * online flags.
         */
        public static class WifiInfoBean implements Serializable {

            public String ssid;
            public String passwd;
            public String name;
            public String addr;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
        }

        /**
         * This is a separate type from SettingDevHwInfoBean's FourGBean; this one adds mode,
         * signal quality and address fields.
         */
        public static class FourGBean implements Serializable {

            public String iccid;
            public String mode;
            /**
             * Signal quality.
             */
            public int quality;
            public String name;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
        }
    }
}
