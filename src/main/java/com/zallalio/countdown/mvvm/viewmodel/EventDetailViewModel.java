/*
 * Builds the state for one event's detail screen. The event is read once from the ObjectBox store
 * by id. Getters supply its title, date, day count, icon name and background name. queryData fills
 * the detail list adapter with dated rows chosen by the event's calculation type: 1 day count, 2
 * day left, 3 annual. The visibility fields are observable, so bound views follow the loading,
 * retry and countdown states. For type 2 events dated after today, a one-second CountDownTimer
 * writes the hours, minutes and seconds left straight into the activity's countdown text.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.EventDetailActivity;
import com.zallalio.countdown.entity.DetailDayCount;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.Event_;
import com.zallalio.countdown.mvvm.view.DetailListAdapter;
import com.zallalio.countdown.util.DateTimeUtil;
import com.zallalio.countdown.view.CustomButtonView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EventDetailViewModel extends BaseObservable {

    /**
     * Source of string resources and of the application that owns the box store. Countdown ticks
     * also write into its countdownTimeText view.
     */
    private EventDetailActivity activity;
    /**
     * Kept from the constructor; the store lookup that uses this id is done once, there.
     */
    private int eventId;
    /**
     * Loaded once in the constructor and never reloaded, so a retry recomputes rows from this same
     * object. Null when no stored event has the id.
     */
    private Event eventData;
    /**
     * Receives the rows. queryData clears it before each fill, so repeated calls do not stack
     * rows.
     */
    private DetailListAdapter detailListAdapter;

    /**
     * Each visibility field holds View.VISIBLE or View.GONE. They are created in initialData,
     * which must run before anything sets them.
     */
    public ObservableField<Integer> loadingViewVisibility;

    public ObservableField<Integer> retryViewVisibility;

    public ObservableField<Integer> emptyViewVisibility;

    /**
     * Visible only when the event names a background image. This is the same test
     * getBgDrawableName uses to pick a non-default name.
     */
    public ObservableField<Integer> eventBgVisibility;

    /**
     * Shown only for day-left events whose date is still after today; see initialData.
     */
    public ObservableField<Integer> countdownTimerVisibility;

    /**
     * Created and started in initialData only when the countdown is shown; otherwise it stays
     * null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Length of the countdown in milliseconds at creation. It stays 0 unless the countdown is
     * started.
     */
    private long milliUntilFinished;

    /**
     * Order matters here. eventData must be loaded before initialData reads its background and
     * type, and initialData must create the observable fields before queryData sets them.
     * initialData reads eventData without a null check, so the id is expected to match a stored
     * event; only queryData handles a null event.
     */
    public EventDetailViewModel(EventDetailActivity activity, int eventId, DetailListAdapter detailListAdapter) {
        this.activity = activity;
        this.eventId = eventId;
        this.detailListAdapter = detailListAdapter;
        //default to 0
        milliUntilFinished = 0;

        //query event data
        eventData = ((App)activity.getApplicationContext())
                .getBoxStore()
                .boxFor(Event.class)
                .query()
                .equal(Event_.id, eventId)
                .build()
                .findFirst();

        initialData();
        queryData();
    }

    /**
     * Shows loading, builds the row list for the calculation type, sets each row's day text, and
     * adds the rows in order. A calculation type other than 1, 2 or 3 leaves the list empty. Any
     * exception shows the retry view, and the finally block hides loading on both paths. Rows
     * added before a failure stay in the adapter.
     */
    public void queryData() {
        try {
            loadingViewVisibility.set(View.VISIBLE);

            if(eventData != null) {
                //clear previous data
                detailListAdapter.clearItems();
                List<DetailDayCount> detailDayCountList = new ArrayList<>();
                // Each builder catches its own exceptions and returns the rows it had made. A
                // parse failure inside one therefore yields a short list rather than reaching the
                // catch below.
                switch (eventData.getCalculationType()) {
                    //Day Count
                    case 1:
                        detailDayCountList = calDayCount(eventData);
                        break;

                    //Day Left
                    case 2:
                        detailDayCountList = calDayLeft(eventData);
                        break;

                    //Annually
                    case 3:
                        detailDayCountList = calAnnually(eventData);
                        break;
                }

                for (int i = 0; i < detailDayCountList.size(); i++) {
                    DetailDayCount detailDayCount = detailDayCountList.get(i);

                    //Set the day count text for day count and day left calculation types only
                    if (eventData.getCalculationType() == 1 || eventData.getCalculationType() == 2) {
                        String dayWithUnit = new String();

                        if (eventData.getCalculationType() == 1) {
                            // Day-count rows already carry their milestone title, so this sets the
                            // same text again.
                            dayWithUnit = detailDayCount.getDayCount();
                        } else {
                            // Day-left rows are built with dates only. The text is computed per
                            // row from the event date and that row's date, including the first
                            // row, which is today.
                            dayWithUnit = DateTimeUtil.calSingleCountdownDay(eventData.getEventDate(), detailDayCount.getDayCountDate());
                        }

                        detailDayCount.setDayCount(dayWithUnit);
                    }

                    detailListAdapter.addItem(detailDayCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Loading is hidden by the finally block; the empty view is left as it was.
            retryViewVisibility.set(View.VISIBLE);
        } finally {
            loadingViewVisibility.set(View.GONE);
        }
    }

    /**
     * Creates every observable field, sets its first value, then decides on the countdown. Today
     * is formatted and parsed back as yyyy-MM-dd to drop the time of day, so the comparison is by
     * date only. An event dated today is not before today and gets no countdown. A parse error is
     * printed and leaves the countdown hidden, because its visibility is set only after both dates
     * parse.
     */
    private void initialData() {
        loadingViewVisibility = new ObservableField<>();
        retryViewVisibility = new ObservableField<>();
        emptyViewVisibility = new ObservableField<>();
        eventBgVisibility = new ObservableField<>();
        countdownTimerVisibility = new ObservableField<>();

        //initial visibility
        loadingViewVisibility.set(View.VISIBLE);
        retryViewVisibility.set(View.GONE);
        emptyViewVisibility.set(View.GONE);

        eventBgVisibility.set(View.GONE);
        countdownTimerVisibility.set(View.GONE);

        // A null or empty name hides the background; getBgDrawableName then falls back to its
        // default name.
        if (eventData.getBgImg() != null && eventData.getBgImg().length() > 0) {
            eventBgVisibility.set(View.VISIBLE);
        } else {
            eventBgVisibility.set(View.GONE);
        }

        try {
            //countdown timer, shown only for day left events while today is before the event date
            if (eventData.getCalculationType() == 2) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String curDateString = simpleDateFormat.format(Calendar.getInstance().getTime());
                Date curDate = simpleDateFormat.parse(curDateString);
                Date eventDate = simpleDateFormat.parse(eventData.getEventDate());
                boolean isCurDateBeforeEventDate = curDate.before(eventDate);
                if (isCurDateBeforeEventDate) {
                    countdownTimerVisibility.set(View.VISIBLE);
                    //Get difference milliseconds between date and time of event and current date and time
                    milliUntilFinished = DateTimeUtil.getDateTimeDifference(activity, eventData.getEventDate());
                    // Ticks every 1000 ms, starting from the full difference, and is started as
                    // soon as it is created.
                    countDownTimer = new CountDownTimer(milliUntilFinished, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String countdownTimerTxt;

                            // Hours are the total and are not wrapped at 24. Minutes and seconds
                            // are what remains after removing whole hours and whole minutes. For
                            // 90061000 ms: 25 hours, 1501 - 1500 = 1 minute, 90061 - 90060 = 1
                            // second. The three parts are joined with two spaces.
                            String hoursPass = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + " " + activity.getString(R.string.hours);
                            String minutesPass = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + " " + activity.getString(R.string.minutes);
                            String secondsPass = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + " " + activity.getString(R.string.seconds);

                            countdownTimerTxt = hoursPass + "  " + minutesPass + "  " + secondsPass;
                            //Display count down
                            activity.countdownTimeText.setText(countdownTimerTxt);
                        }

                        // Does nothing, so the text from the last tick stays on screen.
                        @Override
                        public void onFinish() {

                        }
                    }.start();

                }
            } else {
                countdownTimerVisibility.set(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Start section for calculation required in details list --------------------------------------------------------------*/
    //This method is used for calculating the day count in details list
    private List<DetailDayCount> calDayCount(Event targetEvent) {
        // Returns 26 milestone rows plus a possible today row, in ascending date order. Day
        // milestones interleave with year milestones where their dates fall: 1 year between 300
        // and 400 days, 2 years between 700 and 800, 3 years between 1000 and 1100, 4 years
        // between 1400 and 1500, and 5 years after 1800. That order lets the today check move its
        // lower bound forward row by row. On a parse error, the rows built so far are returned.
        List<DetailDayCount> detailDayCountList = new ArrayList<>();
        try {
            //1 day
            //10 days
            //50 days
            //100 days
            //200 days
            //300 days
            //400 days
            //500 days
            //600 days
            //700 days
            //800 days
            //900 days
            //1000days
            //1100 days
            //1200 days
            //1300 days
            //1400 days
            //1500 days
            //1600 days
            //1700 days
            //1800 days
            //1 year
            //2 years
            //3 years
            //4 years
            //5 years
            String titleText = new String(); //title text of the day count item
            String titleTextDate = new String(); //the date of the day count item

            //Day count starts from the event date, as the header's day count does
            String eventDate = targetEvent.eventDate;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Lower bound for the today check. It starts at the event date and becomes each
            // milestone's date after that milestone's row is added.
            Date eventFormattedDate = simpleDateFormat.parse(eventDate);

            // One pass per case below; the order of the cases fixes the order of the rows.
            for (int i = 0; i < 26; i++) {
                //used to hold calculation logic
                Calendar calendar = Calendar.getInstance();
                // Reparsed each pass so every milestone is measured from the event date, not from
                // the previous milestone.
                calendar.setTime(simpleDateFormat.parse(eventDate));

                DetailDayCount detailDayCount = new DetailDayCount();

                switch (i) {
                    // The first milestone is the event date itself, so nothing is added to the
                    // calendar.
                    case 0:
                        titleText = "1 " + activity.getString(R.string.day_single);
                        break;
                    case 1:
                        titleText = "10 " + activity.getString(R.string.day);
                        // Day milestones add one day less than their number because the event
                        // date itself is day 1, so "10 days" is event date + 9. Year milestones
                        // add whole years and land on the anniversary.
                        calendar.add(Calendar.DAY_OF_MONTH, 9);
                        break;
                    case 2:
                        titleText = "50 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 49);
                        break;
                    case 3:
                        titleText = "100 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 99);
                        break;
                    case 4:
                        titleText = "200 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 199);
                        break;
                    case 5:
                        titleText = "300 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 299);
                        break;
                    case 6:
                        titleText = "1 " + activity.getString(R.string.year);
                        calendar.add(Calendar.YEAR, 1);
                        break;
                    case 7:
                        titleText = "400 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 399);
                        break;
                    case 8:
                        titleText = "500 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 499);
                        break;
                    case 9:
                        titleText = "600 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 599);
                        break;
                    case 10:
                        titleText = "700 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 699);
                        break;
                    case 11:
                        titleText = "2 " + activity.getString(R.string.years);
                        calendar.add(Calendar.YEAR, 2);
                        break;
                    case 12:
                        titleText = "800 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 799);
                        break;
                    case 13:
                        titleText = "900 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 899);
                        break;
                    case 14:
                        titleText = "1000 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 999);
                        break;
                    case 15:
                        titleText = "3 " + activity.getString(R.string.years);
                        calendar.add(Calendar.YEAR, 3);
                        break;
                    case 16:
                        titleText = "1100 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1099);
                        break;
                    case 17:
                        titleText = "1200 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1199);
                        break;
                    case 18:
                        titleText = "1300 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1299);
                        break;
                    case 19:
                        titleText = "1400 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1399);
                        break;
                    case 20:
                        titleText = "4 " + activity.getString(R.string.years);
                        calendar.add(Calendar.YEAR, 4);
                        break;
                    case 21:
                        titleText = "1500 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1499);
                        break;
                    case 22:
                        titleText = "1600 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1599);
                        break;
                    case 23:
                        titleText = "1700 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1699);
                        break;
                    case 24:
                        titleText = "1800 " + activity.getString(R.string.day);
                        calendar.add(Calendar.DAY_OF_MONTH, 1799);
                        break;
                    case 25:
                        titleText = "5 " + activity.getString(R.string.years);
                        calendar.add(Calendar.YEAR, 5);
                        break;

                }

                //display the exact date of day for the targeted day count
                if (i == 0) {
                    titleTextDate = eventDate;
                } else {
                    titleTextDate = simpleDateFormat.format(calendar.getTime());
                }

                //Check if today lies between the previous day count date and this day count date
                //(previous day count) -----(today)----- (targeted day count)
                String curDateString = simpleDateFormat.format(Calendar.getInstance().getTime());
                // Parsing the formatted string back drops the time of day, so the comparisons
                // below are by date.
                Date curDateFormattedDate = simpleDateFormat.parse(curDateString);
                Date targetDateFormattedDate = simpleDateFormat.parse(titleTextDate);

                // Example: event 2024-01-01, today 2024-01-05. Pass 0: the target is 2024-01-01,
                // today is not before it, and the bound becomes 2024-01-01. Pass 1: the target is
                // 2024-01-10, and today is after 2024-01-01 and before 2024-01-10, so the today
                // row goes just ahead of the 10 days row.
                boolean isCurDateAfterTargetEventDate = curDateFormattedDate.after(eventFormattedDate);
                boolean isCurDateBeforeTargetDateCount = curDateFormattedDate.before(targetDateFormattedDate);
                // Both bounds are strict, so no "today" row appears when today equals a milestone
                // date. None goes before the first row, whose bound is the event date itself, and
                // none after the 5-year row. At most one is added per list.
                if (isCurDateAfterTargetEventDate && isCurDateBeforeTargetDateCount) {
                    DetailDayCount detailDayCountToday = new DetailDayCount();
                    detailDayCountToday.setDayCount(activity.getString(R.string.today));
                    detailDayCountToday.setDayCountDate(curDateString);
                    detailDayCountList.add(detailDayCountToday);

                    detailDayCount = new DetailDayCount();
                }

                detailDayCount.setDayCount(titleText);
                //the corresponding date of the day count
                detailDayCount.setDayCountDate(titleTextDate);

                detailDayCountList.add(detailDayCount);

                //next check starts from this day count date
                eventFormattedDate = targetDateFormattedDate;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailDayCountList;
    }

    //This method is used for calculating the day left in details list
    private List<DetailDayCount> calDayLeft (Event targetEvent) {
        // Builds rows from today back toward the create date, one day at a time and newest first,
        // with dates only; queryData fills in each row's text afterwards. The first row is today.
        List<DetailDayCount> detailDayCountList = new ArrayList<>();
        try {
            DetailDayCount detailDayCount = new DetailDayCount();
            //List goes back from today to the create date
            String createDate = targetEvent.createDate;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String curDateString = simpleDateFormat.format(new Date());

            detailDayCount.setDayCountDate(curDateString);

            detailDayCountList.add(detailDayCount);

            Calendar calendar = Calendar.getInstance();
            // Starting from the parsed string puts the calendar at midnight today.
            calendar.setTime(simpleDateFormat.parse(curDateString));

            // The loop runs at most this many times. A value of 0 or less leaves today as the only
            // row.
            int numberOfDaysPass = DateTimeUtil.calculateDayDifference(createDate, curDateString);

            for (int i = 0; i < numberOfDaysPass; i++) {
                detailDayCount = new DetailDayCount();

                // Stepping back before formatting makes the first added row yesterday, since today
                // is already in the list.
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                //Setting the date of the day difference start from today until the created date
                String passDayStringDate = simpleDateFormat.format(calendar.getTime());
                detailDayCount.setDayCountDate(passDayStringDate);

                detailDayCountList.add(detailDayCount);

                //stop once the create date is reached
                if(simpleDateFormat.format(calendar.getTime()).equalsIgnoreCase(createDate)) {
                    // The string match needs createDate in the same yyyy-MM-dd form; otherwise the
                    // loop stops only when the count runs out. Example: today 2024-03-04 and
                    // create date 2024-03-01 give rows 03-04, 03-03, 03-02 and 03-01, then stop
                    // here, provided the count is at least 3.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailDayCountList;
    }

    //This method is used for calculating the day annually in details list
    private List<DetailDayCount> calAnnually (Event targetEvent) {
        // Has two layouts. Category 4 lists every yearly anniversary from the start date up to the
        // current year, newest first. Any other category lists the event row followed by 26 fixed
        // milestones from 1 to 100 years, with a this-year row placed at the current year. The
        // calendar starts as now but is always set from the event date before any date is read
        // from it.
        List<DetailDayCount> detailDayCountList = new ArrayList<>();
        try {
            DetailDayCount detailDayCount = new DetailDayCount();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            //Original event day
            String targetEventDate = targetEvent.eventDate;
            // The year is taken from the first dash-separated part. A non-numeric year throws
            // while the list is still empty, so an empty list is returned.
            String[] targetEventDatePart = targetEventDate.split("-");

            //Get the current date
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);

            // Starts as the event's year. In the non-birthday branch it is advanced to each
            // milestone's year and serves as the lower bound of the this-year test.
            int originalEventYear = Integer.parseInt(targetEventDatePart[0]);

            if (targetEvent.getCategoryId() == 4) {
                List<DetailDayCount> originDetailDayCountList = new ArrayList<>();
                // Example: start 2000-05-10 in 2024 gives 24, so 25 rows: the start date, then
                // 2001-05-10 as 1 year old through 2024-05-10 as 24. A start year after the
                // current year makes this negative, and the list comes back empty.
                int numberOfItems = currentYear - Integer.parseInt(targetEventDatePart[0]); //number of years from the original event date until the current year

                //go from the original birth date until the current year to display the age in each year
                for (int i = 0; i < (numberOfItems + 1); i++) {
                    DetailDayCount originDetailDayCount = new DetailDayCount();
                    if (i == 0) {
                        // Only the first pass sets the calendar; each later pass adds one year to
                        // the previous pass's date.
                        calendar.setTime(simpleDateFormat.parse(targetEventDate));
                        originDetailDayCount.setDayCountDate(targetEventDate);
                        originDetailDayCount.setDayCount(activity.getString(R.string.date_of_birth));
                    } else {
                        calendar.add(Calendar.YEAR, 1);
                        String calendarDate = simpleDateFormat.format(calendar.getTime());
                        originDetailDayCount.setDayCountDate(calendarDate);
                        originDetailDayCount.setDayCount(i + " " + activity.getString(R.string.years_old));
                    }
                    originDetailDayCountList.add(originDetailDayCount);
                }

                //reverse list
                for (int i = 0; i < originDetailDayCountList.size(); i++) {
                    detailDayCountList.add(originDetailDayCountList.get(originDetailDayCountList.size() - (i + 1)));
                }
            } else {
                detailDayCount.setDayCount(targetEvent.getEventName());
                detailDayCount.setDayCountDate(targetEventDate);

                detailDayCountList.add(detailDayCount);

                // Holds this milestone's number of years for the labels.
                int yearItemNumber = 0;
                /* build the milestone year list from 1 year until 100 years; the current year is inserted
                between the previous milestone year and the next one
                */
                for (int i = 0; i < 26; i++) {
                    detailDayCount = new DetailDayCount();

                    //each milestone is counted from the original event date
                    calendar.setTime(simpleDateFormat.parse(targetEventDate));
                    switch (i) {
                        case 0:
                            calendar.add(Calendar.YEAR, 1);
                            yearItemNumber = 1;
                            break;
                        case 1:
                            calendar.add(Calendar.YEAR, 2);
                            yearItemNumber = 2;
                            break;
                        case 2:
                            calendar.add(Calendar.YEAR, 3);
                            yearItemNumber = 3;
                            break;
                        case 3:
                            calendar.add(Calendar.YEAR, 5);
                            yearItemNumber = 5;
                            break;
                        case 4:
                            calendar.add(Calendar.YEAR, 7);
                            yearItemNumber = 7;
                            break;
                        case 5:
                            calendar.add(Calendar.YEAR, 10);
                            yearItemNumber = 10;
                            break;
                        case 6:
                            calendar.add(Calendar.YEAR, 12);
                            yearItemNumber = 12;
                            break;
                        case 7:
                            calendar.add(Calendar.YEAR, 15);
                            yearItemNumber = 15;
                            break;
                        case 8:
                            calendar.add(Calendar.YEAR, 18);
                            yearItemNumber = 18;
                            break;
                        case 9:
                            calendar.add(Calendar.YEAR, 20);
                            yearItemNumber = 20;
                            break;
                        case 10:
                            calendar.add(Calendar.YEAR, 25);
                            yearItemNumber = 25;
                            break;
                        case 11:
                            calendar.add(Calendar.YEAR, 30);
                            yearItemNumber = 30;
                            break;
                        case 12:
                            calendar.add(Calendar.YEAR, 35);
                            yearItemNumber = 35;
                            break;
                        case 13:
                            calendar.add(Calendar.YEAR, 40);
                            yearItemNumber = 40;
                            break;
                        case 14:
                            calendar.add(Calendar.YEAR, 45);
                            yearItemNumber = 45;
                            break;
                        case 15:
                            calendar.add(Calendar.YEAR, 50);
                            yearItemNumber = 50;
                            break;
                        case 16:
                            calendar.add(Calendar.YEAR, 55);
                            yearItemNumber = 55;
                            break;
                        case 17:
                            calendar.add(Calendar.YEAR, 60);
                            yearItemNumber = 60;
                            break;
                        case 18:
                            calendar.add(Calendar.YEAR, 65);
                            yearItemNumber = 65;
                            break;
                        case 19:
                            calendar.add(Calendar.YEAR, 70);
                            yearItemNumber = 70;
                            break;
                        case 20:
                            calendar.add(Calendar.YEAR, 75);
                            yearItemNumber = 75;
                            break;
                        case 21:
                            calendar.add(Calendar.YEAR, 80);
                            yearItemNumber = 80;
                            break;
                        case 22:
                            calendar.add(Calendar.YEAR, 85);
                            yearItemNumber = 85;
                            break;
                        case 23:
                            calendar.add(Calendar.YEAR, 90);
                            yearItemNumber = 90;
                            break;
                        case 24:
                            calendar.add(Calendar.YEAR, 95);
                            yearItemNumber = 95;
                            break;
                        case 25:
                            calendar.add(Calendar.YEAR, 100);
                            yearItemNumber = 100;
                            break;
                    }

                    String calendarDate = simpleDateFormat.format(calendar.getTime());
                    //split the milestone date to reuse its month and day in the current year
                    String[] calendarDatePart = calendarDate.split("-");
                    int mileStoneYear = Integer.parseInt(calendarDatePart[0]);

                    //current year lies between the previous milestone year and this one, or equals this one
                    if (currentYear > originalEventYear && currentYear < mileStoneYear || currentYear == mileStoneYear) {
                        // The number in the label is the next milestone's, not the years already
                        // passed.
                        detailDayCount.setDayCount(activity.getString(R.string.this_year) + " (" + yearItemNumber + " " + activity.getString(R.string.years) + ")");
                        //same month and day in the current year
                        detailDayCount.setDayCountDate(currentYear + "-" + calendarDatePart[1] + "-" + calendarDatePart[2]);
                        detailDayCountList.add(detailDayCount);

                        //add the milestone itself when it is in a later year
                        if (currentYear != mileStoneYear) {
                            DetailDayCount nextYearDetailDayCount = new DetailDayCount();

                            //Show singular or plural tags
                            if (yearItemNumber == 1) {
                                nextYearDetailDayCount.setDayCount(yearItemNumber + " " + activity.getString(R.string.year));
                            } else {
                                nextYearDetailDayCount.setDayCount(yearItemNumber + " " + activity.getString(R.string.years));
                            }

                            nextYearDetailDayCount.setDayCountDate(simpleDateFormat.format(calendar.getTime()));
                            detailDayCountList.add(nextYearDetailDayCount);
                        }
                    } else {
                        //Show singular or plural tags
                        if (yearItemNumber == 1) {
                            detailDayCount.setDayCount(yearItemNumber + " " + activity.getString(R.string.year));
                        } else {
                            detailDayCount.setDayCount(yearItemNumber + " " + activity.getString(R.string.years));
                        }

                        detailDayCount.setDayCountDate(simpleDateFormat.format(calendar.getTime()));
                        detailDayCountList.add(detailDayCount);
                    }

                    // Advances the lower bound for the next pass's test.
                    originalEventYear = Integer.parseInt(calendarDatePart[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailDayCountList;
    }
    /* End section for calculation required in details list --------------------------------------------------------------*/


    //===== Getter setter binding =============================================================

    public String getEventTitle() {
        return eventData.getEventName();
    }

    public String getEventDate() {
        // Stays empty if the conversion throws; the error is only printed.
        String eventDateStr = new String();

        try {
            eventDateStr = DateTimeUtil.convertToContainWeekday(eventData.getEventDate());
        }catch (Exception e) {
            e.printStackTrace();
        }

        return eventDateStr;
    }

    public String getDayCount() {
        // Uses the stored create date, event date, category and calculation type, the same inputs
        // EventViewModel passes for list rows.
        return DateTimeUtil.calDayCount(activity, eventData.getCreateDate(), eventData.getEventDate(), eventData.getCategoryId(), eventData.getCalculationType());
    }

    public String getCategoryIcon() {
        // Category ids 1 to 8 map to their own drawable names; any other id, including 0, gets the
        // default. The result is a resource name, not an id, to be resolved by name as
        // setCategorySrc does.
        String categoryIconName = "ic_default_countdown";
        switch (eventData.getCategoryId()) {
            case 1:
                categoryIconName = "ic_surprise";
                break;
            case 2:
                categoryIconName = "ic_love";
                break;
            case 3:
                categoryIconName = "ic_important";
                break;
            case 4:
                categoryIconName = "ic_birthday";
                break;
            case 5:
                categoryIconName = "ic_exam";
                break;
            case 6:
                categoryIconName = "ic_trip";
                break;
            case 7:
                categoryIconName = "ic_diet";
                break;
            case 8:
                categoryIconName = "ic_no_smoking";
                break;
        }
        return categoryIconName;
    }

    public String getBgDrawableName() {
        // Uses the same non-empty test as eventBgVisibility, so the default name is returned only
        // while the background view is hidden.
        String bgDrawable = "event_bg_0";
        if (eventData.getBgImg() != null && eventData.getBgImg().length() > 0) {
            bgDrawable = eventData.getBgImg();
        }
        return bgDrawable;
    }

    //===== Config button click event =============================================================

    public CustomButtonView.OnClickListener onClickRetry() {
        // Hides the retry and empty views, shows loading, then rebuilds rows from the already
        // loaded eventData; the store is not queried again. Each call returns a new listener.
        return new CustomButtonView.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingViewVisibility.set(View.VISIBLE);
                retryViewVisibility.set(View.GONE);
                emptyViewVisibility.set(View.GONE);
                queryData();
            }
        };
    }
}
