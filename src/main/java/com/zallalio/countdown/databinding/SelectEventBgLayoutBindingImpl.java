/*
 * Picker binding that stores whichever view model the add or edit screen hands it, without binding
 * any expression. The two setters only keep their value. With no observable slots and no dirty
 * flags, invalidation and rebinding do nothing visible.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel;
import com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel;

/**
 * The picker binds no expression: its views are found by id by the screens. It only holds the
 * view model it is handed.
 */
public class SelectEventBgLayoutBindingImpl extends SelectEventBgLayoutBinding {

    public SelectEventBgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot only: the root, with no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SelectEventBgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never gets a registered slot.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The rebind this requests ends in the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no expression can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and each casts to its own view-model type. An object of the other
        // type under an id throws ClassCastException.
        if (BR.eventBgViewModel == variableId) {
            setEventBgViewModel((AddEventViewModel) variable);
        }
        else if (BR.editEventBgViewModel == variableId) {
            setEditEventBgViewModel((EditEventViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain store with no change notice; nothing reads it here.
     */
    public void setEventBgViewModel(@Nullable AddEventViewModel EventBgViewModel) {
        this.mEventBgViewModel = EventBgViewModel;
    }

    public void setEditEventBgViewModel(@Nullable EditEventViewModel EditEventBgViewModel) {
        this.mEditEventBgViewModel = EditEventBgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
