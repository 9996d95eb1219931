package com.zallalio.countdown.mvvm.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.databinding.EventDetailListRowBinding;
import com.zallalio.countdown.entity.DetailDayCount;
import com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel;

import java.util.ArrayList;
import java.util.List;

// Display the detail list data
public class DetailListAdapter extends RecyclerView.Adapter<DetailListAdapter.BindingHolder> {

    private List<DetailDayCount> detailDayCountList;
    private Context context;


    public DetailListAdapter(Context ctx) {
        context = ctx;
        detailDayCountList = new ArrayList<>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventDetailListRowBinding eventDetailListRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.event_detail_list_row, parent, false);

        return new BindingHolder(eventDetailListRowBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull DetailListAdapter.BindingHolder holder, int position) {
        // Each bind builds a fresh view model from the item at this position.
        DetailDayCount detailDayCount = detailDayCountList.get(position);

        // The row index is passed along so the view model can show or use the row's position.
        DetailListViewModel detailListViewModel = new DetailListViewModel(
                context, detailDayCount, position);
        holder.eventDetailListRowBinding.setDetailListViewModel(detailListViewModel);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return detailDayCountList.size();
    }

    // Add item into array
    public void addItem(DetailDayCount data) {
        detailDayCountList.add(data);
        // Items are appended, so the inserted index is always size - 1.
        notifyItemInserted(detailDayCountList.size() - 1);
    }

    // Clear all items from array
    public void clearItems() {
        detailDayCountList.clear();
        // All positions vanish on clear, so a full refresh is signalled rather than a range.
        notifyDataSetChanged();
    }

    // Provide a reference to views for each data item
    public class BindingHolder extends RecyclerView.ViewHolder {
        private EventDetailListRowBinding eventDetailListRowBinding;

        public BindingHolder(EventDetailListRowBinding binding) {
            // The holder's item view is the root of the inflated row, reached through the card.
            super(binding.cardView.getRootView());
            eventDetailListRowBinding = binding;
        }
    }
}
