/*
 * Builds the screen for editing one stored event. It loads the event whose id comes in the
 * EVENT_ID extra from the ObjectBox store and connects the category strip, the background list and
 * the calculation-type spinner to their adapters. It then hands the event and those adapters to an
 * EditEventViewModel that is bound to the layout. The activity registers on the default EventBus
 * in onCreate and unregisters in onDestroy, so onResultReceiver runs only between those two calls.
 * setDataByCategory reads categoryAdapter.selectedPosition, so the adapter must be built in
 * onCreate before that method is called.
 */
package com.zallalio.countdown.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.databinding.ActivityEditEventBinding;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.Event_;
import com.zallalio.countdown.mvvm.view.CalculationTypeAdapter;
import com.zallalio.countdown.mvvm.view.CategoryAdapter;
import com.zallalio.countdown.mvvm.view.EventBgAdapter;
import com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel;
import com.zallalio.countdown.util.SyncDataEvent;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditEventActivity extends BaseActivity {

    /**
     * The public view and adapter fields are assigned in onCreate and stay null until it runs.
     */
    public EventBgAdapter eventBgAdapter;
    public CategoryAdapter categoryAdapter;
    private RecyclerView bgRecyclerView;
    public CalculationTypeAdapter calculationTypeAdapter;
    public Spinner calTypeSpinner;
    private ActivityEditEventBinding activityEditEventBinding;
    private EditEventViewModel editEventViewModel;
    private Box<Event> eventBox;
    /**
     * Stays 0 when the intent has no EVENT_ID extra, and becomes -1 when the extra exists but is
     * not an int.
     */
    private int eventId;
    private BoxStore boxStore;
    public EditText eventTitleEditText, eventDateEditText;
    public View saveBtn, calTypeLayout, selectEventBgLayout, backBtn;
    public ImageView eventBgImageView;
    public View galleryBtn;
    public TextView eventTitleEgTextView, eventDateTxtTextView;
    private EditEventActivity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding both inflates and sets the content view, and its generated fields supply the
        // views read below.
        activityEditEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_event);

        if (getIntent().hasExtra("EVENT_ID")) {
            eventId = getIntent().getIntExtra("EVENT_ID", -1);
        }

        activity = EditEventActivity.this;

        // The application context must be an App instance, or this cast throws ClassCastException.
        boxStore = ((App) activity.getApplicationContext()).getBoxStore();
        eventBox = boxStore.boxFor(Event.class);

        // findFirst returns null when no event has this id, and that null is passed on to the view
        // model below.
        Event event = eventBox.query().equal(Event_.id, eventId).build().findFirst();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView textView = toolbar.findViewById(R.id.title);
        textView.setText(getString(R.string.edit));


        saveBtn = activityEditEventBinding.saveBtn;
        calTypeLayout = activityEditEventBinding.calculationTypeLayout;
        galleryBtn = activityEditEventBinding.galleryBtn;
        selectEventBgLayout = activityEditEventBinding.selectEventBgLayout;
        // back_btn and bg_recycler_view are looked up inside selectEventBgLayout, not in the whole
        // window.
        backBtn = selectEventBgLayout.findViewById(R.id.back_btn);
        eventBgImageView = activityEditEventBinding.eventBg;
        eventTitleEgTextView = activityEditEventBinding.eventTitleEg;
        eventTitleEditText = activityEditEventBinding.eventTitle;
        eventDateEditText = activityEditEventBinding.eventDate;
        eventDateTxtTextView = activityEditEventBinding.eventDateTxt;

        categoryAdapter = new CategoryAdapter(activity, true);

        RecyclerView recyclerView = activityEditEventBinding.recyclerView;
        // Lays the category list out as a single horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(categoryAdapter);

        eventBgAdapter = new EventBgAdapter(activity);
        bgRecyclerView = selectEventBgLayout.findViewById(R.id.bg_recycler_view);
        bgRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bgRecyclerView.setAdapter(eventBgAdapter);

        // EventBus rejects a subscriber with no @Subscribe method, and onResultReceiver supplies
        // that method.
        EventBus.getDefault().register(this);

        // This first view model exists only to provide the calculation-type rows for the spinner
        // adapter. The fuller instance below replaces it.
        editEventViewModel = new EditEventViewModel();
        calculationTypeAdapter = new CalculationTypeAdapter(activity, editEventViewModel.queryCalTypeData(activity));
        calTypeSpinner = activityEditEventBinding.calTypeSpinner;
        calTypeSpinner.setAdapter(calculationTypeAdapter);
        // The adapter is also the spinner's selection listener, so it receives each choice the
        // user makes.
        calTypeSpinner.setOnItemSelectedListener(calculationTypeAdapter);

        calTypeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(activity);
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown after the keyboard hides.
                return false;
            }
        });

        // This constructor takes all three adapters, so it must come after each of them has been
        // created.
        editEventViewModel = new EditEventViewModel(activity, event,
                categoryAdapter, calculationTypeAdapter, eventBgAdapter);
        activityEditEventBinding.setEditEventViewModel(editEventViewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register call in onCreate, so the bus no longer holds the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes the screen the same way the back key does.
            case android.R.id.home:
                killActivity();
                return true;

            default:
                // Returning false lets other handlers deal with menu items this activity does not
                // recognise.
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        killActivity();

    }

    private void killActivity() {
        finish();
        // The fade animation replaces the default transition for the finish call just before it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * It is static so any caller can close the soft keyboard for whichever activity it passes in.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard whether it was opened implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fills the title and date label from categoryAdapter.selectedPosition. Index 0 keeps the
     * given title and shows the calculation type; 1 to 8 set a preset title and hide it. Any other
     * position leaves the views unchanged. title must not be null.
     */
    public void setDataByCategory(String title) {
        switch (categoryAdapter.selectedPosition) {
            case 0:
                if (title.length() > 0) {
                    activityEditEventBinding.eventTitle.setText(title);
                } else {
                    activityEditEventBinding.eventTitle.setText("");
                }
                calTypeLayout.setVisibility(View.VISIBLE);
                eventDateTxtTextView.setText(getString(R.string.date));
                break;
            // Positions 1 to 8 overwrite anything the user typed with a preset title.
            case 1:
                activityEditEventBinding.eventTitle.setText(getString(R.string.surprise));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.event_date));
                break;
            case 2:
                activityEditEventBinding.eventTitle.setText(getString(R.string.love));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.first_day_we_met));
                break;
            case 3:
                activityEditEventBinding.eventTitle.setText(getString(R.string.important));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.event_date));
                break;
            case 4:
                activityEditEventBinding.eventTitle.setText(getString(R.string.birthday));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.date_of_birth));
                break;
            case 5:
                activityEditEventBinding.eventTitle.setText(getString(R.string.exam));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.exam_day));
                break;
            case 6:
                activityEditEventBinding.eventTitle.setText(getString(R.string.trip));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.first_day_of_trip));
                break;
            case 7:
                activityEditEventBinding.eventTitle.setText(getString(R.string.diet));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.first_day_of_diet));
                break;
            case 8:
                activityEditEventBinding.eventTitle.setText(getString(R.string.no_smoking));
                calTypeLayout.setVisibility(View.GONE);
                eventDateTxtTextView.setText(getString(R.string.first_day_of_quit_smoking));
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so setDataByCategory can change
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceiver(SyncDataEvent syncDataEvent) {
        // Both strings are compared ignoring case, and both must match before the fields are
        // refreshed.
        if (syncDataEvent.getMessage().equalsIgnoreCase("isSuccess") &&
                syncDataEvent.getActionType().equalsIgnoreCase("IS_EDIT_CATEGORY")) {
            // Passing an empty title clears the field when selectedPosition is 0.
            setDataByCategory("");
        }
    }
}
