/*
 * Opens the detail screen for one seeded event per case and reads the header card and list rows by
 * position. The dates are checked through convertToContainWeekday. It covers elapsed-day
 * milestones, a null background, a countdown listed back to the creation day, yearly and age rows,
 * and the share action. Every test reaches the screen through open, which passes the event id as
 * an int extra.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.day;
import static com.zallalio.countdown.TestData.idle;
import static com.zallalio.countdown.TestData.put;
import static com.zallalio.countdown.TestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.activity.EventDetailActivity;
import com.zallalio.countdown.databinding.ActivityEventDetailBinding;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    private static EventDetailActivity open(Event event) {
        // The screen reads an int extra, so the long id is narrowed to int.
        Intent intent = new Intent().putExtra("EVENT_ID", (int) event.getId());
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static List<String> row(EventDetailActivity detail, int position) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Returns the row's texts in a form the tests compare as ordered lists.
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    private static List<String> header(EventDetailActivity detail) {
        return texts(detail.findViewById(R.id.content_card_view));
    }

    @Test
    public void dayCountMilestonesCountFromTheEventDate() {
        // The event is 15 days past with type 1. Milestone N falls N-1 days after the event date:
        // 1 day at day -15, 10 days at day -6 (-15 + 9), and 50 days at day 34 (-15 + 49). A
        // "Today" row sits between them in date order.
        EventDetailActivity detail = open(put("Together", 2, 1, day(-15), "", day(0)));
        assertTrue(header(detail).containsAll(Arrays.asList("Together", DateTimeUtil.convertToContainWeekday(day(-15)), "15 days")));
        // The hours-minutes-seconds countdown is hidden for elapsed-day events.
        assertEquals(View.GONE, detail.countdownTimeText.getVisibility());
        assertEquals(Arrays.asList("1 day", DateTimeUtil.convertToContainWeekday(day(-15))), row(detail, 0));
        assertEquals(Arrays.asList("10 days", DateTimeUtil.convertToContainWeekday(day(-6))), row(detail, 1));
        assertEquals(Arrays.asList("Today", DateTimeUtil.convertToContainWeekday(day(0))), row(detail, 2));
        assertEquals(Arrays.asList("50 days", DateTimeUtil.convertToContainWeekday(day(34))), row(detail, 3));
    }

    @Test
    public void detailShowsAnEventStoredWithoutBackground() {
        // A null background must hide the image instead of failing, and the header still shows "3
        // days".
        EventDetailActivity detail = open(put("Moved in", 6, 1, day(-3), null, day(-3)));
        assertTrue(header(detail).containsAll(Arrays.asList("Moved in", "3 days")));
        assertEquals(View.GONE, ((ActivityEventDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.content_card_view))).eventBgImg.getVisibility());
    }

    @Test
    public void dayLeftListsEachDayBackToCreationAndCountsDown() {
        // The event is 3 days ahead and was created 2 days ago. The rows run from today back to
        // creation: D-3, D-4, D-5, three rows in all.
        EventDetailActivity detail = open(put("Exam", 5, 2, day(3), "event_bg_1", day(-2)));
        assertTrue(header(detail).contains("D-3"));
        assertEquals(Arrays.asList("D-3", DateTimeUtil.convertToContainWeekday(day(0))), row(detail, 0));
        assertEquals(Arrays.asList("D-4", DateTimeUtil.convertToContainWeekday(day(-1))), row(detail, 1));
        assertEquals(Arrays.asList("D-5", DateTimeUtil.convertToContainWeekday(day(-2))), row(detail, 2));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.countdownTimeText.getVisibility());
        // The live countdown shows, in the form "N hours  N minutes  N seconds", with two spaces
        // between parts.
        assertTrue(detail.countdownTimeText.getText().toString().matches("\\d+ hours  \\d+ minutes  \\d+ seconds"));
    }

    @Test
    public void annuallyListsMilestonesWithThisYearAndBirthdaysListAges() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The wedding date is two years back. Row 0 is the date itself, under the event's name.
        // Then come "1 year", this year's date as "This year (2 years)", and a "3 years" row for
        // next year.
        EventDetailActivity wedding = open(put("Wedding", 0, 3, (year - 2) + "-06-01", "", day(0)));
        assertEquals("Wedding", row(wedding, 0).get(0));
        assertEquals(Arrays.asList("1 year", DateTimeUtil.convertToContainWeekday((year - 1) + "-06-01")), row(wedding, 1));
        assertEquals(Arrays.asList("This year (2 years)", DateTimeUtil.convertToContainWeekday(year + "-06-01")), row(wedding, 2));
        assertEquals("3 years", row(wedding, 3).get(0));

        // Category 4 lists ages for a person born 30 years back: 31 rows, newest first, with 30 at
        // this year's birthday and then 29.
        EventDetailActivity birthday = open(put("Ann", 4, 3, (year - 30) + "-03-10", "", day(0)));
        assertEquals(31, ((RecyclerView) birthday.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("30 years old", DateTimeUtil.convertToContainWeekday(year + "-03-10")), row(birthday, 0));
        assertEquals("29 years old", row(birthday, 1).get(0));
    }

    @Test
    public void shareSendsTheCardThroughTheFileProvider() throws Exception {
        TestData.forgetFileProviderPaths();
        EventDetailActivity detail = open(put("Exam", 5, 2, day(3), "", day(-2)));
        detail.findViewById(R.id.share_btn).performClick();
        // The chooser is started asynchronously after the card image is written, so the helper
        // waits for it.
        Intent chooser = TestData.waitForStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is offered through the app's FileProvider authority and shared_images path,
        // and the file in the cache's images folder must be non-empty.
        assertEquals("content://com.zallalio.countdown.fileprovider/shared_images/image.jpg", image.toString());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Countdown"));
        assertTrue(new File(detail.getCacheDir(), "images/image.jpg").length() > 0);
    }
}
