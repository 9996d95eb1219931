/*
 * Shows the available event background images as a list of cards and applies the tapped one to the
 * add or edit screen. Rows are appended with addItem or cleared with clearItems, and each bind
 * gives the row's ImgData to a new EventBgViewModel. A tap records the image name in the public
 * bgImgName, resolves it to a drawable resource in the app's package, loads it with Glide into the
 * host's eventBgImageView and hides the host's selectEventBgLayout.
 */
package com.zallalio.countdown.mvvm.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.databinding.EventBgListRowBinding;
import com.zallalio.countdown.entity.Data;
import com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel;

import java.util.ArrayList;
import java.util.List;

// Display the event background data
public class EventBgAdapter extends RecyclerView.Adapter<EventBgAdapter.BindingHolder> {

    private List<Data.ImgData> imgDataList;
    /**
     * Name of the last tapped background; empty until a cell is tapped.
     */
    public String bgImgName;
    private Activity activity;


    public EventBgAdapter(Activity act) {
        activity = act;
        bgImgName = new String();
        imgDataList = new ArrayList<>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventBgListRowBinding eventBgListRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.event_bg_list_row, parent, false);

        return new BindingHolder(eventBgListRowBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        Data.ImgData imgData = imgDataList.get(position);
        EventBgViewModel eventBgViewModel = new EventBgViewModel(activity, imgData);
        holder.eventBgListRowBinding.setEventBgViewModel(eventBgViewModel);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return imgDataList.size();
    }

    // Add item into array
    public void addItem(Data.ImgData data) {
        imgDataList.add(data);
        notifyItemInserted(imgDataList.size() - 1);
    }

    // Clear all items from array
    public void clearItems() {
        imgDataList.clear();
        notifyDataSetChanged();
    }

    // Provide a reference to views for each data item
    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EventBgListRowBinding eventBgListRowBinding;


        public BindingHolder(EventBgListRowBinding binding) {
            super(binding.cardView.getRootView());
            eventBgListRowBinding = binding;
            // The listener sits on the root view of the row, so a tap anywhere in the row counts,
            // not just on the card.
            eventBgListRowBinding.cardView.getRootView().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // Get the image name of the clicked background cell
                Data.ImgData imgData = imgDataList.get(getAdapterPosition());
                // The name is stored before the resource lookup, so it keeps the tapped value even
                // if loading the image fails below.
                bgImgName = imgData.getImgName();
                // getIdentifier returns 0 when no drawable has that name; getDrawable(0) then
                // throws Resources.NotFoundException, which the catch logs, leaving the host's
                // views unchanged.
                int resId = activity.getResources().getIdentifier(
                        bgImgName, "drawable", activity.getPackageName());
                Drawable drawable = activity.getResources().getDrawable(resId);

                // Only these two host types have their preview touched; any other host still gets
                // bgImgName updated but shows nothing.
                if (activity instanceof AddEventActivity) {
                    // Glide loads the already-resolved Drawable, and the image view is then shown
                    // in place of the selection layout.
                    Glide.with(activity).load(drawable).into(
                            ((AddEventActivity) activity).eventBgImageView);
                    ((AddEventActivity) activity).eventBgImageView.setVisibility(View.VISIBLE);
                    ((AddEventActivity) activity).selectEventBgLayout.setVisibility(View.GONE);

                } else if (activity instanceof EditEventActivity) {
                    Glide.with(activity).load(drawable).into(
                            ((EditEventActivity) activity).eventBgImageView);
                    ((EditEventActivity) activity).eventBgImageView.setVisibility(View.VISIBLE);
                    ((EditEventActivity) activity).selectEventBgLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
