/*
 * Screen for creating a countdown event. onCreate inflates the layout through data binding, sets
 * up the toolbar, and caches its child views in fields. It then wires three adapters: categories
 * in a horizontal list, event backgrounds in a list inside the background picker layout, and
 * calculation types in a spinner. These adapters are handed to an AddEventViewModel that is bound
 * to the layout. The activity registers with the default EventBus in onCreate and unregisters in
 * onDestroy. While registered, a successful category sync event rewrites the title, the date label
 * and the calculation-type visibility to suit the selected category.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.databinding.ActivityAddEventBinding;
import com.zallalio.countdown.mvvm.view.CalculationTypeAdapter;
import com.zallalio.countdown.mvvm.view.CategoryAdapter;
import com.zallalio.countdown.mvvm.view.EventBgAdapter;
import com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel;
import com.zallalio.countdown.util.SyncDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddEventActivity  extends BaseActivity {
    /**
     * Self-reference passed to the adapters and the view model, and used inside the anonymous
     * touch listener.
     */
    private AddEventActivity activity;
    private ActivityAddEventBinding activityAddEventBinding;
    /**
     * Public view fields filled from the binding in onCreate, so they stay null until onCreate has
     * run.
     */
    public View calTypeLayout, saveBtn, backBtn, selectEventBgLayout, galleryBtn;
    public ImageView eventBgImageView;
    public TextView eventTitleEgTextView;
    public EditText eventTitleEditText, eventDateEditText;
    public TextView eventDateTxtTextView;
    private CategoryAdapter categoryAdapter;
    private EventBgAdapter eventBgAdapter;
    private RecyclerView bgRecyclerView;
    private AddEventViewModel addEventViewModel;

    private CalculationTypeAdapter calculationTypeAdapter;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates activity_add_event and returns its binding. Every view field below is read from
        // this binding, so this call must come first.
        activityAddEventBinding= DataBindingUtil.setContentView(this, R.layout.activity_add_event);
        activity=this;

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the toolbar's own title TextView shows the
        // new_event string instead. The up arrow is routed to onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView title=toolbar.findViewById(R.id.title);
        title.setText(getString(R.string.new_event));

        //View
        calTypeLayout=activityAddEventBinding.calculationTypeLayout;
        saveBtn=activityAddEventBinding.saveBtn;
        galleryBtn=activityAddEventBinding.galleryBtn;
        // back_btn and bg_recycler_view live inside the included background picker layout, so they
        // are looked up from that view rather than from the activity root.
        backBtn=activityAddEventBinding.selectEventBgLayout.findViewById(R.id.back_btn);
        eventBgImageView=activityAddEventBinding.eventBg;
        selectEventBgLayout=activityAddEventBinding.selectEventBgLayout;
        eventTitleEgTextView=activityAddEventBinding.eventTitleEg;
        eventTitleEditText=activityAddEventBinding.eventTitle;
        eventDateTxtTextView=activityAddEventBinding.eventDateTxt;
        eventDateEditText=activityAddEventBinding.eventDate;
        //Category
        categoryAdapter=new CategoryAdapter(activity,false);
        // Categories scroll horizontally, while the background list below uses the default
        // vertical LinearLayoutManager.
        activityAddEventBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,  false));
        activityAddEventBinding.recyclerView.setAdapter(categoryAdapter);

        //Event Bg
        eventBgAdapter=new EventBgAdapter(activity);
        bgRecyclerView=activityAddEventBinding.selectEventBgLayout.findViewById(R.id.bg_recycler_view);
        bgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bgRecyclerView.setAdapter(eventBgAdapter);
        // Registered here and unregistered in onDestroy, so onResultReceiver only receives events
        // between those two callbacks.
        EventBus.getDefault().register(this);

        //Calculation Type
        addEventViewModel =new AddEventViewModel();
        // The AddEventViewModel made just above is used only to load calculation types for the
        // spinner adapter. The field is reassigned before binding.
        calculationTypeAdapter=new CalculationTypeAdapter(activity,addEventViewModel.queryCalTypeData(activity));
        activityAddEventBinding.calTypeSpinner.setAdapter(calculationTypeAdapter);
        activityAddEventBinding.calTypeSpinner.setOnItemSelectedListener(calculationTypeAdapter);
        activityAddEventBinding.calTypeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the spinner still handles it
                // after the keyboard is hidden.
                hideKeyboard(activity);
                return false;
            }
        });

        //ViewModel
        addEventViewModel =new AddEventViewModel(activity,categoryAdapter,calculationTypeAdapter,eventBgAdapter);
        // The second view model gets the same three adapters the views use. Binding it last means
        // the layout receives the fully wired instance.
        activityAddEventBinding.setAddEventViewModel(addEventViewModel);

    }

    /**
     * Only defers to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

@Override
public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
}
    /**
     * The toolbar's up arrow (android.R.id.home) closes the screen the same way as the back key.
     * Other items return false and are left unhandled here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            killActivity();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed()
    {
        // Back press does not call super, so closing always goes through killActivity and its
        // fade.
        killActivity();
    }
    private void killActivity()
    {
        finish();
        // Called right after finish so the closing transition uses the fade animations.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Static, so it works for any activity. When nothing has focus, a throwaway View is created so
     * there is a View to ask for a window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    ///Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceiver(SyncDataEvent syncDataEvent)
    {
        // Acts only when the message is "isSuccess" and the action type is "CATEGORY", ignoring
        // case. Every other event is dropped.
        if(syncDataEvent.getMessage().equalsIgnoreCase("isSuccess") && syncDataEvent.getActionType().equalsIgnoreCase("CATEGORY") )
        {
            // Position 0 clears the title and shows the calculation-type row with the plain date
            // label. Positions 1 to 8 prefill the title, hide that row and pick a matching date
            // label. For example, selectedPosition 4 sets the title to the birthday string, hides
            // calTypeLayout and sets the date label to the date_of_birth string.
            switch (categoryAdapter.selectedPosition)
            {
                case 0:
                    activityAddEventBinding.eventTitle.setText("");
                    calTypeLayout.setVisibility(View.VISIBLE);
                    eventDateTxtTextView.setText(getString(R.string.date));
                    break;
                case 1:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.surprise));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.event_date));
                    break;
                case 2:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.love));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.first_day_we_met));
                    break;
                case 3:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.important));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.event_date));
                    break;
                case 4:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.birthday));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.date_of_birth));
                    break;
                case 5:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.exam));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.exam_day));
                    break;
                case 6:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.trip));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.first_day_of_trip));
                    break;
                case 7:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.diet));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.first_day_of_diet));
                    break;
                case 8:
                    activityAddEventBinding.eventTitle.setText(getString(R.string.no_smoking));
                    calTypeLayout.setVisibility(View.GONE);
                    eventDateTxtTextView.setText(getString(R.string.first_day_of_quit_smoking));
                    break;

                    // Any other position leaves the form unchanged.
                    default:
                        break;


            }
        }
    }

}
