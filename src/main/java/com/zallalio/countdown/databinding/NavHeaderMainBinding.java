/*
 * Base binding for the drawer header. It holds one bindable MainViewModel, and subclasses must
 * implement its setter.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.MainViewModel;

/**
 * Binding of the drawer header (nav_header_main), handed the main screen's view model.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mViewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable MainViewModel viewModel);

    /**
     * The slot count passed on is the number of observable slots. The implementation passes 0.
     */
    protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
