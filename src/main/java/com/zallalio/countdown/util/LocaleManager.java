/*
 * Applies an app language: language_code sets the JVM default locale, while the resource
 * configuration comes from the stored LANGUAGE integer. A stored 0, or no stored value, selects
 * English, and 1 selects Simplified Chinese. Any other value leaves the new configuration's locale
 * unset. The result is applied to the given context's resources, so strings loaded from it after
 * the call use that locale.
 */
package com.zallalio.countdown.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.zallalio.countdown.storage.SharedPreferencesStorage;

import java.util.Locale;

public class LocaleManager {
    public static void changeLocale(Context context, String language_code) {
        Locale locale = new Locale(language_code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        int language = SharedPreferencesStorage.getIntValue(context, SharedPreferencesStorage.LANGUAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            switch (language) {
                case 0:
                    // The configuration is built from nothing, so only the locale chosen here is
                    // set.
                    configuration.setLocale(Locale.ENGLISH);
                    break;
                case 1:
                    configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                    break;
            }

        } else {
            switch (language) {
                case 0:
                    configuration.locale = Locale.ENGLISH;
                    break;
                case 1:
                    configuration.locale = Locale.SIMPLIFIED_CHINESE;
                    break;
            }
        }
        // This affects only the resources of the context passed in.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
