/*
 * Rebuilds every reminder alarm from the ObjectBox store. Despite its name, onReceive does not
 * check the intent's action. It first cancels each alarm recorded in the NotificationEntity box
 * and deletes its record. Then, for each event of calculation type 2 or 3 dated today or later, it
 * schedules up to three alarms at 8:30 on the days before the event. Each alarm gets a fresh
 * record whose id serves as the PendingIntent request code, so the next run can cancel it. When an
 * alarm fires, NotificationReminderReceiver shows it.
 */
package com.zallalio.countdown.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.NotificationEntity;
import com.zallalio.countdown.entity.NotificationEntity_;
import com.zallalio.countdown.util.DateTimeUtil;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RebootReceiver extends BroadcastReceiver {

    static final String ACTION = "android.intent.action.BOOT_COMPLETED";
    /**
     * Must match the action NotificationReminderReceiver checks for, or the fired alarms are
     * ignored.
     */
    private String EVENT_REMINDER_TRIGGER_RECEIVER = "com.zallalio.countdown.action.EVENT_REMINDER_TRIGGER_RECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The application object must be App, which supplies the shared BoxStore. Otherwise
            // the cast throws and the catch ends the whole run.
            BoxStore boxStore = ((App) context.getApplicationContext()).getBoxStore();
            Box<Event> eventBox = boxStore.boxFor(Event.class);
            Box<NotificationEntity> notificationEntityBox = boxStore.boxFor(NotificationEntity.class);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            List<NotificationEntity> list_alarm = notificationEntityBox.query().build().find();
            if (list_alarm != null) {
                // One intent without extras serves every cancel. PendingIntent matching compares
                // the action, component and request code but not extras, so it still matches the
                // alarms set below with a DATA payload.
                Intent resultIntent = new Intent(EVENT_REMINDER_TRIGGER_RECEIVER);
                resultIntent.setClass(context, NotificationReminderReceiver.class);
                for (int i = 0; i < list_alarm.size(); i++) {
                    NotificationEntity notificationEntity = list_alarm.get(i);
                    PendingIntent reminderNotification = PendingIntent.getBroadcast(context, (int) notificationEntity.getId(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // Cancelling and then deleting each record empties the box, so the lookup by
                    // eventId and countdownDay below finds only the record just inserted.
                    alarmManager.cancel(reminderNotification);
                    notificationEntityBox.remove(notificationEntity.id);
                }
            }
            List<Event> list = eventBox.query().build().find();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Event event = list.get(i);
                    // Only events of calculation type 2 or 3 get reminders. All others are
                    // skipped.
                    if (event.getCalculationType() == 2 || event.getCalculationType() == 3) {
                        Date currentDate = Calendar.getInstance().getTime();
                        // A date that is not in yyyy-MM-dd format throws here, and the catch at
                        // the end leaves that event and every later one unscheduled.
                        Date event_date = simpleDateFormat.parse(event.getEventDate());
                        // getYesterday is the current moment minus one day, not midnight. So an
                        // event parsed as today's midnight passes, and one dated yesterday does
                        // not.
                        if (event_date.after(DateTimeUtil.getYesterday())) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(simpleDateFormat.parse(event.getEventDate()));
                            // The calendar steps back cumulatively: j = 0, 1 and 2 give one, two
                            // and three days before the event, labelled D-1, D-2 and D-3.
                            for (int j = 0; j < 3; j++) {
                                calendar.add(Calendar.DATE, -1);
                                Date add_date = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
                                // Reminder days before today are skipped. For an event two days
                                // ahead, j = 0 gives tomorrow, j = 1 gives today and j = 2 falls
                                // on yesterday and is dropped.
                                if (add_date.after(DateTimeUtil.getYesterday())) {
                                    calendar.setTime(add_date);
                                    Intent resultIntent = new Intent(EVENT_REMINDER_TRIGGER_RECEIVER);
                                    resultIntent.setClass(context, NotificationReminderReceiver.class);
                                    // The query right below reads this record back by event id and
                                    // countdownDay j to get the id the store assigned.
                                    NotificationEntity addEntity = new NotificationEntity(0, (int) event.getId(), j);
                                    notificationEntityBox.put(addEntity);
                                    // get entity after insert to database
                                    NotificationEntity notificationEntity = notificationEntityBox.query().equal(NotificationEntity_.eventId, (int) event.getId()).and().equal(NotificationEntity_.countdownDay, j).build().findFirst();
                                    // The payload matches the keys NotificationReminderReceiver
                                    // reads: EVENT_NAME, EVENT_DATE and DAY_COUNT.
                                    JSONObject data = new JSONObject();
                                    data.put("ALARM_ID", (int) notificationEntity.getId());
                                    data.put("EVENT_NAME", event.getEventName());
                                    data.put("EVENT_DATE", event.getEventDate());
                                    data.put("DAY_COUNT", "D-" + (j + 1));
                                    resultIntent.putExtra("DATA", data.toString());
                                    // The record id is the request code, so each reminder gets its
                                    // own PendingIntent instead of overwriting another one through
                                    // FLAG_UPDATE_CURRENT.
                                    PendingIntent reminderNotification = PendingIntent.getBroadcast(context, (int) notificationEntity.getId(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                    Calendar reminderCalendar = Calendar.getInstance();
                                    // Splits the formatted reminder day into its year, month and
                                    // day strings.
                                    String[] onlyDate = simpleDateFormat.format(calendar.getTime()).split("-");
                                    // parse month and day
                                    int month;
                                    int day;
                                    if (onlyDate[1].charAt(0) != '\0') {
                                        month = Integer.parseInt(onlyDate[1]);
                                    } else {
                                        month = Integer.parseInt(onlyDate[1].substring(1));
                                    }
                                    if (onlyDate[2].charAt(1) != '\0') {
                                        day = Integer.parseInt(onlyDate[2]);
                                    } else {
                                        day = Integer.parseInt(onlyDate[2].substring(1));
                                    }
                                    // set reminder notification begin 8:30 am
                                    reminderCalendar.set(Calendar.YEAR, Integer.parseInt(onlyDate[0]));
                                    // Calendar months start at zero, so month 3 is stored as 2.
                                    reminderCalendar.set(Calendar.MONTH, month - 1);
                                    reminderCalendar.set(Calendar.DAY_OF_MONTH, day);
                                    reminderCalendar.set(Calendar.HOUR_OF_DAY, 8);
                                    reminderCalendar.set(Calendar.MINUTE, 30);
                                    // Milliseconds keep whatever value getInstance gave them.
                                    reminderCalendar.set(Calendar.SECOND, 0);
                                    // RTC_WAKEUP wakes the device. A trigger time already past,
                                    // such as 8:30 today in the afternoon, is delivered at once,
                                    // and on API 19 and up the system may defer delivery with set.
                                    alarmManager.set(AlarmManager.RTC_WAKEUP, reminderCalendar.getTimeInMillis(), reminderNotification);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
