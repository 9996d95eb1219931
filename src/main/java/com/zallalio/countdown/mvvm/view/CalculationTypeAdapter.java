/*
 * Supplies the rows of a spinner that picks how an event's days are calculated, and also listens
 * for that spinner's selection. Both the closed view and the drop-down row read the BasicData id
 * at a position and show one of three strings for ids 1, 2 and 3. onItemSelected copies the chosen
 * item's id into the public calTypeId, which a caller reads after the user picks; it holds 1 until
 * then.
 */
package com.zallalio.countdown.mvvm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.entity.Data;

import java.util.List;

public class CalculationTypeAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    private List<Data.BasicData> calTypeList;
    private LayoutInflater mLayoutInflater;
    /**
     * Selected calculation id; it starts at 1, so a caller that reads it before any selection gets
     * the id shown as R.string.day_count.
     */
    public int calTypeId;
    private Activity activity;


    public CalculationTypeAdapter(Activity act, List<Data.BasicData> list) {
        // Only an AddEventActivity or EditEventActivity is kept for label lookups; the inflater is
        // built from act in every case.
        if (act instanceof AddEventActivity)
            activity = act;
        else if (act instanceof EditEventActivity)
            activity = act;

        calTypeList = list;
        mLayoutInflater = LayoutInflater.from(act);
        calTypeId = 1;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.data_item_drop, null);
        }

        TextView textView = view.findViewById(R.id.selection);
        // Labels come from the item's id, not its position, so list order does not change which
        // text a row shows.
        switch (calTypeList.get(position).getId()) {
            case 1: {
                textView.setText(activity.getString(R.string.day_count));
                break;
            }
            case 2: {
                textView.setText(activity.getString(R.string.day_left));
                break;
            }
            case 3: {
                textView.setText(activity.getString(R.string.annually));
                break;
            }
        }

        return view;
    }

    @Override
    public int getCount() {
        return calTypeList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the selected id is read from the list item in onItemSelected
        // instead.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list is logged and yields null instead of throwing.
        try {
            return calTypeList.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.data_item, null);
        }

        TextView textView = view.findViewById(R.id.selection);
        switch (calTypeList.get(position).getId()) {
            case 1: {
                textView.setText(activity.getString(R.string.day_count));
                break;
            }
            case 2: {
                textView.setText(activity.getString(R.string.day_left));
                break;
            }
            case 3: {
                textView.setText(activity.getString(R.string.annually));
                break;
            }
        }

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // E.g. if the item at position 2 has id 3, calTypeId becomes 3; a failed lookup is
            // logged and leaves the previous value in place.
            calTypeId = calTypeList.get(position).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
