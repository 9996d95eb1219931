/*
 * Checks the text DateTimeUtil gives for day counts under each calculation type, the single
 * countdown-day form, and a plain day difference. Dates come from day(n), and the last test moves
 * the default time zone across a daylight-saving start, restoring it afterwards.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.day;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zallalio.countdown.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dayCountByCalculationType() {
        // With type 1, the elapsed days are counted. One day is singular, 0 reads "0 day", and 400
        // days reads "400 days".
        assertEquals("1 day", DateTimeUtil.calDayCount(context, day(0), day(-1), 0, 1));
        assertEquals("0 day", DateTimeUtil.calDayCount(context, day(0), day(0), 0, 1));
        assertEquals("400 days", DateTimeUtil.calDayCount(context, day(0), day(-400), 0, 1));
        // Type 2 gives D-n before the date, D-0 on it and D+n after it.
        assertEquals("D-7", DateTimeUtil.calDayCount(context, day(0), day(7), 0, 2));
        assertEquals("D-0", DateTimeUtil.calDayCount(context, day(0), day(0), 0, 2));
        assertEquals("D+4", DateTimeUtil.calDayCount(context, day(0), day(-4), 0, 2));
        // Type 3 counts whole years: under one year is "This year", 400 days is "1 year", and 1100
        // days is "3 years".
        assertEquals("This year", DateTimeUtil.calDayCount(context, day(0), day(-100), 0, 3));
        assertEquals("1 year", DateTimeUtil.calDayCount(context, day(0), day(-400), 0, 3));
        assertEquals("3 years", DateTimeUtil.calDayCount(context, day(0), day(-1100), 0, 3));
        // Category 4 switches the annual wording to ages, where under a year reads "Date of
        // birth".
        assertEquals("Date of birth", DateTimeUtil.calDayCount(context, day(0), day(-100), 4, 3));
        assertEquals("4 years old", DateTimeUtil.calDayCount(context, day(0), day(-1100), 4, 3));
        // An unparsable date yields an empty string, not an exception.
        assertEquals("", DateTimeUtil.calDayCount(context, day(0), "not a date", 0, 1));
    }

    @Test
    public void singleCountdownDayAgainstAGivenDay() {
        // A target three days after the given day is D-3. A target already passed is D+.
        assertEquals("D-3", DateTimeUtil.calSingleCountdownDay("2030-01-04", "2030-01-01"));
        assertEquals("D-0", DateTimeUtil.calSingleCountdownDay("2030-01-01", "2030-01-01"));
        assertEquals("D+2", DateTimeUtil.calSingleCountdownDay("2030-01-01", "2030-01-03"));
        // January has 31 days, so 2030-01-01 to 2030-02-01 gives 31.
        assertEquals(31, DateTimeUtil.calculateDayDifference("2030-01-01", "2030-02-01"));
    }

    @Test
    public void wholeDaysAcrossASpringForward() {
        TimeZone zone = TimeZone.getDefault();
        try {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, 2);
            // Raw offset 0, with daylight time starting at 02:00 two days from now (day-of-week 0
            // means that exact date) and ending six months later. Days 0 to 7 then span only 167
            // hours, and 167 / 24 in whole numbers is 6. The expected D-7 therefore needs whole
            // calendar days.
            TimeZone.setDefault(new SimpleTimeZone(0, "DST", start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 7200000,
                    (start.get(Calendar.MONTH) + 6) % 12, 1, 0, 7200000));
            assertEquals("D-7", DateTimeUtil.calDayCount(context, day(0), day(7), 0, 2));
            assertEquals("D-7", DateTimeUtil.calSingleCountdownDay(day(7), day(0)));
        } finally {
            // Restores the zone so later tests see the usual default.
            TimeZone.setDefault(zone);
        }
    }
}
