/*
 * Static helpers that read and write typed values in the app's default SharedPreferences, plus the
 * key names used with them. A missing key comes back as "", false or 0. Each write opens its own
 * editor and commits it synchronously.
 */
package com.zallalio.countdown.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferencesStorage {

    /**
     * Key names shared by callers. A key must always be read with the same type it was written
     * with, because SharedPreferences throws ClassCastException on a type mismatch.
     */
    public static final String RECEIVED_PUSH_APP_DATA = "RECEIVED_PUSH_APP_DATA";

    public static final String NEW_APP_DATA = "NEW_APP_DATA";

    public static final String IS_FINISH_INITIAL = "IS_FINISH_INITIAL";

    public static final String IS_RATE = "IS_RATE";

    public static final String RATE_COUNT = "RATE_COUNT";

    public static final String LANGUAGE = "LANGUAGE";

    public static final int MORNING_REMINDER_INTENT_ID = 25;

    public static String getStringValue(Context context, String key) {
        String value = "";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns "" both when the key is absent and when an empty string was stored.
        value = sharedPref.getString(key, "");
        return value;
    }

    public static boolean getBooleanValue(Context context, String key) {
        boolean value = false;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as false, the same as an explicit false.
        value = sharedPref.getBoolean(key, false);
        return value;
    }

    public static int getIntValue(Context context, String key) {
        int value = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0. LocaleManager relies on this when it treats LANGUAGE 0 as
        // English.
        value = sharedPref.getInt(key, 0);
        return value;
    }

    public static void setStringValue(Context context, String key, String value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        // commit writes to disk before returning, which blocks the calling thread. Its success
        // flag is ignored.
        editor.commit();

    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        // Like every setter here, this commits immediately, so a value read right after the call
        // sees it.
        editor.commit();
    }

    public static void setIntValue(Context context, String key, int value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        // A separate editor and commit on every call, so several values written one after another
        // are saved one at a time.
        editor.commit();

    }
}
