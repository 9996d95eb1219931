/*
 * Exposes one stored event to data binding as text, drawable names and a background visibility
 * flag, each computed from the event passed in. Date formatting and day counting go through
 * DateTimeUtil. The static binding adapter turns a drawable name into an image when the view is
 * bound.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.util.DateTimeUtil;

public class EventViewModel extends BaseObservable{

    /**
     * Passed to DateTimeUtil for the day count text.
     */
    private Context context;
    private Event event;

    public ObservableField<Integer> eventBgVisibility;

    public EventViewModel(Context context, Event event) {
        this.context = context;
        this.event = event;

        initialData();
    }

    /**
     * Runs from the constructor, so the field exists before any binding reads it.
     */
    private void initialData() {
        eventBgVisibility = new ObservableField<>();

        // Background hidden by default
        eventBgVisibility.set(View.GONE);

        // The background shows only for a name that is set and non-empty; otherwise it stays hidden.
        if (event.getBgImg() != null && event.getBgImg().length() > 0) {
            eventBgVisibility.set(View.VISIBLE);
        } else {
            eventBgVisibility.set(View.GONE);
        }
    }

    //===== Getter and setter ===========================================================================

    public String getEventTitle() {
        return event.getEventName();
    }

    public String getEventDate() {
        // Stays empty when the date cannot be converted; the error is only printed.
        String eventDateStr = new String();

        try {
            eventDateStr = DateTimeUtil.convertToContainWeekday(event.getEventDate());
        }catch (Exception e) {
            e.printStackTrace();
        }

        return eventDateStr;
    }

    public String getDayCount() {
        return DateTimeUtil.calDayCount(context, event.getCreateDate(), event.getEventDate(), event.getCategoryId(), event.getCalculationType());
    }

    public String getCategoryIcon() {
        // Same mapping as the detail screen: ids 1 to 8 get their own name, and any other id gets
        // the default.
        String categoryIconName = "ic_default_countdown";
        switch (event.getCategoryId()) {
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
        // The default name is returned whenever no background image is set, which is also when
        // eventBgVisibility is GONE.
        String bgDrawable = "event_bg_0";
        if (event.getBgImg() != null && event.getBgImg().length() > 0) {
            bgDrawable = event.getBgImg();
        }
        return bgDrawable;
    }


    /**
     * Binds the android:categorySrc attribute by looking up the name as a drawable in the app's
     * own package. getIdentifier returns 0 for a name with no drawable, and getDrawable then
     * throws Resources.NotFoundException.
     */
    @BindingAdapter("android:categorySrc")
    public static void setCategorySrc(ImageView imageView, String drawableName) {

        Context context = imageView.getContext();
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(drawableName, "drawable", context.getPackageName());
        Drawable drawable = resources.getDrawable(resourceId);

        imageView.setImageDrawable(drawable);
    }
}
