/*
 * Makes the app's resources resolve in a chosen locale instead of the device's. Both public
 * methods turn the tag into a Locale and compare it with the configuration's first locale. Only
 * when these differ do they write the locale back through setLocale, which picks the call that
 * suits the API level. attachBaseContext returns a new configuration context, while applyLanguage
 * rewrites the resources of the given context and of the application context in place.
 */
package com.talrezo.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Makes the app show its texts in a chosen language instead of the phone's. The language is a tag
 * such as "zh", "en" or "zh-CN" ("zh_CN" works too); empty leaves the phone's language.
 */
public class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * A context whose resources use the language; an activity wraps its base context with it in
     * attachBaseContext.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Locale locale = toLocale(language);
        // A copy, so the context's own configuration stays as it was; only the new context gets
        // the edited copy.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        // The language already matches, so the same context is returned and no extra context is
        // created.
        if (sameLanguage(locale, primaryLocale(config))) {
            return context;
        }
        setLocale(config, locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Switches the resources of an existing context (and of the application) to the language;
     * texts already on screen change when they are set again.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = toLocale(language);
        // Each context's Resources is checked on its own. When the application context shares the
        // same Resources, the second pass sees the language already set and skips it.
        for (Context c : new Context[]{context, context.getApplicationContext()}) {
            if (c == null) {
                continue;
            }
            Resources resources = c.getResources();
            Configuration config = resources.getConfiguration();
            if (sameLanguage(locale, primaryLocale(config))) {
                continue;
            }
            // This also changes the process-wide default locale, which every later
            // Locale.getDefault() call sees.
            Locale.setDefault(locale);
            setLocale(config, locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    private static void setLocale(Configuration config, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static Locale primaryLocale(Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty list gives null, which sameLanguage treats as a mismatch, so the locale
            // then gets set.
            return config.getLocales().isEmpty() ? null : config.getLocales().get(0);
        }
        return config.locale;
    }

    /**
     * "zh" matches zh-CN and zh-TW; "zh-CN" matches only zh-CN.
     */
    private static boolean sameLanguage(Locale wanted, Locale current) {
        if (current == null || !wanted.getLanguage().equals(current.getLanguage())) {
            return false;
        }
        return wanted.getCountry().isEmpty() || wanted.getCountry().equals(current.getCountry());
    }

    private static Locale toLocale(String language) {
        // forLanguageTag reads only hyphenated tags, so underscores are replaced first. For
        // example, "zh_CN" becomes "zh-CN", which gives language zh and country CN.
        return Locale.forLanguageTag(language.replace('_', '-'));
    }
}
