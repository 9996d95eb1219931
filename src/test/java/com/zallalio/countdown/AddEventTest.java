/*
 * Drives the add screen under Robolectric from the main screen. The first test picks a category,
 * date, background and title, saves, and checks both the store and the main list. The second test
 * checks that a blank title and a duplicate event are refused. Both helpers and the tests call
 * idle() after each action, so posted work has run before the next assertion.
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

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.entity.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddEventTest {

    /**
     * Reads every stored event straight from the application's ObjectBox store, apart from any
     * screen.
     */
    private static List<Event> stored() {
        return ((App) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(Event.class).getAll();
    }

    @Test
    public void addScreenFillsFormAndSavedEventShowsInList() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        AddEventActivity add = openAddScreen(mainController.get());

        RecyclerView categories = add.findViewById(R.id.recycler_view);
        // Expects 9 categories. Position 4 fills the title "Birthday", relabels the date "Date of
        // birth" and hides the calculation-type row. Position 0 shows that row again, with 3
        // choices.
        assertEquals(9, categories.getAdapter().getItemCount());
        pickCategory(add, 4);
        assertEquals("Birthday", ((EditText) add.findViewById(R.id.event_title)).getText().toString());
        assertEquals("Date of birth", add.eventDateTxtTextView.getText().toString());
        assertEquals(View.GONE, add.calTypeLayout.getVisibility());
        pickCategory(add, 0);
        assertEquals(View.VISIBLE, add.calTypeLayout.getVisibility());
        assertEquals(3, ((android.widget.Spinner) add.findViewById(R.id.cal_type_spinner)).getAdapter().getCount());

        // DatePickerDialog months are zero-based, so (2030, 0, 15) is 15 January, shown as
        // 2030-01-15.
        add.eventDateEditText.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2030, 0, 15);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2030-01-15", add.eventDateEditText.getText().toString());

        // The picker opens on the gallery button. Tapping its position 1 closes it, shows the
        // image, and saves "event_bg_2".
        add.galleryBtn.performClick();
        idle();
        assertEquals(View.VISIBLE, add.selectEventBgLayout.getVisibility());
        RecyclerView backgrounds = add.selectEventBgLayout.findViewById(R.id.bg_recycler_view);
        backgrounds.getLayoutManager().findViewByPosition(1).performClick();
        idle();
        assertEquals(View.GONE, add.selectEventBgLayout.getVisibility());
        assertEquals(View.VISIBLE, add.eventBgImageView.getVisibility());

        add.eventTitleEditText.setText("Graduation");
        // With a valid form, saving finishes the screen at once. The stored event carries the
        // picked values: category 0 and calculation type 1.
        add.saveBtn.performClick();
        assertTrue(add.isFinishing());
        Event saved = stored().get(0);
        assertEquals("Graduation", saved.getEventName());
        assertEquals("2030-01-15", saved.getEventDate());
        assertEquals("event_bg_2", saved.getBgImg());
        assertEquals(0, saved.getCategoryId());
        assertEquals(1, saved.getCalculationType());

        // Pausing and resuming the main screen makes it reload, so the new event appears at
        // position 0.
        mainController.pause().resume();
        idle();
        RecyclerView list = mainController.get().findViewById(R.id.recycler_view);
        assertTrue(texts(list.getLayoutManager().findViewByPosition(0)).contains("Graduation"));
    }

    @Test
    public void blankTitleAndDuplicateAreRefused() {
        // Seeds one existing event named Trip in category 6, so the later save collides with it.
        put("Trip", 6, 1, day(0), "", day(0));
        AddEventActivity add = openAddScreen(Robolectric.buildActivity(MainActivity.class).setup().get());

        // A whitespace-only title counts as blank: the error shows and focus returns to the title
        // field.
        add.eventTitleEditText.setText("   ");
        add.saveBtn.performClick();
        idle();
        assertTrue(texts(add.getWindow().getDecorView()).contains("This field is required"));
        assertTrue(add.eventTitleEditText.hasFocus());

        // Picking category 6 replaces the blank title, which makes the form match the seeded
        // event. The save is refused, the screen stays open, and the store keeps a single event.
        pickCategory(add, 6);
        add.saveBtn.performClick();
        idle();
        assertTrue(texts(add.getWindow().getDecorView()).contains("This event already exists"));
        assertFalse(add.isFinishing());
        assertEquals(1, stored().size());
    }

    /** Taps the main screen's add button and starts the add screen it asks for. */
    static AddEventActivity openAddScreen(MainActivity main) {
        // Under Robolectric the click only records the intent, so the test starts the add screen
        // itself from that intent.
        main.findViewById(R.id.add_fab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), intent.getComponent().getClassName());
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        idle();
        return add;
    }

    static void pickCategory(Activity add, int position) {
        RecyclerView categories = add.findViewById(R.id.recycler_view);
        // Scrolls first because findViewByPosition returns null for a row that is not laid out.
        // The click goes to the row's card_view.
        categories.scrollToPosition(position);
        idle();
        categories.getLayoutManager().findViewByPosition(position).findViewById(R.id.card_view).performClick();
        idle();
    }
}
