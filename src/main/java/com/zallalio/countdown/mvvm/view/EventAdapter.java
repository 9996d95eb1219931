/*
 * Lists the user's saved events on the main screen and turns a tap on an event into a small menu
 * of actions. Rows are appended with addItem or cleared with clearItems, and each bind hands the
 * row's Event to a new EventViewModel for data binding. Tapping a card opens an option dialog
 * whose buttons either start the detail or edit screen with the event's id, or ask for
 * confirmation and then delete the event from the ObjectBox store and ask MainActivity to reload
 * the list.
 */
package com.zallalio.countdown.mvvm.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.EditEventActivity;
import com.zallalio.countdown.activity.EventDetailActivity;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.databinding.EventListRowBinding;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.Event_;
import com.zallalio.countdown.mvvm.viewmodel.EventViewModel;
import com.zallalio.countdown.view.CustomButtonView;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

// Displays the event countdown
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.BindingHolder> {

    private List<Event> eventList;
    /**
     * Typed as MainActivity rather than a plain Activity because the delete path calls its
     * refreshEventData.
     */
    private MainActivity activity;


    public EventAdapter(MainActivity act) {
        activity = act;
        eventList = new ArrayList<>();
    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventListRowBinding eventListRowBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.event_list_row, parent, false);

        return new BindingHolder(eventListRowBinding);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        Event event = eventList.get(position);

        // Each bind builds a new EventViewModel from the host activity and the row's event, so
        // recycled holders show fresh data.
        EventViewModel eventViewModel = new EventViewModel(activity, event);
        holder.eventListRowBinding.setEventViewModel(eventViewModel);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return eventList.size();
    }

    // Add item into array
    public void addItem(Event event) {
        eventList.add(event);
        // Announces only the appended last index, so rows added in sequence appear without
        // rebinding earlier ones.
        notifyItemInserted(eventList.size() - 1);
    }

    // Clear all items from array
    public void clearItems() {
        eventList.clear();
        notifyDataSetChanged();
    }

    // Provide a reference to views for each data item
    public class BindingHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private EventListRowBinding eventListRowBinding;

        public BindingHolder(EventListRowBinding binding) {
            // Only the card is made clickable; the holder's item view is the root of the card's
            // hierarchy.
            super(binding.cardView.getRootView());
            eventListRowBinding = binding;
            eventListRowBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // The event is captured when the card is tapped, so the dialog's buttons act on
                // that row even if the list changes while the dialog is open; a -1 position makes
                // get throw, which the catch below logs.
                final Event eventData = eventList.get(getAdapterPosition());

                if (view == eventListRowBinding.cardView) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            activity, R.style.MyDialogTheme);
                    View eventOptionView = activity.getLayoutInflater().inflate(
                            R.layout.event_option_layout, null);

                    // The menu dialog is cancelable, so tapping outside it or pressing back closes
                    // it without any action.
                    builder.setCancelable(true);
                    builder.setView(eventOptionView);

                    // Option buttons
                    CustomButtonView viewButton = eventOptionView.findViewById(R.id.btn_view);
                    CustomButtonView editButton = eventOptionView.findViewById(R.id.btn_edit);
                    CustomButtonView deleteButton = eventOptionView.findViewById(R.id.btn_delete);

                    final AlertDialog optionDialog = builder.create();
                    // The dialog is shown before the listeners are attached; they only need the
                    // view references, and optionDialog is final so each listener can dismiss it.
                    optionDialog.show();

                    viewButton.setOnClickListener(new CustomButtonView.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionDialog.dismiss();
                            Intent intent = new Intent(activity, EventDetailActivity.class);
                            // The id is narrowed to int for the EVENT_ID extra, so the receiving
                            // screen must read it as an int.
                            intent.putExtra("EVENT_ID", (int) eventData.getId());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(
                                    android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    });

                    editButton.setOnClickListener(new CustomButtonView.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionDialog.dismiss();
                            Intent intent = new Intent(activity, EditEventActivity.class);
                            intent.putExtra("EVENT_ID", (int) eventData.getId());
                            activity.startActivity(intent);
                            activity.overridePendingTransition(
                                    android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    });

                    deleteButton.setOnClickListener(new CustomButtonView.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    activity, R.style.MyDialogTheme);
                            builder.setMessage(activity.getString(R.string.are_you_want_to_delete));
                            // The confirmation is not cancelable, so the user must choose DELETE
                            // or NO.
                            builder.setCancelable(false);

                            // Delete the event when user click DELETE
                            builder.setPositiveButton(activity.getString(R.string.delete),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            BoxStore boxStore = ((App) activity.getApplicationContext()).getBoxStore();
                                            Box<Event> eventBox = boxStore.boxFor(Event.class);
                                            // The event is looked up again by id; if it no longer
                                            // exists in the store, nothing is removed and the
                                            // dialogs still close.
                                            Event event = eventBox.query().equal(Event_.id, eventData.getId()).build().findFirst();
                                            if (event != null) {
                                                eventBox.remove(event.id);
                                            }

                                            // Closing both dialogs returns the user to the list,
                                            // which refreshEventData is then asked to reload.
                                            dialog.dismiss();
                                            optionDialog.dismiss();
                                            activity.refreshEventData();
                                        }
                                    });

                            // Cancel the option dialog when click NO
                            builder.setNegativeButton(activity.getString(R.string.no),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // NO closes the option menu as well, so a cancelled
                                            // delete returns straight to the list.
                                            optionDialog.dismiss();
                                        }
                                    });

                            // Show warning dialog message
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                }
            } catch (Exception e) {
                // Only the work done during the tap is covered here; the button listeners run
                // later, outside this try.
                e.printStackTrace();
            }
        }
    }
}
