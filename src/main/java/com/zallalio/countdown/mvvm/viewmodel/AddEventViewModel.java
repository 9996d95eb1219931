/*
 * Drives the add-event screen: it wires the activity's buttons, date field and title field to
 * itself, fills the category, background-image and calculation-type choices from the bundled
 * data.json asset, and saves a new event to ObjectBox. The constructor stores the activity and the
 * three adapters, then runs initialData, which creates the observable visibility fields before
 * anything sets them and ends by loading the categories. Clicks come back through onClick, which
 * routes to the image picker, the date picker or the save. Saving rejects an existing event with
 * the same name and date, then inserts the event, posts a SyncDataEvent, schedules up to three
 * reminder alarms and closes the activity.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.entity.Data;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.Event_;
import com.zallalio.countdown.entity.NotificationEntity;
import com.zallalio.countdown.entity.NotificationEntity_;
import com.zallalio.countdown.mvvm.view.CalculationTypeAdapter;
import com.zallalio.countdown.mvvm.view.CategoryAdapter;
import com.zallalio.countdown.mvvm.view.EventBgAdapter;
import com.zallalio.countdown.receiver.NotificationReminderReceiver;
import com.zallalio.countdown.util.DateTimeUtil;
import com.zallalio.countdown.util.SyncDataEvent;
import com.zallalio.countdown.view.CustomButtonView;

import de.mateware.snacky.Snacky;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The ViewModel of AddEventActivity.
 */

public class AddEventViewModel extends BaseObservable implements View.OnClickListener {

    /*
     * View
     */

    private AddEventActivity activity;
    private CategoryAdapter categoryAdapter;
    private CalculationTypeAdapter calculationTypeAdapter;
    private EventBgAdapter eventBgAdapter;
    /**
     * Visibility flags for the loading, retry and empty views, holding View constants; they stay
     * null until initialData creates them, so nothing may set them before that.
     */
    public ObservableField<Integer> loadingViewVisibility;
    public ObservableField<Integer> retryViewVisibility;
    public ObservableField<Integer> emptyViewVisibility;


    /*
     * Data
     */

    private BoxStore boxStore;
    /**
     * Opened in saveEvent from the App's BoxStore and unset until the first save.
     */
    private Box<Event> eventBox;
    /**
     * Shared yyyy-MM-dd format; the date field is written and parsed with it, and chooseEventDate
     * relies on that layout when it splits on '-'.
     */
    private SimpleDateFormat sdf;
    /**
     * Action string of the reminder broadcast; each intent also names NotificationReminderReceiver
     * explicitly as its target class.
     */
    private String EVENT_REMINDER_TRIGGER_RECEIVER = "com.zallalio.countdown.action.EVENT_REMINDER_TRIGGER_RECEIVER";


    /*
     * ViewModel
     */

    public AddEventViewModel() {
    }

    /**
     * Runs initialData at once, so the activity's views must already exist when this is called.
     */
    public AddEventViewModel(AddEventActivity activity, CategoryAdapter categoryAdapter, CalculationTypeAdapter calculationTypeAdapter, EventBgAdapter eventBgAdapter) {
        this.activity = activity;
        this.categoryAdapter = categoryAdapter;
        this.calculationTypeAdapter = calculationTypeAdapter;
        this.eventBgAdapter = eventBgAdapter;
        initialData();
    }

    // Set up the category data
    private void getCategoryData() {
        // Reads the whole data.json asset into one buffer sized by available(), parses it with
        // Gson and refills the category adapter. A null parse result or any exception shows the
        // retry view; the finally block closes the stream if still open and always hides the
        // loading view.
        loadingViewVisibility.set(View.VISIBLE);
        InputStream is = null;
        String jsonStr = new String();
        try {
            is = activity.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonStr = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(jsonStr, Data.class);

            if (data != null) {
                // Cleared first so that a retry does not append a second copy of the list.
                categoryAdapter.clearItems();
                for (int i = 0; i < data.getCategoryList().size(); i++) {
                    Data.BasicData basicData = data.categoryList.get(i);
                    categoryAdapter.addItem(basicData);
                }
            } else {
                retryViewVisibility.set(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            retryViewVisibility.set(View.VISIBLE);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            loadingViewVisibility.set(View.GONE);
        }
    }

    /**
     * Loads the background images from the same asset into the image adapter and reveals the
     * picker layout only when parsing succeeded; failures are only printed, leaving the layout
     * hidden and no retry view shown.
     */
    private void queryBgImg(Context context) {
        InputStream is = null;
        String jsonStr = new String();
        try {
            is = context.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonStr = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(jsonStr, Data.class);

            if (data != null) {
                eventBgAdapter.clearItems();
                for (int i = 0; i < data.eventBgImgList.size(); i++) {
                    Data.ImgData imgData = data.eventBgImgList.get(i);
                    eventBgAdapter.addItem(imgData);
                }
                activity.selectEventBgLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the calculation types from data.json into a new list; when the asset cannot be read
     * or parses to null, the returned list is empty.
     */
    public List<Data.BasicData> queryCalTypeData(Context context) {
        List<Data.BasicData> typeList = new ArrayList<>();
        InputStream is = null;
        String jsonStr = new String();
        try {
            is = context.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonStr = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(jsonStr, Data.class);

            if (data != null) {
                for (int i = 0; i < data.calculationTypeList.size(); i++) {
                    typeList.add(data.calculationTypeList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return typeList;
    }

    // Initial Data
    private void initialData() {
        try {
            // Created here rather than in the constructor, and before getCategoryData, which sets
            // loadingViewVisibility.
            loadingViewVisibility = new ObservableField<>();
            retryViewVisibility = new ObservableField<>();
            emptyViewVisibility = new ObservableField<>();
            loadingViewVisibility.set(View.VISIBLE);
            retryViewVisibility.set(View.GONE);
            emptyViewVisibility.set(View.GONE);

            // All four views share this object as their listener; onClick tells them apart by
            // identity.
            activity.saveBtn.setOnClickListener(this);
            activity.galleryBtn.setOnClickListener(this);
            activity.backBtn.setOnClickListener(this);
            activity.eventDateEditText.setOnClickListener(this);

            // Initial today's date.
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            // Pre-fills today in the yyyy-MM-dd form that chooseEventDate and saveEvent later
            // parse.
            activity.eventDateEditText.setText(sdf.format(calendar.getTime()));

            activity.eventTitleEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Mirrors the title into the preview text view on every edit.
                    activity.eventTitleEgTextView.setText(activity.eventTitleEditText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block makes the categories load even if listener setup throws;
            // getCategoryData then shows and hides the loading view itself.
            loadingViewVisibility.set(View.GONE);
            getCategoryData();
        }
    }

    //Show a view for selecting image you like
    private void openImgLayout() {
        AddEventActivity.hideKeyboard(activity);
        queryBgImg(activity);
    }

    // Let user select a date and set the date to Edittext
    private void chooseEventDate() {
        try {
            // Opens the picker at the date currently in the field; text that does not split into
            // three numbers throws, which is caught below, and no dialog is shown.
            String[] eventDate = activity.eventDateEditText.getText().toString().split("-");
            int year = Integer.parseInt(eventDate[0]);
            // DatePickerDialog months count from 0, so a field month of 12 becomes 11 here.
            int month = Integer.parseInt(eventDate[1]) - 1;
            int day = Integer.parseInt(eventDate[2]);
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Starts from now and overwrites the parts the picker supplied, then writes
                    // the date back in the shared format.
                    Calendar calendar = Calendar.getInstance();
                    if (year != -1) {
                        calendar.set(Calendar.YEAR, year);
                    }
                    if (month != -1) {
                        calendar.set(Calendar.MONTH, month);
                    }
                    if (dayOfMonth != -1) {
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    }
                    activity.eventDateEditText.setText(sdf.format(calendar.getTime()));
                }
            }, year, month, day);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Save the event
    private void saveEvent() {
        try {
            loadingViewVisibility.set(View.VISIBLE);
            // The App context owns the BoxStore; the cast fails unless the application class is
            // App.
            boxStore = ((App) activity.getApplicationContext()).getBoxStore();
            eventBox = boxStore.boxFor(Event.class);

            // An event counts as a duplicate when both the trimmed name and the date match; then a
            // snackbar is shown and the screen stays open.
            if (eventBox.query().equal(Event_.eventName, activity.eventTitleEditText.getText().toString().trim()).and().equal(Event_.eventDate, activity.eventDateEditText.getText().toString().trim()).build().findFirst() != null) {
                Snacky.builder()
                        .setActivity(activity)
                        .setBackgroundColor(Color.parseColor("#FE7143"))
                        .setText(activity.getString(R.string.event_already_exist))
                        .setTextColor(Color.WHITE)
                        .centerText()
                        .setTextSize(16)
                        .build()
                        .show();
            } else {
                // Only the first category (position 0) lets the user pick a calculation type;
                // every position from 1 to 8 maps to a fixed type, for example position 4 gives 3.
                // A position outside 0 to 8 keeps -1.
                int calTypeID = -1;
                switch (categoryAdapter.selectedPosition) {
                    case 0:
                        calTypeID = calculationTypeAdapter.calTypeId;
                        break;
                    case 1:
                    case 3:
                    case 5:
                        calTypeID = 2;
                        break;
                    case 4:
                        calTypeID = 3;
                        break;
                    case 2:
                    case 6:
                    case 7:
                    case 8:
                        calTypeID = 1;
                        break;
                }

                // Insert the event
                Date currentDate = Calendar.getInstance().getTime();
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                String currentStr = sdf.format(currentDate);
                String eventName = activity.eventTitleEditText.getText().toString().trim();
                String eventDate = activity.eventDateEditText.getText().toString().trim();
                // An id of 0 tells ObjectBox to assign a new id on put; the category position,
                // type, date, background image name and today's date as the creation date are
                // stored with it.
                Event event = new Event(0, categoryAdapter.selectedPosition, eventName, calTypeID, eventDate, -1, false, eventBgAdapter.bgImgName, currentStr);
                eventBox.put(event);
                // Posted right after the insert, before any reminders are scheduled.
                EventBus.getDefault().post(new SyncDataEvent("IS_INSERT", "isSuccess"));

                // Schedule reminders for up to three days before the event when the calculation type is 2 or 3
                if (calTypeID == 2 || calTypeID == 3) {
                    // Parsing yields midnight of the event day; an event not after
                    // DateTimeUtil.getYesterday() gets no reminders.
                    Date eventDay = sdf.parse(eventDate);

                    if (eventDay.after(DateTimeUtil.getYesterday())) {
                        Box<NotificationEntity> notificationBox = boxStore.boxFor(NotificationEntity.class);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(sdf.parse(eventDate));
                        // Each pass steps the calendar back one more day, so i = 0, 1, 2 stand for
                        // one, two and three days before the event; a day not after getYesterday()
                        // is skipped, so an event only a day or two away gets fewer than three
                        // alarms.
                        for (int i = 0; i < 3; i++) {
                            calendar.add(Calendar.DAY_OF_MONTH, -1);
                            String strDate = sdf.format(calendar.getTime());
                            Date date = sdf.parse(strDate);

                            if (date.after(DateTimeUtil.getYesterday())) {
                                calendar.setTime(date);
                                // create broadcast object
                                Intent intent = new Intent(EVENT_REMINDER_TRIGGER_RECEIVER);
                                intent.setClass(activity, NotificationReminderReceiver.class);

                                // Looked up again by name and date to get the id ObjectBox gave
                                // the saved event; the duplicate check above keeps that pair
                                // unique.
                                Event savedEvent = eventBox.query().equal(Event_.eventName, eventName).and().equal(Event_.eventDate, eventDate).build().findFirst();
                                NotificationEntity entity = new NotificationEntity(0, (int) savedEvent.getId(), i);
                                notificationBox.put(entity);
                                // Re-queried by event id and countdown day to read the generated
                                // id, which serves as both the ALARM_ID extra and the
                                // PendingIntent request code, keeping each reminder's broadcast
                                // distinct.
                                entity = notificationBox.query().equal(NotificationEntity_.eventId, (int) savedEvent.getId()).and().equal(NotificationEntity_.countdownDay, i).build().findFirst();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("ALARM_ID", (int) entity.getId());
                                jsonObject.put("EVENT_NAME", eventName);
                                jsonObject.put("EVENT_DATE", eventDate);
                                // i = 0 is labelled D-1 and i = 2 is labelled D-3.
                                jsonObject.put("DAY_COUNT", "D-" + (i + 1));
                                intent.putExtra("DATA", jsonObject.toString());
                                // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with
                                // the same request code already exists.
                                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, (int) entity.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                                // Builds the alarm time as the reminder day at 08:30:00 in the
                                // device's time zone.
                                Calendar calUtil = Calendar.getInstance();
                                String[] dateArr = sdf.format(calendar.getTime()).split("-");
                                int month = dateArr[1].charAt(0) == '\0' ? Integer.parseInt(dateArr[1].substring(1)) : Integer.parseInt(dateArr[1]);
                                int day = dateArr[2].charAt(1) == '\0' ? Integer.parseInt(dateArr[2].substring(1)) : Integer.parseInt(dateArr[2]);
                                calUtil.set(Calendar.YEAR, Integer.parseInt(dateArr[0]));
                                calUtil.set(Calendar.MONTH, month - 1); // month starts from 0.
                                calUtil.set(Calendar.DAY_OF_MONTH, day);
                                calUtil.set(Calendar.HOUR_OF_DAY, 8);
                                calUtil.set(Calendar.MINUTE, 30);
                                calUtil.set(Calendar.SECOND, 0);

                                // RTC_WAKEUP wakes the device at that wall-clock time to deliver
                                // the broadcast.
                                alarmManager.set(AlarmManager.RTC_WAKEUP, calUtil.getTimeInMillis(), pendingIntent);

                            }
                        }
                    }
                }
                // Reached only after a successful insert; closes the screen with a fade.
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Hides the loading view whether the save succeeded, hit a duplicate or threw.
            loadingViewVisibility.set(View.GONE);
        }
    }

    /**
     * Hides the loading, retry and empty views together.
     */
    private void hideAll() {
        loadingViewVisibility.set(View.GONE);
        retryViewVisibility.set(View.GONE);
        emptyViewVisibility.set(View.GONE);
    }

    /**
     * Retry clears every state view and reruns initialData, which rebuilds the visibility fields
     * and reloads the categories.
     */
    public CustomButtonView.OnClickListener onClickRetry() {
        return new CustomButtonView.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAll();
                initialData();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the activity's fields.
        if (v == activity.galleryBtn) {
            openImgLayout();
        } else if (v == activity.backBtn) {
            // The back button here only hides the background picker layout.
            activity.selectEventBgLayout.setVisibility(View.GONE);
        } else if (v == activity.eventDateEditText) {
            chooseEventDate();
        } else if (v == activity.saveBtn) {
            // A blank or whitespace-only title focuses the field and shows a snackbar instead of
            // saving.
            if (activity.eventTitleEditText.getText().toString().trim().length() == 0) {
                activity.eventTitleEditText.requestFocus();
                Snacky.builder()
                        .setActivity(activity)
                        .setBackgroundColor(Color.parseColor("#FE7143"))
                        .setText(activity.getString(R.string.error_field_required))
                        .setTextColor(Color.WHITE)
                        .centerText()
                        .setTextSize(16)
                        .build()
                        .show();
            } else {
                saveEvent();
            }
        }

    }
}
