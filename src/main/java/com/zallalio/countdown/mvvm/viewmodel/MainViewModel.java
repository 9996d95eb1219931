/*
 * Drives the main event list. On creation and on retry, it reads every stored event from the
 * ObjectBox store into the adapter, newest id first, and switches among the loading, retry and
 * empty views. hideAll resets all three before one is chosen, so at most one shows after a query.
 * The add button opens AddEventActivity.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.zallalio.countdown.activity.AddEventActivity;
import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.entity.Event_;
import com.zallalio.countdown.mvvm.view.EventAdapter;
import com.zallalio.countdown.view.CustomButtonView;

import java.util.List;

public class MainViewModel extends BaseObservable{

    /**
     * Used to reach the store on retry and to start the add screen.
     */
    private Context context;
    private EventAdapter eventAdapter;

    public ObservableField<Integer> loadingViewVisibility;

    public ObservableField<Integer> retryViewVisibility;

    public ObservableField<Integer> emptyViewVisibility;

    /**
     * initialData must run first, because queryEventData sets fields that initialData creates.
     */
    public MainViewModel(Context context, EventAdapter eventAdapter) {
        this.context = context;
        this.eventAdapter = eventAdapter;

        initialData();
        queryEventData(context);
    }

    /**
     * If the query throws, the adapter is not cleared, so earlier rows stay alongside the retry
     * view.
     */
    public void queryEventData(Context context){

        try {
            loadingViewVisibility.set(View.VISIBLE);

            //query all events, newest first
            List<Event> events = ((App)context.getApplicationContext())
                    .getBoxStore()
                    .boxFor(Event.class)
                    .query()
                    .orderDesc(Event_.id)
                    .build()
                    .find();

            //clear current items, so an empty result leaves an empty list
            eventAdapter.clearItems();

            if (events != null && events.size() > 0) {
                for (int i = 0; i < events.size(); i++) {
                    Event event = events.get(i);
                    eventAdapter.addItem(event);
                }

                hideAll();
            } else {
                hideAll();
                emptyViewVisibility.set(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();

            hideAll();
            retryViewVisibility.set(View.VISIBLE);
        } finally {
            // Covers the exception path; on success, hideAll has already hidden loading.
            loadingViewVisibility.set(View.GONE);
        }
    }

    private void initialData(){
        loadingViewVisibility = new ObservableField<>();
        retryViewVisibility = new ObservableField<>();
        emptyViewVisibility = new ObservableField<>();

        loadingViewVisibility.set(View.VISIBLE);
        retryViewVisibility.set(View.GONE);
        emptyViewVisibility.set(View.GONE);
    }

    private void hideAll() {
        loadingViewVisibility.set(View.GONE);
        retryViewVisibility.set(View.GONE);
        emptyViewVisibility.set(View.GONE);
    }

    //===== Config button click event =============================================================
    public View.OnClickListener onClickAddEvent() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new AddEventActivity from the stored context.
                Intent intent = new Intent(context, AddEventActivity.class);
                context.startActivity(intent);
            }
        };
    }

    public CustomButtonView.OnClickListener onClickRetry() {
        return new CustomButtonView.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideAll followed by loading visible gives a known starting state, and
                // queryEventData then sets the final view.
                hideAll();
                loadingViewVisibility.set(View.VISIBLE);
                queryEventData(context);
            }
        };
    }


}
