/*
 * Holds typed references to the card and image views of the event_bg_list_row layout and the
 * EventBgViewModel bound to them. It offers static factories that inflate that layout or wrap a
 * view already inflated from it, all keyed by R.layout.event_bg_list_row. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The view model setter is abstract,
 * so a concrete class decides how a new view model reaches the image.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel;

public abstract class EventBgListRowBinding extends ViewDataBinding {
    /**
     * Last view model given to setEventBgViewModel; null until one is set, and getEventBgViewModel
     * returns it as is.
     */
    @Bindable
    protected EventBgViewModel mEventBgViewModel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView eventBgImg;
    @androidx.annotation.Nullable
    public EventBgViewModel getEventBgViewModel() {
        return mEventBgViewModel;
    }
    public abstract void setEventBgViewModel(@androidx.annotation.Nullable EventBgViewModel EventBgViewModel);


    /**
     * _localFieldCount sets how many observable slots the base class tracks; the two view
     * references are final.
     */
    protected EventBgListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView eventBgImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.eventBgImg = eventBgImg;
    }
    @androidx.annotation.NonNull
    public static EventBgListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventBgListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params; the row is not added to
        // it.
        return androidx.databinding.ViewDataBinding.<EventBgListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_bg_list_row, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static EventBgListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static EventBgListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved against a container
        // and the row stays detached.
        return androidx.databinding.ViewDataBinding.<EventBgListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.event_bg_list_row, null, false, component);
    }
    public static EventBgListRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventBgListRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view inflated from this layout in its binding; the base method's general result
        // is cast to this type.
        return (EventBgListRowBinding)bind(component, view, com.zallalio.countdown.R.layout.event_bg_list_row);
    }
}
