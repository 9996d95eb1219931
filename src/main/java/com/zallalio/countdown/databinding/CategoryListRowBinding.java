/*
 * Holds typed references to the views of the category_list_row layout and the CategoryViewModel
 * bound to it, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.category_list_row. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so a concrete class
 * decides how a new view model reaches the views.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.CategoryViewModel;

public abstract class CategoryListRowBinding extends ViewDataBinding {
    /**
     * Last view model handed to setCategoryViewModel; null until one is set, and
     * getCategoryViewModel returns it as is.
     */
    @Bindable
    protected CategoryViewModel mCategoryViewModel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView category;
    @androidx.annotation.Nullable
    public CategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }
    public abstract void setCategoryViewModel(@androidx.annotation.Nullable CategoryViewModel CategoryViewModel);


    /**
     * _localFieldCount tells the base class how many observable slots to track; the view
     * references are stored here once and are final.
     */
    protected CategoryListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.TextView category
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.category = category;
    }
    @androidx.annotation.NonNull
    public static CategoryListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CategoryListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing the parent with attachToRoot false lets the row's layout params be resolved
        // against that parent without adding the row to it.
        return androidx.databinding.ViewDataBinding.<CategoryListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.category_list_row, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static CategoryListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CategoryListRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root is never attached and its layout params are not resolved
        // against any container.
        return androidx.databinding.ViewDataBinding.<CategoryListRowBinding>inflateInternal(inflater, com.zallalio.countdown.R.layout.category_list_row, null, false, component);
    }
    public static CategoryListRowBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryListRowBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind attaches a binding to a view inflated from this layout; its result is cast
        // from the general binding type.
        return (CategoryListRowBinding)bind(component, view, com.zallalio.countdown.R.layout.category_list_row);
    }
}
