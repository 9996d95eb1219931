/*
 * Robolectric tests that open the option dialog of a listed event by clicking its card, then press
 * edit, delete or view. Edit is followed through an EditEventActivity built from the captured
 * intent, checking the stored Event, its NotificationEntity reminders and the scheduled alarms
 * after each save. Delete goes through a confirm dialog, and view starts the detail screen. The
 * test reads the store shared with the app directly to check what the activities wrote.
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
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.activity.EventDetailActivity;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.NotificationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import io.objectbox.BoxStore;

/**
 * The option dialog of a listed event: edit, delete and view.
 */
@RunWith(RobolectricTestRunner.class)
public class EventOptionsTest {

    /**
     * The app's own BoxStore, so the counts here see exactly what the activities wrote.
     */
    private final BoxStore store = ((App) RuntimeEnvironment.getApplication()).getBoxStore();

    /**
     * Clicks the card of the row at the given layout position and runs the looper so the dialog
     * shows. It returns the most recent AlertDialog, which the callers treat as the option dialog.
     */
    private static AlertDialog openOptions(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.card_view).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void editUpdatesTheSameEventAndItsReminders() {
        Event dinner = put("Dinner", 0, 2, day(5), "event_bg_3", day(-2));
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        AlertDialog options = openOptions(main, 0);
        options.findViewById(R.id.btn_edit).performClick();
        assertFalse(options.isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditEventActivity.class.getName(), intent.getComponent().getClassName());
        // The id travels as an int extra, so the long entity id is cast before comparing; -1 marks
        // a missing extra.
        assertEquals((int) dinner.getId(), intent.getIntExtra("EVENT_ID", -1));

        EditEventActivity edit = Robolectric.buildActivity(EditEventActivity.class, intent).setup().get();
        idle();
        assertEquals("Dinner", edit.eventTitleEditText.getText().toString());
        assertEquals(day(5), edit.eventDateEditText.getText().toString());
        assertEquals(View.VISIBLE, edit.eventBgImageView.getVisibility());
        // Saving unchanged gives type 2, five days ahead, three reminders: one each for three, two
        // and one day before, all still in the future.
        edit.saveBtn.performClick();
        assertEquals(3, store.boxFor(NotificationEntity.class).count());
        // Kept so the test can show below that the later save makes new reminder rows with higher
        // ids instead of keeping the old ones.
        long firstReminder = store.boxFor(NotificationEntity.class).getAll().get(0).getId();

        edit = Robolectric.buildActivity(EditEventActivity.class, intent).setup().get();
        idle();
        edit.eventTitleEditText.setText("Dinner with Ann");
        edit.eventDateEditText.setText(day(2));
        edit.saveBtn.performClick();
        assertTrue(edit.isFinishing());

        // There is still one event with the original id, so saving with an EVENT_ID updates that
        // row rather than adding one. The untouched background and type survive the save.
        assertEquals(1, store.boxFor(Event.class).count());
        Event saved = store.boxFor(Event.class).get(dinner.getId());
        assertEquals("Dinner with Ann", saved.getEventName());
        assertEquals(day(2), saved.getEventDate());
        assertEquals("event_bg_3", saved.getBgImg());
        assertEquals(2, saved.getCalculationType());
        // D-3 of an event two days ahead is yesterday: two new reminders replace the three old ones
        assertEquals(2, store.boxFor(NotificationEntity.class).count());
        assertTrue(store.boxFor(NotificationEntity.class).getAll().get(0).getId() > firstReminder);
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // One alarm is scheduled per stored reminder.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        // A day-count category leaves no reminder behind
        edit = Robolectric.buildActivity(EditEventActivity.class, intent).setup().get();
        idle();
        // Category position 2 is expected to store calculation type 1, which gets no reminders.
        // Both the reminder rows and the alarms left by the previous save are removed.
        AddEventTest.pickCategory(edit, 2);
        edit.eventTitleEditText.setText("Dinner with Ann");
        edit.saveBtn.performClick();
        assertEquals(1, store.boxFor(Event.class).get(dinner.getId()).getCalculationType());
        assertEquals(0, store.boxFor(NotificationEntity.class).count());
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // Pausing and resuming the main screen is expected to reload the list, showing the renamed
        // event as its only row.
        mainController.pause().resume();
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getLayoutManager().findViewByPosition(0)).contains("Dinner with Ann"));
    }

    @Test
    public void deleteRemovesEventAfterConfirmAndNoKeepsIt() {
        put("Trip", 6, 1, day(-3), "", day(-3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog options = openOptions(main, 0);
        options.findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // No closes both the confirm dialog and the option dialog, and leaves the event stored.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(options.isShowing());
        assertEquals(1, store.boxFor(Event.class).count());

        options = openOptions(main, 0);
        options.findViewById(R.id.btn_delete).performClick();
        // Yes removes the event from the store and the list; with no rows left, the empty view
        // shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(options.isShowing());
        assertEquals(0, store.boxFor(Event.class).count());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void viewOpensTheEventDetail() {
        Event exam = put("Exam", 5, 2, day(3), "", day(-1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // View starts EventDetailActivity carrying the same int EVENT_ID extra as edit.
        openOptions(main, 0).findViewById(R.id.btn_view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals((int) exam.getId(), intent.getIntExtra("EVENT_ID", -1));
    }
}
