/*
 * Robolectric tests of MainActivity beyond its list. They cover the drawer's share and rate
 * entries, the rate prompt driven by a launch count in SharedPreferencesStorage, and the info
 * dialog built from launch intent extras. They also cover the new-app dialog built from stored
 * JSON, the double Back to exit, and the locale App applies in attachBaseContext from the stored
 * language. Each test starts the activity through the start helper and reads the dialog
 * Robolectric recorded last.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.idle;
import static com.zallalio.countdown.TestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.storage.SharedPreferencesStorage;
import com.zallalio.countdown.util.DateTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The main screen's drawer, launch prompts and Back, and the language chosen at app start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is made, so the After method can put the default locale back
     * after the language test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Builds and resumes MainActivity with the given intent, where null means a plain launch. It
     * then drains the looper so prompts shown on start are already up.
     */
    private static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    @Test
    public void drawerSharesTheFeatureImageAndRateViewsTheStore() throws Exception {
        TestData.forgetFileProviderPaths();
        MainActivity main = start(null);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Share wraps an ACTION_SEND in a chooser. Its stream is a FileProvider content URI for an
        // image first written to images/image.jpg in the cache directory, which is checked below
        // as non-empty.
        Intent chooser = TestData.waitForStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.zallalio.countdown.fileprovider/shared_images/image.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(main.getCacheDir(), "images/image.jpg").length() > 0);

        // Rate opens the store page given by the googleplay_app_link string.
        drawer.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(main.getString(R.string.googleplay_app_link), rate.getDataString());
    }

    @Test
    public void rateDialogFromTheThirdLaunchUntilRated() {
        // Each start adds one to RATE_COUNT, so after two starts it is 2 and no prompt shows.
        start(null);
        start(null);
        assertEquals(2, SharedPreferencesStorage.getIntValue(app, "RATE_COUNT"));
        assertNull(ShadowDialog.getLatestDialog());

        // The third start brings the count to 3 and the prompt appears; No resets the count to 0.
        start(null);
        MaterialDialog rateDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        rateDialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(0, SharedPreferencesStorage.getIntValue(app, "RATE_COUNT"));

        // With 5 stored, the next start reaches 6 and the prompt shows again. Yes records IS_RATE,
        // opens the market page and dismisses the prompt.
        SharedPreferencesStorage.setIntValue(app, "RATE_COUNT", 5);
        MainActivity main = start(null);
        rateDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(rateDialog.isShowing());
        rateDialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(SharedPreferencesStorage.getBooleanValue(app, "IS_RATE"));
        assertEquals("market://details?id=com.zallalio.countdown", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rateDialog.isShowing());
    }

    @Test
    public void infoDialogShowsTheLaunchNotification() {
        // A NOTIFICATION launch shows its TITLE and MESSAGE in a one-button dialog. The image and
        // cancel button are hidden, and the button only dismisses the dialog.
        Intent launch = new Intent().putExtra("TYPE", "NOTIFICATION").putExtra("TITLE", "Holiday sale").putExtra("MESSAGE", "Themes are free today");
        start(launch);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.List.of("Holiday sale", "Themes are free today", "OK")));
        assertEquals(View.GONE, dialog.findViewById(R.id.notification_img).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        dialog.findViewById(R.id.notification_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newAppDialogFromStoredDataIsClearedByEitherButton() {
        // JSON without a title shows no dialog and is left stored as it was.
        SharedPreferencesStorage.setStringValue(app, "NEW_APP_DATA", "{\"message\":\"no title\"}");
        start(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("{\"message\":\"no title\"}", SharedPreferencesStorage.getStringValue(app, "NEW_APP_DATA"));

        // With a title, message and link, the dialog offers Download and Later. Download opens the
        // link, and both buttons clear the stored data to an empty string.
        String data = "{\"title\":\"Diary\",\"message\":\"Our new app\",\"link\":\"https://apps.example/diary\"}";
        SharedPreferencesStorage.setStringValue(app, "NEW_APP_DATA", data);
        MainActivity main = start(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.List.of("Diary", "Our new app", "Download", "Later")));
        dialog.findViewById(R.id.notification_btn).performClick();
        assertEquals("https://apps.example/diary", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("", SharedPreferencesStorage.getStringValue(app, "NEW_APP_DATA"));

        SharedPreferencesStorage.setStringValue(app, "NEW_APP_DATA", data);
        main = start(null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel_btn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("", SharedPreferencesStorage.getStringValue(app, "NEW_APP_DATA"));
    }

    @Test
    public void storedLanguageSetsTheAppLocaleAtStart() throws Exception {
        // attachBaseContext is protected, so reflection calls it on a fresh App with the running
        // app's base context. The test expects the running app's configuration and DateTimeUtil's
        // weekday names to follow the stored language.
        Method attach = App.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);

        // Language 1 maps to simplified Chinese and 0 to English, which changes the weekday shown
        // after a date.
        SharedPreferencesStorage.setIntValue(app, "LANGUAGE", 1);
        attach.invoke(new App(), ((App) app).getBaseContext());
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals("2030-01-01 (周二)", DateTimeUtil.convertToContainWeekday("2030-01-01"));

        SharedPreferencesStorage.setIntValue(app, "LANGUAGE", 0);
        attach.invoke(new App(), ((App) app).getBaseContext());
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals("2030-01-01 (Tue)", DateTimeUtil.convertToContainWeekday("2030-01-01"));
    }

    /**
     * Two presses in a row: the first only shows the toast, and the second finishes the activity.
     */
    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity main = start(null);
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
