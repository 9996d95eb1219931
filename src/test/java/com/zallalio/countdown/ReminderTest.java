/*
 * Robolectric tests of event reminders. Saving or rebooting stores NotificationEntity rows and
 * schedules one RTC_WAKEUP alarm per row, each carrying a broadcast with the event as JSON in the
 * DATA extra. Firing that broadcast posts a notification, while missing or incomplete JSON posts
 * none. Helpers read the scheduled alarms from the AlarmManager shadow, decode their DATA and
 * compute the expected trigger time for a date.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.day;
import static com.zallalio.countdown.TestData.idle;
import static com.zallalio.countdown.TestData.put;
import static com.zallalio.countdown.TestData.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.NotificationEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.objectbox.Box;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * The action every alarm PendingIntent must carry; the tests also send it directly with the
     * app's package set.
     */
    private static final String REMINDER = "com.zallalio.countdown.action.EVENT_REMINDER_TRIGGER_RECEIVER";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Box<NotificationEntity> reminders = ((App) app).getBoxStore().boxFor(NotificationEntity.class);
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private List<ScheduledAlarm> alarms() {
        return shadowOf(alarmManager).getScheduledAlarms();
    }

    /**
     * Takes midnight of the date in the default time zone, moves it to 08:30 and returns it in
     * seconds. Parsing leaves seconds and milliseconds at zero, and comparing in seconds drops any
     * millisecond difference in the alarm time.
     */
    private static long at0830(String date) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 30);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Pulls the intent saved in the alarm's PendingIntent, checks that it is the reminder
     * broadcast and parses its DATA extra.
     */
    private static JSONObject data(ScheduledAlarm alarm) throws Exception {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(REMINDER, intent.getAction());
        return new JSONObject(intent.getStringExtra("DATA"));
    }

    @Test
    public void savingADayLeftEventSetsThreeMorningRemindersThatPostTheNotification() throws Exception {
        AddEventActivity add = AddEventTest.openAddScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Category position 1 on a date ten days ahead. The name is never typed, yet "Surprise" is
        // expected in every alarm's data.
        AddEventTest.pickCategory(add, 1);
        add.eventDateEditText.setText(day(10));
        add.saveBtn.performClick();

        assertEquals(3, reminders.count());
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(3, alarms.size());
        List<String> seen = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms) {
            JSONObject data = data(alarm);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // DAY_COUNT reads "D-n", and substring(2) takes n. The alarm is due at 08:30 n days
            // before the event, so D-3 fires on day(7).
            int n = Integer.parseInt(data.getString("DAY_COUNT").substring(2));
            assertEquals(at0830(day(10 - n)), alarm.getTriggerAtMs() / 1000);
            assertEquals("Surprise", data.getString("EVENT_NAME"));
            assertEquals(day(10), data.getString("EVENT_DATE"));
            // ALARM_ID ties each alarm to the id of its stored reminder row.
            assertTrue(reminders.get(data.getInt("ALARM_ID")) != null);
            seen.add(data.getString("DAY_COUNT"));
        }
        assertTrue(seen.containsAll(List.of("D-1", "D-2", "D-3")));

        // Sends the first alarm's PendingIntent as the alarm would. The notification's expanded
        // view shows the name and "D-n (date)", and tapping it opens MainActivity.
        alarms.get(0).operation.send();
        idle();
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals("com.zallalio.countdown.CHANNEL", notification.getChannelId());
        View big = notification.bigContentView.apply(app, null);
        assertTrue(texts(big).contains("Surprise"));
        assertTrue(texts(big).contains(data(alarms.get(0)).getString("DAY_COUNT") + " (" + day(10) + ")"));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void missingOrMalformedDataPostsNothing() {
        // No DATA, cut-off JSON, and JSON lacking EVENT_DATE and DAY_COUNT each post nothing; only
        // the broadcast with all three keys posts.
        app.sendBroadcast(new Intent(REMINDER).setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent(REMINDER).setPackage(app.getPackageName()).putExtra("DATA", "{\"EVENT_NAME\":"));
        app.sendBroadcast(new Intent(REMINDER).setPackage(app.getPackageName()).putExtra("DATA", "{\"EVENT_NAME\":\"Exam\"}"));
        idle();
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());
        app.sendBroadcast(new Intent(REMINDER).setPackage(app.getPackageName())
                .putExtra("DATA", "{\"EVENT_NAME\":\"Exam\",\"EVENT_DATE\":\"2030-01-01\",\"DAY_COUNT\":\"D-1\"}"));
        idle();
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
    }

    @Test
    public void rebootReplacesEveryReminderForDayLeftAndAnnualEvents() throws Exception {
        // Exam, type 2 two days ahead, keeps D-1 and D-2 because D-3 has passed. Birthday, type 3
        // ten days ahead, gets all three. The past Trip and the type 1 Diet get none, making five
        // in total.
        Event soon = put("Exam", 5, 2, day(2), "", day(0));
        Event later = put("Birthday", 4, 3, day(10), "", day(0));
        put("Trip", 6, 2, day(-5), "", day(-9));
        put("Diet", 7, 1, day(3), "", day(0));
        // A leftover reminder for Exam whose id is kept to prove that boot deletes old rows
        // instead of adding to them.
        reminders.put(new NotificationEntity(0, (int) soon.getId(), 0));
        long stale = reminders.getAll().get(0).getId();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertEquals(5, reminders.count());
        assertFalse(reminders.getAll().stream().anyMatch(n -> n.getId() == stale));
        assertEquals(2, reminders.getAll().stream().filter(n -> n.eventId == soon.getId()).count());
        assertEquals(3, reminders.getAll().stream().filter(n -> n.eventId == later.getId()).count());
        assertEquals(5, alarms().size());
        for (ScheduledAlarm alarm : alarms()) {
            JSONObject data = data(alarm);
            int n = Integer.parseInt(data.getString("DAY_COUNT").substring(2));
            // Picks the event offset by name: Exam is two days ahead, Birthday ten.
            int offset = data.getString("EVENT_NAME").equals("Exam") ? 2 : 10;
            assertEquals(at0830(day(offset - n)), alarm.getTriggerAtMs() / 1000);
        }
    }
}
