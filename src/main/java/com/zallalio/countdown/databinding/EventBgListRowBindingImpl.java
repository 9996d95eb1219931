/*
 * Loads the image named by an EventBgViewModel into the row's ImageView, using dirty bit 0x1 for
 * view model changes and 0x2 for full invalidation. setEventBgViewModel, or an all-properties
 * change from the registered view model, sets 0x1; invalidateAll sets 0x2. Either path requests a
 * rebind, and executeBindings then clears the flags under the lock and hands the image value to
 * the static EventBgViewModel.setImageDrawable. The listener for the view model sits in local slot
 * 0.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;
import com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel;

public class EventBgListRowBindingImpl extends EventBgListRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view only needs a reference, so it takes index 2 of the three slots; the root
        // is 0 and the bound ImageView is 1.
        sViewsWithIds.put(R.id.card_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EventBgListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventBgListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag mapBindings used to locate the bound view once the reference is stored.
        this.eventBgImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 so the first bind pass runs even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables other than eventBgViewModel are ignored and return false.
        if (BR.eventBgViewModel == variableId) {
            setEventBgViewModel((EventBgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventBgViewModel(@Nullable EventBgViewModel EventBgViewModel) {
        // Subscribes to the new view model's changes in slot 0, which routes them to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, EventBgViewModel);
        this.mEventBgViewModel = EventBgViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventBgViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventBgViewModel((EventBgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventBgViewModel(EventBgViewModel EventBgViewModel, int fieldId) {
        // Only BR._all, the catch-all property id, marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps changes made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local String shares its name with the ImageView field; this.eventBgImg below refers
        // to the view.
        java.lang.String eventBgImg = null;
        com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel eventBgViewModel = mEventBgViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (eventBgViewModel != null) {
                    // read eventBgViewModel.eventBg
                    eventBgImg = eventBgViewModel.getEventBg();
                }
                // Runs whenever 0x1 or 0x3 bits are set, even with a null view model, in which
                // case null is passed as the image value.
                com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel.setImageDrawable(this.eventBgImg, eventBgImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
