package com.zallalio.countdown;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.entity.Event;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Test helpers: events put straight into the app's store, dates relative to today, and the texts
 * a view shows.
 */
public class TestData {

    public static Event put(String name, int category, int type, String date, String bg, String createDate) {
        Event event = new Event(0, category, name, type, date, -1, false, bg, createDate);
        ((App) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(Event.class).put(event);
        return event;
    }

    /** Today plus offset days, as yyyy-MM-dd. */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * FileProvider keeps each authority's paths for the process, while every test gets a new data
     * directory: a share test starts from an empty cache, as a fresh process does.
     */
    public static void forgetFileProviderPaths() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The next activity the app starts, waiting up to 5 s for one started from a background thread;
     * null when none is.
     */
    public static Intent waitForStartedActivity() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown by view and its visible children. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
