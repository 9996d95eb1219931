/*
 * Static date helpers built on "yyyy-MM-dd" strings parsed in the default time zone. Day counts
 * subtract two midnights and round the milliseconds divided by one day. They feed countdown labels
 * such as "D-3" and "D+5", elapsed-day and year labels, and raw differences. On a parse failure
 * each helper prints the exception and returns its starting value: "", -1 or 0.
 */
package com.zallalio.countdown.util;

import android.content.Context;

import com.zallalio.countdown.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateTimeUtil {

    /**
     * Appends the weekday as an abbreviated name in the default locale, for example "... (Mon)".
     * The result is "" if the input fails to parse.
     */
    public static String convertToContainWeekday(String date) {
        String date_weekday = new String();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateDefault = simpleDateFormat.parse(date);
            SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd (E)");
            date_weekday = defaultFormat.format(dateDefault);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date_weekday;
    }

    /**
     * Today is formatted and parsed again so it becomes a midnight like the event date, and each
     * difference counts whole calendar days. Any event_type other than 1, 2 or 3 returns "".
     */
    public static String calDayCount(Context context, String title, String dateEvent, int type, int event_type) {
        String result = new String();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = Calendar.getInstance().getTime();
            String currentString = simpleDateFormat.format(currentDate);
            Date event_date = simpleDateFormat.parse(dateEvent);
            Date current_date_res = simpleDateFormat.parse(currentString);
            if (event_type == 1) {
                // Milliseconds are divided by 86,400,000 and rounded to whole days, so a day made
                // 23 or 25 hours long by a daylight saving change still counts as one.
                int diffInDays = (int) Math.round((current_date_res.getTime() - event_date.getTime()) / (1000 * 60 * 60 * 24.0));
                // Five days elapsed gives "5 " plus the plural day label. Counts of 1, 0 or below
                // use the singular label.
                if (diffInDays > 1) {
                    result = diffInDays + " " + context.getString(R.string.day);
                } else {
                    result = diffInDays + " " + context.getString(R.string.day_single);
                }
            } else if (event_type == 2) {
                // A past event gives "D+n". Today or a future date gives "D-n", so the event day
                // itself reads "D-0".
                if (event_date.before(current_date_res)) {
                    int diff_res = (int) Math.round((current_date_res.getTime() - event_date.getTime()) / (1000 * 60 * 60 * 24.0));
                    result = "D+" + diff_res;
                } else {
                    int diff_res = (int) Math.round((event_date.getTime() - current_date_res.getTime()) / (1000 * 60 * 60 * 24.0));
                    result = "D-" + diff_res;
                }
            } else if (event_type == 3) {
                // type 4: birthday
                if (type == 4) {
                    int anniversary = (int) Math.round((current_date_res.getTime() - event_date.getTime()) / (1000 * 60 * 60 * 24.0));
                    // Years are whole 365-day blocks. For a birthday, 400 days gives years 1,
                    // which becomes "2 " plus the years_old label. Fewer than 365 days gives the
                    // date_of_birth label.
                    int years = anniversary / 365;
                    if ((years + 1) == 1) {
                        result = context.getString(R.string.date_of_birth);
                    } else if ((years + 1) > 1) {
                        result = (years + 1) + " " + context.getString(R.string.years_old);
                    }
                } else {
                    int anniversary = (int) Math.round((current_date_res.getTime() - event_date.getTime()) / (1000 * 60 * 60 * 24.0));
                    // 730 days gives "2 " plus the plural label, 400 days gives the singular
                    // label, and under 365 days gives this_year.
                    int years = anniversary / 365;
                    if ((years) == 0) {
                        result = context.getString(R.string.this_year);
                    } else if ((years) == 1) {
                        result = years + " " + context.getString(R.string.year);
                    } else if ((years) > 1) {
                        result = years + " " + context.getString(R.string.years);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String calSingleCountdownDay(String eventDate, String currentDate) {
        String result = new String();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date eventDateDefault = simpleDateFormat.parse(eventDate);
            Date currentDateDefault = simpleDateFormat.parse(currentDate);
            // A future event gives a negative difference, and removing "-" turns -3 into "D-3".
            // The same day gives "D-0", and a past event gives "D+n".
            if (currentDateDefault.before(eventDateDefault)) {
                int diff_res = (int) Math.round((currentDateDefault.getTime() - eventDateDefault.getTime()) / (1000 * 60 * 60 * 24.0));
                result = "D-" + String.valueOf(diff_res).replace("-", "");
            } else {
                int diff_res = (int) Math.round((eventDateDefault.getTime() - currentDateDefault.getTime()) / (1000 * 60 * 60 * 24.0));
                if (diff_res == 0) {
                    result = "D-" + String.valueOf(diff_res).replace("-", "");
                } else {
                    result = "D+" + String.valueOf(diff_res).replace("-", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns shipDate minus orderDate in whole days, and a negative count when shipDate is
     * earlier.
     */
    public static int calculateDayDifference(String orderDate, String shipDate) {
        int result = -1;
        Date date1;
        Date date2;
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
        //Setting dates
        try {
            date1 = dates.parse(orderDate);
            date2 = dates.parse(shipDate);
            //Comparing dates
            long difference = date2.getTime() - date1.getTime();
            //Convert milliseconds to days, rounded past daylight saving changes
            result = (int) Math.round(difference / (double) TimeUnit.DAYS.toMillis(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns milliseconds from now until midnight at the start of eventDate, and a negative value
     * once that midnight has passed. The format-and-parse round trip drops the current
     * milliseconds.
     */
    public static long getDateTimeDifference(Context context, String eventDate) {
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long difference = 0;
        try {
            Date currentDate = Calendar.getInstance().getTime();
            String currentDateStr = dates.format(currentDate);
            Date date1 = dates.parse(currentDateStr);
            Date date2 = dates.parse(eventDate + " 00:00:00");
            difference = date2.getTime() - date1.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * Returns this moment one day earlier, not yesterday's midnight. RebootReceiver uses it in
     * after() tests so that dates of today and later pass.
     */
    public static Date getYesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }
}
