/*
 * Holds typed references to the six views of the event_list_row layout (card, day count,
 * background image, date, title and category icon) and the EventViewModel bound to them. Static
 * factories either inflate that layout or wrap a view already inflated from it, each keyed by
 * R.layout.event_list_row. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so a concrete class carries the
 * logic that moves view model values into these views.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.EventViewModel;

public abstract class EventListRowBinding extends ViewDataBinding {
    /**
     * Last view model passed to setEventViewModel; null until one is set, and getEventViewModel
     * returns it as is.
     */
    @Bindable
    protected EventViewModel mEventViewModel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView dayCount;
    @androidx.annotation.NonNull
    public final android.widget.ImageView eventBg;
    @androidx.annotation.NonNull
    public final android.widget.TextView eventDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView eventTitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icCategory;
    @androidx.annotation.Nullable
    public EventViewModel getEventViewModel() {
        return mEventViewModel;
    }
    public abstract void setEventViewModel(@androidx.annotation.Nullable EventViewModel EventViewModel);


    /**
     * The six view references are final and assigned once; _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected EventListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.TextView dayCount, android.widget.ImageView eventBg
        , android.widget.TextView eventDate, android.widget.TextView eventTitle, android.widget.ImageView icCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dayCount = dayCount;
        this.eventBg = eventBg;
        this.eventDate = eventDate;
        this.eventTitle = eventTitle;
        this.icCategory = icCategory;
    }
    @androidx.annotation.NonNull
    public static EventListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only resolves the row's layout params; the row is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<EventListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_list_row, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static EventListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing no parent keeps the row detached, and its root layout params are not resolved
        // against any container.
        return androidx.databinding.ViewDataBinding.<EventListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_list_row, null, false, component);
    }
    public static EventListRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventListRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view inflated from this layout in its binding; the base bind returns a general
        // binding, which is cast to this type.
        return (EventListRowBinding)bind(component, view, com.zallalio.countdown.R.layout.event_list_row);
    }
}
