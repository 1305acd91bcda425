package com.talrezo.netlib;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "    com.talrezo.netlib";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String AppType = "enxun";

    public static final String API_HOST = "api";
    public static final String HOST_IP = "203.0.113.10";
    public static final String TMS_HOST_IP = "203.0.113.20";
    public static final String API_VERSION = "3";
    public static final String SIMPLE_NAME = "wecsee";
}
