/*
 * Robolectric tests that store events through TestData.put, start MainActivity and read the
 * laid-out RecyclerView rows. They check row order, the date, countdown and day-count texts, and
 * when the background image is shown. They also check the category icon, the empty view, and that
 * the retry button reloads rows stored after the screen opened.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.day;
import static com.zallalio.countdown.TestData.idle;
import static com.zallalio.countdown.TestData.put;
import static com.zallalio.countdown.TestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.databinding.EventListRowBinding;
import com.zallalio.countdown.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    @Test
    public void listShowsStoredEventsNewestFirstAndRetryReloads() {
        // Calculation type 1 with a date ten days back is expected to read "10 days", while type 2
        // five days ahead reads "D-5". The rows are ordered by the last argument, largest first,
        // so day(-1) comes before day(-20).
        put("Paris trip", 6, 1, day(-10), "event_bg_2", day(-20));
        put("Final exam", 5, 2, day(5), "", day(-1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-looper work so the list is filled before rows are looked up.
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);

        View newest = list.getLayoutManager().findViewByPosition(0);
        List<String> newestTexts = texts(newest);
        assertTrue(newestTexts.contains("Final exam"));
        assertTrue(newestTexts.contains(DateTimeUtil.convertToContainWeekday(day(5))));
        assertTrue(newestTexts.contains("D-5"));
        View older = list.getLayoutManager().findViewByPosition(1);
        assertTrue(texts(older).contains("Paris trip"));
        assertTrue(texts(older).contains("10 days"));
        EventListRowBinding newestRow = DataBindingUtil.getBinding(newest);
        EventListRowBinding olderRow = DataBindingUtil.getBinding(older);
        // An empty background name leaves the image hidden, while a named one shows it.
        assertEquals(View.GONE, newestRow.eventBg.getVisibility());
        assertEquals(View.VISIBLE, olderRow.eventBg.getVisibility());
        assertNotNull(olderRow.icCategory.getDrawable());
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());

        // This event is stored after the screen loaded, so it appears only once retry reloads. Its
        // last argument day(0) is the largest, which puts it at position 0.
        put("Dentist", 0, 2, day(2), "", day(0));
        main.findViewById(R.id.retry_btn).performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list.getLayoutManager().findViewByPosition(0)).contains("Dentist"));
    }

    @Test
    public void listShowsAnEventStoredWithoutBackground() {
        // A null background name is expected to hide the image just as an empty one does.
        put("Moved in", 6, 1, day(-3), null, day(-3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(row).contains("Moved in"));
        assertEquals(View.GONE, ((EventListRowBinding) DataBindingUtil.getBinding(row)).eventBg.getVisibility());
    }
}
