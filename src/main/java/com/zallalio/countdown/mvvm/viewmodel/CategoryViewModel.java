/*
 * Wraps one category record for a list item, exposing its id and a localized label chosen from
 * string resources by that id.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.zallalio.countdown.R;
import com.zallalio.countdown.entity.Data;

/**
 * The ViewModel of category in AddEventActivity.
 */

public class CategoryViewModel extends BaseObservable {

    private Context context;
    private Data.BasicData basicData;

    /**
     * The context is kept only to resolve string resources in getName.
     */
    public CategoryViewModel(Context context, Data.BasicData basicData) {
        this.context = context;
        this.basicData = basicData;
    }

    /**
     * Returns the record's raw id, the same value getName switches on.
     */
    public int getId() {
        return this.basicData.getId();
    }

    public String getName() {
        String name = new String();
        // Ids 0 to 8 each map to one string resource, for example 4 gives the birthday string; any
        // other id returns an empty string.
        switch (this.basicData.getId()) {
            case 0:
                name = context.getString(R.string.customize);
                break;
            case 1:
                name = context.getString(R.string.surprise);
                break;
            case 2:
                name = context.getString(R.string.love);
                break;
            case 3:
                name = context.getString(R.string.important);
                break;
            case 4:
                name = context.getString(R.string.birthday);
                break;
            case 5:
                name = context.getString(R.string.exam);
                break;
            case 6:
                name = context.getString(R.string.trip);
                break;
            case 7:
                name = context.getString(R.string.diet);
                break;
            case 8:
                name = context.getString(R.string.no_smoking);
                break;
        }
        return name;
    }
}
