/*
 * Keeps the views of one event list row in step with an EventViewModel. Setting the view model, or
 * an observed change, sets bits in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the lock, then rewrites only the views whose inputs are dirty.
 * Texts, the category icon and the background image follow bits 0x2 and 0x4. The background's
 * visibility also follows 0x1, because it comes from an observable field registered in slot 1.
 * Every read and write of mDirtyFlags is synchronized on the binding, so a bit set during a rebind
 * is not lost.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;
import com.zallalio.countdown.mvvm.viewmodel.EventViewModel;

/**
 * Binds event_list_row to an EventViewModel. Dirty bits: 0x1 eventBgVisibility, 0x2 the view
 * model, 0x4 invalidate-all.
 */
public class EventListRowBindingImpl extends EventListRowBinding {

    /**
     * Null because the row includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array, so the card lands in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found through binding tags, the card by its id.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EventListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 7 slots, root at 0 through the card at 6. The count must exceed the
        // highest slot index used in the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the view model and 1 for its
        // eventBgVisibility field, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views. The card is found by
        // its id instead.
        this.dayCount.setTag(null);
        this.eventBg.setTag(null);
        this.eventDate.setTag(null);
        this.eventTitle.setTag(null);
        this.icCategory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone already falls inside both masks
                // used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.eventViewModel belongs to this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.eventViewModel == variableId) {
            setEventViewModel((EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventViewModel(@Nullable EventViewModel EventViewModel) {
        // Puts the new view model in observable slot 0, so its change notices reach onFieldChange
        // with localFieldId 0. A null drops the old observer.
        updateRegistration(0, EventViewModel);
        this.mEventViewModel = EventViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x6 and 0x7, so every expression that reads the view model is
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Unknown slots return false and
        // mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEventViewModel((EventViewModel) object, fieldId);
            case 1 :
                return onChangeEventViewModelEventBgVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventViewModel(EventViewModel EventViewModel, int fieldId) {
        // Only a whole-object (BR._all) notice marks the row dirty. A single-property notice
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelEventBgVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventViewModelEventBgVisibility, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new visibility value sets bit 0x1 only.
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
        synchronized(this) {
            // The copy and the reset happen under one lock. A bit set after this point stays for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventViewModelEventTitle = null;
        java.lang.String eventViewModelEventDate = null;
        java.lang.String eventViewModelDayCount = null;
        java.lang.String eventViewModelCategoryIcon = null;
        java.lang.String eventViewModelBgDrawableName = null;
        androidx.databinding.ObservableField<java.lang.Integer> eventViewModelEventBgVisibility = null;
        java.lang.Integer eventBgVisibilityGet = null;
        int eventViewModelEventBgVisibilitySafeUnbox = 0;
        EventViewModel eventViewModel = mEventViewModel;

        // 0x6 means the view model changed (0x2) or everything is invalid (0x4). A visibility-only
        // change gives 0x1, and 0x1 & 0x6 = 0, so the texts are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (eventViewModel != null) {
                    // read eventViewModel.eventTitle, eventDate, dayCount, categoryIcon, bgDrawableName
                    eventViewModelEventTitle = eventViewModel.getEventTitle();
                    eventViewModelEventDate = eventViewModel.getEventDate();
                    eventViewModelDayCount = eventViewModel.getDayCount();
                    eventViewModelCategoryIcon = eventViewModel.getCategoryIcon();
                    eventViewModelBgDrawableName = eventViewModel.getBgDrawableName();
                }
        }
        // 0x7 adds bit 0x1, so visibility is recomputed on any change at all.
        if ((dirtyFlags & 0x7L) != 0) {
                if (eventViewModel != null) {
                    // read eventViewModel.eventBgVisibility
                    eventViewModelEventBgVisibility = eventViewModel.eventBgVisibility;
                }
                // Re-registers slot 1 on each pass, since a new view model may hold a different
                // field object. Passing null, when there is no view model, drops the old observer.
                updateRegistration(1, eventViewModelEventBgVisibility);

                if (eventViewModelEventBgVisibility != null) {
                    eventBgVisibilityGet = eventViewModelEventBgVisibility.get();
                }
                // safeUnbox turns a null Integer into 0. With no view model or an empty field, the
                // visibility is therefore 0, which is View.VISIBLE.
                eventViewModelEventBgVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventBgVisibilityGet);
        }
        // Views are written only after all values are read from one snapshot of the flags.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCount, eventViewModelDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, eventViewModelEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventViewModelEventTitle);
            com.zallalio.countdown.mvvm.viewmodel.EventViewModel.setCategorySrc(this.icCategory, eventViewModelCategoryIcon);
            com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel.setImageDrawable(this.eventBg, eventViewModelBgDrawableName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the value unboxed above, so a missing field still yields 0 rather than a
            // NullPointerException.
            this.eventBg.setVisibility(eventViewModelEventBgVisibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventViewModel.eventBgVisibility
        flag 1 (0x2L): eventViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
