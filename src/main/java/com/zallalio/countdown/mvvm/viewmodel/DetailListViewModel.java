/*
 * Backs one row of a day-count detail list: it exposes the count text, the date with its weekday
 * and whether the row position is odd, and two binding adapters turn those values into text and
 * row colours.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.zallalio.countdown.R;
import com.zallalio.countdown.entity.DetailDayCount;
import com.zallalio.countdown.util.DateTimeUtil;

public class DetailListViewModel extends BaseObservable {
    private Context context;
    private DetailDayCount detailDayCount;
    private int position;

    public DetailListViewModel(Context context, DetailDayCount detailDayCount, int position) {
        this.context = context;
        this.detailDayCount = detailDayCount;
        this.position = position;
    }

    public String getDayCount() {
        return this.detailDayCount.getDayCount();
    }

    public String getDayCountDate() {
        String dayCountDate = new String();
        try {
            // Formatting goes through DateTimeUtil; if it throws, the row shows an empty string.
            dayCountDate = DateTimeUtil.convertToContainWeekday(this.detailDayCount.getDayCountDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayCountDate;
    }

    public boolean getIsPositionOdd() {
        boolean isOdd = false;
        try {
            // Odd positions return true, so rows 1 and 3 share one shade and rows 0 and 2 the
            // other.
            isOdd = (this.position % 2 != 0) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOdd;
    }

    @BindingAdapter(value = "textColor")
    public static void setTextColor(TextView v, String desc) {
        Context context = v.getContext();
        // Text equal to the localized today string, ignoring case, or containing the this-year
        // string is drawn in the accent orange; anything else, null included, gets dark grey.
        if (desc != null && desc.equalsIgnoreCase(context.getString(R.string.today))) {
            v.setTextColor(Color.parseColor("#FE7143"));
        } else if (desc != null && desc.contains(context.getString(R.string.this_year))) {
            v.setTextColor(Color.parseColor("#FE7143"));
        } else {
            v.setTextColor(Color.parseColor("#37474F"));
        }
    }

    @BindingAdapter(value = "bgColor")
    public static void setBgColor(View view, boolean isOdd) {
        // True gives light blue and false light yellow, alternating the row backgrounds.
        if (isOdd) {
            view.setBackgroundColor(Color.parseColor("#E3F2FD"));
        }else{
            view.setBackgroundColor(Color.parseColor("#FFF9C4"));
        }
    }
}
