/*
 * Application class that keeps a static reference to itself, builds the app's ObjectBox BoxStore
 * once, and applies the saved language to the base context.
 */
package com.zallalio.countdown.activity;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.zallalio.countdown.entity.MyObjectBox;
import com.zallalio.countdown.storage.SharedPreferencesStorage;
import com.zallalio.countdown.util.LocaleManager;

import io.objectbox.BoxStore;

/// Use for data base
public class App extends Application {

    private static App mApp;
    private BoxStore boxStore;


    public void onCreate() {
        super.onCreate();
        mApp=this;
        boxStore = MyObjectBox.builder().androidContext(App.this).build();
    }

    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
        // attachBaseContext runs before onCreate. A stored value of 0 selects English and 1
        // selects Chinese, while any other value leaves the locale unchanged.
        int language=SharedPreferencesStorage.getIntValue(context,SharedPreferencesStorage.LANGUAGE);

        switch (language)
        {
            case 0:
                LocaleManager.changeLocale(context, "en");
                break;
            case 1:
                LocaleManager.changeLocale(context, "zh");
                break;
            default:
                break;
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static App getApp() {
        return mApp;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}
