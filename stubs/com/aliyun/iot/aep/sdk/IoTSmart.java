package com.aliyun.iot.aep.sdk;

import android.app.Application;

import java.util.Locale;

/**
 * Stand-in for the Aliyun IoT app SDK's entry class. init only keeps the application: the other
 * stand-ins (API client, sign-in, credentials, channel) need no start-up. The selected country is
 * the device locale's (China when the locale names none).
 */
public class IoTSmart {
    private static volatile Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Country getCountry() {
        Country country = new Country();
        String iso = Locale.getDefault().getCountry();
        country.isoCode = iso == null || iso.isEmpty() ? "CN" : iso;
        return country;
    }

    public static class Country {
        public String isoCode;
    }
}
