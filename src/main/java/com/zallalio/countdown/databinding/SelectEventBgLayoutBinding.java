package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel;
import com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel;

/**
 * Binding of the background picker (select_event_bg_layout) included by the add and edit screens,
 * which hand it their view model.
 */
public abstract class SelectEventBgLayoutBinding extends ViewDataBinding {
    @Bindable
    protected AddEventViewModel mEventBgViewModel;
    @Bindable
    protected EditEventViewModel mEditEventBgViewModel;

    public abstract void setEventBgViewModel(@androidx.annotation.Nullable AddEventViewModel eventBgViewModel);

    public abstract void setEditEventBgViewModel(@androidx.annotation.Nullable EditEventViewModel editEventBgViewModel);

    protected SelectEventBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
