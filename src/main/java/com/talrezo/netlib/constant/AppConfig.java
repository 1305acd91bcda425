/*
 * Constants read from the netlib BuildConfig, so they are fixed when the build is made.
 */
package com.talrezo.netlib.constant;

import com.talrezo.netlib.BuildConfig;

/**
 * Settings that depend on the app flavour this build is for.
 */
public class AppConfig {

    /**
     * Short name of the flavour, e.g. "wecsee"; screens switch on it for flavour-specific looks.
     */
    public static final String SIMPLE_NAME = BuildConfig.SIMPLE_NAME;

    /**
     * Whether registering asks for an SMS verify code. The register screen's code row is the
     * "lineWecsee" row, so the wecsee flavour shows it.
     */
    public static boolean needVerifyCode() {
        // The comparison is exact and case-sensitive, so only the flavour named "wecsee" asks for
        // the code.
        return "wecsee".equals(SIMPLE_NAME);
    }
}
