/*
 * Shows the category choices as a single-select list of cards and reports each choice through the
 * event bus. Rows are appended one at a time with addItem or dropped together with clearItems, and
 * each bind wraps the row's BasicData in a CategoryViewModel for data binding. The public
 * selectedPosition decides which card is drawn highlighted; a click moves it, redraws every row
 * and posts a SyncDataEvent whose tag depends on whether the host is an AddEventActivity or an
 * EditEventActivity.
 */
package com.zallalio.countdown.mvvm.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.databinding.CategoryListRowBinding;
import com.zallalio.countdown.entity.Data;
import com.zallalio.countdown.mvvm.viewmodel.CategoryViewModel;
import com.zallalio.countdown.util.SyncDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// Display the category data
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.BindingHolder> {

    private List<Data.BasicData> categoryDataList;
    /**
     * Position of the highlighted category; 0 highlights the first row before any click.
     */
    public int selectedPosition;
    private Activity activity;
    private boolean isEdit;


    public CategoryAdapter(Activity act, boolean is_edit) {
        activity = act;
        isEdit = is_edit;
        selectedPosition = 0;
        categoryDataList = new ArrayList<>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryListRowBinding categoryListRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.category_list_row, parent, false);

        return new BindingHolder(categoryListRowBinding);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        Data.BasicData categoryData =  categoryDataList.get(position);
        // A new view model is made on every bind, so a recycled holder never keeps the previous
        // row's data.
        CategoryViewModel categoryViewModel = new CategoryViewModel(activity, categoryData);
        holder.categoryListRowBinding.setCategoryViewModel(categoryViewModel);

        // Checking selectedPosition and change the category's color
        if (selectedPosition == position) {
            // Both branches set background and text colors because holders are recycled; the
            // selected card gets the accent background with white text, every other card a white
            // background with black text.
            holder.categoryListRowBinding.cardView.setBackgroundColor(
                    Color.parseColor("#FE7143"));
            holder.categoryListRowBinding.category.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            holder.categoryListRowBinding.cardView.setBackgroundColor(
                    Color.parseColor("#FFFFFF"));
            holder.categoryListRowBinding.category.setTextColor(Color.parseColor("#000000"));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return categoryDataList.size();
    }

    // Add item into array
    public void addItem(Data.BasicData basicData) {
        categoryDataList.add(basicData);
        // Only the new last row is announced, so existing rows are not rebound.
        notifyItemInserted(categoryDataList.size() - 1);
    }

    // Clear all items from array
    public void clearItems() {
        categoryDataList.clear();
        notifyDataSetChanged();
    }

    // Provide a reference to views for each data item
    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CategoryListRowBinding categoryListRowBinding;

        public BindingHolder(CategoryListRowBinding binding) {
            // The holder's item view is the root of the card's view hierarchy, and only the card
            // listens for clicks.
            super(binding.cardView.getRootView());
            categoryListRowBinding = binding;
            categoryListRowBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Hide soft keyboard
            AddEventActivity.hideKeyboard(activity);

            // Select the clicked category cell
            if (view == categoryListRowBinding.cardView) {
                // getAdapterPosition is -1 while the adapter is updating, which leaves no card
                // highlighted; notifyDataSetChanged then rebinds all rows so the old highlight is
                // cleared.
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();

                // The tag tells a subscriber which screen made the choice: CATEGORY from the add
                // screen, IS_EDIT_CATEGORY from the edit screen; any other host posts nothing.
                if (activity instanceof AddEventActivity)
                    EventBus.getDefault().post(new SyncDataEvent(
                            "CATEGORY", "isSuccess"));

                else if (activity instanceof EditEventActivity)
                    EventBus.getDefault().post(new SyncDataEvent(
                            "IS_EDIT_CATEGORY", "isSuccess"));
            }
        }
    }
}
