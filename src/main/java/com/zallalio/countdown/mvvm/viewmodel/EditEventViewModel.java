/*
 * Backs the screen that edits one existing countdown event: it fills the activity's views from the
 * Event it was given, loads category and background choices from the bundled data.json asset, and
 * on save writes the edited Event to ObjectBox and rebuilds its reminder alarms. The constructor
 * runs initialData, which creates the visibility flags, registers this object as click listener on
 * four views and then always calls getCategoryData. Clicks go through onClick to the background
 * picker, the date picker or saveEditEvent. The date format created in initialData is shared by
 * the date picker and the save path, so initialData must run first.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.entity.Data;
import com.zallalio.countdown.entity.Event;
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

public class EditEventViewModel extends BaseObservable implements View.OnClickListener {

    private EditEventActivity activity;
    private Event eventData;
    private CategoryAdapter categoryAdapter;
    private CalculationTypeAdapter calculationTypeAdapter;
    private EventBgAdapter eventBgAdapter;
    /**
     * Hold View.VISIBLE or View.GONE for the loading, retry and empty states; they stay null until
     * initialData creates them, so nothing may call set on them earlier.
     */
    public ObservableField<Integer> loadingViewVisibility;
    public ObservableField<Integer> retryViewVisibility;
    public ObservableField<Integer> emptyViewVisibility;
    private SimpleDateFormat sdf;
    private BoxStore boxStore;
    private Box<Event> eventBox;
    //Broadcast
    private String EVENT_REMINDER_TRIGGER_RECEIVER = "com.zallalio.countdown.action.EVENT_REMINDER_TRIGGER_RECEIVER";

    public EditEventViewModel() {
    }

    public EditEventViewModel(EditEventActivity activity, Event eventData, CategoryAdapter categoryAdapter, CalculationTypeAdapter calculationTypeAdapter, EventBgAdapter eventBgAdapter) {
        super();
        this.activity = activity;
        this.eventData = eventData;
        this.categoryAdapter = categoryAdapter;
        this.calculationTypeAdapter = calculationTypeAdapter;
        this.eventBgAdapter = eventBgAdapter;

        // All wiring happens here, so the activity's views must already exist when this
        // constructor is called.
        initialData();
    }

    /**
     * Loads categories into categoryAdapter, marks the event's stored category id as the selected
     * position, and then asks the activity to apply category-dependent settings. A null parse
     * result or any exception shows the retry view, and the loading flag is cleared in every case.
     */
    private void getCategoryData() {
        loadingViewVisibility.set(View.VISIBLE);

        InputStream is = null;
        String strData = new String();

        try {
            is = activity.getAssets().open("data.json");

            // The buffer is sized from available() and filled by one read, then decoded as UTF-8
            // text for Gson.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            strData = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(strData, Data.class);

            if (data != null) {
                categoryAdapter.clearItems();

                for (int i = 0; i < data.getCategoryList().size(); i++) {
                    Data.BasicData categoryData = data.getCategoryList().get(i);

                    categoryAdapter.addItem(categoryData);
                }

                // Category ids double as adapter positions, because saveEditEvent writes
                // selectedPosition back as the category id, so the category order in data.json
                // must stay fixed.
                categoryAdapter.selectedPosition = eventData.getCategoryId();
                categoryAdapter.notifyDataSetChanged();

                activity.setDataByCategory(eventData.getEventName());
            } else {
                retryViewVisibility.set(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();

            retryViewVisibility.set(View.VISIBLE);
        } finally {
            loadingViewVisibility.set(View.GONE);
        }
    }

    /**
     * Fills eventBgAdapter with the background images from data.json and only then shows the
     * picker layout; on a null result or an exception the layout keeps its visibility and the
     * error is only printed.
     */
    private void queryBgImg(Context context) {
        InputStream is = null;
        String strData = new String();

        try {
            is = context.getAssets().open("data.json");

            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            strData = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(strData, Data.class);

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
     * Returns the calculation types from data.json in file order; on a null parse or a failure it
     * returns an empty or partial list, never null.
     */
    public List<Data.BasicData> queryCalTypeData(Context context) {
        List<Data.BasicData> calTypeDataList = new ArrayList<>();
        InputStream is = null;
        String strData = new String();

        try {
            is = context.getAssets().open("data.json");

            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            strData = new String(buffer, "UTF-8");

            Gson gson = new Gson();
            Data data = gson.fromJson(strData, Data.class);

            if (data != null) {
                for (int i = 0; i < data.calculationTypeList.size(); i++) {
                    Data.BasicData calTypeData = data.calculationTypeList.get(i);

                    calTypeDataList.add(calTypeData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again in case an exception skipped the close inside the try.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return calTypeDataList;
    }

    /**
     * Sets up the view state from eventData. Whatever happens here, the finally block hides the
     * loading view and then calls getCategoryData, which shows it again while categories load.
     */
    private void initialData() {

        try {

            loadingViewVisibility = new ObservableField<>();
            retryViewVisibility = new ObservableField<>();
            emptyViewVisibility = new ObservableField<>();

            loadingViewVisibility.set(View.VISIBLE);
            retryViewVisibility.set(View.GONE);
            emptyViewVisibility.set(View.GONE);


            activity.saveBtn.setOnClickListener(this);
            activity.galleryBtn.setOnClickListener(this);
            activity.backBtn.setOnClickListener(this);
            activity.eventDateEditText.setOnClickListener(this);

            // One pattern, year-month-day with zero-padded digits, is used for showing, parsing
            // and formatting event dates throughout this class.
            sdf = new SimpleDateFormat("yyyy-MM-dd");

            //Title background Img
            if (eventData.getBgImg() != null && eventData.getBgImg().length() > 0) {
                // If no drawable has the stored name, getIdentifier returns 0 and getDrawable
                // throws, which the catch below turns into the retry view.
                int resId = activity.getResources().getIdentifier(eventData.getBgImg(), "drawable", activity.getPackageName());
                Drawable drawable = activity.getResources().getDrawable(resId);

                Glide.with(activity).load(drawable).into(activity.eventBgImageView);

                activity.eventBgImageView.setVisibility(View.VISIBLE);
                // Kept unless another background is picked, since saving writes bgImgName back.
                eventBgAdapter.bgImgName = eventData.getBgImg();
            }

            activity.eventTitleEgTextView.setText(eventData.getEventName());
            activity.eventTitleEditText.setText(eventData.getEventName());
            // Stored calculation types count from 1 while spinner positions count from 0, so type
            // 1 selects position 0.
            activity.calTypeSpinner.setSelection(eventData.getCalculationType() - 1);
            activity.eventDateEditText.setText(eventData.getEventDate());

            // Copies the title field into the preview title text on each change.
            activity.eventTitleEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    activity.eventTitleEgTextView.setText(activity.eventTitleEditText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            retryViewVisibility.set(View.VISIBLE);
        } finally {
            loadingViewVisibility.set(View.GONE);

            getCategoryData();
        }
    }

    /**
     * Hides the keyboard, then fills and shows the background picker.
     */
    private void openImgLayout() {
        EditEventActivity.hideKeyboard(activity);

        queryBgImg(activity);
    }

    /**
     * Opens a date picker seeded from the current text of the date field and writes the picked
     * date back in the same pattern. Text that does not split into three numeric parts throws
     * before the dialog opens, and the catch only prints it, so no picker appears.
     */
    private void chooseEventDate() {
        try {
            String[] arrDate = activity.eventDateEditText.getText().toString().split("-");
            int year = Integer.parseInt(arrDate[0]);
            // Calendar months are zero-based, so a text month of 03 becomes 2 here, and onDateSet
            // hands back the same zero-based value.
            int month = Integer.parseInt(arrDate[1]) - 1;
            int dayOfMonth = Integer.parseInt(arrDate[2]);

            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    // Starts from the current instant and overwrites only the date fields; the
                    // formatted result keeps just year, month and day.
                    Calendar cal = Calendar.getInstance();
                    if (year != -1) {
                        cal.set(Calendar.YEAR, year);
                    }
                    if (monthOfYear != -1) {
                        cal.set(Calendar.MONTH, monthOfYear);
                    }
                    if (dayOfMonth != -1) {
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    }

                    activity.eventDateEditText.setText(sdf.format(cal.getTime()));
                }
            }, year, month, dayOfMonth);

            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the edited event, announces the change, replaces its reminders and closes the screen.
     * The event is put before reminders are touched, and the reminder queries use its id. Any
     * exception skips the remaining steps, including finish, so the screen stays open, while the
     * loading view is hidden either way.
     */
    private void saveEditEvent() {
        try {
            loadingViewVisibility.set(View.VISIBLE);

            // Stays -1 for any category position outside 0 to 8, and then neither reminder branch
            // below runs. For example, category 5 stores type 2 and gets reminders, while category
            // 2 stores type 1 and gets none.
            int calculationType = -1;

            // Category decides the calculation type; category 0 uses the selected one
            switch (categoryAdapter.selectedPosition) {
                case 0:
                    calculationType = calculationTypeAdapter.calTypeId;
                    break;
                case 1:
                case 3:
                case 5:
                    calculationType = 2;
                    break;
                case 2:
                case 6:
                case 7:
                case 8:
                    calculationType = 1;
                    break;
                case 4:
                    calculationType = 3;
                    break;
            }

            // The BoxStore comes from the App instance, and the boxes are fetched on each save.
            App app = (App) activity.getApplicationContext();
            boxStore = app.getBoxStore();
            eventBox = boxStore.boxFor(Event.class);

            eventData.setCategoryId(categoryAdapter.selectedPosition);
            eventData.setEventName(activity.eventTitleEditText.getText().toString().trim());
            eventData.setCalculationType(calculationType);
            eventData.setEventDate(activity.eventDateEditText.getText().toString().trim());
            eventData.setBgImg(eventBgAdapter.bgImgName);

            eventBox.put(eventData);

            // Update Event Data
            EventBus.getDefault().post(new SyncDataEvent("IS_EDIT", "isSuccess"));

            // Set Notification. The old reminders go for every calculation type, and only types 2
            // and 3 get new ones.
            Box<NotificationEntity> notificationBox = boxStore.boxFor(NotificationEntity.class);

            // Finds every reminder row stored for this event, whatever calculation type it was
            // made under.
            List<NotificationEntity> list = notificationBox.query().equal(NotificationEntity_.eventId, eventData.getId()).build().find();

            if (list != null) {
                // The cancel intent has the same action and receiver class as the one used when
                // alarms are set, and the request code is the row id; PendingIntent matching
                // ignores extras, so this rebuilds a match for each stored alarm.
                Intent intent = new Intent(EVENT_REMINDER_TRIGGER_RECEIVER);
                intent.setClass(activity, NotificationReminderReceiver.class);

                for (int i = 0; i < list.size(); i++) {
                    NotificationEntity n = list.get(i);

                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            activity, (int) n.getId(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    am.cancel(pendingIntent);

                    notificationBox.remove(n.getId());
                }
            }

            if (calculationType == 2 || calculationType == 3) {
                Calendar c = Calendar.getInstance();

                Date eventDate = sdf.parse(activity.eventDateEditText.getText().toString().trim());

                // Reminders are made only when the event date lies after the value returned by
                // DateTimeUtil.getYesterday.
                if (eventDate.after(DateTimeUtil.getYesterday())) {
                    c.setTime(sdf.parse(activity.eventDateEditText.getText().toString().trim()));

                    // Walks back one day per pass for three passes, and a day not after
                    // getYesterday's value is skipped. Pass i is the day i+1 days before the
                    // event; for example the second pass, i = 1, sets the alarm two days before
                    // the event, labelled D-2.
                    for (int i = 0; i < 3; i++) {
                        c.add(Calendar.DATE, -1);
                        String daysAgo = sdf.format(c.getTime());
                        Date checkAfter = sdf.parse(daysAgo);

                        if (checkAfter.after(DateTimeUtil.getYesterday())) {

                            c.setTime(checkAfter);

                            // set Alarm
                            Intent intent = new Intent(EVENT_REMINDER_TRIGGER_RECEIVER);
                            intent.setClass(activity, NotificationReminderReceiver.class);

                            // Stores a new reminder row for this event and day index, then reads
                            // it back by event id and countdownDay to learn its assigned id, which
                            // becomes both ALARM_ID and the PendingIntent request code.
                            notificationBox.put(new NotificationEntity(0, (int) eventData.getId(), i));

                            NotificationEntity n = notificationBox.query().equal(NotificationEntity_.eventId, (int) eventData.getId()).and().equal(NotificationEntity_.countdownDay, i).build().findFirst();

                            // The receiver gets the reminder details as one JSON string in the
                            // DATA extra.
                            JSONObject data = new JSONObject();
                            data.put("ALARM_ID", (int) n.getId());
                            data.put("EVENT_NAME", activity.eventTitleEditText.getText().toString().trim());
                            data.put("EVENT_DATE", activity.eventDateEditText.getText().toString().trim());
                            data.put("DAY_COUNT", "D-" + (i + 1));

                            intent.putExtra("DATA", data.toString());
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, (int) n.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                            // The alarm fires at 8:30:00 in the device time zone on the reminder
                            // day; the milliseconds keep whatever value the current time had.
                            Calendar calendar = Calendar.getInstance();
                            String[] arrDate = sdf.format(c.getTime()).split("-");
                            int month = arrDate[1].charAt(0) == 0 ? Integer.parseInt(arrDate[1].substring(1)) : Integer.parseInt(arrDate[1]);
                            int dayOfMonth = arrDate[2].charAt(1) == 0 ? Integer.parseInt(arrDate[2].substring(1)) : Integer.parseInt(arrDate[2]);

                            calendar.set(Calendar.YEAR, Integer.parseInt(arrDate[0]));
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DATE, dayOfMonth);
                            calendar.set(Calendar.HOUR_OF_DAY, 8);
                            calendar.set(Calendar.MINUTE, 30);
                            calendar.set(Calendar.SECOND, 0);

                            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

                        }
                    }
                }
            }

            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingViewVisibility.set(View.GONE);
        }
    }

    /**
     * Resets all three state flags to GONE before a retry.
     */
    private void hideAll() {
        loadingViewVisibility.set(View.GONE);
        retryViewVisibility.set(View.GONE);
        emptyViewVisibility.set(View.GONE);
    }

    /**
     * Gives the retry button a listener that clears the state flags and reruns initialData, which
     * also reloads categories.
     */
    public CustomButtonView.OnClickListener onClickRetry() {
        return new CustomButtonView.OnClickListener() {
            @Override
            public void onClick(View mView) {
                hideAll();
                initialData();
            }
        };
    }

    /**
     * Views are matched by reference against the activity's fields, and any other view is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == activity.galleryBtn) {
            openImgLayout();
        } else if (view == activity.backBtn) {
            activity.selectEventBgLayout.setVisibility(View.GONE);
        } else if (view == activity.eventDateEditText) {
            chooseEventDate();
        } else if (view == activity.saveBtn) {
            // A blank or whitespace-only title blocks saving: focus moves to the title field and a
            // snackbar shows the required-field message.
            if (activity.eventTitleEditText.getText().toString().trim().length() == 0) {
                activity.eventTitleEditText.requestFocus();

                Snacky.builder()
                        .setActivity(activity)
                        .setBackgroundColor(Color.parseColor("#FE7143"))
                        .setText(activity.getString(R.string.error_field_required))
                        .setTextColor(Color.WHITE)
                        .centerText()
                        .setTextSize(16)
                        .build().show();

                return;
            }

            saveEditEvent();
        }
    }
}
