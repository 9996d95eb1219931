/*
 * Holds typed references to the card and the two day-count TextViews of the event_detail_list_row
 * layout, plus the DetailListViewModel bound to them. Static factories either inflate the layout
 * or wrap a view already inflated from it, all keyed by R.layout.event_detail_list_row. Overloads
 * without a component argument take DataBindingUtil.getDefaultComponent(). The view model setter
 * is abstract, so the concrete class decides how a new view model is pushed into the views.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel;

public abstract class EventDetailListRowBinding extends ViewDataBinding {
    /**
     * Last view model passed to setDetailListViewModel; null until set, and returned as is by
     * getDetailListViewModel.
     */
    @Bindable
    protected DetailListViewModel mDetailListViewModel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView dayCountDate;
    @androidx.annotation.NonNull
    public final android.widget.TextView dayCountNumber;
    @androidx.annotation.Nullable
    public DetailListViewModel getDetailListViewModel() {
        return mDetailListViewModel;
    }
    public abstract void setDetailListViewModel(@androidx.annotation.Nullable DetailListViewModel DetailListViewModel);


    /**
     * The three view references are assigned once here and are final; _localFieldCount sizes the
     * base class's observable slots.
     */
    protected EventDetailListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.TextView dayCountDate, android.widget.TextView dayCountNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dayCountDate = dayCountDate;
        this.dayCountNumber = dayCountNumber;
    }
    @androidx.annotation.NonNull
    public static EventDetailListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventDetailListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot false keeps the row detached while still letting the parent resolve its
        // layout params.
        return androidx.databinding.ViewDataBinding.<EventDetailListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_detail_list_row, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static EventDetailListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventDetailListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is used, so the row stays detached and its root layout params are not resolved
        // against a container.
        return androidx.databinding.ViewDataBinding.<EventDetailListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_detail_list_row, null, false, component);
    }
    public static EventDetailListRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDetailListRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Attaches a binding to a view inflated from this layout; the general result of the base
        // bind is cast to this type.
        return (EventDetailListRowBinding)bind(component, view, com.zallalio.countdown.R.layout.event_detail_list_row);
    }
}
